/*
 * Pairs an optional JoinTourStatusModel with a nullable result and nowDt, all null by default.
 */
package com.ixmero.presentation.component.detail.model

data class BaseJoinTourStatusModel(
    val result: Int? = null,
    val data: JoinTourStatusModel? = null,
    val nowDt: String? = null,
)
