/*
 * Turns an inflated layout's root view into its binding object, keyed by the Android layout
 * resource id. A static SparseIntArray maps each R.layout id to a local index from 1 to 159, and b
 * uses that index to choose a bucket of fifty: bindLayoutsGroupOne handles 1–50,
 * bindLayoutsGroupTwo handles 51–100, and b's own nested switches handle 101–159. Every case first
 * compares the root view's tag with a string of the form "layout/<name>_0". On a match it either
 * calls a one-argument binding constructor, or it gathers child views with i_2.g0, casts them,
 * builds the binding, sets a long field to -1L, clears chosen view tags and then calls methods on
 * the new binding. An unmapped id gives null, a null tag raises RuntimeException, and any other
 * tag raises IllegalArgumentException.
 */
package com.ixmero.spottour;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.LayoutDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.ixmero.spottour.ui.insurance.fragment.PeopleView;
import com.ixmero.spottour.ui.insurance.views.CustomTabLayout;
import com.ixmero.spottour.ui.insurance.views.NonSwipeableViewPager;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker;
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker;
import com.ixmero.spottour.ui.payment.view.PaymentView;
import com.ixmero.spottour.view.CircleProgressBar;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CourseView;
import com.ixmero.spottour.view.CustomWebView;
import com.ixmero.spottour.view.InfoView;
import com.ixmero.spottour.view.ScaleImageView;
import com.ixmero.spottour.view.curl.CurlView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.AboutBinding2;
import app.databinding.AccessCodeBinding;
import app.databinding.ActionCardBinding;
import app.databinding.AfterJoiningBinding;
import app.databinding.AgreementBinding;
import app.databinding.AlbumListBinding;
import app.databinding.BadgeAreaBinding;
import app.databinding.BadgeBinding;
import app.databinding.BasicInfoCompleteBinding;
import app.databinding.CameraBinding;
import app.databinding.CameraDialogBinding;
import app.databinding.CaptionBinding;
import app.databinding.CardBannerBinding;
import app.databinding.CardImageBinding;
import app.databinding.CardTextBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CloseDialogBinding;
import app.databinding.EditInputBinding;
import app.databinding.CompletionDialogBinding;
import app.databinding.ConfirmInfoBinding;
import app.databinding.ContentBinding;
import app.databinding.CouponPaymentBinding;
import app.databinding.CourseBinding;
import app.databinding.CourseItemBinding;
import app.databinding.DatePickerBinding;
import app.databinding.DayPickerBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailRowsBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogCloudBinding;
import app.databinding.EasyApplicationBinding;
import app.databinding.EditButtonBinding;
import app.databinding.FinalConfirmationBinding2;
import app.databinding.FormBinding;
import app.databinding.GoogleFitBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.HomeSettingsBinding;
import app.databinding.HowToUseBinding;
import app.databinding.IconBinding;
import app.databinding.IconHeaderBinding;
import app.databinding.IconLabelBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCheckBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.InfoBinding;
import app.databinding.InfoExpandBinding;
import app.databinding.InfoWebBinding;
import app.databinding.InputLineBinding;
import app.databinding.InsuranceBinding;
import app.databinding.InsuranceDialogBinding;
import app.databinding.InsuranceFormBinding3;
import app.databinding.InsuranceFormBinding5;
import app.databinding.InsuranceTourSetBinding;
import app.databinding.IntentionGraspBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemPriceBinding;
import app.databinding.LabelRowBinding;
import app.databinding.LanguageListBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.LimitedMovieBinding;
import app.databinding.LinearInfoBinding;
import app.databinding.LinkItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MonthPickerBinding;
import app.databinding.MyPageBinding;
import app.databinding.NameKanaBinding;
import app.databinding.PassportActivityBinding;
import app.databinding.NoteBinding;
import app.databinding.NoticeCompletedBinding;
import app.databinding.NoticeDetailBinding2;
import app.databinding.NoticeDetailBinding3;
import app.databinding.NoticeMattersBinding2;
import app.databinding.NotificationDetailBinding;
import app.databinding.OssLicensesBinding;
import app.databinding.PassCodeBinding;
import app.databinding.PassportDialogBinding;
import app.databinding.PaymentBinding2;
import app.databinding.PaymentBinding3;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.FrameBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PaymentSummaryBinding2;
import app.databinding.PaymentWebBinding;
import app.databinding.PaymentWebBinding2;
import app.databinding.PeopleViewBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PersonalInformationFormBinding;
import app.databinding.IxriTraBinding;
import app.databinding.IxriTraBinding2;
import app.databinding.IxriTraCardBinding;
import app.databinding.IxriTraEditBinding;
import bindings.PhotoBookGuideBinding;
import app.databinding.PhotoChangeBinding;
import app.databinding.PhotoEditBinding2;
import app.databinding.PhotoItemBinding;
import app.databinding.PopupBinding;
import app.databinding.PrizeBottomBinding;
import app.databinding.PrizeDetailBinding;
import app.databinding.PrizeDetailBinding2;
import app.databinding.PrizeDetailBinding3;
import app.databinding.PrizeDetailItemBinding;
import app.databinding.ProfileRowBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.PurchaseDialogBindingImpl;
import app.databinding.IndicatorBinding;
import app.databinding.ScaleImageBinding;
import app.databinding.PurchaseOptionsBinding;
import app.databinding.CheckoutFormBinding;
import app.databinding.QrBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.ScaleImageBinding2;
import app.databinding.ScannerBinding2;
import app.databinding.ScrollTextBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.SearchLayoutBinding;
import app.databinding.SelectPeriodBinding2;
import app.databinding.SelectPlanBinding2;
import app.databinding.SelectableItemBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.SplitPaneBinding;
import app.databinding.SpotDetailBinding;
import app.databinding.SpotTitleBinding;
import app.databinding.StampAnimationBinding;
import app.databinding.StampBadgeBinding;
import app.databinding.StampBinding;
import app.databinding.StampItemBinding;
import app.databinding.StampListBinding;
import app.databinding.StampStoryBinding;
import app.databinding.SwitchBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TextRowBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleCardBindingImpl;
import app.databinding.ToolbarLayoutBinding2;
import app.databinding.ToolbarNoticeBinding;
import app.databinding.ToolbarTextBinding;
import app.databinding.TourItemBinding;
import app.databinding.TourItemBinding2;
import app.databinding.TourMainBinding;
import app.databinding.PriceItemBinding;
import app.databinding.TravelerInfoBinding;
import app.databinding.TripleTextBinding;
import bindings.UpdateDialogBinding;
import app.databinding.WebFragmentBinding;
import app.databinding.WebOrTextBinding;
import app.databinding.WebViewBinding2;
import app.databinding.YearPickerBinding;

import java.util.ArrayList;
import java.util.List;

import jp.lanrador.spotstamprally.R;

/**
 * Keeps no instance fields, so every instance reads the same static table and gives the same
 * answer for the same view and id. The three overrides are b for a single root view, c for an
 * array of views, and collectDependencies for the extra mapper. The two public static group
 * methods take the same (index, view, tag) triple that b passes, so they can also be called
 * directly with an index already looked up in the table.
 */
public class DataBinderMapperImpl extends LayoutDataBinderMapper {

