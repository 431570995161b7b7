/*
 * Gathers many unrelated callbacks in one class. The kind chosen at construction decides which
 * value the no-argument invoke returns and whether toString reports EmptyAction; every other
 * interface method behaves the same for all kinds. The static handleDeleteSurroundingText widens a
 * delete around the cursor to cover whole emoji spans and runs it in one batch edit. write copies
 * a GIF resource's raw bytes to a file, handleFailure rethrows the failure unchanged, and get and
 * construct each return a new executor dispatcher or a new concurrent sorted map.
 */
package app.mapper2;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.emoji2.text.EmojiSpan;

import app.cache.BoundedCache;
import app.catalog.CatalogReader;
import app.encoding.DataWriter;
import app.encoding.ResourceWriter;
import app.encoding.WriteOptions;
import app.ephemeral.EphemeralValue;
import app.executor.ExecutorDispatcher;
import app.failure.FailureException;
import app.failure.FailureHandler;
import app.gif.GifFrameSource;
import app.gif.GifImage;
import android.view.inputmethod.InputConnection;
import app.io.ByteBufferFiles;
import app.mapping.Mapper;
import app.resolve.ResolvePolicy;
import app.resolve.ResourceResolver;
import com.bumptech.glide.load.engine.Resource;
import app.supplier.ValueSupplier;
import io.reactivex.rxjava3.functions.Action;
import app.task.Task;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.d7;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

