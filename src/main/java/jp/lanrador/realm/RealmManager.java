/*
 * Keeps one shared, encrypted Realm configuration for the app and wraps reads and writes on three
 * record types: scan records built from Master objects, custom IDs keyed by spot ID plus entity
 * number, and spot divisions. The constructor builds the configuration and may start a background
 * compaction, and while that runs getRealm hands out null. Callers open a Realm with getRealm,
 * pass it to the save and find methods, and close it with closeRealm. Bulk writes are split into
 * Realm.Transaction blocks of batchSize entries. The data methods log failures and return false,
 * null or -1 instead of throwing.
 */
package jp.lanrador.realm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.realm.BaseRealm;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.VersionID;
import io.realm.l_2;
import io.realm.p_2;
import io.realm.r0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.data.store.ErrorLogCache;
import jp.lanrador.master.Master;
import jp.lanrador.master.SpotRecord;
import jp.lanrador.master.SyncResponse;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.master.LanraDorRow;
import jp.lanrador.master.UnregisteredRegistry;
import jp.lanrador.master.UnusableId;
import jp.lanrador.util.FileUtils;
import jp.lanrador.log.Logger2;

public class RealmManager {

    /**
     * Built once in initRealm and reused by every getRealm call and by the compaction task; it
     * stays null if building the configuration throws.
     */
    private RealmConfiguration realm;
    /**
     * Set to true on the constructing thread before the compaction task is submitted, and set back
     * to false by that task when it ends, whether compaction worked or not. It is volatile so that
     * getRealm on other threads sees the change.
     */
    private volatile boolean compacting;
    private Context context;
    private static RealmManager instance;
    /**
     * Chunk size for bulk writes: a list of 250 entries is written in three Transaction blocks
     * covering indexes 0–99, 100–199 and 200–249.
     */
    private final int batchSize = 100;

    private RealmManager(Context context) {
        initRealm(context);
        this.context = context;
    }

