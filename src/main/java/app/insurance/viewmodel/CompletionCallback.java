/*
 * Zero-argument callback that calls one of nine static InsuranceViewModel completion handlers,
 * chosen by the index fixed at construction.
 */
package app.insurance.viewmodel;

import ku.a_2;

public final class CompletionCallback implements a_2 {
    public final InsuranceViewModel viewModel; public final int index;
    public CompletionCallback(InsuranceViewModel viewModel, int index) {this.index = index;this.viewModel = viewModel;}
    /**
     * Indices 0 to 7 pick their own handler; any other value, negative included, calls
     * onOrderRequestFinished. The handler's return value is passed back.
     */
    @Override public final Object invoke() {int i = this.index; InsuranceViewModel viewModel = this.viewModel;
        switch (i) {case 0: return InsuranceViewModel.onListRequestFinished(viewModel); case 1: return InsuranceViewModel.onInsuranceRequestFinished(viewModel);
            case 2: return InsuranceViewModel.onReloadRequestFinished(viewModel); case 3: return InsuranceViewModel.onAddressRequestFinished(viewModel);
            case 4: return InsuranceViewModel.onEntityRequestFinished(viewModel); case 5: return InsuranceViewModel.onItemsRequestFinished(viewModel);
            case 6: return InsuranceViewModel.onNoticeRequestFinished(viewModel); case 7: return InsuranceViewModel.onUpdateRequestFinished(viewModel);
            default: return InsuranceViewModel.onOrderRequestFinished(viewModel); }}
}
