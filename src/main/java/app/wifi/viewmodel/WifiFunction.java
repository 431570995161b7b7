/*
 * Single-argument callback that routes a result to one of five static WifiViewModel handlers,
 * chosen by the index fixed at construction.
 */
package app.wifi.viewmodel;

import com.ixmero.domain.component.wifi.entity.BaseWifiInfoEntity;

import java.util.List;

import ku.l_2;

public final class WifiFunction implements l_2 {
    public final WifiViewModel viewModel;
    public final int index;
    public WifiFunction(WifiViewModel viewModel, int index) {this.index = index;this.viewModel = viewModel;}
    /**
     * Indices 0 and 3 expect a List and a BaseWifiInfoEntity; 1, 2 and every other value expect a
     * Throwable, and a wrong type throws ClassCastException.
     */
    @Override public final Object invoke(Object obj) {int i = this.index; WifiViewModel viewModel = this.viewModel;
        switch (i) {case 0: return WifiViewModel.onWifiListLoaded(viewModel, (List) obj);case 1: return WifiViewModel.onWifiListLoadFailed(viewModel, (Throwable) obj);
            case 2: return WifiViewModel.onWifiRequestFailed(viewModel, (Throwable) obj);case 3: return WifiViewModel.onWifiInfoLoaded(viewModel, (BaseWifiInfoEntity) obj);
            default: return WifiViewModel.onWifiInfoLoadFailed(viewModel, (Throwable) obj); }}
}
