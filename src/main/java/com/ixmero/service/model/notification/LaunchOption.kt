/*
 * Mutable launch target fields for a notification, each defaulting to null.
 */
package com.ixmero.service.model.notification

data class LaunchOption(
    var view: String? = null, //遷移先の名前を入れて下さい
    var stampRallyId: String? = null,
    var spotKey: String? = null,
    var viewId: String? = null
)
