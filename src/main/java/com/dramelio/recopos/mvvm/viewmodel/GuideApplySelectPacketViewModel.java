/*
 * Holds state for picking a packet: the additional-info object passed in as "data", an ApplyModel
 * for API calls, and the selected packet as LiveData.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.melvitix.tool.bean.Bean;

import app.core.BaseApplication;
import app.vip.model.ApplyModel;
import app.model.email.api.PosApplicationApi;

import java.util.Objects;

public final class GuideApplySelectPacketViewModel extends ViewModel {

    public final ApplyModel applyRepository;
    public final ApplySubmitAdditionInfo additionInfo;
    public final MutableLiveData<Bean<Object>> selectedPacket;

    // ==================== Init ====================
    public GuideApplySelectPacketViewModel(SavedStateHandle savedStateHandle) {
        super();
        // requireNonNull throws a NullPointerException while the ViewModel is being created if
        // "data" is missing, so this screen must receive that argument.
        additionInfo = Objects.requireNonNull(savedStateHandle.get("data"));
        applyRepository = new ApplyModel(BaseApplication.getRetrofit().create(PosApplicationApi.class));
        // selectedPacket has no value until something sets it.
        selectedPacket = new MutableLiveData<>();
    }

    /**
     * Returns the repository instance created in the constructor.
     */
    public ApplyModel getApplyRepository() {
        return applyRepository;
    }

    /**
     * Returns the object taken from the "data" argument.
     */
    public ApplySubmitAdditionInfo getAdditionInfo() {
        return additionInfo;
    }

}
