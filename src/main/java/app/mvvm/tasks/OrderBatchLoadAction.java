/*
 * Rx Action that loads a batch of orders into the session and then hands off to a coroutine. When
 * run, it makes the given order both the current and the draft order and copies the products of
 * every order in the batch into a product buffer. It keeps the batch list itself as the order
 * buffer. It then launches skipSettlement on the main dispatcher inside the settlement view
 * model's scope, passing along the completion action.
 */
package app.mvvm.tasks;

import androidx.lifecycle.ViewModelKt;

import app.business.SessionState;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.functions.Action;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OrderBatchLoadAction implements Action {
    public final OrderDto order;
    public final List orders;
    public final OrderSettlementViewModel viewModel;
    public final Action onFinished;

    @Override
    public final void run() {
        OrderDto orderDto = this.order;
        List list = this.orders;
        OrderSettlementViewModel orderSettlementViewModel = this.viewModel;
        Action action = this.onFinished;
        // Both session slots point to the same OrderDto object, so a change made through one is
        // visible through the other.
        SessionState.currentOrder = orderDto;
        SessionState.draftOrder = orderDto;
        // Holds the flattened products of all orders, in batch order; two orders with 2 and 3
        // products give 5 entries.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List<Product> products = ((OrderDto) it.next()).getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "it.products");
            CollectionsKt.addAll(arrayList, products);
        }
        // store clones of all products of the loaded orders
        ArrayList<Product> clonedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Product product : (ArrayList<Product>) arrayList) {
            clonedProducts.add(product.clone());
        }
        SessionState.productBuffer = clonedProducts;
        SessionState.orderBuffer = list;
        CoroutineScope scope = ViewModelKt.getViewModelScope(orderSettlementViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine is tied to the view model's scope, so it ends when that scope is
        // cancelled. The completion action is handed to skipSettlement only after both session
        // buffers above are filled.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> SettlementSkipCoroutineKt.skipSettlement(action, continuation));
    }

    public OrderBatchLoadAction(OrderDto orderDto, List list, OrderSettlementViewModel orderSettlementViewModel, Action action) {
        this.order = orderDto;
        this.orders = list;
        this.viewModel = orderSettlementViewModel;
        this.onFinished = action;
    }
}
