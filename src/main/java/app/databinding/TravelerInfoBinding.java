/*
 * Binds a traveler-details form whose bindings are all fixed values, with no data object read. The
 * constructor takes views from a position-indexed array, passes 11 to RadioOptionsBinding, keeps
 * 13 more as its own fields and ends with invalidateAll. A single flag bit drives executeBindings,
 * which sends margin strings, paddings, heights and text sizes through ViewBindings to both its
 * own and inherited views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;
import app.binding.ViewBindings;

public final class TravelerInfoBinding extends RadioOptionsBinding {

    /**
     * Maps 17 layout ids, from the name-kana fields through the purpose button, to binding
     * positions 25 to 41.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layout_name_kana, 25);
        VIEW_IDS.put(R.id.txt_family_name_kana, 26);
        VIEW_IDS.put(R.id.txt_first_name_kana, 27);
        VIEW_IDS.put(R.id.btn_select_year, 28);
        VIEW_IDS.put(R.id.btn_select_month, 29);
        VIEW_IDS.put(R.id.btn_select_day, 30);
        VIEW_IDS.put(R.id.rdo_group, 31);
        VIEW_IDS.put(R.id.txt_postal_code, 32);
        VIEW_IDS.put(R.id.txt_state, 33);
        VIEW_IDS.put(R.id.txt_city, 34);
        VIEW_IDS.put(R.id.txt_house, 35);
        VIEW_IDS.put(R.id.txt_building, 36);
        VIEW_IDS.put(R.id.txt_phone_1, 37);
        VIEW_IDS.put(R.id.txt_phone_2, 38);
        VIEW_IDS.put(R.id.txt_phone_3, 39);
        VIEW_IDS.put(R.id.txt_destination, 40);
        VIEW_IDS.put(R.id.btn_purpose, 41);
    }

    public final LinearLayout birthdateLayout;

    public final View dividerOne;

    public final View headerDivider;

    public final TextView headerText2;

    public final View indicatorView;

    public final LinearLayout purposeLayout;


    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1. executeBindings
     * tests only bit 1 and clears the whole value.
     */
    public long dirtyFlags = -1;

    public final View postalDivider;

    public final TextView postalNoteText;

    public final View radioDotFour;

    public final View radioDotOne;

    public final View radioDotThree;

    public final View radioDotTwo;

    public final TextView requiredText;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps an invalidateAll that arrives mid-pass for the
        // next pass instead of erasing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every call here passes constants, so this block's effect depends only on whether bit 1
        // was set. Margin strings appear in one-, two- and four-number forms ("10", "0, 40", "0,
        // 0, 0, 20").
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.setMarginsFromString(this.titleText4, "0, 40");
            ViewBindings.setTextSizeScaled(this.titleText4, 24.0f);
            ViewBindings.setHeightScaled(this.firstDivider, 20.0f);
            ViewBindings.setHeightScaled(this.secondDivider, 20.0f);
            ViewBindings.setMarginsFromString(this.headerText2, "0, 20");
            ViewBindings.setTextSizeScaled(this.headerText2, 24.0f);
            ViewBindings.setMarginsFromString(this.birthdateLayout, "0, 0, 0, 20");
            ViewBindings.setHeightScaled(this.dividerOne, 20.0f);
            ViewBindings.setMarginsFromString(this.purposeLayout, "0, 30");
            ViewBindings.setHeightScaled(this.radioDotOne, 10.0f);
            ViewBindings.setHeightScaled(this.radioDotTwo, 10.0f);
            ViewBindings.setHeightScaled(this.radioDotThree, 10.0f);
            ViewBindings.setHeightScaled(this.radioDotFour, 10.0f);
            ViewBindings.setHeightScaled(this.headerDivider, 20.0f);
            ViewBindings.setTextSizeScaled(this.requiredText, 20.0f);
            ViewBindings.setHeightScaled(this.indicatorView, 18.0f);
            ViewBindings.setMarginsFromString(this.postalNoteText, "0, 30");
            ViewBindings.setTextSizeScaled(this.postalNoteText, 24.0f);
            ViewBindings.setHeightScaled(this.postalDivider, 20.0f);
            // firstLabel and secondLabel receive padding "20", whereas headerText, thirdLabel and
            // fourthLabel receive margin strings.
            ViewBindings.setPaddingFromString(this.firstLabel, "20");
            ViewBindings.setTextSizeScaled(this.firstLabel, 24.0f);
            ViewBindings.setPaddingFromString(this.secondLabel, "20");
            ViewBindings.setTextSizeScaled(this.secondLabel, 24.0f);
            ViewBindings.setTextSizeScaled(this.firstRadio, 24.0f);
            ViewBindings.setTextSizeScaled(this.secondRadio, 24.0f);
            ViewBindings.setMarginsFromString(this.headerText, "0, 30");
            ViewBindings.setTextSizeScaled(this.headerText, 24.0f);
            ViewBindings.setMarginsFromString(this.footerText, "10");
            ViewBindings.setTextSizeScaled(this.footerText, 24.0f);
            ViewBindings.setMarginsFromString(this.thirdLabel, "0, 30");
            ViewBindings.setTextSizeScaled(this.thirdLabel, 24.0f);
            ViewBindings.setMarginsFromString(this.fourthLabel, "0, 20");
            ViewBindings.setTextSizeScaled(this.fourthLabel, 24.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until the first pass, because the constructor ends with
        // invalidateAll.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes the one bit executeBindings checks; requestRebind then runs after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public TravelerInfoBinding(View view) {
        // Passes the root, 42 and VIEW_IDS to i_2.g0 and forwards the resulting array to the
        // private constructor.
        this(view, i_2.g0(view, 42, null, VIEW_IDS));
    }

    // Receives the layout's views indexed by binding position.
    private TravelerInfoBinding(View view, Object[] mapBindings) {
        // These 11 entries must be cast and ordered to match RadioOptionsBinding's parameters;
        // index 12 comes before 11 for the two RadioButtons. A wrong index shows up as
        // ClassCastException or as a view landing in the wrong field.
        super(null, view, (TextView) mapBindings[20], (View) mapBindings[23], (View) mapBindings[24],
                (RadioButton) mapBindings[12], (RadioButton) mapBindings[11], (TextView) mapBindings[15],
                (TextView) mapBindings[6], (TextView) mapBindings[4], (TextView) mapBindings[7],
                (TextView) mapBindings[3], (TextView) mapBindings[21]);
        // Inherited fields exist only once super returns, so their tags are cleared right after
        // it.
        this.titleText4.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.headerText2 = (TextView) mapBindings[1];
        this.headerText2.setTag(null);
        this.birthdateLayout = (LinearLayout) mapBindings[10];
        this.birthdateLayout.setTag(null);
        this.dividerOne = (View) mapBindings[13];
        this.dividerOne.setTag(null);
        this.purposeLayout = (LinearLayout) mapBindings[14];
        this.purposeLayout.setTag(null);
        this.radioDotOne = (View) mapBindings[16];
        this.radioDotOne.setTag(null);
        this.radioDotTwo = (View) mapBindings[17];
        this.radioDotTwo.setTag(null);
        this.radioDotThree = (View) mapBindings[18];
        this.radioDotThree.setTag(null);
        this.radioDotFour = (View) mapBindings[19];
        this.radioDotFour.setTag(null);
        this.headerDivider = (View) mapBindings[2];
        this.headerDivider.setTag(null);
        this.requiredText = (TextView) mapBindings[22];
        this.requiredText.setTag(null);
        this.indicatorView = (View) mapBindings[5];
        this.indicatorView.setTag(null);
        this.postalNoteText = (TextView) mapBindings[8];
        this.postalNoteText.setTag(null);
        this.postalDivider = (View) mapBindings[9];
        this.postalDivider.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(view);
        // Runs last so all 13 of this class's view fields are assigned before the binding is
        // marked pending.
        invalidateAll();
    }
}
