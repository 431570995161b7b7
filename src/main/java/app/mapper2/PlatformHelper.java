/*
 * Gathers many small platform callbacks behind one class. It picks the closest font from a family,
 * reads configuration values, creates and recycles bitmaps, returns the performance
 * SessionManager, rewraps Firebase components with a new factory, supplies SHA-256 hashers, and
 * answers analytics logging with a debug message only. Of the methods shown, only value() switches
 * on id.
 */
package app.mapper2;

import android.graphics.Bitmap;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.camera2.interop.e_2;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v7;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.perf.session.SessionManager;
import com.google.gson.internal.m_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import analytics.AnalyticsLogger;
import bitmaps.BitmapProvider;
import checks.Checks;
import com.google.firebase.components.Component;
import factory.ObjectFactory;
import graphics.BitmapRecycler;
import hashing.MessageDigestHasher;
import nodes.StateNode;
import provider.InstanceProvider;
import resolver.ParameterResolver;
import state.StateReader;
import values.ValueSource;

public class PlatformHelper implements ParameterResolver, m_2, AnalyticsLogger, BitmapRecycler, InstanceProvider, BitmapProvider, StateReader, ValueSource, ObjectFactory {
    /**
     * Chooses the branch in value(); the no-argument constructor sets 29, which value() sends to
     * its default case.
     */
    public final int id;

    public PlatformHelper(int i10) {
        this.id = i10;
    }

    public PlatformHelper(Object obj, int i10) {
        this.id = i10;
    }

    /**
     * The requested style comes from two bit flags: bit 1 asks for weight 700 (bold) and bit 2 for
     * slant 1 (italic), so flags 3 ask for bold italic. The loop keeps the font with the smallest
     * styleDistance, and because only a strictly smaller distance replaces the current pick, the
     * earliest font wins a tie.
     */
    public static Font pickFont(FontFamily fontFamily, int i10) {
        Font font;
        FontStyle fontStyle = new FontStyle((i10 & 1) != 0 ? 700 : 400, (i10 & 2) != 0 ? 1 : 0);
        Font font2 = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font2.getStyle());
        int size = fontFamily.getSize();
        for (int i11 = 1; i11 < size; i11++) {
            Font font3 = fontFamily.getFont(i11);
            int styleDistance2 = styleDistance(fontStyle, font3.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font3;
            } else {
                styleDistance2 = styleDistance;
                font = font2;
            }
            font2 = font;
            styleDistance = styleDistance2;
        }
        return font2;
    }

    /**
     * The distance is the weight gap in hundreds plus 2 for a slant mismatch. Asking for 700
     * italic against a 400 upright font gives 300/100 + 2 = 5, so a slant mismatch costs as much
     * as a 200 weight gap.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    @Override
    public Object value() {
        switch (this.id) {
            case 14:
                z8_2.b.get();
                return (Boolean) b9_2.h.a();
            case 15:
                s6_2.b.get();
                // The Long is narrowed by a plain int cast, so values outside the int range wrap
                // instead of failing.
                return Integer.valueOf((int) ((Long) u6_2.Q.a()).longValue());
            case 16:
                p7_2.b.get();
                return (Boolean) r7_2.a.a();
            case 17:
                n6_2.b.get();
                return (Boolean) o6_2.a.a();
            case 18:
                s6_2.b.get();
                return (String) u6_2.l.a();
            case 19:
                s6_2.b.get();
                return (Long) u6_2.h.a();
            case 20:
                s6_2.b.get();
                return (Long) u6_2.k.a();
            case 21:
                y6_2.b.get();
                return (Boolean) a7_2.d.a();
            case 22:
                v7.b.get();
                return (Boolean) x7_2.a.a();
            case 23:
                s6_2.b.get();
                return (Long) u6_2.i.a();
            case 24:
                s6_2.b.get();
                return (Boolean) u6_2.z.a();
            case 25:
                l9_2.b.get();
                return (Boolean) n9_2.a.a();
            default:
                s6_2.b.get();
                return (String) u6_2.E.a();
        }
    }

    @Override
    public Bitmap acquire(int i10, int i11, Bitmap.Config config) {
        return Bitmap.createBitmap(i10, i11, config);
    }

    @Override
    public Bitmap obtain(int i10, int i11, Bitmap.Config config) {
        return Bitmap.createBitmap(i10, i11, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Object read(StateNode stateNode) {
        return stateNode.value;
    }

    @Override
    public void onValue(int i10) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        Checks.checkNotNull(sessionManager);
        return sessionManager;
    }

    /**
     * Keeps the registrar's order. A component with a name is replaced by a copy whose factory is
     * an e_2 built from the name, the value 2 and the original component, while an unnamed
     * component is added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<Component<?>> it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            Component next = it.next();
            String str = next.getName();
            if (str != null) {
                e_2 delegate = new e_2(str, 2, next);
                int i10 = next.isValue() ? 0 : 1;
                Set set = next.getPublishedEvents();
                Set set2 = next.getProvidedInterfaces();
                Set set3 = next.getDependencies();
                next = next.withFactory(delegate);
            }
            arrayList.add(next);
        }
        return arrayList;
    }

    @Override
    public Object create() {
        try {
            return new MessageDigestHasher(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object s() {
        return new ArrayList();
    }

    public PlatformHelper() {
        this.id = 29;
        new ConcurrentHashMap();
    }
}
