/*
 * Binds payment rows of a report. The label is the payment name, with a settled suffix when a
 * checker confirmed it. The amount is shown either in the foreign-currency format or as the local
 * amount plus the currency unit. It is aligned with the gravity given to the adapter.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.AppHelper;

public class ReportDetailsPaymentAdapter extends BaseRecyclerViewAdapter {

    /**
     * Gravity flags applied to the amount text on every bind.
     */
    public int gravity;
    /**
     * The initializer is always overwritten: the two-argument constructor sets true and the
     * three-argument one sets the caller's value.
     */
    public boolean showDecimals = false;


    public ReportDetailsPaymentAdapter(Context context, int gravity) {
        super(context);

        this.gravity = gravity;
        // Callers that don't choose get amounts with decimals.
        this.showDecimals = true;
    }

    public ReportDetailsPaymentAdapter(Context context, int gravity, boolean showDecimals) {
        super(context);

        this.gravity = gravity;
        this.showDecimals = showDecimals;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_payment;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindPayment((ItemReportDetailsPaymentBinding) binding, (Payment) item);
    }

    public void bindPayment(final ItemReportDetailsPaymentBinding binding, Payment item) {

        String name = item.getName();
        // A payment confirmed by a checker gets the settled-suffix string appended directly to its
        // name, with no separator added here.
        if (item.isConfirmByChecker()) {
            binding.paymentLabelText.setText(name + AppHelper.getStringById(R.string.confirm_as_settled_suffix));
        } else {
            binding.paymentLabelText.setText(String.valueOf(name));
        }
        // Foreign-currency payments show both the amount in the foreign currency and its local
        // value.
        if (item.isForeignCurrency()) {
            String s0 = AppHelper.getStringById(R.string.foreign_currency_format);
            String s1 = PosHelper.formatAmount(item.getCurrencyAmount().doubleValue(), showDecimals);
            String s2 = PosHelper.formatAmount(item.getValue(), showDecimals);
            String s3 = LanguageCountry.currencyUnitName();
            // The format resource takes three arguments in this order: the foreign amount, the
            // local value and the local unit name. The resource's placeholders decide how they are
            // arranged.
            String s4 = String.format(s0, s1, s2, s3);
            binding.paymentAmountText.setText(s4);
        } else {
            // Local payments show the formatted value immediately followed by the currency unit
            // name.
            binding.paymentAmountText.setText(PosHelper.formatAmount(item.getValue(), showDecimals) + LanguageCountry.currencyUnitName());
        }
        // Gravity is reapplied on each bind, so recycled rows always match this adapter's setting.
        binding.paymentAmountText.setGravity(gravity);
    }
}
