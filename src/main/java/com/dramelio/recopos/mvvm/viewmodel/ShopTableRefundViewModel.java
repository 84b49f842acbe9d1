/*
 * Drives the shop table refund screen. Each keyword value is mapped to an OrderDto through
 * OrderLoader and is also passed to a RefundOrderListObserver that holds the repository.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.vip.model.OrderRepository;
import app.vip.model.BrabeViaModel;
import app.mvvm.tasks.OrderLoader;
import app.mvvm.tasks.RefundOrderListObserver;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter;

import java.util.ArrayList;

public class ShopTableRefundViewModel extends ViewModel {
    public OrderRepository repository;

    //可供选择的退款原因列表
    public ArrayList<BrabeVia.Reason> reasons = new BrabeViaModel().getReasonsBySceneId(2);

    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Declared after reasons, so this initializer hands the adapter a list that has already been
     * loaded.
     */
    public ShopTableRefundOrderAdapter orderAdapter = new ShopTableRefundOrderAdapter(reasons);

    public LiveData<OrderDto> order = Transformations.map(keyword, new OrderLoader(this));

    public ShopTableRefundViewModel(OrderRepository repository) {
        this.repository = repository;
        // The field initializers have built order and orderAdapter before repository is set here.
        // The observer is never tied to a lifecycle, so it gets every keyword change.
        keyword.observeForever(new RefundOrderListObserver(this, repository));
    }

}
