/*
 * A single-method listener that a wheel picker calls with the item it stopped on.
 */
package app.wheelpicker;

import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;

/** Hears the item a {@link WheelPicker} stops on: the item's data and its position. */
public interface OnWheelItemSelectedListener {
    /**
     * data is typed Object, so implementers cast it to their own item type.
     */
    void onItemSelected(WheelPicker wheelPicker, Object data, int position);
}
