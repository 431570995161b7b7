/*
 * Binds the plan selection screen: fixed sizes, paddings, margins and resource-based texts for
 * many views, plus seven texts read from the selectedPlan field. The constructors gather 56 views,
 * pass the named ones to SelectPlanBinding, keep the rest as mboundView fields and then call e0,
 * which sets bit 0x2. Y copies and clears the flags. Bit 0x2 runs the fixed styling and also the
 * plan texts, because the 0x3 mask includes it, while bit 0x1 alone reruns only the plan texts. c0
 * reports whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindings;
import app.helper.TextBinder;
import com.ixmero.spottour.ui.home.model.language.SelectPlan;
import com.ixmero.spottour.view.CommonToolbar;
import jp.lanrador.spotstamprally.R;

public final class SelectPlanBinding2 extends SelectPlanBinding {
    /**
     * Bit 0x2 asks for the fixed styling, and bit 0x1 on its own reruns only the plan texts. The
     * initial -1 is replaced by 0x2 when the constructor calls e0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds bindings[N] from the private constructor; for example,
     * mboundView22 is bindings[22].
     */
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final LinearLayout mboundView18;
    public final RadioButton mboundView19;
    public final TextView mboundView2;
    public final TextView mboundView20;
    public final LinearLayout mboundView21;
    public final TextView mboundView22;
    public final TextView mboundView23;
    public final TextView mboundView24;
    public final TextView mboundView25;
    public final CardView mboundView27;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView30;
    public final TextView mboundView33;
    public final TextView mboundView34;
    public final LinearLayout mboundView35;
    public final CardView mboundView37;
    public final ImageView mboundView4;
    public final LinearLayout mboundView40;
    public final TextView mboundView42;
    public final TextView mboundView43;
    public final TextView mboundView44;
    public final TextView mboundView45;
    public final CardView mboundView47;
    public final LinearLayout mboundView48;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final ImageView mboundView9;
    /**
     * Maps six view ids to indices 50 to 55. The constructor passes these to the superclass as the
     * toolbar (50), the two header layouts (51, 53), the two lines (52, 54) and the button layout
     * (55).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 50);
        sViewsWithIds.put(R.id.header_layout_1, 51);
        sViewsWithIds.put(R.id.line_1, 52);
        sViewsWithIds.put(R.id.header_layout_2, 53);
        sViewsWithIds.put(R.id.line_2, 54);
        sViewsWithIds.put(R.id.layout_button, 55);
    }

    public SelectPlanBinding2(View root) {
        // The 56 slots cover indices 0 to 55, and the largest, 55, is the layout_button entry in
        // sViewsWithIds.
        this(root, androidx.databinding.i_2.g0(root, 56, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private SelectPlanBinding2(View root, Object[] bindings) {
        // Indices 26 and 36 go to the superclass as layouts, 28 and 38 as radio buttons, and 17,
        // 46, 49, 29, 39, 31, 41 and 32 as text views. One argument just before the toolbar is
        // null.
        super(root, (View) bindings[52], (View) bindings[54],
                (LinearLayout) bindings[51], (LinearLayout) bindings[53],
                (LinearLayout) bindings[26], (LinearLayout) bindings[36],
                (LinearLayout) bindings[55], (RadioButton) bindings[28],
                (RadioButton) bindings[38], (TextView) bindings[17],
                (TextView) bindings[46], (TextView) bindings[49], (TextView) bindings[29],
                (TextView) bindings[39], (TextView) bindings[31], (TextView) bindings[41],
                (TextView) bindings[32], null, (CommonToolbar) bindings[50]);
        this.planLayoutThree.setTag(null);
        this.planLayoutFour.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Every index from 1 to 48 not already given to the superclass is cast, stored and
        // untagged from here on. Those given to the superclass are 17, 26, 28, 29, 31, 32, 36, 38,
        // 39, 41 and 46.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (CardView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (CardView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (CardView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // These fields were set by the superclass call above, so they are only untagged here.
        this.planLayoutThree.setTag(null);
        this.planLayoutFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        // e0 runs after every field is assigned, so bit 0x2 is pending only once all the views Y
        // touches exist.
        i0(root);
        e0();
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // Replaces the whole word with 0x2 rather than adding a bit. Both masks in Y include
            // 0x2, so this alone triggers both the styling and the plan texts.
            mDirtyFlags = 0x2L;
        }
        h0();
    }

    @Override
    public final boolean c0() {
        // Either bit, 0x1 or 0x2, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set while this pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all seven values come from the same plan object
        // even if the field is reassigned during the pass.
        SelectPlan selectPlanSelectedPlan = selectedPlan;
        java.lang.String selectPlanList1 = null;
        java.lang.String selectPlanPrice2Value = null;
        java.lang.String selectPlanList2 = null;
        java.lang.String selectPlanInfo = null;
        java.lang.String selectPlanList3 = null;
        java.lang.String selectPlanPrice1Value = null;
        java.lang.String selectPlanList4 = null;

        // Mask 0x3 matches either bit. For example, flags 0x2 from e0 give 0x2 & 0x3 = 0x2, so the
        // plan is read on the first pass too.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null plan, all seven strings stay null and are still passed to
            // TextBinder.bindText below.
            if (selectPlanSelectedPlan != null) {
                // read selectedPlan.list1
                selectPlanList1 = selectPlanSelectedPlan.getList1();
                // read selectedPlan.price2Value
                selectPlanPrice2Value = selectPlanSelectedPlan.getPrice2Value();
                // read selectedPlan.list2
                selectPlanList2 = selectPlanSelectedPlan.getList2();
                // read selectedPlan.info
                selectPlanInfo = selectPlanSelectedPlan.getInfo();
                // read selectedPlan.list3
                selectPlanList3 = selectPlanSelectedPlan.getList3();
                // read selectedPlan.price1Value
                selectPlanPrice1Value = selectPlanSelectedPlan.getPrice1Value();
                // read selectedPlan.list4
                selectPlanList4 = selectPlanSelectedPlan.getList4();
            }
        }
        // Only bit 0x2 runs this block. A pass with just 0x1 set skips it and leaves the styling
        // from an earlier pass in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // The string arguments are comma lists of one to four numbers, with or without spaces,
            // such as "30", "0, 10" and "0, 0, 30". How a short list maps to the sides is up to
            // ViewBindings.
            ViewBindings.setPadding(this.planLayoutThree, "4, 0, 4, 4");
            ViewBindings.setPadding(this.planLayoutFour, "4, 0, 4, 4");
            ViewBindings.setPadding(this.mboundView1, "0,0,0,140");
            ViewBindings.setMargin(this.mboundView10, "20,0,0,0");
            ViewBindings.setMargin(this.mboundView11, "0,0,0,0");
            // mboundView11 to 13 repeat the 28, 40 and 20 text sizes of mboundView6 to 8, using
            // Message4 to 6 in place of Message1 to 3.
            ViewBindings.setTextSize(this.mboundView11, 28);
            {
                // Each block like this reads a path string from the view's own resources. It then
                // passes the view, a message resource id, the view again and that path to c2.q.
                // Views 6, 7, 8, 11, 12, 13, 15 and labelThree use the CompensationContent path,
                // and the rest use the SelectPlan path.
                String ViewBindingtmpTextId = this.mboundView11.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView11, R.string.json_CompensationContent_Message4, this.mboundView11, ViewBindingtmpTextId);
            }
            ViewBindings.setMargin(this.mboundView12, "0,0,0,10");
            ViewBindings.setTextSize(this.mboundView12, 40);
            {
                String ViewBindingtmpTextId = this.mboundView12.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView12, R.string.json_CompensationContent_Message5, this.mboundView12, ViewBindingtmpTextId);
            }

            ViewBindings.setTextSize(this.mboundView13, 20);
            {
                String ViewBindingtmpTextId = this.mboundView13.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView13, R.string.json_CompensationContent_Message6, this.mboundView13, ViewBindingtmpTextId);
            }

            // mboundView14 shares the margin "30,30,30,15" with mboundView3, but pads only left
            // and right and is fixed at height 300.
            ViewBindings.setMargin(this.mboundView14, "30,30,30,15");
            ViewBindings.setPadding(this.mboundView14, "30,0,30,0");
            ViewBindings.setHeight(this.mboundView14, 300.0F);

            ViewBindings.setPadding(this.mboundView15, "30,30,30,0");
            ViewBindings.setTextSize(this.mboundView15, 20);
            {
                String ViewBindingtmpTextId = this.mboundView15.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView15, R.string.json_CompensationContent_Message7, this.mboundView15, ViewBindingtmpTextId);
            }

            ViewBindings.setPadding(this.mboundView16, "30, 30, 30, 20");
            ViewBindings.setTextSize(this.mboundView16, 28);
            {
                String ViewBindingtmpTextId = this.mboundView16.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView16, R.string.json_SelectPlan_Title1, this.mboundView16, ViewBindingtmpTextId);
            }

            // mboundView18, 27 and 37 share height 140, while 21, 30 and 40 share height 500.
            ViewBindings.setHeight(this.mboundView18, 140.0F);

            ViewBindings.setMargin(this.mboundView19, "0, 10");
            ViewBindings.setPadding(this.mboundView2, "30, 30, 30, 0");
            ViewBindings.setTextSize(this.mboundView2, 28);
            {
                String ViewBindingtmpTextId = this.mboundView2.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView2, R.string.json_SelectPlan_Title2, this.mboundView2, ViewBindingtmpTextId);
            }

            ViewBindings.setPadding(this.mboundView20, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView20, 20);

            ViewBindings.setMargin(this.mboundView21, "30");
            ViewBindings.setHeight(this.mboundView21, 500.0F);

            // mboundView22 to 25 get fixed sizes here and receive list1 to list4 at the end of Y.
            // View 22 has no padding, and the other three use "0, 20, 20, 20".
            ViewBindings.setTextSize(this.mboundView22, 20);
            ViewBindings.setPadding(this.mboundView23, "0, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView23, 20);
            ViewBindings.setPadding(this.mboundView24, "0, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView24, 20);
            ViewBindings.setPadding(this.mboundView25, "0, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView25, 20);

            ViewBindings.setHeight(this.mboundView27, 140.0F);

            ViewBindings.setMargin(this.mboundView3, "30,30,30,15");
            ViewBindings.setPadding(this.mboundView3, "30,30,30,30");
            // This view and views 21 and 40 get heights without widths. Only the image views 4 and
            // 9 get both, at 90 by 90.
            ViewBindings.setHeight(this.mboundView30, 500.0F);

            ViewBindings.setPadding(this.mboundView33, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView33, 20);
            {
                String ViewBindingtmpTextId = this.mboundView33.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView33, R.string.json_SelectPlan_Price5, this.mboundView33, ViewBindingtmpTextId);
            }

            // mboundView34 and mboundView44 both use Price7, while 33 uses Price5, 42 Price4, 43
            // Price6 and labelEight Price3.
            ViewBindings.setPadding(this.mboundView34, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView34, 20);
            {
                String ViewBindingtmpTextId = this.mboundView34.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView34, R.string.json_SelectPlan_Price7, this.mboundView34, ViewBindingtmpTextId);
            }

            ViewBindings.setMargin(this.mboundView35, "0, 0, 30");
            ViewBindings.setHeight(this.mboundView37, 140.0F);

            ViewBindings.setHeight(this.mboundView4, 90.0F);
            ViewBindings.setWidth(this.mboundView4, 90.0F);
            ViewBindings.setHeight(this.mboundView40, 500.0F);

            ViewBindings.setPadding(this.mboundView42, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView42, 20);
            {
                String ViewBindingtmpTextId = this.mboundView42.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView42, R.string.json_SelectPlan_Price4, this.mboundView42, ViewBindingtmpTextId);
            }

            ViewBindings.setPadding(this.mboundView43, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView43, 20);
            {
                String ViewBindingtmpTextId = this.mboundView43.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView43, R.string.json_SelectPlan_Price6, this.mboundView43, ViewBindingtmpTextId);
            }
            ViewBindings.setPadding(this.mboundView44, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.mboundView44, 20);
            {
                String ViewBindingtmpTextId = this.mboundView44.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.mboundView44, R.string.json_SelectPlan_Price7, this.mboundView44, ViewBindingtmpTextId);
            }

            // mboundView45 receives the plan's info at the end of Y; here it is only padded and
            // sized.
            ViewBindings.setPadding(this.mboundView45, "30, 30, 30, 30");
            ViewBindings.setTextSize(this.mboundView45, 20);

            // mboundView47 is a card padded 30 on all four sides and, like mboundView48, fixed at
            // height 76.
            ViewBindings.setPadding(this.mboundView47, "30,30,30,30");
            ViewBindings.setHeight(this.mboundView47, 76.0F);

            ViewBindings.setHeight(this.mboundView48, 76.0F);

            ViewBindings.setMargin(this.mboundView5, "20,0,0,0");
            ViewBindings.setMargin(this.mboundView6, "0,0,0,0");
            ViewBindings.setTextSize(this.mboundView6, 28);
            {
                String ViewBindingtmpTextId = this.mboundView6.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView6, R.string.json_CompensationContent_Message1, this.mboundView6, ViewBindingtmpTextId);
            }

            ViewBindings.setMargin(this.mboundView7, "0,0,0,10");
            ViewBindings.setTextSize(this.mboundView7, 40);
            {
                String ViewBindingtmpTextId = this.mboundView7.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView7, R.string.json_CompensationContent_Message2, this.mboundView7, ViewBindingtmpTextId);
            }

            ViewBindings.setTextSize(this.mboundView8, 20);
            {
                String ViewBindingtmpTextId = this.mboundView8.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.mboundView8, R.string.json_CompensationContent_Message3, this.mboundView8, ViewBindingtmpTextId);
            }

            ViewBindings.setHeight(this.mboundView9, 90.0F);
            ViewBindings.setWidth(this.mboundView9, 90.0F);
            // planLayoutThree and planLayoutFour get both the padding set at the top of this block
            // and a bottom margin of 10.
            ViewBindings.setMargin(this.planLayoutThree, "0, 0, 0, 10");
            ViewBindings.setMargin(this.planLayoutFour, "0, 0, 0, 10");
            // labelOne and labelTwo are only padded and sized; Y sets no text for them.
            ViewBindings.setPadding(this.labelOne, "30, 0, 30, 30");
            ViewBindings.setTextSize(this.labelOne, 20);
            ViewBindings.setPadding(this.labelTwo, "30,30,30,30");
            ViewBindings.setTextSize(this.labelTwo, 20);
            // labelThree, at size 26, is the only view here not sized 20, 28 or 40, and its text
            // comes from the CompensationContent button message.
            ViewBindings.setTextSize(this.labelThree, 26);
            {
                String ViewBindingtmpTextId = this.labelThree.getResources().getString(R.string.json_CompensationContent_path);
                androidx.fragment.app.c2.q(this.labelThree, R.string.json_CompensationContent_button, this.labelThree, ViewBindingtmpTextId);
            }
            ViewBindings.setTextSize(this.labelFour, 20);
            {
                String ViewBindingtmpTextId = this.labelFour.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.labelFour, R.string.json_SelectPlan_LightPlan, this.labelFour, ViewBindingtmpTextId);
            }
            ViewBindings.setTextSize(this.labelFive, 20);
            {
                String ViewBindingtmpTextId = this.labelFive.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.labelFive, R.string.json_SelectPlan_StandardPlan, this.labelFive, ViewBindingtmpTextId);
            }

            // labelSix and labelSeven are styled here and receive price1Value and price2Value from
            // the plan below. labelEight instead gets the fixed Price3 text.
            ViewBindings.setPadding(this.labelSix, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelSix, 20);
            ViewBindings.setPadding(this.labelSeven, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelSeven, 20);

            ViewBindings.setPadding(this.labelEight, "20, 20, 20, 20");
            ViewBindings.setTextSize(this.labelEight, 20);
            {
                String ViewBindingtmpTextId = this.labelEight.getResources().getString(R.string.json_SelectPlan_path);
                androidx.fragment.app.c2.q(this.labelEight, R.string.json_SelectPlan_Price3, this.labelEight, ViewBindingtmpTextId);
            }
        }
        // When 0x2 is set, this runs in the same pass as the styling block. With only 0x1 set,
        // these seven calls are the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each list string goes to the view in the same order, list1 to mboundView22 through
            // list4 to mboundView25. The values are null when selectedPlan was null.
            TextBinder.bindText(this.mboundView22, selectPlanList1);
            TextBinder.bindText(this.mboundView23, selectPlanList2);
            TextBinder.bindText(this.mboundView24, selectPlanList3);
            TextBinder.bindText(this.mboundView25, selectPlanList4);
            TextBinder.bindText(this.mboundView45, selectPlanInfo);
            TextBinder.bindText(this.labelSix, selectPlanPrice1Value);
            TextBinder.bindText(this.labelSeven, selectPlanPrice2Value);
        }
    }
}
