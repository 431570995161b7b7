/*
 * Serializable city entry with a code, a name and a stay time, which always reports itself as a
 * city.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

@Serializable
data class City(
    var city_cd: String?,
    var city_nm: String?,
    var staytime: String?,): ItemStayTime, java.io.Serializable{
    override fun isCountry(): Boolean {return false}

    override fun isState(): Boolean {return false}

    override fun isCity(): Boolean {return true}

    /**
     * The setters ignore their value, so a City's kind flags never change.
     */
    override fun setCountry(value: Boolean) {}

    override fun setState(value: Boolean) {}

    override fun setCity(value: Boolean) {}
}
