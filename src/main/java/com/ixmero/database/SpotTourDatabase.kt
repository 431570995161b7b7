/*
 * Gathers twenty-seven data-access accessors behind one abstract class derived from p_2. The class
 * holds no fields and no method bodies. Callers must obtain an instance of a concrete subclass and
 * ask it for the accessor they need, and that subclass decides how each returned object is created
 * and shared. No accessor here depends on another, so they can be called in any order.
 */
package com.ixmero.database

import com.ixmero.database.dao.AdDao_Impl
import com.ixmero.database.dao.AgreementDao_Impl
import com.ixmero.database.dao.AllSpotDao_Impl
import com.ixmero.database.dao.AllTourDao_Impl
import com.ixmero.database.dao.GalleryPhotoDao_Impl
import com.ixmero.database.dao.GeofenceDao_Impl
import com.ixmero.database.dao.InsuranceDao_Impl
import com.ixmero.database.dao.InterruptInformationDao_Impl
import com.ixmero.database.dao.LanguageDao_Impl
import com.ixmero.database.dao.LocationDao_Impl
import com.ixmero.database.dao.MultiPrizeDao_Impl
import com.ixmero.database.dao.NotificationDao_Impl
import com.ixmero.database.dao.PassportDao_Impl
import com.ixmero.database.dao.PrintingIxriTraDao_Impl
import com.ixmero.database.dao.PrintingPhotoDao_Impl
import com.ixmero.database.dao.PrintingTourDao_Impl
import com.ixmero.database.dao.PurchaseHistoryDao_Impl
import com.ixmero.database.dao.PurchaseOrderDao_Impl
import com.ixmero.database.dao.PurchaseIxriTraDao_Impl
import com.ixmero.database.dao.PurchaseRecordDao_Impl
import com.ixmero.database.dao.SearchKeywordDao_Impl
import com.ixmero.database.dao.SearchResultDao_Impl
import com.ixmero.database.dao.StampDao_Impl
import com.ixmero.database.dao.TourDao_Impl
import com.ixmero.database.dao.TourSetStatusDao_Impl
import com.ixmero.database.dao.TourStatusDao_Impl
import com.ixmero.database.dao.WifiConfigDao_Impl

import y4.p_2

/**
 * Adding, removing or retyping an accessor here changes what every concrete subclass must
 * implement; until each one matches, the build fails. Each return type is an _Impl type, a
 * different type from interfaces such as AdDao, so callers depend on those exact types.
 */
abstract class SpotTourDatabase : p_2() {
    /**
     * Whether repeated calls return one shared TourDao_Impl or a new one each time is left to the
     * subclass; nothing here promises either.
     */
    abstract fun tourDao(): TourDao_Impl
    abstract fun printingPhotoDao(): PrintingPhotoDao_Impl
    abstract fun printingTourDao(): PrintingTourDao_Impl
    abstract fun printingIxriTraDao(): PrintingIxriTraDao_Impl
    abstract fun locationDao(): LocationDao_Impl
    abstract fun purchaseRecordDao(): PurchaseRecordDao_Impl
    abstract fun tourStatusDao(): TourStatusDao_Impl
    abstract fun tourSetStatusDao(): TourSetStatusDao_Impl
    abstract fun stampDao(): StampDao_Impl
    abstract fun insuranceDao(): InsuranceDao_Impl
    abstract fun interruptInformationDao(): InterruptInformationDao_Impl
    abstract fun purchaseHistoryDao(): PurchaseHistoryDao_Impl
    abstract fun purchaseOrderDao(): PurchaseOrderDao_Impl
    abstract fun purchaseIxriTraDao(): PurchaseIxriTraDao_Impl
    abstract fun languageDao(): LanguageDao_Impl
    abstract fun multiPrizeDao(): MultiPrizeDao_Impl
    abstract fun notificationDao(): NotificationDao_Impl
    abstract fun passportDao(): PassportDao_Impl
    abstract fun wifiConfigDao(): WifiConfigDao_Impl
    abstract fun allSpotDao(): AllSpotDao_Impl
    abstract fun allTourDao(): AllTourDao_Impl
    abstract fun galleryPhotoDao(): GalleryPhotoDao_Impl
    abstract fun searchResultDao(): SearchResultDao_Impl
    abstract fun searchKeywordDao(): SearchKeywordDao_Impl
    abstract fun geofenceDao(): GeofenceDao_Impl
    abstract fun agreementDao(): AgreementDao_Impl
    abstract fun adDao(): AdDao_Impl
}
