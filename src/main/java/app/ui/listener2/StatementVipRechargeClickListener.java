/*
 * Forwards a tap on a member recharge statement row to the adapter's onClickHandler, reached
 * through its BaseListAdapter type. The handler receives the clicked view, the holder's data
 * binding, the StatementDetail and the position captured when this listener was created.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipRechargeAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

// 会员充值的每一次充值的操作监听器
public final class StatementVipRechargeClickListener implements View.OnClickListener {
    public final StatementVipRechargeAdapter adapter;
    public final ViewHolder holder;
    public final VipStatement.StatementDetail detail;
    public final int position;

    public StatementVipRechargeClickListener(StatementVipRechargeAdapter statementVipRechargeAdapter, ViewHolder viewHolder, VipStatement.StatementDetail statementDetail, int position) {
        this.adapter = statementVipRechargeAdapter;
        this.holder = viewHolder;
        this.detail = statementDetail;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        VipStatement.StatementDetail statementDetail = this.detail;
        int position = this.position;
        // The handler is read at click time; when none is set, the tap does nothing.
        Function4 function4 = baseListAdapter.onClickHandler;
        if (function4 != null) {
            // The binding is taken from the holder at click time rather than stored here, so the
            // handler gets whatever binding the holder carries then.
            ViewDataBinding binding = viewHolder.binding;
            function4.invoke(view, binding, statementDetail, position);
        }
    }
}
