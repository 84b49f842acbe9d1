/*
 * Removes the clicked row from the adapter's purchaseList, then resubmits that list so the adapter
 * redraws without it.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.view.adapter.MaterialPurchasePrepareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

public final class MaterialPurchasePrepareDeleteListener implements View.OnClickListener {
    public final ViewHolder holder;
    public final MaterialPurchasePrepareAdapter adapter;

    public MaterialPurchasePrepareDeleteListener(ViewHolder viewHolder, MaterialPurchasePrepareAdapter materialPurchasePrepareAdapter) {
        this.holder = viewHolder;
        this.adapter = materialPurchasePrepareAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is read from the holder at click time rather than captured at bind time, so
        // it follows rows added or removed since binding.
        int adapterPosition = this.holder.getAdapterPosition();
        this.adapter.purchaseList.remove(adapterPosition);
        this.adapter.submitList(this.adapter.purchaseList);
    }
}
