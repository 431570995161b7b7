/*
 * Multi-purpose callback whose instances share only the int type field, and only get() reads it.
 * get() picks by type a Boolean, Integer, Long or String, which it reads after calling get() on a
 * static field. The other methods cover separate jobs. They log profile-install result codes,
 * choose between a local and a remote version, and compute and animate tab indicator bounds. They
 * also check that a phone number's digit groups appear in order in a piece of text, and pass
 * throwables to RxJava's global error hook. The rest return a fixed task, an empty TreeMap or the
 * wall clock.
 */
package app.registry;

import app.callback.Callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.logging.LogSink;

import app.tabs.TabContentView;

import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.material.internal.c0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.m_2;

import app.math.MathUtils;

import app.phone.Leniency;
import app.phone.PhoneNumberInfo;
import app.phone.PhonePatterns;
import app.phone.PhoneUtil;
import app.phone.RegionMetadata;

import okio.Path;

import app.version.VersionResult;

import app.profile.internal.ProfileConstants;

import java.io.Serializable;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import app.io.Sink;

import app.emit.Emitter;

import app.inject.Provider;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.support.Formatter;
import app.support.VersionSource;

import app.observe.Observer;

import app.error.ErrorWrapper;

import app.subscribe.Subscriber;

import kotlin.text.StringsKt;

import app.report.Reporter;

import com.google.android.gms.tasks.Task;
import app.task.TaskSource;

import app.promise.Promises;

