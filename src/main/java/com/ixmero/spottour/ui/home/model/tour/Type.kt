/*
 * Enum with two values, NONE and PRINTING, and no other members.
 */
package com.ixmero.spottour.ui.home.model.tour

enum class Type {
    NONE,
    PRINTING
}
