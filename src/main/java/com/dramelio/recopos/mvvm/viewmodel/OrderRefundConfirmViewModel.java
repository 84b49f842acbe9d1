/*
 * Backs a refund confirmation. refundProducts and refundOrder both feed one RefundTotalObserver,
 * which is given the mediator suggestPrice, and formattedPrice maps suggestPrice to text through
 * DoubleFormatMapper. The order adapter is switched into refund mode.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.mvvm.tasks.DoubleFormatMapper;
import app.mvvm.tasks.RefundTotalObserver;
import app.vip.model.AntiOrderService;

import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderRefundConfirmProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public final class OrderRefundConfirmViewModel extends ViewModel {

    public final MutableLiveData<List<ShopTableRefundProductProxy>> refundProducts = new MutableLiveData<>();

    public final AntiOrderService refundHelper = new AntiOrderService();

    public final MutableLiveData<OrderDto> refundOrder = new MutableLiveData<>();

    public RefundConfirmData refundData;

    public final MediatorLiveData<Double> suggestPrice;
    public final LiveData<String> formattedPrice;

    public final OrderRefundConfirmProductAdapter productAdapter;

    public final ReportDetailsOrderAdapter orderAdapter;

    public OrderRefundConfirmViewModel() {
        new ArrayList<>();
        refundData = new RefundConfirmData();
        MediatorLiveData<Double> data = new MediatorLiveData<>();
        suggestPrice = data;
        // One observer instance serves both sources, so a change to either the products or the
        // order reaches the same handler, which holds this ViewModel and the mediator.
        RefundTotalObserver helper = new RefundTotalObserver(this, data);
        data.addSource(refundProducts, helper);
        data.addSource(refundOrder, helper);
        productAdapter = new OrderRefundConfirmProductAdapter();
        orderAdapter = new ReportDetailsOrderAdapter();
        orderAdapter.setRefundMode(true);
        // Built after suggestPrice exists; it emits only while observed, and only once
        // suggestPrice has a value.
        formattedPrice = Transformations.map(suggestPrice, DoubleFormatMapper.INSTANCE);
    }
}
