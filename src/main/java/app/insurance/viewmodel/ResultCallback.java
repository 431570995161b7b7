/*
 * Single-argument callback that routes one result to one of twenty static InsuranceViewModel
 * handlers, chosen by the index fixed at construction. Successful results and failures of each
 * request use separate indices, so one instance per outcome is needed.
 */
package app.insurance.viewmodel;

import com.ixmero.domain.component.insurance.entity.BaseAddressEntity;
import com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity;
import com.ixmero.domain.component.insurance.entity.BaseInsuranceOrderEntity;
import com.ixmero.domain.component.insurance.entity.BaseNoticeMattersEntity;
import com.ixmero.domain.component.insurance.entity.InsuranceEntity;

import java.util.List;

import ku.l_2;

public final class ResultCallback implements l_2 {
    public final InsuranceViewModel viewModel; public final int index;
    public ResultCallback(InsuranceViewModel viewModel, int index) {this.index = index;this.viewModel = viewModel;}
    /**
     * obj is cast to what the chosen handler expects. Indices 0, 11 and any value above 18 treat
     * it as a List; 1, 3, 5, 7, 8, 10, 12, 14, 16 and 18 treat it as a Throwable; the rest use
     * their entity type. A mismatched object throws ClassCastException, and negative indices also
     * reach the default.
     */
    @Override public final Object invoke(Object obj) {int i = this.index; InsuranceViewModel viewModel = this.viewModel;
        switch (i) {case 0: return InsuranceViewModel.onListLoaded(viewModel, (List) obj); case 1: return InsuranceViewModel.onListLoadFailed(viewModel, (Throwable) obj);
            case 2: return InsuranceViewModel.onInsuranceLoaded(viewModel, (BaseInsuranceEntity) obj); case 3: return InsuranceViewModel.onInsuranceLoadFailed(viewModel, (Throwable) obj);
            case 4: return InsuranceViewModel.onInsuranceReloaded(viewModel, (BaseInsuranceEntity) obj); case 5: return InsuranceViewModel.onInsuranceReloadFailed(viewModel, (Throwable) obj);
            case 6: return InsuranceViewModel.onAddressLoaded(viewModel, (BaseAddressEntity) obj); case 7: return InsuranceViewModel.onAddressLoadFailed(viewModel, (Throwable) obj);
            case 8: return InsuranceViewModel.onRequestFailed(viewModel, (Throwable) obj); case 9: return InsuranceViewModel.onInsuranceEntityLoaded(viewModel, (InsuranceEntity) obj);
            case 10: return InsuranceViewModel.onInsuranceEntityLoadFailed(viewModel, (Throwable) obj); case 11: return InsuranceViewModel.onItemsLoaded(viewModel, (List) obj);
            case 12: return InsuranceViewModel.onItemsLoadFailed(viewModel, (Throwable) obj); case 13: return InsuranceViewModel.onNoticeMattersLoaded(viewModel, (BaseNoticeMattersEntity) obj);
            case 14: return InsuranceViewModel.onNoticeMattersLoadFailed(viewModel, (Throwable) obj); case 15: return InsuranceViewModel.onInsuranceUpdated(viewModel, (BaseInsuranceEntity) obj);
            case 16: return InsuranceViewModel.onInsuranceUpdateFailed(viewModel, (Throwable) obj); case 17: return InsuranceViewModel.onOrderLoaded(viewModel, (BaseInsuranceOrderEntity) obj);
            case 18: return InsuranceViewModel.onOrderLoadFailed(viewModel, (Throwable) obj); default: return InsuranceViewModel.onListUpdated(viewModel, (List) obj);
}}}