    /**
     * Lazily creates the single instance under a class lock, with a second null check so that two
     * racing first callers build only one manager. The Context of the first call is kept, and
     * later calls ignore their argument.
     */
    public static RealmManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RealmManager.class) {
                if (instance == null) {
                    instance = new RealmManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null instead of a Realm while compaction is running or when opening fails, so
     * callers must check for null and release what they get through closeRealm.
     */
    public io.realm.x_2 getRealm() {

        if (this.compacting) {
            return null;
        }

        try {
            return Realm.y(this.realm);
        } catch (Exception e) {
            Logger2.debug("", e, new Object[0]);
        }
        return null;
    }

    public boolean isCompacting() {
        return compacting;
    }

    /**
     * Returns true only when close completes; a null Realm or an exception from close gives false.
     */
    public boolean closeRealm(Realm localRealm) {
        if (localRealm == null) {
            return false;
        }

        try {
            localRealm.close();
            return true;
        } catch (Exception e) {
            Logger2.debug("", e, new Object[0]);
        }

        return false;
    }

    /**
     * Turns the masters of a sync response into SpotRecords. It keeps only those whose custom ID,
     * spot ID and entity number are all non-empty and whose spot ID and entity number are not "-",
     * then hands them to upsertCustomIds. An empty result list makes the call return true.
     */
    public boolean saveCustomIds(Realm localRealm, SyncResponse syncResponse) {

        List<SpotRecord> spotRecords = new ArrayList<>();

        for (Master master : syncResponse.getMasters()) {

            if (TextUtils.isEmpty(master.getCustomId())) {
                continue;
            }

            SpotRecord spotRecord = new SpotRecord();
            spotRecord.setCustomId(master.getCustomId());
            spotRecord.setSpotId(master.getSpotId());
            if(TextUtils.isEmpty(spotRecord.getSpotId()) || spotRecord.getSpotId().equals("-")) continue;
            spotRecord.setEntityNumber(master.getEntityNumber());
            if(TextUtils.isEmpty(spotRecord.getEntityNumber()) || spotRecord.getEntityNumber().equals("-")) continue;
            spotRecords.add(spotRecord);
        }

        return this.upsertCustomIds(localRealm, spotRecords);
    }

    /**
     * Writes one record per Transaction. For each item it first queries rows with the same spot ID
     * and entity number, then inside the transaction runs the results call on those matches and
     * creates a new SpotCustomId. Returns true for a null or empty list. On the first exception it
     * logs and returns false, and the items before it have already gone through their own
     * transactions.
     */
    public boolean upsertCustomIds(Realm localRealm, final List<SpotRecord> spotRecords) {

        if (spotRecords == null || spotRecords.size() == 0) {
            return true;
        }

        // Works on a copy so that the loop and the transaction callbacks read a list the caller
        // cannot change mid-run.
        final List<SpotRecord> items = new ArrayList<>();
        items.addAll(spotRecords);

        try {
            for (int i = 0; i < items.size(); i++) {
                SpotRecord item = items.get(i);

                if (item == null) {
                    continue;
                }

                RealmQuery query = localRealm.G(SpotCustomId.class);
                query.a("spotid", 1, item.getSpotId());
                query.a("entityNumber", 1, item.getEntityNumber());
                final RealmResults objects = query.b();

                localRealm.w(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        if (objects != null && objects.b.d()) {
                            objects.b();
                        }

                        // An item with an empty custom ID still runs the step on its matches, but
                        // it gets no new row.
                        if (TextUtils.isEmpty(item.getCustomId())) {
                            return;
                        }

                        SpotCustomId customId = (SpotCustomId) transactionRealm.u(SpotCustomId.class);

                        customId.setSpotid(item.getSpotId());
                        customId.setEntityNumber(item.getEntityNumber());
                        customId.setCustomid(item.getCustomId());

                    }
                });
            }
        } catch (Exception e1) {
            Logger2.info("", e1, new Object[0]);
            return false;
        }

        return true;
    }

    /**
     * Unlike upsertCustomIds, this first runs the results call on every SpotCustomId row in one
     * Transaction, which is skipped when the table is empty. It then creates new rows in batches
     * of batchSize per Transaction. Null items and items with empty custom IDs are skipped, and
     * spot ID and entity number are not checked here. Null or empty input returns true without
     * touching the table.
     */
    public boolean replaceCustomIds(Realm localRealm, final List<SpotRecord> spotRecords) {

        if (spotRecords == null || spotRecords.size() == 0) {
            return true;
        }

        final List<SpotRecord> items = new ArrayList<>();
        items.addAll(spotRecords);

        try {

            final RealmResults objects = localRealm.G(SpotCustomId.class).b();
            if (objects.size() > 0) {
                localRealm.w(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        if (objects.b.d()) {
                            objects.b();
                        }
                    }
                });
            }

            for (int i = 0; i < items.size(); i += batchSize) {
                final int start = i;
                localRealm.w(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {

                        // The inner bound stops at the end of the list, so with 130 items the
                        // second block runs j from 100 to 129.
                        for (int j = start; j < start + batchSize && j < items.size(); j++) {
                            SpotRecord item = items.get(j);

                            if (item == null) {
                                continue;
                            }

                            if (TextUtils.isEmpty(item.getCustomId())) {
                                continue;
                            }

                            SpotCustomId customId = (SpotCustomId) transactionRealm.u(SpotCustomId.class);

                            customId.setSpotid(item.getSpotId());
                            customId.setEntityNumber(item.getEntityNumber());
                            customId.setCustomid(item.getCustomId());
                        }
                    }
                });
            }
        } catch (Exception e1) {
            Logger2.info("", e1, new Object[0]);
            return false;
        }

        return true;
    }

    /**
     * Returns null when the spot ID or entity number is empty or "-", when no row matches both, or
     * when the query throws. Otherwise it returns the custom ID of the row the query gives back.
     */
    public String findCustomId(Realm localRealm, String spotId, String entityNumber) {
        if (TextUtils.isEmpty(spotId) || TextUtils.isEmpty(entityNumber) || spotId.equals("-") || entityNumber.equals("-")) {
            return null;
        }

        try {
            RealmQuery query = localRealm.G(SpotCustomId.class);
            query.a("spotid", 1, spotId);
            query.a("entityNumber", 1, entityNumber);
            SpotCustomId spotCustomId = (SpotCustomId) query.c();
            if (spotCustomId != null) {
                return spotCustomId.getCustomid();
            }
        } catch (Exception e) {
            Logger2.info("", e, new Object[0]);
        }

        return null;

    }

    /**
     * Mutates and returns the same Master. Its custom ID is overwritten only when a non-empty
     * stored one is found, so a master with no stored match keeps whatever custom ID it already
     * had.
     */
    public Master applyCustomId(Realm localRealm, Master master) {
        if (master == null) {
            return null;
        }

        String customId = findCustomId(localRealm, master.getSpotId(), master.getEntityNumber());
        if (TextUtils.isEmpty(customId)) {
            return master;
        }

        master.setCustomId(customId);
        return master;
    }

    /**
     * Replaces the SpotDivision contents. The first Transaction runs the results call on all
     * existing rows even when the new list is null or empty, and in that case the method then
     * returns true. Entries that are null, that have an empty spot ID or that have a division of
     * -1 are skipped, so -1 is never stored and stays free as findDivision's not-found value.
     */
    public boolean saveDivisions(Realm localRealm, List<UnusableId> unusableIdList) {
        final List<UnusableId> unusableIds = new ArrayList<>();
        // A null list is treated as empty.
        if (unusableIdList != null && unusableIdList.size() >= 0)
            unusableIds.addAll(unusableIdList);

        try {
            final RealmResults results = localRealm.G(SpotDivision.class).b();
            localRealm.w(new Realm.Transaction() {
                @Override
                public void execute(Realm transactionRealm) {
                    if (results.b.d())
                        results.b();
                }
            });

            if (unusableIds.size() == 0) return true;

            for (int i = 0; i < unusableIds.size(); i += batchSize) {
                final int start = i;
                localRealm.w(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        for (int j = start; j < start + batchSize && j < unusableIds.size(); j++) {
                            UnusableId unusableId = unusableIds.get(j);

                            if (unusableId == null
                                    || TextUtils.isEmpty(unusableId.getSpotId())
                                    || unusableId.getIdDiv() == -1)
                                continue;

                            SpotDivision spotDivision = (SpotDivision) transactionRealm.u(SpotDivision.class);

                            spotDivision.setSpotid(unusableId.getSpotId());
                            spotDivision.setDivision(unusableId.getIdDiv());
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger2.info("", e, new Object[0]);
            return false;
        } finally {
            // This runs after both the normal path and the catch; when the check on the realm
            // passes, cancelTransaction is called before the method returns.
            if (localRealm.p()) {
                localRealm.a();
                localRealm.e.cancelTransaction();
            }
        }
        return true;
    }

    /**
     * Returns the stored division for the spot ID, or -1 when no row matches or the query throws.
     * The spot ID is passed to the query unchecked.
     */
    public int findDivision(Realm localRealm, String spotId) {

        int division = -1;

        try {
            RealmQuery query = localRealm.G(SpotDivision.class);
            query.a("spotid", 1, spotId);
            SpotDivision spotDivision = (SpotDivision) query.c();
            if (spotDivision == null) return -1;
            division = spotDivision.getDivision();
        } catch (Exception e) {
            Logger2.info("", e, new Object[0]);
        }

        return division;
    }

    /**
     * Returns null for a null Realm, an empty identifier or any failure. Otherwise the query's
     * ScanRecord result is converted through Master.fromRealm.
     */
    public Master findScanRecord(Realm localRealm, String identifier) {

        if (localRealm == null || TextUtils.isEmpty(identifier)) {
            return null;
        }

        try {
            RealmQuery query = localRealm.G(ScanRecord.class);
            query.a("identifier", 2, identifier);
            return Master.fromRealm((ScanRecord) query.c());
        } catch (LinkageError e2) {
            Logger2.info("", e2, new Object[0]);
        } catch (Exception e) {
            Logger2.info("", e, new Object[0]);
        }
        return null;
    }


    /**
     * Passes a null log, so each deleted master puts only its own identifier into
     * UnregisteredRegistry.
     */
    public boolean saveScanRecordsWithoutMaster(Realm localRealm, List<Master> masters, long timestamp, boolean writeValidation) {
        return saveScanRecords(localRealm, masters, timestamp, null, writeValidation);
    }

    /**
     * Runs in two phases. In the first, masters are written in Transaction blocks of batchSize:
     * deleted ones only have their identifier collected and recorded in UnregisteredRegistry,
     * while the others are optionally validated, stored as ScanRecords with the given timestamp
     * and removed from UnregisteredRegistry. In the second, the collected identifiers are queried
     * in chunks of batchSize, and matching ScanRecords go through the results call in one more
     * Transaction per chunk. Any exception ends the method with false.
     */
    public boolean saveScanRecords(final Realm localRealm, List<Master> mastersList, final long timestamp, final LanraDorLog lanraDorLog, final boolean writeValidation) {
        // Unlike the custom ID and division writers, empty input here returns false, not true.
        if (mastersList == null || mastersList.size() == 0) {
            return false;
        }

        final List<Master> masters = new ArrayList<>();
        masters.addAll(mastersList);

        // Filled from inside the phase-one callbacks, and read only after every phase-one block
        // has run.
        final List<String> deleteIds = new ArrayList<>();

        try {

            for (int i = 0; i < masters.size(); i += batchSize) {
                final int start = i;
                localRealm.w(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        for (int j = start; j < start + batchSize && j < masters.size(); j++) {
                            Master master = masters.get(j);
                            if (master == null) {
                                continue;
                            }

                            if (master.isDeleted()) {
                                Logger2.debug("RealmManager setMaster deleted|" + master.getIdentifier(), new Object[0]);
                                deleteIds.add(master.getIdentifier());

                                // With a log, the whole comma-separated list from the log's client
                                // timestamp goes into the registry instead of the single
                                // identifier.
                                if (lanraDorLog == null) {
                                    Logger2.debug("RealmManager setMaster deleted one", new Object[0]);
                                    UnregisteredRegistry.getInstance().add(master.getIdentifier());
                                } else {
                                    Logger2.debug("RealmManager setMaster deleted all of log", new Object[0]);
                                    UnregisteredRegistry.getInstance().addAll(LanraDorUtils.splitCsv(lanraDorLog.getClientTimestamp()));
                                }
                            } else {
                                Logger2.debug("RealmManager setMaster registered|" + master.getIdentifier(), new Object[0]);

                                Logger2.debug("RealmManager write validation|" + writeValidation, new Object[0]);
                                // Validation only records problems, and an invalid master is still
                                // written below. Its error row goes to ErrorLogCache with origin
                                // WRITING_REALM and the timestamp as text, and only when the
                                // manager holds a Context.
                                if (writeValidation) {
                                    // 書き込み時のバリデーションチェック
                                    LanraDorRow.ValidationResult validationResult = master.validate();

                                    Logger2.debug("RealmManager write validated |" + master.getIdentifier() + "|" + validationResult.isValid(), new Object[0]);

                                    if (!validationResult.isValid()) {
                                        Logger2.debug("RealmManager write validated context|" + context, new Object[0]);

                                        if (context != null) {
                                          LanraDorRow row = LanraDorRow.create(Long.toString(timestamp), master, LanraDorRow.Origin.WRITING_REALM, validationResult);
                                          ErrorLogCache.getInstance().add(row);
                                        }
                                    }
                                }

                                ScanRecord scanRecord = new ScanRecord();
                                scanRecord.setIdentifier(master.getIdentifier());
                                scanRecord.setSpotid(master.getSpotId());
                                scanRecord.setEntityNumber(master.getEntityNumber());
                                scanRecord.setSecFrame(master.getSecFrame());
                                scanRecord.setType(master.getType());
                                scanRecord.setDetails(master.getDetails());
                                // A null or empty RSSI is stored as an empty string.
                                scanRecord.setRssi(TextUtils.isEmpty(master.getRssi()) ? "" : master.getRssi());
                                scanRecord.setTimestamp(timestamp);
                                // insert or update needs a primary key on the record type
                                if (!transactionRealm.c.h.i(ScanRecord.class)) {
                                    // Thrown when ScanRecord has no primary key; it leaves the
                                    // transaction callback uncaught, and the record is not
                                    // written.
                                    throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                                            + ScanRecord.class.toString());
                                }
                                transactionRealm.r(scanRecord, new HashMap<>(), new LinkedHashSet<>());

                                // A master that is written again after being marked deleted is
                                // taken back out of the registry.
                                UnregisteredRegistry.getInstance().removeIfPresent(master.getIdentifier());
                            }
                        }
                    }
                });
            }

            Logger2.debug("RealmManager setMaster deleteIds.size()|" + deleteIds.size(), new Object[0]);

            if (deleteIds.size() > 0) {

                for (int i = 0; i < deleteIds.size(); i += batchSize) {

                    final List<String> specificIds = new ArrayList<>();

                    // The end index is clamped so the sublist never runs past the list. With 230
                    // identifiers the chunks are 0–100, 100–200 and 200–230, with the end
                    // exclusive.
                    int endIndex = i + batchSize;

                    if (endIndex > deleteIds.size()) {
                        endIndex = deleteIds.size();
                    }

                    Logger2.debug("RealmManager setMaster i|" + i, new Object[0]);
                    Logger2.debug("RealmManager setMaster endIndex|" + endIndex, new Object[0]);

                    specificIds.addAll(deleteIds.subList(i, endIndex));

                    Logger2.debug("RealmManager setMaster specificIds.size()|" + specificIds.size(), new Object[0]);

                    if (specificIds.size() > 0) {

                        RealmQuery query = localRealm.G(ScanRecord.class);

                        query.d(specificIds.toArray(new String[specificIds.size()]));

                        final RealmResults objects = query.b();

                        Logger2.debug("RealmManager setMaster deleteMasters.size()|" + objects.size(), new Object[0]);

                        // A chunk whose identifiers match no stored record opens no Transaction.
                        if (objects.size() > 0) {
                            localRealm.w(new Realm.Transaction() {
                                @Override
                                public void execute(Realm transactionRealm) {
                                    Logger2.debug("RealmManager setMaster delete execute", new Object[0]);
                                    if (objects.b.d()) {
                                        Logger2.debug("RealmManager setMaster delete start", new Object[0]);
                                        objects.b();
                                        Logger2.debug("RealmManager setMaster delete finish", new Object[0]);
                                    }
                                }
                            });
                        }
                    }
                }
            }

        } catch (Exception e2) {
            Logger2.info("", e2, new Object[0]);
            return false;
        }

        return true;
    }

    /**
     * Deletes the main Realm file and its lock and management entries under getFilesDir. Each
     * delete has its own try, so one failure does not stop the others; the loop bound of 3 matches
     * the three names in realmName.
     */
    private void deleteRealmFiles(Context context) {

        String externalDir = context.getFilesDir() + "/";

        final String[] realmName = {"lanrador.realm", "lanrador.realm.lock", "lanrador.realm.management"};

        Logger2.info("recoveryRealm dir:" + externalDir);

        for(int i = 0; i < 3; i++) {
            String resultPath;
            resultPath = externalDir + realmName[i];
            try
            {
                Logger2.info("recoveryRealm start delete path:" + resultPath);
                FileUtils.delete(resultPath);
                Logger2.info("recoveryRealm start delete complete:" + resultPath);
            }
            catch (Exception e2)
            {
                Logger2.info("recoveryRealm delete error", e2, new Object[0]);
            }
        }
        Logger2.info("recoveryRealm finish");
    }

    /**
     * Builds the Realm configuration, then decides from file sizes whether to compact. The
     * configuration uses the file name lanrador.realm, the key from getRealmEncryptionKey,
     * SchemaMigration and RealmLibraryModule. If building throws, the error is logged and the size
     * check still runs.
     */
    private void initRealm(Context context) {
        try {
            // Serialises this static setup call with any other code that holds the Realm class
            // lock.
            synchronized (Realm.class) {
                Realm.C(context);
            }
            RealmConfiguration.Builder realmConfiguration = new RealmConfiguration.Builder(BaseRealm.g);
            realmConfiguration.b = "lanrador.realm";
            realmConfiguration.c(HttpRequestUtil.getRealmEncryptionKey(context));
            realmConfiguration.d = 3;
            realmConfiguration.e = new SchemaMigration();
            realmConfiguration.g.clear();
            realmConfiguration.a(new RealmLibraryModule());
            this.realm = realmConfiguration.b();
        } catch (Exception e) {
            Logger2.info("", e, new Object[0]);
        }

        SharedPreferences prefs = context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);

        // The stored size defaults to 0, which disables compaction just as a missing file does. In
        // this class the value is only written by the compaction task after it succeeds.
        long lastFileSize = prefs.getLong("realm_last_file_size", 0);
        long currentFileSize = 0;

        File realmFile = new File(context.getFilesDir() + "/lanrador.realm");

        if (realmFile.exists()) {
            currentFileSize = realmFile.length();
        }

        Logger2.info("lastFileSize:" + lastFileSize + " currentFileSize:" + currentFileSize);

        // Compaction starts only when the network is connected and the file has grown by at least
        // 15% since the stored size. A stored 2,000,000 bytes and a current 2,300,000 give 1.15
        // and start it, while 2,290,000 does not.
        if (LanraDorUtils.isNetworkConnected(context)) {
            if (lastFileSize != 0 && currentFileSize != 0) {
                if ((double) currentFileSize / lastFileSize >= 1.15) {

                    // Set before submitting, so from this point getRealm hands out no Realms until
                    // the task finishes.
                    this.compacting = true;

                    final Context finalContext = context;
                    final SharedPreferences finalPrefs = prefs;
                    final File finalRealmFile = realmFile;

                    // A single-thread executor runs only this task, and the task shuts the
                    // executor down at its end.
                    final ExecutorService realmReconnectExecutor = Executors.newSingleThreadExecutor();
                    realmReconnectExecutor.submit(new Runnable() {

                        @Override
                        public void run() {
                            try {

                                // Opens the shared realm from the configuration, compacts the file
                                // and closes it, then stores the new file size as the next
                                // baseline.
                                OsSharedRealm sharedRealm = OsSharedRealm.getInstance(realm, VersionID.c);
                                sharedRealm.compact();
                                sharedRealm.close();

                                finalPrefs.edit().putLong("realm_last_file_size", finalRealmFile.length()).apply();

                            } catch (Exception e3) {
                                // If compaction fails, the Realm files are deleted outright.
                                deleteRealmFiles(finalContext);
                                Logger2.debug("", e3, new Object[0]);
                            }

                            // Reached on both paths, so Realms become available again after a
                            // successful compaction or after the file deletion.
                            compacting = false;

                            realmReconnectExecutor.shutdown();
                        }
                    });
                }
            }
        }
    }

    /**
     * Upgrades the schema one version step at a time. Migrating from 1 to 3 runs step i=1 and then
     * i=2, while a start at 0 runs step 0, which changes nothing. Step 1 creates the
     * AvailableDevice table with type, manufacturerId and iBeaconUuid fields. Step 2 drops the
     * type column of that table and then passes iBeaconUuid to a further call on it.
     */
    public class SchemaMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Logger2.debug("Migration migrate oldVersion|" + oldVersion, new Object[0]);
            Logger2.debug("Migration migrate newVersion|" + newVersion, new Object[0]);

            for (long i = oldVersion; i < newVersion; i++) {
                Logger2.debug("Migration migrate i|" + i, new Object[0]);
                if (i == 1) {
                    l_2 schema = realm.k;
                    if (schema != null) {
                        // AvailableDevice
                        String tableName = Table.m("AvailableDevice");
                        int limit = Table.e;
                        // 15 is the length of "AvailableDevice"; the step throws
                        // IllegalArgumentException when the name limit is shorter than that.
                        if (15 > limit) {
                            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", new Object[]{Integer.valueOf(limit), Integer.valueOf(15)}));
                        }
                        BaseRealm schemaRealm = schema.f;
                        p_2 pto = new p_2(schemaRealm, schemaRealm.e.createTable(tableName));
                        pto.d("type", 2);
                        pto.d("manufacturerId");
                        pto.d("iBeaconUuid");
                    }
                } else if (i == 2) {
                    l_2 schema = realm.k;
                    if (schema != null) {
                        String tableName = Table.m("AvailableDevice");
                        BaseRealm schemaRealm = schema.f;
                        p_2 pto;
                        // A missing AvailableDevice table leaves pto null.
                        if (!schemaRealm.e.hasTable(tableName)) {
                            pto = null;
                        } else {
                            pto = new p_2(schemaRealm, schemaRealm.e.getTable(tableName));
                        }
                        p_2 availableDeviceTable = pto;
                        String oldColumnName = "type";
                        String newColumnName = "iBeaconUuid";

                        BaseRealm realm1 = availableDeviceTable.a;
                        r0_2.b(oldColumnName);

                        // Step 2 throws IllegalStateException when the table lookup for "type"
                        // returns -1, meaning the column does not exist.
                        Table table = availableDeviceTable.b;
                        if (table.g(oldColumnName) == -1)
                            throw new IllegalStateException(oldColumnName + " does not exist.");

                        long oldColumnIndex = availableDeviceTable.c(oldColumnName);
                        String canonicalTableName = table.e();
                        // When the value that OsObjectStore reports for the table equals "type", a
                        // second OsObjectStore call with that column name is made before the
                        // column index is passed on to the table.
                        if (oldColumnName.equals(OsObjectStore.a(realm1.e, canonicalTableName))) {
                            OsObjectStore.c(realm1.e, canonicalTableName, oldColumnName);
                        }
                        table.q(oldColumnIndex);
                        availableDeviceTable.f(newColumnName);
                    }
                }
            }
        }
    }
}
