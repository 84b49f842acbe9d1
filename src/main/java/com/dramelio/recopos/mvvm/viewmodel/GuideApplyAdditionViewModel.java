/*
 * Holds form state for the additional application details. The submit info is built from the "id"
 * argument in SavedStateHandle, and the type choices come from a string-array resource. Province,
 * city and district lists are each exposed as LiveData, along with enable flags and a selection
 * listener. Country defaults are Indonesian, with the matching icon and the code "in-ID". The
 * ApplyModel it holds wraps a Retrofit PosApplicationApi.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;

import app.core.BaseApplication;
import app.mvvm.tasks.GuideAreaSelectListener;
import app.vip.model.ApplyModel;
import app.model.email.api.PosApplicationApi;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class GuideApplyAdditionViewModel extends AndroidViewModel {
    public final ApplySubmitAdditionInfo submitAdditionInfo;

    public final List<String> additionTypes;
    public final MutableLiveData<String> addressText;
    public final MutableLiveData<Drawable> icon;
    public final ApplyModel applyRepository;
    public String countryCode;

    public final MutableLiveData<List<ApplyProvinceCityDistrict>> provinces;
    public final MutableLiveData<List<ApplyProvinceCityDistrict>> cities;
    public final MutableLiveData<List<ApplyProvinceCityDistrict>> districts;
    /**
     * province and city start as empty strings rather than null, so code that reads them before
     * any selection gets "".
     */
    public String province;
    public String city;

    public final AdapterViewBindingAdapter.OnItemSelected itemSelectedListener;//地址选择监听
    public final MutableLiveData<Boolean> provinceEnabled;
    public final MutableLiveData<Boolean> cityEnabled;


    public final int maxAmount;


    // ==================== Init ====================
    public GuideApplyAdditionViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        Object creator = ApplySubmitAdditionInfo.CREATOR;
        // If no "id" argument was passed, get returns null and that null goes to
        // ApplySubmitAdditionInfo unchanged.
        submitAdditionInfo = new ApplySubmitAdditionInfo(savedStateHandle.get("id"));

        // The resource array is copied into a list, so changes to the list do not touch the
        // resource array.
        additionTypes = ArraysKt.toList(application.getResources().getStringArray(R.array.guide_apply_addition_type_entries));

        addressText = new MutableLiveData<>();
        // The default icon matches the default countryCode "in-ID" assigned below. Change both
        // together.
        icon = new MutableLiveData<>(ContextCompat.getDrawable(application, R.drawable.icon_country_indonesia));
        // 仓库
        applyRepository = new ApplyModel(BaseApplication.getRetrofit().create(PosApplicationApi.class));
        // 国家代码
        countryCode = "in-ID";

        provinces = new MutableLiveData<>();
        cities = new MutableLiveData<>();
        districts = new MutableLiveData<>();

        province = "";
        city = "";
        // The listener receives this ViewModel. It is created after the area lists and the
        // province and city strings are initialized.
        itemSelectedListener = new GuideAreaSelectListener(this);

        // Province and city selection both start enabled.
        provinceEnabled = new MutableLiveData<>(true);
        cityEnabled = new MutableLiveData<>(true);

        // maxAmount is fixed at 1000000 for every instance.
        maxAmount = 1000000;
    }



}
