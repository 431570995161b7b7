/*
 * Models a JSON object of thirteen optional strings, each read by Moshi from the key named in its
 * @Json annotation; as a data class, two instances are equal when all thirteen values match.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Keys match case-sensitively, so "ACTonSCT" and "Purchasehistory" must appear exactly so in the
 * JSON; since every default is null, the class can be built with no arguments.
 */
data class Drawer(@Json(name = "SoundEffect") val soundEffect: String? = null,
                  @Json(name = "PowerModeSetting") val powerModeSetting: String? = null,
                  @Json(name = "ChangeLang") val changeLang: String? = null,
                  @Json(name = "PrivacyPolicy") val privacyPolicy: String? = null,
                  @Json(name = "ACTonSCT") val aCTonSCT: String? = null,
                  @Json(name = "SearchAccessCode") val searchAccessCode: String? = null,
                  @Json(name = "AboutApp") val aboutApp: String? = null,
                  @Json(name = "Information") val information: String? = null,
                  @Json(name = "UserGuide") val userGuide: String? = null,
                  @Json(name = "SaveData") val saveData: String? = null,
                  @Json(name = "Agreement") val agreement: String? = null,
                  @Json(name = "MyArigato") val myArigato: String? = null,
                  @Json(name = "Purchasehistory") val purchasehistory: String? = null)
