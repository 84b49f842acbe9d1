package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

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
}
