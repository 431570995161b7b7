/*
 * Groups optional tour text, spot text and a license link for display.
 */
package com.ixmero.presentation.component.tour.model

/**
 * The label has no default, so every constructor call must pass it, even as null.
 */
data class WifiModel(
    val tourText: String? = null,
    val spotText: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String?
)
