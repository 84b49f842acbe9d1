/*
 * Checks for a version update. When the current shop is the master it asks the server, passing v;
 * otherwise it asks over the LAN through LanModel. Both paths report to the entity: a result
 * through onVersionUpdate, a failure through onFail.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.callback.ApiService;
import app.callback.VersionUpdateCallback;
import app.callback.StringCallback;
import app.vip.model.ServerApiImpl;
import app.ui.BaseHolder;
import app.ui.ResultCallback;


import kotlin.jvm.functions.Function2;
import app.check.util.AppUtils;

public class PosUpdateViewModel extends BaseViewModel<VersionUpdateCallback, ApiService> implements StringCallback {

    @Override
    public void onValue(String v) {
        if (SessionState.getShop().isMaster()) {
            AppUtils.loadWithConnectionCheck(model.checkVersion(v), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    entity.onVersionUpdate((Bean) result);
                }

                @Override
                public void onFail(Throwable throwable) {
                    entity.onFail(throwable);
                }
            });
        } else {
            // The LAN check does not take v. Its callback gets a Boolean success flag and the
            // result, which is cast to Bean only when the flag is true.
            LanModel.INSTANCE.versionCheck(new Function2() {
                @Override
                public Object invoke(Object success, Object dto) {
                    if ((Boolean) success) {
                        entity.onVersionUpdate((Bean) dto);
                    } else {
                        // The LAN callback gives no cause, so the failure carries a plain
                        // Exception with no message.
                        entity.onFail(new Exception());
                    }
                    // Function2 requires a return value; this returns null.
                    return null;
                }
            });
        }

    }

    @Override
    public BaseHolder createRepository() {
        return new ServerApiImpl();
    }
}
