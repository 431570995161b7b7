package app.insurance.ui

import language.LanguageManager

/** The type-argument form of [LanguageManager.fromJson] that InsuranceConfirmationFragment calls. */
inline fun <reified T> LanguageManager.fromJson(json: String?): T? = fromJson(T::class.java, json)
