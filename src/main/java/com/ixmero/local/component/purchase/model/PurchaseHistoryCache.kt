package com.ixmero.local.component.purchase.model

/**
 * All 26 fields are nullable Strings defaulting to null, so any subset can be omitted and amounts,
 * dates and quantities stay unparsed text. Because this is a data class, equality and copy() cover
 * every field, including the starred user name, address, postcode and telephone values.
 */
data class PurchaseHistoryCache(
    val stampRallyId: String? = null, // 1. スタンプラリーID
    val checkCd: String? = null, // 2. チェックコード
    val totalPrice: String? = null, // 3. 合計金額
    val purchaseDt: String? = null, // 4. 購入日付
    val title: String? = null, // 5. タイトル
    val imageUrl: String? = null, // 6. イメージURL
    val type: String? = null, // 7. タイプ
    val tourAddress: String? = null, // 8. ツアー住所
    val couponLabel: String? = null, // 9. クーポンラベル
    val shippingCost : String? = null, //10. 送料
    val optionValue: String? = null, //11. オプション
    val taxValue: String? = null, //12. 消費税
    val price: String? = null, //13. 価格
    val tax: String? = null, //14. 消費税
    val quantity: String? = null, //15. 数量
    val period: String? = null, //16. 期間
    val userNm1: String? = null, //17. 使用者名１＊
    val userNm2: String? = null, //18. 使用者名２＊
    val userKn1: String? = null, //19. 使用者名１（カナ）＊
    val userKn2: String? = null, //20. 使用者名２（カナ）＊
    val userAddress: String? = null, //21. 住所＊
    val postCd: String? = null, //22. 郵便番号＊
    val telephone: String? = null, //23. 電話番号＊
    val orderId: String? = null, //24. 注文ID
    val insuranceUrl: String? = null, //25. 保険URL
    val informationId: String? = null, //26. インフォメーションID
)
