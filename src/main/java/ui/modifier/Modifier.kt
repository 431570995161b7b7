package ui.modifier

import androidx.compose.ui.platform.z_2

/**
 * A chain of modifiers. Modifiers are combined with [then].
 */
interface Modifier {
	/**
	 * Returns `true` if every modifier in the chain matches [event].
	 */
	fun matches(event: z_2): Boolean
	
	/**
	 * Passes [initial] through every modifier in the chain, outer modifiers first.
	 */
	fun <R> foldIn(initial: R): R
	
	/**
	 * Concatenates `this` modifier with [other].
	 *
	 * Returns a [Modifier] representing this modifier followed by [other] in sequence.
	 */
	fun then(other: Modifier): Modifier =
		if (other === EmptyModifier) this else CombinedModifier(outer = this, inner = other)
}
