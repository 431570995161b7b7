/*
 * Declares spot storage operations: whole-row saves of one spot or a list, partial updates through
 * separate update row types, and clears of everything, by key or by tour id. Results use a_2, an
 * alias for at.f.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.ixritra.all.AllSpotRoom
import com.ixmero.database.model.ixritra.all.AllTourSpotRoom
import com.ixmero.database.model.ixritra.partial.AllSpotDateUpdateRoom
import com.ixmero.database.model.ixritra.partial.AllSpotPhotoUpdateRoom
import com.ixmero.database.model.ixritra.partial.AllSpotUpdateRoom

import at.f as a_2
import rs.m_2

interface AllSpotDao {

    fun saveSpot(allSpot: AllSpotRoom): a_2

    fun saveSpot(allSpot: List<AllSpotRoom>): a_2

    fun clear(): a_2

    fun clear(key: String): a_2

    fun clearByTourId(tourId: String): a_2

    /**
     * Looks up by stampRallyId and returns AllTourSpotRoom rows, while getTourSpotBySpotKey
     * returns AllSpotRoom rows.
     */
    fun getTourSpot(stampRallyId: String): m_2<List<AllTourSpotRoom>>

    fun updateSpot(allSpot: List<AllSpotUpdateRoom>): a_2

    fun updateSpotPhotos(param: List<AllSpotPhotoUpdateRoom>): a_2

    fun updateSpotPhoto(param: AllSpotPhotoUpdateRoom): a_2

    fun updateSpotDate(allSpot: AllSpotDateUpdateRoom): a_2

    fun getTourSpotBySpotKey(spotKey: String): m_2<List<AllSpotRoom>>
}
