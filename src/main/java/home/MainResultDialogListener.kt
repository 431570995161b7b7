package home

/** Ties a ResultDialogFragment to the screen that opened it (owner, the MainActivity). */
class MainResultDialogListener(val owner: Any)
