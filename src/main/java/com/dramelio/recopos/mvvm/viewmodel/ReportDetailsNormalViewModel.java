package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import app.business.SessionState;
import app.mvvm.tasks.LoadReportDataTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表明细-订单ViewModel
 */
public final class ReportDetailsNormalViewModel extends ViewModel {

    /**
     * DAO taken once, at construction, from BaseDao's shared session.
     */
    public final ColdOrderDtoDao coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();

    /**
     * These lists start empty, not null, so reads need no null check until a list is reassigned.
     */
    public List<? extends OrderDto> orders = new ArrayList<>();
    public List<? extends OrderDto> displayOrders = new ArrayList<>();
    /**
     * 所有数据
     */
    public final List<OrderDto> allOrders = new ArrayList<>();

    public List<? extends OrderDto> searchResults = new ArrayList<>();

    /**
     * 选定的订单数据
     */
    public OrderDto selectedOrder;

    /**
     * 页面加载标识
     */
    public boolean loadFlag;

    /**
     * The order shown. Set by loadLastOrderByFromType before anything reads it.
     */
    public OrderDto order;
    /**
     * The order's child orders (for types 0 and 5 the order itself); the settled ones are kept in
     * orders.
     */
    public List<? extends OrderDto> orderItems = new ArrayList<>();
    public List<? extends OrderDto> refundOrders = new ArrayList<>();
    /**
     * True when part of the order can still be refunded; shows the refund button.
     */
    public boolean hasRefund;
    /**
     * The settled orders that email, print and anti-settlement act on; filled after each refresh.
     */
    public final List<OrderDto> selectedOrders = new ArrayList<>();
    /**
     * Orders sent with an invoice email; marked invoiced and cleared when the email succeeds.
     */
    public final List<OrderDto> invoiceOrders = new ArrayList<>();

    /**
     * fromType 1 opens the order stored in SessionState.lastOrder (a reconciliation order that may
     * exist only on the server); any other value reads order id from the cold data.
     */
    public final void loadLastOrderByFromType(int fromType, String id) {
        order = fromType == 1 ? SessionState.lastOrder : GreenDaoUtil.queryOrderByIdFromColdData(id);
    }

    /**
     * Loads the child, settled and refund orders on the IO dispatcher; onCompleted runs on the
     * main thread afterwards.
     */
    public final void refresh(Function0<Unit> onCompleted) {
        LoadReportDataTask task = new LoadReportDataTask(this, () -> {
            selectedOrders.clear();
            selectedOrders.addAll(orders);
            onCompleted.invoke();
            return Unit.INSTANCE;
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }
}
