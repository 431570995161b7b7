/*
 * Implements SpotCacheDao on AllSpotDao. AllSpotRoomMapper handles spot rows and photo lists,
 * AllTourSpotRoomMapper handles tour-spot reads, and two further mappers handle batch update rows.
 * Each method makes one dao call. Writes convert their input first. Reads pass the dao query and a
 * mapping lambda to b with 0, then call d. The date and single-spot photo updates build partial
 * rows directly.
 */
package com.ixmero.database.source

import app.cache.dao.SpotCacheDao
import com.ixmero.database.dao.AllSpotDao
import com.ixmero.database.mapper.AllSpotPhotoUpdateRoomMapper
import com.ixmero.database.mapper.AllSpotRoomMapper
import com.ixmero.database.mapper.AllSpotUpdateRoomMapper
import com.ixmero.database.mapper.AllTourSpotRoomMapper
import com.ixmero.database.model.ixritra.partial.AllSpotDateUpdateRoom
import com.ixmero.database.model.ixritra.partial.AllSpotPhotoUpdateRoom
import com.ixmero.local.component.ixritra.model.all.AllSpotCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoUpdateCache
import com.ixmero.local.component.ixritra.model.all.AllSpotUpdateCache
import com.ixmero.local.component.ixritra.model.all.AllTourSpotCache
import et.b
import at.f as a_2
import rs.ObservableFactory as e_2

class AllSpotSourceImpl(
	private val dao: AllSpotDao,
	private val mapper: AllSpotRoomMapper,
	private val spotMapper: AllTourSpotRoomMapper,
	private val allSpotUpdateMapper: AllSpotUpdateRoomMapper,
	private val allSpotPhotoMapper: AllSpotPhotoUpdateRoomMapper,
) : SpotCacheDao {
	
	// Maps the stored spots to cache models
	override fun getTourSpot(stampRallyId: String): e_2<List<AllTourSpotCache>> =
		b(dao.getTourSpot(stampRallyId), { spotMapper.mapFromDatabase(it) }, 0).d()
	
	/**
	 * The key lookup yields AllSpotCache through mapper, not the tour-spot mapping through
	 * spotMapper.
	 */
	override fun getTourSpotBySpotKey(spotKey: String): e_2<List<AllSpotCache>> =
		b(dao.getTourSpotBySpotKey(spotKey), { mapper.mapFromDatabase(it) }, 0).d()
	
	/**
	 * One spot is converted with spotRoom and a list with mapToDatabase; both go to the same dao
	 * method name.
	 */
	override fun saveSpot(allSpot: AllSpotCache): a_2 =
		dao.saveSpot(mapper.spotRoom(allSpot))
	
	override fun saveSpot(allSpot: List<AllSpotCache>): a_2 =
		dao.saveSpot(mapper.mapToDatabase(allSpot))
	
	/**
	 * Three clear variants scope the delete to everything, one tour id, or one key.
	 */
	override fun clear(): a_2 = dao.clear()
	
	override fun clearByTourId(tourId: String): a_2 = dao.clearByTourId(tourId)
	
	override fun clear(key: String): a_2 = dao.clear(key)
	
	override fun updateSpot(allSpot: List<AllSpotUpdateCache>): a_2 {
		return dao.updateSpot(allSpotUpdateMapper.mapToDatabase(allSpot))
	}
	
	/**
	 * Builds the partial row from spotKey and nearInDate; a null nearInDate is passed through
	 * unchanged.
	 */
	override fun updateSpotDate(spotKey: String, nearInDate: Long?): a_2 {
		return dao.updateSpotDate(AllSpotDateUpdateRoom(spotKey, nearInDate))
	}
	
	override fun updateSpotPhotos(param: List<AllSpotPhotoUpdateCache>): a_2 {
		return dao.updateSpotPhotos(allSpotPhotoMapper.mapToDatabase(param))
	}
	
	/**
	 * Converts the photos with spotPhotoListRoom and pairs them with spotKey in one
	 * AllSpotPhotoUpdateRoom, so this updates a single spot.
	 */
	override fun updateSpotPhoto(photos: List<AllSpotPhotoCache>, spotKey: String): a_2 {
		return dao.updateSpotPhoto(AllSpotPhotoUpdateRoom(spotKey, mapper.spotPhotoListRoom(photos)))
	}

	/**
	 * Static helpers expose both read mappings, using the private mappers of the given instance.
	 */
	companion object {
		@JvmStatic fun mapSpotKeyList(source: AllSpotSourceImpl, list: List<com.ixmero.database.model.ixritra.all.AllSpotRoom>) = source.mapper.mapFromDatabase(list)
		@JvmStatic fun mapTourSpotList(source: AllSpotSourceImpl, list: List<com.ixmero.database.model.ixritra.all.AllTourSpotRoom>) = source.spotMapper.mapFromDatabase(list)
	}
}
