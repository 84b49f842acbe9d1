/*
 * Shows the details of one member statement entry that arrives in the launching intent under the
 * "statement" key. The detail object is read lazily from the intent, and init fills each labelled
 * row of the data-bound layout with a pair of label and value. Each label is a localized string
 * followed by a colon, and each value falls back to the "unknown" string when the detail or that
 * field is null. Credit members get wage labels on two rows, and other members get stored value
 * labels on the same rows. setContentLayout names the layout, and setListeners wires the confirm
 * button.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementConsumeDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.util.ToastUtils;

import app.ui.listener.VipConsumeDetailsClickListener;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VipStatementConsumeDetailsActivity extends BaseActivity<ActivityVipStatementConsumeDetailsBinding> {

    public static final int DEFAULT_FLAG = 0x00;

    /**
     * ViewModelLazy creates nothing until getValue is first called, then obtains the view model
     * from the store given by the first provider using the factory from the second, and caches
     * that instance for later reads.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementPinterViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Assigned in the constructor because the provider is an inner class that needs the enclosing
     * activity to reach its intent.
     */
    public final Lazy statementDetail$delegate;

    public VipStatementConsumeDetailsActivity() {
        // Reads the statement detail from the launching intent on first access
        final class StatementDetailProvider extends Lambda<VipStatement.StatementDetail> implements Function0<VipStatement.StatementDetail> {
            @Override
            public final VipStatement.StatementDetail invoke() {
                // Returns null when the intent has no "statement" extra; an extra of another
                // serializable type makes this cast throw ClassCastException.
                return (VipStatement.StatementDetail) VipStatementConsumeDetailsActivity.this.getIntent()
                        .getSerializableExtra("statement");
            }

            public StatementDetailProvider() {
                // The arity passed to Lambda is 0, matching the no-argument invoke of Function0.
                super(0);
            }
        }
        // The default lazy runs invoke once and caches its result, so the many getStatementDetail
        // calls in init read the intent only on the first call.
        statementDetail$delegate = kotlin.LazyKt.lazy(new StatementDetailProvider());
    }

    @Override
    public void init() {
        // With no detail the user sees the long toast and the activity is asked to finish. finish
        // does not return from init, so the null checks in every row below still matter.
        if (getStatementDetail() == null) {
            ToastUtils.showLongToast(getString(R.string.not_have_net_data));
            finish();
        }
        // The binding variable receives the credit member flag, or null when no detail is present.
        Binding.setDetailsExpanded(getStatementDetail()!= null ? getStatementDetail().isCreditMember(): null);
        // Each row follows this pattern: for a detail whose card name is null, the pair holds the
        // card type label plus ':' and the text of R.string.unknown.
        Binding.itemRow2.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.card_custom_type)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getCardName() != null ? getStatementDetail().getCardName(): getString(R.string.unknown) ));
        Binding.itemRow3.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.text_security_code)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getCardNumber() != null ? getStatementDetail().getCardNumber(): getString(R.string.unknown)));
        Binding.itemRow8.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.consume_member_name)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getMemberName() != null ? getStatementDetail().getMemberName(): getString(R.string.unknown)));
        Binding.itemRow14.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.mobile_phone_number)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getPhoneNumber() != null ? getStatementDetail().getPhoneNumber(): getString(R.string.unknown)));
        Binding.itemRow19.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.adapter_order_state_belogns)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getRegistersShopName() != null ? getStatementDetail().getRegistersShopName(): getString(R.string.unknown)));
        Binding.itemRow11.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.Operator)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getOperator() != null ? getStatementDetail().getOperator(): getString(R.string.unknown)));
        Binding.itemRow9.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.order_time)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getOperatorDate() != null ? getStatementDetail().getOperatorDate(): getString(R.string.unknown)));
        Binding.itemRow1.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.auth_mode)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getAuthModeStr() != null ? getStatementDetail().getAuthModeStr(): getString(R.string.unknown)));
        Binding.itemRow4.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.operator_machine)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getDeviceName() != null ? getStatementDetail().getDeviceName(): getString(R.string.unknown)));
        Binding.itemRow10.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.belongs_shop)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getShopName() != null ? getStatementDetail().getShopName():getString(R.string.unknown)));
        // Like every row, the value here is the field itself when it is not null, and no
        // formatting or conversion is applied to it.
        Binding.itemRow15.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.remain_integral)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getSurplusPoint() != null ? getStatementDetail().getSurplusPoint(): getString(R.string.unknown)));
        Binding.itemRow12.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.order_number)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getOrderNumber() != null ? getStatementDetail().getOrderNumber(): getString(R.string.unknown)));
        Binding.itemRow6.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.remain_boun)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getSurplusGiveCash() != null ? getStatementDetail().getSurplusGiveCash(): getString(R.string.unknown)));
        Binding.itemRow7.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.earn_boun)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getGainGiveCash() != null ? getStatementDetail().getGainGiveCash(): getString(R.string.unknown)));
        Binding.itemRow16.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.use_integral)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getPaymentPoint() != null ? getStatementDetail().getPaymentPoint(): getString(R.string.unknown)));
        Binding.itemRow5.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.earn_integral)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getGainPoint() != null ? getStatementDetail().getGainPoint(): getString(R.string.unknown)));
        Binding.itemRow13.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.apportioned_amount)).append(':').toString(),  getStatementDetail()!= null && getStatementDetail().getAmount() != null ? getStatementDetail().getAmount(): getString(R.string.unknown)));
        // Credit members show wage rows, the others show stored value rows
        if ( getStatementDetail()!= null ? getStatementDetail().isCreditMember(): false){
            // Row 18 keeps the gain principal value in both branches; only its label changes with
            // the member type.
            Binding.itemRow18.setData( new Pair<>(new StringBuilder().append(this.getString(R.string.earn_wage)).append(':').toString(),   getStatementDetail()!= null && getStatementDetail().getGainPrincipal() != null ? getStatementDetail().getGainPrincipal(): getString(R.string.unknown)));
            // StringsKt.replace with ignoreCase false removes every '-' character, so a surplus of
            // "-120.50" is shown as "120.50"; the stored value branch below shows the value
            // unchanged, sign included.
            Binding.itemRow17.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.accumulated_wage)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getSurplusPrincipal() != null ?   StringsKt.replace(getStatementDetail().getSurplusPrincipal(),"-","",false): getString(R.string.unknown)));
        }else {
            // For members who are not credit members, or when the detail is null, rows 18 and 17
            // take the stored value labels.
            Binding.itemRow18.setData( new Pair<>(new StringBuilder().append(this.getString(R.string.gain_stored_value)).append(':').toString(),   getStatementDetail()!= null && getStatementDetail().getGainPrincipal() != null ? getStatementDetail().getGainPrincipal(): getString(R.string.unknown)));
            Binding.itemRow17.setData(new Pair<>(new StringBuilder().append(this.getString(R.string.remain_stored_value)).append(':').toString(), getStatementDetail()!= null && getStatementDetail().getSurplusPrincipal() != null ? getStatementDetail().getSurplusPrincipal(): getString(R.string.unknown)));
        }
    }

    @Override
    public int setContentLayout() {
        // The layout's name matches the generated binding type that this activity's base class is
        // parameterised with.
        return R.layout.activity_vip_statement_consume_details;
    }

    /**
     * The first call triggers the lazy read from the intent; the result may be null when the extra
     * is missing.
     */
    public final VipStatement.StatementDetail getStatementDetail() {
        return (VipStatement.StatementDetail) statementDetail$delegate.getValue();
    }

    @Override
    public void setListeners() {
        // The click listener is given this activity, so it can act on this screen.
        Binding.buttonConfirm.setOnClickListener(new VipConsumeDetailsClickListener(this));
    }
}
