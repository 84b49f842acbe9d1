/*
 * Handles a click on a point change row of the member statement by calling the adapter's
 * onClickHandler with the view, the holder's binding, the statement detail and the row position.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipPointChangedAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

public final class VipPointChangedClickListener implements View.OnClickListener {
    public final StatementVipPointChangedAdapter adapter;
    public final ViewHolder holder;
    public final VipStatement.StatementDetail item;
    public final int position;

    public VipPointChangedClickListener(StatementVipPointChangedAdapter statementVipPointChangedAdapter, ViewHolder viewHolder, VipStatement.StatementDetail statementDetail, int position) {
        this.adapter = statementVipPointChangedAdapter;
        this.holder = viewHolder;
        this.item = statementDetail;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        // The handler lives on the BaseListAdapter base class and may be null, in which case
        // nothing runs. Otherwise it receives the position boxed as an Integer to fit the
        // Function4 signature.
        Function4 function4 = baseListAdapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding viewDataBinding = this.holder.binding;
            function4.invoke(view, viewDataBinding, this.item, Integer.valueOf(this.position));
        }
    }
}
