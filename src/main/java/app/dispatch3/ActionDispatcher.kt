/*
 * Turns one untyped argument into a result by branching on the integer kind fixed at construction,
 * so a single class can serve as many different (Any?) -> Any? callbacks. Each branch first casts
 * p1 to the type it expects, so a value of another type throws at that cast before anything else
 * runs. Some branches convert data objects such as purchase records, insurance responses or
 * triples. Others log and return Unit, or hand a list on to another call. Kind 10 instead fills a
 * module with 52 factory registrations. The only field is kind, and every call reads it.
 */
package app.dispatch3

import android.util.Log
import app.converter.pair.ConverterPairHolder
import app.converter.pair.SingleConverterHolder
import app.data.mapper.AllSpotMappers
import app.data.mapper.AllTourMappers
import app.data.mapper.MapperRegistry as DataMapperRegistry
import app.data.mapper.PhotoMappers
import app.data.mapper.PrintingPhotoListMapper
import app.data.mapper.SpotCacheMappers
import app.data.mapper.SpotPhotoMappers
import app.data.mapper.TourMappers
import app.data.mapper.TourPhotoMappers
import app.data.mapper.TourSpotMappers
import app.common.converter.TypeConverter
import app.mapper.PassportMappers
import app.mapping.lists.ListMappers
import app.mapping.sources.MapperSources
import app.mapping5.MapperRegistry
import app.mapping4.MapperHolder
import app.detail.cache.MultiPrizeMappers
import app.detail.cache.TourConverters
import app.di4.AppComponents
import app.di5.DefinitionFactory
import app.di.factories.FactoryDispatcher
import app.di.factories.SimpleFactoryDispatcher
import app.content.ContentMapper as NoticeSource
import app.agreement.mapper.AgreementMapper as NoticeStore
import app.pair.DependencyPair
import app.pair2.ItemPair
import app.pairing.RecordHolder
import app.pairing.RecordPair
import app.cache2.PassportLocalSource
import app.coupon.CouponStore as PrintingRepository
import app.coupon.GetAccompaniesUseCase as PrintingSource
import app.printing.PrintingStore
import app.printing2.DataMappers
import app.prize.mapper.MultiPrizeRepository as PrizeRegistry
import app.config.ConfigRepository as ProgressStore
import app.detail.DetailStore as PurchaseStore
import app.result.ResultPair
import app.language.LanguageRepository as RouteStore
import app.service.ServicePair
import app.spot.mapping.SpotDataMapper
import app.registry.MapperRegistry as SpotMappingComponent
import app.tour.local.TourStore
import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.data.component.purchase.entity.PurchaseRecordData
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import com.ixmero.domain.component.status.entity.BaseStatusEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.remote.component.insurance.response.InsuranceResponse
import geofence.InterruptionStore
import holders.KeyValuePair
import holders.PrimaryPair
import holders.TypedPair
import ixritra.mapper.ClearCacheStore
import ixritra.mapping.BookUseCases.Repository as GalleryPhotoRepository
import ixritra.mapper.IxriTraRemoteModule
import ixritra.mapper.PrintingPhotoStore as IxriTraCache
import ixritra.mapper.PrintingTourStore as IxriTraStore
import ixritra.mapper.SpotComponents
import ixritra.mapper.TourComponents

/**
 * kind stays fixed for the life of the instance and selects exactly one branch of invoke; values 0
 * to 14 have their own branches, and every other value, negatives included, falls to else.
 */
