/*
 * Adapts two SearchKeywordViewModel completion callbacks to a no-argument Function0, choosing one
 * by the index fixed at construction.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class ThunkDispatcher implements Function0 {
    public final SearchKeywordViewModel vm;
    public final int index;

    public ThunkDispatcher(SearchKeywordViewModel vm, int index) {
        super();
        this.index = index;
        this.vm = vm;
    }

    // The index selects which completion callback runs.
    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> SearchKeywordViewModel.onClearKeywordCompleted(vm);
            // Every index other than 0, not only 1, runs the save completion.
            default -> SearchKeywordViewModel.onSaveKeywordCompleted(vm);
        };
    }
}
