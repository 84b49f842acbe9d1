/*
 * Shows a picker of bill-format placeholder tokens and sends the chosen one back through an app
 * event. init reads a category and a sub-type from the launching intent. It then builds one group
 * whose child items are enum titles wrapped in braces, and hands that list to the adapter. When
 * the insert control is clicked, onClick reads the token at the adapter's selected group and child
 * positions, posts it and closes the screen. The other handled control closes without posting
 * anything.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditVariableBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableDiscountEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariablePaymentEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableServiceChargeEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableShopInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableSplitOrderInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableTakeAwayInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableTaxEnum;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditVariableAdapter;
import com.melvitix.tool.base.BaseActivity;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.check.util.AppUtils;

public class SettingBillFormatEditVariableActivity extends BaseActivity<ActivitySettingBillFormatEditVariableBinding> {

    /**
     * Group list adapter. It also holds the selected group and child positions that onClick reads
     * when inserting a token.
     */
    public SettingBillFormatEditVariableAdapter variableAdapter;
    /**
     * Read from the "source" extra and only consulted when category is 2. Values 0 to 5 pick the
     * order product, discount, payment, tax, service charge or split order tokens.
     */
    public int sourceType;
    /**
     * Read from the "textType" extra and only consulted when category is 0. Values 0 to 2 pick the
     * order details, shop or takeaway tokens.
     */
    public int textType;
    /**
     * Read from the "type" extra; it decides which of the two inner switches runs.
     */
    public int category;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_bill_format_edit_variable;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras all three fields stay 0, and Bundle.getInt also returns 0 for a missing
        // key. Either way the screen falls back to category 0, textType 0, the order details
        // tokens.
        if (bundle != null) {
            category = bundle.getInt("type");
            sourceType = bundle.getInt("source");
            textType = bundle.getInt("textType");
        }

        variableAdapter = new SettingBillFormatEditVariableAdapter(getActivity());
        Binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.recyclerView.setAdapter(variableAdapter);
        Binding.recyclerView.setItemAnimator(null);

        // Each case adds a single one-entry map from group label to tokens, so the adapter
        // receives at most one group. A category other than 0 or 2, or an unmatched sub-type,
        // leaves the list empty and the picker shows nothing.
        List<Object> info = new ArrayList<>();
        switch (category) {
            case 0:
                switch (textType) {
                    case 0:
                        // A one-entry map keyed by the group label, so HashMap iteration order
                        // never matters here.
                        HashMap<String, List<String>> orderInfo = new HashMap<>();
                        List<String> variables = new ArrayList<>();
                        for (VariableOrderInfoEnum variable : VariableOrderInfoEnum.values()) {
                            // Each token is the localized title in braces, so a title of Order No
                            // gives "{Order No}". This exact text is what gets posted on insert.
                            variables.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        // The localized group label is the map key, shown as the group heading.
                        orderInfo.put(getResources().getString(R.string.LabelOrderDetails), variables);
                        info.add(orderInfo);
                        break;
                    case 1: // 商店信息
                        HashMap<String, List<String>> shop = new HashMap<>();
                        List<String> shopData = new ArrayList<>();
                        for (VariableShopInfoEnum variable : VariableShopInfoEnum.values()) {
                            shopData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        shop.put(getResources().getString(R.string.LabelShop), shopData);
                        info.add(shop);
                        break;
                    case 2: // 外賣自提信息
                        HashMap<String, List<String>> takeaway = new HashMap<>();
                        List<String> takeawayData = new ArrayList<>();
                        for (VariableTakeAwayInfoEnum variable : VariableTakeAwayInfoEnum.values()) {
                            takeawayData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        takeaway.put(getResources().getString(R.string.LabelTakeawayInformation), takeawayData);
                        info.add(takeaway);
                        break;
                }
                break;

            // Category 2 branches on sourceType instead of textType.
            case 2:
                switch (sourceType) {
                    case 0:
                        HashMap<String, List<String>> orderdetails = new HashMap<>();

                        List<String> lines = new ArrayList<>();
                        for (VariableOrderEntryInfoEnum variable : VariableOrderEntryInfoEnum.values()) {
                            lines.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        // The token list is stored under the order product label, although the
                        // local map is named orderdetails.
                        orderdetails.put(getResources().getString(R.string.LabelOrderProduct), lines);

                        info.add(orderdetails);
                        break;
                    case 1:
                        HashMap<String, List<String>> discount = new HashMap<>();
                        List<String> discountData = new ArrayList<>();
                        for (VariableDiscountEntryInfoEnum variable : VariableDiscountEntryInfoEnum.values()) {
                            discountData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        discount.put(getResources().getString(R.string.LabelDiscount), discountData);
                        info.add(discount);
                        break;
                    case 2:
                        HashMap<String, List<String>> payment = new HashMap<>();
                        List<String> paymentData = new ArrayList<>();
                        for (VariablePaymentEnum variable : VariablePaymentEnum.values()) {
                            paymentData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        payment.put(getResources().getString(R.string.LabelPayment), paymentData);
                        info.add(payment);
                        break;
                    case 3:
                        HashMap<String, List<String>> tax = new HashMap<>();
                        List<String> taxData = new ArrayList<>();
                        for (VariableTaxEnum variable : VariableTaxEnum.values()) {
                            taxData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        tax.put(getResources().getString(R.string.LabelTax), taxData);
                        info.add(tax);
                        break;
                    case 4:
                        HashMap<String, List<String>> serviceCharge = new HashMap<>();
                        List<String> serviceChargeData = new ArrayList<>();
                        for (VariableServiceChargeEnum variable : VariableServiceChargeEnum.values()) {
                            serviceChargeData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        serviceCharge.put(getResources().getString(R.string.LabelServiceCharge), serviceChargeData);
                        info.add(serviceCharge);
                        break;
                    case 5: // 分單
                        HashMap<String, List<String>> splitOrderDetails = new HashMap<>();
                        List<String> splitOrderDetailsData = new ArrayList<>();
                        for (VariableSplitOrderInfoEnum variable : VariableSplitOrderInfoEnum.values()) {
                            splitOrderDetailsData.add(new StringBuilder().append("{").append(getResources().getString(variable.getTitle())).append("}").toString());
                        }
                        splitOrderDetails.put(getString(R.string.LabelSplitOrderDetails), splitOrderDetailsData);
                        info.add(splitOrderDetails);
                        break;
                }
                break;
        }
        // setItems replaces the adapter data with the built list, even when that list is empty.
        variableAdapter.setItems(info);
    }

    @Override
    public void onClick(View view) {
        // Only two ids are handled; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.contentLayout: // 取消
                // Cancel closes the picker without posting any event.
                finish();
                break;

            case R.id.linearLayoutB: // 插入
                // The event is the fixed prefix, the ";;" separator, then the selected token, e.g.
                // "Bill_Format_Edit_Insert_Variable;;{Table}". The token is taken at the adapter's
                // selected group and child positions, from that group's child adapter.
                AppUtils.postEvent("Bill_Format_Edit_Insert_Variable;;"
                        + variableAdapter.getChildAdapter(variableAdapter.selectedGroupPosition).getItem(variableAdapter.selectedChildPosition));
                // Closes the picker once the token is posted. The result travels only through the
                // event, since no activity result is set.
                finish();
                break;
        }
    }

    @Override
    public void setListeners() {
        // Both layouts route to onClick, which branches on the view id.
        Binding.linearLayoutA.setOnClickListener(this);
        Binding.linearLayoutB.setOnClickListener(this);
        variableAdapter.setOnChildItemClickListener(new SettingBillFormatEditVariableAdapter.OnChildItemClickListener() {
        });
    }
}
