/*
 * Enumerates four prize acquisition kinds, with NO_PRIZE covering the case without a prize.
 */
package com.ixmero.service.model.tour

enum class PrizeAcquisition {
    BEACON,
    PASSCODE,
    DIGITAL,
    NO_PRIZE
}
