/*
 * Bundles several unrelated callback interfaces into one object whose behaviour is chosen by the
 * integer kind fixed at construction, casting target to whatever type the chosen branch needs.
 * send posts a gzip-compressed JSON log request over HTTP and maps each outcome to a
 * BackendResponse, and extractRegistrationId turns a finished Task's Bundle into a string or an
 * exception. accept, invoke, cleanup and onTouchExplorationStateChanged switch on kind, while
 * send, combine and extractRegistrationId ignore it. The two constructor fields are the only
 * state, so a mismatched kind and target pair is not caught until a callback casts target and
 * fails.
 */
package app.ixritra

import accessibility.TouchExplorationListener
import app.ui.action.ActivityAction
import android.content.Intent
import android.os.Bundle
import android.util.Log
import backend.BackendConfig
import backend.BackendResponse
import checks.Checks
import com.ixmero.data.component.language.entity.BaseLanguageData
import com.ixmero.data.component.location.entity.BaseUserLocationData
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourPhotoData
import com.ixmero.data.component.status.entity.BaseStatusData
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.h_2
import encoders.EncodingException
import events.Callback
import events.Function
import events.Subscriber
import json.EncoderConfig
import json.JsonLogWriter
import logging.Logger
import app.mapper2.TripleMapperFunction
import multi.IntentDispatcher
import multi.ResultHolder
import proto.LogRequest
import proto.ResponseParser
import requests.HttpRequest
import tasks.CompletionListener
import tasks.Filter
import tasks.Task
import tasks.TaskException
import view.AccessibilityUpdater
import view.TagStorage
import widgets.EditTextChecks
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback object; [kind] selects which behaviour each callback runs on [target].
 */
class MultiHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Subscriber, Function<Any?, Any?>, Callback, TouchExplorationListener, Filter, CompletionListener {

    /**
     * Writes the whole body before reading the status, then maps the outcome: connection failures
     * give 500, encoding or other I/O failures give 400, 301/302/307 give the code plus the
     * Location URL, any other non-200 gives just the code, and 200 also carries the server's wait
     * time. For example, a 404 returns BackendResponse(404, null, 0) without reading the response
     * body.
     */
    fun send(request: HttpRequest): BackendResponse {
        // The target must be a BackendConfig because it supplies both the read timeout and the
        // data encoder used below.
        val backend = target as BackendConfig
        val tag = "TRuntime." + "CctTransportBackend"
        val loggable = Log.isLoggable(tag, 4)
        val url = request.url as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout is taken from the
        // backend configuration.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the branch below and the caller
        // receives the new location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // This header matches the GZIPOutputStream that wraps the request body below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.requestBody as LogRequest
                    // The BufferedWriter is never closed itself, so the explicit flush is what
                    // moves its buffered characters into the gzip stream before that stream is
                    // closed.
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.config as EncoderConfig
                    val encoder = JsonLogWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
                    encoder.write(body)
                    encoder.finish()
                    encoder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }
        // Reading the status only after the upload has finished means the response belongs to the
        // complete compressed body.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return BackendResponse(responseCode, URL(location), 0L)
        }
        // This check runs after the redirect check, so a redirect never falls through to it.
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // Only nextRequestWaitMillis is kept from the parsed response; every other field
                // is discarded.
                val nextRequestWaitMillis = ResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                BackendResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Kinds 0 and 3 both expect an ActivityAction but route to different Handlers methods. Every
     * kind outside 0 to 3 treats target as a Listener, so kind 5 calls notifyListener.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                Handlers.handleAction(target as ActivityAction, value)
            }
            1 -> {
                Handlers.handleEvent(target as Handler2, value)
            }
            2 -> {
                Handlers.handleMultiAction(target as MultiActionFunction, value)
            }
            3 -> {
                Handlers.processAction(target as ActivityAction, value)
            }
            else -> {
                Handlers.notifyListener(target as Listener, value)
            }
        }
    }

    /**
     * Kind 6 goes through Handlers, and kinds 7 and 15 to 28 call target as a one-argument
     * function and cast its result. Every other kind, such as 9, falls into the
     * BaseUserLocationData branch. The casts are nullable, so a null result passes; a List<*> cast
     * checks only that the result is a List, not its elements.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> {
                return Handlers.mapToAllTourSpot(target as Listener, p1)
            }
            7 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as BaseLanguageData?
            }
            15 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            16 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as SpotEntity?
            }
            17 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            18 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            19 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            20 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            21 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            22 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            23 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            24 -> {
                // With kind 24, a result that is neither null nor a PrintingPhotoData makes the
                // cast throw.
                return (target as Function1<Any?, Any?>).invoke(p1) as PrintingPhotoData?
            }
            25 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as PrintingTourPhotoData?
            }
            26 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            27 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as List<*>?
            }
            28 -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as BaseStatusData?
            }
            else -> {
                return (target as Function1<Any?, Any?>).invoke(p1) as BaseUserLocationData?
            }
        }
    }

    /**
     * The kind is ignored here; all three inputs are passed unchanged to Handlers.combine.
     */
    override fun combine(p1: Any?, p2: Any?, p3: Any?): Any? {
        return Handlers.combine(target as TripleMapperFunction, p1, p2, p3)
    }

    /**
     * The task's state is read under task.lock so the cancel flag, exception and result are seen
     * together. Checks apply in order: completion, cancellation, an IOException rethrown with its
     * own type, any other exception wrapped in TaskException, and finally the result.
     */
    override fun extractRegistrationId(task: Task<Bundle>): String {
        var result: Any? = null
        synchronized(task.lock) {
            Checks.checkState("Task is not yet complete", task.completionToken)
            if (task.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(task.exception)) {
                throw IOException::class.java.cast(task.exception)
            }
            val exception = task.exception
            if (exception != null) {
                throw TaskException(exception)
            }
            result = task.result
        }
        // A null result and a Bundle with none of the expected keys both end in
        // SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are tried in priority order: registration_id, then unregistered, then error. The
        // first non-null one decides the outcome.
        val registrationId = bundle.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = bundle.getString("error")
        // The error value RST becomes INSTANCE_ID_RESET, and any other error string becomes the
        // exception message as it stands.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // The new Throwable only attaches the current stack trace to the warning; it is never
        // thrown.
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * The task argument is not used. Kind 11 dispatches the Intent, kind 12 delivers null, and
     * every other kind cancels the ScheduledFuture without interrupting it if it is already
     * running.
     */
    override fun cleanup(task: Task<Void>) {
        when (kind) {
            11 -> {
                IntentDispatcher.dispatch(target as Intent)
            }
            12 -> {
                (target as ResultHolder).dispatcher.deliver(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * For kind 8, the SearchBar's focusable-in-touch-mode setting follows the exploration state
     * directly. Any other kind treats target as an h_2.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind) {
            8 -> {
                // static read; value unused
                SearchBar.z0
                (target as SearchBar).setFocusableInTouchMode(enabled)
            }
            else -> {
                val delegate = target as h_2
                val textView = delegate.h
                // Nothing changes unless h is non-null and EditTextChecks.hasInputType returns
                // false for it.
                if (textView != null && !EditTextChecks.hasInputType(textView)) {
                    // 2 hides the end icon from accessibility, 1 exposes it
                    val importance = if (enabled) 2 else 1
                    // static read; value unused
                    TagStorage.viewMap
                    // The importance is applied to d, while h is only the view tested above.
                    AccessibilityUpdater.setImportantForAccessibility(delegate.d, importance)
                }
            }
        }
    }
}
