package com.ixmero.presentation.component.status.model

/*
* 条件（バナーポップアップ）
* */
data class InformationConditionModel(
    /*
    * 条件 0：すべて、1：継続中、2：完了済み
    * */
    val timing: String? = null,
    /*
    * 強制 0 or null：通常、1：次の画面へは遷移できない
    * */
    val force: Int? = null
)
