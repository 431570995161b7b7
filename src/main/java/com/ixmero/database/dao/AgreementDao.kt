/*
 * Declares save, clear and read for a single agreement record; a_2 here is rs.a_2, not at.f.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.agreement.AgreementRoom

import rs.a_2
import rs.m_2

interface AgreementDao {
    fun saveAgreement(agreementRoom: AgreementRoom): a_2

    fun clear(): a_2

    fun getAgreement(): m_2<AgreementRoom>
}
