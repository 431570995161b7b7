/*
 * Runs AdvertisingIdSetter on a background thread and blocks the caller until that thread ends,
 * then returns the result the thread stored. startFetch starts the worker and awaitResult joins
 * it, and the two share the worker and result fields. While a worker is still alive, a new fetch
 * starts nothing and waits for the earlier run, so it returns that run's result rather than one
 * for its own arguments.
 */
package jp.lanrador.sync;

import android.content.Context;

import jp.lanrador.log.Logger2;

public class AdvertisingManager {
    private Context context;

    private AdvertisingIdSetter.Result result;
    private Thread worker;

    public AdvertisingManager(Context paramContext) {

        this.context = paramContext;

    }

    /**
     * タイムアウトしても無限に待つので注意
     */
    private AdvertisingIdSetter.Result awaitResult() {
        Logger2.a("AdvertisingManager join start", new Object[0]);
        // The worker is null only before the first fetch, so there is nothing to wait for.
        if (this.worker == null) {
            return null;
        }
        Logger2.a("AdvertisingManager join check alive|" + this.worker.isAlive(), new Object[0]);
        if (this.worker.isAlive()) {
            try {
                Logger2.a("AdvertisingManager join in-join|", new Object[0]);
                // Joining with no timeout also makes the result written by the worker thread
                // visible here.
                this.worker.join();
            } catch (InterruptedException e) {
                // On interrupt the wait ends early and whatever result is held is returned, which
                // may be null or from an earlier run.
                Logger2.a("", new Object[]{e});
            }
            Logger2.a("AdvertisingManager join finish-join|", new Object[0]);
        }
        Logger2.a("AdvertisingManager join finish|" + this.result, new Object[0]);
        return this.result;
    }

    public AdvertisingIdSetter.Result fetch(String paramString) {
        startFetch(paramString, null);
        return awaitResult();
    }

    @SuppressWarnings("WeakerAccess")
    public AdvertisingIdSetter.Result fetchWithExtra(String paramString1,
                                                     String paramString2) {
        startFetch(paramString1, paramString2);
        return awaitResult();
    }

    private void startFetch(final String paramString1, final String paramString2) {
        Logger2.a("AdvertisingManager _get start|" + paramString1 + "|" + paramString2, new Object[0]);
        if (this.worker != null && this.worker.isAlive()) {
            Logger2.a("AdvertisingManager _get already threading", new Object[0]);
            return;
        }
        this.worker = null;
        this.worker = new Thread(new Runnable() {
            public void run() {
                Logger2.a("AdvertisingManager _get start in-thread", new Object[0]);
                AdvertisingIdSetter advertisingIdSetter = new AdvertisingIdSetter();
                advertisingIdSetter.setAdvertisingId(AdvertisingManager.this.context, paramString1, paramString2);
                // result is not cleared before a new run, so until this line it still holds the
                // previous run's value.
                AdvertisingManager.this.result = advertisingIdSetter.getResult();
                Logger2.a("AdvertisingManager _get finish in-thread", new Object[0]);
            }
        });
        Logger2.a("AdvertisingManager _get start thread", new Object[0]);
        this.worker.start();
        Logger2.a("AdvertisingManager _get finish", new Object[0]);
    }
}
