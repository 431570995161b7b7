/*
 * A prize counts as present unless acquisitionMode equals NO_PRIZE's ordinal text, so a null mode
 * counts as present.
 */
package com.ixmero.service.model.tour

fun PrizeService.hasPrize() = acquisitionMode != PrizeAcquisition.NO_PRIZE.ordinal.toString()
