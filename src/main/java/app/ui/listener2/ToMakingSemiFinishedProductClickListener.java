/*
 * Forwards a click on a semi-finished product formula row to the adapter's item click listener,
 * with the clicked view, the row binding, the SemiFinishedProductFormulaDto and the position
 * captured at construction. Unlike the onClickHandler listeners in this package, it calls the
 * OnItemClickListener interface of BaseListAdapter.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ToMakingSemiFinishedProductClickListener implements View.OnClickListener {
    public final ToMakingSemiFinishedProductAdapter adapter;
    public final ViewHolder holder;
    public final SemiFinishedProductFormulaDto item;
    public final int position;

    public ToMakingSemiFinishedProductClickListener(ToMakingSemiFinishedProductAdapter toMakingSemiFinishedProductAdapter, ViewHolder viewHolder, SemiFinishedProductFormulaDto semiFinishedProductFormulaDto, int position) {
        this.adapter = toMakingSemiFinishedProductAdapter;
        this.holder = viewHolder;
        this.item = semiFinishedProductFormulaDto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        SemiFinishedProductFormulaDto semiFinishedProductFormulaDto = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // Read from the BaseListAdapter field on each click; when no listener is set the click
        // does nothing.
        BaseListAdapter.OnItemClickListener onItemClickListener = baseListAdapter.itemClickListener;
        if (onItemClickListener != null) {
            ViewDataBinding viewDataBinding = viewHolder.binding;
            // A null binding or item throws NullPointerException here, before any listener call.
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(semiFinishedProductFormulaDto, "item");
            // The position stays a plain int, since this interface takes one directly.
            onItemClickListener.onItemClick(view, viewDataBinding, semiFinishedProductFormulaDto, position);
        }
    }
}
