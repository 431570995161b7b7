/*
 * Declares ad storage operations. Writes, click updates and clears return a_2, which here is an
 * alias for at.f. Both getAds overloads return an m_2 holding a list.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.tour.AdRoom

import at.f as a_2
import rs.m_2

interface AdDao {

    fun saveAd(adRoom: AdRoom): a_2

    fun saveAds(ads: List<AdRoom>): a_2

    fun setClick(id: String, click: String, type: String): a_2

    fun getAds(id: String): m_2<List<AdRoom>>

    fun getAds(): m_2<List<AdRoom>>

    fun update(id: String, last: String): a_2

    fun clear(): a_2
}
