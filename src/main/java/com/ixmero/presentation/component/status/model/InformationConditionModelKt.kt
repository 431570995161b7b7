@file:JvmName("InformationConditionModelKt")

package com.ixmero.presentation.component.status.model

/*
* 条件 0：すべて の場合は常に表示する
* */
fun InformationConditionModel.showAllTime(): Boolean = this.timing == "0"
