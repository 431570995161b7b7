package promotion

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The promotion prize's text-input bottom sheet; its close button (ClickHandler kind 28) dismisses it. */
class PromotionPrizeTextInputBottomSheetDialog : BottomSheetDialogFragment()
