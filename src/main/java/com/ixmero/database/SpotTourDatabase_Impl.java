package com.ixmero.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixmero.database.dao.AdDao_Impl;
import com.ixmero.database.dao.AgreementDao_Impl;
import com.ixmero.database.dao.AllSpotDao_Impl;
import com.ixmero.database.dao.AllTourDao_Impl;
import com.ixmero.database.dao.GalleryPhotoDao_Impl;
import com.ixmero.database.dao.GeofenceDao_Impl;
import com.ixmero.database.dao.InsuranceDao_Impl;
import com.ixmero.database.dao.InterruptInformationDao_Impl;
import com.ixmero.database.dao.LanguageDao_Impl;
import com.ixmero.database.dao.LocationDao_Impl;
import com.ixmero.database.dao.MultiPrizeDao_Impl;
import com.ixmero.database.dao.NotificationDao_Impl;
import com.ixmero.database.dao.PassportDao_Impl;
import com.ixmero.database.dao.PrintingIxriTraDao_Impl;
import com.ixmero.database.dao.PrintingPhotoDao_Impl;
import com.ixmero.database.dao.PrintingTourDao_Impl;
import com.ixmero.database.dao.PurchaseHistoryDao_Impl;
import com.ixmero.database.dao.PurchaseIxriTraDao_Impl;
import com.ixmero.database.dao.PurchaseOrderDao_Impl;
import com.ixmero.database.dao.PurchaseRecordDao_Impl;
import com.ixmero.database.dao.SearchKeywordDao_Impl;
import com.ixmero.database.dao.SearchResultDao_Impl;
import com.ixmero.database.dao.StampDao_Impl;
import com.ixmero.database.dao.TourDao_Impl;
import com.ixmero.database.dao.TourSetStatusDao_Impl;
import com.ixmero.database.dao.TourStatusDao_Impl;
import com.ixmero.database.dao.WifiConfigDao_Impl;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of SpotTourDatabase (what room-compiler writes for it): the tables and
 * the AllSpotFilter view that the DAOs' SQL reads and writes, and one DAO instance per getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpotTourDatabase_Impl extends SpotTourDatabase {
  /** Schema version; the app's migrations go up to 9 (MIGRATION_8_9). */
  static final int VERSION = 9;

  static final String IDENTITY_HASH = "spot_tour_9";

  static final String[] CREATE_TABLES = {
    "CREATE TABLE IF NOT EXISTS `accompany_room` (`accompany_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_nm1` TEXT, `user_nm2` TEXT, `user_kn1` TEXT, `user_kn2` TEXT, `gender` TEXT, `birthday` TEXT, `post_cd` TEXT, `state` TEXT, `city` TEXT, `address1` TEXT, `address2` TEXT, `tel` TEXT)",
    "CREATE TABLE IF NOT EXISTS `ad` (`id` TEXT, `image_url` TEXT, `title` TEXT, `text` TEXT, `stamprally_id` TEXT, `checkck_cd` TEXT, `url` TEXT, `last_sent_dt` TEXT, `is_hidden` INTEGER, `clicked_dt` TEXT, `interval` INTEGER, `action_type` TEXT, `index` INTEGER, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `agreement` (`id` INTEGER, `title` TEXT, `message` TEXT, `approvalBtnText` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `all_tour` (`stamprally_id` TEXT, `tour_title` TEXT, PRIMARY KEY(`stamprally_id`))",
    "CREATE TABLE IF NOT EXISTS `all_tour_spot` (`spot_key` TEXT, `spot_name` TEXT, `last_modified` TEXT, `center_time_range` INTEGER, `near_in_date` INTEGER, `spot_photo` TEXT, `stamprally_id` TEXT, PRIMARY KEY(`spot_key`))",
    "CREATE TABLE IF NOT EXISTS `gallery_photo` (`id` TEXT, `stamprally_id` TEXT, `spot_key` TEXT, `path` TEXT, `date_time` INTEGER, `is_selected` INTEGER, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `geofence` (`geofence_id` TEXT, `geofence_type` TEXT, `stamprally_id` TEXT, `title` TEXT, `message` TEXT, `spot_key` TEXT, `lang_key` TEXT, `url` TEXT, `latitude` TEXT, `longitude` TEXT, `range` TEXT, `from_dt` TEXT, `to_dt` TEXT, `pushed` INTEGER, `sent` INTEGER, `check_cd` TEXT, `geofence_interval` TEXT, `last_sent_dt` TEXT, PRIMARY KEY(`geofence_id`))",
    "CREATE TABLE IF NOT EXISTS `gps_log` (`id` INTEGER, `access_date` INTEGER, `latitude` REAL, `longitude` REAL, `is_background` INTEGER, `is_offline` INTEGER, `is_start` INTEGER, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `insurance` (`purchase_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_nm1` TEXT, `user_nm2` TEXT, `user_kn1` TEXT, `user_kn2` TEXT, `gender` TEXT, `birthday` TEXT, `post_cd` TEXT, `state` TEXT, `city` TEXT, `address1` TEXT, `address2` TEXT, `tel` TEXT, `destination` TEXT, `purpose` TEXT, `return_dt` TEXT, `type` TEXT, `price` TEXT, `tax` TEXT, `quantity` TEXT, `total_price` TEXT, `start_dt` TEXT, `end_dt` TEXT, `information_id` TEXT, `policy_no` TEXT, `insured` TEXT, `accompany` TEXT, `order_id` TEXT, `payment_status` INTEGER, `insurance_id` TEXT, `withtour` TEXT)",
    "CREATE TABLE IF NOT EXISTS `interrupted_information` (`information_id` TEXT, `title` TEXT, `message` TEXT, `release_dt` TEXT, `is_del` TEXT, `information_public_id` TEXT, `is_richtext` TEXT, `richtext_url` TEXT, `richtext_type` TEXT, `stamprally_id` TEXT, `timing` TEXT, `force` INTEGER, PRIMARY KEY(`information_id`))",
    "CREATE TABLE IF NOT EXISTS `join_tour` (`join_stamprally_id` TEXT, `join_campaign_cd` TEXT, `join_access_dt` TEXT, `join_is_offline` INTEGER, PRIMARY KEY(`join_stamprally_id`))",
    "CREATE TABLE IF NOT EXISTS `language` (`language_id` INTEGER, `language_name` TEXT, `language_resource` TEXT, `update_dt` TEXT, PRIMARY KEY(`language_id`))",
    "CREATE TABLE IF NOT EXISTS `multi_prize` (`multi_prize_stamp_rally_id` TEXT, `multi_prize_imageUrl` TEXT, `multi_prize_title` TEXT, `multi_prize_text` TEXT, `multi_prize_prize` TEXT, PRIMARY KEY(`multi_prize_stamp_rally_id`))",
    "CREATE TABLE IF NOT EXISTS `notification` (`notification_information_id` TEXT, `notification_information_public_id` TEXT, `notification_stamp_rally_id` TEXT, `notification_check_cd` TEXT, `notification_url` TEXT, `notification_title` TEXT, `notification_message` TEXT, `notification_release_dt` TEXT, `notification_is_del` TEXT, `notification_is_rich_text` TEXT, `notification_rich_text_url` TEXT, `notification_rich_text_type` TEXT, `notification_is_read` INTEGER, PRIMARY KEY(`notification_information_id`))",
    "CREATE TABLE IF NOT EXISTS `passport` (`passport` INTEGER PRIMARY KEY AUTOINCREMENT, `now_dt` TEXT, `result` INTEGER, `is_new_acquisition` INTEGER, `badge_image_id` INTEGER, `zip_file_update_dt` TEXT, `zip_file_url` TEXT, `data_id` INTEGER, `staytime` TEXT, `total_staytime` TEXT, `badge` TEXT)",
    "CREATE TABLE IF NOT EXISTS `printing_photo` (`id` TEXT, `stamprally_id` TEXT, `spot_key` TEXT, `spot_name` TEXT, `path` TEXT, `date_time` INTEGER, `state` INTEGER, `page` INTEGER, `is_edited` INTEGER, `is_cover` INTEGER, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `printing_photo_book` (`orderkey` TEXT, `zip_path` TEXT, `start_date` TEXT, `end_date` TEXT, `is_purchased` INTEGER, `stamprally_id` INTEGER, `title` TEXT, `printingPhotos` TEXT, `purchase_id` TEXT, `order_key` TEXT, `country` TEXT, `order_date_time` TEXT, `last_name` TEXT, `first_name` TEXT, `last_name_kana` TEXT, `first_name_kana` TEXT, `shipping_method` TEXT, `postal_code` TEXT, `name` TEXT, `address` TEXT, `phone_number` TEXT, `print_type` TEXT, `print_count` TEXT, `stamprallyId` TEXT, `type` TEXT, `price` TEXT, `tax` TEXT, `quantity` TEXT, `total` TEXT, `total_tax` TEXT, `limited_price` TEXT, `building_name` TEXT, `house_number` TEXT, `coupon_id` INTEGER, `couponType` TEXT, `valueType` TEXT, `value` TEXT, `label` TEXT, `limitPrice` TEXT, PRIMARY KEY(`orderkey`))",
    "CREATE TABLE IF NOT EXISTS `printing_tour` (`stamprally_id` TEXT, `tour_name` TEXT, `can_regenerate` INTEGER, PRIMARY KEY(`stamprally_id`))",
    "CREATE TABLE IF NOT EXISTS `purchase_history` (`order_id` TEXT, `stamprally_id` TEXT, `check_cd` TEXT, `total_price` TEXT, `purchase_dt` TEXT, `title` TEXT, `image_url` TEXT, `address` TEXT, `type` TEXT, `coupon_label` TEXT, `shipping_cost` TEXT, `option_value` TEXT, `tax_value` TEXT, `price` TEXT, `tax` TEXT, `quantity` TEXT, `period` TEXT, `user_nm1` TEXT, `user_nm2` TEXT, `user_kn1` TEXT, `user_kn2` TEXT, `post_cd` TEXT, `tel` TEXT, `user_address` TEXT, `insurance_url` TEXT, `information_id` TEXT, PRIMARY KEY(`order_id`))",
    "CREATE TABLE IF NOT EXISTS `purchase_order` (`order_key` TEXT, `stamprally_id` TEXT, `type` TEXT, `price` TEXT, `tax` TEXT, `quantity` TEXT, `total_price` TEXT, `payment_method` TEXT, `card_number` TEXT, `card_exp_month` TEXT, `card_exp_year` TEXT, `is_course_options_checked` INTEGER, `coupon_id` INTEGER, `couponType` TEXT, `valueType` TEXT, `value` TEXT, `label` TEXT, `limitPrice` TEXT, PRIMARY KEY(`order_key`))",
    "CREATE TABLE IF NOT EXISTS `purchase_photo_book` (`purchase_id` TEXT, `order_key` TEXT, `country` TEXT, `order_date_time` TEXT, `last_name` TEXT, `first_name` TEXT, `last_name_kana` TEXT, `first_name_kana` TEXT, `shipping_method` TEXT, `postal_code` TEXT, `name` TEXT, `address` TEXT, `phone_number` TEXT, `print_type` TEXT, `print_count` TEXT, `stamprallyId` TEXT, `type` TEXT, `price` TEXT, `tax` TEXT, `quantity` TEXT, `total` TEXT, `total_tax` TEXT, `limited_price` TEXT, `building_name` TEXT, `house_number` TEXT, `coupon_id` INTEGER, `couponType` TEXT, `valueType` TEXT, `value` TEXT, `label` TEXT, `limitPrice` TEXT, PRIMARY KEY(`purchase_id`))",
    "CREATE TABLE IF NOT EXISTS `purchase_record` (`order_key` TEXT, `has_displayed` INTEGER, PRIMARY KEY(`order_key`))",
    "CREATE TABLE IF NOT EXISTS `recommend` (`key_id` INTEGER PRIMARY KEY AUTOINCREMENT, `recommend_id` INTEGER, `recommend_name` TEXT)",
    "CREATE TABLE IF NOT EXISTS `search_keyword` (`id` INTEGER, `keyword` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `search_result` (`id` INTEGER, `image` TEXT, `status` INTEGER, `title` TEXT, `location` TEXT, `start_date` TEXT, `end_date` TEXT, `lat` REAL, `lng` REAL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `spot_data` (`prim_spot_id` INTEGER, `spot_id` TEXT, `spot_near_push_range` INTEGER, `spot_latitude` REAL, `spot_movie_id` TEXT, `spot_intent_name` TEXT, `spot_from_time` TEXT, `spot_sort_idx` TEXT, `spot_must_acquisition_num` INTEGER, `spot_is_required` INTEGER, `spot_company` TEXT, `spot_tel` TEXT, `spot_name` TEXT, `spot_stamp_range` INTEGER, `spot_rssi_lvl` INTEGER, `spot_longitude` REAL, `spot_stamp_image_complete` TEXT, `spot_address` TEXT, `spot_intent_url` TEXT, `spot_is_prize_spot` INTEGER, `spot_image_url` TEXT, `spot_stamp_image_before` TEXT, `spot_movie_url` TEXT, `spot_acquisition_dt` TEXT, `spot_local_acquisition_dt` TEXT, `spot_public_id` TEXT, `spot_site_url_name` TEXT, `spot_text` TEXT, `spot_site_url` TEXT, `spot_key` TEXT, `spot_to_time` TEXT, `spot_stamp_image` TEXT, `spot_near_in_range` INTEGER, `spot_movie_autoplay` TEXT, `spot_qr_password` TEXT, `qr_dialog` INTEGER, `tour_id` TEXT, `wifi_ssid` TEXT, `from_dt` TEXT, `to_dt` TEXT, `stamp_image_photoframe` TEXT, `stamp_photoframe_copyright` TEXT, `limited_info_id` INTEGER, `limited_info_title` TEXT, `limited_info_image_url` TEXT, `limited_info_text` TEXT, `limited_info_movie_url` TEXT, `limited_info_movie_id` TEXT, `limited_info_movie_autoplay` TEXT, PRIMARY KEY(`prim_spot_id`))",
    "CREATE TABLE IF NOT EXISTS `stamp` (`spot_key` TEXT, `access_dt` TEXT, `stamprally_id` TEXT, `spot_id` TEXT, `entity_number` TEXT, `latitude` REAL, `longitude` REAL, `qr_value` TEXT, `wifi_ssid` TEXT, `is_offline` TEXT, `is_acquired` INTEGER, `is_sent` INTEGER, PRIMARY KEY(`spot_key`))",
    "CREATE TABLE IF NOT EXISTS `suspend_tour` (`suspend_stamprally_id` TEXT, `is_suspending` INTEGER, PRIMARY KEY(`suspend_stamprally_id`))",
    "CREATE TABLE IF NOT EXISTS `tour` (`stamp_rally_id` TEXT, `stamp_public_id` TEXT, `stamp_check_cd` TEXT, `stamp_check_cd2` TEXT, `stamp_is_maintenance` INTEGER, `stamp_is_required_stamp` INTEGER, `stamp_must_acquisition_count` INTEGER, `stamp_status` INTEGER, `stamp_image_url` TEXT, `stamp_title` TEXT, `stamp_address` TEXT, `stamp_period` TEXT, `stamp_open_start_dt` TEXT, `stamp_open_end_dt` TEXT, `stamp_spot_data` TEXT, `stamp_tour_type` TEXT, `stamp_is_spot_acquisition_order` TEXT, `stamp_is_released` INTEGER, `stamp_is_private` INTEGER, `stamp_rally_mode` TEXT, `stamp_image_zip_url` TEXT, `stamp_image_update_dt` TEXT, `stamp_background_image_name` TEXT, `stamp_list_font_color` TEXT, `price` TEXT, `tax` TEXT, `is_joining` TEXT, `is_suspending` TEXT, `is_purchased` TEXT, `last_update_dt` TEXT, `recommend` TEXT, `sort_idx` INTEGER, `is_logical_deleted` INTEGER, `detail_id` INTEGER, `detail_site_url_name` TEXT, `detail_site_url` TEXT, `detail_contact_url_name` TEXT, `detail_contact_url` TEXT, `detail_image_url` TEXT, `detail_company` TEXT, `detail_tel` TEXT, `detail_text` TEXT, `detail_movie_id` TEXT, `detail_movie_url` TEXT, `detail_movie_autoplay` TEXT, `detail_required_hour` INTEGER, `detail_required_min` INTEGER, `detail_transportation_flag` TEXT, `prize_id` INTEGER, `prize_acquisition_mode` TEXT, `prize_image_url` TEXT, `prize_expiration_text` TEXT, `prize_place_nm` TEXT, `prize_text` TEXT, `prize_title` TEXT, `prize_passcode` TEXT, `prize_acquisition_dt` TEXT, `prize_status` INTEGER, `prize_prize_url` TEXT, `prize_price` TEXT, `prize_tax` TEXT, `is_prize_purchased` TEXT, `prize_is_webview` TEXT, `map_id` INTEGER, `map_status` INTEGER, `map_image_url` TEXT, `limited_id` INTEGER, `limited_is_open` TEXT, `limited_price` TEXT, `limited_tax` TEXT, `limited_is_purchased` TEXT, `ixritra_id` INTEGER, `ixritra_is_purchased` TEXT, `ixritra_price` TEXT, `ixritra_price_hard_cover` TEXT, `ixritra_shipping_cost` TEXT, `ixritra_tax` TEXT, `ixritra_make_interval` TEXT, `ixritra_last_generated` TEXT, `gps_id` INTEGER, `gps_is_background` TEXT, `gps_calc_interval` TEXT, `withtour_info_id` TEXT, `wifi_tour_text` TEXT, `wifi_spot_text` TEXT, `wifi_license_url` TEXT, `wifi_license_url_label` TEXT, PRIMARY KEY(`stamp_rally_id`))",
    "CREATE TABLE IF NOT EXISTS `tour_set_status` (`tour_id` TEXT, `tour_title` TEXT, `info_id` TEXT, `status` INTEGER, `showed` TEXT, `showed_1` TEXT, PRIMARY KEY(`tour_id`))",
    "CREATE TABLE IF NOT EXISTS `wifi_config` (`ssid` TEXT, `identity` TEXT, `password` TEXT, `domain` TEXT, PRIMARY KEY(`ssid`))"
  };

  static final String CREATE_VIEW = "CREATE VIEW `AllSpotFilter` AS SELECT * FROM all_tour_spot";

  static final String[] TABLES = {"accompany_room", "ad", "agreement", "all_tour", "all_tour_spot", "gallery_photo", "geofence", "gps_log", "insurance", "interrupted_information", "join_tour", "language", "multi_prize", "notification", "passport", "printing_photo", "printing_photo_book", "printing_tour", "purchase_history", "purchase_order", "purchase_photo_book", "purchase_record", "recommend", "search_keyword", "search_result", "spot_data", "stamp", "suspend_tour", "tour", "tour_set_status", "wifi_config"};

  private volatile TourDao_Impl _tourDao;

  private volatile PrintingPhotoDao_Impl _printingPhotoDao;

  private volatile PrintingTourDao_Impl _printingTourDao;

  private volatile PrintingIxriTraDao_Impl _printingIxriTraDao;

  private volatile LocationDao_Impl _locationDao;

  private volatile PurchaseRecordDao_Impl _purchaseRecordDao;

  private volatile TourStatusDao_Impl _tourStatusDao;

  private volatile TourSetStatusDao_Impl _tourSetStatusDao;

  private volatile StampDao_Impl _stampDao;

  private volatile InsuranceDao_Impl _insuranceDao;

  private volatile InterruptInformationDao_Impl _interruptInformationDao;

  private volatile PurchaseHistoryDao_Impl _purchaseHistoryDao;

  private volatile PurchaseOrderDao_Impl _purchaseOrderDao;

  private volatile PurchaseIxriTraDao_Impl _purchaseIxriTraDao;

  private volatile LanguageDao_Impl _languageDao;

  private volatile MultiPrizeDao_Impl _multiPrizeDao;

  private volatile NotificationDao_Impl _notificationDao;

  private volatile PassportDao_Impl _passportDao;

  private volatile WifiConfigDao_Impl _wifiConfigDao;

  private volatile AllSpotDao_Impl _allSpotDao;

  private volatile AllTourDao_Impl _allTourDao;

  private volatile GalleryPhotoDao_Impl _galleryPhotoDao;

  private volatile SearchResultDao_Impl _searchResultDao;

  private volatile SearchKeywordDao_Impl _searchKeywordDao;

  private volatile GeofenceDao_Impl _geofenceDao;

  private volatile AgreementDao_Impl _agreementDao;

  private volatile AdDao_Impl _adDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _sql : CREATE_TABLES) {
          db.execSQL(_sql);
        }
        db.execSQL(CREATE_VIEW);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP VIEW IF EXISTS `AllSpotFilter`");
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    _viewTables.put("allspotfilter", new HashSet<String>(Collections.singletonList("all_tour_spot")));
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TourDao_Impl tourDao() {
    if (_tourDao != null) {
      return _tourDao;
    }
    synchronized (this) {
      if (_tourDao == null) {
        _tourDao = new TourDao_Impl(this);
      }
      return _tourDao;
    }
  }

  @Override
  public PrintingPhotoDao_Impl printingPhotoDao() {
    if (_printingPhotoDao != null) {
      return _printingPhotoDao;
    }
    synchronized (this) {
      if (_printingPhotoDao == null) {
        _printingPhotoDao = new PrintingPhotoDao_Impl(this);
      }
      return _printingPhotoDao;
    }
  }

  @Override
  public PrintingTourDao_Impl printingTourDao() {
    if (_printingTourDao != null) {
      return _printingTourDao;
    }
    synchronized (this) {
      if (_printingTourDao == null) {
        _printingTourDao = new PrintingTourDao_Impl(this);
      }
      return _printingTourDao;
    }
  }

  @Override
  public PrintingIxriTraDao_Impl printingIxriTraDao() {
    if (_printingIxriTraDao != null) {
      return _printingIxriTraDao;
    }
    synchronized (this) {
      if (_printingIxriTraDao == null) {
        _printingIxriTraDao = new PrintingIxriTraDao_Impl(this);
      }
      return _printingIxriTraDao;
    }
  }

  @Override
  public LocationDao_Impl locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    }
    synchronized (this) {
      if (_locationDao == null) {
        _locationDao = new LocationDao_Impl(this);
      }
      return _locationDao;
    }
  }

  @Override
  public PurchaseRecordDao_Impl purchaseRecordDao() {
    if (_purchaseRecordDao != null) {
      return _purchaseRecordDao;
    }
    synchronized (this) {
      if (_purchaseRecordDao == null) {
        _purchaseRecordDao = new PurchaseRecordDao_Impl(this);
      }
      return _purchaseRecordDao;
    }
  }

  @Override
  public TourStatusDao_Impl tourStatusDao() {
    if (_tourStatusDao != null) {
      return _tourStatusDao;
    }
    synchronized (this) {
      if (_tourStatusDao == null) {
        _tourStatusDao = new TourStatusDao_Impl(this);
      }
      return _tourStatusDao;
    }
  }

  @Override
  public TourSetStatusDao_Impl tourSetStatusDao() {
    if (_tourSetStatusDao != null) {
      return _tourSetStatusDao;
    }
    synchronized (this) {
      if (_tourSetStatusDao == null) {
        _tourSetStatusDao = new TourSetStatusDao_Impl(this);
      }
      return _tourSetStatusDao;
    }
  }

  @Override
  public StampDao_Impl stampDao() {
    if (_stampDao != null) {
      return _stampDao;
    }
    synchronized (this) {
      if (_stampDao == null) {
        _stampDao = new StampDao_Impl(this);
      }
      return _stampDao;
    }
  }

  @Override
  public InsuranceDao_Impl insuranceDao() {
    if (_insuranceDao != null) {
      return _insuranceDao;
    }
    synchronized (this) {
      if (_insuranceDao == null) {
        _insuranceDao = new InsuranceDao_Impl(this);
      }
      return _insuranceDao;
    }
  }

  @Override
  public InterruptInformationDao_Impl interruptInformationDao() {
    if (_interruptInformationDao != null) {
      return _interruptInformationDao;
    }
    synchronized (this) {
      if (_interruptInformationDao == null) {
        _interruptInformationDao = new InterruptInformationDao_Impl(this);
      }
      return _interruptInformationDao;
    }
  }

  @Override
  public PurchaseHistoryDao_Impl purchaseHistoryDao() {
    if (_purchaseHistoryDao != null) {
      return _purchaseHistoryDao;
    }
    synchronized (this) {
      if (_purchaseHistoryDao == null) {
        _purchaseHistoryDao = new PurchaseHistoryDao_Impl(this);
      }
      return _purchaseHistoryDao;
    }
  }

  @Override
  public PurchaseOrderDao_Impl purchaseOrderDao() {
    if (_purchaseOrderDao != null) {
      return _purchaseOrderDao;
    }
    synchronized (this) {
      if (_purchaseOrderDao == null) {
        _purchaseOrderDao = new PurchaseOrderDao_Impl(this);
      }
      return _purchaseOrderDao;
    }
  }

  @Override
  public PurchaseIxriTraDao_Impl purchaseIxriTraDao() {
    if (_purchaseIxriTraDao != null) {
      return _purchaseIxriTraDao;
    }
    synchronized (this) {
      if (_purchaseIxriTraDao == null) {
        _purchaseIxriTraDao = new PurchaseIxriTraDao_Impl(this);
      }
      return _purchaseIxriTraDao;
    }
  }

  @Override
  public LanguageDao_Impl languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    }
    synchronized (this) {
      if (_languageDao == null) {
        _languageDao = new LanguageDao_Impl(this);
      }
      return _languageDao;
    }
  }

  @Override
  public MultiPrizeDao_Impl multiPrizeDao() {
    if (_multiPrizeDao != null) {
      return _multiPrizeDao;
    }
    synchronized (this) {
      if (_multiPrizeDao == null) {
        _multiPrizeDao = new MultiPrizeDao_Impl(this);
      }
      return _multiPrizeDao;
    }
  }

  @Override
  public NotificationDao_Impl notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    }
    synchronized (this) {
      if (_notificationDao == null) {
        _notificationDao = new NotificationDao_Impl(this);
      }
      return _notificationDao;
    }
  }

  @Override
  public PassportDao_Impl passportDao() {
    if (_passportDao != null) {
      return _passportDao;
    }
    synchronized (this) {
      if (_passportDao == null) {
        _passportDao = new PassportDao_Impl(this);
      }
      return _passportDao;
    }
  }

  @Override
  public WifiConfigDao_Impl wifiConfigDao() {
    if (_wifiConfigDao != null) {
      return _wifiConfigDao;
    }
    synchronized (this) {
      if (_wifiConfigDao == null) {
        _wifiConfigDao = new WifiConfigDao_Impl(this);
      }
      return _wifiConfigDao;
    }
  }

  @Override
  public AllSpotDao_Impl allSpotDao() {
    if (_allSpotDao != null) {
      return _allSpotDao;
    }
    synchronized (this) {
      if (_allSpotDao == null) {
        _allSpotDao = new AllSpotDao_Impl(this);
      }
      return _allSpotDao;
    }
  }

  @Override
  public AllTourDao_Impl allTourDao() {
    if (_allTourDao != null) {
      return _allTourDao;
    }
    synchronized (this) {
      if (_allTourDao == null) {
        _allTourDao = new AllTourDao_Impl(this);
      }
      return _allTourDao;
    }
  }

  @Override
  public GalleryPhotoDao_Impl galleryPhotoDao() {
    if (_galleryPhotoDao != null) {
      return _galleryPhotoDao;
    }
    synchronized (this) {
      if (_galleryPhotoDao == null) {
        _galleryPhotoDao = new GalleryPhotoDao_Impl(this);
      }
      return _galleryPhotoDao;
    }
  }

  @Override
  public SearchResultDao_Impl searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    }
    synchronized (this) {
      if (_searchResultDao == null) {
        _searchResultDao = new SearchResultDao_Impl(this);
      }
      return _searchResultDao;
    }
  }

  @Override
  public SearchKeywordDao_Impl searchKeywordDao() {
    if (_searchKeywordDao != null) {
      return _searchKeywordDao;
    }
    synchronized (this) {
      if (_searchKeywordDao == null) {
        _searchKeywordDao = new SearchKeywordDao_Impl(this);
      }
      return _searchKeywordDao;
    }
  }

  @Override
  public GeofenceDao_Impl geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    }
    synchronized (this) {
      if (_geofenceDao == null) {
        _geofenceDao = new GeofenceDao_Impl(this);
      }
      return _geofenceDao;
    }
  }

  @Override
  public AgreementDao_Impl agreementDao() {
    if (_agreementDao != null) {
      return _agreementDao;
    }
    synchronized (this) {
      if (_agreementDao == null) {
        _agreementDao = new AgreementDao_Impl(this);
      }
      return _agreementDao;
    }
  }

  @Override
  public AdDao_Impl adDao() {
    if (_adDao != null) {
      return _adDao;
    }
    synchronized (this) {
      if (_adDao == null) {
        _adDao = new AdDao_Impl(this);
      }
      return _adDao;
    }
  }

}
