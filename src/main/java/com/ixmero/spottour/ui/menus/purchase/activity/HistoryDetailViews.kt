/*
 * Maps the screen's own view names onto the generic row, heading and note views of
 * PurchaseIxriTraHistoryDetailBinding, as read-only extension properties. Each one returns the
 * binding's existing view object every time, and nothing is created or cached here, so renaming a
 * view in the layout only needs the getter on the right-hand side changed.
 */
package com.ixmero.spottour.ui.menus.purchase.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.PurchaseIxriTraHistoryDetailBinding

/*
 * The photo book history detail screen's names for the views of its binding. The binding's rows
 * follow the layout top to bottom (tour name; rows 1-9 as label/value pairs; the amount headings;
 * the shipping notes), and the screen fills them in that order: event place, event term, number
 * of books, option (in layout_options), postage, coupon, the book and its price, tax, total.
 */
internal val PurchaseIxriTraHistoryDetailBinding.txtTourName: TextView get() = titleText

/**
 * In each row pair the first name returns the row's label view and the second its value view; for
 * example, eventPlace and tourAddress are row 1's label and value.
 */
internal val PurchaseIxriTraHistoryDetailBinding.eventPlace: TextView get() = firstRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.tourAddress: TextView get() = firstRowValue
internal val PurchaseIxriTraHistoryDetailBinding.eventTerm: TextView get() = secondRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.period: TextView get() = secondRowValue
internal val PurchaseIxriTraHistoryDetailBinding.bookCount: TextView get() = thirdRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.quantity: TextView get() = thirdRowValue
/**
 * optionRow is the whole fourth-row container, so hiding it hides the option label, value and
 * spacer together.
 */
internal val PurchaseIxriTraHistoryDetailBinding.optionRow: LinearLayout get() = linearLayout0
internal val PurchaseIxriTraHistoryDetailBinding.optionLabel: TextView get() = fourthRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.optionValue: TextView get() = fourthRowValue
/**
 * optionValueView and spaceCoupon return spacer views, not text: the fourth row's and the fifth
 * row's spacers.
 */
internal val PurchaseIxriTraHistoryDetailBinding.optionValueView: View get() = fourthRowSpacer
internal val PurchaseIxriTraHistoryDetailBinding.postage: TextView get() = fifthRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.shippingCost: TextView get() = fifthRowValue
internal val PurchaseIxriTraHistoryDetailBinding.spaceCoupon: View get() = fifthRowSpacer
internal val PurchaseIxriTraHistoryDetailBinding.lblCouponCode: TextView get() = sixthRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.txtCouponCodeType: TextView get() = sixthRowValue
internal val PurchaseIxriTraHistoryDetailBinding.coverChange: TextView get() = seventhRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.price: TextView get() = seventhRowValue
internal val PurchaseIxriTraHistoryDetailBinding.tax: TextView get() = eighthRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.taxValue: TextView get() = eighthRowValue
internal val PurchaseIxriTraHistoryDetailBinding.total: TextView get() = ninthRowLabel
internal val PurchaseIxriTraHistoryDetailBinding.totalPrice: TextView get() = ninthRowValue

/**
 * The three heading views in layout order: amountLabel and amountValue are the first two, and
 * shippingInfo is the third.
 */
internal val PurchaseIxriTraHistoryDetailBinding.amountLabel: TextView get() = firstHeadingText
internal val PurchaseIxriTraHistoryDetailBinding.amountValue: TextView get() = secondHeadingText
internal val PurchaseIxriTraHistoryDetailBinding.shippingInfo: TextView get() = thirdHeadingText

/**
 * The six note views in layout order; phone and telephone are two separate views, the fifth and
 * sixth notes.
 */
internal val PurchaseIxriTraHistoryDetailBinding.name: TextView get() = firstNoteText
internal val PurchaseIxriTraHistoryDetailBinding.kanaName: TextView get() = secondNoteText
internal val PurchaseIxriTraHistoryDetailBinding.postCode: TextView get() = thirdNoteText
internal val PurchaseIxriTraHistoryDetailBinding.address: TextView get() = fourthNoteText
internal val PurchaseIxriTraHistoryDetailBinding.phone: TextView get() = fifthNoteText
internal val PurchaseIxriTraHistoryDetailBinding.telephone: TextView get() = sixthNoteText
