/*
 * Declares access to MultiPrizeRoom rows keyed by stamp rally id: a Flow read, a single save, and
 * a replacement of one rally's sub-prize list.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.tour.MultiPrizeRoom
import com.ixmero.database.model.tour.MultiSubPrizeRoom
import rs.Flow
import rs.SaveResult

interface MultiPrizeDao {

    fun getMultiPrize(stampRallyId: String): Flow<List<MultiPrizeRoom>>

    fun saveMultiPrize(prize: MultiPrizeRoom): SaveResult

    fun updateSubPrize(stampRallyId: String, prizes: List<MultiSubPrizeRoom>): SaveResult
}
