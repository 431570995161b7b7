/*
 * Fixed text-input options value with no fields. Its equals, hashCode and toString all give
 * constant results, so every ImeOptions, INSTANCE included, is equal to every other.
 */
package app.input;

import util.FileUtils;

public final class ImeOptions {
    public static final ImeOptions INSTANCE = new ImeOptions();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ((ImeOptions) obj).getClass();
        return true;
    }

    public final int hashCode() {
        // Computed only from literals, so every instance gets the same hash, which keeps it
        // consistent with equals.
        return Integer.hashCode(1) + FileUtils.mixHash(1, (Boolean.hashCode(true) + FileUtils.mixHash(0, Boolean.hashCode(false) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        return "ImeOptions(singleLine=false, capitalization=" + ((Object) "None") + ", autoCorrect=true, keyboardType=" + ((Object) "Text") + ", imeAction=" + ((Object) "Default") + ')';
    }
}
