/*
 * Holds the pop-up's views as final fields handed in by the caller, plus one word of dirty flags
 * guarded by the binding's own monitor. Y clears the flags, c0 reports whether any bit is set, and
 * e0 sets the bit 0x1 and then calls h0. All three read or write the flags only inside
 * synchronized (this), so a rebind request and a check from different threads see one consistent
 * value.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Binding of layout layout_ixritra_guide_pop_up (the photo book guide pop-up): two buttons, two
 * images, a panel and three texts. The layout binds no expressions, so nothing is applied on a
 * rebind.
 */
public final class PhotoBookGuideBinding extends i_2 {

    /** Views found by id: the button row at 7, the note text at 8 and the close image at 9. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are slot numbers; a SparseIntArray holds this int-to-int
        // map without boxing.
        viewsWithIds.put(R.id.layout_button, 7);
        viewsWithIds.put(R.id.tv_note, 8);
        viewsWithIds.put(R.id.img_close, 9);
    }

    public final Button button5;
    public final Button button6;
    public final ImageView imageView1;
    public final ImageView imageView9;
    public final RelativeLayout relativeLayout3;
    public final TextView textView8;
    public final TextView textView4;
    public final TextView textView2;
    /**
     * A value of 0x1 marks a pending rebind; the methods below touch it only while holding this
     * object's lock.
     */
    public long dirtyFlags;

    public PhotoBookGuideBinding(Object bindingComponent, View root, Button button5, Button button6,
                                 ImageView imageView1, ImageView imageView9, RelativeLayout relativeLayout3,
                                 TextView textView8, TextView textView4, TextView textView2) {
        super(bindingComponent, root, 0);
        this.button5 = button5;
        this.button6 = button6;
        this.imageView1 = imageView1;
        this.imageView9 = imageView9;
        this.relativeLayout3 = relativeLayout3;
        this.textView8 = textView8;
        this.textView4 = textView4;
        this.textView2 = textView2;
    }

    @Override
    public void Y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean c0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e0() {
        synchronized (this) {
            // This is an assignment, not an OR, so the single bit replaces whatever was set; h0
            // then runs after the lock is released.
            dirtyFlags = 0x1L;
        }
        h0();
    }
}
