/*
 * Forwards a click on a semi-finished formula material row to the material adapter's item click
 * listener. It passes the clicked view with the row binding, material mapper item and position
 * stored at construction. The adapter and holder are null-checked first, and nothing happens when
 * the adapter's listener is unset.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MakingSemiFinishedMaterialClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter adapter;
    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;
    public final SemiFinishedProductFormulaMaterialMapperDto item;
    public final int position;

    public MakingSemiFinishedMaterialClickListener(com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter adapter,
                                             com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder,
                                             SemiFinishedProductFormulaMaterialMapperDto item,
                                             int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        SemiFinishedProductFormulaMaterialMapperDto item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Looking up the listener at click time means a listener attached after binding is
        // honoured; a null listener makes the click a no-op.
        BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // The position passed on is the one fixed when this listener was created, not one read
            // from the holder now.
            listener.onItemClick(v, binding, item, position);
        }
    }

}
