/*
 * Pairs a spotKey with an isSent flag, both nullable and defaulting to null.
 */
package com.ixmero.local.component.stamp.model

data class SpotSentUpdateCache (
        val spotKey: String? = null,
        val isSent: Boolean? = null
)
