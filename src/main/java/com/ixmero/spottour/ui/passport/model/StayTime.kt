/*
 * The country row of the passport's stay-time list, serializable with both kotlinx.serialization
 * and java.io.Serializable.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

/**
 * Stay time in one country, with its states; the passport list shows it as a country row.
 */
@Serializable
data class StayTime(
    var country_cd: String?,
    var country_nm: String?,
    var state: List<State>?,
    var staytime: String?,): ItemStayTime, java.io.Serializable{
    override fun isCountry(): Boolean {return true}

    override fun isState(): Boolean {return false}

    override fun isCity(): Boolean {return false}

    /**
     * The ItemStayTime setters are empty, so a StayTime always reports itself as a country.
     */
    override fun setCountry(value: Boolean) {}

    override fun setState(value: Boolean) {}

    override fun setCity(value: Boolean) {}
}
