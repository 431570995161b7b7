/*
 * Converts objects between data, cache, domain and presentation types, and fills Koin modules with
 * service registrations, using one function object whose constructor integer picks the branch.
 * Each call casts its argument to the type that branch expects, so a mismatched argument throws
 * ClassCastException. Most mapping branches accept null and then build an object whose fields are
 * all null. Two branches register singletons and factories from numbered ServiceDefinitions. The
 * instance holds no state beyond `kind`, so one instance always runs the same branch.
 */
package app.mapper

import hx.p0_2 as ApiFactory
import app.di.ServiceDefinitions
import qv.x_2 as HttpClientFactory
import app.logging2.formatTokyoTimestamp
import app.logging2.parseTokyoTimestamp
import app.repository.AuthRepository
import app.repository.CartRepository
import app.repository.CouponRepository
import app.repository.EventRepository
import app.repository.FavoriteRepository
import app.repository.HistoryRepository
import app.repository.ImageRepository
import app.repository.LoginRepository
import app.repository.MemberRepository
import app.repository.NoticeRepository
import app.repository.OrderRepository
import app.repository.PhotoBookApi
import app.repository.PhotoRepository
import app.repository.ProfileRepository
import app.repository.ShopRepository
import app.repository.TicketRepository
import app.scheduling.AnalyticsTracker
import app.scheduling.ClockProvider
import app.scheduling.Dispatcher
import app.scheduling.ErrorReporter
import app.scheduling.SessionStore
import dw.b as LocaleSettings
import com.ixmero.data.component.passport.entity.BadgeData
import com.ixmero.data.component.passport.entity.CityData
import com.ixmero.domain.component.location.entity.SpotDataLocationEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.domain.component.ixritra.entity.photobookstatus.IxriTraStatusEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.ixritra.entity.user.UserIxriTraEntity
import com.ixmero.local.component.passport.model.BadgeCache
import com.ixmero.local.component.passport.model.CityCache
import com.ixmero.network.service.API
import com.ixmero.presentation.component.passport.model.BadgeModel
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel
import com.ixmero.presentation.component.ixritra.model.all.AllTourModel
import com.ixmero.presentation.component.ixritra.model.gallery.GalleryPhotoModel
import com.ixmero.presentation.component.ixritra.model.photo.PhotoModel
import com.ixmero.presentation.component.ixritra.model.photobookstatus.IxriTraStatusModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourModel
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import com.ixmero.spottour.ui.passport.model.Badge
import com.squareup.moshi.d0_2 as Moshi
import java.text.SimpleDateFormat
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Data-mapping functions and DI module bodies; [kind] selects which one runs.
 */
class ModelMapper(@JvmField val kind: Int) : (Any?) -> Any? {

