/*
 * Maps raw resource ids to sound ids in one SoundPool, created on first use with at most three
 * streams playing at once. load is synchronized, so checking and recording an id cannot interleave
 * between threads.
 */
package sound

import android.media.AudioAttributes
import android.media.SoundPool
import listeners.ViewUtils

/**
 * The stamp and prize sound effects, preloaded into one SoundPool (keyed by raw resource id) so
 * they play without delay when the animations start.
 */
object SoundPlayer {
    private val soundIds = HashMap<Int, Int>()

    private val pool: SoundPool by lazy {
        SoundPool.Builder()
            .setMaxStreams(3)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }

    /** Loads the raw sound once; later calls for the same id do nothing. */
    @JvmStatic
    @Synchronized
    fun load(rawId: Int) {
        if (soundIds.containsKey(rawId)) return
        // Without a live context nothing is recorded, so a later call for the same id tries again.
        val context = ViewUtils.contextHolder.get() ?: return
        soundIds[rawId] = pool.load(context, rawId, 1)
    }
}
