/*
 * Opens from a statement detail carried in the intent and fills thirteen label and value rows of
 * the layout binding from its getters. createIntent and getStatement use the same "statement" key.
 * An intent started without that extra closes the screen at once with a toast. setRow turns each
 * title resource and value into the Pair that an item binding shows. The amount row changes its
 * title by the statement type. setListeners attaches a query listener, built with this activity,
 * to the action button.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementRefundOrCancelDetailsBinding;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.RefundDetailsQueryListener;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * Shows one refund-card or cancel-card statement passed in the "statement" extra as labelled rows;
 * type 4 is a refund, anything else a cancel. A row's value falls back to "unknown" when null.
 */
public final class VipStatementRefundOrCancelDetailsActivity extends BaseActivity<ActivityVipStatementRefundOrCancelDetailsBinding> {
    /**
     * The view model is created on the first getValue, using the store and the factory from the
     * two providers built with this activity.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementPinterViewModel.class), new VipStatementStoreProvider(this), new VipStatementFactoryProvider(this));

    /**
     * Builds the intent with the detail under the same "statement" key that getStatement reads
     * back.
     */
    public static Intent createIntent(Context context, StatementDetail statement) {
        return new Intent(context, VipStatementRefundOrCancelDetailsActivity.class).putExtra("statement", statement);
    }

    public final StatementDetail getStatement() {
        // Null when the extra is missing. A value of another class stored under the key fails this
        // cast instead.
        return (StatementDetail) getIntent().getSerializableExtra("statement");
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_statement_refund_or_cancel_details;
    }

    @Override
    public void init() {
        StatementDetail detail = getStatement();
        // Without a detail there is nothing to show, so the screen closes. The return keeps the
        // setRow calls below from reading a null detail.
        if (detail == null) {
            ToastUtils.showLongToast(getString(R.string.toast_unknown_statement));
            finish();
            return;
        }
        boolean refund = detail.getType() == 4;
        // The raw type also goes to the layout binding as a variable, separate from the rows.
        Binding.setDisplayValue(detail.getType());
        setRow(Binding.detailItem1, R.string.text_property_name, detail.getCardName());
        setRow(Binding.detailItem2, R.string.member_num, detail.getCardNumber());
        setRow(Binding.detailItem3, R.string.member_name, detail.getMemberName());
        setRow(Binding.detailItem4, R.string.phone_num, detail.getPhoneNumber());
        setRow(Binding.detailItem5, R.string.text_property_register_shop, detail.getRegistersShopName());
        // Only the title differs between the two kinds. Type 4 gets the refund amount label, and
        // any other type, 2 for example, gets the cancel amount label. The value is getAmount
        // either way.
        setRow(Binding.detailItem6, refund ? R.string.text_property_refund_card_amount : R.string.text_property_cancel_card_amount, detail.getAmount());
        setRow(Binding.detailItem7, R.string.text_property_refund_deposit, detail.getDeposit());
        setRow(Binding.detailItem8, R.string.text_property_surplus_principal, detail.getSurplusPrincipal());
        setRow(Binding.detailItem9, R.string.text_property_surplus_give_cash, detail.getSurplusGiveCash());
        setRow(Binding.detailItem10, R.string.text_property_surplus_point, detail.getSurplusPoint());
        setRow(Binding.detailItem11, R.string.table_title_operator, detail.getOperator());
        setRow(Binding.detailItem12, R.string.printer_operation_time, detail.getOperatorDate());
        setRow(Binding.detailItem13, R.string.text_property_device, detail.getDeviceName());
    }

    /** The row reads "title:" and the value, or the "unknown" string when the value is null. */
    private void setRow(LayoutVipStatementDetailsItemBinding item, int titleRes, String value) {
        // getString resolves both texts when the row is set. An empty string is shown as it is,
        // and only null falls back.
        item.setData(new Pair<>(getString(titleRes) + ":", value != null ? value : getString(R.string.unknown)));
    }

    @Override
    public void setListeners() {
        // The listener is given this activity. What the button queries is decided inside that
        // listener.
        Binding.actionButton.setOnClickListener(new RefundDetailsQueryListener(this));
    }
}
