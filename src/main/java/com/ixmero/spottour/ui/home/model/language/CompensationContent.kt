/*
 * Builds one styled, tappable message out of text blocks read from JSON. Moshi maps the
 * capitalized JSON keys onto these nullable properties through their Json annotations. getMessage
 * then joins the message and link pieces in a fixed alternating order. Each link piece gets a
 * ClickableSpan that either opens the in-app PDF screen or hands a URL to an app that can view it,
 * plus a color span in place of the usual underline. The LanguageManager passed to getMessage is
 * held by those spans and used only later, when a PDF link is tapped.
 */
package com.ixmero.spottour.ui.home.model.language

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import language.LanguageManager
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import com.squareup.moshi.Json
import jp.lanrador.spotstamprally.R

/**
 * Every property is nullable, and getMessage treats a null piece as absent and leaves it out of
 * the result.
 */
data class CompensationContent(
    @Json(name = "HeaderTitle") val headerTitle: String?,
    @Json(name = "Link1") val link1: String?,
    @Json(name = "Link2") val link2: String?,
    @Json(name = "Link3") val link3: String?,
    @Json(name = "Link4") val link4: String?,
    @Json(name = "Message1") val message1: String?,
    @Json(name = "Message10") val message10: String?,
    @Json(name = "Message11") val message11: String?,
    @Json(name = "Message12") val message12: String?,
    @Json(name = "Message2") val message2: String?,
    @Json(name = "Message3") val message3: String?,
    @Json(name = "Message4") val message4: String?,
    @Json(name = "Message5") val message5: String?,
    @Json(name = "Message6") val message6: String?,
    @Json(name = "Message7") val message7: String?,
    @Json(name = "Message8") val message8: String?,
    @Json(name = "Message9") val message9: String?,
    @Json(name = "NextButton") val nextButton: String?,
    @Json(name = "Url1") val url1: String?,
    @Json(name = "Url2") val url2: String?,
    @Json(name = "Url3") val url3: String?
) {
    /**
     * Appends message8, link1, message9, link2, message10, link3, message11, link4 and message12
     * in that order, skipping any that are null. For example, message8 "Read ", link1 "terms",
     * message9 " and ", link2 "policy" and message10 ".", with the rest null, give "Read terms and
     * policy." Only "terms" and "policy" can be tapped. With every piece null, the result is the
     * empty SpannableString.
     */
    fun getMessage(languageManager: LanguageManager): CharSequence {
        // Starting from an empty string lets every later step concatenate onto message whether or
        // not message8 is present.
        var message: CharSequence = SpannableString("")
        message8?.let {
            message = SpannableString(it)
        }
        // Clicks reach onClick only when the TextView showing the result has a movement method
        // such as LinkMovementMethod set.
        link1?.let {
            val linkSpan1 =
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        val activity = tv.context
                        // The check is case-sensitive and null-safe. "doc.pdf" opens the PDF
                        // screen, while "doc.PDF" or a null url1 falls through to the ACTION_VIEW
                        // branch.
                        if (url1?.endsWith(".pdf") == true) {
                            val rootKey = activity.getString(R.string.json_PDF)
                            val languageKey = R.string.json_PDF_HeaderTitle
                            // The screen title is looked up through languageManager with the
                            // json_PDF_HeaderTitle resource id and the root key read from the
                            // json_PDF string resource.
                            val pdfTitle = languageManager.getString(
                                languageKey,
                                activity,
                                rootKey
                            )
                            // PDFViewerActivity gets the URL, the title and a false show_button
                            // flag under these literal extra keys, so renaming a key here needs
                            // the same change where the extras are read.
                            val intent = Intent(activity, PDFViewerActivity::class.java).apply {
                                putExtra("pdf_url", url1)
                                putExtra("pdf_title", pdfTitle)
                                putExtra("show_button", false)
                            }
                            activity.startActivity(intent)
                        } else {
                            // Any exception from parsing the URL or from startActivity, such as no
                            // installed app handling the intent, is caught and dropped, so a
                            // failed tap does nothing.
                            try {
                                // The URL is parsed exactly as given, keeping the case of its
                                // path and query.
                                val uri = Uri.parse(url1)
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                    )
                                )
                            } catch (ex: Exception) {
                            }
                        }
                    }

                    // Leaving out the super call keeps ClickableSpan from applying its default
                    // link color and underline. The color comes from the ForegroundColorSpan set
                    // below, and the underline is turned off here.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
            val link = SpannableString(it).apply {
                // The span covers the whole link text from 0 to its length.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is joined at either edge out of the
                // span.
                this.setSpan(linkSpan1, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#17B3D6")),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // TextUtils.concat carries over the spans of each piece, so the link stays clickable
            // and colored inside the joined text.
            message = TextUtils.concat(message, link)
        }
        message9?.let {
            message = TextUtils.concat(message, it)
        }
        // Built the same way as link1, but bound to url2 and the json_PDF2 keys, so a PDF opened
        // here gets its own title.
        link2?.let {
            val linkSpan2 =
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        val activity = tv.context
                        // As with url1, only a lowercase ".pdf" suffix picks the PDF screen.
                        if (url2?.endsWith(".pdf") == true) {
                            val rootKey = activity.getString(R.string.json_PDF2)
                            val languageKey = R.string.json_PDF2_HeaderTitle
                            val pdfTitle = languageManager.getString(
                                languageKey,
                                activity,
                                rootKey
                            )
                            val intent = Intent(activity, PDFViewerActivity::class.java).apply {
                                putExtra("pdf_url", url2)
                                putExtra("pdf_title", pdfTitle)
                                putExtra("show_button", false)
                            }
                            activity.startActivity(intent)
                        } else {
                            // A null url2 ends up here too, and whatever Uri.parse or
                            // startActivity throws is swallowed.
                            try {
                                val uri = Uri.parse(url2)
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                    )
                                )
                            } catch (ex: Exception) {
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
            val link = SpannableString(it).apply {
                this.setSpan(linkSpan2, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#17B3D6")),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            message = TextUtils.concat(message, link)
        }
        message10?.let {
            message = TextUtils.concat(message, it)
        }
        // Third link, bound to url3 and the json_PDF3 keys.
        link3?.let {
            val linkSpan3 =
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        val activity = tv.context
                        if (url3?.endsWith(".pdf") == true) {
                            val rootKey = activity.getString(R.string.json_PDF3)
                            val languageKey = R.string.json_PDF3_HeaderTitle
                            val pdfTitle = languageManager.getString(
                                languageKey,
                                activity,
                                rootKey
                            )
                            val intent = Intent(activity, PDFViewerActivity::class.java).apply {
                                putExtra("pdf_url", url3)
                                putExtra("pdf_title", pdfTitle)
                                putExtra("show_button", false)
                            }
                            activity.startActivity(intent)
                        } else {
                            try {
                                val uri = Uri.parse(url3)
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                    )
                                )
                            } catch (ex: Exception) {
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
            val link = SpannableString(it).apply {
                this.setSpan(linkSpan3, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#17B3D6")),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            message = TextUtils.concat(message, link)
        }
        // message11 sits between the third and fourth link texts.
        message11?.let {
            message = TextUtils.concat(message, it)
        }
        // link4 gets its own span object, but its onClick matches linkSpan3 step for step. Both
        // tap targets open the same PDF with the json_PDF3 title, or the same web address.
        link4?.let {
            // The fourth link has no URL of its own and opens the third one
            val linkSpan4 =
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        val activity = tv.context
                        // When url3 ends in ".pdf", the two visible texts link3 and link4 lead to
                        // one document.
                        if (url3?.endsWith(".pdf") == true) {
                            val rootKey = activity.getString(R.string.json_PDF3)
                            val languageKey = R.string.json_PDF3_HeaderTitle
                            val pdfTitle = languageManager.getString(
                                languageKey,
                                activity,
                                rootKey
                            )
                            val intent = Intent(activity, PDFViewerActivity::class.java).apply {
                                putExtra("pdf_url", url3)
                                putExtra("pdf_title", pdfTitle)
                                putExtra("show_button", false)
                            }
                            activity.startActivity(intent)
                        } else {
                            try {
                                val uri = Uri.parse(url3)
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                    )
                                )
                            } catch (ex: Exception) {
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
            val link = SpannableString(it).apply {
                this.setSpan(linkSpan4, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#17B3D6")),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Appended after message11, so link4 is the last tappable piece.
            message = TextUtils.concat(message, link)
        }
        // message12 closes the message, and no link follows it.
        message12?.let {
            message = TextUtils.concat(message, it)
        }
        // The declared type is CharSequence because the concrete class depends on the input. It is
        // a SpannableString when at most message8 was set, and otherwise whatever TextUtils.concat
        // returned.
        return message
    }
}
