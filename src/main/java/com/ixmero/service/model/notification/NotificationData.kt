/*
 * Bundles a notification's text with its LaunchOption and Option. notificationId defaults to -1,
 * and the nested objects default to fresh instances.
 */
package com.ixmero.service.model.notification

data class NotificationData(
    var notificationId: Int = -1,
    var id: Int? = null,
    var title: String? = null,
    var message: String? = null,
    var launchOption: LaunchOption = LaunchOption(),
    var option: Option = Option(),
    var foreground: String? = null
)
