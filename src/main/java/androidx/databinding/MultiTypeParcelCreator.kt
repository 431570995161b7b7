/*
 * Rebuilds many unrelated Parcelable types from a Parcel. The constructor argument type picks both
 * the reading branch in createFromParcel and the element class in newArray, and any value outside
 * 0 to 28 falls to PolylineOptions in both. Most branches share one pattern. A value from c_2.d0
 * becomes the end position the loop reads up to. Each loop pass reads an int header, matches its
 * low 16 bits as a field id and hands the whole header to a typed c_2 reader. After the loop,
 * c_2.z gets the same end value before the object is built. The other branches read raw ints,
 * strings or byte arrays in a fixed order, or pass the Parcel to the type's own Parcel
 * constructor.
 */
package androidx.databinding

import android.app.PendingIntent
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory

import androidx.health.platform.client.proto.h2_2
import androidx.health.platform.client.proto.n2_2
import androidx.health.platform.client.proto.z2_2
import androidx.health.platform.client.request.GetChangesRequest
import androidx.health.platform.client.request.RegisterForDataNotificationsRequest
import androidx.health.platform.client.response.InsertDataResponse
import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.auth.AccountChangeEvent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.internal.zzk
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.stats.WakeLockEvent
import com.google.android.gms.common.zzo
import com.google.android.gms.fitness.data.BleDevice
import com.google.android.gms.fitness.data.Subscription
import com.google.android.gms.fitness.result.BleDevicesResult
import com.google.android.gms.fitness.result.ListSubscriptionsResult
import com.google.android.gms.internal.auth.zzbb
import com.google.android.gms.internal.auth_api.zbu
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.SleepSegmentEvent
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StampStyle
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.session.PerfSession
import com.rajat.pdfviewer.HeaderData

import app.util.BitmapDescriptorWrapper
import wrapper.BitmapDescriptorStub
import com.bumptech.glide.c_2

