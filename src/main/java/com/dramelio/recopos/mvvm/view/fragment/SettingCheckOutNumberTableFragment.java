/*
 * Settings screen for order number plates. init loads the stored order table, clones it, and fills
 * a manual-entry switch, a prefix field, and two number fields for the start and maximum numbers.
 * Each edit changes only the clone and then logs its state, and the two number fields keep each
 * other's bounds in step. In onDestroy the clone is compared field by field with the original; if
 * anything changed, its counter is reset and the clone is saved and set on the shop.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutNumberTableBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.melvitix.tool.base.BaseFragment;

import app.response.util.FormatUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.report.settlement.AppLogger;

import java.util.ArrayList;

/**
 * 牌号设置
 */
public class SettingCheckOutNumberTableFragment extends BaseFragment<FragmentSettingCheckOutNumberTableBinding> {
    public static final int defaultIndex = 0;
    /**
     * The table as loaded in init; this class never modifies it, so onDestroy can detect edits by
     * comparing it with cloneTable.
     */
    public OrderTable orderTable;
    public OrderTable cloneTable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_number_table;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {
        binding.switchView.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull View view, boolean isChecked) {
                // Turning manual entry on hides the number-range layout through
                // updateManualVisibility.
                cloneTable.setManual(isChecked);
                updateManualVisibility(isChecked);
                logTable(SettingCheckOutNumberTableFragment.this);
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The prefix is copied exactly as typed, including an empty string when the field
                // is cleared.
                cloneTable.setPrefix(charSequence.toString());
                logTable(SettingCheckOutNumberTableFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.secondNumberEditText.setTextChangedListener(new NumberEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                // secondNumberEditText holds the start number, and its value becomes both the
                // lower bound of the max field and the clone's min.
                int min = binding.secondNumberEditText.getValueOfInt();
                binding.firstNumberEditText.setMin(min);
                cloneTable.setMin(min);
                logTable(SettingCheckOutNumberTableFragment.this);
            }
        });

        binding.firstNumberEditText.setTextChangedListener(new NumberEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                // firstNumberEditText holds the maximum, and the stored max never drops below the
                // start. For example, max 5 with start 8 stores 8 and caps the start field at 8,
                // while max 20 with start 8 stores 20; equal values take the else branch and give
                // the same result.
                int max = binding.firstNumberEditText.getValueOfInt();
                int min = binding.secondNumberEditText.getValueOfInt();
                if (max > min) {
                    binding.secondNumberEditText.setMax(max);
                    cloneTable.setMax(max);
                } else {
                    binding.secondNumberEditText.setMax(min);
                    cloneTable.setMax(min);
                }
                logTable(SettingCheckOutNumberTableFragment.this);
            }
        });
    }

    /**
     * Manual mode hides the range layout, and automatic mode shows it.
     */
    public final void updateManualVisibility(boolean yes) {
        if (yes) {
            binding.layout.setVisibility(View.GONE);
        } else {
            binding.layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs the clone's prefix, start, and max as parameters under a headline that carries the
     * manual flag; every edit listener calls it.
     */
    public static void logTable(SettingCheckOutNumberTableFragment fragment) {
        ArrayList<String> params = new ArrayList<>();
        params.add(FormatUtils.newBuilderString("牌号前缀:").append(fragment.cloneTable.getPrefix()).toString());
        params.add("牌号起始号码:" + fragment.cloneTable.getMin());
        params.add("牌号最大号码:" + fragment.cloneTable.getMax());
        AppLogger.logMessageList("牌号设置->是否需要手动输入牌号:（开关）:" + fragment.cloneTable.getIsManual(), params);
    }

    @Override
    public void init() {
        orderTable = AppHelper.getOrCreateOrderTable();
        // Edits go to the clone, so orderTable keeps the stored values for the comparison in
        // onDestroy.
        cloneTable = orderTable.clone();
        binding.switchView.setChecked(orderTable.isManual());
        updateManualVisibility(orderTable.isManual());
        binding.editText.setText(orderTable.getPrefix());
        binding.secondNumberEditText.setText(String.valueOf(orderTable.getMin()));
        binding.firstNumberEditText.setText(String.valueOf(orderTable.getMax()));
        // The start field's max is first set to 1 and then at once replaced by the current
        // maximum, so the start ends up capped by the max field.
        binding.secondNumberEditText.setMax(1);
        binding.secondNumberEditText.setMax(binding.firstNumberEditText.getValueOfInt());
        // The max field may not go below the start, and its own ceiling is fixed at 9999.
        binding.firstNumberEditText.setMin(binding.secondNumberEditText.getValueOfInt());
        binding.firstNumberEditText.setMax(9999);
    }

    @Override
    public void onDestroy() {
        // A difference in any of id, manual flag, prefix, max, or min counts as a change; when
        // there is none, nothing is saved.
        if (orderTable.getId().equals(cloneTable.getId())
                && orderTable.getIsManual() == cloneTable.getIsManual()
                && orderTable.getPrefix().equals(cloneTable.getPrefix())
                && orderTable.getMax() == cloneTable.getMax()
                && orderTable.getMin() == cloneTable.getMin()) {
            // 没有发生任何变化，不需要做任何处理
        } else {
            // The counter is set one below the new start number. For example, start
            // 1 gives num 0.
            cloneTable.setNum(cloneTable.getMin() - 1);
            // The table is saved to storage first and then set on the session's shop; both happen
            // before super.onDestroy.
            AppHelper.saveOrderTable(cloneTable);
            SessionState.getShop().setOrderTable(cloneTable);
        }
        super.onDestroy();
    }
}
