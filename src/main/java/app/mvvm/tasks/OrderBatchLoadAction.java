package app.mvvm.tasks;

import androidx.lifecycle.ViewModelKt;

import app.business.SessionState;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads several orders into session settlement state, then launches SettlementSkipCoroutine with
 * onFinished in the view model's scope.
 */
public final class OrderBatchLoadAction implements f.b.q.a {
    public final OrderDto order;
    public final List orders;
    public final OrderSettlementViewModel viewModel;
    public final f.b.q.a onFinished;

    @Override
    public final void run() {
        OrderDto orderDto = this.order;
        List list = this.orders;
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        f.b.q.a action = this.onFinished;
        // One order serves as both the current order and the settlement order.
        SessionState.currentOrder = orderDto;
        SessionState.settlementOrder = orderDto;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        // Products of all orders are flattened in list order.
        while (it.hasNext()) {
            List<Product> products = ((OrderDto) it.next()).getProducts();
            i.u.c.j_2.g(products, "it.products");
            i.p.f_2.a(arrayList, products);
        }
        // store clones of all products of the loaded orders
        ArrayList<Product> clonedProducts = new ArrayList<>(f.b.t.a.A(arrayList, 10));
        for (Product product : (ArrayList<Product>) arrayList) {
            clonedProducts.add(product.clone());
        }
        SessionState.settlementProducts = clonedProducts;
        SessionState.settlementOrders = list;
        j.a.g0 scope = ViewModelKt.getViewModelScope(orderSettlementViewModel);
        j.a.d0 dispatcher = j.a.r0.a;
        // The session state is filled before launch, and the job is cancelled with the view
        // model's scope.
        f.b.t.a.m0(scope, j.a.l2.q.c, null, new SettlementSkipCoroutine(action, null), 2, null);
    }

    public OrderBatchLoadAction(OrderDto orderDto, List list, OrderSettlementViewModel orderSettlementViewModel, f.b.q.a action) {
        this.order = orderDto;
        this.orders = list;
        this.viewModel = orderSettlementViewModel;
        this.onFinished = action;
    }
}
