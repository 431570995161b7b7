/*
 * Rebuilds many different Parcelable types from a Parcel through one Parcelable.Creator, choosing
 * the target type by the integer kind fixed at construction, and also writes one of those types,
 * GetServiceRequest, back out. Most kinds follow one reading pattern: c_2.d0 yields an end
 * position, a loop reads one header int per field and dispatches on its low 16 bits, ids that are
 * not listed go to c_2.a0, and c_2.z is called with the same end before the constructor runs.
 * Kinds 3 and 4 read a single bare int instead. Kinds 13 to 17 read a storage selector followed by
 * either an inline byte array or a SharedMemory region. newArray uses the same kind numbering, so
 * the two methods must change together, and writeGetServiceRequest must keep its field ids in step
 * with what kind 11 reads.
 */
package app.parcel4

import android.accounts.Account
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.SharedMemory
import android.view.View

import androidx.databinding.ObservableChar
import androidx.databinding.ObservableShort
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.a2_2
import androidx.health.platform.client.proto.b3_2
import androidx.health.platform.client.proto.k2_2
import androidx.health.platform.client.proto.q2_2
import androidx.health.platform.client.proto.v2_2
import androidx.health.platform.client.request.AggregateDataRequest
import androidx.health.platform.client.request.ReadDataRangeRequest
import androidx.health.platform.client.request.UnregisterFromDataNotificationsRequest
import androidx.health.platform.client.response.AggregateDataResponse
import androidx.health.platform.client.response.ReadDataResponse

import com.google.android.gms.auth.AccountChangeEvent
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.BitmapTeleporter
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.common.server.converter.StringToIntConverter
import com.google.android.gms.common.server.converter.zac
import com.google.android.gms.common.server.response.zal
import com.google.android.gms.common.server.response.zan
import com.google.android.gms.common.zzs
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.result.DataSourcesResult
import com.google.android.gms.fitness.result.SessionStopResult
import com.google.android.gms.internal.auth.zzav
import com.google.android.gms.internal.location.zzd
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.zzaj
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.Tile

import com.bumptech.glide.c_2

import parcelwriter.ParcelWriter

import parsing.BytesParser

import app.text.StringBuilders

import app.util.BitmapDescriptorWrapper

import objectwrapper.BitmapDescriptorStub

import maputil.TileContext

import closing.Closeables

import java.io.Closeable
import java.nio.ByteBuffer

class MultiTypeParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Returns the object for this creator's kind. Every read advances the parcel's data position,
     * so the caller must place the parcel at the start of the encoded object, and after a
     * field-loop kind the position sits at or past the end bound. Null can come back only from
     * kinds 13 to 17.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> {
                // The value from c_2.d0 is the loop bound below, and it is handed unchanged to
                // c_2.z once the loop ends; every field-loop kind uses the same pair.
                val end: Int = c_2.d0(parcel)
                // This list is created non-null and passed to c_2.U rather than reassigned, so
                // DataSet always receives a list object, and it is still empty if field 3 never
                // appears.
                val dataSources: ArrayList<DataSource> = ArrayList<DataSource>()
                // Locals hold the values used for absent fields: 0 for the field 1000 int and null
                // for the other references.
                var type: Int = 0
                var dataSource: DataSource? = null
                var description: ArrayList<DataSource>? = null
                // Fields may arrive in any order. An id that appears twice overwrites the earlier
                // value in every assigning branch, while a repeated field 3 hands the same list to
                // c_2.U again.
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    // Int.toChar keeps only the low 16 bits, so headers 0x00040003 and 0x00000003
                    // both take the id 3 branch. The literal with code 0x3e8 is id 1000.
                    when (rawField.toChar()) {
                        '\u0001' -> dataSource = c_2.t(parcel, rawField, DataSource.CREATOR) as DataSource?
                        '\u03e8' -> type = c_2.S(parcel, rawField)
                        '\u0003' -> c_2.U(parcel, rawField, dataSources, MultiTypeParcelCreator::class.java.classLoader)
                        '\u0004' -> description = c_2.y(parcel, rawField, DataSource.CREATOR)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                // Runs only after the position is no longer below end.
                c_2.z(parcel, end)
                // The field 1000 int comes first, ahead of the field 1 DataSource, then the field
                // 3 list and the field 4 list.
                return DataSet(type, dataSource, dataSources, description)
            }
            // Both fields are optional, so a parcel that carries neither yields
            // DataSourcesResult(null, null).
            1 -> {
                val end: Int = c_2.d0(parcel)
                var dataSources: ArrayList<DataSource>? = null
                var statusResult: Status? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> dataSources = c_2.y(parcel, rawField, DataSource.CREATOR)
                        '\u0002' -> statusResult = c_2.t(parcel, rawField, Status.CREATOR) as Status?
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return DataSourcesResult(dataSources, statusResult)
            }
            // Ids start at 2 here, so a header with id 1 goes to c_2.a0 like any other unlisted
            // id. Status comes before the sessions list in the constructor, matching id order.
            2 -> {
                val end: Int = c_2.d0(parcel)
                var statusResult: Status? = null
                var sessions: ArrayList<Session>? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0002' -> statusResult = c_2.t(parcel, rawField, Status.CREATOR) as Status?
                        '\u0003' -> sessions = c_2.y(parcel, rawField, Session.CREATOR)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return SessionStopResult(statusResult, sessions)
            }
            // Kinds 3 and 4 have no field loop and no end bound. Exactly one int is consumed, so
            // the data must hold exactly that int at this position.
            3 -> {
                val readInt: Int = parcel.readInt()
                val observableChar = ObservableChar()
                // toChar keeps the low 16 bits, so a stored 0x12345 becomes char 0x2345.
                observableChar.a = readInt.toChar()
                return observableChar
            }
            4 -> {
                val readInt2: Int = parcel.readInt()
                val observableShort = ObservableShort()
                // toShort keeps the low 16 bits as a signed value, so a stored 40000 becomes
                // -25536.
                observableShort.a = readInt2.toShort()
                return observableShort
            }
            // Both flags default to false, and the string and binder default to null, when their
            // fields are missing.
            5 -> {
                val end: Int = c_2.d0(parcel)
                var flagField3: Boolean = false
                var name: String? = null
                var binder: IBinder? = null
                var flagField4: Boolean = false
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> name = c_2.u(parcel, rawField)
                        '\u0002' -> binder = c_2.R(parcel, rawField)
                        '\u0003' -> flagField3 = c_2.K(parcel, rawField)
                        '\u0004' -> flagField4 = c_2.K(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                // The constructor order is the field 1 string, the field 2 binder, then the flags
                // for fields 3 and 4, which follows id order.
                return zzs(name, binder, flagField3, flagField4)
            }
            // Fields 1, 3 and 4 default to 0 and the Uri defaults to null. All four reach WebImage
            // in id order 1 to 4, whatever the local names suggest.
            6 -> {
                val end: Int = c_2.d0(parcel)
                var version: Int = 0
                var height: Int = 0
                var uri: Uri? = null
                var width: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> version = c_2.S(parcel, rawField)
                        '\u0002' -> uri = c_2.t(parcel, rawField, Uri.CREATOR) as Uri?
                        '\u0003' -> width = c_2.S(parcel, rawField)
                        '\u0004' -> height = c_2.S(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return WebImage(version, uri, width, height)
            }
            // zzav receives the field 2 string and then the field 3 int, which is 0 if absent.
            7 -> {
                val end: Int = c_2.d0(parcel)
                var intField3: Int = 0
                var stringField2: String? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> c_2.S(parcel, rawField)
                        '\u0002' -> stringField2 = c_2.u(parcel, rawField)
                        '\u0003' -> intField3 = c_2.S(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return zzav(stringField2, intField3)
            }
            // Arguments follow id order: the field 1 int, the descriptor built through
            // ParcelFileDescriptor.CREATOR, and the field 3 int. The descriptor stays null when
            // field 2 is missing.
            8 -> {
                val end: Int = c_2.d0(parcel)
                var intField1: Int = 0
                var descriptor: ParcelFileDescriptor? = null
                var intField3: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> descriptor = c_2.t(
                            parcel,
                            rawField,
                            ParcelFileDescriptor.CREATOR
                        ) as ParcelFileDescriptor?
                        '\u0003' -> intField3 = c_2.S(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return BitmapTeleporter(intField1, descriptor, intField3)
            }
            // TelemetryData gets the field 1 int and the field 2 list built through
            // MethodInvocation.CREATOR. The list is null, not empty, when field 2 is absent.
            9 -> {
                val end: Int = c_2.d0(parcel)
                var invocations: ArrayList<MethodInvocation>? = null
                var intField1: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> invocations = c_2.y(
                            parcel,
                            rawField,
                            MethodInvocation.CREATOR
                        )
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return TelemetryData(intField1, invocations)
            }
            // The constructor takes the three ints first (fields 1, 4 and 5) and the two flags
            // after them (fields 2 and 3), so its argument order differs from id order.
            10 -> {
                val end: Int = c_2.d0(parcel)
                var intField1: Int = 0
                var intField4: Int = 0
                var intField5: Int = 0
                var flagField2: Boolean = false
                var flagField3: Boolean = false
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> flagField2 = c_2.K(parcel, rawField)
                        '\u0003' -> flagField3 = c_2.K(parcel, rawField)
                        '\u0004' -> intField4 = c_2.S(parcel, rawField)
                        '\u0005' -> intField5 = c_2.S(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return RootTelemetryConfiguration(intField1, intField4, intField5, flagField2, flagField3)
            }
            // Ids 1 to 15 are read except 9, the same set writeGetServiceRequest emits, so adding
            // a field means editing both places.
            11 -> {
                val end: Int = c_2.d0(parcel)
                // Absent scope and feature fields keep GetServiceRequest.o and GetServiceRequest.p
                // instead of null.
                var scopes: Array<Scope>? = GetServiceRequest.o
                // Starts as a new empty Bundle, so a missing field 7 still passes a non-null
                // Bundle. The result of c_2.p replaces it when field 7 is present.
                var bundle: Bundle? = Bundle()
                var featuresField10: Array<Feature>? = GetServiceRequest.p
                // Copied from the same default as featuresField10 before the loop. Fields 10 and
                // 11 therefore start as the same array and differ only if the parcel carries them.
                var featuresField11: Array<Feature>? = featuresField10
                var stringField4: String? = null
                var binder: IBinder? = null
                var account: Account? = null
                var stringField15: String? = null
                var intField1: Int = 0
                var intField2: Int = 0
                var intField3: Int = 0
                var flagField12 = false
                var intField13: Int = 0
                var flagField14 = false
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> intField2 = c_2.S(parcel, rawField)
                        '\u0003' -> intField3 = c_2.S(parcel, rawField)
                        '\u0004' -> stringField4 = c_2.u(parcel, rawField)
                        '\u0005' -> binder = c_2.R(parcel, rawField)
                        '\u0006' -> scopes = c_2.x(parcel, rawField, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> bundle = c_2.p(parcel, rawField)
                        '\b' -> account = c_2.t(parcel, rawField, Account.CREATOR) as Account?
                        '\n' -> featuresField10 = c_2.x(
                            parcel,
                            rawField,
                            Feature.CREATOR
                        ) as Array<Feature>?
                        '\u000b' -> featuresField11 = c_2.x(
                            parcel,
                            rawField,
                            Feature.CREATOR
                        ) as Array<Feature>?
                        '\u000c' -> flagField12 = c_2.K(parcel, rawField)
                        '\r' -> intField13 = c_2.S(parcel, rawField)
                        '\u000e' -> flagField14 = c_2.K(parcel, rawField)
                        '\u000f' -> stringField15 = c_2.u(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                // Arguments follow ids 1 to 15 with 9 skipped, so each local lines up with the
                // matching obj field that writeGetServiceRequest writes.
                return GetServiceRequest(
                    intField1,
                    intField2,
                    intField3,
                    stringField4,
                    binder,
                    scopes,
                    bundle,
                    account,
                    featuresField10,
                    featuresField11,
                    flagField12,
                    intField13,
                    flagField14,
                    stringField15
                )
            }
            // Fields 3 and 4 are nullable Longs that stay null when absent, while the three ints
            // fall back to 0.
            12 -> {
                val end: Int = c_2.d0(parcel)
                var longField3: Long? = null
                var longField4: Long? = null
                var intField1: Int = 0
                var intField2: Int = 0
                var intField5: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> intField2 = c_2.S(parcel, rawField)
                        '\u0003' -> longField3 = c_2.W(parcel, rawField)
                        '\u0004' -> longField4 = c_2.W(parcel, rawField)
                        '\u0005' -> intField5 = c_2.S(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return ModuleInstallStatusUpdate(
                    intField1,
                    intField2,
                    longField3,
                    longField4,
                    intField5
                )
            }
            // Kinds 13 to 17 share one layout: a leading int selects the storage, 0 for an inline
            // byte array and 1 for a SharedMemory region, and any other value throws. Between
            // kinds only the target class, the static parse call and the second BytesParser
            // argument differ.
            13 -> {
                var parcelable: ProtoParcelable<*>? = null
                // The selector is consumed before branching, so a rejected value has still moved
                // the parcel position past it.
                when (val storage: Int = parcel.readInt()) {
                    0 -> {
                        // Parcel.createByteArray returns null for a negative stored length. In
                        // that case parcelable stays null and this kind returns null.
                        val bytes: ByteArray? = parcel.createByteArray()
                        if (bytes != null) {
                            parcelable = AggregateDataRequest(a2_2.u(bytes))
                        }
                    }
                    1 -> {
                        // The parser is built before the region is read. Its second argument is 3
                        // here and 8, 13, 16 and 21 in kinds 14 to 17, and it is the only per-kind
                        // input on this path.
                        val parser = BytesParser(1, 3)
                        // The region is held as Closeable so Closeables.closeFinally can take it,
                        // and it is cast back to SharedMemory to map it.
                        val memory: Closeable = SharedMemory.CREATOR.createFromParcel(parcel)
                        // Mapping, copying and parsing all sit inside the try, so a failure in any
                        // of them still reaches the closing call.
                        val result: Any? = try {
                            // remaining() at this point gives the byte count, so the array is
                            // sized to the whole mapping and get fills it in one call.
                            val buffer: ByteBuffer = (memory as SharedMemory).mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } catch (e: Throwable) {
                            try {
                                // Rethrown inside a try whose finally closes the region, so
                                // closing runs before the original exception leaves this block.
                                throw e
                            } finally {
                                // closeFinally receives the exception that is being rethrown, not
                                // null.
                                Closeables.closeFinally(memory, e)
                            }
                        }
                        // Reached only on success, so closeFinally runs exactly once on either
                        // path, here with null as the error.
                        Closeables.closeFinally(memory, null)
                        // A non-null parser result of another type fails this cast with
                        // ClassCastException. A null result makes the kind return null.
                        parcelable = result as ProtoParcelable<*>?
                    }
                    else -> {
                        // A storage value such as 2 ends here. The message is built by
                        // StringBuilders.withPrefix from the prefix and the value, and nothing
                        // after the selector has been read.
                        throw IllegalArgumentException(StringBuilders.withPrefix(storage, "Unknown storage: "))
                    }
                }
                // Null only when the inline array was null or the parser returned null.
                return parcelable
            }
            // Same storage layout as kind 13. Inline bytes go to k2_2.x to build a
            // ReadDataRangeRequest, and shared memory uses BytesParser(1, 8).
            14 -> {
                var parcelable: ProtoParcelable<*>? = null
                when (val storage: Int = parcel.readInt()) {
                    0 -> {
                        val bytes: ByteArray? = parcel.createByteArray()
                        if (bytes != null) {
                            parcelable = ReadDataRangeRequest(k2_2.x(bytes))
                        }
                    }
                    1 -> {
                        // Second argument 8 distinguishes this kind on the shared-memory path.
                        val parser = BytesParser(1, 8)
                        val memory: Closeable = SharedMemory.CREATOR.createFromParcel(parcel)
                        val result: Any? = try {
                            val buffer: ByteBuffer = (memory as SharedMemory).mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                Closeables.closeFinally(memory, e)
                            }
                        }
                        Closeables.closeFinally(memory, null)
                        parcelable = result as ProtoParcelable<*>?
                    }
                    else -> {
                        throw IllegalArgumentException(StringBuilders.withPrefix(storage, "Unknown storage: "))
                    }
                }
                return parcelable
            }
            // Same storage layout as kind 13. Inline bytes go to q2_2.q for an
            // UnregisterFromDataNotificationsRequest, and shared memory uses BytesParser(1, 13).
            15 -> {
                var parcelable: ProtoParcelable<*>? = null
                when (val storage: Int = parcel.readInt()) {
                    0 -> {
                        val bytes: ByteArray? = parcel.createByteArray()
                        if (bytes != null) {
                            parcelable = UnregisterFromDataNotificationsRequest(q2_2.q(bytes))
                        }
                    }
                    1 -> {
                        val parser = BytesParser(1, 13)
                        val memory: Closeable = SharedMemory.CREATOR.createFromParcel(parcel)
                        val result: Any? = try {
                            val buffer: ByteBuffer = (memory as SharedMemory).mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                Closeables.closeFinally(memory, e)
                            }
                        }
                        Closeables.closeFinally(memory, null)
                        parcelable = result as ProtoParcelable<*>?
                    }
                    else -> {
                        throw IllegalArgumentException(StringBuilders.withPrefix(storage, "Unknown storage: "))
                    }
                }
                return parcelable
            }
            // Same storage layout as kind 13. Inline bytes go to v2_2.r for an
            // AggregateDataResponse, and shared memory uses BytesParser(1, 16).
            16 -> {
                var parcelable: ProtoParcelable<*>? = null
                when (val storage: Int = parcel.readInt()) {
                    0 -> {
                        val bytes: ByteArray? = parcel.createByteArray()
                        if (bytes != null) {
                            parcelable = AggregateDataResponse(v2_2.r(bytes))
                        }
                    }
                    1 -> {
                        val parser = BytesParser(1, 16)
                        val memory: Closeable = SharedMemory.CREATOR.createFromParcel(parcel)
                        val result: Any? = try {
                            val buffer: ByteBuffer = (memory as SharedMemory).mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                Closeables.closeFinally(memory, e)
                            }
                        }
                        Closeables.closeFinally(memory, null)
                        parcelable = result as ProtoParcelable<*>?
                    }
                    else -> {
                        throw IllegalArgumentException(StringBuilders.withPrefix(storage, "Unknown storage: "))
                    }
                }
                return parcelable
            }
            // Same storage layout as kind 13. Inline bytes go to b3_2.q for a ReadDataResponse,
            // and shared memory uses BytesParser(1, 21).
            17 -> {
                var parcelable: ProtoParcelable<*>? = null
                when (val storage: Int = parcel.readInt()) {
                    0 -> {
                        val bytes: ByteArray? = parcel.createByteArray()
                        if (bytes != null) {
                            parcelable = ReadDataResponse(b3_2.q(bytes))
                        }
                    }
                    1 -> {
                        val parser = BytesParser(1, 21)
                        val memory: Closeable = SharedMemory.CREATOR.createFromParcel(parcel)
                        val result: Any? = try {
                            val buffer: ByteBuffer = (memory as SharedMemory).mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                Closeables.closeFinally(memory, e)
                            }
                        }
                        Closeables.closeFinally(memory, null)
                        parcelable = result as ProtoParcelable<*>?
                    }
                    else -> {
                        // Any selector other than 0 or 1 is rejected here as in the other storage
                        // kinds.
                        throw IllegalArgumentException(StringBuilders.withPrefix(storage, "Unknown storage: "))
                    }
                }
                return parcelable
            }
            // StringToIntConverter gets the field 1 int and the field 2 list built through
            // zac.CREATOR, which is null if absent.
            18 -> {
                val end: Int = c_2.d0(parcel)
                var entries: ArrayList<zac>? = null
                var intField1: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> entries = c_2.y(
                            parcel,
                            rawField,
                            zac.CREATOR
                        )
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return StringToIntConverter(intField1, entries)
            }
            // Arguments are reordered for zan: the field 2 list, then the field 1 int, then the
            // field 3 string.
            19 -> {
                val end: Int = c_2.d0(parcel)
                var entries: ArrayList<zal>? = null
                var intField1: Int = 0
                var stringField3: String? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> entries = c_2.y(
                            parcel,
                            rawField,
                            zal.CREATOR
                        )
                        '\u0003' -> stringField3 = c_2.u(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return zan(entries, intField1, stringField3)
            }
            // Six flags, each false unless present, reach LocationSettingsStates in id order 1 to
            // 6.
            20 -> {
                val end: Int = c_2.d0(parcel)
                var flagField1: Boolean = false
                var flagField2: Boolean = false
                var flagField3: Boolean = false
                var flagField4: Boolean = false
                var flagField5: Boolean = false
                var flagField6: Boolean = false
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> flagField1 = c_2.K(parcel, rawField)
                        '\u0002' -> flagField2 = c_2.K(parcel, rawField)
                        '\u0003' -> flagField3 = c_2.K(parcel, rawField)
                        '\u0004' -> flagField4 = c_2.K(parcel, rawField)
                        '\u0005' -> flagField5 = c_2.K(parcel, rawField)
                        '\u0006' -> flagField6 = c_2.K(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return LocationSettingsStates(
                    flagField1,
                    flagField2,
                    flagField3,
                    flagField4,
                    flagField5,
                    flagField6
                )
            }
            // Four ints, each 0 unless present, reach zzaj in id order 1 to 4.
            21 -> {
                val end: Int = c_2.d0(parcel)
                var intField1: Int = 0
                var intField2: Int = 0
                var intField3: Int = 0
                var intField4: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> intField2 = c_2.S(parcel, rawField)
                        '\u0003' -> intField3 = c_2.S(parcel, rawField)
                        '\u0004' -> intField4 = c_2.S(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return zzaj(
                    intField1,
                    intField2,
                    intField3,
                    intField4
                )
            }
            // The constructor receives the two strings (fields 2 and 4) before the two lists
            // (fields 1 and 3). Both lists stay null, not empty, when absent.
            22 -> {
                val end: Int = c_2.d0(parcel)
                var transitions: ArrayList<ActivityTransition>? = null
                var stringField2: String? = null
                var identities: ArrayList<ClientIdentity>? = null
                var stringField4: String? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> transitions = c_2.y(
                            parcel,
                            rawField,
                            ActivityTransition.CREATOR
                        )
                        '\u0002' -> stringField2 = c_2.u(parcel, rawField)
                        '\u0003' -> identities = c_2.y(
                            parcel,
                            rawField,
                            ClientIdentity.CREATOR
                        )
                        '\u0004' -> stringField4 = c_2.u(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return ActivityTransitionRequest(
                    stringField2,
                    stringField4,
                    transitions,
                    identities
                )
            }
            // Field 1 defaults to Long.MAX_VALUE rather than 0, so a parcel without it yields a
            // LastLocationRequest carrying that value. The other fields default to 0, false and
            // null.
            23 -> {
                val end: Int = c_2.d0(parcel)
                var longField1: Long = Long.MAX_VALUE
                var intField2: Int = 0
                var flagField3: Boolean = false
                var stringField4: String? = null
                // This zzd is the com.google.android.gms.internal.location class imported above,
                // which is distinct from the class returned for kind 27.
                var parcelField5: zzd? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> longField1 = c_2.V(parcel, rawField)
                        '\u0002' -> intField2 = c_2.S(parcel, rawField)
                        '\u0003' -> flagField3 = c_2.K(parcel, rawField)
                        '\u0004' -> stringField4 = c_2.u(parcel, rawField)
                        '\u0005' -> parcelField5 = c_2.t(parcel, rawField, zzd.CREATOR) as zzd?
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return LastLocationRequest(longField1, intField2, flagField3, stringField4, parcelField5)
            }
            // Byte flags start at -1, so an absent flag reaches TileContext.toBoolean as -1. Ids 1
            // and 13 are not listed and go to c_2.a0.
            24 -> {
                val end: Int = c_2.d0(parcel)
                var intField4: Int = 0
                var flagField2: Byte = -1
                var flagField3: Byte = -1
                var camera: CameraPosition? = null
                var flagField6: Byte = -1
                var flagField7: Byte = -1
                var flagField8: Byte = -1
                var flagField9: Byte = -1
                var flagField10: Byte = -1
                var flagField11: Byte = -1
                var flagField12: Byte = -1
                var flagField14: Byte = -1
                var flagField15: Byte = -1
                var flagField19: Byte = -1
                // Fields 16, 17 and 20 use nullable locals filled by c_2.Q and c_2.T, so they stay
                // null when absent, unlike the int field 4, which falls back to 0.
                var floatField16: Float? = null
                var floatField17: Float? = null
                var bounds: LatLngBounds? = null
                var intField20: Int? = null
                var stringField21: String? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0002' -> flagField2 = c_2.M(parcel, rawField)
                        '\u0003' -> flagField3 = c_2.M(parcel, rawField)
                        '\u0004' -> intField4 = c_2.S(parcel, rawField)
                        '\u0005' -> camera = c_2.t(parcel, rawField, CameraPosition.CREATOR) as CameraPosition?
                        '\u0006' -> flagField6 = c_2.M(parcel, rawField)
                        '\u0007' -> flagField7 = c_2.M(parcel, rawField)
                        '\b' -> flagField8 = c_2.M(parcel, rawField)
                        '\t' -> flagField9 = c_2.M(parcel, rawField)
                        '\n' -> flagField10 = c_2.M(parcel, rawField)
                        '\u000b' -> flagField11 = c_2.M(parcel, rawField)
                        '\u000c' -> flagField12 = c_2.M(parcel, rawField)
                        '\u000e' -> flagField14 = c_2.M(parcel, rawField)
                        '\u000f' -> flagField15 = c_2.M(parcel, rawField)
                        '\u0010' -> floatField16 = c_2.Q(parcel, rawField)
                        '\u0011' -> floatField17 = c_2.Q(parcel, rawField)
                        '\u0012' -> bounds = c_2.t(parcel, rawField, LatLngBounds.CREATOR) as LatLngBounds?
                        '\u0013' -> flagField19 = c_2.M(parcel, rawField)
                        '\u0014' -> intField20 = c_2.T(parcel, rawField)
                        '\u0015' -> stringField21 = c_2.u(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                // The object is reset first, and every reset field is then assigned again from the
                // locals before return. With no field 4 in the parcel, c ends as 0, not -1.
                val googleMapOptions = GoogleMapOptions(0)
                googleMapOptions.c = -1
                googleMapOptions.n = null
                googleMapOptions.o = null
                googleMapOptions.p = null
                googleMapOptions.r = null
                googleMapOptions.x = null
                // Each byte flag passes through TileContext.toBoolean before it is stored. Field
                // 19 is converted the same way further down.
                googleMapOptions.a = TileContext.toBoolean(flagField2)
                googleMapOptions.b = TileContext.toBoolean(flagField3)
                googleMapOptions.c = intField4
                googleMapOptions.d = camera
                googleMapOptions.e = TileContext.toBoolean(flagField6)
                googleMapOptions.f = TileContext.toBoolean(flagField7)
                googleMapOptions.g = TileContext.toBoolean(flagField8)
                googleMapOptions.h = TileContext.toBoolean(flagField9)
                googleMapOptions.i = TileContext.toBoolean(flagField10)
                googleMapOptions.j = TileContext.toBoolean(flagField11)
                googleMapOptions.k = TileContext.toBoolean(flagField12)
                googleMapOptions.l = TileContext.toBoolean(flagField14)
                googleMapOptions.m = TileContext.toBoolean(flagField15)
                googleMapOptions.n = floatField16
                googleMapOptions.o = floatField17
                googleMapOptions.p = bounds
                googleMapOptions.q = TileContext.toBoolean(flagField19)
                googleMapOptions.r = intField20
                googleMapOptions.x = stringField21
                return googleMapOptions
            }
            // AccountChangeEventsResponse gets the field 1 int and the field 2 list built through
            // AccountChangeEvent.CREATOR, which is null if absent.
            25 -> {
                val end: Int = c_2.d0(parcel)
                var intField1: Int = 0
                var events: ArrayList<AccountChangeEvent>? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0001' -> intField1 = c_2.S(parcel, rawField)
                        '\u0002' -> events = c_2.y(
                            parcel,
                            rawField,
                            AccountChangeEvent.CREATOR
                        )
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return AccountChangeEventsResponse(intField1, events)
            }
            // Ids 2 and 3 are ints and id 4 is a byte array. Tile receives them in that order,
            // with null bytes when field 4 is absent.
            26 -> {
                val end: Int = c_2.d0(parcel)
                var bytes: ByteArray? = null
                var intField2: Int = 0
                var intField3: Int = 0
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0002' -> intField2 = c_2.S(parcel, rawField)
                        '\u0003' -> intField3 = c_2.S(parcel, rawField)
                        '\u0004' -> bytes = c_2.q(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return Tile(
                    intField2,
                    intField3,
                    bytes
                )
            }
            // With a single known id, an if takes the place of the when, and every other id goes
            // to c_2.a0.
            27 -> {
                val end: Int = c_2.d0(parcel)
                var stringField1: String? = null
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    if (rawField.toChar() != '\u0001') {
                        c_2.a0(parcel, rawField)
                    } else {
                        stringField1 = c_2.u(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                // Fully qualified because the imported zzd name refers to the location class used
                // in kind 23.
                return com.google.android.gms.maps.model.zzd(stringField1)
            }
            // Locals supply the values used for missing fields: floatField12 starts at 0.5 and
            // floatField14 at 1.0, every other float at 0, flags false, ints 0 and references
            // null. Ids 1 and 16 are not read.
            28 -> {
                val end: Int = c_2.d0(parcel)
                var flagField8: Boolean = false
                var flagField9: Boolean = false
                var flagField10: Boolean = false
                var intField17: Int = 0
                var intField19: Int = 0
                var floatField14: Float = 1.0f
                var floatField12: Float = 0.5f
                var latLng: LatLng? = null
                var stringField3: String? = null
                var stringField4: String? = null
                var iconBinder: IBinder? = null
                var floatField6: Float = 0.0f
                var floatField7: Float = 0.0f
                var floatField11: Float = 0.0f
                var floatField13: Float = 0.0f
                var floatField15: Float = 0.0f
                var viewBinder: IBinder? = null
                var stringField20: String? = null
                var floatField21: Float = 0.0f
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0002' -> latLng = c_2.t(parcel, rawField, LatLng.CREATOR) as LatLng?
                        '\u0003' -> stringField3 = c_2.u(parcel, rawField)
                        '\u0004' -> stringField4 = c_2.u(parcel, rawField)
                        '\u0005' -> iconBinder = c_2.R(parcel, rawField)
                        '\u0006' -> floatField6 = c_2.P(parcel, rawField)
                        '\u0007' -> floatField7 = c_2.P(parcel, rawField)
                        '\b' -> flagField8 = c_2.K(parcel, rawField)
                        '\t' -> flagField9 = c_2.K(parcel, rawField)
                        '\n' -> flagField10 = c_2.K(parcel, rawField)
                        '\u000b' -> floatField11 = c_2.P(parcel, rawField)
                        '\u000c' -> floatField12 = c_2.P(parcel, rawField)
                        '\r' -> floatField13 = c_2.P(parcel, rawField)
                        '\u000e' -> floatField14 = c_2.P(parcel, rawField)
                        '\u000f' -> floatField15 = c_2.P(parcel, rawField)
                        '\u0011' -> intField17 = c_2.S(parcel, rawField)
                        '\u0012' -> viewBinder = c_2.R(parcel, rawField)
                        '\u0013' -> intField19 = c_2.S(parcel, rawField)
                        '\u0014' -> stringField20 = c_2.u(parcel, rawField)
                        '\u0015' -> floatField21 = c_2.P(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                // The preset values below are all overwritten from the locals further down, so the
                // effective defaults are the locals' values. A parcel without field 6 leaves e at
                // 0.0, not 0.5.
                val markerOptions = MarkerOptions(0)
                markerOptions.e = 0.5f
                markerOptions.f = 1.0f
                markerOptions.h = true
                markerOptions.i = false
                markerOptions.j = 0.0f
                markerOptions.k = 0.5f
                markerOptions.l = 0.0f
                markerOptions.m = 1.0f
                markerOptions.o = 0
                markerOptions.a = latLng
                markerOptions.b = stringField3
                markerOptions.c = stringField4
                // A null icon binder gives a null d. Otherwise the binder goes through
                // BitmapDescriptorStub.fromBinder, and the result is wrapped in
                // BitmapDescriptorWrapper.
                if (iconBinder == null) {
                    markerOptions.d = null
                } else {
                    markerOptions.d = BitmapDescriptorWrapper(BitmapDescriptorStub.fromBinder(iconBinder))
                }
                markerOptions.e = floatField6
                markerOptions.f = floatField7
                markerOptions.g = flagField8
                markerOptions.h = flagField9
                markerOptions.i = flagField10
                markerOptions.j = floatField11
                markerOptions.k = floatField12
                markerOptions.l = floatField13
                markerOptions.m = floatField14
                markerOptions.n = floatField15
                // Field 19 goes to q and field 17 to o. The two assignments are independent, so
                // their order does not matter.
                markerOptions.q = intField19
                markerOptions.o = intField17
                // viewBinder is passed even when null, and only a null result from fromBinder
                // leads to a null p. A non-null result whose toView value is not a View throws
                // ClassCastException on the cast.
                val fromBinder = BitmapDescriptorStub.fromBinder(viewBinder)
                markerOptions.p = if (fromBinder == null) null else BitmapDescriptorStub.toView(fromBinder) as View
                markerOptions.r = stringField20
                markerOptions.x = floatField21
                return markerOptions
            }
            else -> {
                // Kind 29 and every value outside 0 to 28 land here. StreetViewPanoramaCamera
                // takes fields 2, 3 and 4 in order, each 0.0 when absent.
                val end: Int = c_2.d0(parcel)
                var floatField2: Float = 0.0f
                var floatField3: Float = 0.0f
                var floatField4: Float = 0.0f
                while (parcel.dataPosition() < end) {
                    val rawField: Int = parcel.readInt()
                    when (rawField.toChar()) {
                        '\u0002' -> floatField2 = c_2.P(parcel, rawField)
                        '\u0003' -> floatField3 = c_2.P(parcel, rawField)
                        '\u0004' -> floatField4 = c_2.P(parcel, rawField)
                        else -> c_2.a0(parcel, rawField)
                    }
                }
                c_2.z(parcel, end)
                return StreetViewPanoramaCamera(floatField2, floatField3, floatField4)
            }
        }
    }

    /**
     * Returns an array of i nulls whose runtime component type is the class for this kind, cast to
     * Array<Any?> without a check. Storing an object of another class into it throws
     * ArrayStoreException, and a negative i throws NegativeArraySizeException.
     */
    override fun newArray(i: Int): Array<Any?>? {
        // The numbering must match createFromParcel case for case, including the else fallback, or
        // arrays would be typed for the wrong class.
        return when (kind) {
            0 -> arrayOfNulls<DataSet>(i) as Array<Any?>
            1 -> arrayOfNulls<DataSourcesResult>(i) as Array<Any?>
            2 -> arrayOfNulls<SessionStopResult>(i) as Array<Any?>
            3 -> arrayOfNulls<ObservableChar>(i) as Array<Any?>
            4 -> arrayOfNulls<ObservableShort>(i) as Array<Any?>
            5 -> arrayOfNulls<zzs>(i) as Array<Any?>
            6 -> arrayOfNulls<WebImage>(i) as Array<Any?>
            7 -> arrayOfNulls<zzav>(i) as Array<Any?>
            8 -> arrayOfNulls<BitmapTeleporter>(i) as Array<Any?>
            9 -> arrayOfNulls<TelemetryData>(i) as Array<Any?>
            10 -> arrayOfNulls<RootTelemetryConfiguration>(i) as Array<Any?>
            11 -> arrayOfNulls<GetServiceRequest>(i) as Array<Any?>
            12 -> arrayOfNulls<ModuleInstallStatusUpdate>(i) as Array<Any?>
            13 -> arrayOfNulls<AggregateDataRequest>(i) as Array<Any?>
            14 -> arrayOfNulls<ReadDataRangeRequest>(i) as Array<Any?>
            15 -> arrayOfNulls<UnregisterFromDataNotificationsRequest>(i) as Array<Any?>
            16 -> arrayOfNulls<AggregateDataResponse>(i) as Array<Any?>
            17 -> arrayOfNulls<ReadDataResponse>(i) as Array<Any?>
            18 -> arrayOfNulls<StringToIntConverter>(i) as Array<Any?>
            19 -> arrayOfNulls<zan>(i) as Array<Any?>
            20 -> arrayOfNulls<LocationSettingsStates>(i) as Array<Any?>
            21 -> arrayOfNulls<zzaj>(i) as Array<Any?>
            22 -> arrayOfNulls<ActivityTransitionRequest>(i) as Array<Any?>
            23 -> arrayOfNulls<LastLocationRequest>(i) as Array<Any?>
            24 -> arrayOfNulls<GoogleMapOptions>(i) as Array<Any?>
            25 -> arrayOfNulls<AccountChangeEventsResponse>(i) as Array<Any?>
            26 -> arrayOfNulls<Tile>(i) as Array<Any?>
            // Qualified for the same reason as in createFromParcel kind 27.
            27 -> arrayOfNulls<com.google.android.gms.maps.model.zzd>(i) as Array<Any?>
            28 -> arrayOfNulls<MarkerOptions>(i) as Array<Any?>
            else -> arrayOfNulls<StreetViewPanoramaCamera>(i) as Array<Any?>
        }
    }

    /**
     * Holds the writer whose output kind 11 of createFromParcel reads back.
     */
    companion object {
        @JvmStatic
        fun writeGetServiceRequest(obj: GetServiceRequest, parcel: Parcel, flags: Int) {
            // The returned offset is kept and passed to ParcelWriter.finishHeader after the last
            // field, so every field write must fall between these two calls.
            val beginOffset: Int = ParcelWriter.beginHeader(parcel, 20293)
            // Int-sized fields are written as a header call with size argument 4, followed by one
            // writeInt. The ids are the ones kind 11 dispatches on.
            ParcelWriter.writeFieldHeader(parcel, 1, 4)
            parcel.writeInt(obj.a)
            ParcelWriter.writeFieldHeader(parcel, 2, 4)
            parcel.writeInt(obj.b)
            ParcelWriter.writeFieldHeader(parcel, 3, 4)
            parcel.writeInt(obj.c)
            // Ids 4 to 11 go through ParcelWriter helpers. Id 9 is never written, which matches
            // kind 11, which does not read it.
            ParcelWriter.writeStringField(parcel, 4, obj.d, false)
            ParcelWriter.writeBinderField(parcel, 5, obj.e)
            ParcelWriter.writeParcelableField(parcel, 6, obj.f, flags)
            ParcelWriter.writeBundleField(parcel, 7, obj.g)
            ParcelWriter.writeParcelableNullableField(parcel, 8, obj.h, flags, false)
            ParcelWriter.writeParcelableField(parcel, 10, obj.i, flags)
            ParcelWriter.writeParcelableField(parcel, 11, obj.j, flags)
            ParcelWriter.writeFieldHeader(parcel, 12, 4)
            // Booleans are written as the int 1 or 0.
            parcel.writeInt(if (obj.k) 1 else 0)
            ParcelWriter.writeFieldHeader(parcel, 13, 4)
            parcel.writeInt(obj.l)
            // Uses the same 1/0 encoding as field 12. The value is computed before its header, and
            // the header is still written before the int.
            val mValue: Int = if (obj.m) 1 else 0
            ParcelWriter.writeFieldHeader(parcel, 14, 4)
            parcel.writeInt(mValue)
            ParcelWriter.writeStringField(parcel, 15, obj.n, false)
            // Closes the pair opened by beginHeader, so it must stay after the final field.
            ParcelWriter.finishHeader(parcel, beginOffset)
        }
    }
}
