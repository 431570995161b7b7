/*
 * Callback receiving the selected page's position as an int.
 */
package app.ralrerix;

public interface PageSelectListener {
    void onPageSelected(int position);
}
