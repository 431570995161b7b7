package androidx.compose.ui.platform

/**
 * The shrinker's name for what a modifier chain ([ui.modifier.Modifier.matches]) is matched
 * against; the chain only passes it on.
 */
interface z_2
