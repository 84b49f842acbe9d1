/*
 * Forwards a click on a split-table row to the adapter's table callback, passing that row's
 * current table value; with no callback set the click is ignored.
 */
package app.ui.listener3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableSelectSplitActivity;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

public final class SplitTableClickListener implements View.OnClickListener {
    public final ShopTableSelectSplitActivity.Adapter adapter;
    public final ViewHolder holder;

    public SplitTableClickListener(ShopTableSelectSplitActivity.Adapter adapter, ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ShopTableSelectSplitActivity.Adapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        ViewHolder.Callback<ShopTableDto> listener = adapter.getShopTableClickListener();
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a row, as while it is being
            // removed, and indexing with it would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position is read at click time rather than bind time, so it stays right after
            // rows move.
            listener.accept(adapter.getCurrentList().get(position).shopTable.getValue());
        }
    }
}
