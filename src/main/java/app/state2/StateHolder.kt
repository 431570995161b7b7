/*
 * Routes many unrelated callback interfaces through one class. Each constructor fixes a numeric
 * kind and a target object, both final, and the callbacks act on that target. A few methods branch
 * on kind, but most cast target unchecked to the one type they need. Calling a method on a holder
 * built for a different kind therefore throws ClassCastException. Network callbacks resume a
 * coroutine continuation, stream callbacks feed a StreamObserver, and the loader methods hand the
 * holder itself over as a fetcher source.
 */
package app.state2

import accessibility.NodeInfo
import accessibility.NodeProviderBridge

import android.animation.Animator
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.b0_2
import androidx.appcompat.widget.b1_2
import androidx.appcompat.widget.h3_2
import androidx.compose.ui.platform.y_2
import androidx.recyclerview.widget.w_2
import androidx.work.impl.WorkDatabase_Impl

import cache.LruMap

import com.ixmero.spottour.ui.camera.CameraActivity
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.internal.e0_2
import com.google.android.material.internal.f0_2
import com.google.android.material.navigation.NavigationView

import component.ComponentConfig
import component.ComponentInstance
import component.ComponentScope

import defaults.DefaultsProvider

import feature.FeatureOption
import feature.FeatureSource

import font.TypefaceCallback

import http.ApiCall
import http.ApiResponse
import http.HttpStatusException
import http.ResponseCallback

import checks.Checks
import inject.InstanceFactory
import inject.InstanceProvider
import inject.ModuleHolder
import inject.ProvidedService

import insets.WindowInsetsState

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import java.util.regex.Pattern

import jp.lanrador.spotstamprally.R

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import loader.AssetFetcherSource
import loader.AssetLoader
import loader.ContentLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriFetcherSource

import app.logging2.FileLogger

import menu.MenuCallback
import menu.MenuModel

import org.json.JSONException
import org.json.JSONObject

import placement.Anchor
import placement.Placement

import reactive.CombinedException
import reactive.ErrorReporter
import reactive.StreamObserver
import reactive.Subscription

import settings.AppSettings
import settings.SettingsContext
import settings.SettingsTransform
import settings.SettingsV3Transform

import storage.ContextDirs

import widget.CallbackRelay
import widget.ListenerRelay

/**
 * Shared holder whose behaviour for each callback depends on [kind].
 */