class ActionDispatcher(
    val kind: Int
): (Any?) -> Any? {

    /**
     * Kinds 1, 2, 3, 4, 6, 8, 9 and 10 return Unit, while kinds 0, 5, 7, 11, 12, 13, 14 and else
     * return a computed value, so callers must know which kind they built before using the result.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind){
            0 -> {
                // A null record still yields a PurchaseRecordEntity with orderKey and hasDisplayed
                // both null, because each field is read through ?.
                val data = p1 as PurchaseRecordData?
                PurchaseRecordEntity(
                    data?.orderKey,
                    data?.hasDisplayed
                )
            }
            1 -> {
                // Void has no instances, so only null gets past this cast; any other value throws
                // before the log line runs.
                p1 as Void?
                Log.d("geo_register", "registerGeofence: SUCCESS")
                Unit
            }
            2 -> {
                // Same shape as kind 1 under a different log tag; the message text is identical,
                // so only the tag tells the two apart in the log.
                p1 as Void?
                Log.d("geo_deregister", "registerGeofence: SUCCESS")
                Unit
            }
            3 -> {
                // Only checks that p1 is null or a BaseStatusEntity; the value is then dropped and
                // Unit returned.
                p1 as BaseStatusEntity?
                Unit
            }
            4 -> {
                // Same as kind 3 for a Throwable?: the error is neither logged nor rethrown, so
                // failures routed here leave no trace.
                p1 as Throwable?
                Unit
            }
            5 -> {
                // The cast targets non-null List<*>, so a null argument throws here, while the
                // element types are not checked at all.
                val geofence = p1 as List<*>
                // class initialization side effect only
                rs.e_2.a
                // Whatever this call returns becomes the result of invoke; kind 13 runs the same
                // body.
                bt.d0_2(geofence, 1)
            }
            6 -> {
                // Non-null cast, so null throws before logging; a Throwable without a message logs
                // the text null, because a null String in a template renders as null.
                p1 as Throwable
                Log.d("geo_register", "${p1.message}")
                Unit
            }
            7 -> {
                // Only the third element is used and the first two are ignored; a null third
                // returns null, and a third of any other type throws at the cast on the next line.
                val triple = p1 as Triple<*, *, *>
                triple.third as GeofenceEntity?
            }
            8 -> {
                // Accepts null or an Int and discards it, returning Unit.
                p1 as Int?
                Unit
            }
            9 -> {
                // Unlike kind 4, this cast is non-null, so a null argument throws instead of being
                // accepted.
                p1 as Throwable
                Unit
            }
            10 -> {
                // p1 must be the module object; null or any other type throws before a single
                // registration is made.
                val module = p1 as ax.a_2
                // factoryKind and scopeQualifier are read once and shared by all the registrations
                // below, so every definition gets the same kind and qualifier.
                val factoryKind = ww.c_2.Factory
                val scopeQualifier = dx.a_2.e
                // each type is registered in the module as a factory definition
                module.a(yw.a_2(ww.b(scopeQualifier, SingleConverterHolder::class, null, DefinitionFactory(23), factoryKind), 0))
                // Each call pairs a class with a factory built from an index, and across the 52
                // calls no index repeats within a factory class: FactoryDispatcher covers 0 to 29,
                // SimpleFactoryDispatcher 0 to 4 and DefinitionFactory 13 to 29.
                module.a(yw.a_2(ww.b(scopeQualifier, ConverterPairHolder::class, null, DefinitionFactory(15), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, MapperRegistry::class, null, DefinitionFactory(27), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, ProgressStore::class, null, FactoryDispatcher(9), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TourStore::class, null, FactoryDispatcher(21), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, ListMappers::class, null, FactoryDispatcher(24), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PrintingStore::class, null, FactoryDispatcher(25), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TourMappers::class, null, FactoryDispatcher(27), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TourSpotMappers::class, null, FactoryDispatcher(28), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, AllSpotMappers::class, null, FactoryDispatcher(29), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, SpotCacheMappers::class, null, FactoryDispatcher(4), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, SpotPhotoMappers::class, null, FactoryDispatcher(15), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PhotoMappers::class, null, FactoryDispatcher(26), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TourPhotoMappers::class, null, SimpleFactoryDispatcher(0), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, AllTourMappers::class, null, SimpleFactoryDispatcher(1), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PrintingPhotoListMapper::class, null, SimpleFactoryDispatcher(2), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TypeConverter::class, null, SimpleFactoryDispatcher(3), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PassportMappers::class, null, SimpleFactoryDispatcher(4), factoryKind), 0))
                // The qualifier argument is null in every call, so none of these classes is
                // registered under a name.
                module.a(yw.a_2(ww.b(scopeQualifier, DataMapperRegistry::class, null, DefinitionFactory(13), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, NoticeStore::class, null, DefinitionFactory(14), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, NoticeSource::class, null, DefinitionFactory(16), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TourConverters::class, null, DefinitionFactory(17), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PurchaseStore::class, null, DefinitionFactory(18), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, DataMappers::class, null, DefinitionFactory(19), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PrintingSource::class, null, DefinitionFactory(20), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PrintingRepository::class, null, DefinitionFactory(21), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, MultiPrizeMappers::class, null, DefinitionFactory(22), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, MapperHolder::class, null, DefinitionFactory(24), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, RecordPair::class, null, DefinitionFactory(25), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, RecordHolder::class, null, DefinitionFactory(26), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, SpotDataMapper::class, null, DefinitionFactory(28), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, ResultPair::class, null, DefinitionFactory(29), factoryKind), 0))
                // The registrations run in the order written; an exception from any one of them
                // stops the rest, and the module is left with only the earlier ones.
                module.a(yw.a_2(ww.b(scopeQualifier, ServicePair::class, null, FactoryDispatcher(0), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, ItemPair::class, null, FactoryDispatcher(1), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PrimaryPair::class, null, FactoryDispatcher(2), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TourComponents::class, null, FactoryDispatcher(3), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, SpotComponents::class, null, FactoryDispatcher(5), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, IxriTraStore::class, null, FactoryDispatcher(6), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, IxriTraCache::class, null, FactoryDispatcher(7), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, GalleryPhotoRepository::class, null, FactoryDispatcher(8), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, ClearCacheStore::class, null, FactoryDispatcher(10), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, DependencyPair::class, null, FactoryDispatcher(11), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PassportLocalSource::class, null, FactoryDispatcher(12), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, IxriTraRemoteModule::class, null, FactoryDispatcher(13), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, AppComponents::class, null, FactoryDispatcher(14), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, PrizeRegistry::class, null, FactoryDispatcher(16), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, RouteStore::class, null, FactoryDispatcher(17), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, MapperSources::class, null, FactoryDispatcher(18), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, TypedPair::class, null, FactoryDispatcher(19), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, KeyValuePair::class, null, FactoryDispatcher(20), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, InterruptionStore::class, null, FactoryDispatcher(22), factoryKind), 0))
                module.a(yw.a_2(ww.b(scopeQualifier, SpotMappingComponent::class, null, FactoryDispatcher(23), factoryKind), 0))
                Unit
            }
            11 -> {
                // A null response still produces InsuranceData with every field null, read through
                // ?. The 31 arguments are positional, and the first, 28th and 29th are always
                // null. Moving a line can place a value in the wrong parameter with no compile
                // error when neighbouring parameters share a type.
                p1 as InsuranceResponse?
                
                InsuranceData(
                    null,
                    //ユーザー名1
                    p1?.userNm1,
                    //ユーザー名2
                    p1?.userNm2,
                    //ユーザーカナ1
                    p1?.userKn1,
                    //ユーザーカナ2
                    p1?.userKn2,
                    //性別
                    p1?.gender,
                    //生年月日
                    p1?.birthday,
                    //郵便番号
                    p1?.postCd,
                    //都道府県
                    p1?.state,
                    //市区郡
                    p1?.city,
                    //住所1
                    p1?.address1,
                    //住所2
                    p1?.address2,
                    //電話番号
                    p1?.tel,
                    //渡航目的地
                    p1?.destination,
                    //旅行目的
                    p1?.purpose,
                    //帰国日
                    p1?.returnDt,
                    //種類
                    p1?.type,
                    //金額
                    p1?.price,
                    //税
                    p1?.tax,
                    //数量
                    p1?.quantity,
                    //合計金額
                    p1?.totalPrice,
                    //開始日
                    p1?.startDt,
                    //終了日
                    p1?.endDt,
                    //情報ID
                    p1?.informationId,
                    //証券番号
                    p1?.policyNo,
                    //被保険者
                    p1?.insured,
                    //同行者
                    p1?.accompany,
                    null,
                    null,
                    //保険ID
                    p1?.insuranceId,
                    //ツアー同行
                    p1?.withtour
                )
            }
            12 -> {
                // Non-null cast: a null or non-GeofenceEntity argument throws, and the entity is
                // not read after the check.
                p1 as GeofenceEntity
                Log.d("geo_transition_entry_work", "Success")
                // The else branch returns the same expression, so kind 12 and every unmatched kind
                // give the same result.
                o5.n_2(o5.g_2.c)
            }
            13 -> {
                // The body matches kind 5: the list cast, the same initialization read, then the
                // same call with 1.
                val list = p1 as List<*>
                // class initialization side effect only
                rs.e_2.a
                bt.d0_2(list, 1)
            }
            14 -> {
                p1 as GeofenceEntity
                // Compares against a string, not a number: geofenceType "2" gives true, while "1",
                // " 2" or null give false, since == on a null String yields false rather than
                // throwing.
                p1.geofenceType == "2"
            }
            else -> {
                // Every kind outside 0 to 14 lands here, for example 15 or -1; the argument must
                // be a non-null List or the cast throws, and its contents are never read.
                p1 as List<*>
                Log.d("geo_transition_exit_work", "Success")
                o5.n_2(o5.g_2.c)
            }
        }
    }
}
