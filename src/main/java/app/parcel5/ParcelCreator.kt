/*
 * Rebuilds objects from a Parcel, with the kind number fixed at construction choosing the target
 * class in both createFromParcel and newArray. Most kinds read a header-driven record: d0 yields
 * the value the loop compares with dataPosition, one int header is read per field and dispatched
 * on its low 16 bits, unmatched headers go to a0, and z receives the end value once the loop
 * finishes. Kinds 11 and 13 to 17 instead read a storage flag and take their bytes either inline
 * or from SharedMemory. Kinds 2, 3 and 6 read the parcel directly. The two when expressions must
 * stay aligned kind for kind.
 */
package app.parcel5

import parsing.BytesParser

import android.app.PendingIntent
import android.database.CursorWindow
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import android.os.WorkSource

import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableDouble
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.c3_2
import androidx.health.platform.client.proto.e2_2
import androidx.health.platform.client.proto.l2_2
import androidx.health.platform.client.proto.s2_2
import androidx.health.platform.client.proto.u1_2
import androidx.health.platform.client.proto.w2_2
import androidx.health.platform.client.request.DeleteDataRangeRequest
import androidx.health.platform.client.request.ReadDataRequest
import androidx.health.platform.client.request.UpsertDataRequest
import androidx.health.platform.client.response.GetChangesResponse
import androidx.health.platform.client.response.ReadExerciseRouteResponse

import com.bumptech.glide.c_2
import com.google.android.gms.auth.TokenData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.zzak
import com.google.android.gms.common.server.converter.zac
import com.google.android.gms.common.server.response.zal
import com.google.android.gms.common.server.response.zam
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.GoalsReadRequest
import com.google.android.gms.fitness.result.DataTypeResult
import com.google.android.gms.fitness.service.FitnessSensorServiceRequest
import com.google.android.gms.internal.auth.zzax
import com.google.android.gms.internal.fitness.zzer
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.zzac
import com.google.android.gms.location.zzb
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLink
import com.google.android.gms.maps.model.StreetViewSource
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.internal.ParcelableSparseBooleanArray

import app.text.StringBuilders
import app.util.BitmapDescriptorWrapper
import util.CursorUtil
import wrappers.BitmapDescriptorStub

import tiles.DelegateProxy
import tiles.TileProviderDelegate
import tiles.TileProviderStub

