/*
 * Lets a stay-time entry report, and possibly set, whether it is a country, a state or a city.
 */
package com.ixmero.spottour.ui.passport.model

interface ItemStayTime {
        fun isCountry(): Boolean
        fun isState(): Boolean
        fun isCity(): Boolean

        fun setCountry(value: Boolean)
        fun setState(value: Boolean)
        fun setCity(value: Boolean)
}
