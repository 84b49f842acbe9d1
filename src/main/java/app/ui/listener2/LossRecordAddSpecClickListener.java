/*
 * Hands a click on a loss-record spec row to the adapter's OnItemClickListener with the view, the
 * holder's binding, the Specs and the stored position, skipping the call when no listener is
 * registered.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAddSpecAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

public final class LossRecordAddSpecClickListener implements View.OnClickListener {

    public final LossRecordAddSpecAdapter adapter;

    public final ViewHolder holder;

    public final Specs specs;

    public final int position;


    public LossRecordAddSpecClickListener(LossRecordAddSpecAdapter adapter, ViewHolder holder, Specs specs, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.specs = specs;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        Specs specs = this.specs;
        int position = this.position;
        // Unlike the option-or-product row, this row goes through the OnItemClickListener
        // interface instead of a Function4 handler; the binding is still read from the holder at
        // click time.
        BaseListAdapter.OnItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            ViewDataBinding binding = holder.binding;
            itemClickListener.onItemClick(v, binding, specs, position);
        }
    }

}
