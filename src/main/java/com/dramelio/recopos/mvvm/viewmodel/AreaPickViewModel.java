/*
 * Holds the state of the province/city/district picker for the application form. It keeps a
 * repository over the PosApplicationApi Retrofit service, one LiveData list per level, and the
 * selected value of each level. A selection listener is handed this ViewModel so it can act on
 * these fields.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict;

import app.core.BaseApplication;
import app.vip.model.ApplyModel;
import app.model.email.api.PosApplicationApi;
import app.mvvm.tasks.AreaPickItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 入驻申请—选择省市区页面ViewModel
 */
public class AreaPickViewModel extends ViewModel {
    public final ApplyModel repository;
    public String countryCode = "in-ID";
    public final MutableLiveData<List<ApplyProvinceCityDistrict>> provinces = new MutableLiveData<>();
    public final MutableLiveData<List<ApplyProvinceCityDistrict>> cities = new MutableLiveData<>();
    public final MutableLiveData<List<ApplyProvinceCityDistrict>> districts = new MutableLiveData<>();
    public String selectedProvince = "";
    public String selectedCity = "";
    public String selectedDistrict = "";
    public final AdapterViewBindingAdapter.OnItemSelected onItemSelected = new AreaPickItemSelectedListener(this);

    /**
     * The service comes from the application's shared Retrofit instance; the not-null check fails
     * fast if create returns null.
     */
    public AreaPickViewModel() {
        Object create = BaseApplication.getRetrofit().create(PosApplicationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "getRetrofit().create(ApplyService::class.java)");
        this.repository = new ApplyModel((PosApplicationApi) create);
    }
}