  /**
   * Keys are R.layout ids and values are local indexes 1 through 159, one per put in the static
   * block below. The initial capacity of 159 equals that count, so filling the array needs no
   * regrowth. SparseIntArray.get returns 0 for a key that was never put, and because no stored
   * value is 0, both b and c treat a result that is not above 0 as a layout this mapper does not
   * bind. Putting the same key twice would keep only the later value.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(159);

  static {
    // The static initializer runs once, when the class is first initialised, so the table is full
    // before b or c can read it. Each value decides both the bucket and the case label. For
    // example, activity_album_list maps to 1, (1 - 1) / 50 is 0, so b sends it to
    // bindLayoutsGroupOne, where case 1 checks the tag "layout/activity_album_list_0". Renumbering
    // an entry means moving its case into the group its new value falls in, or b reaches a switch
    // with no matching case and returns null.
    layoutIdLookup.put(R.layout.activity_album_list, 1);
    layoutIdLookup.put(R.layout.activity_camera, 2);
    layoutIdLookup.put(R.layout.activity_course, 3);
    layoutIdLookup.put(R.layout.activity_custom_qr_scan, 4);
    layoutIdLookup.put(R.layout.activity_detail, 5);
    layoutIdLookup.put(R.layout.activity_dialog_accept_animation, 6);
    layoutIdLookup.put(R.layout.activity_fit_setting, 7);
    layoutIdLookup.put(R.layout.activity_main, 8);
    layoutIdLookup.put(R.layout.activity_map, 9);
    layoutIdLookup.put(R.layout.activity_multi_prize, 10);
    layoutIdLookup.put(R.layout.activity_multi_prize_detail, 11);
    layoutIdLookup.put(R.layout.activity_notification_detail, 12);
    layoutIdLookup.put(R.layout.activity_oss_license, 13);
    layoutIdLookup.put(R.layout.activity_oss_license_detail, 14);
    layoutIdLookup.put(R.layout.activity_payment, 15);
    layoutIdLookup.put(R.layout.activity_payment_options, 16);
    layoutIdLookup.put(R.layout.activity_payment_summary, 17);
    layoutIdLookup.put(R.layout.activity_photo_book_detail, 18);
    layoutIdLookup.put(R.layout.activity_photo_book_edit, 19);
    layoutIdLookup.put(R.layout.activity_photo_book_page_edit, 20);
    layoutIdLookup.put(R.layout.activity_photo_book_preview, 21);
    layoutIdLookup.put(R.layout.activity_ixritra_photo_edit, 22);
    layoutIdLookup.put(R.layout.activity_prize_code, 23);
    layoutIdLookup.put(R.layout.activity_prize_detail, 24);
    layoutIdLookup.put(R.layout.activity_process_payment, 25);
    layoutIdLookup.put(R.layout.activity_purchase_history_detail, 26);
    layoutIdLookup.put(R.layout.activity_purchase_photo_book, 27);
    layoutIdLookup.put(R.layout.activity_purchase_photo_book_history_detail, 28);
    layoutIdLookup.put(R.layout.activity_purchase_photo_book_summary, 29);
    layoutIdLookup.put(R.layout.activity_splash, 30);
    layoutIdLookup.put(R.layout.activity_terms_condition, 31);
    layoutIdLookup.put(R.layout.activity_tour_detail, 32);
    layoutIdLookup.put(R.layout.activity_web_view_footer, 33);
    layoutIdLookup.put(R.layout.bottom_nav_badge, 34);
    layoutIdLookup.put(R.layout.course_view, 35);
    layoutIdLookup.put(R.layout.dialog_ad, 36);
    layoutIdLookup.put(R.layout.dialog_ad_hidden, 37);
    layoutIdLookup.put(R.layout.dialog_ar_camera, 38);
    layoutIdLookup.put(R.layout.dialog_ar_spot_camera, 39);
    layoutIdLookup.put(R.layout.dialog_course_information, 40);
    layoutIdLookup.put(R.layout.dialog_day_picker, 41);
    layoutIdLookup.put(R.layout.dialog_easy_application, 42);
    layoutIdLookup.put(R.layout.dialog_get_stamp_qr, 43);
    layoutIdLookup.put(R.layout.dialog_get_stamp_wifi, 44);
    layoutIdLookup.put(R.layout.dialog_month_picker, 45);
    layoutIdLookup.put(R.layout.dialog_pause, 46);
    layoutIdLookup.put(R.layout.dialog_popup_guide, 47);
    layoutIdLookup.put(R.layout.dialog_pr, 48);
    layoutIdLookup.put(R.layout.dialog_prize, 49);
    // Index 50 is the last one in the first bucket, because (50 - 1) / 50 is 0 under integer
    // division, so dialog_purchase_option_info is bound by bindLayoutsGroupOne even though 50 / 50
    // alone would be 1.
    layoutIdLookup.put(R.layout.dialog_purchase_option_info, 50);
    // The first index of the second bucket: (51 - 1) / 50 is exactly 1, so dialog_sorting goes to
    // bindLayoutsGroupTwo, whose first case label is 51.
    layoutIdLookup.put(R.layout.dialog_sorting, 51);
    layoutIdLookup.put(R.layout.dialog_stamp_animation, 52);
    layoutIdLookup.put(R.layout.dialog_wifi, 53);
    layoutIdLookup.put(R.layout.dialog_year_picker, 54);
    layoutIdLookup.put(R.layout.fragment_about, 55);
    layoutIdLookup.put(R.layout.fragment_home, 56);
    layoutIdLookup.put(R.layout.fragment_languages_setting, 57);
    layoutIdLookup.put(R.layout.fragment_search, 58);
    layoutIdLookup.put(R.layout.fragment_stamp, 59);
    layoutIdLookup.put(R.layout.fragment_story, 60);
    layoutIdLookup.put(R.layout.fragment_term_condition, 61);
    layoutIdLookup.put(R.layout.fragment_tour_code, 62);
    layoutIdLookup.put(R.layout.fragment_tutorial, 63);
    layoutIdLookup.put(R.layout.google_sign_in_dialog, 64);
    layoutIdLookup.put(R.layout.holder_ad, 65);
    layoutIdLookup.put(R.layout.holder_arrow, 66);
    layoutIdLookup.put(R.layout.holder_change_photo, 67);
    layoutIdLookup.put(R.layout.holder_change_photo_title, 68);
    layoutIdLookup.put(R.layout.holder_choose_photo, 69);
    layoutIdLookup.put(R.layout.holder_course, 70);
    layoutIdLookup.put(R.layout.holder_course_date, 71);
    layoutIdLookup.put(R.layout.holder_detail_contact, 72);
    layoutIdLookup.put(R.layout.holder_detail_link, 73);
    layoutIdLookup.put(R.layout.holder_detail_movie, 74);
    layoutIdLookup.put(R.layout.holder_detail_spot, 75);
    layoutIdLookup.put(R.layout.holder_detail_tab, 76);
    layoutIdLookup.put(R.layout.holder_detail_tour, 77);
    layoutIdLookup.put(R.layout.holder_language, 78);
    layoutIdLookup.put(R.layout.holder_notification, 79);
    layoutIdLookup.put(R.layout.holder_oss_license, 80);
    layoutIdLookup.put(R.layout.holder_people, 81);
    layoutIdLookup.put(R.layout.holder_ixritra, 82);
    layoutIdLookup.put(R.layout.holder_ixritra_edit_item, 83);
    layoutIdLookup.put(R.layout.holder_ixritra_edit_title, 84);
    layoutIdLookup.put(R.layout.holder_prize, 85);
    layoutIdLookup.put(R.layout.holder_purchase_date, 86);
    layoutIdLookup.put(R.layout.holder_search_history, 87);
    layoutIdLookup.put(R.layout.holder_side_nav, 88);
    layoutIdLookup.put(R.layout.holder_sorting, 89);
    layoutIdLookup.put(R.layout.holder_stamp, 90);
    layoutIdLookup.put(R.layout.holder_stay_time, 91);
    layoutIdLookup.put(R.layout.holder_story, 92);
    layoutIdLookup.put(R.layout.holder_tour, 93);
    layoutIdLookup.put(R.layout.holder_tour_tab, 94);
    layoutIdLookup.put(R.layout.ig_item_image, 95);
    layoutIdLookup.put(R.layout.ins_activity_basic_information, 96);
    layoutIdLookup.put(R.layout.ins_activity_confirm, 97);
    layoutIdLookup.put(R.layout.ins_activity_information_details, 98);
    layoutIdLookup.put(R.layout.ins_activity_input_info, 99);
    layoutIdLookup.put(R.layout.ins_activity_insurance_detail, 100);
    // From 101 upward, (index - 1) / 50 is 2, so ins_activity_insurance_list and the next 49
    // entries are bound by the nested switch inside b's case 2 instead of by a separate static
    // method.
    layoutIdLookup.put(R.layout.ins_activity_insurance_list, 101);
    layoutIdLookup.put(R.layout.ins_activity_notice, 102);
    layoutIdLookup.put(R.layout.ins_activity_notice_completed, 103);
    layoutIdLookup.put(R.layout.ins_activity_notice_detail, 104);
    layoutIdLookup.put(R.layout.ins_activity_notice_matters, 105);
    layoutIdLookup.put(R.layout.ins_activity_payment_selection, 106);
    layoutIdLookup.put(R.layout.ins_activity_pdf_viewer, 107);
    layoutIdLookup.put(R.layout.ins_activity_select_period, 108);
    layoutIdLookup.put(R.layout.ins_activity_tour_set, 109);
    layoutIdLookup.put(R.layout.ins_activity_update_confirm, 110);
    layoutIdLookup.put(R.layout.ins_activity_update_info, 111);
    layoutIdLookup.put(R.layout.ins_dialog_after_joined, 112);
    layoutIdLookup.put(R.layout.ins_dialog_completed, 113);
    layoutIdLookup.put(R.layout.ins_dialog_confirm, 114);
    layoutIdLookup.put(R.layout.ins_dialog_insurance, 115);
    layoutIdLookup.put(R.layout.ins_dialog_tour_set_completed, 116);
    layoutIdLookup.put(R.layout.ins_dialog_update, 117);
    layoutIdLookup.put(R.layout.ins_fragment_people, 118);
    layoutIdLookup.put(R.layout.ins_fragment_step_1, 119);
    layoutIdLookup.put(R.layout.ins_fragment_step_2, 120);
    layoutIdLookup.put(R.layout.ins_fragment_step_3, 121);
    layoutIdLookup.put(R.layout.ins_fragment_step_4, 122);
    layoutIdLookup.put(R.layout.ins_item_button, 123);
    layoutIdLookup.put(R.layout.ins_item_section, 124);
    layoutIdLookup.put(R.layout.ins_item_user_info, 125);
    layoutIdLookup.put(R.layout.ins_layout_basic_info, 126);
    layoutIdLookup.put(R.layout.ins_layout_basic_parent, 127);
    layoutIdLookup.put(R.layout.ins_layout_tab_item, 128);
    layoutIdLookup.put(R.layout.ins_tour_set_dialog, 129);
    layoutIdLookup.put(R.layout.ins_view_people, 130);
    layoutIdLookup.put(R.layout.ins_view_wheel_date_picker, 131);
    layoutIdLookup.put(R.layout.layout_camera_dialog, 132);
    layoutIdLookup.put(R.layout.layout_cloud_dialog, 133);
    layoutIdLookup.put(R.layout.layout_dailog_ixritra_qty, 134);
    layoutIdLookup.put(R.layout.layout_first_stamp_acquired_dialog, 135);
    layoutIdLookup.put(R.layout.layout_limited_information, 136);
    layoutIdLookup.put(R.layout.layout_notice_dialog, 137);
    layoutIdLookup.put(R.layout.layout_photo_required_info, 138);
    layoutIdLookup.put(R.layout.layout_ixritra_guide_pop_up, 139);
    layoutIdLookup.put(R.layout.layout_ixritra_view, 140);
    layoutIdLookup.put(R.layout.layout_progress_loading, 141);
    layoutIdLookup.put(R.layout.layout_purchase_course, 142);
    layoutIdLookup.put(R.layout.layout_purchase_option_info, 143);
    layoutIdLookup.put(R.layout.layout_send_ixritra_dialog, 144);
    layoutIdLookup.put(R.layout.layout_soft_hard_cover_info, 145);
    layoutIdLookup.put(R.layout.login_activity_login, 146);
    layoutIdLookup.put(R.layout.pp_activity_passport, 147);
    layoutIdLookup.put(R.layout.pp_dialog_info, 148);
    layoutIdLookup.put(R.layout.pp_dialog_new_badge, 149);
    layoutIdLookup.put(R.layout.purchase_history_item, 150);
    // Indexes 151 to 159 give (index - 1) / 50 equal to 3 and land in b's case 3. That bucket
    // holds only nine layouts, so indexes up to 200 would still fall into it without needing a new
    // bucket.
    layoutIdLookup.put(R.layout.sound_activity_sound, 151);
    layoutIdLookup.put(R.layout.tutorial_page_fragment, 152);
    layoutIdLookup.put(R.layout.view_common_toolbar, 153);
    layoutIdLookup.put(R.layout.view_custom_edit_text, 154);
    layoutIdLookup.put(R.layout.view_custom_text_view, 155);
    layoutIdLookup.put(R.layout.view_info, 156);
    layoutIdLookup.put(R.layout.view_payment, 157);
    layoutIdLookup.put(R.layout.view_search_layout, 158);
    // The highest index. A layout appended after it would take 160, which also falls in bucket 3
    // because 159 / 50 is 3; it would need a case 160 in b's case 3 switch, and the SparseIntArray
    // capacity would need raising to stay equal to the entry count.
    layoutIdLookup.put(R.layout.view_toolbar, 159);
  }

  /**
   * Binds local indexes 1 through 50. Every case has the same shape: an exact String.equals test
   * of the expected marker against tag, then either a binding or an IllegalArgumentException that
   * names the layout and the tag received. Because equals is called on the literal, a tag of any
   * non-String type, such as an Integer, fails the test instead of throwing ClassCastException. An
   * index outside 1–50 matches no case and the method returns null; b never passes one, since it
   * picks this method only when (index - 1) / 50 is 0.
   */
  public static ViewDataBinding bindLayoutsGroupOne(int localizedLayoutIndex, View view, Object tag) {
    switch(localizedLayoutIndex) {
      case 1: {
        // The array from i_2.g0 is read at indexes 0 through 6, one less than the count 7 passed
        // in, so the code relies on it holding at least seven elements; fewer would throw
        // ArrayIndexOutOfBoundsException. Each cast throws ClassCastException if the object in
        // that slot has another type, and lets null through unchanged, so the types named in these
        // casts must match what occupies each slot.
        if ("layout/activity_album_list_0".equals(tag)) {
          Object viewsWithIds = AlbumListBinding.idViews;
          Object[] boundViews = i_2.g0(view, 7, null, AlbumListBinding.idViews);
          CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) boundViews[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          RecyclerView recyclerView5 = (RecyclerView) boundViews[5];
          RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
          TextView textView6 = (TextView) boundViews[6];
          RelativeLayout relativeLayout4 = (RelativeLayout) boundViews[4];
          // The constructor takes seven of the views in a fixed order that must match its
          // parameter list, with null first and the root view second. The compiler checks argument
          // order only where the types differ, so swapping recyclerView5 and recyclerView1 would
          // compile and silently pass each RecyclerView in the other's place.
          AlbumListBinding binding = new AlbumListBinding(null, view, relativeLayout0, commonToolbar2, recyclerView5,
              recyclerView1, textView6, relativeLayout4);
          // -1L is the long with all 64 bits set. It is written after the constructor returns and
          // before e0 runs, so e0 always starts from every bit set, whatever the constructor left
          // in the field.
          binding.dirtyFlags = -1L;
          // Only these two views have their plain tags cleared; the other five keep whatever tag
          // they had. The marker compared above was read from the root view before any clearing,
          // so this step cannot change the outcome of the tag check.
          relativeLayout0.setTag(null);
          recyclerView1.setTag(null);
          // In every inline case that calls i0, it comes after the tag clearing and before e0, and
          // e0 is the last call before each inline case returns; keeping that sequence when adding
          // or editing a case keeps it in line with every other case here.
          binding.i0(view);
          binding.e0();
          return binding;
        }
        // Reached whenever the tag is non-null but not exactly "layout/activity_album_list_0". For
        // example, a tag of "layout/activity_album_list_1" fails the equality test, and the
        // message ends with that string because the concatenation uses the tag's toString.
        throw new IllegalArgumentException("The tag for activity_album_list is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_camera_0".equals(tag)) {
          // For one-argument constructors this mapper does only the tag check; everything after
          // it, from locating child views to any field or tag handling, belongs to CameraBinding's
          // constructor, and a wrong tag throws before that constructor runs.
          return new CameraBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_course_0".equals(tag)) {
          return new CourseBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_custom_qr_scan_0".equals(tag)) {
          return new ScannerBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_qr_scan is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new SpotDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_dialog_accept_animation_0".equals(tag)) {
          // Unlike case 1, this call passes null as the last argument as well as the third, and
          // all nine slots, 0 through 8, are cast and handed to the constructor. All nine views
          // also get their tags cleared afterwards, so none of them keeps a plain tag once binding
          // is done.
          Object[] boundViews = i_2.g0(view, 9, null, null);
          TextView textView4 = (TextView) boundViews[4];
          TextView textView5 = (TextView) boundViews[5];
          TextView textView7 = (TextView) boundViews[7];
          View plainView2 = (View) boundViews[2];
          TextView textView3 = (TextView) boundViews[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          LottieAnimationView lottieView6 = (LottieAnimationView) boundViews[6];
          TextView textView8 = (TextView) boundViews[8];
          RelativeLayout relativeLayout1 = (RelativeLayout) boundViews[1];
          // Arguments follow slot order 4, 5, 7, 2, 3, 0, 6, 8, 1 rather than index order, so a
          // new view must be inserted where the constructor's parameter list expects it rather
          // than by its slot number.
          TourItemBinding2 binding = new TourItemBinding2(null, view, textView4, textView5, textView7, plainView2,
              textView3, relativeLayout0, lottieView6, textView8, relativeLayout1);
          // TourItemBinding2 names its long field mDirtyFlags, while AlbumListBinding uses
          // dirtyFlags; the field name depends on the binding class, so a case copied from one
          // layout to another needs the name checked against the target class.
          binding.mDirtyFlags = -1L;
          textView4.setTag(null);
          textView5.setTag(null);
          textView7.setTag(null);
          plainView2.setTag(null);
          textView3.setTag(null);
          relativeLayout0.setTag(null);
          lottieView6.setTag(null);
          textView8.setTag(null);
          relativeLayout1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_dialog_accept_animation is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_fit_setting_0".equals(tag)) {
          Object viewsWithIds = SwitchBinding.viewIds;
          // Four slots, 0 through 3. Only the RelativeLayout in slot 0 has its tag cleared, so the
          // switch, the toolbar and the text view keep theirs.
          Object[] boundViews = i_2.g0(view, 4, null, SwitchBinding.viewIds);
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          SwitchMaterial switchMaterial2 = (SwitchMaterial) boundViews[2];
          CommonToolbar commonToolbar1 = (CommonToolbar) boundViews[1];
          TextView textView3 = (TextView) boundViews[3];
          // Slot 2 is cast to the Material switch type, while case 8 casts its switch in slot 11
          // to android.widget.Switch, so the two layouts cannot share a cast list even though both
          // hold a switch.
          SwitchBinding binding = new SwitchBinding(null, view, relativeLayout0, switchMaterial2, commonToolbar1, textView3);
          binding.dirtyFlags = -1L;
          relativeLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_fit_setting is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = MainActivityBinding.viewIdMap;
          // Sixteen slots, 0 through 15. The switch in slot 11 is cast to android.widget.Switch,
          // so replacing it in the layout with a different switch class would make this cast throw
          // ClassCastException at bind time.
          Object[] boundViews = i_2.g0(view, 16, null, MainActivityBinding.viewIdMap);
          CircleProgressBar circleProgressBar8 = (CircleProgressBar) boundViews[8];
          DrawerLayout drawerLayout0 = (DrawerLayout) boundViews[0];
          View plainView12 = (View) boundViews[12];
          View plainView13 = (View) boundViews[13];
          ImageView imageView4 = (ImageView) boundViews[4];
          ImageView imageView2 = (ImageView) boundViews[2];
          RelativeLayout relativeLayout1 = (RelativeLayout) boundViews[1];
          RelativeLayout relativeLayout5 = (RelativeLayout) boundViews[5];
          CommonToolbar commonToolbar9 = (CommonToolbar) boundViews[9];
          FragmentContainerView fragmentContainer10 = (FragmentContainerView) boundViews[10];
          NavigationView navigationView14 = (NavigationView) boundViews[14];
          FragmentContainerView fragmentContainer15 = (FragmentContainerView) boundViews[15];
          Switch switchView11 = (Switch) boundViews[11];
          TextView textView7 = (TextView) boundViews[7];
          TextView textView3 = (TextView) boundViews[3];
          RelativeLayout relativeLayout6 = (RelativeLayout) boundViews[6];
          // Thirteen views go to the constructor in slot order 8, 0, 12, 13, 4, 2, 1, 5, 9, 11, 7,
          // 3, 6. The two plain Views in slots 12 and 13 and the two ImageViews in slots 4 and 2
          // share types, so swapping either pair would still compile.
          MainActivityBinding binding = new MainActivityBinding(null, view, circleProgressBar8, drawerLayout0,
              plainView12, plainView13, imageView4, imageView2, relativeLayout1, relativeLayout5, commonToolbar9,
              switchView11, textView7, textView3, relativeLayout6);
          binding.dirtyFlags = -1L;
          // Nine views are cleared, those in slots 8, 0, 4, 2, 1, 5, 7, 3 and 6; slots 9 through
          // 15 keep their existing tags.
          circleProgressBar8.setTag(null);
          drawerLayout0.setTag(null);
          imageView4.setTag(null);
          imageView2.setTag(null);
          relativeLayout1.setTag(null);
          relativeLayout5.setTag(null);
          textView7.setTag(null);
          textView3.setTag(null);
          relativeLayout6.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_map_0".equals(tag)) {
          return new HomeSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_multi_prize_0".equals(tag)) {
          Object viewsWithIds = PrizeDetailBinding2.VIEW_IDS;
          // Twenty slots, 0 through 19, the most read by any case in bindLayoutsGroupOne; the
          // RecyclerView in slot 19 is the sixteenth view handed to the constructor.
          Object[] boundViews = i_2.g0(view, 20, null, PrizeDetailBinding2.VIEW_IDS);
          RelativeLayout relativeLayout9 = (RelativeLayout) boundViews[9];
          Button button8 = (Button) boundViews[8];
          ScrollView scrollView1 = (ScrollView) boundViews[1];
          ImageView imageView10 = (ImageView) boundViews[10];
          ImageView imageView12 = (ImageView) boundViews[12];
          RelativeLayout relativeLayout2 = (RelativeLayout) boundViews[2];
          RelativeLayout relativeLayout7 = (RelativeLayout) boundViews[7];
          RelativeLayout relativeLayout15 = (RelativeLayout) boundViews[15];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          TextView textView5 = (TextView) boundViews[5];
          CommonToolbar commonToolbar14 = (CommonToolbar) boundViews[14];
          ImageView imageView3 = (ImageView) boundViews[3];
          ScaleImageView scaleImageView17 = (ScaleImageView) boundViews[17];
          RelativeLayout relativeLayout16 = (RelativeLayout) boundViews[16];
          TextView textView4 = (TextView) boundViews[4];
          ProgressBar progressBar18 = (ProgressBar) boundViews[18];
          ProgressBar progressBar13 = (ProgressBar) boundViews[13];
          RecyclerView recyclerView19 = (RecyclerView) boundViews[19];
          TextView textView11 = (TextView) boundViews[11];
          View plainView6 = (View) boundViews[6];
          // The constructor receives eighteen views. Five of them are RelativeLayouts from slots
          // 9, 2, 7, 15 and 0, and they are told apart only by position, so their relative order
          // is not checked by the compiler.
          PrizeDetailBinding2 binding = new PrizeDetailBinding2(null, view, relativeLayout9, button8, scrollView1,
              imageView10, imageView12, relativeLayout2, relativeLayout7, relativeLayout15, relativeLayout0, textView5,
              commonToolbar14, imageView3, scaleImageView17, textView4, progressBar13, recyclerView19, textView11,
              plainView6);
          binding.mDirtyFlags = -1L;
          // Fourteen views are cleared. The toolbar in slot 14, the RelativeLayouts in slots 15
          // and 16, the ScaleImageView in 17, the ProgressBar in 18 and the RecyclerView in 19
          // keep their tags.
          relativeLayout9.setTag(null);
          button8.setTag(null);
          scrollView1.setTag(null);
          imageView10.setTag(null);
          imageView12.setTag(null);
          relativeLayout2.setTag(null);
          relativeLayout7.setTag(null);
          relativeLayout0.setTag(null);
          textView5.setTag(null);
          imageView3.setTag(null);
          textView4.setTag(null);
          progressBar13.setTag(null);
          textView11.setTag(null);
          plainView6.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_multi_prize is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_multi_prize_detail_0".equals(tag)) {
          // activity_multi_prize_detail and activity_prize_detail, case 24, build different
          // classes, PrizeDetailBinding3 and PrizeDetailBinding; each marker string leads only to
          // its own class.
          return new PrizeDetailBinding3(view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_prize_detail is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          Object viewsWithIds = NotificationDetailBinding.sViewsWithIds;
          // Thirteen slots, 0 through 12. Slot 10 is cast to CustomWebView and slot 11 to the
          // framework WebView, so the two web views are kept apart only by their slot positions
          // and their places in the constructor call.
          Object[] boundViews = i_2.g0(view, 13, null, NotificationDetailBinding.sViewsWithIds);
          CustomWebView customWebView10 = (CustomWebView) boundViews[10];
          TextView textView2 = (TextView) boundViews[2];
          CheckBox checkBox6 = (CheckBox) boundViews[6];
          LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
          TextView textView7 = (TextView) boundViews[7];
          TextView textView3 = (TextView) boundViews[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
          InfoView infoView12 = (InfoView) boundViews[12];
          CommonToolbar commonToolbar8 = (CommonToolbar) boundViews[8];
          TextView textView1 = (TextView) boundViews[1];
          TextView textView4 = (TextView) boundViews[4];
          WebView webView11 = (WebView) boundViews[11];
          NotificationDetailBinding binding = new NotificationDetailBinding(null, view, customWebView10, textView2,
              checkBox6, linearLayout5, textView7, textView3, relativeLayout0, linearLayout9, infoView12,
              commonToolbar8, textView1, textView4, webView11);
          binding.dirtyFlags = -1L;
          // Eight views are cleared: the TextViews, the CheckBox, the LinearLayout in slot 5 and
          // the root. The web views in 10 and 11, the InfoView in 12, the toolbar in 8 and the
          // LinearLayout in 9 keep their tags.
          textView2.setTag(null);
          checkBox6.setTag(null);
          linearLayout5.setTag(null);
          textView7.setTag(null);
          textView3.setTag(null);
          relativeLayout0.setTag(null);
          textView1.setTag(null);
          textView4.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_oss_license_0".equals(tag)) {
          Object viewsWithIds = OssLicensesBinding.idViews;
          // Three slots. The root in slot 0 is never stored in a local; it is cast to LinearLayout
          // only for the tag clear after the long field is set, so a null there would throw
          // NullPointerException, and a different root type ClassCastException, at that point,
          // after the binding already exists.
          Object[] boundViews = i_2.g0(view, 3, null, OssLicensesBinding.idViews);
          RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
          CommonToolbar commonToolbar1 = (CommonToolbar) boundViews[1];
          OssLicensesBinding binding = new OssLicensesBinding(null, view, recyclerView2, commonToolbar1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_oss_license is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_oss_license_detail_0".equals(tag)) {
          Object viewsWithIds = ToolbarTextBinding.sViewIdIndices;
          // Slot 1 is a TextView and slot 2 the toolbar, the reverse of case 13, where slot 1 is
          // the toolbar; both cases still clear the root in slot 0 through an inline LinearLayout
          // cast.
          Object[] boundViews = i_2.g0(view, 3, null, ToolbarTextBinding.sViewIdIndices);
          TextView textView1 = (TextView) boundViews[1];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          ToolbarTextBinding binding = new ToolbarTextBinding(null, view, textView1, commonToolbar2);
          binding.mDirtyFlags = -1L;
          textView1.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_oss_license_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_payment_0".equals(tag)) {
          Object viewsWithIds = PaymentBinding2.viewIds;
          // Five slots. The PaymentView in slot 3 and the ProgressBar in slot 4 go to the
          // constructor but keep their tags; only the button in slot 1 and the root in slot 0 are
          // cleared.
          Object[] boundViews = i_2.g0(view, 5, null, PaymentBinding2.viewIds);
          Button button1 = (Button) boundViews[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          ProgressBar progressBar4 = (ProgressBar) boundViews[4];
          PaymentView paymentView3 = (PaymentView) boundViews[3];
          PaymentBinding2 binding = new PaymentBinding2(null, view, button1, relativeLayout0, commonToolbar2,
              progressBar4, paymentView3);
          binding.dirtyFlags = -1L;
          button1.setTag(null);
          relativeLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_payment_options_0".equals(tag)) {
          Object viewsWithIds = PaymentBinding3.sViewsWithIds;
          // Slot 3 holds a framework WebView. Only slots 0 and 1 are cleared, so the WebView, the
          // toolbar and the ProgressBar keep their existing tags.
          Object[] boundViews = i_2.g0(view, 5, null, PaymentBinding3.sViewsWithIds);
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          WebView webView3 = (WebView) boundViews[3];
          ProgressBar progressBar4 = (ProgressBar) boundViews[4];
          TextView textView1 = (TextView) boundViews[1];
          PaymentBinding3 binding = new PaymentBinding3(null, view, relativeLayout0, commonToolbar2, webView3,
              progressBar4, textView1);
          binding.mDirtyFlags = -1L;
          relativeLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_payment_summary_0".equals(tag)) {
          Object viewsWithIds = PaymentSummaryBinding2.sViewsWithIds;
          // Six slots, 0 through 5. The constructor takes four views, from slots 1, 0, 2 and 4,
          // and only the button and the root are cleared.
          Object[] boundViews = i_2.g0(view, 6, null, PaymentSummaryBinding2.sViewsWithIds);
          Button button1 = (Button) boundViews[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          ProgressBar progressBar5 = (ProgressBar) boundViews[5];
          ScrollView scrollView3 = (ScrollView) boundViews[3];
          PaymentView paymentView4 = (PaymentView) boundViews[4];
          PaymentSummaryBinding2 binding = new PaymentSummaryBinding2(null, view, button1, relativeLayout0,
              commonToolbar2, paymentView4);
          binding.mDirtyFlags = -1L;
          button1.setTag(null);
          relativeLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment_summary is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_photo_book_detail_0".equals(tag)) {
          Object viewsWithIds = IxriTraBinding.sViewsWithIds;
          // Eighteen slots, 0 through 17. Slot 8 is cast to CurlView and is the fourth view passed
          // to the constructor; four TextViews from slots 7, 10, 13 and 9 close the argument list
          // in that order.
          Object[] boundViews = i_2.g0(view, 18, null, IxriTraBinding.sViewsWithIds);
          RelativeLayout relativeLayout14 = (RelativeLayout) boundViews[14];
          FrameLayout frameLayout3 = (FrameLayout) boundViews[3];
          Button button11 = (Button) boundViews[11];
          CourseView courseView16 = (CourseView) boundViews[16];
          CurlView curlView8 = (CurlView) boundViews[8];
          ImageView imageView4 = (ImageView) boundViews[4];
          ImageView imageView1 = (ImageView) boundViews[1];
          InfoView infoView17 = (InfoView) boundViews[17];
          CommonToolbar commonToolbar6 = (CommonToolbar) boundViews[6];
          LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) boundViews[5];
          ProgressBar progressBar15 = (ProgressBar) boundViews[15];
          FrameLayout frameLayout0 = (FrameLayout) boundViews[0];
          LinearLayout linearLayout12 = (LinearLayout) boundViews[12];
          TextView textView7 = (TextView) boundViews[7];
          TextView textView10 = (TextView) boundViews[10];
          TextView textView13 = (TextView) boundViews[13];
          TextView textView9 = (TextView) boundViews[9];
          IxriTraBinding binding = new IxriTraBinding(null, view, relativeLayout14, frameLayout3, button11,
              curlView8, imageView4, imageView1, infoView17, commonToolbar6, linearLayout2, progressBar15,
              frameLayout0, linearLayout12, textView7, textView10, textView13, textView9);
          binding.mDirtyFlags = -1L;
          // Only five views are cleared: the FrameLayouts in slots 3 and 0, the ImageViews in 4
          // and 1, and the LinearLayout in 2. The button, the text views, the InfoView and the
          // toolbar keep their tags.
          frameLayout3.setTag(null);
          imageView4.setTag(null);
          imageView1.setTag(null);
          linearLayout2.setTag(null);
          frameLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_book_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_photo_book_edit_0".equals(tag)) {
          Object viewsWithIds = IxriTraEditBinding.viewIds;
          // Three slots: the LinearLayout root in 0, the toolbar in 1 and the RecyclerView in 2.
          // The constructor takes them in slot order 0, 2, 1, so the list comes before the
          // toolbar.
          Object[] boundViews = i_2.g0(view, 3, null, IxriTraEditBinding.viewIds);
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
          CommonToolbar commonToolbar1 = (CommonToolbar) boundViews[1];
          IxriTraEditBinding binding = new IxriTraEditBinding(null, view, linearLayout0, recyclerView2,
              commonToolbar1);
          binding.dirtyFlags = -1L;
          linearLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_book_edit is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_photo_book_page_edit_0".equals(tag)) {
          Object viewsWithIds = PhotoEditBinding2.idIndexMap;
          // Ten slots. Two PhotoViews, in slots 9 and 7, are passed first and sixth; they share a
          // type, so only their positions in the call keep them apart.
          Object[] boundViews = i_2.g0(view, 10, null, PhotoEditBinding2.idIndexMap);
          PhotoView photoView9 = (PhotoView) boundViews[9];
          RelativeLayout relativeLayout6 = (RelativeLayout) boundViews[6];
          RelativeLayout relativeLayout1 = (RelativeLayout) boundViews[1];
          CoordinatorLayout coordinatorLayout8 = (CoordinatorLayout) boundViews[8];
          TextView textView3 = (TextView) boundViews[3];
          TextView textView4 = (TextView) boundViews[4];
          PhotoView photoView7 = (PhotoView) boundViews[7];
          EditText editText2 = (EditText) boundViews[2];
          CommonToolbar commonToolbar5 = (CommonToolbar) boundViews[5];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          PhotoEditBinding2 binding = new PhotoEditBinding2(null, view, photoView9, relativeLayout6, relativeLayout1,
              textView3, textView4, photoView7, editText2, commonToolbar5, linearLayout0);
          binding.mDirtyFlags = -1L;
          // Cleared views are those in slots 1, 3, 4, 2 and the root in 0, the EditText among
          // them; the PhotoViews, the RelativeLayout in 6 and the toolbar in 5 keep their tags.
          relativeLayout1.setTag(null);
          textView3.setTag(null);
          textView4.setTag(null);
          editText2.setTag(null);
          linearLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_book_page_edit is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_photo_book_preview_0".equals(tag)) {
          Object viewsWithIds = IxriTraBinding2.viewIdMap;
          // Nine slots. The four lowest slots, 0 through 3, are exactly the ones cleared below,
          // while slots 4 through 8 keep their tags.
          Object[] boundViews = i_2.g0(view, 9, null, IxriTraBinding2.viewIdMap);
          ImageView imageView2 = (ImageView) boundViews[2];
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          ProgressBar progressBar8 = (ProgressBar) boundViews[8];
          CommonToolbar commonToolbar4 = (CommonToolbar) boundViews[4];
          SwipeRefreshLayout swipeRefreshLayout5 = (SwipeRefreshLayout) boundViews[5];
          RecyclerView recyclerView6 = (RecyclerView) boundViews[6];
          TextView textView3 = (TextView) boundViews[3];
          TextView textView7 = (TextView) boundViews[7];
          IxriTraBinding2 binding = new IxriTraBinding2(null, view, imageView2, linearLayout1, relativeLayout0,
              progressBar8, commonToolbar4, swipeRefreshLayout5, recyclerView6, textView3, textView7);
          binding.dirtyFlags = -1L;
          imageView2.setTag(null);
          linearLayout1.setTag(null);
          relativeLayout0.setTag(null);
          textView3.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_book_preview is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_ixritra_photo_edit_0".equals(tag)) {
          return new PhotoChangeBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_ixritra_photo_edit is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_prize_code_0".equals(tag)) {
          Object viewsWithIds = PassCodeBinding.sViewIdToIndex;
          // Nine slots. Slots 0 through 6 are cleared, slot 0 through an inline RelativeLayout
          // cast; the toolbar in 7 and the ProgressBar in 8 keep their tags.
          Object[] boundViews = i_2.g0(view, 9, null, PassCodeBinding.sViewIdToIndex);
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          TextView textView6 = (TextView) boundViews[6];
          EditText editText5 = (EditText) boundViews[5];
          ProgressBar progressBar8 = (ProgressBar) boundViews[8];
          TextView textView2 = (TextView) boundViews[2];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          CommonToolbar commonToolbar7 = (CommonToolbar) boundViews[7];
          PassCodeBinding binding = new PassCodeBinding(null, view, linearLayout1, textView6, editText5, progressBar8,
              textView2, textView4, textView3, commonToolbar7);
          binding.mDirtyFlags = -1L;
          linearLayout1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          textView6.setTag(null);
          editText5.setTag(null);
          textView2.setTag(null);
          textView4.setTag(null);
          textView3.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_prize_code is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_prize_detail_0".equals(tag)) {
          return new PrizeDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_prize_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_process_payment_0".equals(tag)) {
          Object viewsWithIds = PaymentWebBinding.sViewsWithIds;
          // Same slot arrangement as case 16: root RelativeLayout in 0, TextView in 1, toolbar in
          // 2, WebView in 3 and ProgressBar in 4, with the root and the text view cleared; only
          // the binding class, its id table and its long field name differ.
          Object[] boundViews = i_2.g0(view, 5, null, PaymentWebBinding.sViewsWithIds);
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          WebView webView3 = (WebView) boundViews[3];
          ProgressBar progressBar4 = (ProgressBar) boundViews[4];
          TextView textView1 = (TextView) boundViews[1];
          PaymentWebBinding binding = new PaymentWebBinding(null, view, relativeLayout0, commonToolbar2, webView3,
              progressBar4, textView1);
          binding.dirtyFlags = -1L;
          relativeLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_process_payment is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_purchase_history_detail_0".equals(tag)) {
          Object viewsWithIds = PaymentSummaryBinding.sViewIdIndices;
          // Five slots. The constructor receives four views, the InfoView, the root, the toolbar
          // and the PaymentView, in slot order 4, 0, 1, 3, and only the root is cleared.
          Object[] boundViews = i_2.g0(view, 5, null, PaymentSummaryBinding.sViewIdIndices);
          InfoView infoView4 = (InfoView) boundViews[4];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          CommonToolbar commonToolbar1 = (CommonToolbar) boundViews[1];
          ScrollView scrollView2 = (ScrollView) boundViews[2];
          PaymentView paymentView3 = (PaymentView) boundViews[3];
          PaymentSummaryBinding binding = new PaymentSummaryBinding(null, view, infoView4, relativeLayout0,
              commonToolbar1, paymentView3);
          binding.mDirtyFlags = -1L;
          relativeLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history_detail is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_purchase_photo_book_0".equals(tag)) {
          // Cases 27 to 29 all delegate to one-argument constructors, and the three layouts whose
          // names start with activity_purchase_photo_book map to three different classes, chosen
          // only by the exact marker compared here.
          return new CheckoutFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_photo_book is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_purchase_photo_book_history_detail_0".equals(tag)) {
          return new PurchaseOptionsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_photo_book_history_detail is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_purchase_photo_book_summary_0".equals(tag)) {
          return new PaymentMethodBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_photo_book_summary is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_splash_0".equals(tag)) {
          // Two slots and a null id table. The ImageView in slot 1 and the root RelativeLayout in
          // slot 0 are both passed to the constructor and both cleared.
          Object[] boundViews = i_2.g0(view, 2, null, null);
          ImageView imageView1 = (ImageView) boundViews[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          ImageCardBinding binding = new ImageCardBinding(null, view, imageView1, relativeLayout0);
          binding.dirtyFlags = -1L;
          imageView1.setTag(null);
          relativeLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_terms_condition_0".equals(tag)) {
          return new AgreementBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_tour_detail_0".equals(tag)) {
          return new TourMainBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_detail is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_web_view_footer_0".equals(tag)) {
          Object viewsWithIds = WebFragmentBinding.viewIdMap;
          // Nine slots. Slots 2, 3, 0, 1 and 4 are cleared; the InfoView in 7, the toolbar in 5,
          // the RelativeLayout in 8 and the WebView in 6 keep their tags.
          Object[] boundViews = i_2.g0(view, 9, null, WebFragmentBinding.viewIdMap);
          ImageView imageView2 = (ImageView) boundViews[2];
          ImageView imageView3 = (ImageView) boundViews[3];
          InfoView infoView7 = (InfoView) boundViews[7];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView1 = (TextView) boundViews[1];
          ImageView imageView4 = (ImageView) boundViews[4];
          CommonToolbar commonToolbar5 = (CommonToolbar) boundViews[5];
          RelativeLayout relativeLayout8 = (RelativeLayout) boundViews[8];
          WebView webView6 = (WebView) boundViews[6];
          WebFragmentBinding binding = new WebFragmentBinding(null, view, imageView2, imageView3, infoView7,
              linearLayout0, textView1, imageView4, commonToolbar5, relativeLayout8, webView6);
          binding.dirtyFlags = -1L;
          imageView2.setTag(null);
          imageView3.setTag(null);
          linearLayout0.setTag(null);
          textView1.setTag(null);
          imageView4.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_web_view_footer is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bottom_nav_badge_0".equals(tag)) {
          // Two slots. Only the ImageView in slot 1 goes to IconBinding's constructor, and the
          // root in slot 0 is cleared through an inline LinearLayout cast after the ImageView.
          Object[] boundViews = i_2.g0(view, 2, null, null);
          ImageView imageView1 = (ImageView) boundViews[1];
          IconBinding binding = new IconBinding(null, view, imageView1);
          binding.mDirtyFlags = -1L;
          imageView1.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_nav_badge is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/course_view_0".equals(tag)) {
          Object viewsWithIds = CourseItemBinding.VIEW_IDS;
          // Six slots. The constructor takes the views from slots 4, 0, 5, 2 and 1, and only the
          // root and the two TextViews in slots 2 and 1 are cleared.
          Object[] boundViews = i_2.g0(view, 6, null, CourseItemBinding.VIEW_IDS);
          LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
          LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          RecyclerView recyclerView5 = (RecyclerView) boundViews[5];
          TextView textView2 = (TextView) boundViews[2];
          TextView textView1 = (TextView) boundViews[1];
          CourseItemBinding binding = new CourseItemBinding(null, view, linearLayout4, relativeLayout0, recyclerView5,
              textView2, textView1);
          binding.mDirtyFlags = -1L;
          relativeLayout0.setTag(null);
          textView2.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for course_view is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_ad_0".equals(tag)) {
          return new DetailRowsBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dialog_ad_hidden_0".equals(tag)) {
          return new ActionCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_hidden is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_ar_camera_0".equals(tag)) {
          // Cases 38 and 39 bind dialog_ar_camera and dialog_ar_spot_camera to
          // ImageTextItemBinding and ImageTextBinding; their markers differ only by the word spot,
          // so the exact comparison is what separates them.
          return new ImageTextItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_ar_camera is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_ar_spot_camera_0".equals(tag)) {
          return new ImageTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_ar_spot_camera is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_course_information_0".equals(tag)) {
          return new MyPageBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_information is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_day_picker_0".equals(tag)) {
          Object viewsWithIds = DayPickerBinding.idViews;
          // Cases 41 and 45 here and case 54 in the second group share one shape: TextViews in
          // slots 1, 2 and 3, a LinearLayout root in 0 and a wheel picker in 4. Each constructor
          // takes the views from slots 1, 3, 0 and 2, and the same four views are cleared.
          Object[] boundViews = i_2.g0(view, 5, null, DayPickerBinding.idViews);
          TextView textView1 = (TextView) boundViews[1];
          TextView textView3 = (TextView) boundViews[3];
          WheelDayPicker dayPicker4 = (WheelDayPicker) boundViews[4];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView2 = (TextView) boundViews[2];
          DayPickerBinding binding = new DayPickerBinding(null, view, textView1, textView3, linearLayout0, textView2);
          binding.dirtyFlags = -1L;
          textView1.setTag(null);
          textView3.setTag(null);
          ((LinearLayout) linearLayout0).setTag(null);
          ((TextView) textView2).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_day_picker is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_easy_application_0".equals(tag)) {
          Object viewsWithIds = EasyApplicationBinding.viewIdToIndex;
          // Ten slots. Eight views are cleared, the root through an inline RelativeLayout cast;
          // the TextView in slot 9 goes to the constructor but keeps its tag, as does the
          // ImageView in slot 8.
          Object[] boundViews = i_2.g0(view, 10, null, EasyApplicationBinding.viewIdToIndex);
          CheckBox checkBox3 = (CheckBox) boundViews[3];
          ImageView imageView8 = (ImageView) boundViews[8];
          LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
          ImageView imageView1 = (ImageView) boundViews[1];
          CardView cardView4 = (CardView) boundViews[4];
          TextView textView7 = (TextView) boundViews[7];
          LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
          TextView textView5 = (TextView) boundViews[5];
          TextView textView9 = (TextView) boundViews[9];
          EasyApplicationBinding binding = new EasyApplicationBinding(null, view, checkBox3, linearLayout6,
              imageView1, cardView4, textView7, linearLayout2, textView5, textView9);
          binding.dirtyFlags = -1L;
          checkBox3.setTag(null);
          linearLayout6.setTag(null);
          imageView1.setTag(null);
          cardView4.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          textView7.setTag(null);
          linearLayout2.setTag(null);
          textView5.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_easy_application is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_get_stamp_qr_0".equals(tag)) {
          return new QrBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_stamp_qr is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_get_stamp_wifi_0".equals(tag)) {
          // dialog_get_stamp_wifi builds TourItemBinding through its one-argument constructor,
          // while case 6 assembles TourItemBinding2 inline here; they are separate classes, and
          // only the second is filled from views gathered in this mapper.
          return new TourItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_stamp_wifi is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_month_picker_0".equals(tag)) {
          Object viewsWithIds = MonthPickerBinding.sViewsWithIds;
          // Same slot pattern as case 41; the picker in slot 4 is a WheelMonthPicker, and the
          // binding's long field is named mDirtyFlags instead of dirtyFlags.
          Object[] boundViews = i_2.g0(view, 5, null, MonthPickerBinding.sViewsWithIds);
          TextView textView1 = (TextView) boundViews[1];
          TextView textView3 = (TextView) boundViews[3];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          WheelMonthPicker monthPicker4 = (WheelMonthPicker) boundViews[4];
          TextView textView2 = (TextView) boundViews[2];
          MonthPickerBinding binding = new MonthPickerBinding(null, view, textView1, textView3, linearLayout0,
              textView2);
          binding.mDirtyFlags = -1L;
          textView1.setTag(null);
          textView3.setTag(null);
          ((LinearLayout) linearLayout0).setTag(null);
          ((TextView) textView2).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_month_picker is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_pause_0".equals(tag)) {
          return new DialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_pause is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_popup_guide_0".equals(tag)) {
          return new CardTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_guide is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_pr_0".equals(tag)) {
          // RadioGroupBinding is also built for layout_dailog_ixritra_qty, case 134, so one class
          // serves two layouts through its one-argument constructor, each guarded by its own
          // marker.
          return new RadioGroupBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_pr is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_prize_0".equals(tag)) {
          Object viewsWithIds = ContentBinding.viewIds;
          // Seven slots. The two Buttons in slots 5 and 4 lead the constructor's arguments in that
          // order; they share a type, so swapping them would compile. The root in slot 0 is
          // cleared through an inline RelativeLayout cast after the Lottie view in slot 1.
          Object[] boundViews = i_2.g0(view, 7, null, ContentBinding.viewIds);
          Button button5 = (Button) boundViews[5];
          Button button4 = (Button) boundViews[4];
          LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
          TextView textView2 = (TextView) boundViews[2];
          TextView textView3 = (TextView) boundViews[3];
          LottieAnimationView lottieView1 = (LottieAnimationView) boundViews[1];
          ContentBinding binding = new ContentBinding(null, view, button5, button4, textView2, textView3, lottieView1);
          binding.dirtyFlags = -1L;
          button5.setTag(null);
          button4.setTag(null);
          textView2.setTag(null);
          textView3.setTag(null);
          lottieView1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_prize is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/dialog_purchase_option_info_0".equals(tag)) {
          Object viewsWithIds = PopupBinding.VIEW_IDS;
          // Nine slots. Three ImageViews from slots 8, 6 and 3 lead the argument list; the one in
          // slot 8 is passed but not cleared, and the root is cleared through an inline
          // RelativeLayout cast.
          Object[] boundViews = i_2.g0(view, 9, null, PopupBinding.VIEW_IDS);
          ImageView imageView8 = (ImageView) boundViews[8];
          ImageView imageView6 = (ImageView) boundViews[6];
          ImageView imageView3 = (ImageView) boundViews[3];
          TextView textView7 = (TextView) boundViews[7];
          TextView textView1 = (TextView) boundViews[1];
          TextView textView5 = (TextView) boundViews[5];
          TextView textView2 = (TextView) boundViews[2];
          TextView textView4 = (TextView) boundViews[4];
          PopupBinding binding = new PopupBinding(null, view, imageView8, imageView6, imageView3, textView7,
              textView1, textView5, textView2, textView4);
          binding.mDirtyFlags = -1L;
          imageView6.setTag(null);
          imageView3.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          textView7.setTag(null);
          textView1.setTag(null);
          textView5.setTag(null);
          textView2.setTag(null);
          textView4.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_option_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; b never calls this method with one, so through
    // b a caller sees either a binding or an exception for indexes 1 to 50.
    return null;
  }

  /**
   * Binds indexes 51 through 100 under the same tag rules as bindLayoutsGroupOne. Cases 59, 60,
   * 67, 68, 74 and 81 here are the only ones whose i_2.g0 call gets a count of 1; they index the
   * result at 0 directly without keeping the array.
   */
  public static ViewDataBinding bindLayoutsGroupTwo(int localizedLayoutIndex, View view, Object tag) {
    switch(localizedLayoutIndex) {
      case 51: {
        if ("layout/dialog_sorting_0".equals(tag)) {
          // Two slots and a null id table. The RecyclerView in slot 1 is the only view the
          // constructor gets, and the root is cleared through an inline RelativeLayout cast before
          // the list's tag.
          Object[] boundViews = i_2.g0(view, 2, null, null);
          RecyclerView recyclerView1 = (RecyclerView) boundViews[1];
          RecyclerListBinding2 binding = new RecyclerListBinding2(null, view, recyclerView1);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          recyclerView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_sorting is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_stamp_animation_0".equals(tag)) {
          Object viewsWithIds = StampAnimationBinding.viewIdMap;
          // Three slots. The Lottie view in slot 2 is passed first and the Button in slot 1
          // second; the root and the button are cleared, while the Lottie view keeps its tag.
          Object[] boundViews = i_2.g0(view, 3, null, StampAnimationBinding.viewIdMap);
          LottieAnimationView lottieView2 = (LottieAnimationView) boundViews[2];
          Button button1 = (Button) boundViews[1];
          StampAnimationBinding binding = new StampAnimationBinding(null, view, lottieView2, button1);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          button1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_stamp_animation is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_wifi_0".equals(tag)) {
          return new ScaleImageBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifi is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_year_picker_0".equals(tag)) {
          Object viewsWithIds = YearPickerBinding.sViewsWithIds;
          // Follows the case 41 shape with a WheelYearPicker in slot 4 and mDirtyFlags as the long
          // field.
          Object[] boundViews = i_2.g0(view, 5, null, YearPickerBinding.sViewsWithIds);
          TextView textView1 = (TextView) boundViews[1];
          TextView textView3 = (TextView) boundViews[3];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView2 = (TextView) boundViews[2];
          WheelYearPicker yearPicker4 = (WheelYearPicker) boundViews[4];
          YearPickerBinding binding = new YearPickerBinding(null, view, textView1, textView3, linearLayout0,
              textView2);
          binding.mDirtyFlags = -1L;
          textView1.setTag(null);
          textView3.setTag(null);
          ((LinearLayout) linearLayout0).setTag(null);
          ((TextView) textView2).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_year_picker is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_about_0".equals(tag)) {
          // Nine slots and a null id table. Seven TextViews in slots 2 to 8 go to the constructor
          // in slot order 2, 6, 4, 3, 5, 8, 7; sharing one type, they are kept in order only by
          // position. All nine views are cleared.
          Object[] boundViews = i_2.g0(view, 9, null, null);
          ImageView imageView1 = (ImageView) boundViews[1];
          TextView textView2 = (TextView) boundViews[2];
          TextView textView6 = (TextView) boundViews[6];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          TextView textView5 = (TextView) boundViews[5];
          TextView textView8 = (TextView) boundViews[8];
          TextView textView7 = (TextView) boundViews[7];
          AboutBinding2 binding = new AboutBinding2(null, view, imageView1, textView2, textView6, textView4,
              textView3, textView5, textView8, textView7);
          binding.dirtyFlags = -1L;
          imageView1.setTag(null);
          textView2.setTag(null);
          textView6.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          textView4.setTag(null);
          textView3.setTag(null);
          textView5.setTag(null);
          textView8.setTag(null);
          textView7.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_home_0".equals(tag)) {
          Object viewsWithIds = StampListBinding.viewIdMap;
          // Twelve slots. The two RecyclerViews, in slots 9 and 5, are passed seventh and eighth,
          // and only the one in slot 5 is cleared; the ImageView in 10, the InfoView in 11, the
          // RecyclerView in 9 and the SwipeRefreshLayout in 8 keep their tags.
          Object[] boundViews = i_2.g0(view, 12, null, StampListBinding.viewIdMap);
          ImageView imageView10 = (ImageView) boundViews[10];
          ImageView imageView7 = (ImageView) boundViews[7];
          InfoView infoView11 = (InfoView) boundViews[11];
          ImageView imageView2 = (ImageView) boundViews[2];
          RelativeLayout relativeLayout6 = (RelativeLayout) boundViews[6];
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          RecyclerView recyclerView9 = (RecyclerView) boundViews[9];
          RecyclerView recyclerView5 = (RecyclerView) boundViews[5];
          SwipeRefreshLayout swipeRefreshLayout8 = (SwipeRefreshLayout) boundViews[8];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          StampListBinding binding = new StampListBinding(null, view, imageView10, imageView7, infoView11,
              imageView2, relativeLayout6, linearLayout1, recyclerView9, recyclerView5, swipeRefreshLayout8,
              textView4, textView3);
          binding.dirtyFlags = -1L;
          imageView7.setTag(null);
          imageView2.setTag(null);
          relativeLayout6.setTag(null);
          linearLayout1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          recyclerView5.setTag(null);
          textView4.setTag(null);
          textView3.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_languages_setting_0".equals(tag)) {
          Object viewsWithIds = LanguageListBinding.sViewsWithIds;
          // Five slots. The ProgressBar in 4 and the RecyclerView in 3 are passed but keep their
          // tags; the root is cleared through an inline RelativeLayout cast, and the TextViews in
          // 1 and 2 through their locals.
          Object[] boundViews = i_2.g0(view, 5, null, LanguageListBinding.sViewsWithIds);
          ProgressBar progressBar4 = (ProgressBar) boundViews[4];
          RecyclerView recyclerView3 = (RecyclerView) boundViews[3];
          TextView textView1 = (TextView) boundViews[1];
          TextView textView2 = (TextView) boundViews[2];
          LanguageListBinding binding = new LanguageListBinding(null, view, progressBar4, recyclerView3, textView1,
              textView2);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          textView1.setTag(null);
          textView2.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_languages_setting is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchHistoryBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_stamp_0".equals(tag)) {
          // The result of i_2.g0 is indexed at 0 directly, so this relies on it holding at least
          // one element; slot 0 must be a RecyclerView, and it is both the only view passed to
          // ListItemBinding and the only one cleared.
          RecyclerView recyclerView0 = (RecyclerView) i_2.g0(view, 1, null, null)[0];
          ListItemBinding binding = new ListItemBinding(null, view, recyclerView0);
          binding.mDirtyFlags = -1L;
          recyclerView0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_stamp is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_story_0".equals(tag)) {
          // Same steps as case 59 but building RecyclerListBindingImpl; case 51 builds
          // RecyclerListBinding2 and case 67 RecyclerViewBinding, each around a RecyclerView, so
          // the class used for a layout follows its index only.
          RecyclerView recyclerView0 = (RecyclerView) i_2.g0(view, 1, null, null)[0];
          RecyclerListBindingImpl binding = new RecyclerListBindingImpl(null, view, recyclerView0);
          binding.mDirtyFlags = -1L;
          recyclerView0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_term_condition_0".equals(tag)) {
          return new ScrollTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_term_condition is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_tour_code_0".equals(tag)) {
          Object viewsWithIds = AccessCodeBinding.viewIds;
          // Seven slots. Buttons in slots 5 and 4 are passed second and third, the root is cleared
          // through an inline FrameLayout cast, and the InfoView in slot 6 is passed but keeps its
          // tag.
          Object[] boundViews = i_2.g0(view, 7, null, AccessCodeBinding.viewIds);
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          Button button5 = (Button) boundViews[5];
          Button button4 = (Button) boundViews[4];
          EditText editText3 = (EditText) boundViews[3];
          InfoView infoView6 = (InfoView) boundViews[6];
          TextView textView2 = (TextView) boundViews[2];
          AccessCodeBinding binding = new AccessCodeBinding(null, view, linearLayout1, button5, button4, editText3,
              infoView6, textView2);
          binding.dirtyFlags = -1L;
          linearLayout1.setTag(null);
          button5.setTag(null);
          button4.setTag(null);
          editText3.setTag(null);
          ((FrameLayout) boundViews[0]).setTag(null);
          textView2.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_tour_code is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          Object viewsWithIds = HowToUseBinding.VIEW_IDS;
          // Nine slots. Views in slots 2, 5, 1, 0, 4 and 3 are cleared; the ViewPager in slot 6 is
          // the last constructor argument and keeps its tag, as do the LinearLayouts in 7 and 8.
          Object[] boundViews = i_2.g0(view, 9, null, HowToUseBinding.VIEW_IDS);
          LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
          RelativeLayout relativeLayout2 = (RelativeLayout) boundViews[2];
          TextView textView5 = (TextView) boundViews[5];
          LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
          ViewPager viewPager6 = (ViewPager) boundViews[6];
          HowToUseBinding binding = new HowToUseBinding(null, view, relativeLayout2, textView5, linearLayout1,
              textView4, textView3, linearLayout8, viewPager6);
          binding.mDirtyFlags = -1L;
          relativeLayout2.setTag(null);
          textView5.setTag(null);
          linearLayout1.setTag(null);
          ((RelativeLayout) boundViews[0]).setTag(null);
          textView4.setTag(null);
          textView3.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/google_sign_in_dialog_0".equals(tag)) {
          return new GoogleFitBinding(view);
        }
        throw new IllegalArgumentException("The tag for google_sign_in_dialog is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/holder_ad_0".equals(tag)) {
          return new BadgeAreaBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_ad is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/holder_arrow_0".equals(tag)) {
          Object viewsWithIds = PrizeBottomBinding.VIEW_IDS;
          // Three slots. The ImageView in slot 1 and the root, cast inline to LinearLayout, are
          // cleared; the plain View in slot 2 is passed to the constructor but keeps its tag.
          Object[] boundViews = i_2.g0(view, 3, null, PrizeBottomBinding.VIEW_IDS);
          ImageView imageView1 = (ImageView) boundViews[1];
          View plainView2 = (View) boundViews[2];
          PrizeBottomBinding binding = new PrizeBottomBinding(null, view, imageView1, plainView2);
          binding.mDirtyFlags = -1L;
          ((ImageView) imageView1).setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_arrow is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/holder_change_photo_0".equals(tag)) {
          RecyclerView recyclerView0 = (RecyclerView) i_2.g0(view, 1, null, null)[0];
          RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recyclerView0);
          binding.dirtyFlags = -1L;
          recyclerView0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_change_photo is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/holder_change_photo_title_0".equals(tag)) {
          // A single slot, cast to TextView, so the inflated view at slot 0 must be a TextView for
          // this case to bind at all.
          TextView textView0 = (TextView) i_2.g0(view, 1, null, null)[0];
          HeaderTextBinding binding = new HeaderTextBinding(null, view, textView0);
          binding.dirtyFlags = -1L;
          textView0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_change_photo_title is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/holder_choose_photo_0".equals(tag)) {
          return new ImageCheckBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_choose_photo is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/holder_course_0".equals(tag)) {
          // Ten slots and a null id table. All ten views are passed in slot order 4, 7, 0, 6, 1,
          // 9, 8, 2, 5, 3, and all ten are cleared; the two plain Views in 5 and 3 share a type
          // and rely on position alone.
          Object[] boundViews = i_2.g0(view, 10, null, null);
          LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
          CardView cardView7 = (CardView) boundViews[7];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          ImageView imageView6 = (ImageView) boundViews[6];
          TextView textView1 = (TextView) boundViews[1];
          TextView textView9 = (TextView) boundViews[9];
          TextView textView8 = (TextView) boundViews[8];
          LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
          View plainView5 = (View) boundViews[5];
          View plainView3 = (View) boundViews[3];
          ItemCardBinding binding = new ItemCardBinding(null, view, linearLayout4, cardView7, relativeLayout0,
              imageView6, textView1, textView9, textView8, linearLayout2, plainView5, plainView3);
          binding.dirtyFlags = -1L;
          linearLayout4.setTag(null);
          cardView7.setTag(null);
          relativeLayout0.setTag(null);
          imageView6.setTag(null);
          textView1.setTag(null);
          textView9.setTag(null);
          textView8.setTag(null);
          linearLayout2.setTag(null);
          plainView5.setTag(null);
          plainView3.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_course is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/holder_course_date_0".equals(tag)) {
          // Cases 71, 76, 86 and 87 share one shape: two slots, a LinearLayout root in 0 and a
          // TextView in 1, both passed and both cleared; they differ only in the binding class and
          // in that class's long field name.
          Object[] boundViews = i_2.g0(view, 2, null, null);
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView1 = (TextView) boundViews[1];
          SingleTextBinding binding = new SingleTextBinding(null, view, linearLayout0, textView1);
          binding.dirtyFlags = -1L;
          linearLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_course_date is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/holder_detail_contact_0".equals(tag)) {
          return new TripleTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_detail_contact is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/holder_detail_link_0".equals(tag)) {
          return new LinkItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_detail_link is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/holder_detail_movie_0".equals(tag)) {
          WebView webView0 = (WebView) i_2.g0(view, 1, null, null)[0];
          // This case builds WebOrTextBinding through a constructor that takes null, the view, the
          // WebView and a trailing 0, while case 124 uses the class's one-argument constructor;
          // which path a layout takes depends only on the case its index lands in.
          WebOrTextBinding binding = new WebOrTextBinding(null, view, webView0, 0);
          binding.dirtyFlags = -1L;
          ((WebView) webView0).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_detail_movie is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/holder_detail_spot_0".equals(tag)) {
          return new SpotTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_detail_spot is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/holder_detail_tab_0".equals(tag)) {
          Object[] boundViews = i_2.g0(view, 2, null, null);
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView1 = (TextView) boundViews[1];
          LinearInfoBinding binding = new LinearInfoBinding(null, view, linearLayout0, textView1);
          binding.mDirtyFlags = -1L;
          linearLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_detail_tab is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/holder_detail_tour_0".equals(tag)) {
          Object viewsWithIds = TitleCardBindingImpl.sViewIdIndex;
          // Six slots. The constructor gets the views from slots 3, 2, 4, 1 and 0, and exactly
          // those five are cleared; the RelativeLayout in slot 5 keeps its tag.
          Object[] boundViews = i_2.g0(view, 6, null, TitleCardBindingImpl.sViewIdIndex);
          TextView textView3 = (TextView) boundViews[3];
          ImageView imageView2 = (ImageView) boundViews[2];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView1 = (TextView) boundViews[1];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          RelativeLayout relativeLayout5 = (RelativeLayout) boundViews[5];
          TitleCardBindingImpl binding = new TitleCardBindingImpl(null, view, textView3, imageView2, textView4,
              textView1, relativeLayout0);
          binding.mDirtyFlags = -1L;
          textView3.setTag(null);
          imageView2.setTag(null);
          textView4.setTag(null);
          textView1.setTag(null);
          relativeLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_detail_tour is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/holder_language_0".equals(tag)) {
          Object[] boundViews = i_2.g0(view, 3, null, null);
          ImageView imageView2 = (ImageView) boundViews[2];
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          TextView textView1 = (TextView) boundViews[1];
          // Unlike most inline cases, the view comes first and null last in this constructor call;
          // CardImageBinding in case 89 uses the same order, so copying arguments between these
          // and other cases needs the parameter list checked.
          IconLabelBinding binding = new IconLabelBinding(view, imageView2, relativeLayout0, textView1, null);
          binding.dirtyFlags = -1L;
          imageView2.setTag(null);
          relativeLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_language is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/holder_notification_0".equals(tag)) {
          return new IconHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_notification is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/holder_oss_license_0".equals(tag)) {
          return new BadgeBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_oss_license is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/holder_people_0".equals(tag)) {
          // A single slot cast to PeopleView, the project view class, which must therefore sit at
          // slot 0; it is the only view passed and cleared.
          PeopleView peopleView0 = (PeopleView) i_2.g0(view, 1, null, null)[0];
          PeopleViewBinding binding = new PeopleViewBinding(null, view, peopleView0);
          binding.dirtyFlags = -1L;
          peopleView0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_people is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/holder_ixritra_0".equals(tag)) {
          Object viewsWithIds = IxriTraCardBinding.VIEW_IDS;
          // Five slots. Only the views in slots 0, 2 and 1 are cleared; the ImageView in 4 and the
          // TextView in 3 are passed but keep their tags.
          Object[] boundViews = i_2.g0(view, 5, null, IxriTraCardBinding.VIEW_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) boundViews[0];
          ImageView imageView4 = (ImageView) boundViews[4];
          RelativeLayout relativeLayout2 = (RelativeLayout) boundViews[2];
          TextView textView3 = (TextView) boundViews[3];
          TextView textView1 = (TextView) boundViews[1];
          IxriTraCardBinding binding = new IxriTraCardBinding(null, view, constraintLayout0, imageView4,
              relativeLayout2, textView3, textView1);
          binding.mDirtyFlags = -1L;
          constraintLayout0.setTag(null);
          relativeLayout2.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_ixritra is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/holder_ixritra_edit_item_0".equals(tag)) {
          Object viewsWithIds = PhotoItemBinding.viewIdMap;
          // Six slots. The constructor gets the views from slots 5, 1, 4 and 3, and only the root
          // is cleared, through an inline ConstraintLayout cast.
          Object[] boundViews = i_2.g0(view, 6, null, PhotoItemBinding.viewIdMap);
          FrameLayout frameLayout5 = (FrameLayout) boundViews[5];
          ImageView imageView1 = (ImageView) boundViews[1];
          LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          PhotoItemBinding binding = new PhotoItemBinding(null, view, frameLayout5, imageView1, textView4, textView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_ixritra_edit_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/holder_ixritra_edit_title_0".equals(tag)) {
          Object viewsWithIds = TitleBinding.sViewsWithIds;
          // Two slots with an id table. The TextView in slot 1 is passed but keeps its tag; only
          // the root is cleared, cast inline to ConstraintLayout.
          Object[] boundViews = i_2.g0(view, 2, null, TitleBinding.sViewsWithIds);
          TextView textView1 = (TextView) boundViews[1];
          TitleBinding binding = new TitleBinding(null, view, textView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_ixritra_edit_title is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/holder_prize_0".equals(tag)) {
          return new PrizeDetailItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_prize is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/holder_purchase_date_0".equals(tag)) {
          Object[] boundViews = i_2.g0(view, 2, null, null);
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView1 = (TextView) boundViews[1];
          LabelRowBinding binding = new LabelRowBinding(null, view, linearLayout0, textView1);
          binding.dirtyFlags = -1L;
          linearLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_purchase_date is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/holder_search_history_0".equals(tag)) {
          Object[] boundViews = i_2.g0(view, 2, null, null);
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          TextView textView1 = (TextView) boundViews[1];
          CaptionBinding binding = new CaptionBinding(null, view, linearLayout0, textView1);
          binding.dirtyFlags = -1L;
          linearLayout0.setTag(null);
          textView1.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_search_history is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/holder_side_nav_0".equals(tag)) {
          return new SwitchItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_side_nav is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/holder_sorting_0".equals(tag)) {
          Object[] boundViews = i_2.g0(view, 3, null, null);
          RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
          TextView textView2 = (TextView) boundViews[2];
          ImageView imageView1 = (ImageView) boundViews[1];
          // Three slots. All three views are passed and cleared, with the ImageView from slot 1
          // before the root from slot 0 and the TextView from slot 2.
          CardImageBinding binding = new CardImageBinding(view, imageView1, relativeLayout0, textView2, null);
          binding.dirtyFlags = -1L;
          imageView1.setTag(null);
          relativeLayout0.setTag(null);
          textView2.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_sorting is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/holder_stamp_0".equals(tag)) {
          return new StampBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_stamp is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/holder_stay_time_0".equals(tag)) {
          return new ProfileRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_stay_time is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/holder_story_0".equals(tag)) {
          return new StampStoryBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_story is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/holder_tour_0".equals(tag)) {
          Object viewsWithIds = StampBadgeBinding.viewIds;
          // Sixteen slots. The twelve views passed to the constructor are exactly the twelve
          // cleared below; slots 12 through 15 keep their tags.
          Object[] boundViews = i_2.g0(view, 16, null, StampBadgeBinding.viewIds);
          LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
          ImageView imageView14 = (ImageView) boundViews[14];
          ImageView imageView15 = (ImageView) boundViews[15];
          TextView textView10 = (TextView) boundViews[10];
          ImageView imageView9 = (ImageView) boundViews[9];
          TextView textView11 = (TextView) boundViews[11];
          TextView textView8 = (TextView) boundViews[8];
          ImageView imageView5 = (ImageView) boundViews[5];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          RelativeLayout relativeLayout13 = (RelativeLayout) boundViews[13];
          ImageView imageView6 = (ImageView) boundViews[6];
          ProgressBar progressBar12 = (ProgressBar) boundViews[12];
          ImageView imageView2 = (ImageView) boundViews[2];
          RelativeLayout relativeLayout1 = (RelativeLayout) boundViews[1];
          TextView textView4 = (TextView) boundViews[4];
          RelativeLayout relativeLayout7 = (RelativeLayout) boundViews[7];
          StampBadgeBinding binding = new StampBadgeBinding(null, view, linearLayout3, textView10, imageView9,
              textView11, textView8, imageView5, linearLayout0, imageView6, imageView2, relativeLayout1, textView4,
              relativeLayout7);
          binding.dirtyFlags = -1L;
          linearLayout3.setTag(null);
          textView10.setTag(null);
          imageView9.setTag(null);
          textView11.setTag(null);
          textView8.setTag(null);
          imageView5.setTag(null);
          linearLayout0.setTag(null);
          imageView6.setTag(null);
          imageView2.setTag(null);
          relativeLayout1.setTag(null);
          textView4.setTag(null);
          relativeLayout7.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for holder_tour is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/holder_tour_tab_0".equals(tag)) {
          return new StampItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for holder_tour_tab is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/ig_item_image_0".equals(tag)) {
          return new SelectableItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for ig_item_image is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/ins_activity_basic_information_0".equals(tag)) {
          Object viewsWithIds = TabPagerBinding.indexByViewId;
          // Five slots. The CustomTabLayout in 3 and the NonSwipeableViewPager in 4 are passed but
          // keep their tags; only the plain View in 1 and the root in 0 are cleared.
          Object[] boundViews = i_2.g0(view, 5, null, TabPagerBinding.indexByViewId);
          CustomTabLayout tabLayout3 = (CustomTabLayout) boundViews[3];
          CommonToolbar commonToolbar2 = (CommonToolbar) boundViews[2];
          View plainView1 = (View) boundViews[1];
          LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
          NonSwipeableViewPager viewPager4 = (NonSwipeableViewPager) boundViews[4];
          TabPagerBinding binding = new TabPagerBinding(null, view, tabLayout3, commonToolbar2, plainView1,
              linearLayout0, viewPager4);
          binding.dirtyFlags = -1L;
          plainView1.setTag(null);
          linearLayout0.setTag(null);
          binding.i0(view);
          binding.e0();
          return binding;
        }
        throw new IllegalArgumentException("The tag for ins_activity_basic_information is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/ins_activity_confirm_0".equals(tag)) {
          return new DetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for ins_activity_confirm is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/ins_activity_information_details_0".equals(tag)) {
          return new InsuranceBinding(view);
        }
        throw new IllegalArgumentException("The tag for ins_activity_information_details is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/ins_activity_input_info_0".equals(tag)) {
          return new InsuranceFormBinding5(view);
        }
        throw new IllegalArgumentException("The tag for ins_activity_input_info is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/ins_activity_insurance_detail_0".equals(tag)) {
          // ins_activity_insurance_detail here and ins_activity_insurance_list, case 101 inside b,
          // both build SelectPlanBinding2 through its one-argument constructor; the marker check
          // is the only step that differs between them.
          return new SelectPlanBinding2(view);
        }
        throw new IllegalArgumentException("The tag for ins_activity_insurance_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; b calls this method only when (index - 1) / 50
    // is 1, that is for 51 to 100, each of which has a case.
    return null;
  }

  /**
   * Returns a new single-element list on each call, holding a fresh
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. That class shares this class's
   * simple name, which is why it is written fully qualified. The capacity of 1 matches the one
   * element added, and each caller gets its own mutable ArrayList.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local index for layoutId and dispatches to the matching case. An unmapped id
   * gives 0, so the method skips straight to returning null without reading the tag, and an
   * untagged view of an unmapped layout does not throw. For a mapped id, a null tag throws before
   * any case runs. Example: fragment_home maps to 56, and (56 - 1) / 50 is 1, so
   * bindLayoutsGroupTwo handles it.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Every stored value is positive, so this test is false only for ids that were never put into
    // the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once here for every case, so no case below needs its own null test; without it, a
      // null tag would fail each marker comparison and produce the IllegalArgumentException
      // instead of this message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 by local index
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers indexes 1 to 50; for example, index 35 gives 34 / 50, which is 0.
        case 0:
          return bindLayoutsGroupOne(localizedLayoutId, view, tag);
        // Bucket 1 covers indexes 51 to 100; for example, index 100 gives 99 / 50, which is 1.
        case 1:
          return bindLayoutsGroupTwo(localizedLayoutId, view, tag);
        // Unlike buckets 0 and 1, buckets 2 and 3 are handled inline here. Indexes 101 through 150
        // reach this switch; for example 136, since 135 / 50 is 2.
        case 2:
          switch(localizedLayoutId) {
            case 101: {
              if ("layout/ins_activity_insurance_list_0".equals(tag)) {
                return new SelectPlanBinding2(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_insurance_list is invalid. Received: " + tag);
            }
            case 102: {
              if ("layout/ins_activity_notice_0".equals(tag)) {
                return new ToolbarNoticeBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_notice is invalid. Received: " + tag);
            }
            case 103: {
              if ("layout/ins_activity_notice_completed_0".equals(tag)) {
                return new NoticeCompletedBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_notice_completed is invalid. Received: " + tag);
            }
            case 104: {
              if ("layout/ins_activity_notice_detail_0".equals(tag)) {
                return new NoticeDetailBinding2(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_notice_detail is invalid. Received: " + tag);
            }
            case 105: {
              if ("layout/ins_activity_notice_matters_0".equals(tag)) {
                return new NoticeMattersBinding2(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_notice_matters is invalid. Received: " + tag);
            }
            case 106: {
              if ("layout/ins_activity_payment_selection_0".equals(tag)) {
                // The only inline cases that pass a non-null third argument to i_2.g0 are 106, 136
                // and 153, and each of them also reads one slot as a binding object rather than a
                // view; here slot 2 holds a FrameBinding.
                Object includes = PaymentWebBinding2.includes;
                Object[] boundViews = i_2.g0(view, 5, PaymentWebBinding2.includes,
                    PaymentWebBinding2.viewIdToIndex);
                LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
                InfoView infoView4 = (InfoView) boundViews[4];
                FrameBinding paymentSelectionContentBinding2 =
                    (FrameBinding) boundViews[2];
                TextView textView1 = (TextView) boundViews[1];
                WebView webView3 = (WebView) boundViews[3];
                PaymentWebBinding2 binding = new PaymentWebBinding2(null, view, linearLayout0, infoView4,
                    paymentSelectionContentBinding2, textView1, webView3);
                binding.dirtyFlags = -1L;
                linearLayout0.setTag(null);
                // Assigning the FrameBinding to an i_2 variable compiles only because FrameBinding
                // is a subtype of i_2. If slot 2 is null the assignment to h is skipped and the
                // outer binding is still returned.
                i_2 includedBinding = paymentSelectionContentBinding2;
                if (includedBinding != null) {
                  includedBinding.h = binding;
                }
                textView1.setTag(null);
                // This case stores the binding on the root with View.setTag(int, Object) under
                // R.id.dataBinding and does not call i0; the keyed tag is separate from the plain
                // tag set by setTag(Object). Cases 142, 155, 156 and 159 follow the same pattern.
                view.setTag(R.id.dataBinding, binding);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ins_activity_payment_selection is invalid. Received: " + tag);
            }
            case 107: {
              if ("layout/ins_activity_pdf_viewer_0".equals(tag)) {
                return new InfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_pdf_viewer is invalid. Received: " + tag);
            }
            case 108: {
              if ("layout/ins_activity_select_period_0".equals(tag)) {
                return new SelectPeriodBinding2(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_select_period is invalid. Received: " + tag);
            }
            case 109: {
              if ("layout/ins_activity_tour_set_0".equals(tag)) {
                return new InsuranceTourSetBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_tour_set is invalid. Received: " + tag);
            }
            case 110: {
              if ("layout/ins_activity_update_confirm_0".equals(tag)) {
                return new ConfirmInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_update_confirm is invalid. Received: " + tag);
            }
            case 111: {
              if ("layout/ins_activity_update_info_0".equals(tag)) {
                return new InsuranceFormBinding3(view);
              }
              throw new IllegalArgumentException("The tag for ins_activity_update_info is invalid. Received: " + tag);
            }
            case 112: {
              if ("layout/ins_dialog_after_joined_0".equals(tag)) {
                return new AfterJoiningBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_dialog_after_joined is invalid. Received: " + tag);
            }
            case 113: {
              if ("layout/ins_dialog_completed_0".equals(tag)) {
                return new CompletionDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_dialog_completed is invalid. Received: " + tag);
            }
            case 114: {
              if ("layout/ins_dialog_confirm_0".equals(tag)) {
                return new IntentionGraspBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_dialog_confirm is invalid. Received: " + tag);
            }
            case 115: {
              if ("layout/ins_dialog_insurance_0".equals(tag)) {
                return new InsuranceDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_dialog_insurance is invalid. Received: " + tag);
            }
            case 116: {
              if ("layout/ins_dialog_tour_set_completed_0".equals(tag)) {
                return new BasicInfoCompleteBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_dialog_tour_set_completed is invalid. Received: " + tag);
            }
            case 117: {
              if ("layout/ins_dialog_update_0".equals(tag)) {
                return new UpdateDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_dialog_update is invalid. Received: " + tag);
            }
            case 118: {
              if ("layout/ins_fragment_people_0".equals(tag)) {
                return new PersonalInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_fragment_people is invalid. Received: " + tag);
            }
            case 119: {
              if ("layout/ins_fragment_step_1_0".equals(tag)) {
                return new PersonalInformationFormBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_fragment_step_1 is invalid. Received: " + tag);
            }
            case 120: {
              if ("layout/ins_fragment_step_2_0".equals(tag)) {
                return new FinalConfirmationBinding2(view);
              }
              throw new IllegalArgumentException("The tag for ins_fragment_step_2 is invalid. Received: " + tag);
            }
            case 121: {
              if ("layout/ins_fragment_step_3_0".equals(tag)) {
                Object viewsWithIds = WebViewBinding2.sViewIdIndices;
                // Four slots. Only the plain View in slot 1 and the TextView in slot 2 reach the
                // constructor, and slots 0, 1 and 2 are cleared.
                Object[] boundViews = i_2.g0(view, 4, null, WebViewBinding2.sViewIdIndices);
                View plainView1 = (View) boundViews[1];
                TextView textView2 = (TextView) boundViews[2];
                WebView webView3 = (WebView) boundViews[3];
                WebViewBinding2 binding = new WebViewBinding2(null, view, plainView1, textView2);
                binding.mDirtyFlags = -1L;
                plainView1.setTag(null);
                ((RelativeLayout) boundViews[0]).setTag(null);
                ((TextView) textView2).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ins_fragment_step_3 is invalid. Received: " + tag);
            }
            case 122: {
              if ("layout/ins_fragment_step_4_0".equals(tag)) {
                // ItemCardBinding2 is built with 0 here and with 1 for ins_layout_tab_item, case
                // 128; the two cases differ only in that int, so changing one value changes what
                // the class receives for that layout alone.
                return new ItemCardBinding2(view, 0);
              }
              throw new IllegalArgumentException("The tag for ins_fragment_step_4 is invalid. Received: " + tag);
            }
            case 123: {
              if ("layout/ins_item_button_0".equals(tag)) {
                Object viewsWithIds = EditButtonBinding.buttonIdMap;
                // The constructor here takes an int, the view and null, a different parameter list
                // from most inline cases; TextRowBinding in case 125 uses the same form, and in
                // both only the root is cleared, cast inline to LinearLayout.
                Object[] boundViews = i_2.g0(view, 2, null, EditButtonBinding.buttonIdMap);
                TextView textView1 = (TextView) boundViews[1];
                EditButtonBinding binding = new EditButtonBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ins_item_button is invalid. Received: " + tag);
            }
            case 124: {
              if ("layout/ins_item_section_0".equals(tag)) {
                return new WebOrTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_item_section is invalid. Received: " + tag);
            }
            case 125: {
              if ("layout/ins_item_user_info_0".equals(tag)) {
                Object viewsWithIds = TextRowBinding.viewIds;
                Object[] boundViews = i_2.g0(view, 4, null, TextRowBinding.viewIds);
                TextView textView3 = (TextView) boundViews[3];
                TextView textView1 = (TextView) boundViews[1];
                TextView textView2 = (TextView) boundViews[2];
                TextRowBinding binding = new TextRowBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ins_item_user_info is invalid. Received: " + tag);
            }
            case 126: {
              if ("layout/ins_layout_basic_info_0".equals(tag)) {
                return new TravelerInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_layout_basic_info is invalid. Received: " + tag);
            }
            case 127: {
              if ("layout/ins_layout_basic_parent_0".equals(tag)) {
                return new InfoExpandBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_layout_basic_parent is invalid. Received: " + tag);
            }
            case 128: {
              if ("layout/ins_layout_tab_item_0".equals(tag)) {
                return new ItemCardBinding2(view, 1);
              }
              throw new IllegalArgumentException("The tag for ins_layout_tab_item is invalid. Received: " + tag);
            }
            case 129: {
              if ("layout/ins_tour_set_dialog_0".equals(tag)) {
                return new PriceItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_tour_set_dialog is invalid. Received: " + tag);
            }
            case 130: {
              if ("layout/ins_view_people_0".equals(tag)) {
                return new NameKanaBinding(view);
              }
              throw new IllegalArgumentException("The tag for ins_view_people is invalid. Received: " + tag);
            }
            case 131: {
              if ("layout/ins_view_wheel_date_picker_0".equals(tag)) {
                Object viewsWithIds = DatePickerBinding.idIndexMap;
                // Seven slots. Three wheel pickers sit in slots 4, 5 and 6 as year, month and day
                // types; the constructor receives only the TextViews from slots 3, 2 and 1, and
                // those three plus the root are cleared.
                Object[] boundViews = i_2.g0(view, 7, null, DatePickerBinding.idIndexMap);
                WheelDayPicker dayPicker6 = (WheelDayPicker) boundViews[6];
                TextView textView3 = (TextView) boundViews[3];
                WheelMonthPicker monthPicker5 = (WheelMonthPicker) boundViews[5];
                TextView textView2 = (TextView) boundViews[2];
                WheelYearPicker yearPicker4 = (WheelYearPicker) boundViews[4];
                TextView textView1 = (TextView) boundViews[1];
                DatePickerBinding binding = new DatePickerBinding(null, view, textView3, textView2, textView1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                textView3.setTag(null);
                textView2.setTag(null);
                textView1.setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for ins_view_wheel_date_picker is invalid. Received: " + tag);
            }
            case 132: {
              if ("layout/layout_camera_dialog_0".equals(tag)) {
                return new CameraDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_camera_dialog is invalid. Received: " + tag);
            }
            case 133: {
              if ("layout/layout_cloud_dialog_0".equals(tag)) {
                Object viewsWithIds = DialogCloudBinding.sViewsWithIds;
                // Four slots. Three TextViews from slots 3, 2 and 1 go to the constructor but keep
                // their tags; only the root is cleared.
                Object[] boundViews = i_2.g0(view, 4, null, DialogCloudBinding.sViewsWithIds);
                TextView textView3 = (TextView) boundViews[3];
                TextView textView2 = (TextView) boundViews[2];
                TextView textView1 = (TextView) boundViews[1];
                DialogCloudBinding binding = new DialogCloudBinding(null, view, textView3, textView2, textView1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_cloud_dialog is invalid. Received: " + tag);
            }
            case 134: {
              if ("layout/layout_dailog_ixritra_qty_0".equals(tag)) {
                return new RadioGroupBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_dailog_ixritra_qty is invalid. Received: " + tag);
            }
            case 135: {
              if ("layout/layout_first_stamp_acquired_dialog_0".equals(tag)) {
                Object viewsWithIds = ImageGridBinding.sViewIdToIndex;
                // Thirteen slots. All twelve non-root views are passed, and every slot except the
                // ImageView in 12 is cleared, the root through an inline LinearLayout cast.
                Object[] boundViews = i_2.g0(view, 13, null, ImageGridBinding.sViewIdToIndex);
                RelativeLayout relativeLayout8 = (RelativeLayout) boundViews[8];
                ImageView imageView4 = (ImageView) boundViews[4];
                ImageView imageView9 = (ImageView) boundViews[9];
                ImageView imageView12 = (ImageView) boundViews[12];
                ImageView imageView2 = (ImageView) boundViews[2];
                TextView textView11 = (TextView) boundViews[11];
                TextView textView1 = (TextView) boundViews[1];
                TextView textView7 = (TextView) boundViews[7];
                TextView textView10 = (TextView) boundViews[10];
                TextView textView5 = (TextView) boundViews[5];
                TextView textView6 = (TextView) boundViews[6];
                TextView textView3 = (TextView) boundViews[3];
                ImageGridBinding binding = new ImageGridBinding(null, view, relativeLayout8, imageView4, imageView9,
                    imageView12, imageView2, textView11, textView1, textView7, textView10, textView5, textView6,
                    textView3);
                binding.mDirtyFlags = -1L;
                relativeLayout8.setTag(null);
                imageView4.setTag(null);
                imageView9.setTag(null);
                imageView2.setTag(null);
                ((LinearLayout) boundViews[0]).setTag(null);
                textView11.setTag(null);
                textView1.setTag(null);
                textView7.setTag(null);
                textView10.setTag(null);
                textView5.setTag(null);
                textView6.setTag(null);
                textView3.setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_first_stamp_acquired_dialog is invalid. Received: " + tag);
            }
            case 136: {
              if ("layout/layout_limited_information_0".equals(tag)) {
                // Twenty-two slots, 0 through 21, the largest count in this mapper. Slot 15 is
                // read as a ButtonLayoutBinding rather than a view, and it is the second argument
                // to the constructor.
                Object includes = LimitedMovieBinding.includedLayouts;
                Object[] boundViews = i_2.g0(view, 22, LimitedMovieBinding.includedLayouts,
                    LimitedMovieBinding.viewIdMap);
                LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
                ButtonLayoutBinding limitedInformationContentBinding15 =
                    (ButtonLayoutBinding) boundViews[15];
                LinearLayout linearLayout16 = (LinearLayout) boundViews[16];
                View plainView2 = (View) boundViews[2];
                View plainView4 = (View) boundViews[4];
                FrameLayout frameLayout1 = (FrameLayout) boundViews[1];
                TextView textView3 = (TextView) boundViews[3];
                View plainView19 = (View) boundViews[19];
                RelativeLayout relativeLayout17 = (RelativeLayout) boundViews[17];
                ImageView imageView7 = (ImageView) boundViews[7];
                RelativeLayout relativeLayout18 = (RelativeLayout) boundViews[18];
                WebView webView20 = (WebView) boundViews[20];
                FrameLayout frameLayout8 = (FrameLayout) boundViews[8];
                TextView textView9 = (TextView) boundViews[9];
                LinearLayout linearLayout11 = (LinearLayout) boundViews[11];
                View plainView12 = (View) boundViews[12];
                TextView textView13 = (TextView) boundViews[13];
                TextView textView14 = (TextView) boundViews[14];
                ProgressBar progressBar21 = (ProgressBar) boundViews[21];
                TextView textView6 = (TextView) boundViews[6];
                TextView textView5 = (TextView) boundViews[5];
                LimitedMovieBinding binding = new LimitedMovieBinding(null, view, linearLayout0,
                    limitedInformationContentBinding15, plainView2, plainView4, frameLayout1, textView3, plainView19,
                    relativeLayout17, imageView7, relativeLayout18, webView20, frameLayout8, textView9,
                    linearLayout11, plainView12, textView13, textView14, progressBar21, textView6, textView5);
                binding.dirtyFlags = -1L;
                linearLayout0.setTag(null);
                // As in case 106, a null in slot 15 skips the assignment to h, and the outer
                // binding is built and returned either way.
                i_2 includedBinding = limitedInformationContentBinding15;
                if (includedBinding != null) {
                  includedBinding.h = binding;
                }
                plainView2.setTag(null);
                plainView4.setTag(null);
                frameLayout1.setTag(null);
                textView3.setTag(null);
                imageView7.setTag(null);
                frameLayout8.setTag(null);
                textView9.setTag(null);
                linearLayout11.setTag(null);
                plainView12.setTag(null);
                textView13.setTag(null);
                textView14.setTag(null);
                textView6.setTag(null);
                textView5.setTag(null);
                ((LinearLayout) boundViews[10]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_limited_information is invalid. Received: " + tag);
            }
            case 137: {
              if ("layout/layout_notice_dialog_0".equals(tag)) {
                return new CardBannerBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_notice_dialog is invalid. Received: " + tag);
            }
            case 138: {
              if ("layout/layout_photo_required_info_0".equals(tag)) {
                Object viewsWithIds = NoteBinding.idViews;
                // Nine slots. The ImageView in 7 and the TextView in 8 are passed to the
                // constructor but keep their tags; the root is cleared through an inline
                // RelativeLayout cast.
                Object[] boundViews = i_2.g0(view, 9, null, NoteBinding.idViews);
                ImageView imageView7 = (ImageView) boundViews[7];
                ImageView imageView2 = (ImageView) boundViews[2];
                TextView textView6 = (TextView) boundViews[6];
                TextView textView8 = (TextView) boundViews[8];
                TextView textView4 = (TextView) boundViews[4];
                TextView textView1 = (TextView) boundViews[1];
                TextView textView5 = (TextView) boundViews[5];
                TextView textView3 = (TextView) boundViews[3];
                NoteBinding binding = new NoteBinding(null, view, imageView7, imageView2, textView6, textView8,
                    textView4, textView1, textView5, textView3);
                binding.dirtyFlags = -1L;
                imageView2.setTag(null);
                ((RelativeLayout) boundViews[0]).setTag(null);
                textView6.setTag(null);
                textView4.setTag(null);
                textView1.setTag(null);
                textView5.setTag(null);
                textView3.setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_photo_required_info is invalid. Received: " + tag);
            }
            case 139: {
              if ("layout/layout_ixritra_guide_pop_up_0".equals(tag)) {
                Object viewsWithIds = PhotoBookGuideBinding.viewsWithIds;
                // PhotoBookGuideBinding and UpdateDialogBinding are imported from the bindings
                // package rather than app.databinding. This case clears tags through the binding's
                // own fields, such as binding.button5, instead of locals, so renaming those fields
                // in PhotoBookGuideBinding would break it.
                Object[] boundViews = i_2.g0(view, 10, null, PhotoBookGuideBinding.viewsWithIds);
                Button button5 = (Button) boundViews[5];
                Button button6 = (Button) boundViews[6];
                ImageView imageView1 = (ImageView) boundViews[1];
                ImageView imageView9 = (ImageView) boundViews[9];
                LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                RelativeLayout relativeLayout3 = (RelativeLayout) boundViews[3];
                TextView textView8 = (TextView) boundViews[8];
                TextView textView4 = (TextView) boundViews[4];
                TextView textView2 = (TextView) boundViews[2];
                PhotoBookGuideBinding binding = new PhotoBookGuideBinding(null, view, button5, button6, imageView1,
                    imageView9, relativeLayout3, textView8, textView4, textView2);
                binding.dirtyFlags = -1L;
                binding.button5.setTag(null);
                binding.button6.setTag(null);
                binding.imageView1.setTag(null);
                ((ConstraintLayout) boundViews[0]).setTag(null);
                binding.relativeLayout3.setTag(null);
                binding.textView4.setTag(null);
                binding.textView2.setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_ixritra_guide_pop_up is invalid. Received: " + tag);
            }
            case 140: {
              if ("layout/layout_ixritra_view_0".equals(tag)) {
                Object viewsWithIds = SplitPaneBinding.idIndexMap;
                // Nine slots. Six views are passed to the constructor, and only the root is
                // cleared, through an inline LinearLayout cast.
                Object[] boundViews = i_2.g0(view, 9, null, SplitPaneBinding.idIndexMap);
                ImageView imageView2 = (ImageView) boundViews[2];
                ImageView imageView6 = (ImageView) boundViews[6];
                ConstraintLayout constraintLayout1 = (ConstraintLayout) boundViews[1];
                ConstraintLayout constraintLayout5 = (ConstraintLayout) boundViews[5];
                LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
                LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                SplitPaneBinding binding = new SplitPaneBinding(null, view, imageView2, imageView6, linearLayout3,
                    linearLayout4, linearLayout8, linearLayout7);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_ixritra_view is invalid. Received: " + tag);
            }
            case 141: {
              if ("layout/layout_progress_loading_0".equals(tag)) {
                Object viewsWithIds = ProgressDialogBinding.sViewsWithIds;
                // Five slots. The constructor receives the ProgressBar from slot 2 and the
                // TextViews from 4 and 1; only the root is cleared.
                Object[] boundViews = i_2.g0(view, 5, null, ProgressDialogBinding.sViewsWithIds);
                ImageView imageView3 = (ImageView) boundViews[3];
                ProgressBar progressBar2 = (ProgressBar) boundViews[2];
                TextView textView4 = (TextView) boundViews[4];
                TextView textView1 = (TextView) boundViews[1];
                ProgressDialogBinding binding = new ProgressDialogBinding(null, view, progressBar2, textView4,
                    textView1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_progress_loading is invalid. Received: " + tag);
            }
            case 142: {
              if ("layout/layout_purchase_course_0".equals(tag)) {
                Object viewsWithIds = PurchaseDialogBindingImpl.sViewIdIndex;
                // Three slots. Only the root is cleared; then, as in case 106, the binding is
                // stored under R.id.dataBinding instead of passing through i0.
                Object[] boundViews = i_2.g0(view, 3, null, PurchaseDialogBindingImpl.sViewIdIndex);
                Button button2 = (Button) boundViews[2];
                RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
                TextView textView1 = (TextView) boundViews[1];
                PurchaseDialogBindingImpl binding = new PurchaseDialogBindingImpl(null, view, button2,
                    relativeLayout0, textView1);
                binding.mDirtyFlags = -1L;
                relativeLayout0.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_purchase_course is invalid. Received: " + tag);
            }
            case 143: {
              if ("layout/layout_purchase_option_info_0".equals(tag)) {
                return new ScaleImageBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_purchase_option_info is invalid. Received: " + tag);
            }
            case 144: {
              if ("layout/layout_send_ixritra_dialog_0".equals(tag)) {
                return new ProgressBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_send_ixritra_dialog is invalid. Received: " + tag);
            }
            case 145: {
              if ("layout/layout_soft_hard_cover_info_0".equals(tag)) {
                return new CloseDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_soft_hard_cover_info is invalid. Received: " + tag);
            }
            case 146: {
              if ("layout/login_activity_login_0".equals(tag)) {
                Object viewsWithIds = InfoWebBinding.viewIdMap;
                Object[] boundViews = i_2.g0(view, 4, null, InfoWebBinding.viewIdMap);
                InfoView infoView3 = (InfoView) boundViews[3];
                CommonToolbar commonToolbar1 = (CommonToolbar) boundViews[1];
                WebView webView2 = (WebView) boundViews[2];
                InfoWebBinding binding = new InfoWebBinding(null, view, infoView3, commonToolbar1, webView2);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
            }
            case 147: {
              if ("layout/pp_activity_passport_0".equals(tag)) {
                return new PassportActivityBinding(view);
              }
              throw new IllegalArgumentException("The tag for pp_activity_passport is invalid. Received: " + tag);
            }
            case 148: {
              if ("layout/pp_dialog_info_0".equals(tag)) {
                return new ItemPriceBinding(view);
              }
              throw new IllegalArgumentException("The tag for pp_dialog_info is invalid. Received: " + tag);
            }
            case 149: {
              if ("layout/pp_dialog_new_badge_0".equals(tag)) {
                return new PassportDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for pp_dialog_new_badge is invalid. Received: " + tag);
            }
            case 150: {
              if ("layout/purchase_history_item_0".equals(tag)) {
                return new IndicatorBinding(view);
              }
              throw new IllegalArgumentException("The tag for purchase_history_item is invalid. Received: " + tag);
            }
          }
          // Reached only if an index from 101 to 150 has no case above; control then leaves the
          // outer switch and the method returns null. With the table as filled, each index in that
          // range has its case.
          break;
        // Bucket 3 covers indexes 151 to 159; for example, index 159 gives 158 / 50, which is 3.
        case 3:
          switch(localizedLayoutId) {
            case 151: {
              if ("layout/sound_activity_sound_0".equals(tag)) {
                return new ToolbarLayoutBinding2(view);
              }
              throw new IllegalArgumentException("The tag for sound_activity_sound is invalid. Received: " + tag);
            }
            case 152: {
              if ("layout/tutorial_page_fragment_0".equals(tag)) {
                return new NoticeDetailBinding3(view);
              }
              throw new IllegalArgumentException("The tag for tutorial_page_fragment is invalid. Received: " + tag);
            }
            case 153: {
              if ("layout/view_common_toolbar_0".equals(tag)) {
                Object includes = SearchLayoutBinding.sIncludes;
                // Fifteen slots with an included-layout argument. Slot 12 is read as an
                // EditInputBinding, the twelfth constructor argument, and is linked through h
                // below rather than having a tag cleared.
                Object[] boundViews = i_2.g0(view, 15, SearchLayoutBinding.sIncludes,
                    SearchLayoutBinding.sViewIdIndices);
                LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
                FrameLayout frameLayout13 = (FrameLayout) boundViews[13];
                ImageView imageView4 = (ImageView) boundViews[4];
                ImageView imageView2 = (ImageView) boundViews[2];
                ImageView imageView8 = (ImageView) boundViews[8];
                ImageView imageView9 = (ImageView) boundViews[9];
                ImageView imageView6 = (ImageView) boundViews[6];
                ImageView imageView7 = (ImageView) boundViews[7];
                LottieAnimationView lottieView10 = (LottieAnimationView) boundViews[10];
                ImageView imageView11 = (ImageView) boundViews[11];
                LinearLayout linearLayout14 = (LinearLayout) boundViews[14];
                View plainView3 = (View) boundViews[3];
                EditInputBinding commonToolbarContentBinding12 =
                    (EditInputBinding) boundViews[12];
                TextView textView5 = (TextView) boundViews[5];
                SearchLayoutBinding binding = new SearchLayoutBinding(null, view, linearLayout0, frameLayout13,
                    imageView4, imageView2, imageView8, imageView9, imageView6, imageView7, lottieView10,
                    imageView11, plainView3, commonToolbarContentBinding12, textView5);
                binding.mDirtyFlags = -1L;
                linearLayout0.setTag(null);
                imageView4.setTag(null);
                imageView2.setTag(null);
                imageView8.setTag(null);
                imageView9.setTag(null);
                imageView6.setTag(null);
                imageView7.setTag(null);
                lottieView10.setTag(null);
                imageView11.setTag(null);
                ((RelativeLayout) boundViews[1]).setTag(null);
                plainView3.setTag(null);
                // A null in slot 12 skips the assignment and leaves the outer binding to be
                // returned without it, as in cases 106 and 136.
                i_2 includedBinding = commonToolbarContentBinding12;
                if (includedBinding != null) {
                  includedBinding.h = binding;
                }
                textView5.setTag(null);
                binding.i0(view);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_common_toolbar is invalid. Received: " + tag);
            }
            case 154: {
              if ("layout/view_custom_edit_text_0".equals(tag)) {
                return new InputLineBinding(view);
              }
              throw new IllegalArgumentException("The tag for view_custom_edit_text is invalid. Received: " + tag);
            }
            case 155: {
              if ("layout/view_custom_text_view_0".equals(tag)) {
                Object viewsWithIds = FormBinding.viewIds;
                // Thirteen slots. Nine views are cleared, those in slots 7, 4, 0, 1, 8, 6, 2, 5
                // and 3; the LinearLayouts in 9 and 10 and the EditText in 12 are passed but keep
                // their tags.
                Object[] boundViews = i_2.g0(view, 13, null, FormBinding.viewIds);
                View plainView7 = (View) boundViews[7];
                ImageView imageView4 = (ImageView) boundViews[4];
                LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
                LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
                TextView textView1 = (TextView) boundViews[1];
                TextView textView8 = (TextView) boundViews[8];
                TextView textView6 = (TextView) boundViews[6];
                TextView textView2 = (TextView) boundViews[2];
                View plainView5 = (View) boundViews[5];
                LinearLayout linearLayout10 = (LinearLayout) boundViews[10];
                LinearLayout linearLayout11 = (LinearLayout) boundViews[11];
                EditText editText12 = (EditText) boundViews[12];
                TextView textView3 = (TextView) boundViews[3];
                FormBinding binding = new FormBinding(null, view, plainView7, imageView4, linearLayout9,
                    linearLayout0, textView1, textView8, textView6, textView2, plainView5, linearLayout10,
                    editText12, textView3);
                binding.dirtyFlags = -1L;
                plainView7.setTag(null);
                imageView4.setTag(null);
                linearLayout0.setTag(null);
                textView1.setTag(null);
                textView8.setTag(null);
                textView6.setTag(null);
                textView2.setTag(null);
                plainView5.setTag(null);
                textView3.setTag(null);
                // Stores the binding under the R.id.dataBinding key instead of calling i0, then
                // calls e0 last, the same ending as cases 106, 142, 156 and 159.
                view.setTag(R.id.dataBinding, binding);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_custom_text_view is invalid. Received: " + tag);
            }
            case 156: {
              if ("layout/view_info_0".equals(tag)) {
                Object viewsWithIds = ProgressOverlayBinding.VIEW_IDS;
                // Three slots. The root RelativeLayout and the TextView in slot 1 are cleared; the
                // ProgressBar in slot 2 is passed but keeps its tag.
                Object[] boundViews = i_2.g0(view, 3, null, ProgressOverlayBinding.VIEW_IDS);
                RelativeLayout relativeLayout0 = (RelativeLayout) boundViews[0];
                ProgressBar progressBar2 = (ProgressBar) boundViews[2];
                TextView textView1 = (TextView) boundViews[1];
                ProgressOverlayBinding binding = new ProgressOverlayBinding(null, view, relativeLayout0, progressBar2,
                    textView1);
                binding.dirtyFlags = -1L;
                relativeLayout0.setTag(null);
                textView1.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_info is invalid. Received: " + tag);
            }
            case 157: {
              if ("layout/view_payment_0".equals(tag)) {
                return new CouponPaymentBinding(view);
              }
              throw new IllegalArgumentException("The tag for view_payment is invalid. Received: " + tag);
            }
            case 158: {
              if ("layout/view_search_layout_0".equals(tag)) {
                return new SearchFieldBinding(view);
              }
              throw new IllegalArgumentException("The tag for view_search_layout is invalid. Received: " + tag);
            }
            case 159: {
              if ("layout/view_toolbar_0".equals(tag)) {
                Object viewsWithIds = TitleBarBinding.VIEW_IDS;
                // Seven slots. The constructor takes the views from slots 3, 1, 0 and 2; the
                // ImageView in 1, the root and the TextView in 2 are cleared, while the
                // FrameLayout in 3 keeps its tag.
                Object[] boundViews = i_2.g0(view, 7, null, TitleBarBinding.VIEW_IDS);
                FrameLayout frameLayout3 = (FrameLayout) boundViews[3];
                FrameLayout frameLayout5 = (FrameLayout) boundViews[5];
                ImageView imageView1 = (ImageView) boundViews[1];
                ImageView imageView6 = (ImageView) boundViews[6];
                LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
                TextView textView2 = (TextView) boundViews[2];
                TitleBarBinding binding = new TitleBarBinding(null, view, frameLayout3, imageView1, linearLayout0,
                    textView2);
                binding.mDirtyFlags = -1L;
                imageView1.setTag(null);
                linearLayout0.setTag(null);
                textView2.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.e0();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
            }
          }
          // Reached only if an index from 151 to 159 has no case above; with the table as filled,
          // each index in that range has one.
          break;
      }
    }
    // Reached for any id the table does not hold, where the lookup gave 0, and for either bucket's
    // break; a caller must therefore handle null from b.
    return null;
  }

  /**
   * Never builds a binding and returns null on every path. It throws only when the array is
   * non-empty, the layout id is in the table and the first view has no plain tag.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // && short-circuits left to right, so views[0] is read only after the length and lookup tests
    // pass; an empty array therefore never reaches views[0], while a null array throws
    // NullPointerException at views.length.
    if(views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Both an unmapped id and a mapped id whose first view carries a tag end here, so the result
    // never depends on the tag's value.
    return null;
  }
}
