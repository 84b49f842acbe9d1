/*
 * View model typed for MapResultCallback and ApiService whose only added behavior is to supply a
 * ServerApiImpl as its repository.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.melvitix.tool.base.BaseViewModel;

import app.callback.ApiService;
import app.callback.MapResultCallback;
import app.vip.model.ServerApiImpl;
import app.ui.BaseHolder;

public class PosSendViewModel extends BaseViewModel<MapResultCallback, ApiService> {

    @Override
    public BaseHolder createRepository() {
        return new ServerApiImpl();
    }
}
