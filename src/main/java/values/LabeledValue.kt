/*
 * Implementers supply a read-only label; the interface declares nothing else.
 */
package values

/**
 * A value shown to the user under a text label (LowercaseMapper reads the label).
 */
interface LabeledValue {
    val label: String
}
