/*
 * Binds a layout of 88 views, mostly text inputs, labels, images and spacers, and sets fixed sizes
 * on them when asked. The public constructor gets a bindings array from g0 using viewIdIndexMap.
 * The private constructor casts each slot of that array into a view: some go to FormScreenBinding,
 * some to this class's spacer fields, and three to local checks. It then clears tags and calls e0,
 * which sets bit 0 of dirtyFlags and calls h0. Y takes and clears the flags under the lock and,
 * when bit 0 was set, passes base sizes, margins and padding to ViewBindings helpers. c0 reports
 * whether that work is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CustomEditTextView;
import com.ixmero.spottour.view.InfoView;

/**
 * Extends FormScreenBinding, which receives 57 of the views. This class adds 28 spacer fields,
 * plus private aliases so that Y can address base views under its own names.
 */
public final class CheckoutFormBinding extends FormScreenBinding {

  /**
   * Pairs 22 layout ids with slots 66 through 87 of the bindings array; slots 0 through 65 have no
   * entry here. The static block fills it once, before any constructor can pass it to g0, and
   * every instance shares it.
   */
  public static final SparseIntArray viewIdIndexMap;

  /**
   * Starts at -1, with every bit set, because field initializers run right after the super call;
   * e0 at the end of the constructor then replaces it with 1. Y tests only bit 0. Y, c0 and e0
   * each touch it inside synchronized(this).
   */
  public long dirtyFlags = -1L;
  /**
   * Unlike the other spacers this is a LinearLayout, taken from slot 1, and Y gives it padding
   * rather than a height. If that slot holds another view type, the cast fails with
   * ClassCastException.
   */
  public final LinearLayout spacerView0;
  /**
   * spacerView1 through spacerView27 are plain Views from slots that no base argument or local
   * takes. Y sets only a fixed height on each, always one of 10, 20 or 40.
   */
  public final View spacerView1;
  public final View spacerView2;
  public final View spacerView3;
  public final View spacerView4;
  public final View spacerView5;
  public final View spacerView6;
  public final View spacerView7;
  public final View spacerView8;
  public final View spacerView9;
  public final View spacerView10;
  public final View spacerView11;
  public final View spacerView12;
  public final View spacerView13;
  public final View spacerView14;
  public final View spacerView15;
  public final View spacerView16;
  public final View spacerView17;
  public final View spacerView18;
  public final View spacerView19;
  public final View spacerView20;
  public final View spacerView21;
  public final View spacerView22;
  public final View spacerView23;
  public final View spacerView24;
  public final View spacerView25;
  public final View spacerView26;
  public final View spacerView27;

