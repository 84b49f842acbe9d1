/*
 * Holds the member card and device adapters, the device list, and two selection indices.
 * memberCardSelected and deviceSelected are derived by mapping those indices, so setting an index
 * recomputes the matching value while it is observed. The adapter fields have no default value:
 * callers must assign them before using the getters.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.view.adapter.VipOperateManageDeviceAdapter;
import com.dramelio.recopos.mvvm.view.adapter.VipOperateManageMemberCardAdapter;

import app.mvvm.tasks.DeviceByIndexMapper;
import app.mvvm.tasks.DeviceListFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VipOperateManageViewModel extends AndroidViewModel {

    public VipOperateManageMemberCardAdapter memberCardAdapter;
    public VipOperateManageDeviceAdapter deviceAdapter;
    public final List<MemberCardDeviceDto> memberCardDeviceDtos = new ArrayList<>();
    public final MutableLiveData<List<MemberCardDeviceDto>> deviceDtos = new MutableLiveData<>();
    public final MutableLiveData<Integer> memberCardSelectIndex = new MutableLiveData<>();
    @NonNull
    public final LiveData<List<MemberCardDevice.Device>> memberCardSelected = Transformations.map(memberCardSelectIndex, new DeviceListFunction(this));
    public final MutableLiveData<Integer> deviceSelectIndex = new MutableLiveData<>();
    @NonNull
    public final LiveData<MemberCardDevice.Device> deviceSelected = Transformations.map(deviceSelectIndex, new DeviceByIndexMapper(this));

    public VipOperateManageViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @NonNull
    public final VipOperateManageDeviceAdapter getDeviceAdapter() {
        // An unset adapter throws UninitializedPropertyAccessException naming the field, rather
        // than returning null.
        VipOperateManageDeviceAdapter adapter = this.deviceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
        }

        return adapter;
    }

    @NonNull
    public final VipOperateManageMemberCardAdapter getMemberCardAdapter() {
        // Same rule as getDeviceAdapter: memberCardAdapter must be assigned before this is called.
        VipOperateManageMemberCardAdapter adapter = this.memberCardAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberCardAdapter");
        }

        return adapter;
    }
}
