/*
 * Joins two modifiers into one chain node: matching needs both and stops at outer, while folding
 * runs outer before inner.
 */
package ui.modifier

import androidx.compose.ui.platform.z_2

class CombinedModifier(
	val outer: Modifier,
	val inner: Modifier
) : Modifier {
	override fun matches(event: z_2): Boolean {
		return outer.matches(event) && inner.matches(event)
	}
	
	override fun <R> foldIn(initial: R): R =
		inner.foldIn(outer.foldIn(initial))
	
	override fun equals(other: Any?): Boolean =
		other is CombinedModifier && outer == other.outer && inner == other.inner
	
	override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
	
	/**
	 * Folds from an empty string, so the text depends on each modifier's foldIn.
	 */
	override fun toString(): String =
		"[" + foldIn("") + "]"
}
