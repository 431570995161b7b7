/*
 * Stops TourService whenever this receiver gets a broadcast, whatever the intent's action or
 * extras.
 */
package com.ixmero.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixmero.service.service.TourService

class StopServiceReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val serviceIntent = Intent(context, TourService::class.java)
        context?.stopService(serviceIntent)
    }
}
