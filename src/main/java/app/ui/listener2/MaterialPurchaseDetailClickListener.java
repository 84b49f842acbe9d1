/*
 * Forwards a click on a purchase-preparation row to the adapter's shared onClickHandler with the
 * clicked view, the holder's binding, the row item and the row position. Everything but the view
 * is fixed when the listener is built, and nothing happens when no handler is set.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialPurchasePrepareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

public final class MaterialPurchaseDetailClickListener implements View.OnClickListener {
    public final MaterialPurchasePrepareAdapter adapter;
    public final ViewHolder holder;
    public final PurchaseDetailDto item;
    public final int position;

    public MaterialPurchaseDetailClickListener(MaterialPurchasePrepareAdapter materialPurchasePrepareAdapter, ViewHolder viewHolder, PurchaseDetailDto purchaseDetailDto, int position) {
        this.adapter = materialPurchasePrepareAdapter;
        this.holder = viewHolder;
        this.item = purchaseDetailDto;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The handler field is read on each click, so a handler assigned after binding is still
        // used.
        BaseListAdapter baseListAdapter = this.adapter;
        Function4 function4 = baseListAdapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding viewDataBinding = this.holder.binding;
            function4.invoke(view, viewDataBinding, this.item, Integer.valueOf(this.position));
        }
    }
}
