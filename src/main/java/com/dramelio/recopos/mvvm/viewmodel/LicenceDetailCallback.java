/*
 * Result callback for a PosViewModel request: a successful result is posted, as a Bean, to
 * licenceDetailLiveData, and a failure is handed to the view model's entity.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;

import app.ui.ResultCallback;

public class LicenceDetailCallback implements ResultCallback {
    public final PosViewModel viewModel;

    public LicenceDetailCallback(PosViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.licenceDetailLiveData.postValue((Bean) result);
    }

    @Override
    public void onFail(Throwable throwable) {
        viewModel.entity.onFail(throwable);
    }

}
