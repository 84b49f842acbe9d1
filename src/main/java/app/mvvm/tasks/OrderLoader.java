/*
 * Loads an order by its id through the view model's repository order DAO and returns the OrderDto
 * that comes back.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;

public final class OrderLoader implements Function {
    public final ShopTableRefundViewModel viewModel;

    public OrderLoader(ShopTableRefundViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ShopTableRefundViewModel viewModel = this.viewModel;
        String orderId = (String) obj;
        // Whatever load returns for an unknown id is passed on as is; casting a null to OrderDto
        // does not throw.
        return (OrderDto) viewModel.repository.orderDao.load(orderId);
    }
}