// Parcelable creator shared by several types; [type] selects which one is read or allocated.
class MultiTypeParcelCreator(
    val type: Int,
) : Parcelable.Creator<Any?> {
    /**
     * The suppression covers the casts applied to c_2.t and c_2.x results. In every header-driven
     * branch, a field id missing from the parcel leaves its local at the declared default (null,
     * false, 0, 0L, 0f). A repeated id overwrites the earlier value, because each match just
     * reassigns the local. Ids may arrive in any order, since matching happens per header.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): Any? =
        when (type) {
            // The inner value is read with this class's own class loader. A null read still
            // produces a wrapper, with null assigned to a.
            0 -> source.readParcelable<Parcelable>(javaClass.classLoader).let { value -> ObservableParcelable<Parcelable>().apply { a = value } }
            1 -> c_2.d0(source).let { commonEnd -> var bleDevices: List<BleDevice>? = null; var status: Status? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> bleDevices = c_2.y(source, field, BleDevice.CREATOR); '\u0002' -> status = c_2.t(source, field, Status.CREATOR) as Status?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); BleDevicesResult(status, bleDevices); }
            // Same layout as type 1, with a Subscription list under id 1 and the status under id
            // 2, again passed status first.
            2 -> c_2.d0(source).let { commonEnd -> var subscriptions: List<Subscription>? = null; var status: Status? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> subscriptions = c_2.y(source, field, Subscription.CREATOR); '\u0002' -> status = c_2.t(source, field, Status.CREATOR) as Status?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); ListSubscriptionsResult(status, subscriptions); }
            // Only the exact value 1 becomes true; 0, 2 or -1 all give false. No header is read,
            // so the writer must have put a bare int.
            3 -> ObservableBoolean().apply { a = 1 == source.readInt() }
            // A single bare int with no header or end marker.
            4 -> ObservableInt().apply { a = source.readInt() }
            // Ids 2, 3, 5 and 6 are booleans and id 4 is a binder read through c_2.R. The zzo
            // arguments follow id order 1 to 6.
            5 -> c_2.d0(source).let { commonEnd -> var apkPackageName: String? = null; var requireNoncompliantHashes: Boolean = false; var allowTestKeys: Boolean = false; var bypassCheck: Boolean = false; var clientScope: IBinder? = null; var signatureCheckBypassed: Boolean = false; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> apkPackageName = c_2.u(source, field); '\u0002' -> requireNoncompliantHashes = c_2.K(source, field); '\u0003' -> allowTestKeys = c_2.K(source, field); '\u0004' -> clientScope = c_2.R(source, field); '\u0005' -> bypassCheck = c_2.K(source, field); '\u0006' -> signatureCheckBypassed = c_2.K(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); zzo(apkPackageName, requireNoncompliantHashes, allowTestKeys, clientScope, bypassCheck, signatureCheckBypassed); }
            // Id 1 fills the int and id 2 the string, while the constructor takes the int first.
            // Without id 1 the int stays 0.
            6 -> c_2.d0(source).let { commonEnd -> var scopeUri: String? = null; var type: Int = 0; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> type = c_2.S(source, field); '\u0002' -> scopeUri = c_2.u(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); Scope(type, scopeUri); }
            // Only id 2 is matched, so an id 1 field is routed to c_2.a0 and ignored.
            7 -> c_2.d0(source).let { commonEnd -> var extras: Bundle? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0002' -> extras = c_2.p(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); RemoteMessage(extras); }
            // Id 1 is read through c_2.S but its value is dropped; only ids 2 and 3 reach zzbb,
            // with the string before the PendingIntent.
            8 -> c_2.d0(source).let { commonEnd -> var pendingIntent: PendingIntent? = null; var result: String? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> c_2.S(source, field); '\u0002' -> result = c_2.u(source, field); '\u0003' -> pendingIntent = c_2.t(source, field, PendingIntent.CREATOR) as PendingIntent?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); zzbb(result, pendingIntent); }
            // A single optional Credential under id 1; absent, zbu receives null.
            9 -> c_2.d0(source).let { commonEnd -> var credential: Credential? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> credential = c_2.t(source, field, Credential.CREATOR) as Credential?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); zbu(credential); }
            // Constructor arguments follow id order: the int from id 1, binder from id 2,
            // ConnectionResult from id 3, then the two booleans from ids 4 and 5.
            10 -> c_2.d0(source).let { commonEnd -> var serviceOrchestrator: IBinder? = null; var disableInlineQueries: Boolean = false; var updatesRequiredNetworkConditions: Boolean = false; var disableForegroundExecutionServices: ConnectionResult? = null; var apiVersion: Int = 0; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> apiVersion = c_2.S(source, field); '\u0002' -> serviceOrchestrator = c_2.R(source, field); '\u0003' -> disableForegroundExecutionServices = c_2.t(source, field, ConnectionResult.CREATOR) as ConnectionResult?; '\u0004' -> disableInlineQueries = c_2.K(source, field); '\u0005' -> updatesRequiredNetworkConditions = c_2.K(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); zav(apiVersion, serviceOrchestrator, disableForegroundExecutionServices, disableInlineQueries, updatesRequiredNetworkConditions); }
            // zzk is created empty and its four fields are assigned after the loop: a from id 1, b
            // from the Feature array of id 2, c from id 3, d from id 4. The array cast is what the
            // suppression above covers.
            11 -> c_2.d0(source).let { commonEnd -> var androidCertificateHash: Array<Feature>? = null; var minApiVersion: ConnectionTelemetryConfiguration? = null; var versionMajor: Int = 0; var versionMinor: Bundle? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> versionMinor = c_2.p(source, field); '\u0002' -> androidCertificateHash = c_2.x(source, field, Feature.CREATOR) as Array<Feature>?; '\u0003' -> versionMajor = c_2.S(source, field); '\u0004' -> minApiVersion = c_2.t(source, field, ConnectionTelemetryConfiguration.CREATOR) as ConnectionTelemetryConfiguration?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); zzk().apply { a = versionMinor; b = androidCertificateHash; c = versionMajor; d = minApiVersion; }; }
            // One optional PendingIntent under id 1, null when absent.
            12 -> c_2.d0(source).let { commonEnd -> var pendingIntent: PendingIntent? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> pendingIntent = c_2.t(source, field, PendingIntent.CREATOR) as PendingIntent?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); ModuleInstallIntentResponse(pendingIntent); }
            // Counter parses the Parcel in its own constructor, so the field order is set by that
            // class, not by a header loop.
            13 -> Counter(source)
            // Storage 0 keeps the proto bytes inline in the parcel, storage 1 keeps them in shared memory.
            14 -> source.readInt().let { when (it) { 0 -> source.createByteArray()?.let { GetChangesRequest(h2_2.q(it)) }; 1 -> SharedMemory.CREATOR.createFromParcel(source).use { memory -> val buffer = memory.mapReadOnly(); val bytes = ByteArray(buffer.remaining()); buffer.get(bytes); GetChangesRequest(h2_2.q(bytes)) }; else -> throw IllegalArgumentException("Unknown storage: $it") } }
            // Same storage switch as type 14, parsed with n2_2.q. In storage 0, a null byte array
            // makes the whole result null through ?.let. In storage 1, the bytes are copied out of
            // the read-only mapping before use closes the SharedMemory. Any storage value other
            // than 0 or 1 throws IllegalArgumentException.
            15 -> source.readInt().let { when (it) { 0 -> source.createByteArray()?.let { RegisterForDataNotificationsRequest(n2_2.q(it)) }; 1 -> SharedMemory.CREATOR.createFromParcel(source).use { memory -> val buffer = memory.mapReadOnly(); val bytes = ByteArray(buffer.remaining()); buffer.get(bytes); RegisterForDataNotificationsRequest(n2_2.q(bytes)) }; else -> throw IllegalArgumentException("Unknown storage: $it") } }
            // ParcelImpl reads the Parcel itself.
            16 -> ParcelImpl(source)
            // Like types 14 and 15, but the parsed value from z2_2.t is passed through r() before
            // InsertDataResponse wraps it.
            17 -> source.readInt().let { when (it) { 0 -> source.createByteArray()?.let { InsertDataResponse(z2_2.t(it).r()) }; 1 -> SharedMemory.CREATOR.createFromParcel(source).use { memory -> val buffer = memory.mapReadOnly(); val bytes = ByteArray(buffer.remaining()); buffer.get(bytes); InsertDataResponse(z2_2.t(bytes).r()) }; else -> throw IllegalArgumentException("Unknown storage: $it") } }
            // A count followed by alternating key and value strings: 2, "a", "1", "b", "2" yields
            // {a=1, b=2}. LinkedHashMap keeps insertion order, and a repeated key keeps its first
            // position but takes the later value. A negative count makes the LinkedHashMap
            // constructor throw IllegalArgumentException.
            18 -> HeaderData(source.readInt().let { count -> LinkedHashMap<String?, String?>(count).apply { repeat(count) { put(source.readString(), source.readString()) } } })
            // PerfSession reads its own fields from the Parcel.
            19 -> PerfSession(source)
            // Ids 3, 7 and 9 are not matched and go to c_2.a0. Ids 2, 8 and 16 are longs and id 15
            // is a float. The constructor order differs from id order: for example, id 11 is the
            // third argument and id 4 the fourth.
            20 -> c_2.d0(source).let { commonEnd -> var versionCombiner: Int = 0; var workSource: String? = null; var processName: String? = null; var eventMs: ArrayList<String>? = null; var iso639: Long = 0L; var protoSize: String? = null; var typeCount: Int = 0; var containerStartedDurationMs: String? = null; var annotationPath: Long = 0L; var androidFramework: String? = null; var isOwned: Int = 0; var appComponentsByteSize: Float = 0f; var hashedSetSize: Long = 0L; var deviceIdentifiers: Int = 0; var installerPackageName: Boolean = false; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> versionCombiner = c_2.S(source, field); '\u0002' -> annotationPath = c_2.V(source, field); '\u0004' -> protoSize = c_2.u(source, field); '\u0005' -> typeCount = c_2.S(source, field); '\u0006' -> eventMs = c_2.w(source, field); '\u0008' -> iso639 = c_2.V(source, field); '\n' -> containerStartedDurationMs = c_2.u(source, field); '\u000b' -> deviceIdentifiers = c_2.S(source, field); '\u000c' -> androidFramework = c_2.u(source, field); '\r' -> workSource = c_2.u(source, field); '\u000e' -> isOwned = c_2.S(source, field); '\u000f' -> appComponentsByteSize = c_2.P(source, field); '\u0010' -> hashedSetSize = c_2.V(source, field); '\u0011' -> processName = c_2.u(source, field); '\u0012' -> installerPackageName = c_2.K(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); WakeLockEvent(versionCombiner, annotationPath, deviceIdentifiers, protoSize, typeCount, eventMs, androidFramework, iso639, isOwned, containerStartedDurationMs, workSource, appComponentsByteSize, hashedSetSize, processName, installerPackageName); }
            // Argument order is ids 3, 4, 5 (ints) followed by ids 1 and 2 (longs), so the first
            // two fields read land last.
            21 -> c_2.d0(source).let { commonEnd -> var index: Int = 0; var localInstallationFilePath: Int = 0; var output: Long = 0L; var inputStart: Int = 0; var args: Long = 0L; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> args = c_2.V(source, field); '\u0002' -> output = c_2.V(source, field); '\u0003' -> index = c_2.S(source, field); '\u0004' -> localInstallationFilePath = c_2.S(source, field); '\u0005' -> inputStart = c_2.S(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); SleepSegmentEvent(index, localInstallationFilePath, inputStart, args, output); }
            // Id 1 goes first and id 2 second; both default to 0.
            22 -> c_2.d0(source).let { commonEnd -> var appPackageVersionCode: Int = 0; var applicationId: Int = 0; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> applicationId = c_2.S(source, field); '\u0002' -> appPackageVersionCode = c_2.S(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); ActivityTransition(applicationId, appPackageVersionCode); }
            // DetectedActivity is built empty, then a takes id 1 and b takes id 2.
            23 -> c_2.d0(source).let { commonEnd -> var result: Int = 0; var status: Int = 0; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> status = c_2.S(source, field); '\u0002' -> result = c_2.S(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); DetectedActivity().apply { a = status; b = result; }; }
            // The list starts as LocationResult.b, so a parcel without id 1 yields that list
            // instead of null.
            24 -> c_2.d0(source).let { commonEnd -> var accountFeaturesArray: List<Location> = LocationResult.b; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> accountFeaturesArray = c_2.y(source, field, Location.CREATOR); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); LocationResult(accountFeaturesArray); }
            // Arguments follow id order 1 to 6: int, long, string, int, int, string.
            25 -> c_2.d0(source).let { commonEnd -> var event: Int = 0; var previousAccountHashCode: Int = 0; var callingPackage: String? = null; var addOrRemove: Int = 0; var oldPassword: Long = 0L; var messageDigest: String? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0001' -> event = c_2.S(source, field); '\u0002' -> oldPassword = c_2.V(source, field); '\u0003' -> callingPackage = c_2.u(source, field); '\u0004' -> addOrRemove = c_2.S(source, field); '\u0005' -> previousAccountHashCode = c_2.S(source, field); '\u0006' -> messageDigest = c_2.u(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); AccountChangeEvent(event, oldPassword, callingPackage, addOrRemove, previousAccountHashCode, messageDigest); }
            // Matching starts at id 2, so an id 1 field is passed to c_2.a0. Arguments follow id
            // order 2 to 6.
            26 -> c_2.d0(source).let { commonEnd -> var weight: StampStyle? = null; var endCap: Int = 0; var joinType: Int = 0; var extraStampPadding: Boolean = false; var unStretchableLength: Float = 0f; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0002' -> unStretchableLength = c_2.P(source, field); '\u0003' -> endCap = c_2.S(source, field); '\u0004' -> joinType = c_2.S(source, field); '\u0005' -> extraStampPadding = c_2.K(source, field); '\u0006' -> weight = c_2.t(source, field, StampStyle.CREATOR) as StampStyle?; else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); StrokeStyle(unStretchableLength, endCap, joinType, extraStampPadding, weight); }
            // The id 3 binder is wrapped only when present: BitmapDescriptorStub.fromBinder feeds
            // BitmapDescriptorWrapper. A missing binder passes null. The Float? from id 4 also
            // stays null when absent, unlike the 0f defaults elsewhere.
            27 -> c_2.d0(source).let { commonEnd -> var property: Int = 0; var color: IBinder? = null; var refWidth: Float? = null; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0002' -> property = c_2.S(source, field); '\u0003' -> color = c_2.R(source, field); '\u0004' -> refWidth = c_2.Q(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); Cap(property, color?.let { BitmapDescriptorWrapper(BitmapDescriptorStub.fromBinder(it)) }, refWidth); }
            // Ids 2 and 3 become the two doubles in that order; a parcel with neither gives (0.0,
            // 0.0).
            28 -> c_2.d0(source).let { commonEnd -> var provider: Double = 0.0; var segments: Double = 0.0; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0002' -> provider = c_2.N(source, field); '\u0003' -> segments = c_2.N(source, field); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); LatLng(provider, segments); }
            else -> c_2.d0(source).let { commonEnd -> var color: ArrayList<LatLng>? = null; var startCap: Float = 0f; var seasonalYearsUs: Int = 0; var endCap: Float = 0f; var clickable: ArrayList<PatternItem>? = null; var iconEnabled: Boolean = false; var isVisible: Boolean = false; var jointType: Cap? = null; var icon: Cap? = null; var patternVersion: Int = 0; var patterns: ArrayList<StyleSpan>? = null; var geodesic: Boolean = false; while (source.dataPosition() < commonEnd) { val field = source.readInt(); when (field.toChar()) { '\u0002' -> color = c_2.y(source, field, LatLng.CREATOR); '\u0003' -> startCap = c_2.P(source, field); '\u0004' -> seasonalYearsUs = c_2.S(source, field); '\u0005' -> endCap = c_2.P(source, field); '\u0006' -> isVisible = c_2.K(source, field); '\u0007' -> geodesic = c_2.K(source, field); '\b' -> iconEnabled = c_2.K(source, field); '\t' -> jointType = c_2.t(source, field, Cap.CREATOR) as Cap?; '\n' -> icon = c_2.t(source, field, Cap.CREATOR) as Cap?; '\u000b' -> patternVersion = c_2.S(source, field); '\u000c' -> clickable = c_2.y(source, field, PatternItem.CREATOR); '\r' -> patterns = c_2.y(source, field, StyleSpan.CREATOR); else -> c_2.a0(source, field) } }; c_2.z(source, commonEnd); PolylineOptions(color, startCap, seasonalYearsUs, endCap, isVisible, geodesic, iconEnabled, jointType, icon, patternVersion, clickable, patterns); }
        }

    /**
     * Each cast only changes the static type. The JVM array keeps the element class created by
     * arrayOfNulls, so callers get an array of the same class that createFromParcel returns for
     * this type. Every slot starts as null.
     */
    override fun newArray(size: Int): Array<Any?> =
        when (type) {
            // The element type is ObservableParcelable<Parcelable?>, matching the wrapper built in
            // branch 0.
            0 -> arrayOfNulls<ObservableParcelable<Parcelable?>>(size) as Array<Any?>
            1 -> arrayOfNulls<BleDevicesResult>(size) as Array<Any?>
            2 -> arrayOfNulls<ListSubscriptionsResult>(size) as Array<Any?>
            3 -> arrayOfNulls<ObservableBoolean>(size) as Array<Any?>
            4 -> arrayOfNulls<ObservableInt>(size) as Array<Any?>
            // Arrays for the short-named classes follow the same type numbers as their reading
            // branches.
            5 -> arrayOfNulls<zzo>(size) as Array<Any?>
            6 -> arrayOfNulls<Scope>(size) as Array<Any?>
            7 -> arrayOfNulls<RemoteMessage>(size) as Array<Any?>
            8 -> arrayOfNulls<zzbb>(size) as Array<Any?>
            9 -> arrayOfNulls<zbu>(size) as Array<Any?>
            10 -> arrayOfNulls<zav>(size) as Array<Any?>
            11 -> arrayOfNulls<zzk>(size) as Array<Any?>
            12 -> arrayOfNulls<ModuleInstallIntentResponse>(size) as Array<Any?>
            // Branches 13 to 19 map one to one onto the self-reading and storage-switch cases
            // above.
            13 -> arrayOfNulls<Counter>(size) as Array<Any?>
            14 -> arrayOfNulls<GetChangesRequest>(size) as Array<Any?>
            15 -> arrayOfNulls<RegisterForDataNotificationsRequest>(size) as Array<Any?>
            16 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            17 -> arrayOfNulls<InsertDataResponse>(size) as Array<Any?>
            18 -> arrayOfNulls<HeaderData>(size) as Array<Any?>
            19 -> arrayOfNulls<PerfSession>(size) as Array<Any?>
            // WakeLockEvent matches the widest header branch, type 20.
            20 -> arrayOfNulls<WakeLockEvent>(size) as Array<Any?>
            21 -> arrayOfNulls<SleepSegmentEvent>(size) as Array<Any?>
            22 -> arrayOfNulls<ActivityTransition>(size) as Array<Any?>
            23 -> arrayOfNulls<DetectedActivity>(size) as Array<Any?>
            24 -> arrayOfNulls<LocationResult>(size) as Array<Any?>
            25 -> arrayOfNulls<AccountChangeEvent>(size) as Array<Any?>
            26 -> arrayOfNulls<StrokeStyle>(size) as Array<Any?>
            27 -> arrayOfNulls<Cap>(size) as Array<Any?>
            // Type 28 is the last explicit case. Any other value, including negative ones, falls
            // to the PolylineOptions array below, matching the fallback branch of
            // createFromParcel.
            28 -> arrayOfNulls<LatLng>(size) as Array<Any?>
            else -> arrayOfNulls<PolylineOptions>(size) as Array<Any?>
        }
}
