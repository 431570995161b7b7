/*
 * Provides the root-scope qualifier to Java callers as a single static field.
 */
package dx

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/** Koin's scope registry constants: [e] is the root scope's qualifier ("_root_"). */
object a_2 {
    @JvmField
    val e: Qualifier = StringQualifier("_root_")
}
