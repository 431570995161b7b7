package com.ixmero.spottour.ui.home.model.menu

/**
 * サイドメニューの項目情報
 */
data class SideNavItem (

    val id:Int? = null, // 項目ID

    val itemName:String? = null, // 項目名

    val resId:Int? = null, // リソースID

    var isChecked:Boolean? = null, // 選択状態

    var status:Int? = null
)
