package com.ixmero.database.source

import com.ixmero.database.dao.PassportDao
import com.ixmero.database.mapper.PassportRoomMapper
import com.ixmero.local.component.passport.model.PassportCache
import et.b
import passport.PassportRepository
import rs.a_2
import rs.e_2

/**
 * Adapts the Room-backed PassportDao to PassportRepository, converting between PassportCache and
 * database rows through the mapper in both directions.
 */
class PassportSourceImpl(
    private val dao: PassportDao,
    private val mapper: PassportRoomMapper
) : PassportRepository {

    override fun getPassport(): e_2<List<PassportCache>> {
        // Maps the stored rows to cache models
        return b(dao.getPassport(), { mapper.mapFromDatabase(it) }, 0).d()
    }

    override fun savePassport(passportRoom: PassportCache): a_2 {
        return dao.savePassport(mapper.mapToDatabase(passportRoom))
    }

    /**
     * Not part of PassportRepository, so it is only reachable through this concrete type.
     */
    fun clear(): a_2 {
        return dao.clearAll()
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun invokePassportMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
