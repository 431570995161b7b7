/*
 * Adapts four SearchKeywordViewModel static callbacks to one Kotlin Function1. The index fixed at
 * construction picks which callback runs, and the view model is passed first with the cast
 * argument second.
 */
package app.dispatch2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final SearchKeywordViewModel vm;
    public final int index;

    public FunctionDispatcher(SearchKeywordViewModel vm, int i) {
        super();
        this.index = i;
        this.vm = vm;
    }

    // The index selects which view model callback receives the argument.
    @Override
    public final Object invoke(Object arg) {
        return switch (index) {
            // The argument is cast to List, so any other value throws ClassCastException.
            case 0 -> SearchKeywordViewModel.onSearchKeywordsResult(vm, (List) arg);
            case 1 -> SearchKeywordViewModel.onSearchKeywordsError(vm, (Throwable) arg);
            case 2 -> SearchKeywordViewModel.onClearKeywordError(vm, (Throwable) arg);
            // Index 3 and every value outside 0 to 2 end here, and the argument must then be a
            // Throwable.
            default -> SearchKeywordViewModel.onSaveKeywordError(vm, (Throwable) arg);
        };
    }
}
