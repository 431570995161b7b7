/*
 * Single abstract method, so a Java or Kotlin lambda can implement it.
 */
package app.datepicker;

/** Told when one of a WheelDatePicker's wheels stops; the date is read back from the picker. */
public interface OnDatePickedListener {
    void onDatePicked();
}
