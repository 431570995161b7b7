/*
 * Registers one broadcast receiver with the app-local LocalBroadcastManager on one lifecycle event
 * and unregisters it on another. Each constructor fixes a numeric kind from the receiver's class.
 * onLifecycleEvent switches on that kind to pick the action string, and on the event's ordinal to
 * choose between registering and unregistering. Kinds 0, 1 and 5 register at ordinal 2 and
 * unregister at ordinal 3, while kinds 2, 3 and 4 use ordinals 0 and 1.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastHub
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.tour.receiver.AccountLinkageReceiver
import com.ixmero.spottour.ui.tour.receiver.BluetoothReceiver
import com.ixmero.spottour.ui.tour.receiver.NearbyAndStorageReceiver
import com.ixmero.spottour.ui.tour.receiver.NearbyReceiver
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.ixmero.spottour.ui.tour.receiver.StorageReceiver
import lifecycle.LifecycleEvent
import lifecycle.LifecycleEventListener

class ReceiverRegistrar : LifecycleEventListener {
    /**
     * Kind code set only by the constructor overload; values 0 to 4 select the explicit branches,
     * and 5 reaches the else branch of onLifecycleEvent.
     */
    @JvmField
    val type: Int

    /**
     * Only its applicationContext is read, so every registrar reaches the same process-wide
     * broadcast manager whichever activity is passed.
     */
    @JvmField
    val context: Context

    @JvmField
    val receiver: BroadcastReceiver

    /**
     * The stamp receiver is the one kind that accepts any Context rather than a BaseActivity.
     */
    constructor(context: Context, receiver: StampReceiver) {
        type = 5
        this.context = context
        this.receiver = receiver
    }

    constructor(context: BaseActivity, receiver: AccountLinkageReceiver) {
        type = 0
        this.context = context
        this.receiver = receiver
    }

    constructor(context: BaseActivity, receiver: BluetoothReceiver) {
        type = 1
        this.context = context
        this.receiver = receiver
    }

    constructor(context: BaseActivity, receiver: StorageReceiver) {
        type = 4
        this.context = context
        this.receiver = receiver
    }

    constructor(context: BaseActivity, receiver: NearbyReceiver) {
        type = 3
        this.context = context
        this.receiver = receiver
    }

    constructor(context: BaseActivity, receiver: NearbyAndStorageReceiver) {
        type = 2
        this.context = context
        this.receiver = receiver
    }

    // Each receiver kind registers on one event and unregisters on the following one
    override fun onLifecycleEvent(event: LifecycleEvent) {
        // For example, a registrar built with a NearbyReceiver has type 3, so an event with
        // ordinal 0 registers it for "check_nearby" and ordinal 1 removes it; any other ordinal
        // does nothing.
        when (type) {
            0 -> {
                /*アカウント連携Receiver*/
                when (event.ordinal) {
                    // Registration and removal pass the same receiver object, which is what lets
                    // unregisterReceiver find and drop this registration.
                    2 -> BroadcastHub.getInstance(context.applicationContext).registerReceiver(receiver, IntentFilter("check_account_linkage"))
                    3 -> BroadcastHub.getInstance(context.applicationContext).unregisterReceiver(receiver)
                }
            }
            1 -> {
                /*Bluetoothチェック用Receiver*/
                when (event.ordinal) {
                    2 -> BroadcastHub.getInstance(context.applicationContext).registerReceiver(receiver, IntentFilter("check_bluetooth"))
                    3 -> BroadcastHub.getInstance(context.applicationContext).unregisterReceiver(receiver)
                }
            }
            2 -> {
                /*位置情報連携とストレージ連携のチェック用Receiver*/
                when (event.ordinal) {
                    // These three kinds pair ordinals 0 and 1 instead of 2 and 3, so they stay
                    // registered across a different span of the lifecycle.
                    0 -> BroadcastHub.getInstance(context.applicationContext).registerReceiver(receiver, IntentFilter("check_nearby_storage"))
                    1 -> BroadcastHub.getInstance(context.applicationContext).unregisterReceiver(receiver)
                }
            }
            3 -> {
                /*位置情報連携のチェック用Receiver*/
                when (event.ordinal) {
                    0 -> BroadcastHub.getInstance(context.applicationContext).registerReceiver(receiver, IntentFilter("check_nearby"))
                    1 -> BroadcastHub.getInstance(context.applicationContext).unregisterReceiver(receiver)
                }
            }
            4 -> {
                /*ストレージ連携のチェック用Receiver*/
                when (event.ordinal) {
                    0 -> BroadcastHub.getInstance(context.applicationContext).registerReceiver(receiver, IntentFilter("check_storage"))
                    1 -> BroadcastHub.getInstance(context.applicationContext).unregisterReceiver(receiver)
                }
            }
            else -> {
                /*位置情報更新用のスタンプReceiver*/
                when (event.ordinal) {
                    // Any type outside 0 to 4 lands here, although only the StampReceiver
                    // constructor sets such a value.
                    2 -> BroadcastHub.getInstance(context.applicationContext).registerReceiver(receiver, IntentFilter("location_update"))
                    3 -> BroadcastHub.getInstance(context.applicationContext).unregisterReceiver(receiver)
                }
            }
        }
    }
}
