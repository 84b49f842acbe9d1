/*
 * Holds the application form: submit info, validity flags for phone and name, country choices
 * (Indonesia by default) and result LiveData. validateInput checks the phone and name and updates
 * both flags, and resetForm returns the form to its starting state.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitInfo;
import com.melvitix.tool.bean.Bean;

import app.core.BaseApplication;
import app.vip.model.ApplyModel;
import app.model.email.api.PosApplicationApi;
import app.check.util.AppUtils;

/**
 * 填写申请信息
 */
public class GuideApplyViewModel extends AndroidViewModel {


    public final ApplySubmitInfo submitInfo;
    public MutableLiveData<Boolean> phoneValid;
    public MutableLiveData<Boolean> nameValid;
    public final MutableLiveData<Bean<Integer>> bean;

    public final ApplyModel applyRepository;
    public MutableLiveData<Drawable> flagIcon;
    public MutableLiveData<String> countryName;
    public String[] countryOptions;
    public ListPopupWindow countryPopup;
    public String countryCode;
    public MutableLiveData<Bean<Object>> submitResult;
    public ApplySubmitAdditionInfo submitAdditionInfo;

    // ==================== Init ====================
    public GuideApplyViewModel(@NonNull Application application) {
        super(application);
        submitInfo = new ApplySubmitInfo();
        phoneValid = new MutableLiveData<>(true);
        nameValid = new MutableLiveData<>(true);
        bean = new MutableLiveData<>();

        applyRepository = new ApplyModel(BaseApplication.getRetrofit().create(PosApplicationApi.class));
        // The default flag icon matches countryCode "in-ID". countryName starts empty.
        flagIcon = new MutableLiveData<>(ContextCompat.getDrawable(getApplication(), R.drawable.icon_country_indonesia));
        countryName = new MutableLiveData<>();
        // The country option list is fixed here and holds two entries.
        countryOptions = new String[]{"México", "Indonesia"};
        // countryPopup is null at construction.
        countryPopup = null;
        countryCode = "in-ID";

        submitResult = new MutableLiveData<>();
        new MutableLiveData<>(Html.fromHtml(application.getString(R.string.guide_apply_description)));
    }

    /**
     * getUserPhone and getUserName must not return null for the phone, because length() is called
     * on it directly. Both flags are set before the result is returned, so both errors can show at
     * the same time.
     */
    public boolean validateInput() {
        String phone = submitInfo.getUserPhone();
        String name = submitInfo.getUserName();
        // The check counts UTF-16 chars and runs from 10 to 13 inclusive. A 9-char phone fails,
        // while 10-char and 13-char phones pass.
        boolean phoneOk = phone.length() >= 10 && phone.length() <= 13;
        phoneValid.setValue(phoneOk);
        // The name must be non-empty and at most 64 chars, so a 65-char name fails.
        boolean nameOk = AppUtils.isNotEmpty(name) && name.length() <= 64;
        nameValid.setValue(nameOk);
        return phoneOk && nameOk;
    }

    /**
     * Clears the result LiveData and the bean to null and sets both validity flags back to true,
     * so no error shows until validateInput runs again.
     */
    public void resetForm() {
        submitResult.setValue(null);
        submitInfo.reset();
        phoneValid.setValue(true);
        nameValid.setValue(true);
        bean.setValue(null);
    }
}
