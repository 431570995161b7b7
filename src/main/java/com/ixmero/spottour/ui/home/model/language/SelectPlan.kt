/*
 * Holds the localized text for a plan-selection screen, read from JSON through Moshi's @Json key
 * names, and derives display strings from it. Three getters fill "__price__" placeholders in the
 * price labels. The message getter joins the intro text, two tappable links and a separator into
 * one styled CharSequence. Tapping a link opens a PDF viewer screen or an external app, depending
 * on its URL.
 */
package com.ixmero.spottour.ui.home.model.language

import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import com.squareup.moshi.Json

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import java.io.Serializable
import java.util.Locale

/**
 * Every field is nullable, so any JSON key may be absent. Being Serializable, the object can be
 * put into an Intent or Bundle; the getters below compute their values and store nothing.
 */
data class SelectPlan(
        @Json(name = "HeaderTitle") val headerTitle: String?,
        @Json(name = "Info") val info: String?,
        @Json(name = "LightPlan") val lightPlan: String?,
        @Json(name = "Link1") val link1: String?,
        @Json(name = "Link2") val link2: String?,
        @Json(name = "List1") val list1: String?,
        @Json(name = "List2") val list2: String?,
        @Json(name = "List3") val list3: String?,
        @Json(name = "List4") val list4: String?,
        @Json(name = "NextButton") val nextButton: String?,
        @Json(name = "Price1") val price1: String?,
        @Json(name = "Price1label") val price1label: String?,
        @Json(name = "Price2") val price2: String?,
        @Json(name = "Price2label") val price2label: String?,
        @Json(name = "Price3") val price3: String?,
        @Json(name = "Price4") val price4: String?,
        @Json(name = "Price5") val price5: String?,
        @Json(name = "Price6") val price6: String?,
        @Json(name = "Price7") val price7: String?,
        @Json(name = "PriceFee") val priceFee: String?,
        @Json(name = "PriceFeelabel") val priceFeelabel: String?,
        @Json(name = "slash") val slash: String?,
        @Json(name = "StandardPlan") val standardPlan: String?,
        @Json(name = "Title1") val title1: String?,
        @Json(name = "Title1Info1") val title1Info1: String?,
        @Json(name = "Title1Info2") val title1Info2: String?,
        @Json(name = "Title2") val title2: String?,
        @Json(name = "Title2Info3") val title2Info3: String?,
        @Json(name = "Title2Info4") val title2Info4: String?,
        @Json(name = "Url1") val url1: String?,
        @Json(name = "Url2") val url2: String?
): Serializable {
        // Example: title2Info3 "Fee: ", priceFeelabel "__price__ per trip", priceFee "5" and
        // title2Info4 "." give "Fee: 5 per trip.". A null priceFee fills the placeholder with an
        // empty string, while any other null part appears as the text "null".
        val titleLabel: String
                get() = "${title2Info3}${priceFeelabel?.replace("__price__", priceFee ?: "")}$title2Info4"

        // The placeholder is removed, not filled, because the price is placed before the label:
        // price1 "10" and price1label "__price__/day" give "10/day".
        val price1Value: String
                get() = "$price1${price1label?.replace("__price__", "")}"

        // Same rule as price1Value: price2 "20" and "__price__/month" give "20/month".
        val price2Value: String
                get() = "$price2${price2label?.replace("__price__", "")}"

        // Builds the text in this order: title1Info1, link1, slash, link2, title1Info2, skipping
        // each null part. Each read builds new spans, so call it once per bind.
        val message: CharSequence
                get() {
                        // Starting from an empty SpannableString gives concat a base when
                        // title1Info1 is null.
                        var cap1: CharSequence = SpannableString("")

                        title1Info1?.let {
                                cap1 = SpannableString(it)
                        }
                        link1?.let {
                                // TextUtils.concat keeps the spans of its Spanned pieces, so the
                                // link styling survives the join.
                                cap1 = TextUtils.concat(cap1, SpannableString(it).apply {
                                        // The span covers the whole link text. EXCLUSIVE_EXCLUSIVE
                                        // keeps text added at its edges out of it. Clicks reach it
                                        // only when the TextView uses a movement method such as
                                        // LinkMovementMethod.
                                        setSpan(object: ClickableSpan() {
                                                override fun onClick(widget: View) {
                                                        val context = widget.context
                                                        // The check is case-sensitive and applies to the
                                                        // whole URL: "a.PDF" or "a.pdf?x=1" takes the
                                                        // ACTION_VIEW path.
                                                        if (url1?.endsWith(".pdf") == true) {
                                                                // The viewer receives the URL, the link text as its
                                                                // title, and show_button set to false.
                                                                context.startActivity(
                                                                        Intent(context, PDFViewerActivity::class.java)
                                                                                .putExtra("pdf_url", url1)
                                                                                .putExtra("pdf_title", it)
                                                                                .putExtra("show_button", false))
                                                        } else {
                                                                // The URL is parsed exactly as given, keeping the
                                                                // case of its path and query. If
                                                                // no app handles the Intent, the exception is
                                                                // swallowed and the tap does nothing. A null url1
                                                                // parses to an empty-string Uri.
                                                                try {
                                                                        context.startActivity(
                                                                                Intent(
                                                                                        Intent.ACTION_VIEW,
                                                                                        Uri.parse(url1))
                                                                        )
                                                                } catch (ex: Exception) {

                                                                }
                                                        }
                                                }
                                                // super is not called, so the default link color and
                                                // underline are not applied. The color comes from
                                                // the ForegroundColorSpan below.
                                                override fun updateDrawState(ds: TextPaint) {
                                                        ds.isUnderlineText = false
                                                }
                                        }, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        // Color.parseColor takes the literal "#RRGGBB" form, and
                                        // the span spans the same range as the clickable span.
                                        setSpan(ForegroundColorSpan(Color.parseColor("#17B3D6")),
                                                0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                })
                        }
                        slash?.let {
                                // The separator is added as plain text. With only link1, or only
                                // link2, it still appears next to that link.
                                cap1 = TextUtils.concat(cap1, it)
                        }
                        link2?.let {
                                // Same construction as link1, but it uses url2 and this link's
                                // text.
                                cap1 = TextUtils.concat(cap1, SpannableString(it).apply {
                                        setSpan(object: ClickableSpan() {
                                                override fun onClick(widget: View) {
                                                        val context = widget.context
                                                        // Same case-sensitive suffix test as link1, on url2.
                                                        if (url2?.endsWith(".pdf") == true) {
                                                                context.startActivity(
                                                                        Intent(context, PDFViewerActivity::class.java)
                                                                                .putExtra("pdf_url", url2)
                                                                                .putExtra("pdf_title", it)
                                                                                .putExtra("show_button", false))
                                                        } else {
                                                                // As with link1, a failure to start the view intent
                                                                // is caught and the tap has no effect.
                                                                try {
                                                                        context.startActivity(
                                                                                Intent(
                                                                                        Intent.ACTION_VIEW,
                                                                                        Uri.parse(url2))
                                                                        )
                                                                } catch (ex: Exception) {

                                                                }
                                                        }
                                                }
                                                override fun updateDrawState(ds: TextPaint) {
                                                        ds.isUnderlineText = false
                                                }
                                        }, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        setSpan(ForegroundColorSpan(Color.parseColor("#17B3D6")),
                                                0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                })
                        }
                        // Closing text, appended after the second link.
                        title1Info2?.let {
                                cap1 = TextUtils.concat(cap1, it)
                        }
                        // When every part is null, this returns the empty SpannableString.
                        return cap1
                }
}