public final class SaveInsuranceDateUseCase implements Mapper, DataWriter, ObjectConstructor, ValueSupplier, CatalogReader,
        ResourceWriter, FailureHandler, ResolvePolicy, Action, Task {

    /**
     * Selects the invoke branch: 14 to 25 each have their own case, and every other value falls to
     * the default. It also selects toString's text, where 28 gives EmptyAction.
     */
    public final int kind;

    public SaveInsuranceDateUseCase(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1 matches no invoke case, so invoke returns the default branch's flag.
     */
    public SaveInsuranceDateUseCase() {
        this.kind = 1;
        new BoundedCache(25);
    }

    /**
     * Deletes text around the collapsed selection, widening the range so that
     * no emoji span is cut in half. When {@code inCodePoints} is set, the lengths
     * count code points instead of chars.
     */
    public static boolean handleDeleteSurroundingText(InputConnection editor, Editable editable, int beforeLength,
            int afterLength, boolean inCodePoints) {
        int end;
        // Missing text or a negative length returns false without changing the text.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled. A range selection, or a missing selection reported
        // as -1, returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Walks backward counting code points: an ordinary char counts as one, and a low
            // surrogate counts only together with the high surrogate before it. Example: with "a"
            // followed by a surrogate pair, cursor at 3 and beforeLength 2, the walk passes the
            // low half, then the high half (count 1), then "a" (count 2), ending at start 0.
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            backward: {
                if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                    invalidBefore: while (true) {
                        boolean waitingForHighSurrogate = false;
                        while (true) {
                            if (remainingBefore == 0) {
                                break backward;
                            }
                            // Running past the beginning is allowed and clamps start to 0, unless
                            // half of a pair is still waiting for its high surrogate.
                            if (--selectionStart < 0) {
                                if (waitingForHighSurrogate) {
                                    break invalidBefore;
                                }
                                selectionStart = 0;
                                break backward;
                            }
                            char charAt = editable.charAt(selectionStart);
                            if (waitingForHighSurrogate) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    break invalidBefore;
                                }
                                remainingBefore--;
                                break;
                            }
                            if (!Character.isSurrogate(charAt)) {
                                remainingBefore--;
                                continue;
                            }
                            if (Character.isHighSurrogate(charAt)) {
                                // A high surrogate met first while walking backward has no low
                                // half in the counted range, so the sequence is treated as
                                // invalid.
                                break invalidBefore;
                            }
                            waitingForHighSurrogate = true;
                        }
                    }
                }
                // Reached only through an invalid surrogate sequence or an out-of-range cursor. -1
                // makes the method return false.
                selectionStart = -1;
            }
            // The forward walk mirrors the backward one: selectionEnd moves one char for each
            // ordinary char and two chars for each valid surrogate pair.
            int remainingAfter = Math.max(afterLength, 0);
            end = editable.length();
            forward: {
                if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                    invalidAfter: while (true) {
                        boolean waitingForLowSurrogate = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                // end takes the walked position. If the walk instead reaches the
                                // end of the text, end stays at editable.length().
                                end = selectionEnd;
                                break forward;
                            }
                            if (selectionEnd >= end) {
                                if (waitingForLowSurrogate) {
                                    break invalidAfter;
                                }
                                break forward;
                            }
                            char charAt2 = editable.charAt(selectionEnd);
                            if (waitingForLowSurrogate) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    break invalidAfter;
                                }
                                remainingAfter--;
                                selectionEnd++;
                                break;
                            }
                            if (!Character.isSurrogate(charAt2)) {
                                remainingAfter--;
                                selectionEnd++;
                                continue;
                            }
                            if (Character.isLowSurrogate(charAt2)) {
                                break invalidAfter;
                            }
                            selectionEnd++;
                            waitingForLowSurrogate = true;
                        }
                    }
                }
                // -1 marks an unpaired surrogate or an out-of-range cursor after the selection.
                end = -1;
            }
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // Char mode only clamps the lengths. Cursor 5 with beforeLength 10 gives start 0, and
            // end is capped at the text length.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Only ranges touching an EmojiSpan are deleted here. Without one, the method returns
        // false and deletes nothing.
        EmojiSpan[] spans = editable.getSpans(selectionStart, end, EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Each overlapping span widens the range to its own bounds so no emoji is split. Example:
        // cursor 6, beforeLength 1, and a span over 4..6 give start 5 and end 6, which widen to 4
        // and 6, so chars 4..6 are deleted.
        for (EmojiSpan span : spans) {
            selectionStart = Math.min(editable.getSpanStart(span), selectionStart);
            end = Math.max(editable.getSpanEnd(span), end);
        }
        // The bounds are clamped to the text once more before deleting.
        int deleteStart = Math.max(selectionStart, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The delete runs inside a single batch edit on the InputConnection, so it is applied as
        // one change.
        editor.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        editor.endBatchEdit();
        return true;
    }

    @Override
    public final Object invoke() {
        // Each case first calls get on a paired holder and then reads one value. Boolean and Long
        // results go through getClass, so a null throws NullPointerException instead of being
        // returned; the String cases return a null unchanged.
        switch (this.kind) {
            case 14:
                {
                    e7_2.b.get();
                    Boolean flag = (Boolean) g7_2.a.a();
                    flag.getClass();
                    return flag;
                }
            case 15:
                {
                    d7.b.get();
                    Boolean flag = (Boolean) f7_2.c.a();
                    flag.getClass();
                    return flag;
                }
            case 16:
                {
                    p7_2.b.get();
                    Boolean flag = (Boolean) r7_2.b.a();
                    flag.getClass();
                    return flag;
                }
            case 17:
                {
                    y6_2.b.get();
                    Boolean flag = (Boolean) a7_2.a.a();
                    flag.getClass();
                    return flag;
                }
            case 18:
                {
                    s6_2.b.get();
                    return (String) u6_2.c0.a();
                }
            case 19:
                {
                    s6_2.b.get();
                    Long value = (Long) u6_2.F.a();
                    value.getClass();
                    return value;
                }
            case 20:
                {
                    s6_2.b.get();
                    Long value = (Long) u6_2.X.a();
                    value.getClass();
                    return value;
                }
            case 21:
                {
                    s6_2.b.get();
                    Long value = (Long) u6_2.e.a();
                    value.getClass();
                    return value;
                }
            case 22:
                {
                    s6_2.b.get();
                    Long value = (Long) u6_2.M.a();
                    value.getClass();
                    return value;
                }
            case 23:
                {
                    s6_2.b.get();
                    return (String) u6_2.j.a();
                }
            case 24:
                {
                    s6_2.b.get();
                    Boolean flag = (Boolean) u6_2.c.a();
                    flag.getClass();
                    return flag;
                }
            case 25:
                {
                    s6_2.b.get();
                    // The Long is narrowed to int, which wraps out-of-range values: 4294967297
                    // becomes 1.
                    return (int) ((Long) u6_2.R.a()).longValue();
                }
            // Any kind outside 14 to 25, including the default kind 1, ends here.
            default:
                {
                    g9_2.b.get();
                    Boolean flag = (Boolean) i9_2.c.a();
                    flag.getClass();
                    return flag;
                }
        }
    }

    @Override
    public final Object handleFailure(FailureException failure) {
        // Throwing and catching the failure passes it to rethrowUnchecked unchanged.
        // rethrowUnchecked always throws, so the outer throw only lets the method end without a
        // return value.
        try {
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public final int resolveDefaultImageOrientation(Context context, String name) {
        return ResourceResolver.resolveDefault(context, name);
    }

    @Override
    public final Object readCatalog(EphemeralValue value) {
        return value.ephemeralValueCatalog;
    }

    @Override
    public final int resolveResource(Context context, String name, boolean flag) {
        return ResourceResolver.resolve(context, name, flag);
    }

    @Override
    public final int getEncodeStrategy(WriteOptions options) {
        return 1;
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread executor wrapped in a new ExecutorDispatcher.
        return new ExecutorDispatcher(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public final boolean write(Object data, File file, WriteOptions options) {
        // data must be a Resource holding a GifImage whose frame source is a GifFrameSource, or
        // one of these casts throws.
        GifImage image = (GifImage) ((Resource) data).get();
        try {
            // The read-only view has its own position, so the decoder's buffer is left as it was.
            // The stored bytes are written as they are, not re-encoded from frames.
            ByteBufferFiles.toFile(((GifFrameSource) image.state.frameSource).decoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // An IOException returns false. The warning is logged only when the GifEncoder tag
            // allows level 5, which is Log.WARN.
            if (!Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object construct() {
        // Each call returns a new ConcurrentSkipListMap, a sorted map that can be used across
        // threads.
        return new ConcurrentSkipListMap<>();
    }

    public final String toString() {
        switch (this.kind) {
            case 28:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    // Lets a checked throwable escape without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is unchecked, so the original
        // throwable is thrown as it is, whether it is checked or not.
        throw (T) thrown;
    }
}
