/*
 * Maps each SearchResultState ordinal to a case number, 1 to 3, for switch dispatch. A constant
 * missing at runtime is skipped and keeps 0, which matches no case.
 */
package app.search;

import com.ixmero.presentation.component.search.model.SearchResultState;

public abstract class SearchResultStateMap {
    public static final int[] $SwitchMap$com$ixmero$presentation$component$search$model$SearchResultState;

    static {
        // Sizing the array by values().length keeps every ordinal in range.
        int[] mapping = new int[SearchResultState.values().length];
        try {
            mapping[SearchResultState.IS_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchResultState.FOUND_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchResultState.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixmero$presentation$component$search$model$SearchResultState = mapping;
    }
}
