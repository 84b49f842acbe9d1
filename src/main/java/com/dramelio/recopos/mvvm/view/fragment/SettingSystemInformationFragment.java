/*
 * Shows system information on the settings screen: a list whose adapter comes from a lazily
 * created SettingSystemInfoViewModel, plus three action texts whose look depends on whether the
 * shop is a master. Taps on the third and second texts open a CheckInternetDialog with false and
 * true respectively. The first text opens a device binding dialog only when the network is
 * connected.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingSystemInformationBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SettingSystemInfoViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.ui.dialog.BindOrderDeviceDialog;
import app.ui.dialog.CheckInternetDialog;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingSystemInformationFragment extends BaseFragment<FragmentSettingSystemInformationBinding> {

    /**
     * The view model is created on the first getValue, with FragmentOwnerSupplier giving this
     * fragment as owner, and no factory producer is passed.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingSystemInfoViewModel.class), new OwnerViewModelStoreSupplier(new FragmentOwnerSupplier(this)), null);

    @Override
    public void init() {
        // Reading viewModel forces its creation, which needs the fragment attached, so this access
        // must stay in init and not move to a constructor or field initializer.
        this.binding.systemInfoList.setAdapter(((SettingSystemInfoViewModel)this.viewModel.getValue()).infoAdapter);
        // Master shops get the green third text and see the first text only when order-device
        // binding is enabled; other shops get the plain style and never see the first text.
        if (SessionState.getShop().isMaster()) {
            this.binding.secondInfoText.setVisibility(View.VISIBLE);
            this.binding.thirdInfoText.setBackgroundResource(R.drawable.bg_corner_green_2);
            this.binding.firstInfoText.setVisibility(SessionState.getShop().isEnableBindRecoposOrderDevice() ? View.VISIBLE : View.GONE);
        } else {
            this.binding.secondInfoText.setVisibility(View.VISIBLE);
            this.binding.thirdInfoText.setTextColor(AppHelper.getColor(R.color.color_14181B));
            this.binding.thirdInfoText.setBackgroundResource(R.drawable.bg_corner_tx2);
            this.binding.firstInfoText.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_system_information;
    }

    @Override
    public void setListeners() {
        this.binding.thirdInfoText.setOnClickListener(this);
        this.binding.secondInfoText.setOnClickListener(this);
        this.binding.firstInfoText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, this.binding.thirdInfoText)) {
            FragmentActivity activity = this.requireActivity();
            new CheckInternetDialog(activity, false);
        } else if (Intrinsics.areEqual(view, this.binding.secondInfoText)) {
            FragmentActivity activity = this.requireActivity();
            new CheckInternetDialog(activity, true);
        } else if (Intrinsics.areEqual(view, this.binding.firstInfoText)) {
            // Checked with the application context; without a connection, only a no-network toast
            // is shown.
            if (AppUtils.isNetworkConnected(BaseApplication.appContext)) {
                FragmentActivity activity = this.requireActivity();
                new BindOrderDeviceDialog(activity);
            } else {
                ExtUtilKt.showToastResId(R.string.no_net_work_connect);
            }
        }

    }
}
