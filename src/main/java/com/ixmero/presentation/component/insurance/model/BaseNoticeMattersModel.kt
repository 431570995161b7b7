/*
 * Pairs a NoticeMattersModel with a time string and an integer result; all three are nullable and
 * have no defaults.
 */
package com.ixmero.presentation.component.insurance.model

data class BaseNoticeMattersModel(val model: NoticeMattersModel?, val nowDt: String?, val result: Int?)
