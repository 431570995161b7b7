/*
 * Extension functions that put SpotData and LimitedOption checks in call form; only isPurchased
 * differs, since it compares the raw string, so null or any text but "1" gives false.
 */
package com.ixmero.spottour.ui.home.model.tour

// The checks in call form (spot.isPrize()) as the screens use them; each hands on to the
// property of the same name.

fun SpotData.isPrize(): Boolean = isPrize

fun SpotData.isAlreadyAcquisition(): Boolean = isAlreadyAcquisition

fun SpotData.isAR(): Boolean = isAR

fun LimitedOption.isSponsored(): Boolean = isSponsored

// The member isPurchased is the raw flag (it hides the Boolean property), so "1" is read here.
fun LimitedOption.isPurchased(): Boolean = this.isPurchased == "1"

fun LimitedOption.isFree(): Boolean = isFree
