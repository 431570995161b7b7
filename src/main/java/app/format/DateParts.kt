package app.format

import dialog.BottomSheetUtils

/** A month or day as the two digits of a date: 3 gives "03". */
fun Int.toDatePart(): String = BottomSheetUtils.padTwoDigits(this)
