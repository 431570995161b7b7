package com.ixmero.data.component.ixritra.entity.purchase

/**
 * 購入データ入力フローで使用するフォームのデータクラス
 */
data class PurchaseIxriTraData (
    var stamprally_id: String? = "",
    var type:String? = "",
    var price:String? = "",
    var tax:String? = "",
    var quantity:String? = "",
    var total:String? = "",
    var total_tax:String? = "",
    var coupon: CouponData? = null,
    var limited_price:String? = "",
    var orderID:String? = "",
    var orderKey:String? = "",
    var country: String? = "",
    var orderDateTime:String? = "",
    var lastName:String? = "",
    var firstName:String? = "",
    var lastNameKana:String? = "",
    var firstNameKana:String? = "",
    var shippingMethod:String? = "",
    var postalCode:String? = "",
    var name:String? = "",
    var address:String? = "",
    var phoneNumber:String? = "",
    var printType:String? = "",
    var printCount:String? = "",
    var buildingName:String? = "",
    var houseNumber:String? = ""
)
