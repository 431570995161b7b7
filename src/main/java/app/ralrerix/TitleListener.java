/*
 * Callback receiving a title string through onTitleChanged.
 */
package app.ralrerix;

public interface TitleListener {
    void onTitleChanged(String title);
}
