/*
 * Exposes each AudioAttributes.Builder step as a static call that takes the builder. Java callers
 * can then run create, setUsage, setFlags and build in turn.
 */
package app.notification

import android.media.AudioAttributes

/**
 * Step-by-step calls on android's AudioAttributes.Builder.
 */
object AudioAttributesBuilder {
    @JvmStatic
    fun create(): AudioAttributes.Builder = AudioAttributes.Builder()

    /**
     * Returns the same builder it was given, so the result can feed the next step.
     */
    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun setFlags(builder: AudioAttributes.Builder, flags: Int): AudioAttributes.Builder = builder.setFlags(flags)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
