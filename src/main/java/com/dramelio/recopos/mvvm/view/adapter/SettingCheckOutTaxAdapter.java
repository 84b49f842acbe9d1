/*
 * Lists taxes with an enable switch per row and offers a static upload for the whole list.
 * bindItem delegates to bindTax, which sets the switch from getIsEnable() before attaching a
 * TaxSwitchListener for that tax. uploadTaxes stamps every tax with the current time, sends the
 * list with the shop token through the retrofit service, and stores the same list on the current
 * shop. No constructor is declared, so the base class's no-argument constructor is used.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingCheckOutTaxBinding;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.BeanResultCallback;
import app.vip.model.RetrofitHolder;
import app.ui.listener2.TaxSwitchListener;

import java.util.Date;
import java.util.List;

public class SettingCheckOutTaxAdapter extends BaseRecyclerViewAdapter {

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_check_out_tax;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindTax((ItemSettingCheckOutTaxBinding) binding, (Tax) item);
    }

    public void bindTax(ItemSettingCheckOutTaxBinding binding, Tax item) {
        // Rows are recycled, so the previous row's listener is dropped before the switch is set.
        binding.switchButton.checkedListeners.clear();
        // Only 1 means enabled; every other value shows the switch off.
        if (item.getIsEnable() == 1){
            binding.switchButton.setChecked(true);
        }else {
            binding.switchButton.setChecked(false);
        }
        TaxSwitchListener checkListener = new TaxSwitchListener(this,item);
        // Attached after setChecked, so setting the state from data does not fire
        // TaxSwitchListener.
        binding.switchButton.addOnCheckedChangeListener((view, checked) -> checkListener.onCheckedChanged(null, checked));
    }

    public static void uploadTaxes(SettingCheckOutTaxAdapter adapter) {
        // Works on the adapter's own list, so the stamped objects, the uploaded ones and those
        // stored on the shop are the rows being shown.
        List<Tax> items = adapter.items;
        for (Tax item : items) {
            // A new Date is read for each tax, so timestamps within one upload may differ
            // slightly.
            item.setUpdateTime(new Date().getTime());
        }
        // The request runs through loadWithConnectionCheck with a fresh BeanResultCallback,
        // sending the list wrapped by PosHelper.wrapBean.
        AppUtils.loadWithConnectionCheck((io.reactivex.Observable) RetrofitHolder.retrofit.updateTaxes(SessionState.getShop().getToken(), PosHelper.wrapBean(items)),
                new BeanResultCallback());
        // The shop's tax list is replaced in the same call, after the upload has been started.
        SessionState.getShop().setTaxes(items);
    }
}
