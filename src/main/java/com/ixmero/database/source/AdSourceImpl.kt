/*
 * Implements AdRepository over AdDao, converting between AdCache models and room rows through
 * TourRoomMapper. Writes map their input first and return the dao's result as is. Reads pass the
 * dao query and a lambda calling mapper.adsRoom to b with 0, then call d on it. Nothing is held
 * here between calls, so each call goes to the dao.
 */
package com.ixmero.database.source

import app.ad.AdRepository
import com.ixmero.database.dao.AdDao
import com.ixmero.database.mapper.TourRoomMapper
import com.ixmero.local.component.tour.model.AdCache
import et.b
import at.f as a_2
import rs.ObservableFactory as e_2

class AdSourceImpl( private val dao: AdDao, private val mapper: TourRoomMapper ) : AdRepository {

    override fun saveAds( ads: List<AdCache> ) : a_2 {
        return dao.saveAds( mapper.ads( ads ) )
    }

    /**
     * Not an override: saves one ad, converted with mapper.ad instead of the list mapping.
     */
    fun saveAd( adRoom: AdCache ) : a_2 {
        return dao.saveAd( mapper.ad( adRoom ) )
    }

    // Maps the stored ads to cache models
    override fun getAds(): e_2<List<AdCache>> {
        return b( dao.getAds(), { mapper.adsRoom( it ) }, 0 ).d()
    }

    override fun getAds( id : String ): e_2<List<AdCache>> {
        return b( dao.getAds( id ), { mapper.adsRoom( it ) }, 0 ).d()
    }

    override fun update( id: String, last: String) : a_2 {
        return dao.update( id, last )
    }

    override fun setClick(id: String, last: String, type: String ) : a_2 {
        return dao.setClick( id, last, type )
    }

    override fun clear(): a_2 {
        return dao.clear()
    }

    companion object {
        /**
         * Both helpers call adsRoom on the private mapper of the given instance, giving static
         * callers the same mapping getAds uses.
         */
        @JvmStatic fun transformAdsList(source: AdSourceImpl, list: List<com.ixmero.database.model.tour.AdRoom>) = source.mapper.adsRoom(list)
        @JvmStatic fun transformAds(source: AdSourceImpl, list: List<com.ixmero.database.model.tour.AdRoom>) = source.mapper.adsRoom(list)
    }
}