/**
 * kind is the only state and never changes; any value outside 0 to 28, negatives included, falls
 * to the last branch of each when.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Returns whatever the chosen branch builds. In header-driven branches, fields may arrive in
     * any order because dispatch happens per header, not by position. Exceptions thrown while
     * reading propagate to the caller, and kinds 11 and 13 to 17 can return null on their inline
     * path.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when(kind) {
        0 -> {
            // d0's result is the bound the loop below compares against dataPosition, and the same
            // value is later handed to z.
            val i = c_2.d0(parcel)
            // Each list is passed to U together with this class's loader for tags 2 to 4. Because
            // the lists are created before the loop, a tag that never appears leaves its list
            // empty rather than null.
            val list = arrayListOf<DataType>()
            val list2 = arrayListOf<DataType>()
            val list3 = arrayListOf<DataType>()
            var iBinder: IBinder? = null
            // The loop ends only once dataPosition reaches i, so it depends on every branch's call
            // moving the read position forward.
            while (parcel.dataPosition() < i){
                val i1 = parcel.readInt()
                when(i1.toChar()){
                    '\u0001' -> iBinder = c_2.R(parcel, i1)
                    '\u0002' -> c_2.U(parcel, i1,list, ParcelCreator::class.java.classLoader)
                    '\u0003' -> c_2.U(parcel, i1,list2, ParcelCreator::class.java.classLoader)
                    '\u0004' -> c_2.U(parcel, i1,list3, ParcelCreator::class.java.classLoader)
                    else -> c_2.a0(parcel, i1)
                }
            }
            // z is called with the end value even when no header matched anything.
            c_2.z(parcel, i)
            // iBinder stays null if tag 1 never appeared, and the three lists are passed in tag
            // order 2, 3, 4.
            GoalsReadRequest(iBinder, list, list2, list3)
        }
        1 -> {
            val i = c_2.d0(parcel)
            // Tag 2 has no branch here, so it goes to a0 like any unknown tag. status and dataType
            // stay null when their tags are missing.
            var status: Status? = null
            var dataType: DataType? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> status = c_2.t(parcel, paramInt, Status.CREATOR) as Status?
                    '\u0003' -> dataType = c_2.t(parcel, paramInt, DataType.CREATOR) as DataType?
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // Either argument may be null.
            DataTypeResult(status, dataType)
        }
        // ActivityResult reads its own fields through its parcel constructor, so this branch has
        // no header loop.
        2 -> ActivityResult(parcel)
        // Reads exactly one double, with no header or end value, and stores it in field a of a
        // fresh ObservableDouble.
        3 -> ObservableDouble().apply { a = parcel.readDouble() }
        4 -> {
            val i = c_2.d0(parcel)
            // If their tags are absent, both ints default to 0 and pendingIntent and str default
            // to null.
            var i2 = 0
            var i3 = 0
            var pendingIntent: PendingIntent? = null
            var str: String? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> i2 = c_2.S(parcel, paramInt)
                    '\u0002' -> i3 = c_2.S(parcel, paramInt)
                    '\u0003' -> pendingIntent = c_2.t(parcel, paramInt, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> str = c_2.u(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // Arguments follow tag order 1 to 4.
            ConnectionResult(i2, i3, pendingIntent, str)
        }
        5 -> {
            val i = c_2.d0(parcel)
            var dataSource: DataSource? = null
            var iBinder: IBinder? = null
            // The longs are read with V and default to 0 when tag 3 or 4 is missing.
            var timeUnit = 0L
            var timeUnit2 = 0L
            while (parcel.dataPosition() < i){
                var i1 = parcel.readInt()
                when(i1.toChar()){
                    '\u0001' -> dataSource = c_2.t(parcel, i1, DataSource.CREATOR) as DataSource?
                    '\u0002' -> iBinder = c_2.R(parcel, i1)
                    '\u0003' -> timeUnit = c_2.V(parcel, i1)
                    '\u0004' -> timeUnit2 = c_2.V(parcel, i1)
                    else -> c_2.a0(parcel, i1)
                }
            }
            c_2.z(parcel, i)
            // Constructor arguments follow tag order 1 to 4.
            FitnessSensorServiceRequest(dataSource, iBinder, timeUnit, timeUnit2)
        }
        6 -> {
            // This kind has no header loop. It reads a count, then an int array, then a boolean
            // array, in that fixed order.
            val size = parcel.readInt()
            val sparseBooleanArray = ParcelableSparseBooleanArray(size)
            // A negative size makes the IntArray constructor throw NegativeArraySizeException.
            // readIntArray and readBooleanArray throw if the stored lengths differ from size.
            val iArr = IntArray(size)
            val zArr = BooleanArray(size)
            parcel.readIntArray(iArr)
            parcel.readBooleanArray(zArr)
            // Pairs keys and values by index. For example, keys [3, 7] with values [true, false]
            // map 3 to true and 7 to false. A repeated key keeps the value put last.
            for (i in 0 until size) {
                sparseBooleanArray.put(iArr[i], zArr[i])
            }
            sparseBooleanArray
        }
        7 -> {
            val i = c_2.d0(parcel)
            // Only the string from tag 2 reaches zzax. The int read for tag 1 is discarded.
            var str: String? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> c_2.S(parcel, paramInt)
                    '\u0002' -> str = c_2.u(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            zzax(str)
        }
        8 -> {
            val i = c_2.d0(parcel)
            var i2 = 0
            var i3 = 0
            var bundle: Bundle? = null
            var arrstr: Array<String>? = null
            var arrcursorWindow: Array<CursorWindow>? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                val c = paramInt.toChar()
                if (c == '\u0001') {
                    arrstr = c_2.v(parcel, paramInt)
                } else if (c == '\u0002') {
                    arrcursorWindow = c_2.x(parcel, paramInt, CursorWindow.CREATOR)
                } else if (c == '\u0003') {
                    i2 = c_2.S(parcel, paramInt)
                } else if (c == '\u0004') {
                    bundle = c_2.p(parcel, paramInt)
                } else if (c != '\u03e8') {
                    c_2.a0(parcel, paramInt)
                } else {
                    i3 = c_2.S(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            val dataHolder = DataHolder(i3, arrstr, arrcursorWindow, i2, bundle)
            // Fills c with each entry of b mapped to its index. For b = [x, y], c holds x to 0 and
            // y to 1, and a repeated entry ends with its last index.
            dataHolder.c = Bundle()
            for (i in dataHolder.b.indices) {
                dataHolder.c.putInt(dataHolder.b[i], i)
            }
            // g gets one slot per element of d. An empty d leaves g empty and h at 0.
            dataHolder.g = IntArray(dataHolder.d.size)
            // Row offset of each cursor window within the whole data set
            var rows = 0
            for (i4 in dataHolder.d.indices) {
                dataHolder.g[i4] = rows
                val cursorWindow = dataHolder.d[i4]
                // offset is how far the running total already lies past this window's start
                // position, and subtracting it avoids counting those rows twice. Example: windows
                // starting at 0 with 10 rows and at 8 with 5 rows give g = [0, 10], an offset of 2
                // for the second window, and h = 13.
                val offset = rows - cursorWindow.getStartPosition()
                rows += cursorWindow.getNumRows() - offset
            }
            // h receives the final running total from the loop.
            dataHolder.h = rows
            dataHolder
        }
        9 -> {
            val i = c_2.d0(parcel)
            var timeUnit = 0L
            var timeUnit2 = 0L
            // i2 is the only field here that defaults to -1. The other ints start at 0 and the
            // strings at null.
            var i2 = -1
            var i3 = 0
            var i4 = 0
            var i5 = 0
            var i6 = 0
            var str: String? = null
            var str2: String? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> i5 = c_2.S(parcel, paramInt)
                    '\u0002' -> i6 = c_2.S(parcel, paramInt)
                    '\u0003' -> i4 = c_2.S(parcel, paramInt)
                    '\u0004' -> timeUnit = c_2.V(parcel, paramInt)
                    '\u0005' -> timeUnit2 = c_2.V(parcel, paramInt)
                    '\u0006' -> str = c_2.u(parcel, paramInt)
                    '\u0007' -> str2 = c_2.u(parcel, paramInt)
                    '\u0008' -> i3 = c_2.S(parcel, paramInt)
                    '\t' -> i2 = c_2.S(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // Arguments follow tag order 1 to 9, even though the local names do not.
            MethodInvocation(i5, i6, i4, timeUnit, timeUnit2, str, str2, i3, i2)
        }
        10 -> {
            val i = c_2.d0(parcel)
            var i2 = 0
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                // This is a single-field record. Only tag 1 is kept, and i2 stays 0 without it.
                if (paramInt.toChar() == '\u0001') {
                    i2 = c_2.S(parcel, paramInt)
                } else {
                    c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            zzak(i2)
        }
        11 -> {
            // Storage flag: 0 means the payload follows inline as a byte array, 1 means it sits in
            // a SharedMemory written next, and any other value throws IllegalArgumentException.
            val i = parcel.readInt()
            if (i != 0){
                if (i != 1) throw IllegalArgumentException(StringBuilders.concat(i, "Unknown storage: "))

                // use closes the SharedMemory after the copy, even if parsing throws. The mapped
                // buffer's remaining bytes are copied into an array of exactly that length before
                // BytesParser sees them.
                SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                    val buffer = memory.mapReadOnly()
                    // The parser result is cast to ProtoParcelable, so a result of any other type
                    // throws ClassCastException. The second constructor argument is 2 here and
                    // differs from kind to kind.
                    BytesParser(1, 2).invoke(
                        ByteArray(buffer.remaining()).also { buffer.get(it) }) as ProtoParcelable<*>
                }
            }else {
                // Each step is chained with ?.let, so a null byte array makes the branch return
                // null instead of a Permission.
                parcel.createByteArray()?.let(u1_2::t)?.let(::Permission)
            }
        }
        12 -> {
            val i = c_2.d0(parcel)
            // Unlike the lists in kind 0, this list stays null, not empty, when tag 1 is absent.
            var list: List<DataType>? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> list = c_2.y(parcel, paramInt, DataType.CREATOR) as List<DataType>?
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // zzer receives whatever y returned, after an unchecked cast to List<DataType>.
            zzer(list)
        }
        // Uses the same storage-flag layout as kind 11, with 4 as the second parser argument.
        // Inline bytes go through e2_2.q into DeleteDataRangeRequest.
        13 -> {
            val i = parcel.readInt()
            if (i != 0){
                if (i != 1) throw IllegalArgumentException(StringBuilders.concat(i, "Unknown storage: "))

                SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                    val buffer = memory.mapReadOnly()
                    BytesParser(1, 4).invoke(
                        ByteArray(buffer.remaining()).also { buffer.get(it) }) as ProtoParcelable<*>
                }
            }else {
                parcel.createByteArray()?.let(e2_2::q)?.let(::DeleteDataRangeRequest)
            }
        }
        // Same layout as kind 11, with parser argument 9. Inline bytes go through l2_2.q into
        // ReadDataRequest.
        14 -> {
            val i = parcel.readInt()
            if (i != 0){
                if (i != 1) throw IllegalArgumentException(StringBuilders.concat(i, "Unknown storage: "))

                SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                    val buffer = memory.mapReadOnly()
                    BytesParser(1, 9).invoke(
                        ByteArray(buffer.remaining()).also { buffer.get(it) }) as ProtoParcelable<*>
                }
            }else {
                parcel.createByteArray()?.let(l2_2::q)?.let(::ReadDataRequest)
            }
        }
        // Same layout as kind 11, with parser argument 14.
        15 -> {
            val i = parcel.readInt()
            if (i != 0){
                if (i != 1) throw IllegalArgumentException(StringBuilders.concat(i, "Unknown storage: "))

                SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                    val buffer = memory.mapReadOnly()
                    BytesParser(1, 14).invoke(
                        ByteArray(buffer.remaining()).also { buffer.get(it) }) as ProtoParcelable<*>
                }
            }else {
                // Unlike the sibling kinds, this calls r() on the parsed value before wrapping it,
                // and a null from r() also makes the result null.
                parcel.createByteArray()?.let(s2_2::t)?.r()?.let(::UpsertDataRequest)
            }
        }
        // Same layout as kind 11, with parser argument 17. Inline bytes go through w2_2.q into
        // GetChangesResponse.
        16 -> {
            val i = parcel.readInt()
            if (i != 0){
                if (i != 1) throw IllegalArgumentException(StringBuilders.concat(i, "Unknown storage: "))

                SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                    val buffer = memory.mapReadOnly()
                    BytesParser(1, 17).invoke(
                        ByteArray(buffer.remaining()).also { buffer.get(it) }) as ProtoParcelable<*>
                }
            }else {
                parcel.createByteArray()?.let(w2_2::q)?.let(::GetChangesResponse)
            }
        }
        // Same layout as kind 11, with parser argument 22. Inline bytes go through c3_2.q into
        // ReadExerciseRouteResponse.
        17 -> {
            val i = parcel.readInt()
            if (i != 0){
                if (i != 1) throw IllegalArgumentException(StringBuilders.concat(i, "Unknown storage: "))

                SharedMemory.CREATOR.createFromParcel(parcel).use { memory ->
                    val buffer = memory.mapReadOnly()
                    BytesParser(1, 22).invoke(
                        ByteArray(buffer.remaining()).also { buffer.get(it) }) as ProtoParcelable<*>
                }
            }else {
                parcel.createByteArray()?.let(c3_2::q)?.let(::ReadExerciseRouteResponse)
            }
        }
        18 -> {
            val i = c_2.d0(parcel)
            var str: String? = null
            var i3 = 0
            var i5 = 0
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> i5 = c_2.S(parcel, paramInt)
                    '\u0002' -> str = c_2.u(parcel, paramInt)
                    '\u0003' -> i3 = c_2.S(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // zac takes the tag 1, tag 2 and tag 3 values in that order. The ints default to 0.
            zac(i5, str, i3)
        }
        19 -> {
            val i = c_2.d0(parcel)
            var i3 = 0
            var list: List<zam>? = null
            var s: String? = null
            while (parcel.dataPosition() < i){
                val s2 = parcel.readInt()
                when(s2.toChar()){
                    '\u0001' -> i3 = c_2.S(parcel, s2)
                    '\u0002' -> s = c_2.u(parcel, s2)
                    '\u0003' -> list = c_2.y(parcel, s2, zam.CREATOR) as List<zam>?
                    else -> c_2.a0(parcel, s2)
                }
            }
            c_2.z(parcel, i)
            // The argument order differs from tag order: the list from tag 3 comes first, then tag
            // 1, then tag 2.
            zal(list, i3, s)
        }
        20 -> {
            val i = c_2.d0(parcel)
            // Both ints default to 1 and both longs to -1 when their tags are absent.
            var i3 = 1
            var i4 = 1
            var j2 = -1L
            var j = -1L
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> i4 = c_2.S(parcel, paramInt)
                    '\u0002' -> i3 = c_2.S(parcel, paramInt)
                    '\u0003' -> j2 = c_2.V(parcel, paramInt)
                    '\u0004' -> j = c_2.V(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // i4 holds tag 1 and is passed first, and i3 holds tag 2.
            zzac(i4, i3, j2, j)
        }
        21 -> {
            val i = c_2.d0(parcel)
            var j = 0L
            var j3 = 0L
            var workSource: WorkSource? = null
            var s3: String? = null
            var iArr: IntArray? = null
            var s2: String? = null
            var z = false
            var str: String? = null
            var z2 = false
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> j = c_2.V(parcel, paramInt)
                    '\u0002' -> z = c_2.K(parcel, paramInt)
                    '\u0003' -> workSource = c_2.t(parcel, paramInt, WorkSource.CREATOR) as WorkSource?
                    '\u0004' -> s2 = c_2.u(parcel, paramInt)
                    '\u0005' -> iArr = c_2.r(parcel, paramInt)
                    '\u0006' -> z2 = c_2.K(parcel, paramInt)
                    '\u0007' -> str = c_2.u(parcel, paramInt)
                    '\b'    -> j3 = c_2.V(parcel, paramInt)
                    '\t'    -> s3 = c_2.u(parcel, paramInt)
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // The nine arguments follow tag order 1 to 9. Booleans default to false, longs to 0
            // and the rest to null.
            zzb(j, z, workSource, s2, iArr, z2, str, j3, s3)
        }
        22 -> {
            var i = c_2.d0(parcel)
            var list: List<ActivityTransitionEvent>? = null
            var bundle: Bundle? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> list = c_2.y(parcel, paramInt, ActivityTransitionEvent.CREATOR) as List<ActivityTransitionEvent>?
                    '\u0002' -> bundle = c_2.p(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // Either argument may be null if its tag was absent.
            ActivityTransitionResult(list, bundle)
        }
        23 -> {
            val i = c_2.d0(parcel)
            var j = 0L
            // i4 defaults to 1000 and i2 and i3 to 1, so a record missing tags 4, 1 or 2 still
            // gets these values.
            var i4 = 1000
            var i2 = 1
            var i3 = 1
            var arr: Array<zzac>? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> i2 = c_2.S(parcel, paramInt)
                    '\u0002' -> i3 = c_2.S(parcel, paramInt)
                    '\u0003' -> j = c_2.V(parcel, paramInt)
                    '\u0004' -> i4 = c_2.S(parcel, paramInt)
                    '\u0005' -> arr = c_2.x(parcel, paramInt, zzac.CREATOR) as Array<zzac>?
                    '\u0006' -> c_2.K(parcel, paramInt)
                    else -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // The value of tag 4 goes first, followed by tags 1, 2, 3 and 5. The boolean of tag 6
            // is read but not passed on.
            LocationAvailability(i4, i2, i3, j, arr)
        }
        24 -> {
            val i = c_2.d0(parcel)
            // The five flags stay as bytes here and become booleans through CursorUtil.toBoolean
            // only when the options object is filled.
            var b: Byte = 0
            var b2: Byte = 0
            var b3: Byte = 0
            var b4: Byte = 0
            var b5: Byte = 0
            var streetViewSource: StreetViewSource? = null
            var str: String? = null
            var latLng: LatLng? = null
            // point is a nullable Int read with T, so it stays null if tag 5 is absent.
            var point: Int? = null
            var streetViewPanoramaCamera: StreetViewPanoramaCamera? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0002' -> streetViewPanoramaCamera = c_2.t(parcel, paramInt, StreetViewPanoramaCamera.CREATOR) as StreetViewPanoramaCamera?
                    '\u0003' -> str = c_2.u(parcel, paramInt)
                    '\u0004' -> latLng = c_2.t(parcel, paramInt, LatLng.CREATOR) as LatLng?
                    '\u0005' -> point = c_2.T(parcel, paramInt)
                    '\u0006' -> b5 = c_2.M(parcel, paramInt)
                    '\u0007' -> b = c_2.M(parcel, paramInt)
                    '\b'    -> b2 = c_2.M(parcel, paramInt)
                    '\t'    -> b3 = c_2.M(parcel, paramInt)
                    '\n'    -> b4 = c_2.M(parcel, paramInt)
                    '\u000b' -> streetViewSource = c_2.t(parcel, paramInt, StreetViewSource.CREATOR) as StreetViewSource?
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // Every field first set to true or to StreetViewSource.b is reassigned further down
            // this block, so only decoded values remain. j ends null if tag 11 was absent.
            StreetViewPanoramaOptions().apply {
                e = true
                f = true
                g = true
                h = true
                j = StreetViewSource.b
                // Tag 6 fills e, and tags 7 to 10 fill f, g, h and i in that order.
                e = CursorUtil.toBoolean(b5)
                f = CursorUtil.toBoolean(b)
                g = CursorUtil.toBoolean(b2)
                h = CursorUtil.toBoolean(b3)
                // this. is needed because inside apply the local i, which holds the end value,
                // shadows the property i. this.b works the same way against the local byte b.
                this.i = CursorUtil.toBoolean(b4)
                a = streetViewPanoramaCamera
                this.b = str
                c = latLng
                d = point
                j = streetViewSource
            }
        }
        25 -> {
            val i = c_2.d0(parcel)
            var b = false
            var b2 = false
            var i2 = 0
            var j: Long? = null
            var list: List<String>? = null
            var s: String? = null
            var str2: String? = null
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0001' -> i2 = c_2.S(parcel, paramInt)
                    '\u0002' -> str2 = c_2.u(parcel, paramInt)
                    '\u0003' -> j = c_2.W(parcel, paramInt)
                    '\u0004' -> b = c_2.K(parcel, paramInt)
                    '\u0005' -> b2 = c_2.K(parcel, paramInt)
                    '\u0006' -> list = c_2.w(parcel, paramInt)
                    '\u0007' -> s = c_2.u(parcel, paramInt)
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            TokenData(i2, str2, j, b, b2, list, s)
        }
        26 -> {
            val i = c_2.d0(parcel)
            var iBinder: IBinder? = null
            var b = false
            // b2 defaults to true and b to false, and both floats default to 0.
            var b2 = true
            var f = 0f
            var f2 = 0f
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0002' -> iBinder = c_2.R(parcel, paramInt)
                    '\u0003' -> b = c_2.K(parcel, paramInt)
                    '\u0004' -> f = c_2.P(parcel, paramInt)
                    '\u0005' -> b2 = c_2.K(parcel, paramInt)
                    '\u0006' -> f2 = c_2.P(parcel, paramInt)
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // The initial b, d and e are overwritten below by decoded values.
            TileOverlayOptions().apply {
                this.b = true
                d = true
                e = 0f
                // Static read kept for its class-initialisation side effect
                TileProviderStub.flags
                // A null binder leaves a null. Otherwise, if queryLocalInterface returns a
                // TileProviderDelegate, that object is used directly; if not, the binder is
                // wrapped in DelegateProxy with the same descriptor string.
                a = iBinder?.let { binder ->
                    val local: IInterface? = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate")
                    if (local is TileProviderDelegate) local
                    else DelegateProxy(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 6)
                }
                // this.b is needed because the local Boolean b shadows the property. c, d and e
                // then take f, b2 and f2.
                this.b = b
                c      = f
                d      = b2
                e      = f2
            }
        }
        27 -> {
            val i = c_2.d0(parcel)
            var iBinder: IBinder? = null
            var latLng: LatLng? = null
            var latLngBounds: LatLngBounds? = null
            var f = 0.0f
            var f2 = 0.0f
            var f3 = 0.0f
            var f4 = 0.0f
            var f5 = 0.0f
            var f6 = 0.0f
            var f7 = 0.0f
            var z = false
            var z2 = false
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0002' -> iBinder = c_2.R(parcel, paramInt)
                    '\u0003' -> latLng = c_2.t(parcel, paramInt, LatLng.CREATOR) as LatLng?
                    '\u0004' -> f = c_2.P(parcel, paramInt)
                    '\u0005' -> f2 = c_2.P(parcel, paramInt)
                    '\u0006' -> latLngBounds = c_2.t(parcel, paramInt, LatLngBounds.CREATOR) as LatLngBounds?
                    '\u0007' -> f3 = c_2.P(parcel, paramInt)
                    '\b'    -> f4 = c_2.P(parcel, paramInt)
                    '\t'    -> z = c_2.K(parcel, paramInt)
                    '\n'    -> f5 = c_2.P(parcel, paramInt)
                    '\u000b' -> f6 = c_2.P(parcel, paramInt)
                    '\u000c' -> f7 = c_2.P(parcel, paramInt)
                    '\r' -> z2 = c_2.K(parcel, paramInt)
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            GroundOverlayOptions().apply {
                // All defaults set here are reassigned below. In particular, j and k become f6 and
                // f7, which are 0.0 rather than 0.5 when tags 11 and 12 are absent.
                h = true
                this.i = 0.0f
                j = 0.5f
                k = 0.5f
                l = false
                // The binder always goes through BitmapDescriptorStub.asInterface and is wrapped,
                // even when tag 2 was absent and iBinder is null.
                a = BitmapDescriptorWrapper(BitmapDescriptorStub.asInterface(iBinder))
                b = latLng
                c = f
                d = f2
                e = latLngBounds
                // this.f and this.i are needed because the locals f and i shadow those properties
                // inside apply.
                this.f = f3
                g = f4
                h = z
                this.i = f5
                j = f6
                k = f7
                l = z2
            }
        }
        28 -> {
            val i = c_2.d0(parcel)
            // f is a nullable Float read with Q, so it stays null if tag 3 is absent. i2 defaults
            // to 0.
            var f: Float? = null
            var i2 = 0
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0002' -> i2 = c_2.S(parcel, paramInt)
                    '\u0003' -> f = c_2.Q(parcel, paramInt)
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            PatternItem(i2, f)
        }
        else -> {
            // Any kind not listed above, including negatives and values above 28, decodes a
            // StreetViewPanoramaLink from tags 2 and 3.
            val i = c_2.d0(parcel)
            var str: String? = null
            var f = 0.0f
            while (parcel.dataPosition() < i){
                val paramInt = parcel.readInt()
                when(paramInt.toChar()){
                    '\u0002' -> str = c_2.u(parcel, paramInt)
                    '\u0003' -> f = c_2.P(parcel, paramInt)
                    else      -> c_2.a0(parcel, paramInt)
                }
            }
            c_2.z(parcel, i)
            // str may be null, and f defaults to 0.0 when tag 3 is missing.
            StreetViewPanoramaLink(str, f)
        }
    }

    /**
     * Each kind's element type matches the class its createFromParcel branch builds, and the else
     * branch covers the same fallback kinds. Arrays come back filled with nulls, and a negative
     * size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<*> = when(kind){
        0 -> arrayOfNulls<GoalsReadRequest>(size)
        1 -> arrayOfNulls<DataTypeResult>(size)
        2 -> arrayOfNulls<ActivityResult>(size)
        3 -> arrayOfNulls<ObservableDouble>(size)
        4 -> arrayOfNulls<ConnectionResult>(size)
        5 -> arrayOfNulls<FitnessSensorServiceRequest>(size)
        6 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
        7 -> arrayOfNulls<zzax>(size)
        8 -> arrayOfNulls<DataHolder>(size)
        9 -> arrayOfNulls<MethodInvocation>(size)
        10 -> arrayOfNulls<zzak>(size)
        // Kind 11 arrays are typed Permission, the class its inline path builds.
        11 -> arrayOfNulls<Permission>(size)
        12 -> arrayOfNulls<zzer>(size)
        13 -> arrayOfNulls<DeleteDataRangeRequest>(size)
        14 -> arrayOfNulls<ReadDataRequest>(size)
        15 -> arrayOfNulls<UpsertDataRequest>(size)
        16 -> arrayOfNulls<GetChangesResponse>(size)
        17 -> arrayOfNulls<ReadExerciseRouteResponse>(size)
        18 -> arrayOfNulls<zac>(size)
        19 -> arrayOfNulls<zal>(size)
        20 -> arrayOfNulls<zzac>(size)
        21 -> arrayOfNulls<zzb>(size)
        22 -> arrayOfNulls<ActivityTransitionResult>(size)
        23 -> arrayOfNulls<LocationAvailability>(size)
        24 -> arrayOfNulls<StreetViewPanoramaOptions>(size)
        25 -> arrayOfNulls<TokenData>(size)
        26 -> arrayOfNulls<TileOverlayOptions>(size)
        27 -> arrayOfNulls<GroundOverlayOptions>(size)
        28 -> arrayOfNulls<PatternItem>(size)
        else -> arrayOfNulls<StreetViewPanoramaLink>(size)
    }
}
