/*
 * Rebuilds objects from a Parcel for one of thirty layouts, chosen by the kind given at
 * construction, and makes typed arrays for the same layouts. createFromParcel switches once on
 * kind. Most branches then walk a framed record: they take a bound first, read one int header per
 * field, pick a typed read from the header's low 16 bits and send unknown ids to a shared else
 * call, stopping once the read position reaches the bound. Kinds 3 and 4 read one bare value, kind
 * 13 hands the parcel to Trace, and kinds 14, 15 and 17 begin with a storage mode. Because kind is
 * a val, both methods of an instance always agree on the type.
 */
package app.parcel2

import android.accounts.Account
import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableLong
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.a3_2
import androidx.health.platform.client.proto.i2_2
import androidx.health.platform.client.proto.p2
import androidx.health.platform.client.request.GetChangesTokenRequest
import androidx.health.platform.client.request.RequestContext
import androidx.health.platform.client.response.ReadDataRangeResponse
import com.bumptech.glide.c_2
import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.zax
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.common.server.converter.StringToIntConverter
import com.google.android.gms.common.server.converter.zaa
import com.google.android.gms.common.server.response.FastJsonResponse
import com.google.android.gms.common.server.response.zam
import com.google.android.gms.common.zzq
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.data.zzae
import com.google.android.gms.fitness.result.DailyTotalResult
import com.google.android.gms.fitness.result.SessionReadResult
import com.google.android.gms.internal.auth.zzaq
import com.google.android.gms.internal.auth.zzbw
import com.google.android.gms.internal.location.zzdh
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.location.zzaj
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.StampStyle
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.firebase.perf.metrics.Trace
import lambdas.BytesParser
import app.text.StringBuilders
import kotlin.io.use

