/*
 * Holds one purchase's order, buyer, shipping and print details as nullable strings that default
 * to empty, and is Serializable so the whole object can be passed along, with one helper that
 * reads the cover type.
 */
package com.ixmero.spottour.ui.ixritra.model

import com.ixmero.spottour.ui.payment.model.Coupon
import java.io.Serializable

data class PurchaseIxriTra(
    var stamprally_id: String? = "",
    var type: String? = "",
    var price: String? = "",

    var tax: String? = "",
    var quantity: String? = "",
    var total: String? = "",
    var total_tax: String? = "",
    var coupon: Coupon? = null,
    var limited_price: String? = "",
    var orderID: String? = "",
    var orderKey: String? = "",
    var country: String? = "",
    var orderDateTime: String? = "",
    var lastName: String? = "",
    var firstName: String? = "",
    var lastNameKana: String? = "",
    var firstNameKana: String? = "",
    var shippingMethod: String? = "",
    var postalCode: String? = "",
    var name: String? = "",
    var address: String? = "",
    var phoneNumber: String? = "",
    var printType: String? = "",  // "1", or "2"  1 is soft cover, 2 is hard cover
    var printCount: String? = "0",  // number of ixritra
    var printList: List<PrintList> = mutableListOf(),
    var buildingName: String? = "",
    var houseNumber: String? = ""

) : Serializable {
    @Transient
    val PRINT_TYPE_SOFT_COVER = 1
    @Transient
    val PRINT_TYPE_HARD_COVER = 2

    /**
     * Compares printType with the text "2", so null, empty, "1" or any other value counts as not
     * hard cover.
     */
    fun isHardCover() : Boolean{
        if (this.printType == PRINT_TYPE_HARD_COVER.toString())
            return true
        else
            return false
    }

}
