/*
 * Rounding settings screen. init reads the shop's rounding object from the session, shows its
 * enable flag on a switch, and fills a drop-down of digit choices; the set of choices depends on
 * whether the es-MX locale is active. Outside es-MX, a numeric field edits the cardinality and a
 * hint line previews two sample amounts. The listeners receive this fragment. onDestroy writes the
 * rounding object back to the shop and logs it when roundingEnabledChanged is set.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutRoundingBinding;
import com.dramelio.recopos.mvvm.model.bean.Rounding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseFragment;

import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.model.setting.TaggedValue;
import app.ui.listener3.CardinalityChangeListener;
import app.ui.listener3.CheckOutRoundingSelectListener;
import app.ui.listener3.RoundingSwitchListener;
import app.report.settlement.AppLogger;

import java.util.ArrayList;

/**
 * 抹零设置
 */
public class SettingCheckOutRoundingFragment extends BaseFragment<FragmentSettingCheckOutRoundingBinding> {
    public DropDownSelectBoxes<Double> digitsSelector;
    public Rounding rounding;
    /**
     * False by default; onDestroy checks it to decide whether to log.
     */
    public boolean roundingEnabledChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_rounding;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {
        binding.roundingSwitch.addOnCheckedChangeListener(new RoundingSwitchListener(this));
        // digitsSelector is assigned in init, so init must run before setListeners.
        digitsSelector.setOnChangeListener(new CheckOutRoundingSelectListener(this));
        binding.roundingValueEditText.setTextChangedListener(new CardinalityChangeListener(this));
    }

    @Override
    public void init() {
        rounding = SessionState.getShop().getRounding();
        // An enable value of 1 means on; any other value leaves the switch unchecked.
        binding.roundingSwitch.setChecked(rounding.getEnable() == 1);

        ArrayList<TaggedValue<Double>> digits = new ArrayList<>();
        if (LanguageCountry.isEsMx()) {
            // In es-MX each choice pairs a digit step with a cardinality of 0 or 5, held in the
            // third argument and read back as sortIndex.
            digits.add(new TaggedValue<>(getString(R.string.fragment_setting_check_out_rounding_tenths_zero), 0.1d, 0));
            digits.add(new TaggedValue<>(getString(R.string.fragment_setting_check_out_rounding_units_zero), 1.0d, 0));
            digits.add(new TaggedValue<>(getString(R.string.fragment_setting_check_out_rounding_tenths_five), 0.1d, 5));
            digits.add(new TaggedValue<>(getString(R.string.fragment_setting_check_out_rounding_units_five), 1.0d, 5));
            digitsSelector = binding.dropDownSelectBoxes;
            digitsSelector.setItems(digits);
            for (int index = 0; index < digits.size(); index++) {
                // An item is selected only when both digits and cardinality match; if nothing
                // matches, selectItem is never called.
                if (rounding.getDigits() == digits.get(index).value && rounding.getCardinality() == digits.get(index).sortIndex) {
                    digitsSelector.selectItem(index);
                }
            }
            // The cardinality field is hidden in es-MX.
            binding.roundingLayout.setVisibility(View.GONE);
        } else {
            // Other locales offer rounding to hundreds or thousands, matched on digits alone.
            digits.add(new TaggedValue<Double>("00-" + getString(R.string.fragment_setting_check_out_rounding_hundreds), 100D));
            digits.add(new TaggedValue<Double>("000-" + getString(R.string.fragment_setting_check_out_rounding_thousands), 1000D));
            digitsSelector = binding.dropDownSelectBoxes;
            digitsSelector.setItems(digits);
            for (int index = 0; index < digits.size(); index++) {
                if (rounding.getDigits() == digits.get(index).value) {
                    digitsSelector.selectItem(index);
                }
            }
            // The cardinality must lie between 1 and digits minus 1, for example 1 to 99 when
            // digits is 100.
            binding.roundingValueEditText.setMin(1);
            binding.roundingValueEditText.setMax((int) rounding.getDigits() - 1);
            binding.roundingValueEditText.setText(String.valueOf((int) rounding.getCardinality()));
        }

        String text = buildPreviewText();
        // The hint is hidden when the preview is empty, which is always the case in es-MX.
        binding.tvRoundingHint.setVisibility(AppUtils.isEmptyValue(text) ? View.GONE : View.VISIBLE);
        binding.tvRoundingHint.setText(text);

        PosHelper.setVisibilityBinding(binding.secondLayout, binding.roundingSwitch.isChecked());
    }

    /**
     * Builds two sample pairs on a base of 10000. With cardinality 50 and digits 100, it returns
     * "10050 is 10000 ; 10051 is 10100.0"; the second amount adds the non-integer digits value, so
     * it is printed with a decimal part.
     */
    public final String buildPreviewText() {
        if (LanguageCountry.isEsMx()) {
            return "";
        }
        int original = 10000;
        int first = original + (int) rounding.getCardinality();
        String exr = first + " is " + original;
        String nex = (first + 1) + " is " + (original + rounding.getDigits());
        return exr + " ; " + nex;
    }

    @Override
    public void onDestroy() {
        // The rounding object is written back every time, before any logging.
        SessionState.getShop().setRounding(rounding);
        // Digits and cardinality are logged under the enable state only when
        // roundingEnabledChanged is true.
        if (roundingEnabledChanged) {
            ArrayList<String> logs = new ArrayList<>();
            logs.add(FormatUtils.newBuilderString("抹零位数:").append(rounding.getDigits()).toString());
            logs.add("抹零基数:" + rounding.getCardinality());
            boolean opened = rounding.getEnable() == 1;
            AppLogger.logMessageList(new StringBuilder().append("通用设置->抹零设置->是否启用抹零:（开关）:").append(opened).toString(), logs);
        }
        super.onDestroy();
    }
}
