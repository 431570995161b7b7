/*
 * Builds one of thirty object types from an Android Parcel, with the integer kind set at
 * construction choosing both the type createFromParcel returns and the element type of the array
 * newArray returns. Kinds 0 to 28 each map to one type, and every other value maps to
 * PointOfInterest in both methods. Most branches read a bound first, then loop over header ints
 * whose low 16 bits pick a field, keep the initial values of absent fields and construct the
 * result after the loop. Kinds 1 and 14 to 17 first read a storage flag that selects inline bytes
 * or a SharedMemory payload. The rest read values in a fixed order or, for kind 11, hand the
 * parcel to the BinderWrapper constructor. The only state is kind, a val that never changes after
 * construction.
 */
package app.parcel

import parsing.BytesParser

import android.accounts.Account
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import android.os.WorkSource

import androidx.activity.result.IntentSenderRequest
import androidx.databinding.ObservableFloat
import androidx.health.platform.client.exerciseroute.ExerciseRoute
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.g2_2
import androidx.health.platform.client.proto.m2_2
import androidx.health.platform.client.proto.t_2
import androidx.health.platform.client.proto.u2_2
import androidx.health.platform.client.proto.x2_2
import androidx.health.platform.client.request.DeleteDataRequest
import androidx.health.platform.client.request.ReadExerciseRouteRequest
import androidx.health.platform.client.request.UpsertExerciseRouteRequest
import androidx.health.platform.client.response.GetChangesTokenResponse

import com.bumptech.glide.c_2
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import com.google.android.gms.common.server.response.SafeParcelResponse
import com.google.android.gms.common.server.response.zan
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Goal
import com.google.android.gms.fitness.result.DataReadResult
import com.google.android.gms.fitness.result.GoalsResult
import com.google.android.gms.internal.auth.zzaz
import com.google.android.gms.internal.auth_api.zbp
import com.google.android.gms.internal.fitness.zzet
import com.google.android.gms.internal.location.zzd
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SleepClassifyEvent
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.badge.BadgeState.State
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.perf.util.Timer

import checks.Checks

import app.text.StringBuilders

import java.util.ArrayList
import java.util.Locale

/**
 * Parcelable creator that builds one of several parcelable types, chosen by [kind].
 */
class KindedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Dispatches on kind to exactly one branch, and each branch reads only its own part of the
     * parcel from the current data position. The parcel must therefore already be positioned at
     * the start of that object's data when this is called. Branches 1 and 14 to 17 can return
     * null, which the nullable return type allows. The other branches return a newly built object,
     * unless a cast or non-null assertion fails while reading.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> {
                // The value returned here bounds the field loop: reading goes on while
                // dataPosition() is below end, and the same end is passed to c_2.z once the loop
                // exits. Every field-loop branch below follows this shape.
                val end = c_2.d0(parcel)
                val dataSets = ArrayList<Any>()
                val buckets = ArrayList<Any>()
                var status: Status? = null
                var batchCount = 0
                var dataSources: ArrayList<DataSource>? = null
                // Fields may arrive in any order and any id may be missing. A missing field keeps
                // its initial value from above: two empty lists, a null status, a zero count and
                // null sources. A repeated id for a single-value field overwrites the earlier
                // value.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only the low 16 bits of the header choose the case. A header of 0x00100003
                    // masks to 3 and lands in the buckets case. Id 4, and any id above 6, takes
                    // the else call.
                    when ((header and 65535).toChar()) {
                        '\u0001' -> c_2.U(
                            parcel, header, dataSets, KindedParcelCreator::class.java.classLoader
                        )
                        '\u0002' -> status =
                            c_2.t(parcel, header, Status.CREATOR) as Status?
                        '\u0003' -> c_2.U(
                            parcel, header, buckets, KindedParcelCreator::class.java.classLoader
                        )
                        '\u0005' -> batchCount = c_2.S(parcel, header)
                        '\u0006' -> dataSources = c_2.y(
                            parcel, header, DataSource.CREATOR
                        )
                        else -> c_2.a0(parcel, header)
                    }
                }
                // Runs once the loop exits, with the same end value read at the start and before
                // the result is built; every field-loop branch ends this way.
                c_2.z(parcel, end)
                // dataSets and buckets are created before the loop and handed to the id 1 and id 3
                // calls. Both are therefore non-null here even when those ids never appear in the
                // parcel.
                return DataReadResult(
                    dataSets,
                    status,
                    buckets,
                    batchCount,
                    dataSources
                )
            }

            1 -> {
                // Returned as it stands, so it stays null when the inline path finds a null byte
                // array.
                var parcelable: ProtoParcelable<*>? = null
                // The leading int selects how the payload travels. 0 means inline bytes follow and
                // 1 means a SharedMemory object follows. Any other value, such as 2, throws
                // IllegalArgumentException before anything more is read.
                val storage = parcel.readInt()
                if (storage != 0) {
                    if (storage == 1) {
                        // The serialized bytes are passed through shared memory
                        val parser = BytesParser(1, 1)
                        // use closes the SharedMemory when the block ends, even if the block
                        // throws, so the bytes are copied into a heap array inside it. The block's
                        // last value, the result of parser.invoke, is then cast to
                        // ProtoParcelable, and a result of any other type throws
                        // ClassCastException.
                        parcelable = SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            // remaining() counts from the buffer's position to its limit, so for a
                            // fresh mapping this sizes the array to the whole region, for example
                            // 4096 bytes for a 4096-byte region.
                            val bytes = ByteArray(buffer.remaining())
                            // Fills the whole array in one call and advances the buffer position
                            // by its length.
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as ProtoParcelable<*>
                    } else {
                        throw java.lang.IllegalArgumentException(
                            StringBuilders.concat(
                                storage,
                                "Unknown storage: "
                            )
                        )
                    }
                } else {
                    // createByteArray yields null when a null array was written, and in that case
                    // no object is built and null is returned.
                    val bytes = parcel.createByteArray()
                    if (bytes != null) {
                        // The !! turns a null parse result into a NullPointerException instead of
                        // passing null to ExerciseRoute.
                        val proto = t_2.s(bytes)!!
                        parcelable = ExerciseRoute(proto)
                    }
                }
                return parcelable
            }

            2 -> {
                val end = c_2.d0(parcel)
                var goals: ArrayList<Goal>? = null
                var status: Status? = null
                // Only ids 1 and 2 are kept. A parcel holding neither yields a GoalsResult with a
                // null status and null goals.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> status =
                            c_2.t(parcel, header, Status.CREATOR) as Status?
                        '\u0002' -> goals = c_2.y(
                            parcel, header, Goal.CREATOR
                        )
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return GoalsResult(status, goals)
            }

            3 -> {
                // No field ids here: the IntentSender, the Intent and then two ints are read in a
                // fixed order that must match the writer. Kotlin evaluates arguments left to
                // right, so the first int read becomes the third argument. A null IntentSender
                // makes the !! throw NullPointerException, while a null Intent is passed on.
                return IntentSenderRequest(
                    parcel.readParcelable<IntentSender>(
                        IntentSender::class.java.classLoader
                    )!!,
                    parcel.readParcelable<Intent>(Intent::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            4 -> {
                // A single float is the whole payload and is written into field a of a fresh
                // ObservableFloat.
                val readFloat = parcel.readFloat()
                val observableFloat = ObservableFloat()
                observableFloat.a = readFloat
                return observableFloat
            }
            5 -> {
                val end = c_2.d0(parcel)
                var name: String? = null
                var oldVersion = 0
                // version starts at -1 rather than 0, so a parcel without id 3 yields -1.
                // oldVersion and name default to 0 and null.
                var version = -1L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> name = c_2.u(parcel, header)
                        '\u0002' -> oldVersion = c_2.S(parcel, header)
                        '\u0003' -> version = c_2.V(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // The constructor takes oldVersion, version, then name, which is id order 2, 3, 1.
                return Feature(oldVersion, version, name)
            }

            6 -> {
                // Everything after State(0) is read positionally with no field ids, so adding,
                // dropping or reordering a read shifts every later value and must match the writer
                // exactly.
                val state = State(0)
                state.i = 255
                state.k = -2
                state.l = -2
                state.m = -2
                state.y = true
                // The full read order is an int, seven Int?, an int, a string, three ints, two
                // strings, an int, ten Int?, a Boolean?, a Locale? and a Boolean?.
                state.a = parcel.readInt()
                // readSerializable can return null, which the Int? cast accepts. An object of
                // another class throws ClassCastException.
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                state.j = parcel.readString()
                state.k = parcel.readInt()
                state.l = parcel.readInt()
                state.m = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readString()
                state.q = parcel.readInt()
                // These ten Int? reads follow a fixed sequence in which P comes before N and O, so
                // the field letters are not read alphabetically.
                state.x = parcel.readSerializable() as Int?
                state.H = parcel.readSerializable() as Int?
                state.I = parcel.readSerializable() as Int?
                state.J = parcel.readSerializable() as Int?
                state.K = parcel.readSerializable() as Int?
                state.L = parcel.readSerializable() as Int?
                state.M = parcel.readSerializable() as Int?
                state.P = parcel.readSerializable() as Int?
                state.N = parcel.readSerializable() as Int?
                state.O = parcel.readSerializable() as Int?
                state.y = parcel.readSerializable() as Boolean?
                state.n = parcel.readSerializable() as Locale?
                state.Q = parcel.readSerializable() as Boolean?
                return state
            }

            7 -> {
                // The size is read once and used for both arrays. readIntArray throws a
                // RuntimeException when the stored array length differs from size.
                val size = parcel.readInt()
                val parcelableSparseIntArray = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                // Pairs are inserted by index. Size 2 with keys [5, 9] and values [1, 3] puts 5→1
                // and then 9→3. Size 0 reads two empty arrays and makes no put calls.
                for (index in 0 until size) {
                    parcelableSparseIntArray.put(keys[index], values[index])
                }
                return parcelableSparseIntArray
            }

            8 -> {
                val end = c_2.d0(parcel)
                var text: String? = null
                var data: ByteArray? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> c_2.S(
                            parcel,
                            header
                        )

                        '\u0002' -> text = c_2.u(parcel, header)
                        '\u0003' -> data = c_2.q(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // text and data stay null when ids 2 and 3 are absent, and zzaz receives them as
                // they are.
                return zzaz(text, data)
            }

            9 -> {
                val end = c_2.d0(parcel)
                var credential: Credential? = null
                while (parcel.dataPosition() < end) {
                    // Only id 1 is kept and every other id goes to the else call. When id 1 is
                    // absent, zbp is given null.
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> credential =
                            c_2.t(parcel, header, Credential.CREATOR) as Credential?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return zbp(credential)
            }

            10 -> {
                val end = c_2.d0(parcel)
                var account: Account? = null
                var versionCode = 0
                var sessionId = 0
                var googleSignInAccount: GoogleSignInAccount? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> versionCode = c_2.S(parcel, header)
                        '\u0002' -> account = c_2.t(parcel, header, Account.CREATOR) as Account?
                        '\u0003' -> sessionId = c_2.S(parcel, header)
                        '\u0004' -> googleSignInAccount =
                            c_2.t(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Arguments follow id order: versionCode (id 1), account (id 2), sessionId (id 3),
                // then the sign-in account (id 4). Absent ints stay 0 and absent objects stay
                // null.
                return zat(versionCode, account, sessionId, googleSignInAccount)
            }

            // The parcel is passed straight to the BinderWrapper constructor, with no bound, field
            // loop or c_2.z call in this branch.
            11 -> return BinderWrapper(parcel)
            12 -> {
                val end = c_2.d0(parcel)
                var alreadyInstalled = false
                var availabilityStatus = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> alreadyInstalled = c_2.K(parcel, header)
                        '\u0002' -> availabilityStatus = c_2.S(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // The constructor takes the status first and the flag second, the reverse of their
                // ids 1 and 2.
                return ModuleAvailabilityResponse(availabilityStatus, alreadyInstalled)
            }

            13 -> {
                val end = c_2.d0(parcel)
                var dataSource: DataSource? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> dataSource =
                            c_2.t(parcel, header, DataSource.CREATOR) as DataSource?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Same single-field shape as kind 9, with id 1 holding a DataSource that is passed
                // to zzet, or null when absent.
                return zzet(dataSource)
            }

            14 -> {
                var parcelable: ProtoParcelable<*>? = null
                // Same storage switch as kind 1. Only the parser's second argument, 5, and the
                // inline decoding through g2_2.v differ.
                val storage = parcel.readInt()
                if (storage != 0) {
                    if (storage == 1) {
                        // The serialized bytes are passed through shared memory
                        val parser = BytesParser(1, 5)
                        parcelable = SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as ProtoParcelable<*>
                    } else {
                        throw java.lang.IllegalArgumentException(
                            StringBuilders.concat(storage, "Unknown storage: ")
                        )
                    }
                } else {
                    val bytes = parcel.createByteArray()
                    if (bytes != null) {
                        val proto = g2_2.v(bytes)!!
                        val uidsList = proto.t()
                        val clientIdsList = proto.s()
                        // proto.t() becomes the first argument and proto.s() the second.
                        parcelable = DeleteDataRequest(
                            uidsList,
                            clientIdsList
                        )
                    }
                }
                return parcelable
            }

            15 -> {
                var parcelable: ProtoParcelable<*>? = null
                // Same storage switch as kind 1, with BytesParser(1, 10) for shared memory and
                // m2_2.q for inline bytes.
                val storage = parcel.readInt()
                if (storage != 0) {
                    if (storage == 1) {
                        // The serialized bytes are passed through shared memory
                        val parser = BytesParser(1, 10)
                        parcelable = SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as ProtoParcelable<*>
                    } else {
                        throw java.lang.IllegalArgumentException(
                            StringBuilders.concat(storage, "Unknown storage: ")
                        )
                    }
                } else {
                    val bytes = parcel.createByteArray()
                    if (bytes != null) {
                        val proto = m2_2.q(bytes)!!
                        parcelable = ReadExerciseRouteRequest(proto)
                    }
                }
                return parcelable
            }

            16 -> {
                var parcelable: ProtoParcelable<*>? = null
                // Same storage switch as kind 1, with BytesParser(1, 15) for shared memory and
                // u2_2.v for inline bytes.
                val storage = parcel.readInt()
                if (storage != 0) {
                    if (storage == 1) {
                        // The serialized bytes are passed through shared memory
                        val parser = BytesParser(1, 15)
                        parcelable = SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as ProtoParcelable<*>
                    } else {
                        throw java.lang.IllegalArgumentException(
                            StringBuilders.concat(storage, "Unknown storage: ")
                        )
                    }
                } else {
                    val bytes = parcel.createByteArray()
                    if (bytes != null) {
                        val proto = u2_2.v(bytes)!!
                        // t() is read into sessionUid before s() is called, yet s() is the first
                        // constructor argument. This is the reverse of kind 14, where t() goes
                        // first.
                        val sessionUid = proto.t()
                        parcelable = UpsertExerciseRouteRequest(
                            proto.s(),
                            sessionUid
                        )
                    }
                }
                return parcelable
            }

            17 -> {
                var parcelable: ProtoParcelable<*>? = null
                // Same storage switch as kind 1, with BytesParser(1, 18) for shared memory and
                // x2_2.q for inline bytes.
                val storage = parcel.readInt()
                if (storage != 0) {
                    if (storage == 1) {
                        // The serialized bytes are passed through shared memory
                        val parser = BytesParser(1, 18)
                        parcelable = SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                            val buffer = memory.mapReadOnly()
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            parser.invoke(bytes)
                        } as ProtoParcelable<*>
                    } else {
                        throw java.lang.IllegalArgumentException(
                            StringBuilders.concat(storage, "Unknown storage: ")
                        )
                    }
                } else {
                    val bytes = parcel.createByteArray()
                    if (bytes != null) {
                        val proto = x2_2.q(bytes)!!
                        parcelable = GetChangesTokenResponse(proto)
                    }
                }
                return parcelable
            }

            18 -> {
                val end = c_2.d0(parcel)
                var versionCode = 0
                var value = 0
                var namespace: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> versionCode = c_2.S(parcel, header)
                        '\u0002' -> namespace = c_2.u(parcel, header)
                        '\u0003' -> value = c_2.S(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Arguments follow id order: versionCode (id 1), namespace (id 2), then value (id
                // 3), so the second int comes after the string.
                return FavaDiagnosticsEntity(versionCode, namespace, value)
            }

            19 -> {
                val end = c_2.d0(parcel)
                var dynamicLink: String? = null
                var deepLink: String? = null
                var minVersion = 0
                // Declared as Long so the id 4 value is kept at full width. It stays 0 when id 4
                // is absent.
                var clickTimestamp: Long = 0
                var bundle: Bundle? = null
                var uri: Uri? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> dynamicLink = c_2.u(parcel, header)
                        '\u0002' -> deepLink = c_2.u(parcel, header)
                        '\u0003' -> minVersion = c_2.S(parcel, header)
                        '\u0004' -> clickTimestamp = c_2.V(parcel, header)
                        '\u0005' -> bundle = c_2.p(parcel, header)
                        '\u0006' -> uri = c_2.t(parcel, header, Uri.CREATOR) as Uri?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // The fields a to f are filled only after the loop, in id order 1 to 6. Each takes
                // the last value read for its id, or its initial value if the id never appeared.
                val dynamicLinkData = DynamicLinkData()
                dynamicLinkData.a = dynamicLink
                dynamicLinkData.b = deepLink
                dynamicLinkData.c = minVersion
                dynamicLinkData.d = clickTimestamp
                dynamicLinkData.e = bundle
                dynamicLinkData.f = uri
                return dynamicLinkData
            }

            20 -> {
                val end = c_2.d0(parcel)
                var versionCode = 0
                var dataParcel: Parcel? = null
                var fieldMapping: zan? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> versionCode = c_2.S(parcel, header)
                        '\u0002' -> {
                            // Copy the nested parcel bytes out of the source parcel
                            val size = c_2.X(parcel, header)
                            // The position is captured right after the size is obtained, so the
                            // nested block is taken to start exactly here and to span size bytes.
                            val dataPosition = parcel.dataPosition()
                            // A size of 0 leaves dataParcel null rather than obtaining an empty
                            // Parcel. A repeated id 2 with size 0 replaces an earlier copy with
                            // null.
                            if (size != 0) {
                                dataParcel = Parcel.obtain()
                                // Copies size bytes starting at dataPosition from the source
                                // parcel into the freshly obtained Parcel.
                                dataParcel!!.appendFrom(parcel, dataPosition, size)
                                // Moves the source past the copied block, for example from 40 to
                                // 64 for a size of 24, so the next header read starts after the
                                // nested data. Without this step, the loop would read the nested
                                // bytes as headers.
                                parcel.setDataPosition(dataPosition + size)
                            } else {
                                dataParcel = null
                            }
                        }

                        '\u0003' -> fieldMapping = c_2.t(parcel, header, zan.CREATOR) as zan?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                return SafeParcelResponse(versionCode, dataParcel, fieldMapping)
            }

            21 -> {
                val end = c_2.d0(parcel)
                var timestamp = 0
                var confidence = 0
                var motion = 0
                var light = 0
                var noise = 0
                var lightDiff = 0
                var nightOrDay = 0
                var powerConnected = false
                var screenOnOff = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The char literals '\b' and '\t' in this when are ids 8 and 9. Ids 1 to 9 are
                    // all handled, each holding an int except id 8, which holds a boolean.
                    when ((header and 65535).toChar()) {
                        '\u0001' -> timestamp = c_2.S(
                            parcel,
                            header
                        )

                        '\u0002' -> confidence = c_2.S(
                            parcel,
                            header
                        )

                        '\u0003' -> motion = c_2.S(
                            parcel,
                            header
                        )

                        '\u0004' -> light = c_2.S(
                            parcel,
                            header
                        )

                        '\u0005' -> noise = c_2.S(
                            parcel,
                            header
                        )

                        '\u0006' -> lightDiff = c_2.S(
                            parcel,
                            header
                        )

                        '\u0007' -> nightOrDay = c_2.S(
                            parcel,
                            header
                        )

                        '\b' -> powerConnected = c_2.K(parcel, header)
                        '\t' -> screenOnOff = c_2.S(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Arguments follow id order 1 to 9 exactly. Any absent id leaves its value at 0 or
                // false.
                return SleepClassifyEvent(
                    timestamp,
                    confidence,
                    motion,
                    light,
                    noise,
                    lightDiff,
                    nightOrDay,
                    powerConnected,
                    screenOnOff
                )
            }

            22 -> {
                val end = c_2.d0(parcel)
                var activities: ArrayList<DetectedActivity>? = null
                var time = 0L
                var elapsedRealtime = 0L
                var detectorInfo = 0
                var extras: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> activities = c_2.y(
                            parcel, header, DetectedActivity.CREATOR
                        )

                        '\u0002' -> time = c_2.V(parcel, header)
                        '\u0003' -> elapsedRealtime = c_2.V(parcel, header)
                        '\u0004' -> detectorInfo = c_2.S(parcel, header)
                        '\u0005' -> extras = c_2.p(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                val activityRecognitionResult = ActivityRecognitionResult()
                // These checks run after the loop, so the order of fields does not matter. With
                // the initial values above, a parcel lacking id 1 or holding an empty list fails
                // the first condition. A parcel lacking id 2 or 3, or carrying a value of 0 or
                // less in either, fails the second.
                Checks.checkArgument(
                    "Must have at least 1 detected activity",
                    activities != null && activities.size > 0
                )
                Checks.checkArgument(
                    "Must set times",
                    time > 0 && elapsedRealtime > 0
                )
                // The result object is created before the checks but is filled only after both
                // conditions have been passed to Checks.checkArgument.
                activityRecognitionResult.a = activities
                activityRecognitionResult.b = time
                activityRecognitionResult.c = elapsedRealtime
                activityRecognitionResult.d = detectorInfo
                activityRecognitionResult.e = extras
                return activityRecognitionResult
            }

            23 -> {
                val end = c_2.d0(parcel)
                // Starts as a new empty WorkSource, so without id 6 the request still gets a
                // non-null one. Id 6 replaces it with whatever the cast yields, which may be null.
                var workSource: WorkSource? = WorkSource()
                var maxUpdateAge = Long.MAX_VALUE
                var duration = Long.MAX_VALUE
                var granularity = 0
                var bypass = false
                var throttleBehavior = 0
                // Absent ids keep these starting values. For example, a parcel carrying only id 1
                // yields duration Long.MAX_VALUE, priority 102, granularity 0 and a null moduleId.
                var priority = 102
                var moduleId: String? = null
                var impersonation: zzd? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0001' -> maxUpdateAge = c_2.V(parcel, header)
                        '\u0002' -> granularity = c_2.S(parcel, header)
                        '\u0003' -> priority = c_2.S(parcel, header)
                        '\u0004' -> duration = c_2.V(parcel, header)
                        '\u0005' -> bypass = c_2.K(parcel, header)
                        '\u0006' -> workSource = c_2.t(
                            parcel, header, WorkSource.CREATOR
                        ) as WorkSource?

                        '\u0007' -> throttleBehavior = c_2.S(parcel, header)
                        '\b' -> moduleId = c_2.u(parcel, header)
                        '\t' -> impersonation = c_2.t(
                            parcel, header, zzd.CREATOR
                        ) as zzd?

                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // moduleId (id 8) comes before workSource (id 6) in the constructor, so match
                // arguments by name, not by id order.
                return CurrentLocationRequest(
                    maxUpdateAge,
                    granularity,
                    priority,
                    duration,
                    bypass,
                    throttleBehavior,
                    moduleId,
                    workSource,
                    impersonation
                )
            }

            24 -> {
                val end = c_2.d0(parcel)
                var workSource: WorkSource? = WorkSource()
                var priority = 102
                // Defaults apply per absent id. A parcel holding only id 1 with value 100 yields
                // priority 100, interval 3600000, minUpdateInterval 600000, maxUpdateDelay 0,
                // maxUpdates Integer.MAX_VALUE and maxUpdateAge -1.
                var interval = 3600000L
                var minUpdateInterval = 600000L
                var maxUpdateDelay = 0L
                var expirationTime = Long.MAX_VALUE
                var duration = Long.MAX_VALUE
                var maxUpdates = Integer.MAX_VALUE
                var minUpdateDistance = 0.0f
                var waitForAccurateLocation = false
                var maxUpdateAge = -1L
                var granularity = 0
                var throttleBehavior = 0
                var moduleId: String? = null
                var bypass = false
                var impersonation: zzd? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Id 4 has no case and goes to the else call, as does any id above 17. The
                    // literals '\b', '\t', '\n' and '\r' are ids 8, 9, 10 and 13.
                    when ((header and 65535).toChar()) {
                        '\u0001' -> priority = c_2.S(parcel, header)
                        '\u0002' -> interval = c_2.V(parcel, header)
                        '\u0003' -> minUpdateInterval = c_2.V(parcel, header)
                        '\u0005' -> expirationTime = c_2.V(parcel, header)
                        '\u0006' -> maxUpdates = c_2.S(parcel, header)
                        '\u0007' -> minUpdateDistance = c_2.P(parcel, header)
                        '\b' -> maxUpdateDelay = c_2.V(parcel, header)
                        '\t' -> waitForAccurateLocation = c_2.K(parcel, header)
                        '\n' -> duration = c_2.V(parcel, header)
                        '\u000b' -> maxUpdateAge = c_2.V(parcel, header)
                        '\u000c' -> granularity = c_2.S(parcel, header)
                        '\r' -> throttleBehavior = c_2.S(parcel, header)
                        '\u000e' -> moduleId = c_2.u(parcel, header)
                        '\u000f' -> bypass = c_2.K(parcel, header)
                        '\u0010' -> workSource = c_2.t(
                            parcel, header, WorkSource.CREATOR
                        ) as WorkSource?

                        '\u0011' -> impersonation = c_2.t(
                            parcel, header, zzd.CREATOR
                        ) as zzd?

                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // Argument order differs from id order: maxUpdateDelay (id 8) comes fourth, right
                // after minUpdateInterval (id 3), and duration (id 10) comes before maxUpdates (id
                // 6). From moduleId on, ids 14 to 17 appear in order.
                return LocationRequest(
                    priority,
                    interval,
                    minUpdateInterval,
                    maxUpdateDelay,
                    expirationTime,
                    duration,
                    maxUpdates,
                    minUpdateDistance,
                    waitForAccurateLocation,
                    maxUpdateAge,
                    granularity,
                    throttleBehavior,
                    moduleId,
                    bypass,
                    workSource,
                    impersonation
                )
            }

            // Kotlin evaluates arguments left to right, so the first long read becomes the first
            // constructor argument. The two longs must be written in that same order.
            25 -> return Timer(parcel.readLong(), parcel.readLong())
            26 -> {
                val end = c_2.d0(parcel)
                var zoom = 0.0f
                var bearing = 0.0f
                var target: LatLng? = null
                var tilt = 0.0f
                // Ids start at 2 in this branch, so an id of 1 goes to the else call like any
                // unknown id.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0002' -> target = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0003' -> zoom = c_2.P(
                            parcel,
                            header
                        )

                        '\u0004' -> tilt = c_2.P(
                            parcel,
                            header
                        )

                        '\u0005' -> bearing = c_2.P(
                            parcel,
                            header
                        )

                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // The constructor takes target, zoom, tilt and bearing, which are ids 2, 3, 4 and
                // 5. The locals are declared in a different order, which has no effect.
                return CameraPosition(
                    target,
                    zoom,
                    tilt,
                    bearing
                )
            }

            27 -> {
                val end = c_2.d0(parcel)
                var nearLeft: LatLng? = null
                var nearRight: LatLng? = null
                var farLeft: LatLng? = null
                var farRight: LatLng? = null
                var latLngBounds: LatLngBounds? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0002' -> nearLeft = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0003' -> nearRight = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0004' -> farLeft = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0005' -> farRight = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0006' -> latLngBounds =
                            c_2.t(parcel, header, LatLngBounds.CREATOR) as LatLngBounds?
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // The four corners come from ids 2 to 5 and the bounds from id 6. Any of them
                // absent from the parcel is passed as null.
                return VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds)
            }

            28 -> {
                val end = c_2.d0(parcel)
                var southwest: LatLng? = null
                var northeast: LatLng? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0002' -> southwest = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0003' -> northeast = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // southwest comes from id 2 and northeast from id 3. Either one is null when its
                // id is missing.
                return LatLngBounds(southwest, northeast)
            }

            else -> {
                // Reached for every kind outside 0 to 28, including negative values, so any such
                // kind reads the data as a PointOfInterest.
                val end = c_2.d0(parcel)
                var latLng: LatLng? = null
                var placeId: String? = null
                var name: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 65535).toChar()) {
                        '\u0002' -> latLng = c_2.t(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?

                        '\u0003' -> placeId = c_2.u(parcel, header)
                        '\u0004' -> name = c_2.u(parcel, header)
                        else -> c_2.a0(parcel, header)
                    }
                }
                c_2.z(parcel, end)
                // latLng (id 2), placeId (id 3) and name (id 4) are passed in constructor order.
                // Each is null when its id is absent.
                return PointOfInterest(latLng, placeId, name)
            }
        }
    }

    /**
     * Returns an array filled with nulls whose runtime element type is the class that
     * createFromParcel builds for the same kind, with the same fallback to PointOfInterest. The
     * cast to Array<Any?> is unchecked, so storing an object of another class in the result throws
     * ArrayStoreException. A new kind needs matching cases in both methods.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // size comes from the caller and goes straight to arrayOfNulls. A size of 0 gives an empty
        // array, and a negative size throws NegativeArraySizeException.
        when (kind) {
            0 -> return arrayOfNulls<DataReadResult>(size) as Array<Any?>
            1 -> return arrayOfNulls<ExerciseRoute>(size) as Array<Any?>
            2 -> return arrayOfNulls<GoalsResult>(size) as Array<Any?>
            3 -> return arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            4 -> return arrayOfNulls<ObservableFloat>(size) as Array<Any?>
            5 -> return arrayOfNulls<Feature>(size) as Array<Any?>
            6 -> return arrayOfNulls<State>(size) as Array<Any?>
            7 -> return arrayOfNulls<ParcelableSparseIntArray>(size) as Array<Any?>
            8 -> return arrayOfNulls<zzaz>(size) as Array<Any?>
            9 -> return arrayOfNulls<zbp>(size) as Array<Any?>
            10 -> return arrayOfNulls<zat>(size) as Array<Any?>
            11 -> return arrayOfNulls<BinderWrapper>(size) as Array<Any?>
            12 -> return arrayOfNulls<ModuleAvailabilityResponse>(size) as Array<Any?>
            13 -> return arrayOfNulls<zzet>(size) as Array<Any?>
            14 -> return arrayOfNulls<DeleteDataRequest>(size) as Array<Any?>
            15 -> return arrayOfNulls<ReadExerciseRouteRequest>(size) as Array<Any?>
            16 -> return arrayOfNulls<UpsertExerciseRouteRequest>(size) as Array<Any?>
            17 -> return arrayOfNulls<GetChangesTokenResponse>(size) as Array<Any?>
            18 -> return arrayOfNulls<FavaDiagnosticsEntity>(size) as Array<Any?>
            19 -> return arrayOfNulls<DynamicLinkData>(size) as Array<Any?>
            20 -> return arrayOfNulls<SafeParcelResponse>(size) as Array<Any?>
            21 -> return arrayOfNulls<SleepClassifyEvent>(size) as Array<Any?>
            22 -> return arrayOfNulls<ActivityRecognitionResult>(size) as Array<Any?>
            23 -> return arrayOfNulls<CurrentLocationRequest>(size) as Array<Any?>
            24 -> return arrayOfNulls<LocationRequest>(size) as Array<Any?>
            25 -> return arrayOfNulls<Timer>(size) as Array<Any?>
            26 -> return arrayOfNulls<CameraPosition>(size) as Array<Any?>
            27 -> return arrayOfNulls<VisibleRegion>(size) as Array<Any?>
            28 -> return arrayOfNulls<LatLngBounds>(size) as Array<Any?>
            else -> return arrayOfNulls<PointOfInterest>(size) as Array<Any?>
        }
    }
}
