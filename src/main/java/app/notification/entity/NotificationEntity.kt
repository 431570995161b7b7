/*
 * Immutable record for one notification. Every field is nullable, and the flags isDel, isRichText
 * and richTextType are held as strings, while isRead is a Boolean.
 */
package app.notification.entity

data class NotificationEntity(
        val informationId: String?,
        val publicInformationId: String?,
        val stampRallyId: String?,
        val checkCd: String?,
        val url: String?,
        val title: String?,
        val message: String?,
        val releaseDt: String?,
        val newUpdateDt: String?,
        val isDel: String?,
        val isRichText: String?,
        val richTextUrl: String?,
        val richTextType: String?,
        val isRead: Boolean?
)