  static {
      viewIdIndexMap = new SparseIntArray();
      // Each value is the slot the private constructor reads for that id. Slot 66 becomes the
      // CommonToolbar handed to the base, and slots 67, 68 and 87 are only cast to locals. The
      // rest go to the base as edit views, cards, layouts and one TextView (78).
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.tool_bar, 66);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.below_content, 67);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.scroll_view, 68);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.layout_copoun_code, 69);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_coupon_code, 70);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.layout_btn_apply, 71);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_last_name, 72);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_first_name, 73);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.layout_name_kana, 74);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_last_name_kana, 75);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_first_name_kana, 76);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_postal_code, 77);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.btn_search_postal_code, 78);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_prefecture, 79);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_city, 80);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_house, 81);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_building, 82);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_phone_1, 83);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_phone_2, 84);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.txt_phone_3, 85);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.layout_btn_next, 86);
      viewIdIndexMap.put(jp.lanrador.spotstamprally.R.id.info_view, 87);
  }
  // This layout's names for views the base holds.
  private final ImageView imageView16;
  private final ImageView imageView18;
  private final ImageView imageView25;
  private final ImageView imageView28;
  private final ImageView imageView30;
  private final TextView textView11;
  private final TextView textView13;
  private final TextView textView14;
  private final TextView textView17;
  private final TextView textView20;
  private final TextView textView21;
  private final TextView textView22;
  private final TextView textView24;
  private final TextView textView26;
  private final TextView textView29;
  private final TextView textView3;
  private final TextView textView31;
  private final TextView textView34;
  private final TextView textView35;
  private final TextView textView37;
  private final TextView textView38;
  private final TextView textView40;
  private final TextView textView41;
  private final TextView textView43;
  private final TextView textView44;
  private final TextView textView49;
  private final TextView textView5;
  private final TextView textView50;
  private final TextView textView52;
  private final TextView textView6;
  private final TextView textView62;
  private final TextView textView63;
  private final TextView textView65;
  private final TextView textView8;
  private final TextView textView9;
  private final View view54;
  private final Button btnNext;

  /**
   * Passes root, 88, null and viewIdIndexMap to g0 and forwards the result. 88 is one more than
   * 87, the highest slot the private constructor reads.
   */
  public CheckoutFormBinding(final View root) {
      this(root, androidx.databinding.i_2.g0(root, 88, null, viewIdIndexMap));
  }
  /**
   * Every slot from 0 to 87 is read exactly once: 57 go to the base constructor, 28 to the spacer
   * fields and 3 to local casts. Each cast throws ClassCastException if its slot holds a view of
   * another type.
   */
  private CheckoutFormBinding(final View root, final Object[] bindings) {
      // The first argument is the binding component, null here. The casts must follow the base
      // constructor's parameter order; reordering them would store views in the wrong base fields
      // or fail a cast.
      super(null, root
            , (Button) bindings[47]
            , (ImageView) bindings[30]
            , (ImageView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[65]
            , (TextView) bindings[78]
            , (ImageView) bindings[28]
            , (ImageView) bindings[16]
            , (ImageView) bindings[25]
            , (CardView) bindings[71]
            , (CardView) bindings[86]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[74]
            , (TextView) bindings[24]
            , (TextView) bindings[34]
            , (TextView) bindings[8]
            , (TextView) bindings[50]
            , (TextView) bindings[52]
            , (TextView) bindings[11]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[37]
            , (TextView) bindings[49]
            , (TextView) bindings[40]
            , (TextView) bindings[43]
            , (RelativeLayout) bindings[0]
            , (View) bindings[54]
            , (CommonToolbar) bindings[66]
            , (CustomEditTextView) bindings[82]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (CustomEditTextView) bindings[80]
            , (CustomEditTextView) bindings[70]
            , (TextView) bindings[35]
            , (TextView) bindings[9]
            , (CustomEditTextView) bindings[73]
            , (CustomEditTextView) bindings[76]
            , (CustomEditTextView) bindings[81]
            , (CustomEditTextView) bindings[72]
            , (CustomEditTextView) bindings[75]
            , (CustomEditTextView) bindings[83]
            , (CustomEditTextView) bindings[84]
            , (CustomEditTextView) bindings[85]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (CustomEditTextView) bindings[77]
            , (CustomEditTextView) bindings[79]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[3]
            );
      // These copies read base fields, so they only work after the super call has assigned them.
      // Each alias refers to the same view object as its base field, so a size set through either
      // name lands on one view.
      this.imageView16 = super.imageFourth;
      this.imageView18 = super.imageSecond;
      this.imageView25 = super.imageFifth;
      this.imageView28 = super.imageThird;
      this.imageView30 = super.imageFirst;
      this.textView11 = super.labelQ;
      this.textView13 = super.labelT;
      this.textView14 = super.captionV0;
      this.textView17 = super.labelI;
      this.textView20 = super.labelV;
      this.textView21 = super.textFirst;
      this.textView22 = super.labelW;
      this.textView24 = super.labelL;
      this.textView26 = super.labelH;
      this.textView29 = super.labelF;
      this.textView3 = super.captionC0;
      this.textView31 = super.labelG;
      this.textView34 = super.labelM;
      this.textView35 = super.captionL0;
      this.textView37 = super.labelX;
      this.textView38 = super.captionZ0;
      this.textView40 = super.labelZ;
      this.textView41 = super.captionA0;
      this.textView43 = super.labelA;
      this.textView44 = super.captionB0;
      this.textView49 = super.labelY;
      this.textView5 = super.labelU;
      this.textView50 = super.labelO;
      this.textView52 = super.labelP;
      this.textView6 = super.captionW0;
      this.textView62 = super.labelR;
      this.textView63 = super.labelS;
      this.textView65 = super.textSecond;
      this.textView8 = super.labelN;
      this.textView9 = super.captionM0;
      this.view54 = super.dividerView;
      this.btnNext = super.nextButton;
      // Type checks of bound views that the base binding does not keep
      FrameLayout belowContent = (FrameLayout) bindings[67];
      InfoView infoView = (InfoView) bindings[87];
      ScrollView scrollView = (ScrollView) bindings[68];
      // Clears the tags of exactly the views Y later sizes, plus rootLayout. Views Y never sizes,
      // such as the toolbar, the cards, the edit views and the three locals, keep their tags.
      this.btnNext.setTag(null);
      this.imageFirst.setTag(null);
      this.imageSecond.setTag(null);
      this.textFirst.setTag(null);
      this.textSecond.setTag(null);
      this.imageThird.setTag(null);
      this.imageFourth.setTag(null);
      this.imageFifth.setTag(null);
      this.labelL.setTag(null);
      this.labelM.setTag(null);
      this.labelN.setTag(null);
      this.labelO.setTag(null);
      this.labelP.setTag(null);
      this.labelQ.setTag(null);
      this.labelR.setTag(null);
      this.labelS.setTag(null);
      this.labelT.setTag(null);
      this.labelU.setTag(null);
      this.labelV.setTag(null);
      this.labelW.setTag(null);
      this.labelX.setTag(null);
      this.labelY.setTag(null);
      this.labelZ.setTag(null);
      this.labelA.setTag(null);
      this.rootLayout.setTag(null);
      // The spacer fields are final in this class, so each is assigned exactly once here, after
      // the super call. Each tag is cleared right after its field is set.
      this.spacerView0 = (LinearLayout) bindings[1];
      this.spacerView0.setTag(null);
      this.spacerView1 = (View) bindings[10];
      this.spacerView1.setTag(null);
      this.spacerView2 = (View) bindings[12];
      this.spacerView2.setTag(null);
      this.spacerView3 = (View) bindings[15];
      this.spacerView3.setTag(null);
      this.spacerView4 = (View) bindings[19];
      this.spacerView4.setTag(null);
      this.spacerView5 = (View) bindings[2];
      this.spacerView5.setTag(null);
      this.spacerView6 = (View) bindings[23];
      this.spacerView6.setTag(null);
      this.spacerView7 = (View) bindings[27];
      this.spacerView7.setTag(null);
      this.spacerView8 = (View) bindings[32];
      this.spacerView8.setTag(null);
      this.spacerView9 = (View) bindings[33];
      this.spacerView9.setTag(null);
      this.spacerView10 = (View) bindings[36];
      this.spacerView10.setTag(null);
      this.spacerView11 = (View) bindings[39];
      this.spacerView11.setTag(null);
      this.spacerView12 = (View) bindings[4];
      this.spacerView12.setTag(null);
      this.spacerView13 = (View) bindings[42];
      this.spacerView13.setTag(null);
      this.spacerView14 = (View) bindings[45];
      this.spacerView14.setTag(null);
      this.spacerView15 = (View) bindings[46];
      this.spacerView15.setTag(null);
      this.spacerView16 = (View) bindings[48];
      this.spacerView16.setTag(null);
      this.spacerView17 = (View) bindings[51];
      this.spacerView17.setTag(null);
      this.spacerView18 = (View) bindings[53];
      this.spacerView18.setTag(null);
      this.spacerView19 = (View) bindings[55];
      this.spacerView19.setTag(null);
      this.spacerView20 = (View) bindings[56];
      this.spacerView20.setTag(null);
      this.spacerView21 = (View) bindings[57];
      this.spacerView21.setTag(null);
      this.spacerView22 = (View) bindings[58];
      this.spacerView22.setTag(null);
      this.spacerView23 = (View) bindings[59];
      this.spacerView23.setTag(null);
      this.spacerView24 = (View) bindings[60];
      this.spacerView24.setTag(null);
      this.spacerView25 = (View) bindings[61];
      this.spacerView25.setTag(null);
      this.spacerView26 = (View) bindings[64];
      this.spacerView26.setTag(null);
      this.spacerView27 = (View) bindings[7];
      this.spacerView27.setTag(null);
      this.dividerView.setTag(null);
      this.labelF.setTag(null);
      this.labelG.setTag(null);
      this.labelH.setTag(null);
      this.labelI.setTag(null);
      this.captionL0.setTag(null);
      this.captionM0.setTag(null);
      this.captionV0.setTag(null);
      this.captionW0.setTag(null);
      this.captionZ0.setTag(null);
      this.captionA0.setTag(null);
      this.captionB0.setTag(null);
      this.captionC0.setTag(null);
      // i0 and e0 come last, after every field is assigned, so by the time bit 0 is pending, every
      // alias and spacer field that Y reads already holds its view.
      i0(root);
      e0();
  }
  @Override
  public final void Y() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // Bit 0 covers every size below. Example: after construction dirtyFlags is 1 and 1 & 0x1 is
      // 1, so every call runs once; a second Y copies 0 and does nothing until e0 runs again.
      if (((dirtyFlags & 0x1L) != 0)) {
          // Each number is passed as given to a ViewBindings helper. The images get 30 by 30,
          // except imageView25 at 20 by 20. textView21 is a 50 by 50 box with text 24, and btnNext
          // and textView65 share text 28 with height 76.
          ViewBindings.setTextSizeScaled(btnNext, 28.0f);
          ViewBindings.setHeightScaled(btnNext, 76.0f);
          ViewBindings.setHeightScaled(imageView30, 30.0f);
          ViewBindings.setWidthScaled(imageView30, 30.0f);
          ViewBindings.setHeightScaled(imageView18, 30.0f);
          ViewBindings.setWidthScaled(imageView18, 30.0f);
          ViewBindings.setTextSizeScaled(textView21, 24.0f);
          ViewBindings.setHeightScaled(textView21, 50.0f);
          ViewBindings.setWidthScaled(textView21, 50.0f);
          ViewBindings.setTextSizeScaled(textView65, 28.0f);
          ViewBindings.setHeightScaled(textView65, 76.0f);
          ViewBindings.setHeightScaled(imageView28, 30.0f);
          ViewBindings.setWidthScaled(imageView28, 30.0f);
          ViewBindings.setHeightScaled(imageView16, 30.0f);
          ViewBindings.setWidthScaled(imageView16, 30.0f);
          ViewBindings.setHeightScaled(imageView25, 20.0f);
          ViewBindings.setWidthScaled(imageView25, 20.0f);
          ViewBindings.setTextSizeScaled(textView24, 24.0f);
          ViewBindings.setTextSizeScaled(textView34, 24.0f);
          ViewBindings.setTextSizeScaled(textView8, 20.0f);
          // Margins come from a string of four comma-separated numbers and are set before the text
          // size. textView50 is the only view given margins.
          ViewBindings.setMarginsFromString(textView50, "0,20,0,10");
          ViewBindings.setTextSizeScaled(textView50, 24.0f);
          ViewBindings.setTextSizeScaled(textView52, 24.0f);
          ViewBindings.setTextSizeScaled(textView11, 28.0f);
          ViewBindings.setTextSizeScaled(textView62, 24.0f);
          ViewBindings.setTextSizeScaled(textView63, 24.0f);
          ViewBindings.setTextSizeScaled(textView13, 24.0f);
          ViewBindings.setTextSizeScaled(textView5, 20.0f);
          ViewBindings.setTextSizeScaled(textView20, 24.0f);
          ViewBindings.setTextSizeScaled(textView22, 20.0f);
          ViewBindings.setTextSizeScaled(textView37, 24.0f);
          ViewBindings.setTextSizeScaled(textView49, 28.0f);
          ViewBindings.setTextSizeScaled(textView40, 24.0f);
          ViewBindings.setTextSizeScaled(textView43, 24.0f);
          // spacerView0 is the only view given padding, with all four values 20.
          ViewBindings.setPaddingFromString(spacerView0, "20,20,20,20");
          ViewBindings.setHeightScaled(spacerView1, 40.0f);
          ViewBindings.setHeightScaled(spacerView2, 40.0f);
          ViewBindings.setHeightScaled(spacerView3, 10.0f);
          ViewBindings.setHeightScaled(spacerView4, 40.0f);
          ViewBindings.setHeightScaled(spacerView5, 10.0f);
          ViewBindings.setHeightScaled(spacerView6, 20.0f);
          ViewBindings.setHeightScaled(spacerView7, 10.0f);
          ViewBindings.setHeightScaled(spacerView8, 20.0f);
          ViewBindings.setHeightScaled(spacerView9, 40.0f);
          ViewBindings.setHeightScaled(spacerView10, 40.0f);
          ViewBindings.setHeightScaled(spacerView11, 20.0f);
          ViewBindings.setHeightScaled(spacerView12, 20.0f);
          ViewBindings.setHeightScaled(spacerView13, 20.0f);
          ViewBindings.setHeightScaled(spacerView14, 40.0f);
          ViewBindings.setHeightScaled(spacerView15, 20.0f);
          ViewBindings.setHeightScaled(spacerView16, 40.0f);
          ViewBindings.setHeightScaled(spacerView17, 10.0f);
          ViewBindings.setHeightScaled(spacerView18, 20.0f);
          ViewBindings.setHeightScaled(spacerView19, 20.0f);
          ViewBindings.setHeightScaled(spacerView20, 20.0f);
          ViewBindings.setHeightScaled(spacerView21, 10.0f);
          ViewBindings.setHeightScaled(spacerView22, 10.0f);
          ViewBindings.setHeightScaled(spacerView23, 10.0f);
          ViewBindings.setHeightScaled(spacerView24, 10.0f);
          ViewBindings.setHeightScaled(spacerView25, 40.0f);
          ViewBindings.setHeightScaled(spacerView26, 20.0f);
          ViewBindings.setHeightScaled(spacerView27, 10.0f);
          // view54 is the base's dividerView, so this height also shows through that field.
          ViewBindings.setHeightScaled(view54, 20.0f);
          ViewBindings.setTextSizeScaled(textView29, 24.0f);
          ViewBindings.setTextSizeScaled(textView31, 24.0f);
          ViewBindings.setTextSizeScaled(textView26, 24.0f);
          ViewBindings.setTextSizeScaled(textView17, 24.0f);
          ViewBindings.setTextSizeScaled(textView35, 24.0f);
          ViewBindings.setTextSizeScaled(textView9, 20.0f);
          ViewBindings.setTextSizeScaled(textView14, 24.0f);
          ViewBindings.setTextSizeScaled(textView6, 20.0f);
          ViewBindings.setTextSizeScaled(textView38, 24.0f);
          ViewBindings.setTextSizeScaled(textView41, 24.0f);
          ViewBindings.setTextSizeScaled(textView44, 24.0f);
          ViewBindings.setTextSizeScaled(textView3, 28.0f);
      }
  }
  @Override
  public final boolean c0() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  @Override
  public final void e0() {
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      h0();
  }
}
