package u5

/**
 * Stand-in for WorkManager's constraint controller under its shrunk name: [a] the tracker its
 * listener is registered with (ActionLambda kind 26 removes the listener when the flow closes).
 */
open class d_2(@JvmField val a: v5.e_2<Any?>)
