/*
 * Uploads handovers, daily settlements and single orders to the server, with each result going to
 * a callback method on the entity. Handover and settlement lists are wrapped with PosHelper and
 * sent as JSON along with the token. Their failures are logged only when source is
 * "SettingSystemDataSyncFragment". Order uploads go through the CheckNetWork aspect, and
 * uploadingIds is the list from which OrderUploadCallback removes an order's id once its upload
 * ends.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.CheckNetWork;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.callback.ApiService;
import app.callback.MapCallback;
import app.callback.UploadCallback;
import app.vip.model.ServerApiImpl;
import app.report.settlement.AppLogger;
import app.mvvm.tasks.PosUploadAroundClosure;
import app.ui.BaseHolder;
import app.ui.ResultCallback;
import app.util.JsonUtil;


import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import app.check.util.AppUtils;

public class PosUploadViewModel extends BaseViewModel<MapCallback, ApiService> implements UploadCallback {
    /**
     * OrderUploadCallback removes an order's id from this list on success and on failure alike.
     */
    public final List<String> uploadingIds = new ArrayList<>();

    @Override
    public void uploadHandover(String source, String token, List<HandoverDto> handovers) {
        // Handovers are sent through getStatus, and a successful result is passed to
        // entity.onSettingsLoaded.
        AppUtils.loadWithConnectionCheck(model.getStatus(token, JsonUtil.toJson(PosHelper.wrapBean(handovers))), new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                entity.onSettingsLoaded((Bean) result);
            }

            @Override
            public void onFail(Throwable throwable) {
                if ("SettingSystemDataSyncFragment".equals(source)) {
                    AppLogger.logErrorWithThrowable("数据同步: SettingSystemDataSyncFragment uploadHandover onFail ", throwable);
                }
                entity.onFail(throwable);
            }
        });
    }

    @Override
    public void uploadDailySettlement(String source, String token, List<DailySettlementDto> dailySettlements) {
        // Settlements go through getOrderStatus and report success through onConfigLoaded, a
        // different entity method from the one handovers use.
        AppUtils.loadWithConnectionCheck(model.getOrderStatus(token, JsonUtil.toJson(PosHelper.wrapBean(dailySettlements))), new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                entity.onConfigLoaded((Bean) result);
            }

            @Override
            public void onFail(Throwable throwable) {
                if ("SettingSystemDataSyncFragment".equals(source)) {
                    AppLogger.logErrorWithThrowable("数据同步: SettingSystemDataSyncFragment uploadDailySettlement onFail ", throwable);
                }
                entity.onFail(throwable);
            }
        });
    }

    @Override
    public BaseHolder createRepository() {
        return new ServerApiImpl();
    }

    @CheckNetWork
    @Override
    public void uploadOrder(String source, String token, OrderDto orderDto) {
        // Does not upload directly. It hands the work to AspectUtil's onCheckNetWork advice as a
        // PosUploadAroundClosure, which holds this instance, the three arguments and a join point
        // built from uploadOrderPoint, so the upload runs under that advice.
        AspectUtil.aspectOf().onCheckNetWork(new PosUploadAroundClosure(new Object[]{this, source, token, orderDto, Factory.makeJP(uploadOrderPoint, this, this, new Object[]{source, token, orderDto})}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static description of uploadOrder's signature, built once in the static block below; each
     * call's join point refers to it.
     */
    public static JoinPoint.StaticPart uploadOrderPoint;
    static {
        // The factory records this class and its source file, so the join point can name where
        // uploadOrder is declared.
        Factory factory = new Factory("PosUploadViewModel.java", PosUploadViewModel.class);
        uploadOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "uploadOrder", "com.dramelio.recopos.mvvm.viewmodel.PosUploadViewModel", "java.lang.String:java.lang.String:com.dramelio.recopos.mvvm.model.dao.dto.OrderDto", "from:token:parm", "", "void"), 56);
    }
}
