/*
 * OkHttp Callback whose behaviour is chosen by b: only 19 is handled, feeding the outcome of the
 * language-resource request into the LanguageViewModel held in a, and any other b throws from
 * whichever callback runs. OkHttp invokes these off the main thread, hence postValue rather than
 * setValue.
 */
package com.google.android.gms.internal.measurement

import app.language.presentation.LanguageViewModel
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.MessageApiError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * The shrinker's name for a merged group of small callbacks; [b] picks the callback, [a] is what
 * it captured and [c] its extra argument. 19: the OkHttp callback of
 * [LanguageViewModel.getLanguageResource] ([a] the view model, [c] the resource url): the body of
 * a successful answer goes to the view model's language-resource LiveData, anything else as a
 * failure. The group's other members (Play services' Api object, Compose pointer input) are not
 * part of this build.
 */
class h4(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        when (b) {
            // A failure without a message is posted with an empty text and code 0.
            19 -> (a as LanguageViewModel)._languageResourceLive.postValue(MessageApiError(e.message ?: "", 0, null))
            else -> throw IllegalStateException("No callback $b")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (b) {
            // use closes the response and its body on every path, even when reading throws.
            19 -> response.use {
                val live = (a as LanguageViewModel)._languageResourceLive
                val body = it.body?.string()
                if (it.isSuccessful) {
                    live.postValue(DefaultApiError(body))
                } else {
                    // For example, status 404 with body "gone" posts HttpFailure("gone", 404); a
                    // missing body gives an empty message.
                    live.postValue(HttpFailure(message = body ?: "", code = it.code))
                }
            }
            else -> throw IllegalStateException("No callback $b")
        }
    }
}
