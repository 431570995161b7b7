package ui.modifier

import androidx.compose.ui.platform.z_2

/**
 * The empty modifier: it matches everything and leaves folded values unchanged.
 */
object EmptyModifier : Modifier {
	override fun matches(event: z_2): Boolean = true
	
	/**
	 * Returning other unchanged keeps EmptyModifier from becoming the outer side of a combined
	 * chain.
	 */
	override fun then(other: Modifier): Modifier = other
	
	override fun <R> foldIn(initial: R): R = initial
	
	override fun toString() = "Modifier"
}
