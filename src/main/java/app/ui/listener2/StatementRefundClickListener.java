/*
 * Click handler for a refund statement row. It passes the view, the row binding, the statement
 * item and the position captured at bind time to the adapter's click-handler function. The item
 * comes from construction rather than a fresh lookup, so it is the one that was bound to this row.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipRefundCardAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StatementRefundClickListener implements View.OnClickListener {
    public final StatementVipRefundCardAdapter adapter;
    public final ViewHolder holder;
	public final VipStatement.StatementDetail item;
	public final int position;
	
    @Override
    public final void onClick(View view) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        VipStatement.StatementDetail item = this.item;
		int position = this.position;
		
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The handler is read at click time. When the adapter has none the click does nothing, and
        // its return value is cast to Unit and not used.
        Function4 click = adapter.onClickHandler;
        if(click != null) {
			ViewDataBinding binding = viewHolder.binding;
			Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
			Intrinsics.checkNotNullExpressionValue(item, "item");
            Unit kt = (Unit) click.invoke(view, binding, item, position);
        }
    }
	
	public StatementRefundClickListener(StatementVipRefundCardAdapter adapter, ViewHolder holder, VipStatement.StatementDetail item, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}
}
