/*
 * Passes a single callback value to a static OrderViewModel handler chosen by a kind fixed at
 * construction, and invoke returns whatever that handler returns.
 */
package app.order;

import com.ixmero.domain.component.order.entity.BaseOrderEntity;

import java.util.List;

import ku.l_2;

public final class OrderCallbackAdapter implements l_2 {
    /**
     * Kind 0 handles an order list success, 1 an order list error, 2 an order being added, and any
     * other value goes to the general error handler.
     */
    public final int kind;
    public final OrderViewModel viewModel;

    public OrderCallbackAdapter(OrderViewModel orderViewModel, int n) {
        this.kind = n;
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to the chosen handler's parameter type, so a value of the wrong
        // type throws ClassCastException.
        int kind = this.kind;
        OrderViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return OrderViewModel.onGetOrderListByDivisionSuccess(viewModel, (List) object);
            case 1:
                return OrderViewModel.onGetOrderListByDivisionError(viewModel, (Throwable) object);
            case 2:
                return OrderViewModel.addOrder(viewModel, (BaseOrderEntity) object);
            default:
                return OrderViewModel.onError(viewModel, (Throwable) object);
        }
    }
}
