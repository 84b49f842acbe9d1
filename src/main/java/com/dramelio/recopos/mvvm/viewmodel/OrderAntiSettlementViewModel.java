/*
 * Drives a screen that settles an order anew with entered payments. Setting orderId produces
 * orderList through OrderAntiSettlementMapper. selectTab puts one of those orders into
 * currentSettlementOrder, and the deposit, settlement sum and VIP-payment flag are mapped from
 * that order. receiptedPrice is merged from the deposit and the typed input, and changePrice
 * follows it. confirmAntiSettlement takes the non-zero payments from the lazily built adapter and
 * applies them on the IO dispatcher, either locally or over the LAN.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.business.SessionState;

import app.mvvm.tasks.FirstDepositFunction;
import app.mvvm.tasks.HasPaymentTypeFunction;
import app.mvvm.tasks.OrderAntiSettlementDoubleObserver;
import app.mvvm.tasks.OrderAntiSettlementMapper;
import app.mvvm.tasks.RemainingAmountMapper;
import app.mvvm.tasks.SettlementSumMapper;
import app.mvvm.tasks.SettlementTotalObserver;
import app.vip.model.AntiOrderService;
import app.vip.model.LanShopTableModel;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderAntiSettlementPaymentAdapter;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class OrderAntiSettlementViewModel extends ViewModel {

    /**
     * Starts at 1; no code in this class reads or changes it.
     */
    public int settlementStep = 1;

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
     * Created on the first getPaymentAdapter call, not together with the ViewModel, and then
     * reused; it receives this ViewModel.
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
        // The returned instance is discarded, so the call matters only for what getInstance does
        // itself.
        ShopTableRepository.getInstance();
        orderId = new MutableLiveData<>();
        currentSettlementOrder = new MutableLiveData<>();
        // Values made with Transformations.map update only while observed, so they stay unset
        // until something observes them or a mapped value built on them.
        depositPrice = Transformations.map(currentSettlementOrder, FirstDepositFunction.INSTANCE);
        settlementSum = Transformations.map(currentSettlementOrder, SettlementSumMapper.INSTANCE);
        receiptedPriceInput = new MutableLiveData<>();
        receiptedPrice = new MediatorLiveData<>();
        // Both sources report into one mediator, so receiptedPrice can change from a new deposit
        // or from a new typed amount.
        receiptedPrice.addSource(depositPrice, new OrderAntiSettlementDoubleObserver(this));
        receiptedPrice.addSource(receiptedPriceInput, new SettlementTotalObserver(this));
        changePrice = Transformations.map(receiptedPrice, new RemainingAmountMapper(this));
        // Only orderId drives this list; selectTab indexes into it, so tab positions must follow
        // its order.
        orderList = Transformations.map(orderId, new OrderAntiSettlementMapper(this));
        hasVipPay = Transformations.map(currentSettlementOrder, new HasPaymentTypeFunction(this));
    }

    /** Shows the order of the selected tab (tabs follow orderList). */
    public final void selectTab(int position) {
        List<OrderDto> orders = orderList.getValue();
        // A missing list or an out-of-range position is ignored and the current order stays as it
        // is; for example, position 2 with two orders does nothing.
        if (orders != null && position >= 0 && position < orders.size()) {
            currentSettlementOrder.setValue(orders.get(position));
        }
    }

    /**
     * Settles the shown order again with the entered payments: the master shop applies it itself,
     * a client sends it to the master over the LAN.
     */
    public final void confirmAntiSettlement(String reason) {
        OrderDto order = currentSettlementOrder.getValue();
        if (order == null) {
            return;
        }
        // Read on the calling thread before the coroutine starts.
        List<Payment> payments = getPaymentAdapter().getNonZeroPayments();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The master branch finishes without suspending; the client branch passes the
            // continuation on, so the coroutine ends when the LAN call does.
            if (SessionState.getShop().isMaster()) {
                settlementRepository.applyAntiSettlement(order, payments, reason);
                return Unit.INSTANCE;
            }
            return LanShopTableModel.INSTANCE.orderAntiSettle(order, payments, reason, continuation);
        });
    }

}
