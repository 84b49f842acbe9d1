package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementConsumeDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.tool.ui.util.ToastUtils;

import app.ui.listener.uf;

import i.Lazy;
import i.Pair;
import i.a0.k_2;
import i.u.b.Function0;
import i.u.c.Lambda;
import i.u.c.Reflection;

/**
 * Shows one member consumption statement passed in the launching intent under the "statement"
 * extra, as label and value rows.
 */
public final class VipStatementConsumeDetailsActivity extends BaseActivity<ActivityVipStatementConsumeDetailsBinding> {

    public static final int DEFAULT_FLAG = 0x00;

    /**
     * Built on first access from this activity's ViewModelStore and default factory, so the model
     * survives configuration changes.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.a(VipStatementPinterViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * The intent extra is read once, on first access; later calls return the same object, or null
     * if the extra was absent.
     */
    public final Lazy statementDetail$delegate;

    public VipStatementConsumeDetailsActivity() {
        // Reads the statement detail from the launching intent on first access
        final class StatementDetailProvider extends Lambda<VipStatement.StatementDetail> implements Function0<VipStatement.StatementDetail> {
            @Override
            public final VipStatement.StatementDetail invoke() {
                // The extra must be a VipStatement.StatementDetail or this cast throws; a missing
                // extra gives null.
                return (VipStatement.StatementDetail) VipStatementConsumeDetailsActivity.this.getIntent()
                        .getSerializableExtra("statement");
            }

            public StatementDetailProvider() {
                super(0);
            }
        }
        statementDetail$delegate = f.b.t.a.o0(new StatementDetailProvider());
    }

    @Override
    public void init() {
        // finish() does not return from init, so the binding code below still runs with a null
        // detail; every row therefore repeats its own null check.
        if (getStatementDetail() == null) {
            ToastUtils.showLongToast(getString(R.string.not_have_net_data));
            finish();
        }
        ((ActivityVipStatementConsumeDetailsBinding) Binding).e(getStatementDetail()!= null ? getStatementDetail().isCreditMember(): null);
        ((ActivityVipStatementConsumeDetailsBinding) Binding).o.e(new Pair<>(e.a.a.a.a.y(this, R.string.card_custom_type, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getCardName() != null ? getStatementDetail().getCardName(): getString(R.string.unknown) ));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).p.e(new Pair<>(e.a.a.a.a.y(this, R.string.text_security_code, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getCardNumber() != null ? getStatementDetail().getCardNumber(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).u.e(new Pair<>(e.a.a.a.a.y(this, R.string.consume_member_name, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getMemberName() != null ? getStatementDetail().getMemberName(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).B.e(new Pair<>(e.a.a.a.a.y(this, R.string.mobile_phone_number, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getPhoneNumber() != null ? getStatementDetail().getPhoneNumber(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).G.e(new Pair<>(e.a.a.a.a.y(this, R.string.adapter_order_state_belogns, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getRegistersShopName() != null ? getStatementDetail().getRegistersShopName(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).y.e(new Pair<>(e.a.a.a.a.y(this, R.string.Operator, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getOperator() != null ? getStatementDetail().getOperator(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).v.e(new Pair<>(e.a.a.a.a.y(this, R.string.order_time, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getOperatorDate() != null ? getStatementDetail().getOperatorDate(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).n.e(new Pair<>(e.a.a.a.a.y(this, R.string.auth_mode, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getAuthModeStr() != null ? getStatementDetail().getAuthModeStr(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).q.e(new Pair<>(e.a.a.a.a.y(this, R.string.operator_machine, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getDeviceName() != null ? getStatementDetail().getDeviceName(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).x.e(new Pair<>(e.a.a.a.a.y(this, R.string.belongs_shop, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getShopName() != null ? getStatementDetail().getShopName():getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).C.e(new Pair<>(e.a.a.a.a.y(this, R.string.remain_integral, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getSurplusPoint() != null ? getStatementDetail().getSurplusPoint(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).z.e(new Pair<>(e.a.a.a.a.y(this, R.string.order_number, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getOrderNumber() != null ? getStatementDetail().getOrderNumber(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).s.e(new Pair<>(e.a.a.a.a.y(this, R.string.remain_boun, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getSurplusGiveCash() != null ? getStatementDetail().getSurplusGiveCash(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).t.e(new Pair<>(e.a.a.a.a.y(this, R.string.earn_boun, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getGainGiveCash() != null ? getStatementDetail().getGainGiveCash(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).D.e(new Pair<>(e.a.a.a.a.y(this, R.string.use_integral, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getPaymentPoint() != null ? getStatementDetail().getPaymentPoint(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).r.e(new Pair<>(e.a.a.a.a.y(this, R.string.earn_integral, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getGainPoint() != null ? getStatementDetail().getGainPoint(): getString(R.string.unknown)));
        ((ActivityVipStatementConsumeDetailsBinding) Binding).A.e(new Pair<>(e.a.a.a.a.y(this, R.string.apportioned_amount, new StringBuilder(), ':'),  getStatementDetail()!= null && getStatementDetail().getAmount() != null ? getStatementDetail().getAmount(): getString(R.string.unknown)));
        // Credit members show wage rows, the others show stored value rows
        if ( getStatementDetail()!= null ? getStatementDetail().isCreditMember(): false){
            ((ActivityVipStatementConsumeDetailsBinding) Binding).F.e( new Pair<>(e.a.a.a.a.y(this, R.string.earn_wage, new StringBuilder(), ':'),   getStatementDetail()!= null && getStatementDetail().getGainPrincipal() != null ? getStatementDetail().getGainPrincipal(): getString(R.string.unknown)));
            ((ActivityVipStatementConsumeDetailsBinding) Binding).E.e(new Pair<>(e.a.a.a.a.y(this, R.string.accumulated_wage, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getSurplusPrincipal() != null ?   k_2.s(getStatementDetail().getSurplusPrincipal(),"-","",false,4): getString(R.string.unknown)));
        }else {
            ((ActivityVipStatementConsumeDetailsBinding) Binding).F.e( new Pair<>(e.a.a.a.a.y(this, R.string.gain_stored_value, new StringBuilder(), ':'),   getStatementDetail()!= null && getStatementDetail().getGainPrincipal() != null ? getStatementDetail().getGainPrincipal(): getString(R.string.unknown)));
            ((ActivityVipStatementConsumeDetailsBinding) Binding).E.e(new Pair<>(e.a.a.a.a.y(this, R.string.remain_stored_value, new StringBuilder(), ':'), getStatementDetail()!= null && getStatementDetail().getSurplusPrincipal() != null ? getStatementDetail().getSurplusPrincipal(): getString(R.string.unknown)));
        }
    }

    @Override
    public int setContentLayout() {
        // This layout must produce every binding field used in init and setListeners.
        return R.layout.activity_vip_statement_consume_details;
    }

    /**
     * Can return null; callers must check before reading fields.
     */
    public final VipStatement.StatementDetail getStatementDetail() {
        return (VipStatement.StatementDetail) statementDetail$delegate.getValue();
    }

    @Override
    public void setListeners() {
        ((ActivityVipStatementConsumeDetailsBinding) Binding).m.setOnClickListener(new uf(this));
    }
}
