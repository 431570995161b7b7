/*
 * Declares reads, saves, updates and deletes of AllTourRoom records; clear takes either one id or
 * no argument.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.ixritra.all.AllTourRoom
import at.f as a_2
import rs.m_2

interface AllTourDao {
    fun getAllTour(stampRallyId: String): m_2<List<AllTourRoom>>

    fun saveAllTour(allTour: AllTourRoom) : a_2

    fun clear(id : String) : a_2

    fun clear() : a_2

    fun updateAllTour(allTour: AllTourRoom) : a_2
}
