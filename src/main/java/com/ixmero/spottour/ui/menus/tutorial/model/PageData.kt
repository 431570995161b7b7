/*
 * Serializable page content: message, title and resource id.
 */
package com.ixmero.spottour.ui.menus.tutorial.model

import java.io.Serializable

data class PageData(val message: String = "", val title: String = "", val resId: Int = 0): Serializable
