/*
 * Static factory, callable from Java through @JvmStatic; each call asks
 * HealthConnectClient.getOrCreate for the context's client.
 */
package app.data.repository

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/** The map screen's Health Connect client, made once the provider is installed (hands on to HealthConnectClient.getOrCreate). */
object MapInitializer {
    @JvmStatic
    fun create(context: Context): HealthConnectClient = HealthConnectClient.getOrCreate(context)
}
