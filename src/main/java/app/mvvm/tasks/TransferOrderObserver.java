/*
 * Observer that, given a selected order id, loads that order and its child orders from the
 * greenDAO order table and publishes them together as the view model's order list. Both queries
 * run synchronously on the observer's thread. The list is posted with setValue, so this has to run
 * on the main thread.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class TransferOrderObserver implements Observer {
    public final TransferTableAndProductViewModel viewModel;

    public TransferOrderObserver(TransferTableAndProductViewModel viewModelArg) {
        viewModel = viewModelArg;
    }

    @Override
    public void onChanged(Object o) {
        TransferTableAndProductViewModel transferTableAndProductViewModel = viewModel;
        String orderId = (String) o;

        Intrinsics.checkNotNullParameter(transferTableAndProductViewModel, "this$0");
        MutableLiveData mutableLiveData = transferTableAndProductViewModel.orderList;
        ArrayList arrayList = new ArrayList();

        // Matching on Id first puts the selected order ahead of its children in the published
        // list.
        QueryBuilder<OrderDto> eBuilder = transferTableAndProductViewModel.orderDtoDao.queryBuilder();
        eBuilder.where(OrderDtoDao.Properties.Id.eq(orderId), new WhereCondition[0]);
        List<OrderDto> orders = eBuilder.list();
        if (orders != null) {
            Intrinsics.checkNotNullExpressionValue(orders, "list()");
            arrayList.addAll(orders);
        }
        // child orders that belong to the selected order
        QueryBuilder<OrderDto> parentBuilder = transferTableAndProductViewModel.orderDtoDao.queryBuilder();
        parentBuilder.where(OrderDtoDao.Properties.ParentId.eq(orderId), new WhereCondition[0]);
        List<OrderDto> orderDtoList = parentBuilder.list();
        // pendingOrders receives only the children, not the selected order, and keeps its old
        // value if this query returns null.
        if (orderDtoList != null) {
            arrayList.addAll(orderDtoList);
            transferTableAndProductViewModel.pendingOrders = orderDtoList;
        }
        // A new list is set on every change, even when both queries find nothing.
        mutableLiveData.setValue(arrayList);
    }
}
