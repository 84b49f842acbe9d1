/*
 * Click handler for a table row. It reads the holder's live adapter position, looks up that row's
 * table in the adapter's current list, and passes it with the item view and binding to the
 * adapter's item click listener.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableClickListener implements View.OnClickListener {
    public final ViewHolder holder;
    public final ShopTableListAdapter adapter;
	public final int position;
	
    @Override
    public final void onClick(View view) {
        ViewHolder holder = this.holder;
		ShopTableListAdapter adapter = this.adapter;
		int position = holder.getAdapterPosition();
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Position -1 means the holder is not bound to any list row, for example while its item is
        // being removed, and the click is then ignored.
        if (holder.getAdapterPosition() != -1) {
            ShopTableDto dto = (ShopTableDto) adapter.getCurrentList().get(holder.getAdapterPosition());
			BaseListAdapter.OnItemClickListener itemClickListener = adapter.itemClickListener;
            if (itemClickListener != null) {
                View itemView = holder.itemView;
                ViewDataBinding binding = holder.binding;
                Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
                Intrinsics.checkNotNullExpressionValue(dto, "current");
                // The position passed is the live one read at the start of the click, the same one
                // used for the lookup. The position field set in the constructor is not used here.
                itemClickListener.onItemClick(itemView, binding, dto, position);
            }
        }
    }
	
	public ShopTableClickListener(ViewHolder holder, ShopTableListAdapter adapter, int position) {
		this.holder = holder;
		this.adapter = adapter;
		this.position = position;
	}
}
