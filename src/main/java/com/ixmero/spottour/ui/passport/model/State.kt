/*
 * The state row of the passport's stay-time list: a data holder that serializes both ways and
 * whose ItemStayTime answers always identify it as a state.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

/**
 * Stay time in one state of a country, with its cities. country_nm is copied on from the country;
 * is_parent marks the header row of the state detail list.
 */
@Serializable
data class State(
    var city: List<City>?,
    var state_cd: String?,
    var state_nm: String?,
    var staytime: String?,
    var country_nm: String? = null,
    var is_parent: Boolean = false,): ItemStayTime, java.io.Serializable{
    override fun isCountry(): Boolean {return false}

    override fun isState(): Boolean {return true}

    override fun isCity(): Boolean {return false}

    /**
     * The setters do nothing, so a State's kind cannot be changed; the class alone fixes it.
     */
    override fun setCountry(value: Boolean) {}

    override fun setState(value: Boolean) {}

    override fun setCity(value: Boolean) {}

    companion object {
        /**
         * Builds a row with a null city list, as the state detail list needs for its rows.
         */
        fun from(state_cd: String?, state_nm: String?, staytime: String?, country_nm: String?, is_parent: Boolean): State =
            State(null, state_cd, state_nm, staytime, country_nm, is_parent)
    }
}