	/**
	 * The suppression covers the unchecked casts to Definition in branches 4 and 5. The return
	 * type is Any?, so callers must cast the result to the type the chosen branch builds.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?): Any? {
		// Values 0 to 28 each select one branch. Every other value, including negatives, falls
		// through to the badge mapping in `else`.
		return when (kind) {
			0 -> {
				// Branches 0 and 2 are inverses over the same three fields, and so are 1 and 3
				// over nine fields. With a nullable cast, a null input yields an all-null object
				// instead of throwing.
				val cache = value as CityCache?
				CityData(cache?.city_cd, cache?.city_nm, cache?.staytime)
			}
			1 -> {
				val data = value as BadgeData?
				BadgeCache(
					data?.acquisition_dt, data?.badge_file, data?.badge_id, data?.city_cd, data?.country_cd,
					data?.is_new_acquisition, data?.popup_guide, data?.sort_idx, data?.state_cd
				)
			}
			2 -> {
				val data = value as CityData?
				CityCache(data?.city_cd, data?.city_nm, data?.staytime)
			}
			3 -> {
				val cache = value as BadgeCache?
				BadgeData(
					cache?.acquisition_dt, cache?.badge_file, cache?.badge_id, cache?.city_cd, cache?.country_cd,
					cache?.is_new_acquisition, cache?.popup_guide, cache?.sort_idx, cache?.state_cd
				)
			}
			4 -> {
				// module body: singletons
				val module = value as Module
				// `single` makes Koin build one shared instance and reuse it for every injection.
				// The type argument of the Definition cast is not checked here, so a
				// ServiceDefinitions index that builds a different type fails only when that
				// service is resolved. This module uses indices 9 to 17.
				module.single<LocaleSettings>(definition = ServiceDefinitions(9) as Definition<LocaleSettings>)
				module.single<SessionStore>(definition = ServiceDefinitions(10) as Definition<SessionStore>)
				module.single<ClockProvider>(definition = ServiceDefinitions(11) as Definition<ClockProvider>)
				module.single<AnalyticsTracker>(definition = ServiceDefinitions(12) as Definition<AnalyticsTracker>)
				module.single<ErrorReporter>(definition = ServiceDefinitions(13) as Definition<ErrorReporter>)
				module.single<Dispatcher>(definition = ServiceDefinitions(14) as Definition<Dispatcher>)
				module.single<HttpClientFactory>(definition = ServiceDefinitions(15) as Definition<HttpClientFactory>)
				module.single<Moshi>(definition = ServiceDefinitions(16) as Definition<Moshi>)
				module.single<ApiFactory>(definition = ServiceDefinitions(17) as Definition<ApiFactory>)
				// A module body has to return Unit, so the result of this branch carries no value.
				Unit
			}
			5 -> {
				// module body: API singleton and repository factories
				val module = value as Module
				// API is registered as a single, but the repositories are factories, so each
				// injection gets a fresh repository. This branch uses ServiceDefinitions indices 0
				// to 8 and 18 to 25. Together with the 9 to 17 used in branch 4, that covers 0 to
				// 25.
				module.single<API>(definition = ServiceDefinitions(18) as Definition<API>)
				module.factory<ImageRepository>(definition = ServiceDefinitions(0) as Definition<ImageRepository>)
				module.factory<LoginRepository>(definition = ServiceDefinitions(1) as Definition<LoginRepository>)
				module.factory<HistoryRepository>(definition = ServiceDefinitions(2) as Definition<HistoryRepository>)
				module.factory<FavoriteRepository>(definition = ServiceDefinitions(3) as Definition<FavoriteRepository>)
				module.factory<CouponRepository>(definition = ServiceDefinitions(4) as Definition<CouponRepository>)
				module.factory<EventRepository>(definition = ServiceDefinitions(5) as Definition<EventRepository>)
				module.factory<ProfileRepository>(definition = ServiceDefinitions(6) as Definition<ProfileRepository>)
				module.factory<MemberRepository>(definition = ServiceDefinitions(7) as Definition<MemberRepository>)
				module.factory<PhotoRepository>(definition = ServiceDefinitions(8) as Definition<PhotoRepository>)
				module.factory<ShopRepository>(definition = ServiceDefinitions(19) as Definition<ShopRepository>)
				module.factory<CartRepository>(definition = ServiceDefinitions(20) as Definition<CartRepository>)
				module.factory<NoticeRepository>(definition = ServiceDefinitions(21) as Definition<NoticeRepository>)
				module.factory<PhotoBookApi>(definition = ServiceDefinitions(22) as Definition<PhotoBookApi>)
				module.factory<TicketRepository>(definition = ServiceDefinitions(23) as Definition<TicketRepository>)
				module.factory<OrderRepository>(definition = ServiceDefinitions(24) as Definition<OrderRepository>)
				module.factory<AuthRepository>(definition = ServiceDefinitions(25) as Definition<AuthRepository>)
				Unit
			}
			6 -> {
				// Branch 11 repeats this mapping, and branch 12 repeats branch 8.
				val entity = value as AllSpotPhotoEntity?
				AllSpotPhotoModel(entity?.id, entity?.state, entity?.dateTime, entity?.path, entity?.isPrinted, entity?.nearInDate)
			}
			7 -> {
				// Calling toString on a null spotKey, or when the model itself is null, produces
				// the string "null" rather than null.
				val model = value as AllSpotModel?
				AllSpotUpdateEntity(
					model?.spotKey.toString(), model?.spotName, model?.lastModified, model?.centerTimeRange,
					model?.nearInDate, model?.tourId
				)
			}
			8 -> {
				val model = value as AllSpotPhotoModel?
				AllSpotPhotoEntity(model?.id, model?.state, model?.dateTime, model?.path, model?.isPrinted, nearInDate = model?.nearInDate)
			}
			9 -> {
				// path is used both as the id and as the path. modifiedDate becomes dateTime, and
				// isPrinted is always false.
				val model = value as PhotoModel?
				AllSpotPhotoEntity(
					model?.path, model?.state, model?.modifiedDate, model?.path, false, model?.name, model?.nearInDate
				)
			}
			10 -> {
				val entity = value as AllTourEntity?
				AllTourModel(entity?.tourId, entity?.tourTitle)
			}
			11 -> {
				val entity = value as AllSpotPhotoEntity?
				AllSpotPhotoModel(entity?.id, entity?.state, entity?.dateTime, entity?.path, entity?.isPrinted, entity?.nearInDate)
			}
			12 -> {
				val model = value as AllSpotPhotoModel?
				AllSpotPhotoEntity(model?.id, model?.state, model?.dateTime, model?.path, model?.isPrinted, nearInDate = model?.nearInDate)
			}
			13 -> {
				val entity = value as GalleryPhotoEntity?
				GalleryPhotoModel(entity?.id, entity?.tourId, entity?.spotKey, entity?.path, entity?.dateTime, entity?.isSelected)
			}
			14 -> {
				val model = value as GalleryPhotoModel?
				GalleryPhotoEntity(model?.id, model?.tourId, model?.spotKey, model?.path, model?.dateTime, model?.isSelected)
			}
			15 -> {
				// This cast is non-nullable, so a null input throws instead of producing a model.
				// Branch 18 behaves the same way.
				val entity = value as IxriTraStatusEntity
				IxriTraStatusModel(entity.idx, entity.notice, entity.noticeBody)
			}
			16 -> {
				val entity = value as PrintingTourEntity?
				PrintingTourModel(entity?.tourId, entity?.tourName)
			}
			17 -> {
				val entity = value as PrintingPhotoEntity?
				PrintingPhotoModel(
					entity?.id, entity?.tourId, entity?.spotKey, entity?.spotName, entity?.path, entity?.dateTime,
					entity?.state, entity?.page, entity?.isEdited, entity?.isCover
				)
			}
			18 -> {
				val model = value as PrintingPhotoModel
				PrintingPhotoEntity(
					model.id, model.tourId, model.spotKey, model.spotName, model.path, model.dateTime,
					model.state, model.page, model.isEdited, model.isCover
				)
			}
			19 -> {
				val entity = value as PrintingPhotoEntity?
				PrintingPhotoModel(
					entity?.id, entity?.tourId, entity?.spotKey, entity?.spotName, entity?.path, entity?.dateTime,
					entity?.state, entity?.page, entity?.isEdited, entity?.isCover
				)
			}
			20 -> {
				val model = value as PrintingPhotoModel?
				PrintingPhotoEntity(
					model?.id, model?.tourId, model?.spotKey, model?.spotName, model?.path, model?.dateTime,
					model?.state, model?.page, model?.isEdited, model?.isCover
				)
			}
			21 -> {
				val entity = value as PrintingTourEntity?
				PrintingTourModel(entity?.tourId, entity?.tourName)
			}
			22 -> {
				val entity = value as PrintingPhotoEntity?
				PrintingPhotoModel(
					entity?.id, entity?.tourId, entity?.spotKey, entity?.spotName, entity?.path, entity?.dateTime,
					entity?.state, entity?.page, entity?.isEdited, entity?.isCover
				)
			}
			23 -> {
				// Only four fields are copied. The other AllSpotModel fields, such as the
				// nearInDate and tourId read in branch 7, take their constructor defaults.
				val entity = value as SpotDataLocationEntity?
				AllSpotModel(entity?.spotKey, entity?.spotName, entity?.lastModified, entity?.centerTimeRange)
			}
			// Builds a photobook page from a printing photo with bookType fixed at "1". A dateTime
			// of 0 becomes "", any other value becomes a 14-digit yyyyMMddHHmmss string, and a
			// null dateTime stays null. A state of 4 becomes "4", while a null page becomes the
			// string "null".
			24 -> {
				// isEdited true becomes "1", and false or null becomes "0". isGallery is true only
				// for state 4 with spotKey different from tourId. isBlank compares spotKey with
				// tourId, so a null model gives isBlank true and isGallery false.
				val model = value as PrintingPhotoModel?
				UserIxriTraModel(
					model?.spotKey, "1",
					model?.path,
					if (model?.dateTime == 0L) "" else model?.dateTime?.formatTokyoTimestamp(SimpleDateFormat("yyyyMMddHHmmss")),
					model?.spotName,
					if (model?.state == null) null else model?.state.toString(),
					model?.page.toString(),
					if (model?.isEdited == true) "1" else "0",
					model?.id, model?.path, model?.tourId, model?.spotName,
					isEdited = model?.isEdited,
					isCover = model?.isCover,
					isGallery = model != null && model.state == 4 && model.spotKey != model.tourId,
					isBlank = model?.spotKey == model?.tourId
				)
			}
			25 -> {
				// Roughly reverses branch 24. A null or blank fileDate becomes 0 and a blank
				// locationType becomes state 1, so "" and 0 round-trip. A non-numeric locationType
				// or pageNum throws NumberFormatException. Only userEdited "1" gives true.
				val model = value as UserIxriTraModel?
				PrintingPhotoModel(
					model?.id, model?.tourId, model?.spotKey, model?.spotName, model?.path,
					if (model?.fileDate.isNullOrBlank()) 0L else model?.fileDate.parseTokyoTimestamp(),
					if (model?.locationType.isNullOrBlank()) 1 else model?.locationType?.toInt(),
					model?.pageNum?.toInt(),
					model?.userEdited == "1", model?.isCover
				)
			}
			26 -> {
				// A pageNum of "0" marks the cover. The gallery and blank flags require each
				// listed field to be non-null and blank, because a null field makes `?.isBlank()
				// == true` false. For example, a null picText keeps isBlank false even when
				// spotKey and fileName are blank.
				val entity = value as UserIxriTraEntity?
				UserIxriTraModel(
					entity?.spotKey, entity?.bookType,
					entity?.fileName,
					entity?.fileDate,
					entity?.picText,
					entity?.locationType, entity?.pageNum,
					entity?.userEdited,
					isCover = entity?.pageNum == "0",
					isGallery = entity != null && entity.spotKey?.isBlank() == true && entity.locationType?.isBlank() == true,
					isBlank = entity != null && entity.spotKey?.isBlank() == true && entity.fileName?.isBlank() == true &&
						entity.picText?.isBlank() == true
				)
			}
			27 -> {
				// The path serves as both id and path. locationType is parsed into the state, and
				// fileDate into a timestamp. A null model yields an entity of nulls.
				val model = value as UserIxriTraModel?
				AllSpotPhotoEntity(
					model?.path, model?.locationType?.toInt(), model?.fileDate?.parseTokyoTimestamp(), model?.path,
					model?.isPrinted, nearInDate = model?.nearInDate
				)
			}
			28 -> {
				// Same as branch 24 except for the file name, which keeps only the text after the
				// last slash. For example, "a/b/c.jpg" becomes "c.jpg", and a path without a slash
				// is kept whole.
				val entity = value as PrintingPhotoEntity?
				UserIxriTraModel(
					entity?.spotKey, "1",
					entity?.path?.substringAfterLast("/"),
					if (entity?.dateTime == 0L) "" else entity?.dateTime?.formatTokyoTimestamp(SimpleDateFormat("yyyyMMddHHmmss")),
					entity?.spotName,
					if (entity?.state == null) null else entity?.state.toString(),
					entity?.page.toString(),
					if (entity?.isEdited == true) "1" else "0",
					entity?.id, entity?.path, entity?.tourId, entity?.spotName,
					isEdited = entity?.isEdited,
					isCover = entity?.isCover,
					isGallery = entity != null && entity.state == 4 && entity.spotKey != entity.tourId,
					isBlank = entity?.spotKey == entity?.tourId
				)
			}
			else -> {
				// Copies all nine badge fields in order and always sets the tenth Badge argument
				// to "".
				val model = value as BadgeModel?
				Badge(
					model?.acquisition_dt, model?.badge_file, model?.badge_id, model?.city_cd, model?.country_cd,
					model?.is_new_acquisition, model?.popup_guide, model?.sort_idx, model?.state_cd, ""
				)
			}
		}
	}
}
