package androidx.emoji2.text

/** The shrinker's name for a listener holder: keeps the listener a client delivers to. */
class e_2(@JvmField val listener: Any)
