/*
 * Gives each local source, and the photo mapper itself, a mapper property that turns a Room row
 * into its cache value by calling the matching Room mapper's mapFromDatabase. Each property
 * returns a one-argument function, so callers can hold the conversion without knowing the row
 * type.
 */
package app.dialog2

import com.ixmero.database.mapper.AgreementRoomMapper
import com.ixmero.database.mapper.AllTourRoomMapper
import com.ixmero.database.mapper.InterruptInformationRoomMapper
import com.ixmero.database.mapper.LanguageMapper
import com.ixmero.database.mapper.LocationRoomMapper
import com.ixmero.database.mapper.MultiPrizeRoomMapper
import com.ixmero.database.mapper.NotificationRoomMapper
import com.ixmero.database.mapper.PassportRoomMapper
import com.ixmero.database.mapper.PrintingTourPhotoRoomMapper
import com.ixmero.database.mapper.PrintingTourRoomMapper
import com.ixmero.database.mapper.PurchaseHistoryRoomMapper
import com.ixmero.database.mapper.PurchaseIxriTraRoomMapper
import com.ixmero.database.mapper.PurchaseOrderRoomMapper
import com.ixmero.database.mapper.PurchaseRecordRoomMapper
import com.ixmero.database.mapper.RoomMapper
import com.ixmero.database.mapper.SearchKeywordRoomMapper
import com.ixmero.database.source.AgreementSourceImpl
import com.ixmero.database.source.AllTourSourceImpl
import com.ixmero.database.source.InterruptInformationSourceImpl
import com.ixmero.database.source.LanguageSourceImpl
import com.ixmero.database.source.LocationSourceImpl
import com.ixmero.database.source.MultiPrizeSourceImpl
import com.ixmero.database.source.NotificationSourceImpl
import com.ixmero.database.source.PassportSourceImpl
import com.ixmero.database.source.PrintingTourSourceImpl
import com.ixmero.database.source.PurchaseHistorySourceImpl
import com.ixmero.database.source.PurchaseIxriTraSourceImpl
import com.ixmero.database.source.PurchaseOrderSourceImpl
import com.ixmero.database.source.PurchaseRecordSourceImpl
import com.ixmero.database.source.SearchKeywordSourceImpl

/*
 * The Room-row-to-cache step of each local source as DialogActionHandler 14 and 16-28 run it: the
 * source's (stateless) Room mapper, read side.
 */

@Suppress("UNCHECKED_CAST")
private fun <T, V> RoomMapper<T, V>.fromDatabase(): (Any?) -> V = { mapFromDatabase(it as T) }

/**
 * This extension is on the Room mapper type itself, so it reuses its receiver instead of creating
 * a mapper. The helper's cast to T is unchecked because of erasure, so input of the wrong type is
 * not caught in the lambda. It fails with ClassCastException inside mapFromDatabase or where the
 * value is first used as its real type.
 */
internal val PrintingTourPhotoRoomMapper.mapper get() = fromDatabase()
/**
 * Every read of a getter like this one builds a new Room mapper and a new lambda, and nothing is
 * cached; the internal modifier keeps these extensions visible only within this module.
 */
internal val AgreementSourceImpl.mapper get() = AgreementRoomMapper().fromDatabase()
internal val AllTourSourceImpl.mapper get() = AllTourRoomMapper().fromDatabase()
internal val InterruptInformationSourceImpl.mapper get() = InterruptInformationRoomMapper().fromDatabase()
internal val LanguageSourceImpl.mapper get() = LanguageMapper().fromDatabase()
internal val LocationSourceImpl.mapper get() = LocationRoomMapper().fromDatabase()
internal val MultiPrizeSourceImpl.mapper get() = MultiPrizeRoomMapper().fromDatabase()
internal val NotificationSourceImpl.mapper get() = NotificationRoomMapper().fromDatabase()
internal val PassportSourceImpl.mapper get() = PassportRoomMapper().fromDatabase()
internal val PrintingTourSourceImpl.mapper get() = PrintingTourRoomMapper().fromDatabase()
internal val PurchaseHistorySourceImpl.mapper get() = PurchaseHistoryRoomMapper().fromDatabase()
internal val PurchaseOrderSourceImpl.mapper get() = PurchaseOrderRoomMapper().fromDatabase()
internal val PurchaseIxriTraSourceImpl.mapper get() = PurchaseIxriTraRoomMapper().fromDatabase()
internal val PurchaseRecordSourceImpl.mapper get() = PurchaseRecordRoomMapper().fromDatabase()
/**
 * A source missing from this list has no mapper property. Adding one needs the source and Room
 * mapper imports and a line of this shape.
 */
internal val SearchKeywordSourceImpl.mapper get() = SearchKeywordRoomMapper().fromDatabase()
