/*
 * Holds the raw join status string that isJoined and isSuspended compare.
 */
package com.ixmero.spottour.ui.tour.model

data class JoinTourStatus(val status: String? = null)
