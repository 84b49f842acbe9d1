/*
 * Success callback for binding a shop. It copies the returned device name onto the pending
 * OrderDeviceDto and stores that DTO as the only row for its serial number. It then flags the
 * serial as bound in OrderQuery.tableFlags and writes 0 into the shared result-code box, a value
 * that BindShopOnFailure never sets.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.vip.model.OrderQuery;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDtoDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public final class BindShopOnSuccess extends Lambda implements Function1 {

    public final OrderDeviceDto orderDeviceDto;

    public final Ref.IntRef resultCode;

    public BindShopOnSuccess(OrderDeviceDto orderDeviceDto, Ref.IntRef resultCode) {
        super(1);
        this.orderDeviceDto = orderDeviceDto;
        this.resultCode = resultCode;
    }

    @Override
    public Object invoke(Object o) {
        invoke((RecoPosOrderDeviceBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RecoPosOrderDeviceBean deviceBean) {
        // A null bean throws here, before the DTO, the database or the flags change.
        Intrinsics.checkNotNullParameter(deviceBean, "deviceBean");
        // The name is set first, so the row inserted below already carries it.
        orderDeviceDto.setDevicesName(deviceBean.getDeviceName());
        OrderQuery orderQuery = OrderQuery.instance;
        OrderDeviceDto deviceDto = orderDeviceDto;
        // Replace any stored device with the same serial number, then mark it as bound.
        QueryBuilder<OrderDeviceDto> queryBuilder = BaseDao.getDaoSession().getOrderDeviceDtoDao().queryBuilder();
        queryBuilder.where(OrderDeviceDtoDao.Properties.DevicesSn.eq(deviceDto.getDevicesSn()));
        List<OrderDeviceDto> list = queryBuilder.list();
        // Example: if two stored rows have serial A, both are deleted and one is inserted, which
        // leaves exactly one A row; if none are stored, only the insert runs.
        if (list != null && !list.isEmpty()) {
            BaseDao.deleteInTx(BaseDao.getDaoSession().getOrderDeviceDtoDao(), list);
        }
        BaseDao.insert(BaseDao.getDaoSession().getOrderDeviceDtoDao(), deviceDto);
        Map<String, Boolean> bindStateMap = OrderQuery.tableFlags;
        String devicesSn = deviceDto.getDevicesSn();
        // The flag is keyed by serial number, so binding the same device again just sets TRUE
        // again.
        bindStateMap.put(devicesSn, Boolean.TRUE);
        resultCode.element = 0;
    }
}
