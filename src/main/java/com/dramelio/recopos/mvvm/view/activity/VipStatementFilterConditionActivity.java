/*
 * Edits a VipStatementReq filter received as the "condition" extra. init copies the request into
 * the binding and turns stored IDs into display names: the creator's nickname from the user table
 * and the device name from LanDeviceManager. It also shows the recharge mode name when the menu
 * type is 2, and a statement type label from the ViewModel's filter options when it is 6.
 * setListeners passes this activity to a set of click and check listeners. Two inline listeners
 * write the order switch and keyword text straight back into condition, so all of them share the
 * one request that init read from the intent.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;

import app.vip.model.LanDeviceManager;
import app.ui.listener.DateRangePickerClickListener;
import app.ui.listener.FilterConditionClickListener;
import app.ui.listener.FilterRechargeModeClickListener;
import app.ui.listener.LanDeviceFilterClickListener;
import app.ui.listener.VipStatementFilterClickListener;
import app.ui.listener.VipStatementFilterConfirmListener;
import app.ui.listener.VipStatementFilterListener;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementFilterConditionBinding;
import com.dramelio.recopos.mvvm.model.bean.RechargeMode;
import com.dramelio.recopos.mvvm.model.bean.RechargeModeFactory;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementFilterConditionViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.Objects;

public final class VipStatementFilterConditionActivity extends BaseActivity<ActivityVipStatementFilterConditionBinding> {
    public static final int
            DEFAULT_VALUE4 = 0;
    /**
     * ViewModelLazy resolves the ViewModel from this activity's store with its default factory on
     * the first getViewModel call and returns that same instance afterwards.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementFilterConditionViewModel.class),
            new FilterStoreProvider(this), new FilterFactoryProvider(this));
    /**
     * The request being edited; the listeners change it in place rather than building a new one.
     */
    public VipStatementReq condition;

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        // get [VipStatementReq]
        condition = getIntent().getParcelableExtra("condition");
        // A missing extra shows an error toast and closes the screen; the return stops init from
        // reading fields of a null request.
        if(condition == null) {
            ToastUtils.showLongToast(getString(R.string.data_error));
            finish();
            return;
        }
        // set all default values
        Binding.setFilterType(condition.menuType);
        Binding.setStatementReq(condition);
        // set date range
        CharSequence range = condition.startTime;
        // The range label is set only when both ends are non-empty, written as start/end; for
        // example start S and end E shows S/E, and otherwise the label is left untouched.
        if(!(range == null || range.length() == 0)) {
            CharSequence range1 = condition.endTime;
            if(!(range1 == null || range1.length() == 0)) {
                Binding.dateStartText.setText(condition.startTime + "/" + condition.endTime);
            }
        }
        // set keyword
        Binding.keywordInput.setText(condition.memberName);
        // --- set all nick-name of 账号 ---
        String createBy = condition.createBy;
        String nickName;
        // An empty or absent creator clears the label bound as dateEndText; an ID with no user row
        // shows the literal text NULL instead of a blank.
        if (createBy == null || createBy.length() == 0) {
            nickName = null;
        } else {
            UserDao user = BaseDao.getDaoSession().getUserDaoDao().load(createBy);
            nickName = user != null ? user.getNickName() : "NULL";
        }
        Binding.dateEndText.setText(nickName);
        // --- set filter of handle device ---
        String deviceUuid = condition.deviceUuid;
        LanDeviceDto device;
        String devicesName;
        // getDevice is called only for a non-empty UUID, and a UUID the manager does not know also
        // leaves the device label empty.
        if (!(deviceUuid == null || deviceUuid.length() == 0)
                && (device = LanDeviceManager.instance.getDevice(deviceUuid)) != null) {
            devicesName = device.getDevicesName();
        } else {
            devicesName = null;
        }
        Binding.amountMinText.setText(devicesName);
        // --- set recharge mode (menu type 2 only) ---
        if (Integer.valueOf(2).equals(condition.menuType)) {
            Number paymentMode = condition.paymentMode;
            String modeName = null;
            if (paymentMode != null) {
                RechargeMode rechargeMode = RechargeModeFactory.INSTANCE.getRechargeModel(paymentMode.intValue());
                // A payment code with no matching recharge mode clears the label.
                if (rechargeMode != null) {
                    modeName = rechargeMode.getName();
                }
            }
            Binding.amountMaxText.setText(modeName);
        }
        // --- set statement type (menu type 6 only) ---
        if(Integer.valueOf(6).equals(condition.menuType)) {
            Integer type = condition.type;
            Pair<Integer, String> matched = null;
            // Linear search for the first option whose key equals type, where a null type never
            // matches; for example type 3 with options (1, A) and (3, B) shows B, while type 5
            // clears the label.
            Iterator<Pair<Integer, String>> iterator = getViewModel().posDataCache.getFilterOptions().iterator();
            while (iterator.hasNext()) {
                Pair<Integer, String> pair = iterator.next();
                int first = pair.getFirst().intValue();
                if (type != null && first == type.intValue()) {
                    matched = pair;
                    break;
                }
            }
            Binding.resetText.setText(matched != null ? matched.getSecond() : null);
        }
        // --- set order ---
        Binding.filterSwitch.setChecked(Objects.equals("desc", condition.orderType));
    }

    public final VipStatementFilterConditionViewModel getViewModel() {
        // The field is typed as a raw Lazy, so the value needs this cast.
        return (VipStatementFilterConditionViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_statement_filter_condition;
    }

    @Override
    public void setListeners() {
        // --- datePicker ---
        Binding.dateStartText.setOnClickListener(new DateRangePickerClickListener(this));

        // --- operator ---
        // click
        Binding.dateEndText.setOnClickListener(new FilterConditionClickListener(this));

        // --- device ---
        Binding.amountMinText.setOnClickListener(new LanDeviceFilterClickListener(this));

        // --- rechargeModel ---
        Binding.amountMaxText.setOnClickListener(new FilterRechargeModeClickListener(this));

        // --- PointStatementFilter ---
        Binding.resetText.setOnClickListener(new VipStatementFilterClickListener(this));

        // --- Checkable ---
        Binding.filterRadioGroup.setOnCheckedChangeListener(new VipStatementFilterListener(this));

        // --- confirm ---
        Binding.confirmText.setOnClickListener(new VipStatementFilterConfirmListener(this));

        // --- order ---
        Binding.filterSwitch.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                // Checked maps to desc and unchecked to asc, the inverse of the test init uses to
                // set the switch.
                if(isChecked) {
                    condition.orderType = "desc";
                } else {
                    condition.orderType = "asc";
                }
            }
        });

        // --- EditText Listener ---
        final EditText editText = Binding.keywordInput;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit overwrites memberName with the box's full text, so clearing the box
                // stores an empty string rather than null.
                condition.memberName = String.valueOf(editable == null ? "" : editable);
            }
        });
    }
}
