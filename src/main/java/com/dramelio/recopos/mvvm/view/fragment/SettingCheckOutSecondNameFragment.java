/*
 * Second-name settings screen. The constructor takes a copy of the stored second-name setting,
 * which the layout edits through data binding. In onDestroy only the enable flag is compared with
 * the stored setting. When it differs, the flag is copied over, the whole stored setting is saved
 * as JSON in shared preferences under "second_name_setting", observers of the helper's URI are
 * notified, and the new flag is posted to SecondNameLiveData.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutSecondNameBinding;
import com.dramelio.recopos.mvvm.model.bean.SecondNameSetting;
import com.dramelio.recopos.mvvm.model.livedata.SecondNameLiveData;
import com.melvitix.tool.base.BaseFragment;

import app.check.util.AppUtils;
import app.vip.model.SecondNameHelper;
import app.core.BaseApplication;
import app.util.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckOutSecondNameFragment
    extends BaseFragment<FragmentSettingCheckOutSecondNameBinding> {

    public final SecondNameSetting secondNameSetting;


    public SettingCheckOutSecondNameFragment() {
        final SecondNameHelper instance = SecondNameHelper.INSTANCE;
        // Working on a copy keeps edits out of the stored setting until onDestroy.
        secondNameSetting = SecondNameHelper.copySecondNameSetting();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_second_name;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setSecondNameSetting(secondNameSetting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SecondNameHelper instance = SecondNameHelper.INSTANCE;
        final SecondNameSetting setting = secondNameSetting;
        Intrinsics.checkNotNullParameter(setting, "setting");
        // No other field of the copy is compared or carried back; only enable is.
        if (SecondNameHelper.getSecondNameSetting().getEnable() != setting.getEnable()) {
            SecondNameHelper.getSecondNameSetting().setEnable(setting.getEnable());
            AppUtils.setSharedString(
                    BaseApplication.appContext, "second_name_setting",
                    JsonUtil.toJson(SecondNameHelper.getSecondNameSetting())
            );
            BaseApplication.appContext.getContentResolver().notifyChange(SecondNameHelper.baseUri, null);

            // postValue hands the flag to the LiveData asynchronously, and observers receive it on
            // the main thread.
            SecondNameLiveData.INSTANCE.postValue(
                    SecondNameHelper.getSecondNameSetting().getEnable()
            );
        }
    }

    @Override
    public void onClick(final View view) {

    }
}
