/*
 * Shows the details of one card-activation statement passed in the launching intent and offers a
 * print action. The statement is read lazily from the "statement" extra. init fills twelve detail
 * rows, each with a localized label plus a colon and the matching statement field, or the unknown
 * text when the statement or that field is null. setListeners hands the action button to a print
 * click listener that receives this activity. A VipStatementPinterViewModel is available lazily,
 * scoped to this activity through the statement store and factory providers.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.databinding.ActivityVipStatementActivateCardDetailsBinding;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.ActivateCardStatementPrintClickListener;
import app.util.ToastUtils;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class VipStatementActivateCardDetailsActivity extends BaseActivity<ActivityVipStatementActivateCardDetailsBinding> {

    /**
     * Computed once on first access and then cached; a missing extra gives null, while an extra of
     * another type fails the StatementDetail cast.
     */
    public final Lazy statementDetail$delegate = LazyKt.lazy(new Function0<StatementDetail>() {
            @Override
            public final StatementDetail invoke() {
                return (StatementDetail)VipStatementActivateCardDetailsActivity.this.getIntent().getSerializableExtra("statement");
            }
        });

    /**
     * Created on its first getValue from this activity's ViewModelStore and default factory, and
     * kept there across configuration changes.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementPinterViewModel.class), new VipStatementStoreProvider(this), new VipStatementFactoryProvider(this));

    public final StatementDetail getStatementDetail() {
        return (StatementDetail)this.statementDetail$delegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_statement_activate_card_details;
    }

    @Override
    public void init() {
        // finish only schedules closing, so init keeps going; with a null statement every row
        // below is still filled, and each shows the unknown text.
        if (this.getStatementDetail() == null) {
            ToastUtils.showLongToast(this.getString(R.string.toast_unknown_statement));
            this.finish();
        }

        // Rows are filled in the order the statement fields are read here, and the numeric
        // suffixes of the binding items do not follow that order.
        LayoutVipStatementDetailsItemBinding item = this.Binding.detailItem3;
        String title = this.getString(R.string.text_property_name);
        // Example: a title "Card" becomes the label "Card:"; the colon is appended by plain
        // concatenation rather than taken from a resource.
        String label = title + ":";
        StatementDetail detail = this.getStatementDetail();
        String it;
        // The same fallback is used for every row: a null statement or a null field both give the
        // unknown string, which is checked non-null before use.
        if (detail == null || (it = detail.getCardName()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        // The first value of the pair is the label and the second is the shown value; setData
        // passes both to the row's binding.
        Pair<String, String> pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem4;
        title = this.getString(R.string.member_num);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getCardNumber()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem7;
        title = this.getString(R.string.member_name);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getMemberName()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem10;
        title = this.getString(R.string.phone_num);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getPhoneNumber()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem11;
        title = this.getString(R.string.text_property_register_shop);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getRegistersShopName()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem1;
        title = this.getString(R.string.text_property_activate_mode);
        label = title + ":";
        detail = this.getStatementDetail();
        // Activate mode and, further down, auth mode are shown as the strings the statement
        // returns for them, with no mapping done here.
        if (detail == null || (it = detail.getActivateModeStr()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem6;
        title = this.getString(R.string.text_property_gain_point);
        label = title + ":";
        detail = this.getStatementDetail();
        // Gain point is shown as the string getGainPoint returns, with no number formatting here.
        if (detail == null || (it = detail.getGainPoint()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem9;
        title = this.getString(R.string.table_title_operator);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getOperator()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem8;
        title = this.getString(R.string.printer_operation_time);
        label = title + ":";
        detail = this.getStatementDetail();
        // Operation time uses the statement's operator date string as it stands.
        if (detail == null || (it = detail.getOperatorDate()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem2;
        title = this.getString(R.string.text_property_auth_mode);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getAuthModeStr()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem5;
        title = this.getString(R.string.text_property_device);
        label = title + ":";
        detail = this.getStatementDetail();
        if (detail == null || (it = detail.getDeviceName()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
        item = this.Binding.detailItem12;
        title = this.getString(R.string.text_property_validity);
        label = title + ":";
        detail = this.getStatementDetail();
        // Validity is the last row filled; adding a row means repeating this label, fallback and
        // setData sequence with its own binding item.
        if (detail == null || (it = detail.getCardValidity()) == null) {
            it = this.getString(R.string.unknown);
            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.unknown)");
        }

        pair = new Pair<>(label, it);
        item.setData(pair);
    }

    @Override
    public void setListeners() {
        // Printing is handled entirely by ActivateCardStatementPrintClickListener, which receives
        // this activity; no other listener is set here.
        this.Binding.actionButton.setOnClickListener(new ActivateCardStatementPrintClickListener(this));
    }
}
