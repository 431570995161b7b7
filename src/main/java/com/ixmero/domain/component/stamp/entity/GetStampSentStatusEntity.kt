package com.ixmero.domain.component.stamp.entity

/**
 * The sent status of a stamp (spot key and sent flag): SpotSentUpdateEntity, under the name the
 * update use case reads it by.
 */
typealias GetStampSentStatusEntity = SpotSentUpdateEntity
