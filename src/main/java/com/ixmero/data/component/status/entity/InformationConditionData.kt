/*
 * Holds a notice's send timing and force flag; both may be null, and force is 0 when omitted.
 */
package com.ixmero.data.component.status.entity

/**
 * データクラス：お知らせの発信条件
 * @param timing 発信タイミング
 * @param force 強制フラグ
 */
data class InformationConditionData(

    val timing: String? = null,

    val force: Int? = 0,

) {
    /**
     * Null fields print as the text "null".
     */
    override fun toString(): String {
        return "InformationConditionData(" +
                "timing=${timing}, " +
                "force=${force})"
    }
}
