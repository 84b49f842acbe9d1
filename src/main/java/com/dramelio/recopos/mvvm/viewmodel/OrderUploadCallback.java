/*
 * Callback for one order upload. It reports the outcome to PosUploadViewModel's entity and, on
 * success or failure, removes the order's id from the model's uploadingIds. On success a master
 * shop also creates a LAN record for the order through LanModel. On failure the error is logged
 * only when source is "SettingSystemDataSyncFragment".
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.report.settlement.AppLogger;
import app.ui.ResultCallback;

public class OrderUploadCallback implements ResultCallback {
    public final PosUploadViewModel model;
    public final String source;
    public final OrderDto dto;

    public OrderUploadCallback(PosUploadViewModel model, OrderDto orderDto, String source) {
        this.model = model;
        this.dto = orderDto;
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        model.entity.onStatusLoaded((Bean) result);
        // The id is removed in both branches, so an order whose call has ended does not stay in
        // uploadingIds.
        model.uploadingIds.remove(dto.getId());

        if (SessionState.getShop().isMaster()) {
            LanModel.INSTANCE.createOrderToLanRecord(dto.getId());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        model.entity.onFail(throwable);
        if ("SettingSystemDataSyncFragment".equals(source)) {
            AppLogger.logErrorWithThrowable("数据同步: SettingSystemDataSyncFragment uploadOrder 订单上传失败 ", throwable);
        }
        model.uploadingIds.remove(dto.getId());
    }
}
