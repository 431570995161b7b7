/*
 * Runs ScannedTask work one task at a time on a single background thread, handing each task that
 * thread's Realm from RealmProvider. The job that closeStore queues shares the same thread, so it
 * runs after all earlier tasks. closeStore does nothing once shutdown has been called, so call it
 * before shutdown.
 */
package jp.lanrador.bleservice;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.lanrador.task.ScannedTask;
import jp.lanrador.log.Logger2;
import jp.lanrador.realm.RealmProvider;

public class TaskRunner {

	private ExecutorService executor;

//   Realmの処理

	private RealmProvider store;

	public TaskRunner(Context context) {
		store = new RealmProvider(context);

		// デフォルトのsingle executor.
		executor = Executors.newSingleThreadExecutor();
	}


	/**
	 * ScannedTask を sequentialに実行する
	 *
	 */
	public void runTask(final ScannedTask task) {
		try {
		// A submit after shutdown throws RejectedExecutionException, which is caught and logged.
		// An exception inside task.process is held in the discarded Future and is not logged.
		executor.submit(new Runnable() {
			@Override
			public void run() {
				task.process(store.getThreadRealm());
			}
		});
		} catch (Exception e) {
			Logger2.log("", e, new Object[0]);
		}
	}

//   終了処理
	/**
	 * executor thread のshutdown を呼ぶ
	 *
	 */
	public void shutdown() {
		executor.shutdown();
	}

	/**
	 * Realm をcloseする
	 *
	 */
	public void closeStore() {
        if (!executor.isShutdown()) {
            try {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        RealmProvider.clearThreadRealm();
                    }
                });
            } catch (Exception e) {
                Logger2.log("", e, new Object[0]);
            }
        }
	}

}
