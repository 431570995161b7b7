/*
 * Draws a list of items five rows tall and turns a vertical drag into a new current position, one
 * position per row height. Positions stay inside the data: setData clamps them, and normalize
 * wraps them on a cyclic wheel or clamps them otherwise. Measuring, drawing and dragging all take
 * the row height from the text size, so changing the text size changes all three together. The
 * listener runs only when a drag ends. setSelectedItemPosition and scrollToItem move the wheel
 * silently, so a caller that keeps other wheels in step must update them itself after these calls.
 */
package com.ixmero.spottour.ui.insurance.views.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.wheelpicker.OnWheelItemSelectedListener;

/**
 * Wheel of text items for the insurance sheets: the item under the centre line is the current one;
 * a vertical drag turns the wheel one item per row height and the listener hears the item it stops
 * on. "Selected" is the position the screens set or restore; "current" is the one shown now.
 */
public class WheelPicker extends View {
    /**
     * Rows drawn at once, at offsets -2..2 around the centre row; the measured height is also this
     * many rows.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    /**
     * Index into data of the row drawn on the centre line; setData and scrollToItem keep it inside
     * the data, and it is 0 when data is empty.
     */
    private int currentItemPosition;
    private int selectedItemPosition;
    private boolean curved;
    private boolean cyclic;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private OnWheelItemSelectedListener listener;
    /**
     * Finger position and current position at ACTION_DOWN. Every later event is measured from
     * these, so the wheel follows the whole drag instead of adding up small steps.
     */
    private float downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 18sp converted to pixels for this display; at a scale of 2 this is 36px, which gives
        // 72px rows.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        // A null list becomes an empty one, so later size and get calls need no null check.
        // Positions are clamped, not wrapped, even on a cyclic wheel: with 12 items a kept
        // position 15 becomes 11.
        this.data = data == null ? new ArrayList<>() : data;
        int last = Math.max(0, this.data.size() - 1);
        selectedItemPosition = Math.min(Math.max(selectedItemPosition, 0), last);
        currentItemPosition = Math.min(Math.max(currentItemPosition, 0), last);
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /** Selects position (clamped to the data) and shows it; animated is not used. */
    public void setSelectedItemPosition(int position, boolean animated) {
        // Clamped, not wrapped, so on a cyclic wheel -1 also becomes 0 here, and normalize then
        // receives an in-range value.
        selectedItemPosition = Math.min(Math.max(position, 0), Math.max(0, data.size() - 1));
        scrollToItem(selectedItemPosition, animated);
    }

    public void selectItemPosition(int position, boolean animated) {
        setSelectedItemPosition(position, animated);
    }

    /** Shows position as the current item without changing the selected one. */
    public void scrollToItem(int position, boolean animated) {
        // normalize divides by the size on a cyclic wheel, so empty data is handled first and
        // leaves position 0.
        currentItemPosition = data.isEmpty() ? 0 : normalize(position);
        invalidate();
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    private int normalize(int position) {
        int n = data.size();
        // Wraps both ways: with 12 items, -1 gives ((-1 % 12) + 12) % 12 = 11 and 13 gives 1.
        // Java's % keeps the sign of the dividend, which is why n is added before the second %.
        // Callers must make sure data is not empty.
        if (cyclic) return ((position % n) + n) % n;
        return Math.min(Math.max(position, 0), n - 1);
    }

    /** A row is two text heights (from the text size, which holds where no font metrics are measured). */
    private float rowHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for four text sizes of width and five rows of height; an exact or at-most spec from
        // the parent can override this in resolveSize. With 36px text the request is 144 by 360.
        int w = resolveSize(Math.max(getSuggestedMinimumWidth(), (int) (paint.getTextSize() * 4)), widthMeasureSpec);
        int h = resolveSize((int) (rowHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ITEMS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int pos = currentItemPosition + offset;
            // On a cyclic wheel the neighbours wrap, so the last items appear above the first one;
            // otherwise rows past either end are left blank.
            if (cyclic) pos = normalize(pos);
            else if (pos < 0 || pos >= data.size()) continue;
            paint.setColor(offset == 0 ? selectedItemTextColor : itemTextColor);
            // ascent is negative, so subtracting half of ascent+descent lowers the baseline by
            // half the glyph height and puts the middle of the text on the row's centre.
            float y = centerY + offset * rowHeight() - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(data.get(pos)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return super.onTouchEvent(event);
        // Computed for every event but not used for ACTION_DOWN. The division truncates toward
        // zero: with 72px rows, a 150px drag upward gives 2 steps toward later items, and a 100px
        // drag downward gives -1.
        int steps = (int) ((downY - event.getY()) / rowHeight());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentItemPosition;
                // Stops a scrolling parent from taking over the vertical drag once the gesture has
                // started here.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollToItem(downPosition + steps, false);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is committed like a lift, so the listener hears where the wheel
            // stopped in both cases.
            case MotionEvent.ACTION_CANCEL:
                scrollToItem(downPosition + steps, false);
                onItemSelected(currentItemPosition);
                performClick();
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what makes the following MOVE and UP
        // events come to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        // Overridden so the click that onTouchEvent reports after each drag goes through the
        // standard click and accessibility handling.
        return super.performClick();
    }

    /** Called when the wheel stops on position; subclasses add their own handling. */
    protected void onItemSelected(int position) {
        if (listener != null) {
            // The bounds check passes null instead of throwing when data is empty, where position
            // is 0 and size is 0.
            listener.onItemSelected(this, position < data.size() ? data.get(position) : null, position);
        }
    }
}
