/*
 * Loads bill formats from the server and delivers them through billFormatLiveData.
 * createRepository creates that LiveData and binds it to a BillFormatObserver for the owner.
 * report passes its second and third arguments to the request and uses the first only as a label
 * in the failure log.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.livedata.BaseLiveData;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.callback.BillFormatCallback;
import app.callback.ReportCallback;
import app.callback.ApiService;
import app.vip.model.ServerApiImpl;
import app.report.settlement.AppLogger;
import app.mvvm.tasks.BillFormatObserver;
import app.ui.BaseHolder;
import app.ui.ResultCallback;


import java.util.List;
import app.check.util.AppUtils;

public class PosBillFormatViewModel extends BaseViewModel<BillFormatCallback, ApiService> implements ReportCallback {
    public BaseLiveData<Bean<List<BillFormatDto>>> billFormatLiveData;

    @Override
    public void report(String v1, String v2, String v3) {
        AppUtils.loadWithConnectionCheck(model.getBillFormats(v2, v3), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                billFormatLiveData.postValue((Bean) result);
            }

            @Override
            public void onFail(Throwable throwable) {
                AppLogger.logErrorWithThrowable("数据同步: " + v1 +" getBillInfo onFail: ", throwable);
                // A null throwable is replaced with a new Exception, so entity.onFail always
                // receives a non-null value.
                entity.onFail(throwable == null ? new Exception("getBillInfo failed") : throwable);
            }
        });
    }

    @Override
    public BaseHolder createRepository() {
        // The LiveData is created here, so report must not be called before createRepository has
        // run, or posting a result would reach a null field.
        billFormatLiveData = new BaseLiveData<>();
        billFormatLiveData.observe(owner, new BillFormatObserver(this));
        return new ServerApiImpl();
    }
}
