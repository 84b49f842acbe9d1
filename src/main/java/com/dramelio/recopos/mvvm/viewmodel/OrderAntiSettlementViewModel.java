package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.mvvm.tasks.FirstDepositFunction;
import app.mvvm.tasks.HasPaymentTypeFunction;
import app.mvvm.tasks.OrderAntiSettlementDoubleObserver;
import app.mvvm.tasks.OrderAntiSettlementMapper;
import app.mvvm.tasks.RemainingAmountMapper;
import app.mvvm.tasks.SettlementSumMapper;
import app.mvvm.tasks.SettlementTotalObserver;
import app.vip.model.AntiOrderService;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderAntiSettlementPaymentAdapter;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class OrderAntiSettlementViewModel extends ViewModel {

    public int settlementStep = 1;

    /**
     * Changing the id recomputes orderList.
     */
    public final MutableLiveData<String> orderId;
    public final MutableLiveData<OrderDto> currentSettlementOrder;
    public final LiveData<Boolean> hasVipPay;
    public final LiveData<List<OrderDto>> orderList;
    public final LiveData<Double> depositPrice;
    public final LiveData<Double> settlementSum;
    public final MutableLiveData<Long> receiptedPriceInput;
    public final MediatorLiveData<Double> receiptedPrice;

    public final LiveData<Double> changePrice;

    public final AntiOrderService settlementRepository = new AntiOrderService();

    /**
     * Created on first getPaymentAdapter call, because the adapter takes this ViewModel.
     */
    public final Lazy paymentAdapter = LazyKt.lazy(new Function0<OrderAntiSettlementPaymentAdapter>() {
        @Override
        public OrderAntiSettlementPaymentAdapter invoke() {
            return new OrderAntiSettlementPaymentAdapter(OrderAntiSettlementViewModel.this);
        }
    });

    public final OrderAntiSettlementPaymentAdapter getPaymentAdapter() {
        return (OrderAntiSettlementPaymentAdapter) this.paymentAdapter.getValue();
    }


    public OrderAntiSettlementViewModel() {
        ShopTableRepository.getInstance();
        orderId = new MutableLiveData<>();
        currentSettlementOrder = new MutableLiveData<>();
        // Each of these mappings depends only on currentSettlementOrder, so they change together
        // when the order changes.
        depositPrice = Transformations.map(currentSettlementOrder, FirstDepositFunction.INSTANCE);
        settlementSum = Transformations.map(currentSettlementOrder, SettlementSumMapper.INSTANCE);
        receiptedPriceInput = new MutableLiveData<>();
        receiptedPrice = new MediatorLiveData<>();
        // Fed both by the deposit and by the typed amount. Its value is whatever the observer of
        // the latest changed source sets. Both sources must exist before addSource is called.
        receiptedPrice.addSource(depositPrice, new OrderAntiSettlementDoubleObserver(this));
        receiptedPrice.addSource(receiptedPriceInput, new SettlementTotalObserver(this));
        // Recomputed only when receiptedPrice changes; a new settlementSum alone does not refresh
        // it. Must be built after receiptedPrice is assigned.
        changePrice = Transformations.map(receiptedPrice, new RemainingAmountMapper(this));
        orderList = Transformations.map(orderId, new OrderAntiSettlementMapper(this));
        hasVipPay = Transformations.map(currentSettlementOrder, new HasPaymentTypeFunction(this));
    }

}
