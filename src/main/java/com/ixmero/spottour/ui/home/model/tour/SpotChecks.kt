/*
 * Top-level one-argument wrappers around SpotData checks; all but isRequired return the property
 * unchanged, while isRequired compares the nullable Int, so only 1 gives true and null, 0 or 2
 * give false.
 */
package com.ixmero.spottour.ui.home.model.tour

// The spot checks in call form (isPrize(spot)) as Tour.kt uses them; each hands on to the
// SpotData property of the same name in SpotData.kt (isRequired: the member flag is 1, as there).

fun isPrize(spot: SpotData): Boolean = spot.isPrize

fun isAlreadyAcquisitionSpot(spot: SpotData): Boolean = spot.isAlreadyAcquisitionSpot

fun isAlreadyAcquisition(spot: SpotData): Boolean = spot.isAlreadyAcquisition

fun isRequired(spot: SpotData): Boolean = spot.isRequired == 1

fun isWifiSpot(spot: SpotData): Boolean = spot.isWifiSpot

fun isLanraDorSpot(spot: SpotData): Boolean = spot.isLanraDorSpot
