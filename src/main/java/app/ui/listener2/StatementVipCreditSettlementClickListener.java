/*
 * Passes a click on a credit settlement statement row to the adapter's onClickHandler, along with
 * the clicked view, the row's binding, the credit detail and its position. The item and position
 * are the ones given when the listener was created; neither is re-read from the holder.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipCreditSettlementAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

public final class StatementVipCreditSettlementClickListener implements View.OnClickListener {
    public final StatementVipCreditSettlementAdapter adapter;
    public final ViewHolder holder;
    public final SettlementCreditStatement.CreditDetail item;
    public final int position;

    public StatementVipCreditSettlementClickListener(StatementVipCreditSettlementAdapter statementVipCreditSettlementAdapter, ViewHolder viewHolder, SettlementCreditStatement.CreditDetail creditDetail, int position) {
        this.adapter = statementVipCreditSettlementAdapter;
        this.holder = viewHolder;
        this.item = creditDetail;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        Function4 function4 = baseListAdapter.onClickHandler;
        // An unset handler means the click has no effect. The handler is looked up on every click
        // rather than stored.
        if (function4 != null) {
            ViewDataBinding viewDataBinding = this.holder.binding;
            function4.invoke(view, viewDataBinding, this.item, Integer.valueOf(this.position));
        }
    }
}
