/*
 * Bundles a tour response with tours, recommendations and ads, plus three info models that must
 * always be supplied.
 */
package com.ixmero.presentation.component.tour.model

data class BaseTourModel (
    val result: Int? = null,
    val data: List<TourModel>? = null,
    val lastUpdateDT: String? = null,
    val recommend: List<RecommendModel>? = null,
    val insuranceStatusInfoModel : InsuranceStatusInfoModel,
    val passportModel : PassportModel,
    val informationModel : InformationModel,
    val ads : List<AdModel>? = ArrayList()
)
