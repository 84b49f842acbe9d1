/*
 * Pre-order settings screen that binds one PreOrderSettingBean and writes each change back through
 * PreOrderModel.saveSetting. Two switches toggle the enable and auto-receive flags and show or
 * hide their dependent layouts. The radio group, the number input and the business-hours text pass
 * this fragment to their listeners. TradeHoursClickListener and TradeHoursCallback read and change
 * the same preOrderSetting field, so all edits land on one shared object.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingPreOrderBinding;
import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.melvitix.tool.base.BaseFragment;

import app.vip.pos.mvvm.model.PreOrderModel;
import app.ui.listener3.PreOrderStockStrategyListener;
import app.ui.listener3.PreOrderTimeEditorListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import app.response.util.FormatUtils;

public final class SettingPreOrderFragment extends BaseFragment<FragmentSettingPreOrderBinding> {

    /**
     * Fetched once when the fragment is constructed. It may be null, and each handler here checks
     * for that and then does nothing.
     */
    public final PreOrderSettingBean preOrderSetting = PreOrderModel.INSTANCE.getPreOrderSetting();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_pre_order;
    }

    @Override
    public void init() {
        binding.setPreOrderSetting(preOrderSetting);
    }

    @Override
    public void setListeners() {
        // The enable switch shows firstLayout when checked and hides it otherwise.
        binding.secondSwitch.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                Intrinsics.checkNotNullParameter(view, "view");
                PreOrderSettingBean setting = preOrderSetting;

                if (setting != null) {
                    binding.firstLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
                    // Saves only when the switch differs from the stored flag, so a change event
                    // that repeats the current value causes no write.
                    if (setting.isEnable() != checked) {
                        setting.setEnable(checked);
                        PreOrderModel.INSTANCE.saveSetting(setting, true);
                    }
                }
            }
        });

        // The auto-receive switch shows secondLayout when checked and saves only on a real change,
        // like the switch above.
        binding.firstSwitch.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                Intrinsics.checkNotNullParameter(view, "view");
                PreOrderSettingBean setting = preOrderSetting;

                if (setting != null) {
                    binding.secondLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
                    if (setting.isAutoReceivingOrder() != checked) {
                        setting.setAutoReceivingOrder(checked);
                        PreOrderModel.INSTANCE.saveSetting(setting, true);
                    }
                }

            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new PreOrderStockStrategyListener(this));
        TextView hintText = binding.hintText;
        // The LongRef holds the last click time that is passed to TradeHoursClickListener, which
        // ignores taps within 500 ms of the previous one.
        LongRef clickTime = FormatUtils.createTextListener(hintText, "Binding.tvBusinessHours");
        hintText.setOnClickListener(new TradeHoursClickListener(clickTime, 500L, this));
        binding.numberInput.setOnEditorActionListener(new PreOrderTimeEditorListener(this));
    }
}
