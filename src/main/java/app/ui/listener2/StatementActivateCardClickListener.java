/*
 * Passes a click on an activate card statement row to the adapter's onClickHandler, a four
 * argument function that takes the view, the holder's binding, the statement detail and its
 * position.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.adapter.StatementActivateCardAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StatementActivateCardClickListener implements View.OnClickListener {
    public final StatementActivateCardAdapter adapter;
    public final ViewHolder holder;
    public final VipStatement.StatementDetail item;
    public final int position;

    public StatementActivateCardClickListener(StatementActivateCardAdapter statementActivateCardAdapter, ViewHolder viewHolder, VipStatement.StatementDetail statementDetail, int position) {
        this.adapter = statementActivateCardAdapter;
        this.holder = viewHolder;
        this.item = statementDetail;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StatementActivateCardAdapter statementActivateCardAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        VipStatement.StatementDetail statementDetail = this.item;
        int position = this.position;
        // The adapter and holder must not be null, and these checks throw before any work is done.
        Intrinsics.checkNotNullParameter(statementActivateCardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 function4 = statementActivateCardAdapter.onClickHandler;
        // With no handler set, the click is ignored.
        if (function4 != null) {
            ViewDataBinding viewDataBinding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(statementDetail, "item");
            // The result is cast to Unit and not used, so the handler must return Unit or the cast
            // throws. The binding passed is whatever the holder holds at click time, while the
            // detail and position are fixed at construction.
            Unit unit = (Unit) function4.invoke(view, viewDataBinding, statementDetail, position);
        }
    }
}