class StateHolder : b1_2, MenuCallback, com.bumptech.glide.manager.l_2, e0_2, TypefaceCallback, InstanceFactory,
    LoaderFactory, AssetFetcherSource, UriFetcherSource, InstanceProvider, ResponseCallback, StreamObserver {

    /**
     * Only onMenuModeChange, onMenuItemSelected, createLoader and toString branch on this value;
     * the other methods ignore it and rely on target's runtime type.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type must match the cast in whichever method is called, for example a
     * CancellableContinuation for onResponse and onFailure.
     */
    @JvmField
    val target: Any?

    constructor(source: FeatureSource, option: FeatureOption) {
        kind = 14
        target = source
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        target = database
        WorkInsertAdapter(database, 3)
    }

    constructor(cacheSize: Int) {
        kind = 17
        val cache = androidx.appcompat.app.i_2(5)
        cache.b_3 = cacheSize
        // The initial map size is cacheSize * 4 / 3 + 1 in integer arithmetic, so a cacheSize of
        // 100 gives 133 + 1 = 134; compilePattern reads and writes this map through cache.c.
        cache.c = LruMap(cache, cacheSize * 4 / 3 + 1)
        target = cache
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            28 -> target = NodeProviderBridge(this)
            else -> {
                val placement = Placement()
                placement.anchor = Anchor.DEFAULT
                Rect()
                Rect()
                target = placement
            }
        }
    }

    constructor(view: View) {
        kind = 6
        target = view
        lazy(LazyThreadSafetyMode.NONE, y_2(this, 1))
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 16 stores an androidx.emoji2 object built from the context; any other kind stores
        // the private preferences file (mode 0) and checks the no-backup marker.
        when (kind) {
            16 -> target = androidx.emoji2.text.l_2(context, 2)
            else -> {
                val preferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                target = preferences
                val noBackupDir = ContextDirs.noBackupFilesDir(context)
                // A missing marker in the no-backup directory means the stored state came from a restored backup.
                val marker = File(noBackupDir, "com.google.android.gms.appid-no-backup")
                if (!marker.exists()) {
                    try {
                        // createNewFile returns true only for the caller that actually creates the
                        // marker, so the clearing runs at most once until the marker is removed.
                        if (marker.createNewFile()) {
                            val empty = synchronized(this) {
                                preferences.all.isEmpty()
                            }
                            // Nothing is logged or cleared when the preferences are empty; commit
                            // writes synchronously, so the cleared state is on disk before the
                            // constructor returns.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    preferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG; whether or not the message is logged, construction
                        // finishes with the preferences as target.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    constructor(context: Context, adapter: w_2) {
        kind = 25
        target = CallbackRelay(context, adapter)
    }

    private fun onMenuHandled(menu: MenuModel) {}

    /**
     * The response is only null-checked; the observer receives a new DefaultsProvider(0) rather
     * than the response itself.
     */
    override fun onSuccess(value: Any?) {
        if (value as ApiResponse? == null) {
            throw NullPointerException("response == null")
        }
        val result = DefaultsProvider(0)
        (target as StreamObserver).onSuccess(result)
    }

    /**
     * Completion and subscription pass straight to the StreamObserver target, unlike onSuccess and
     * onError, which substitute a default value.
     */
    override fun onComplete() {
        (target as StreamObserver).onComplete()
    }

    override fun onSubscribe(subscription: Subscription) {
        (target as StreamObserver).onSubscribe(subscription)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            2 -> {
                val actionBar = target as androidx.appcompat.app.n0_2
                val open = actionBar.a.a.p()
                val callback = actionBar.b
                // When actionBar.a.a.p() is true the feature-108 panel is closed with this menu;
                // otherwise it is opened only if onPreparePanel for feature 0 accepts the menu.
                if (open) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            3 -> {
                val callback: MenuCallback? = (target as ActionMenuView).I
                callback?.onMenuModeChange(menu)
            }
            else -> {}
        }
    }

    fun findFallback(id: Int): NodeInfo? {
        return null
    }

    fun findSection(id: Int): NodeInfo? {
        return null
    }

    /**
     * A miss compiles outside the lock, so two threads missing on the same regex may both compile
     * it and the later put wins with an equivalent Pattern. An invalid regex throws
     * PatternSyntaxException and leaves the cache unchanged.
     */
    fun compilePattern(regex: String): Pattern {
        val cache = target as androidx.appcompat.app.i_2
        val cached = synchronized(cache) {
            (cache.c as LruMap).get(regex)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val sameCache = target as androidx.appcompat.app.i_2
            synchronized(sameCache) {
                (sameCache.c as LruMap).put(regex, compiled)
            }
            return compiled
        }
        return pattern
    }

    override fun get(): Any {
        val service = (target as ModuleHolder).value as ProvidedService
        Checks.requireProvided(service)
        return service
    }

    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(uri, target as ContentResolver, 1)
    }

    /**
     * onResponse resumes the same continuation on the other path; a continuation may be resumed
     * only once, so exactly one of the two must run per call.
     */
    override fun onFailure(call: ApiCall, e: Throwable) {
        val failure = Result.failure<Any?>(e)
        (target as CancellableContinuation<Any?>).resumeWith(failure)
    }

    /**
     * Both loaders receive this holder, which implements the asset and URI fetcher-source
     * interfaces; only kind 18 also needs an AssetManager target.
     */
    override fun createLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            18 -> AssetLoader(target as AssetManager, 0, this)
            else -> ContentLoader(this)
        }
    }

    override fun provide(): Any {
        val holder = target as b0_2
        return ComponentInstance(holder.c as ComponentConfig, holder.d as ComponentScope)
    }

    override fun openAssetFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    /**
     * A null bitmap does nothing. Otherwise the preview shows the bitmap, the editor is reset, and
     * the save takes one of three paths. Huawei or Sony devices call writeBitmap on
     * Dispatchers.IO, API level 30 calls it on the current thread, and all others insert a
     * MediaStore image row and stream a JPEG into it.
     */
    fun saveBitmapToGallery(bitmap: Bitmap?) {
        if (bitmap != null) {
            val activity = target as CameraActivity
            val source: ImageView? = activity.binding.photoEditorView.source
            source?.setImageBitmap(bitmap)
            activity.photoEditor.reset()
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            FileLogger.log("MANUFACTURER: $manufacturer, BRAND: $brand")
            // Each test is a lowercase substring check in the default locale, so huawei or sony in
            // either MANUFACTURER or BRAND sends the save to the coroutine path below.
            if (!manufacturer!!.lowercase(Locale.getDefault()).contains("huawei") &&
                !brand!!.lowercase(Locale.getDefault()).contains("huawei")
            ) {
                FileLogger.log("MANUFACTURER: $manufacturer, BRAND: $brand")
                if (!manufacturer.lowercase(Locale.getDefault()).contains("sony") &&
                    !brand.lowercase(Locale.getDefault()).contains("sony")
                ) {
                    FileLogger.log("isHuaweiDevice || Sony = false")
                    // A clock reading of 1234 milliseconds yields the display name 1234.jpeg,
                    // placed under DCIM in a folder named by the app_name string.
                    val fileName = "${System.currentTimeMillis()}.jpeg"
                    if (Build.VERSION.SDK_INT == 30) {
                        activity.writeBitmap(bitmap)
                        return
                    }
                    val resolver: ContentResolver? = activity.contentResolver
                    val uri: Uri?
                    val stream: OutputStream?
                    if (resolver != null) {
                        val values = ContentValues()
                        values.put("_display_name", fileName)
                        values.put("mime_type", "image/jpeg")
                        values.put(
                            "relative_path",
                            Environment.DIRECTORY_DCIM + "/" + activity.getString(R.string.app_name)
                        )
                        // If the resolver is missing or insert returns null, stream stays null and
                        // the method returns without saving, recording savedImageUri or
                        // broadcasting.
                        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        stream = if (uri != null) resolver.openOutputStream(uri) else null
                    } else {
                        uri = null
                        stream = null
                    }
                    // use closes the stream even when a later step throws; quality 100 is the
                    // highest JPEG setting.
                    stream?.use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        // Stamping the EXIF Make tag needs a file for the new URI; any failure is
                        // only logged, and the already-compressed image stays saved.
                        try {
                            val file = CameraActivity.fileFromUri(activity, uri!!)
                            val exif = ExifInterface(file!!)
                            exif.setAttribute("Make", activity.getString(R.string.app_name))
                            exif.saveAttributes()
                        } catch (e: Exception) {
                            FileLogger.log(e.toString())
                        }
                        activity.savedImageUri = uri
                        val path = uri?.path
                        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                        intent.setData(Uri.fromFile(if (path != null) File(path) else null))
                        activity.sendBroadcast(intent)
                    }
                    return
                }
            }
            FileLogger.log("isHuaweiDevice || Sony = true")
            // This path returns before writeBitmap finishes, unlike the API 30 branch, which
            // writes on the calling thread.
            activity.launch(Dispatchers.IO) {
                activity.writeBitmap(bitmap)
            }
        }
    }

    /**
     * Kind 2 never consumes the item. Kind 3 returns true only when listener N exists and either
     * toolbar.T accepts the item or toolbar.V's chain returns true for feature 0. Other kinds
     * require a NavigationView target and return false.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (kind) {
            2 -> return false
            3 -> {
                val listener: androidx.appcompat.widget.o_2? = (target as ActionMenuView).N
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as ListenerRelay).target as Toolbar
                    val selected: Boolean
                    if (toolbar.T.a(item)) {
                        selected = true
                    } else {
                        val itemListener: h3_2? = toolbar.V
                        selected = if (itemListener != null) {
                            ((itemListener as CallbackRelay).target as androidx.appcompat.app.n0_2).b.a
                                .onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (selected) {
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                target as NavigationView
                return false
            }
        }
    }

    override fun o(view: View, insets: WindowInsetsState, padding: f0_2): WindowInsetsState {
        val bar = target as BottomAppBar
        if (bar.w0) {
            bar.C0 = insets.bottomInset()
        }
        val x0 = bar.x0
        var leftChanged = false
        var rightChanged = false
        if (x0) {
            leftChanged = bar.E0 != insets.leftInset()
            bar.E0 = insets.leftInset()
        }
        if (bar.y0) {
            rightChanged = bar.D0 != insets.rightInset()
            bar.D0 = insets.rightInset()
        }
        // Example: with x0 set, E0 at 0 and a new left inset of 24, leftChanged is true; a repeat
        // call with 24 returns here.
        if (!leftChanged && !rightChanged) {
            return insets
        }
        val n0: Animator? = bar.n0
        n0?.cancel()
        val m0: Animator? = bar.m0
        m0?.cancel()
        bar.I()
        bar.H()
        return insets
    }

    /**
     * The incoming error is not forwarded: the observer gets DefaultsProvider(0) as a success,
     * then onComplete. If onSuccess throws, that throwable goes to the observer's onError and
     * onComplete is skipped. If onError also throws, the second throwable is passed to c_2.b0 and
     * both are reported as one CombinedException.
     */
    override fun onError(e: Throwable) {
        val observer = target as StreamObserver
        try {
            observer.onSuccess(DefaultsProvider(0))
        } catch (e1: Throwable) {
            try {
                observer.onError(e1)
            } catch (e2: Throwable) {
                com.bumptech.glide.c_2.b0(e2)
                ErrorReporter.report(CombinedException(e1, e2))
            }
            return
        }
        observer.onComplete()
    }

    override fun onTypefaceChanged(typeface: Typeface) {
        val helper = target as com.google.android.material.internal.b
        if (helper.o(typeface)) {
            helper.i(false)
        }
    }

    /**
     * Any unsuccessful status resumes with an HttpStatusException wrapping the whole response
     * rather than returning its body.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val successful = response.raw.isSuccessful()
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            continuation.resumeWith(Result.success(response.body))
            return
        }
        continuation.resumeWith(Result.failure(HttpStatusException(response)))
    }

    /**
     * getInt throws JSONException when settings_version is missing or not an int. Only version 3
     * uses SettingsV3Transform; any other, say 2, logs an error and uses DefaultsProvider(7).
     * Either transform builds the result from the SettingsContext target and the same JSON.
     */
    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject): AppSettings? {
        val version: Int = jSONObject.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                null
            )
            transform = DefaultsProvider(7)
        } else {
            transform = SettingsV3Transform(7)
        }
        return transform.buildSettings(target as SettingsContext, jSONObject)
    }

    fun onCommand(action: Int, flags: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 8 adds its target, labelled fragment, to the default Object string.
            8 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.q) + "}"
            else -> super.toString()
        }
    }
}
