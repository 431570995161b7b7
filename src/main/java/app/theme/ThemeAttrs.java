/*
 * Two attribute-id arrays; the no-theme one drops the middle entry of the themed one.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] ATTRS_WITH_THEME = {16842755, 16842960, 16842961};
    public static final int[] ATTRS_NO_THEME = {16842755, 16842961};
}