public class ProfileInstallerCallback implements Provider, Callback, m_2, Leniency, Sink, Emitter, Formatter,
    Observer, Reporter, Subscriber, TaskSource {
    // selects which value get() supplies
    public final int type;

    public ProfileInstallerCallback(int i) {
        this.type = i;
    }

    /**
     * Returns true when the entry name does not end with ".class", compared without regard to
     * case: "a.CLASS" gives false and "a.txt" gives true.
     */
    public static final boolean isClassFile(Path profileEntry) {
        Path entry = ProfileConstants.defaultEntry;
        String name = profileEntry.name();
        return !StringsKt.endsWith(name, ".class", true);
    }

    /**
     * A null view gives an empty RectF. A full-width indicator, or a view that is not a
     * TabContentView, gives the view's own bounds. Otherwise the method returns a box sized to the
     * content and centred in the tab.
     */
    public static RectF getIndicatorRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabContentView)) {
            TabContentView tabView = (TabContentView) view;
            int max = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) c0_2.g(tabView.getContext(), 24);
            // The content width is raised to minWidth when it is narrower, so a short label still
            // gets an indicator at least that wide.
            if (max < minWidth) {
                max = minWidth;
            }
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            // The horizontal edges are centerX minus and plus half the width: a tab spanning 100
            // to 300 with width 80 gives centerX 200 and edges 160 and 240.
            int halfWidth = max / 2;
            // The top sits half the content height above the vertical centre; a tab from 0 to 48
            // with content height 20 gives 24 - 10 = 14.
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = centerX / 2 + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Each case first calls get() on one static field and then reads a value from another. The
     * returned type differs by case, so a caller must know which type its type code yields.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 14:
                z8_2.b.get();
                return (Boolean) b9_2.d.a();
            case 15:
                j7_2.b.get();
                return (Boolean) l7_2.b.a();
            // Long values in these cases are narrowed with an int cast, which keeps only the low
            // 32 bits: 4294967301 (2^32 + 5) becomes 5, and a null would throw when unboxed.
            case 16:
                s6_2.b.get();
                return Integer.valueOf((int) ((Long) u6_2.U.a()).longValue());
            case 17:
                s6_2.b.get();
                return Integer.valueOf((int) ((Long) u6_2.T.a()).longValue());
            case 18:
                s6_2.b.get();
                return (Long) u6_2.N.a();
            case 19:
                s6_2.b.get();
                return (Long) u6_2.O.a();
            case 20:
                s6_2.b.get();
                return Integer.valueOf((int) ((Long) u6_2.m.a()).longValue());
            case 21:
                s6_2.b.get();
                return Integer.valueOf((int) ((Long) u6_2.q.a()).longValue());
            case 22:
                s6_2.b.get();
                return Integer.valueOf((int) ((Long) u6_2.v.a()).longValue());
            case 23:
                s6_2.b.get();
                return (String) u6_2.J.a();
            case 24:
                u8_2.b.get();
                return (Boolean) w8_2.a.a();
            case 25:
                k7_2.b.get();
                return (Boolean) m7_2.b.a();
            // Any type outside 14 to 25 ends up here, including values below 14.
            default:
                g9_2.b.get();
                return (Boolean) i9_2.e.a();
        }
    }

    /**
     * The argument must be a Throwable; it is wrapped in ErrorWrapper before
     * RxJavaPlugins.onError, so the global handler receives the wrapper rather than the raw
     * throwable.
     */
    @Override
    public void accept(Object obj) {
        RxJavaPlugins.onError(new ErrorWrapper((Throwable) obj));
    }

    /**
     * Turns a result code into its name and logs it under the "ProfileInstaller" tag; any code
     * without a case, such as 0 or 9, logs an empty message.
     */
    @Override
    public void onResultReceived(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            // The default label sits before cases 10 and 11, but Java still matches those by
            // value, and every case ends in break, so this order changes nothing.
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 log at error level with serializable cast to Throwable, so for
        // those codes the caller must pass a Throwable or null; for every other code the argument
        // is ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, which can jump when the device clock
     * changes.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public void handleBitmap(Bitmap bitmap, LogSink logSink) {
    }

    /**
     * Stores both versions and sets selection from them: local 3 and remote 5 give 1; 5 and 5 give
     * -1 (a tie favours local); 2 and 0 give -1; 0 and 0 give 0.
     */
    @Override
    public VersionResult selectVersion(Context context, String str, VersionSource versionSource) {
        VersionResult result = new VersionResult();
        result.localVersion = versionSource.getLocalVersion(context, str);
        int i = 1;
        int remote = versionSource.getRemoteVersion(context, str, true);
        result.remoteVersion = remote;
        if (result.localVersion != 0 || remote != 0) {
            if (result.localVersion >= remote) {
                i = -1;
            }
        } else {
            i = 0;
        }
        result.selection = i;
        return result;
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onComplete() {
    }

    /**
     * Both views' indicator rectangles are truncated to int. Their left edges and right edges go
     * to MathUtils.lerp with f, and the drawable keeps its current top and bottom.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF startRect = getIndicatorRect(tabLayout, view);
        RectF endRect = getIndicatorRect(tabLayout, view2);
        drawable.setBounds(MathUtils.lerp((int) startRect.left, f, (int) endRect.left), drawable.getBounds().top, MathUtils.lerp((int) startRect.right, f, (int) endRect.right), drawable.getBounds().bottom);
    }

    /**
     * Checks that the groups in strArr occur in sb in order. Each search starts where the previous
     * match ended, and the method returns false as soon as a group is missing.
     */
    @Override
    public boolean verify(PhoneUtil phoneUtil, PhoneNumberInfo phoneNumberInfo, StringBuilder sb, String[] strArr) {
        Pattern pattern = PhonePatterns.separatorPattern;
        String nationalPrefixForParsing;
        int length = 0;
        // Unless countryCodeSource is 4, the search starts just past the first occurrence of the
        // country code digits. For "+1 650 253 0000" with country code 1, "1" is found at index 1,
        // so the search starts at 2. "650" then ends at 6, "253" at 10 and "0000" at 15.
        if (phoneNumberInfo.countryCodeSource != 4) {
            String num = Integer.toString(phoneNumberInfo.countryCode);
            length = sb.indexOf(num) + num.length();
        }
        for (int i = 0; i < strArr.length; i++) {
            int indexOf = sb.indexOf(strArr[i], length);
            if (indexOf < 0) {
                return false;
            }
            length = indexOf + strArr[i].length();
            // This check runs only after the first group and only when text remains. If the region
            // has a national prefix for parsing and a digit follows that group directly, the
            // result is decided here. It is true when sb, from the group's start, begins with
            // PhoneUtil.formatNumber's output.
            if (i == 0 && length < sb.length()) {
                String regionForCountryCode = phoneUtil.getRegionForCountryCode(phoneNumberInfo.countryCode);
                RegionMetadata regionMetadata = phoneUtil.getRegionMetadata(regionForCountryCode);
                // An unknown region is logged as a warning, with "null" written for a null region
                // code, and is treated as having no prefix, so the group-by-group check goes on.
                if (regionMetadata == null) {
                    Logger logger = PhoneUtil.logger;
                    Level level = Level.WARNING;
                    StringBuilder message = new StringBuilder("Invalid or missing region code (");
                    if (regionForCountryCode == null) {
                        regionForCountryCode = "null";
                    }
                    message.append(regionForCountryCode);
                    message.append(") provided.");
                    logger.log(level, message.toString());
                    nationalPrefixForParsing = null;
                } else {
                    nationalPrefixForParsing = regionMetadata.nationalPrefixForParsing;
                    // An empty prefix counts as none, and otherwise every "~" is removed before
                    // the null test below.
                    if (nationalPrefixForParsing.length() == 0) {
                        nationalPrefixForParsing = null;
                    } else {
                        nationalPrefixForParsing = nationalPrefixForParsing.replace("~", "");
                    }
                }
                // charAt is within range here because length < sb.length() was checked before
                // entering this block.
                if (nationalPrefixForParsing != null && Character.isDigit(sb.charAt(length))) {
                    String formatNumber = PhoneUtil.formatNumber(phoneNumberInfo);
                    return sb.substring(length - strArr[i].length()).startsWith(formatNumber);
                }
            }
        }
        // Whatever follows the last matched group must contain the extension, so the extension was
        // not used up matching the last group.
        return sb.substring(length).contains(phoneNumberInfo.number.getExtension());
    }

    /**
     * Ignores its input and returns the task from Promises.just(Boolean.TRUE) on every call.
     */
    @Override
    public Task then(Object obj) {
        return Promises.just(Boolean.TRUE);
    }

    /**
     * Returns a new empty TreeMap on each call, so no two callers share a map.
     */
    @Override
    public Object s() {
        return new TreeMap();
    }
}
