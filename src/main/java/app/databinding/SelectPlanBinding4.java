/*
 * Binds the plan selection screen: it collects forty-three views, sets their sizes and fixed
 * strings in a layout pass and fills eight text views from the SelectPlan held by its base. The
 * constructors split the array from i_2.g0 into base views, local aliases and mboundView fields,
 * clear their tags, then call i0 and e0, which sets dirty bit 2 and calls h0. Y takes and clears
 * the flags under the lock, reads the plan when bit 1 or 2 is set, runs the layout block only for
 * bit 2 and then writes the plan text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;
import app.helper.TextBinder;
import com.ixmero.spottour.ui.home.model.language.SelectPlan;
import com.ixmero.spottour.view.CommonToolbar;

public final class SelectPlanBinding4 extends SelectPlanBinding3 {
    /**
     * The toolbar, two header layouts and two lines get slots 38 to 42, the top of the 43-slot
     * array, and the constructor casts those slots for the base.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The e0 call at the end of the constructor replaces this -1 with 2, so the first pass sees
     * only bit 2.
     */
    public long mDirtyFlags = -1;
    /**
     * Each mboundView field holds the array slot its name ends in, so mboundView11 is slot 11;
     * together with the super call's slots these cover 0 to 42, each read once.
     */
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final CardView mboundView16;
    public final LinearLayout mboundView19;
    public final TextView mboundView2;
    public final TextView mboundView22;
    public final TextView mboundView23;
    public final LinearLayout mboundView24;
    public final CardView mboundView26;
    public final LinearLayout mboundView29;
    public final TextView mboundView31;
    public final TextView mboundView32;
    public final TextView mboundView33;
    public final TextView mboundView34;
    public final CardView mboundView35;
    public final LinearLayout mboundView36;
    public final View mboundView4;
    public final TextView mboundView5;
    public final LinearLayout mboundView7;
    public final RadioButton mboundView8;
    public final TextView mboundView9;

    // View ids mapped to their slot in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.tool_bar, 38);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.header_layout_1, 39);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.line_1, 40);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.header_layout_2, 41);
        VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.line_2, 42);
    }

    // This layout's names for views the base holds.
    private final LinearLayout planThreeLayout;
    private final LinearLayout planFourLayout;
    private final RadioButton radioFirst;
    private final RadioButton radioSecond;
    private final TextView textOne;
    private final TextView textTwo;
    private final TextView textThree;
    private final TextView textFour;
    private final TextView textFive;
    private final TextView textSix;
    private final TextView textSeven;
    private final TextView textEight;

    /**
     * 43 is the slot count passed to i_2.g0; the highest index the private constructor reads is
     * 42.
     */
    public SelectPlanBinding4(View rootView) {
        this(rootView, i_2.g0(rootView, 43, null, VIEW_IDS));
    }

    /**
     * Each cast names the view type the layout must have in that slot, and a mismatch throws
     * ClassCastException while the binding is built; the argument before the toolbar is null
     * rather than a slot.
     */
    private SelectPlanBinding4(View root, Object[] bindings) {
        super(root, (View) bindings[40], (View) bindings[42], (LinearLayout) bindings[39], (LinearLayout) bindings[41], (LinearLayout) bindings[15], (LinearLayout) bindings[25], (LinearLayout) bindings[0], (RadioButton) bindings[17], (RadioButton) bindings[27], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[37], (TextView) bindings[18], (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[30], (TextView) bindings[21], null, (CommonToolbar) bindings[38]);
        // The aliases are read from the base fields after super returns, so they point at the same
        // view objects; planFourLayout and footerLayout are one view.
        this.planThreeLayout = super.optionThreeLayout;
        this.planFourLayout = super.footerLayout;
        this.radioFirst = super.option1Btn;
        this.radioSecond = super.option2Btn;
        this.textOne = super.titleView;
        this.textTwo = super.textTitle1;
        this.textThree = super.textTitle2;
        this.textFour = super.textTitle3;
        this.textFive = super.textContentOne;
        this.textSix = super.textContentTwo;
        this.textSeven = super.textContentThree;
        this.textEight = super.textContentFour;
        this.planThreeLayout.setTag(null);
        this.planFourLayout.setTag(null);
        this.footerLayout.setTag(null);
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
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (CardView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (CardView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        // i0 and e0 run only after every field is assigned, so no field is still null when e0 is
        // called.
        i0(root);
        e0();
    }

    @Override
    public final void Y() {
        // The eight strings are read in one place so the text writes after the layout block can
        // use them.
        long dirtyFlags;
        String list3;
        String list1;
        String nextButton;
        String price1text;
        String price2text;
        String list4;
        String list2;
        String info;
        // Snapshot and clear happen together under the lock while the rest of Y runs outside it,
        // so a flag set during the pass stays pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The plan is read once into a local, so every getter and text write in this pass uses the
        // same object even if the base field changes meanwhile.
        SelectPlan selectPlan = this.selectPlan;
        // Mask 3 selects bit 1 or bit 2, so the first pass (flags 2) and a later pass with only
        // bit 1 both read the plan; with flags 0 every string stays null.
        if ((3 & dirtyFlags) != 0) {
            if (selectPlan != null) {
                list3 = selectPlan.getList3();
                list1 = selectPlan.getList1();
                nextButton = selectPlan.getNextButton();
                price1text = selectPlan.getPrice1Value();
                price2text = selectPlan.getPrice2Value();
                list4 = selectPlan.getList4();
                list2 = selectPlan.getList2();
                info = selectPlan.getInfo();
            } else {
                list3 = null;
                list1 = null;
                nextButton = null;
                price1text = null;
                price2text = null;
                list4 = null;
                list2 = null;
                info = null;
            }
        } else {
            list3 = null;
            list1 = null;
            nextButton = null;
            price1text = null;
            price2text = null;
            list4 = null;
            list2 = null;
            info = null;
        }
        // Bit 2 marks the one-time layout pass; bit 1 marks a changed plan
        if ((2 & dirtyFlags) != 0) {
            ViewBindings.setPaddingFromString(this.planThreeLayout, "4, 0, 4, 4");
            ViewBindings.setPaddingFromString(this.planFourLayout, "4, 0, 4, 4");
            // Margin and padding strings hold one, two, three or four numbers, for example "30"
            // for mboundView10 and "0, 10" for mboundView8.
            ViewBindings.setPaddingFromString(this.mboundView1, "0, 0, 0, 140");
            ViewBindings.setMarginsFromString(this.mboundView10, "30");
            // mboundView10, 19 and 29 each get height 500, mboundView7, 16 and 26 each get 140,
            // and mboundView35 and 36 each get 76.
            ViewBindings.setHeightScaled(this.mboundView10, 500.0f);
            ViewBindings.setTextSizeScaled(this.mboundView11, 20.0f);
            ViewBindings.setPaddingFromString(this.mboundView12, "0, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView12, 20.0f);
            ViewBindings.setPaddingFromString(this.mboundView13, "0, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView13, 20.0f);
            ViewBindings.setPaddingFromString(this.mboundView14, "0, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView14, 20.0f);
            ViewBindings.setHeightScaled(this.mboundView16, 140.0f);
            ViewBindings.setHeightScaled(this.mboundView19, 500.0f);
            ViewBindings.setPaddingFromString(this.mboundView2, "30, 30, 30, 30");
            ViewBindings.setTextSizeScaled(this.mboundView2, 28.0f);
            // These c2.q calls sit in the bit 2 block, so they run on the first pass and whenever
            // bit 2 is set again, never for bit 1 alone; each passes the view twice, a
            // json_SelectPlan string id and the json_SelectPlan_path string read through that
            // view's resources.
            androidx.fragment.app.c2.q(this.mboundView2, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Title1, this.mboundView2,
                    this.mboundView2.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setPaddingFromString(this.mboundView22, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView22, 20.0f);
            androidx.fragment.app.c2.q(this.mboundView22, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Price5, this.mboundView22,
                    this.mboundView22.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setPaddingFromString(this.mboundView23, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView23, 20.0f);
            // mboundView23 and mboundView33 are both given json_SelectPlan_Price7.
            androidx.fragment.app.c2.q(this.mboundView23, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Price7, this.mboundView23,
                    this.mboundView23.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setMarginsFromString(this.mboundView24, "0, 0, 30");
            ViewBindings.setHeightScaled(this.mboundView26, 140.0f);
            ViewBindings.setHeightScaled(this.mboundView29, 500.0f);
            ViewBindings.setPaddingFromString(this.mboundView31, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView31, 20.0f);
            androidx.fragment.app.c2.q(this.mboundView31, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Price4, this.mboundView31,
                    this.mboundView31.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setPaddingFromString(this.mboundView32, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView32, 20.0f);
            androidx.fragment.app.c2.q(this.mboundView32, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Price6, this.mboundView32,
                    this.mboundView32.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setPaddingFromString(this.mboundView33, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView33, 20.0f);
            androidx.fragment.app.c2.q(this.mboundView33, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Price7, this.mboundView33,
                    this.mboundView33.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setPaddingFromString(this.mboundView34, "30, 30, 30, 30");
            ViewBindings.setTextSizeScaled(this.mboundView34, 20.0f);
            ViewBindings.setMarginsFromString(this.mboundView35, "30, 30, 30, 30");
            ViewBindings.setHeightScaled(this.mboundView35, 76.0f);
            ViewBindings.setHeightScaled(this.mboundView36, 76.0f);
            ViewBindings.setMarginsFromString(this.mboundView4, "0, 20, 0, 20");
            ViewBindings.setPaddingFromString(this.mboundView5, "30, 30, 30, 20");
            ViewBindings.setTextSizeScaled(this.mboundView5, 28.0f);
            androidx.fragment.app.c2.q(this.mboundView5, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Title2, this.mboundView5,
                    this.mboundView5.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setHeightScaled(this.mboundView7, 140.0f);
            ViewBindings.setMarginsFromString(this.mboundView8, "0, 10");
            ViewBindings.setPaddingFromString(this.mboundView9, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.mboundView9, 20.0f);
            // radioFirst and radioSecond are the base's two option buttons under local names, and
            // both get the same margin string.
            ViewBindings.setMarginsFromString(this.radioFirst, "0, 0, 0, 10");
            ViewBindings.setMarginsFromString(this.radioSecond, "0, 0, 0, 10");
            ViewBindings.setPaddingFromString(this.textOne, "30, 0, 30, 30");
            ViewBindings.setTextSizeScaled(this.textOne, 24.0f);
            ViewBindings.setPaddingFromString(this.textTwo, "30, 0, 30, 30");
            ViewBindings.setTextSizeScaled(this.textTwo, 20.0f);
            ViewBindings.setTextSizeScaled(this.textThree, 26.0f);
            ViewBindings.setTextSizeScaled(this.textFour, 20.0f);
            // textFour and textFive get their string ids only in the layout pass, while textThree,
            // textSix and textSeven are filled from the plan below.
            androidx.fragment.app.c2.q(this.textFour, jp.lanrador.spotstamprally.R.string.json_SelectPlan_LightPlan, this.textFour,
                    this.textFour.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setTextSizeScaled(this.textFive, 20.0f);
            androidx.fragment.app.c2.q(this.textFive, jp.lanrador.spotstamprally.R.string.json_SelectPlan_StandardPlan, this.textFive,
                    this.textFive.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
            ViewBindings.setPaddingFromString(this.textSix, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.textSix, 20.0f);
            ViewBindings.setPaddingFromString(this.textSeven, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.textSeven, 20.0f);
            ViewBindings.setPaddingFromString(this.textEight, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.textEight, 20.0f);
            androidx.fragment.app.c2.q(this.textEight, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Price3, this.textEight,
                    this.textEight.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
        }
        // Uses the same mask as the read above, so the strings written are exactly those just
        // read; flags 2 runs this after the layout block, and flags 1 skips that block and only
        // rewrites these eight texts.
        if ((3 & dirtyFlags) != 0) {
            // list1 to list4 go to mboundView11 to 14 in order, info to mboundView34, nextButton
            // to textThree and the two price values to textSix and textSeven; the layout block
            // passes no string id for any of these eight.
            TextBinder.setText(this.mboundView11, list1);
            TextBinder.setText(this.mboundView12, list2);
            TextBinder.setText(this.mboundView13, list3);
            TextBinder.setText(this.mboundView14, list4);
            TextBinder.setText(this.mboundView34, info);
            TextBinder.setText(this.textThree, nextButton);
            TextBinder.setText(this.textSix, price1text);
            TextBinder.setText(this.textSeven, price2text);
        }
    }

    /**
     * True while any bit is pending, whether the layout bit 2 or bit 1.
     */
    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it drops a pending bit 1, but the plan text is still
            // written because a bit 2 pass also runs the mask-3 writes.
            this.mDirtyFlags = 2L;
        }
        h0();
    }
}
