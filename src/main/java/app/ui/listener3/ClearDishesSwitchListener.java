package app.ui.listener3;

import android.view.View;

import app.report.settlement.AppLogger;

import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutSelloutFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutSelloutViewModel;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import java.util.Objects;

public final class ClearDishesSwitchListener implements SimpleSwitch.OnCheckedChangeListener {

    public final SettingCheckOutSelloutViewModel viewModel;

    public ClearDishesSwitchListener(SettingCheckOutSelloutViewModel settingCheckOutSelloutViewModel) {
        this.viewModel = settingCheckOutSelloutViewModel;
    }

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        SettingCheckOutSelloutViewModel viewModel = this.viewModel;
        int i = SettingCheckOutSelloutFragment.defaultIndex;
        // Throws a NullPointerException if the view model is null.
        Objects.requireNonNull(viewModel);
        // Logs the new state of the "restore sold-out dishes at business start" switch under the
        // sellout settings.
        AppLogger.logMessageList("通用设置->沽清设置->营业开始时，恢复沽清菜品（开关）:"+isChecked,null);
    }
}
