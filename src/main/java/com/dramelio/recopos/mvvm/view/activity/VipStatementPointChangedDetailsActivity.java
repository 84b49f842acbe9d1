/*
 * Shows one point-change statement entry as a list of labelled rows. The entry is read from the
 * intent's "statement" extra through a lazy delegate. init fills each binding item with a Pair
 * made of a localized label with a colon and the matching field of the entry. Any null field, or a
 * null entry, shows the localized unknown text in place of the value. Labels come from string
 * resources at fill time, so they follow the current locale. setListeners wires the submit button
 * to a query listener that receives this activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;

import app.ui.listener.VipStatementQueryClickListener;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementPointChangedDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.melvitix.tool.base.BaseActivity;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

/**
 * Details
 *
 */
public final class VipStatementPointChangedDetailsActivity extends BaseActivity<ActivityVipStatementPointChangedDetailsBinding> {
    public static final int
            DEFAULT_VALUE5 = 0;
    /**
     * ViewModelLazy creates or fetches the ViewModel from this activity's store with its default
     * factory only when the value is first read.
     */
    public final Lazy pointViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementPinterViewModel.class),
            new DetailsStoreProvider(this), new DetailsFactoryProvider(this));
    /**
     * The detail is read from the intent's "statement" extra through LazyKt.lazy. A
     * missing extra yields null.
     */
    public final Lazy detail$delegate = LazyKt.lazy(new Function0<VipStatement.StatementDetail>(){
        @Override
        public VipStatement.StatementDetail invoke() {
            // The cast throws ClassCastException if the extra holds some other Serializable type;
            // a missing extra casts to null.
            return (VipStatement.StatementDetail)getIntent().getSerializableExtra("statement");
        }
    });

    @Override
    public void init() {
        // get [StatementDetail]
        VipStatement.StatementDetail detail = getDetail();
        // A missing entry toasts and finishes the activity; init carries on, and each row below
        // then takes the unknown text through its own null check on detail.
        if(detail == null) {
            ToastUtils.showLongToast(getString(R.string.unable_get_details));
            finish();
        }
        // card name
        Binding.gainPointDetailItem.setData(new Pair<>(getString(R.string.vip_statement_item_point_card_name)+":",
                        (detail == null || detail.getCardName() == null) ? getString(R.string.unknown) : detail.getCardName()));
        // card number
        Binding.gainPrincipalDetailItem.setData(new Pair<>(getString(R.string.vip_statement_item_point_card_number)+":",
                (detail == null || detail.getCardNumber() == null) ?getString(R.string.unknown) : detail.getCardNumber()));
        // MemberName
        Binding.operatorDateDetailItem.setData(new Pair<>(getString(R.string.vip_statement_member_big_name)+":",
                (detail == null || detail.getMemberName() == null) ? getString(R.string.unknown) : detail.getMemberName()));
        // Mobile Phone
        Binding.amountSecondItem.setData(new Pair<>(getString(R.string.phone)+":",
                (detail == null || detail.getPhoneNumber() == null) ? getString(R.string.unknown) : detail.getPhoneNumber()));
        // Registers Shop
        Binding.extraDetailItemOne.setData(new Pair<>(getString(R.string.vip_register_shop)+":",
                (detail == null || detail.getRegistersShopName() == null) ? getString(R.string.unknown) : detail.getRegistersShopName()));
        // Operator
        Binding.pointChangeDetailItem.setData(new Pair<>(getString(R.string.operator)+":",
                (detail == null || detail.getOperator() == null) ? getString(R.string.unknown) : detail.getOperator()));
        // operator Date
        Binding.gainPrincipalSecondItem.setData(new Pair<>(getString(R.string.operatorDateStr)+":",
                (detail == null || detail.getOperatorDate() == null) ? getString(R.string.unknown) : detail.getOperatorDate()));
        // Authentication Mode
        Binding.amountDetailItem.setData(new Pair<>(getString(R.string.authentication_mode)+":",
                (detail == null || detail.getAuthModeStr() == null) ? getString(R.string.unknown) : detail.getAuthModeStr()));
        // Device Name
        Binding.gainGiveCashDetailItem.setData(new Pair<>(getString(R.string.vip_statement_device_name)+":",
                (detail == null || detail.getDeviceName() == null) ? getString(R.string.unknown) : detail.getDeviceName()));
        // attribute Shop
        Binding.extraDetailItemTwo.setData(new Pair<>(getString(R.string.shop_name)+":",
                (detail == null || detail.getShopName() == null) ? getString(R.string.unknown) : detail.getShopName()));
        // Surplus Point
        Binding.extraDetailItemThree.setData(new Pair<>(getString(R.string.vip_statement_point_surplus)+":",
                (detail == null || detail.getSurplusPoint() == null) ? getString(R.string.unknown) : detail.getSurplusPoint()));
        // Point Change Type
        Binding.surplusPrincipalDetailItem.setData(new Pair<>(getString(R.string.vip_statement_point_changed_type)+":",
                (detail == null || detail.getPointChangeTypeString() == null) ? getString(R.string.unknown) : detail.getPointChangeTypeString()));
        // Point Change
        Binding.amountThirdItem.setData(new Pair<>(getString(R.string.vip_statement_point_change)+":",
                (detail == null || detail.getPointChange() == null) ? getString(R.string.unknown) : detail.getPointChange()));
    }

    /**
     * LazyKt.lazy defaults to synchronized mode, so the intent lookup runs once and every later
     * call returns the same cached object, a cached null included.
     */
    public final VipStatement.StatementDetail getDetail() {
        return (VipStatement.StatementDetail)this.detail$delegate.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_statement_point_changed_details;
    }

    @Override
    public void setListeners() {
        Binding.submitButton.setOnClickListener(new VipStatementQueryClickListener(this));
    }
}
