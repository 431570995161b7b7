/*
 * Immutable app status payload whose fields are all nullable, so any absent value simply stays
 * null.
 */
package app.notification.entity

data class AppStatusEntity(
        val updateStatus: Int?,
        val newestAppVersion: String?,
        val title: String?,
        val message: String?,
        val url: String?,
        val jumpBtnText: String?,
        val cancelBtnText: String?,
        val nowDt: String?
)
