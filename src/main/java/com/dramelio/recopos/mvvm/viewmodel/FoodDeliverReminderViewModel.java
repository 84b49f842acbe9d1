/*
 * Holds state for the food-delivery reminder screen: the shared OrderRepository, the order list,
 * the list adapter, a loading flag and the last query string.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderOrder;
import com.dramelio.recopos.mvvm.view.adapter.FoodDeliverReminderAdapter;

import app.vip.model.OrderRepository;

import java.util.List;

public final class FoodDeliverReminderViewModel extends ViewModel {

    public final OrderRepository dataSource;
    public final MutableLiveData<List<FoodDeliverReminderOrder>> orders;
    public final FoodDeliverReminderAdapter adapter;
    public final MutableLiveData<Boolean> loading;
    /**
     * lastQuery is null until something assigns it.
     */
    public String lastQuery;

    // ==================== Init ====================
    public FoodDeliverReminderViewModel() {
        dataSource = OrderRepository.getInstance();
        orders = new MutableLiveData<>();
        // The adapter is given this ViewModel. It is created after orders is assigned, so orders
        // already exists when the adapter is built.
        adapter = new FoodDeliverReminderAdapter(this);
        // loading starts as false, not empty, so an observer gets a value as soon as it
        // subscribes.
        loading =  new MutableLiveData<>(false);
    }
}
