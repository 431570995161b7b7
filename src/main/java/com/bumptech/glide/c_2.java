/*
 * Static forwarders to several libraries in one place: SafeParcelReader for decoding Play services
 * parcels, Koin scope lookup, RxJava and Kotlin exception helpers, org.json, ContextCompat, Health
 * Connect permissions and a bitmap-to-file writer. Parcel reading follows the reader's protocol:
 * d0 validates the header and returns the end, each field goes to the reader for its type or is
 * passed over with a0, and z checks that the parcel stopped exactly at that end.
 */
package com.bumptech.glide;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import androidx.health.connect.client.permission.HealthPermission;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Static helpers the shrinker merged into one class (not Glide's own): the safe-parcel readers
 * of Play services, Koin scope look-up, RxJava's fatal-error check and a few small utilities.
 * Each hands on to the library that owns it.
 */
public final class c_2 {
    private c_2() {
    }

    // ---- SafeParcelReader ----

    /** validateObjectHeader: returns the end position of the object. */
    public static int d0(Parcel parcel) {
        // The returned position is the exclusive end of the object's data, the value z is later
        // given.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** skipUnknownField */
    public static void a0(Parcel parcel, int header) {
        // Jumps by the header's size so the next read starts at the following field instead of
        // inside this one.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** ensureAtEnd */
    public static void z(Parcel parcel, int end) {
        // Throws a ParseException when the position isn't exactly end, so a reader that consumed
        // too little or too much is caught.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** readInt */
    public static int S(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** readIntegerObject */
    public static Integer T(Parcel parcel, int header) {
        // The boxed readers return null for a field written with size zero, where the primitive
        // readers require the full value.
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    /** readLong */
    public static long V(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /** readLongObject */
    public static Long W(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    /** readFloat */
    public static float P(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    /** readFloatObject */
    public static Float Q(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    /** readDouble */
    public static double N(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    /** readDoubleObject */
    public static Double O(Parcel parcel, int header) {
        return SafeParcelReader.readDoubleObject(parcel, header);
    }

    /** readBoolean */
    public static boolean K(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** readBooleanObject */
    public static Boolean L(Parcel parcel, int header) {
        return SafeParcelReader.readBooleanObject(parcel, header);
    }

    /** readByte */
    public static byte M(Parcel parcel, int header) {
        return SafeParcelReader.readByte(parcel, header);
    }

    /** readIBinder */
    public static IBinder R(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /** readSize */
    public static int X(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Checks that the field has the expected size, as the reader does for fixed-size fields. */
    public static void g0(Parcel parcel, int header, int size) {
        int actual = SafeParcelReader.readSize(parcel, header);
        if (actual != size) {
            // Example: a field sized 12 where 8 was expected gives the message "Expected size 8
            // got 12 (0xc)".
            String hex = Integer.toHexString(actual);
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + hex + ")", parcel);
        }
    }

    /** createString */
    public static String u(Parcel parcel, int header) {
        // Like the other create* readers, returns null for a field of size zero rather than an
        // empty value.
        return SafeParcelReader.createString(parcel, header);
    }

    /** createParcelable */
    public static <T extends Parcelable> T t(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** createTypedList */
    public static <T> ArrayList<T> y(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /** createTypedArray */
    public static <T> T[] x(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** createByteArray */
    public static byte[] q(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    /** createBundle */
    public static Bundle p(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** createStringList */
    public static ArrayList<String> w(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** createStringArray */
    public static String[] v(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    /** createIntArray */
    public static int[] r(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    /** createIntegerList */
    public static ArrayList<Integer> s(Parcel parcel, int header) {
        return SafeParcelReader.createIntegerList(parcel, header);
    }

    /** readList */
    public static void U(Parcel parcel, int header, List list, ClassLoader loader) {
        // Unlike the create* readers, this appends into the caller's list and returns nothing; the
        // loader resolves the element classes.
        SafeParcelReader.readList(parcel, header, list, loader);
    }

    // ---- Koin ----

    /** The Koin scope of an Android component (getKoinScope), with its get under the short name. */
    public static KoinScope D(ComponentCallbacks component) {
        // Looks the scope up on every call; the wrapper only keeps it.
        return new KoinScope(AndroidKoinScopeExtKt.getKoinScope(component));
    }

    /** A Koin scope whose {@code get(clazz, qualifier, parameters)} is called {@code a(qualifier, parameters, clazz)}. */
    public static final class KoinScope {
        public final Scope scope;

        KoinScope(Scope scope) {
            this.scope = scope;
        }

        /**
         * Reorders the arguments into Koin's get(clazz, qualifier, parameters); qualifier and
         * parameters may be null for a plain lookup, and a missing definition makes Koin throw.
         */
        public <T> T a(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, KClass<?> clazz) {
            return scope.get(clazz, qualifier, parameters);
        }
    }

    // ---- others ----

    /** RxJava's Exceptions.throwIfFatal */
    public static void b0(Throwable error) {
        // Rethrows errors RxJava counts as fatal, such as VirtualMachineError, and returns for all
        // others so the caller can handle them.
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    /** Kotlin's addSuppressed */
    public static void e(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** Parses the text as a JSON object; throws when it is not one. */
    public static JSONObject J(String json) throws JSONException {
        // Only a top-level object is accepted: text such as [1] or a bare string throws
        // JSONException.
        return new JSONObject(json);
    }

    /** ContextCompat.getDrawable */
    public static Drawable C(Context context, int id) {
        // Loads the drawable with the context's theme, going through ContextCompat so older API
        // levels behave the same.
        return ContextCompat.getDrawable(context, id);
    }

    /** Health Connect's read permission for a record type. */
    public static String E(KClass recordType) {
        // The returned string is what to request from the user before reading records of that
        // type.
        return HealthPermission.getReadPermission(recordType);
    }

    /** Saves the bitmap as a JPEG file of that name in the app's files folder. */
    public static File Y(Bitmap bitmap, Context context, String fileName) {
        // Writes to the app's internal files folder; an existing file of that name is truncated
        // and replaced.
        File file = new File(context.getFilesDir(), fileName);
        // try-with-resources closes the stream on every path, whether compress returns or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is JPEG's highest quality; JPEG has no alpha, so transparent pixels lose their
            // transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Failures while opening, writing and closing are all IOExceptions here, so each one
            // yields null; callers must check for it.
            return null;
        }
        return file;
    }
}
