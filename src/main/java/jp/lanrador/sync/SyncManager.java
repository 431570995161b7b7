/*
 * Runs master lookups for LanraDorLog entries one at a time on a single worker thread and hands
 * the outcome to an UploadListener store. requestMasterPart first claims the entry's ID string in
 * inProgressIds so the same string is not queued twice. On the worker it tries each listed ID
 * against locally stored masters before falling back to a MasterPartGetTask network request.
 * savePart forwards a found master and the log to the store and releases the claim; the listener's
 * other paths release it themselves. The public static accessors are how the anonymous Runnable
 * and listener reach the manager's fields.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.text.TextUtils;

import io.realm.x_2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.date.DateUtils;
import jp.lanrador.task.UploadListener;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.Master;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.realm.RealmProvider;

public class SyncManager {

    public static RealmProvider getRealmHelper(SyncManager syncManager) {
        return syncManager.realmHelper;
    }

    public static Context getContext(SyncManager syncManager) {
        return syncManager.context;
    }

    private RealmProvider realmHelper;
    /**
     * The list is synchronized; it is read on the caller thread and changed on the worker, and
     * volatile covers only the reference.
     */
    private volatile List<String> inProgressIds = Collections.synchronizedList(new ArrayList<String>());
    private ExecutorService executor;
    private UploadListener store;
    private Context context;

    public SyncManager(Context context, UploadListener store) {
        this.context = context;
        this.store = store;
        this.realmHelper = new RealmProvider(context);
        // One thread means requests run in submission order, and every task takes its handle from
        // RealmProvider.getThreadRealm on that same thread.
        executor = Executors.newSingleThreadExecutor();
    }

    public static UploadListener getStore(SyncManager syncManager) {
        return syncManager.store;
    }

    public static List getInProgressIds(SyncManager syncManager) {
        return syncManager.inProgressIds;
    }

    public void shutdown() {
        executor.shutdown();
    }

    /**
     * Frees the worker's handle by queuing clearThreadRealm behind any pending requests; it does
     * nothing once the executor is shut down, so it must be called before shutdown.
     */
    public void cleanup() {
        if (!executor.isShutdown()) {
            try {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        getRealmHelper(SyncManager.this).clearThreadRealm();
                    }
                });
            } catch (Exception e) {
                Logger2.a("", e, new Object[0]);
            }

        }
    }

    public void requestMasterPart(final LanraDorLog lanraDorLog, final ResultListener resultListener) {
        // A null store or an ID string already in progress is answered at once with a 400 and no
        // master.
        if((store != null) && claimId(lanraDorLog.getClientTimestamp())){
            try{
            executor.submit(new Runnable() {
                public void run() {
                    getRealmHelper(SyncManager.this);
                    x_2 realm = RealmProvider.getThreadRealm();
                    try {
                        // 로컬에 저장된 마스터로 처리할 수 있으면 서버에 요청하지 않음
                        List<String> customIds = LanraDorUtils.splitCsv(lanraDorLog.getClientTimestamp());
                        for (String customId : customIds) {
                            // The current time is formatted as yyyyMMddHHmmss again for each ID.
                            String curDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss");
                            Master master = LanraDorUtils.readValidatedMaster(getContext(SyncManager.this), realm, customId, curDate);
                            // When the store's isUnregisteredWithin check passes for this master
                            // and the log's upd time, the log is completed from local data and
                            // saved, the network request is skipped, and the listener still gets
                            // isOkay false with a 400 and no master.
                            if (getStore(SyncManager.this).isUnregisteredWithin(master, DateUtils.parseToMillis(lanraDorLog.getUpd(), "yyyyMMddHHmmss"))) {
                                lanraDorLog.setSpotId(customId);
                                List<String> labels = LanraDorUtils.splitCsv(lanraDorLog.getNameLabel());
                                // Takes the label at this ID's position in the ID list, or an
                                // empty string when the labels are too short.
                                int index = customIds.indexOf(customId);
                                if (index == -1 || labels.size() <= index) {
                                    lanraDorLog.setEntityNumber("");
                                } else {
                                    lanraDorLog.setEntityNumber(labels.get(index));
                                }
                                savePartFor(SyncManager.this, master, lanraDorLog);
                                resultListener.onResult(false, null, HttpURLConnection.HTTP_BAD_REQUEST, null, lanraDorLog);
                                return;
                            }
                        }
                    } catch (Exception readExc) {
                        // An error during the local check falls through to the network request
                        // instead of failing the entry.
                        Logger2.a("", readExc, new Object[0]);
                    }
                    MasterPartGetTask masterPartGetTask = new MasterPartGetTask(getContext(SyncManager.this), lanraDorLog, new ResultListener() {
                        @Override
                        public void onResult(boolean success, String errorCode, int statusCode, Master master, LanraDorLog updatedLanraDorLog) {
                            Logger2.a("MasterPartGetTask postExecute");
                            // A deleted master is passed on as success without saving the log, and
                            // the claim is dropped.
                            if (master != null && master.isDeleted()) {
                                Logger2.a("MasterPartGetTask deleted|" + master.getIdentifier());
                                resultListener.onResult(true, errorCode, statusCode, master, updatedLanraDorLog);
                                getInProgressIds(SyncManager.this).remove(updatedLanraDorLog.getClientTimestamp());
                                return;
                            }
                            Logger2.a("MasterPartGetTask not deleted");
                            // The conditions are checked left to right, so savePartFor runs only
                            // after a successful request with a master, no error code and no
                            // interrupt; a true save is the only way into the else branch, where
                            // savePart has already released the claim. Otherwise the log goes to
                            // the store with no master, its flag set to 1 or 0 by whether a master
                            // came back.
                            if ((!success || !TextUtils.isEmpty(errorCode) || master == null || Thread.currentThread().isInterrupted() || !savePartFor(SyncManager.this, master, updatedLanraDorLog))) {
                                updatedLanraDorLog.setIsMstExists(master == null ? "0" : "1");
                                getStore(SyncManager.this).onNewTagWithMaster(updatedLanraDorLog, null);
                                getInProgressIds(SyncManager.this).remove(updatedLanraDorLog.getClientTimestamp());
                                resultListener.onResult(success, errorCode, statusCode, master, updatedLanraDorLog);
                            } else {
                                resultListener.onResult(success, errorCode, statusCode, master, updatedLanraDorLog);
                            }
                        }
                    });
                    masterPartGetTask.startRequest(realm);
                }
            });
            } catch (Exception e) {
                Logger2.a("", e, new Object[0]);
                // Submission throws once the executor is shut down; releasing the claim here keeps
                // later requests for the same ID from being refused.
                if (inProgressIds.contains(lanraDorLog.getClientTimestamp())) {
                    inProgressIds.remove(lanraDorLog.getClientTimestamp());
                }
                resultListener.onResult(false, null, HttpURLConnection.HTTP_BAD_REQUEST, null, lanraDorLog);
            }
        }else{
            resultListener.onResult(false, null, HttpURLConnection.HTTP_BAD_REQUEST, null, lanraDorLog);
        }
    }

    /**
     * Battery text that doesn't parse as an integer is passed as -999. The store gets the master
     * with RSSI and battery first, then the log paired with its master, and only then is the claim
     * released; a null master saves nothing and leaves the claim in place.
     */
    private boolean savePart(Master master, LanraDorLog lanraDorLog) {
        if (master == null) {
            return false;
        } else {
            int battery;
            try {
                battery = Integer.parseInt(lanraDorLog.getBattery());
            } catch (Exception e) {
                Logger2.a("", e, new Object[0]);
                battery = -999;
            }

            lanraDorLog.setIsMstExists("1");
            getStore(SyncManager.this).onExistingTag(master, lanraDorLog.getRssi(), battery);
            getStore(SyncManager.this).onNewTagWithMaster(lanraDorLog, master);
            getInProgressIds(SyncManager.this).remove(lanraDorLog.getClientTimestamp());
            return true;
        }
    }

    /**
     * The check and the add run under the list's own lock, so two callers cannot both claim the
     * same ID; returns false when it is already claimed.
     */
    private boolean claimId(String id) {
        synchronized (inProgressIds) {
            if (inProgressIds.contains(id)) {
                return false;
            }
            return inProgressIds.add(id);
        }
    }

    public static boolean savePartFor(SyncManager m, Master master, LanraDorLog lanraDorLog) {
        return m.savePart(master, lanraDorLog);
    }
}
