/*
 * Mutable data class with all-nullable fields that bundles tours, recommendations, insurance
 * status, passport, information and ads.
 */
package com.ixmero.domain.component.tour.entity

/**
 * Every field defaults to null except ads, which starts as an empty ArrayList.
 */
data class BaseTourEntity(
    var result: Int? = null,
    var data: List<TourEntity>? = null,
    var lastUpdateDT: String? = null,
    var recommend: List<RecommendEntity>? = null,
    var insuranceStatusInfo: InsuranceStatusInfoEntity? = null,
    var passportEntity: PassportEntity? = null,
    var informationEntity: InformationEntity? = null,
    var ads: List<AdEntity>? = ArrayList()
)
