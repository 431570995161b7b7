/*
 * Implements AgreementStore on AgreementDao, converting an AgreementCache to its room form on save
 * and back on read. The read passes the dao query and a lambda typed to AgreementRoom to b with 0,
 * then calls d on the result.
 */
package com.ixmero.database.source

import app.agreement.AgreementStore
import com.ixmero.database.dao.AgreementDao
import com.ixmero.database.mapper.AgreementRoomMapper
import com.ixmero.database.model.agreement.AgreementRoom
import com.ixmero.local.component.agreement.model.AgreementCache
import et.b
import rs.a_2
import rs.e_2

class AgreementSourceImpl( private val dao: AgreementDao, private val mapper : AgreementRoomMapper ) : AgreementStore {

    override fun saveAgreement( agreement: AgreementCache ): a_2 =
        dao.saveAgreement( mapper.mapToDatabase( agreement ) )

    // Maps the stored agreement to its cache model
    override fun getAgreement(): e_2<AgreementCache> =
        b( dao.getAgreement(), { room: AgreementRoom -> mapper.mapFromDatabase( room ) }, 0 ).d()

    override fun clear() : a_2 = dao.clear()

    /**
     * mapAgreement casts its Any? argument to AgreementRoom, so null or any other type throws
     * instead of mapping.
     */
    companion object {
        /** getAgreement's row mapping in static form (ViewCallbackAdapter id 23). */
        @JvmStatic fun mapAgreement(source: AgreementSourceImpl, room: Any?) = source.mapper.mapFromDatabase(room as AgreementRoom)
    }
}
