/*
 * Exact string checks on status, so null or any other value makes both return false.
 */
@file:JvmName("JoinTourStatusKt")

package com.ixmero.spottour.ui.tour.model

fun JoinTourStatus.isJoined(): Boolean {
    return this.status == "1"
}

fun JoinTourStatus.isSuspended(): Boolean {
    return this.status == "0"
}
