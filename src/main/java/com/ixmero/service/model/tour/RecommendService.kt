/*
 * Pairs an optional numeric id with an optional name, both null by default.
 */
package com.ixmero.service.model.tour

data class RecommendService(val id: Int? = null, val name: String? = null)