// Parcel creator shared by several types; kind selects which type is read and which array is made.
class MultiTypeParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Reads exactly one object for this instance's kind, starting at the parcel's current
     * position. Every framed branch follows the same order: get end, loop over headers while
     * dataPosition is below end, make the call with end, then build the object. Reordering those
     * steps would make later reads start at the wrong position.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // The kind numbering here must match newArray below. Changing a number in one place but
        // not the other would pair objects of one type with arrays of another.
        when (kind) {
            0 -> {
                val end = c_2.d0(parcel)
                // Unlike every other collection in this file, holes is a non-null list created
                // before the loop. It is handed to the id-3 call instead of being assigned from
                // it. PolygonOptions therefore always receives a list object, and that list is
                // empty when no id-3 field shows up.
                val holes = ArrayList<Any>()
                // Each local starts at its type's zero value: 0, 0.0f, false or null. That value
                // is what the built object carries for any field id missing from the parcel.
                var strokeWidth = 0.0f
                var strokePattern: ArrayList<PatternItem>? = null
                var strokeColor: Int = 0
                var fillColor: Int = 0
                var visible = false
                var geodesic = false
                var clickable = false
                var strokeJointType: Int = 0
                var zIndex = 0.0f
                var points: ArrayList<LatLng>? = null
                // Fields may arrive in any order. An id that appears twice simply overwrites the
                // earlier value, because each branch only assigns. The loop ends only when the
                // read position reaches end, so every branch, including else, has to move the
                // position forward.
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    // The low 16 bits of each field header hold the field id.
                    when (header.toChar()) {
                        '\u0002' -> points = c_2.y(parcel, header, LatLng.CREATOR)
                        '\u0003' -> c_2.U(parcel, header, holes, MultiTypeParcelCreator::class.java.classLoader)
                        '\u0004' -> strokeWidth = c_2.P(parcel, header)
                        '\u0005' -> strokeColor = c_2.S(parcel, header)
                        '\u0006' -> fillColor = c_2.S(parcel, header)
                        '\u0007' -> zIndex = c_2.P(parcel, header)
                        '\u0008' -> visible = c_2.K(parcel, header)
                        '\u0009' -> geodesic = c_2.K(parcel, header)
                        '\u000a' -> clickable = c_2.K(parcel, header)
                        '\u000b' -> strokeJointType = c_2.S(parcel, header)
                        '\u000c' -> strokePattern = c_2.y(parcel, header, PatternItem.CREATOR)
                        else -> c_2.a0(parcel, header)
                    }
                }
                // This runs only after the loop has stopped, and it receives the same end value
                // that bounded the loop.
                c_2.z(parcel, end)
                // The arguments follow field-id order 2 through 12: points, holes, width, the two
                // colours, zIndex, the three flags, joint type and pattern. The two lists stay
                // null or empty when their ids are absent.
                return PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern)
            }
            // A two-field record of nested parcelables. Each field is read through its own
            // CREATOR, and the as-casts only narrow the returned value to the expected class.
            1 -> {
                val end = c_2.d0(parcel)
                var status: Status? = null
                var dataSet: DataSet? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> status = c_2.t(parcel, header, Status.CREATOR) as Status?
                        '\u0002' -> dataSet = c_2.t(parcel, header, DataSet.CREATOR) as DataSet?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Either argument can be null if its id never appeared before end.
                return DailyTotalResult(status, dataSet)
            }
            // Here the status is field id 3 but is passed last. The two lists are ids 1 and 2, and
            // each is read with the CREATOR of its element type.
            2 -> {
                val end = c_2.d0(parcel)
                var status: Status? = null
                var sessions: ArrayList<Session>? = null
                var sessionDataSets: ArrayList<zzae>? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> sessions = c_2.y(parcel, header, Session.CREATOR)
                        '\u0002' -> sessionDataSets = c_2.y(parcel, header, zzae.CREATOR)
                        '\u0003' -> status = c_2.t(parcel, header, Status.CREATOR) as Status?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // The constructor order is sessions, data sets, then status. This differs from the
                // order the locals are declared in above.
                return SessionReadResult(sessions, sessionDataSets, status)
            }
            // Kinds 3 and 4 have no header framing. Exactly one byte, or one long, is read at the
            // current position and stored straight into the observable, so the writer must have
            // put a bare value there with nothing around it.
            3 -> {
                val value = parcel.readByte()
                val observableByte = ObservableByte()
                observableByte.a = value
                return observableByte
            }
            // Same shape as kind 3, but the single value is a long read with readLong.
            4 -> {
                val value = parcel.readLong()
                val observableLong = ObservableLong()
                observableLong.a = value
                return observableLong
            }
            // The constructor receives the fields in the order 3, 4, 2, 1. That is not the id
            // order, so swapping arguments here would silently mix up the two ints.
            5 -> {
                val end = c_2.d0(parcel)
                var intField4 = 0
                var intField3 = 0
                var boolField1 = false
                var stringField2: String? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> boolField1 = c_2.K(parcel, header)
                        '\u0002' -> stringField2 = c_2.u(parcel, header)
                        '\u0003' -> intField3 = c_2.S(parcel, header)
                        '\u0004' -> intField4 = c_2.S(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return zzq(intField3, intField4, stringField2, boolField1)
            }
            // Status comes from ids 1 to 4. Id 3 is a PendingIntent and id 4 is a
            // ConnectionResult, and they are passed in that id order. The code defaults to 0 and
            // the message to null.
            6 -> {
                val end = c_2.d0(parcel)
                var statusCode: Int = 0
                var statusMessage: String? = null
                var connectionResult: ConnectionResult? = null
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> statusCode = c_2.S(parcel, header)
                        '\u0002' -> statusMessage = c_2.u(parcel, header)
                        '\u0003' -> pendingIntent = c_2.t(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> connectionResult = c_2.t(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return Status(statusCode, statusMessage, pendingIntent, connectionResult)
            }
            7 -> {
                val end = c_2.d0(parcel)
                var stringField2: String? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        // Field 1 is read and dropped.
                        '\u0001' -> c_2.S(parcel, header)
                        '\u0002' -> stringField2 = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Only the id-2 string reaches the built object, and it is null when id 2 never
                // appears.
                return zzaq(stringField2)
            }
            // A plain int-and-string record. Its int defaults to 0 and its string to null.
            8 -> {
                val end = c_2.d0(parcel)
                var intField1: Int = 0
                var stringField2: String? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, header)
                        '\u0002' -> stringField2 = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return zzbw(intField1, stringField2)
            }
            // Builds ClientIdentity from id 1, the uid, and id 2, the package name. With neither
            // field present the result is uid 0 with a null package name.
            9 -> {
                val end = c_2.d0(parcel)
                var uid: Int = 0
                var packageName: String? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> uid = c_2.S(parcel, header)
                        '\u0002' -> packageName = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return ClientIdentity(uid, packageName)
            }
            // Ids 1 to 3 are ints and id 4 is an array read with Scope.CREATOR and cast to
            // Array<Scope>?. A record holding only id 2 = 5 yields (0, 5, 0, null).
            10 -> {
                val end = c_2.d0(parcel)
                var intField1: Int = 0
                var intField2: Int = 0
                var intField3: Int = 0
                var scopes: Array<Scope>? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, header)
                        '\u0002' -> intField2 = c_2.S(parcel, header)
                        '\u0003' -> intField3 = c_2.S(parcel, header)
                        '\u0004' -> scopes = c_2.x(parcel, header, Scope.CREATOR) as Array<Scope>?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return zax(intField1, intField2, intField3, scopes)
            }
            // The telemetry record mixes four value types. Ids 4 and 6 are int arrays that stay
            // null when absent, and the constructor takes all six in id order 1 to 6.
            11 -> {
                val end = c_2.d0(parcel)
                var rootConfiguration: RootTelemetryConfiguration? = null
                var allowlist: IntArray? = null
                var disallowlist: IntArray? = null
                var timingTelemetryEnabled = false
                var maxInvocationsLogged = 0
                var invocationTelemetryEnabled = false
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> rootConfiguration = c_2.t(parcel, header, RootTelemetryConfiguration.CREATOR) as RootTelemetryConfiguration?
                        '\u0002' -> invocationTelemetryEnabled = c_2.K(parcel, header)
                        '\u0003' -> timingTelemetryEnabled = c_2.K(parcel, header)
                        '\u0004' -> allowlist = c_2.r(parcel, header)
                        '\u0005' -> maxInvocationsLogged = c_2.S(parcel, header)
                        '\u0006' -> disallowlist = c_2.r(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return ConnectionTelemetryConfiguration(rootConfiguration, invocationTelemetryEnabled, timingTelemetryEnabled, allowlist, maxInvocationsLogged, disallowlist)
            }
            // The constructor takes id 1 as an int and id 2 as a flag. A missing flag reads as
            // false.
            12 -> {
                val end = c_2.d0(parcel)
                var boolField2 = false
                var intField1: Int = 0
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, header)
                        '\u0002' -> boolField2 = c_2.K(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return ModuleInstallResponse(intField1, boolField2)
            }
            // Trace reads itself through its own constructor. The false argument is passed
            // unchanged, and no bound or header handling happens in this branch.
            13 -> return Trace(parcel, false)
            // Kinds 14, 15 and 17 share one layout. It starts with an int storage mode instead of
            // a framed header, and the rest of the data depends on that mode.
            14 -> {
                var parcelable: GetChangesTokenRequest? = null
                // Storage 0 carries the proto bytes inline, storage 1 carries them in shared memory.
                when (val storage = parcel.readInt()) {
                    0 -> {
                        var byteArray = parcel.createByteArray()
                        // A null byte array leaves parcelable null, so storage 0 returns null
                        // rather than throwing.
                        if (byteArray != null) {
                            parcelable = GetChangesTokenRequest(i2_2.q(byteArray))
                        }
                        return parcelable
                    }
                    // The SharedMemory is read from the parcel and closed by use, even when
                    // copying or parsing throws. The value of the use block is the method's
                    // result.
                    1 -> {
                        // The parser is built with the fixed arguments 1 and 7. Whatever its
                        // invoke returns on the copied bytes is returned directly for this storage
                        // mode.
                        var bytesParser = BytesParser(1, 7)
                        return SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            // remaining() counts from the buffer's position to its limit. A
                            // freshly mapped 4096-byte region therefore gives a 4096-byte array,
                            // and get then copies all of it.
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            bytesParser.invoke(bytes)
                        }
                    }
                    else -> {
                        // Any storage value other than 0 or 1 is rejected. For example, storage 2
                        // throws IllegalArgumentException with a message built from 2 and the text
                        // by concatIntString.
                        throw IllegalArgumentException(StringBuilders.concatIntString(storage, "Unknown storage: "))
                    }
                }
            }
            // Uses the same storage switch as kind 14. For inline bytes, the parsed object is
            // queried four times, in the order u, x, w, v, and the results are passed in that
            // order to RequestContext.
            15 -> {
                var parcelable: ProtoParcelable? = null
                when (val storage = parcel.readInt()) {
                    0 -> {
                        var byteArray = parcel.createByteArray()
                        if (byteArray != null) {
                            var proto = p2.z(byteArray)
                            parcelable = RequestContext(proto.u(), proto.x(), proto.w(), proto.v())
                        }
                        return parcelable
                    }
                    1 -> {
                        // Shared-memory path for kind 15, built with the fixed parser arguments 1
                        // and 12.
                        var bytesParser = BytesParser(1, 12)
                        return SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            bytesParser.invoke(bytes)
                        }
                    }
                    else -> {
                        throw IllegalArgumentException(StringBuilders.concatIntString(storage, "Unknown storage: "))
                    }
                }
            }
            // Id 1 is a Feature list and id 2 a flag. Ids 3 and 4 are strings passed in that
            // order, and each is null when absent.
            16 -> {
                val end = c_2.d0(parcel)
                var stringField4: String? = null
                var stringField3: String? = null
                var boolField2 = false
                var features: ArrayList<Feature>? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> features = c_2.y(parcel, header, Feature.CREATOR)
                        '\u0002' -> boolField2 = c_2.K(parcel, header)
                        '\u0003' -> stringField3 = c_2.u(parcel, header)
                        '\u0004' -> stringField4 = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return ApiFeatureRequest(features, boolField2, stringField3, stringField4)
            }
            // Same storage switch as kinds 14 and 15. Inline bytes are parsed and wrapped in
            // ReadDataRangeResponse, or the result stays null when the byte array is null.
            17 -> {
                var parcelable: ReadDataRangeResponse? = null
                when (val storage = parcel.readInt()) {
                    0 -> {
                        var byteArray = parcel.createByteArray()
                        if (byteArray != null) {
                            parcelable = ReadDataRangeResponse(a3_2.s(byteArray))
                        }
                        return parcelable
                    }
                    1 -> {
                        // Shared-memory path for kind 17, built with the fixed parser arguments 1
                        // and 20.
                        var bytesParser = BytesParser(1, 20)
                        return SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            bytesParser.invoke(bytes)
                        }
                    }
                    else -> {
                        throw IllegalArgumentException(StringBuilders.concatIntString(storage, "Unknown storage: "))
                    }
                }
            }
            // Id 1 is an int and id 2 a nested converter read with its own CREATOR. The converter
            // is null when absent.
            18 -> {
                val end = c_2.d0(parcel)
                var intField1: Int = 0
                var converter: StringToIntConverter? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, header)
                        '\u0002' -> converter = c_2.t(parcel, header, StringToIntConverter.CREATOR) as StringToIntConverter?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return zaa(intField1, converter)
            }
            // Id 3 holds a nested field description. The as-cast uses star projections, so its
            // type parameters are not checked here.
            19 -> {
                val end = c_2.d0(parcel)
                var stringField2: String? = null
                var intField1: Int = 0
                var field: FastJsonResponse.Field<*, *>? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, header)
                        '\u0002' -> stringField2 = c_2.u(parcel, header)
                        '\u0003' -> field = c_2.t(parcel, header, FastJsonResponse.Field.CREATOR) as FastJsonResponse.Field<*, *>?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return zam(intField1, stringField2, field)
            }
            // Pairs a nested Status (id 1) with nested settings states (id 2). Either one can be
            // null.
            20 -> {
                val end = c_2.d0(parcel)
                var status: Status? = null
                var locationSettingsStates: LocationSettingsStates? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> status = c_2.t(parcel, header, Status.CREATOR) as Status?
                        '\u0002' -> locationSettingsStates = c_2.t(parcel, header, LocationSettingsStates.CREATOR) as LocationSettingsStates?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return LocationSettingsResult(status, locationSettingsStates)
            }
            // The constructor takes the int (id 2) before the list (id 1), which reverses the id
            // order.
            21 -> {
                val end = c_2.d0(parcel)
                var items: ArrayList<zzaj>? = null
                var intField2: Int = 0
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> items = c_2.y(parcel, header, zzaj.CREATOR)
                        '\u0002' -> intField2 = c_2.S(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return SleepSegmentRequest(intField2, items)
            }
            // Id 3 is the only long read among the framed records here. Its default is 0L, so a
            // record without it reports an elapsed time of zero.
            22 -> {
                val end = c_2.d0(parcel)
                var activityType: Int = 0
                var transitionType: Int = 0
                var elapsedRealtimeNanos = 0L
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> activityType = c_2.S(parcel, header)
                        '\u0002' -> transitionType = c_2.S(parcel, header)
                        '\u0003' -> elapsedRealtimeNanos = c_2.V(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos)
            }
            // Unlike the other string locals, tag starts non-null. When id 3 is absent, its
            // default therefore differs from stringField4's null.
            23 -> {
                val end = c_2.d0(parcel)
                var tag: String? = ""
                var stringField4: String? = null
                var geofences: ArrayList<zzdh>? = null
                var initialTrigger: Int = 0
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> geofences = c_2.y(parcel, header, zzdh.CREATOR)
                        '\u0002' -> initialTrigger = c_2.S(parcel, header)
                        '\u0003' -> tag = c_2.u(parcel, header)
                        '\u0004' -> stringField4 = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return GeofencingRequest(geofences, initialTrigger, tag, stringField4)
            }
            // alwaysShow is id 2 and needBle is id 3. Both are passed after the request list, in
            // id order.
            24 -> {
                val end = c_2.d0(parcel)
                var needBle = false
                var alwaysShow = false
                var locationRequests: ArrayList<LocationRequest>? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> locationRequests = c_2.y(parcel, header, LocationRequest.CREATOR)
                        '\u0002' -> alwaysShow = c_2.K(parcel, header)
                        '\u0003' -> needBle = c_2.K(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return LocationSettingsRequest(locationRequests, alwaysShow, needBle)
            }
            // Arguments follow ids 1 to 4. The account is a nested parcelable read with
            // Account.CREATOR.
            25 -> {
                val end = c_2.d0(parcel)
                var versionCode: Int = 0
                var accountName: String? = null
                var account: Account? = null
                var eventIndex: Int = 0
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> versionCode = c_2.S(parcel, header)
                        '\u0002' -> eventIndex = c_2.S(parcel, header)
                        '\u0003' -> accountName = c_2.u(parcel, header)
                        '\u0004' -> account = c_2.t(parcel, header, Account.CREATOR) as Account?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return AccountChangeEventsRequest(versionCode, eventIndex, accountName, account)
            }
            // No branch exists for id 1 here, so an id-1 field takes the else path like any
            // unknown id. The same holds for kinds 27, 28 and the final branch.
            26 -> {
                val end = c_2.d0(parcel)
                var segments = 0.0
                var style: StrokeStyle? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> style = c_2.t(parcel, header, StrokeStyle.CREATOR) as StrokeStyle?
                        '\u0003' -> segments = c_2.N(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return StyleSpan(style, segments)
            }
            // The circle record uses ids 2 to 10. Id 3 is read as a double while width and zIndex
            // are floats.
            27 -> {
                val end = c_2.d0(parcel)
                var clickable = false
                var center: LatLng? = null
                var strokeWidth = 0.0f
                var zIndex = 0.0f
                var radius = 0.0
                var strokePattern: ArrayList<PatternItem>? = null
                var strokeColor: Int = 0
                var fillColor: Int = 0
                var visible = false
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> center = c_2.t(parcel, header, LatLng.CREATOR) as LatLng?
                        '\u0003' -> radius = c_2.N(parcel, header)
                        '\u0004' -> strokeWidth = c_2.P(parcel, header)
                        '\u0005' -> strokeColor = c_2.S(parcel, header)
                        '\u0006' -> fillColor = c_2.S(parcel, header)
                        '\u0007' -> zIndex = c_2.P(parcel, header)
                        '\u0008' -> visible = c_2.K(parcel, header)
                        '\u0009' -> clickable = c_2.K(parcel, header)
                        '\u000a' -> strokePattern = c_2.y(parcel, header, PatternItem.CREATOR)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // CircleOptions is built with no arguments, and the nine read values are then
                // stored one by one into its fields in id order. A value missing from the parcel
                // keeps its zero default from above.
                val circleOptions = CircleOptions()
                circleOptions.a = center
                circleOptions.b = radius
                circleOptions.c = strokeWidth
                circleOptions.d = strokeColor
                circleOptions.e = fillColor
                circleOptions.f = zIndex
                circleOptions.g = visible
                circleOptions.h = clickable
                circleOptions.i = strokePattern
                return circleOptions
            }
            // Only id 2, a string, is used. Every other id is passed to the else call.
            28 -> {
                val end = c_2.d0(parcel)
                var json: String? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> json = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return MapStyleOptions(json)
            }
            else -> {
                // Every kind not matched above, including negative values and values above 28,
                // ends up here. An unknown kind is therefore not rejected but read in this
                // one-field layout.
                val end = c_2.d0(parcel)
                var iBinder: IBinder? = null
                while (parcel.dataPosition() < end) {
                    var header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> iBinder = c_2.R(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return StampStyle(iBinder)
            }
        }
    }

    /**
     * Maps kind to an element type using the same numbering as createFromParcel. Kind 0 with size
     * 3, for example, yields three null PolygonOptions slots. The cast to Array<Any?> only
     * satisfies the Creator<Any?> signature, and any unmatched kind again falls to StampStyle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<PolygonOptions>(size)
            1 -> arrayOfNulls<DailyTotalResult>(size)
            2 -> arrayOfNulls<SessionReadResult>(size)
            3 -> arrayOfNulls<ObservableByte>(size)
            4 -> arrayOfNulls<ObservableLong>(size)
            5 -> arrayOfNulls<zzq>(size)
            6 -> arrayOfNulls<Status>(size)
            7 -> arrayOfNulls<zzaq>(size)
            8 -> arrayOfNulls<zzbw>(size)
            9 -> arrayOfNulls<ClientIdentity>(size)
            10 -> arrayOfNulls<zax>(size)
            11 -> arrayOfNulls<ConnectionTelemetryConfiguration>(size)
            12 -> arrayOfNulls<ModuleInstallResponse>(size)
            13 -> arrayOfNulls<Trace>(size)
            14 -> arrayOfNulls<GetChangesTokenRequest>(size)
            15 -> arrayOfNulls<RequestContext>(size)
            16 -> arrayOfNulls<ApiFeatureRequest>(size)
            17 -> arrayOfNulls<ReadDataRangeResponse>(size)
            18 -> arrayOfNulls<zaa>(size)
            19 -> arrayOfNulls<zam>(size)
            20 -> arrayOfNulls<LocationSettingsResult>(size)
            21 -> arrayOfNulls<SleepSegmentRequest>(size)
            22 -> arrayOfNulls<ActivityTransitionEvent>(size)
            23 -> arrayOfNulls<GeofencingRequest>(size)
            24 -> arrayOfNulls<LocationSettingsRequest>(size)
            25 -> arrayOfNulls<AccountChangeEventsRequest>(size)
            26 -> arrayOfNulls<StyleSpan>(size)
            27 -> arrayOfNulls<CircleOptions>(size)
            28 -> arrayOfNulls<MapStyleOptions>(size)
            else -> arrayOfNulls<StampStyle>(size)
        } as Array<Any?>
    }
}
