/*
 * Sends a click on a VIP cancel card statement row to the adapter's onClickHandler, a four
 * argument function called with the view, the holder's current binding, the statement detail and
 * its position.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipCancelCardAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StatementVipCancelCardClickListener implements View.OnClickListener {
    public final StatementVipCancelCardAdapter adapter;
    public final ViewHolder holder;
    public final VipStatement.StatementDetail item;
    public final int position;

    public StatementVipCancelCardClickListener(StatementVipCancelCardAdapter statementVipCancelCardAdapter, ViewHolder viewHolder, VipStatement.StatementDetail statementDetail, int position) {
        this.adapter = statementVipCancelCardAdapter;
        this.holder = viewHolder;
        this.item = statementDetail;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StatementVipCancelCardAdapter statementVipCancelCardAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        VipStatement.StatementDetail statementDetail = this.item;
        int position = this.position;
        // A null adapter or holder makes these checks throw at once.
        Intrinsics.checkNotNullParameter(statementVipCancelCardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 function4 = statementVipCancelCardAdapter.onClickHandler;
        // When the adapter has no handler, nothing happens on click.
        if (function4 != null) {
            ViewDataBinding viewDataBinding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(statementDetail, "item");
            // The returned value is cast to Unit and dropped, so a handler that returns anything
            // else makes the cast throw. The detail and position come from construction, and the
            // binding is read from the holder when clicked.
            Unit unit = (Unit) function4.invoke(view, viewDataBinding, statementDetail, position);
        }
    }
}
