/*
 * Publishes the ShopTableAreaDto of the clicked row to the adapter's checked-area holder, looking
 * the row up by the holder's position at click time.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ShopTableMergeSelectClickListener implements View.OnClickListener {
    public final ShopTableMergeSelectAreaAdapter adapter;
    public final ViewHolder holder;

    public ShopTableMergeSelectClickListener(ShopTableMergeSelectAreaAdapter shopTableMergeSelectAreaAdapter, ViewHolder viewHolder) {
        this.adapter = shopTableMergeSelectAreaAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        ShopTableMergeSelectAreaAdapter shopTableMergeSelectAreaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(shopTableMergeSelectAreaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // Read when clicked, not when bound, so the item taken is the one now at this row even
        // after the list has changed.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The index is used directly on the current list; -1 was filtered out above since get(-1)
        // would throw.
        ShopTableAreaDto shopTableAreaDto = shopTableMergeSelectAreaAdapter.getCurrentList().get(position);
        shopTableMergeSelectAreaAdapter.getCheckedAreaLiveData().setValue(shopTableAreaDto);
    }
}
