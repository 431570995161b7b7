/*
 * Records a stay time for one stamprallyId, with distance, steps and a list of ranges.
 */
package com.ixmero.presentation.component.detail.model

import java.io.Serializable

/**
 * Serialization also covers the ranges list, which is why RangeModel is Serializable too.
 */
data class StayTimesModel (
    val stamprallyId: String? = null,
    val staytime: String? = null,
    var distance: Double? = 0.0,
    var steps: Int? = 0,
    val ranges: MutableList<RangeModel>? = mutableListOf()
): Serializable
