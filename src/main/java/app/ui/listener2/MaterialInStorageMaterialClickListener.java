/*
 * Passes the material at the clicked row to the adapter's click callback. The position is read
 * from the holder at click time and the item is taken from the adapter's current list, so the
 * callback gets what the row shows now rather than a value from bind time.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function1;

public final class MaterialInStorageMaterialClickListener implements View.OnClickListener {

    public final MaterialInStorageMaterialAdapter adapter;
    public final ViewHolder holder;

    public MaterialInStorageMaterialClickListener(MaterialInStorageMaterialAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        MaterialInStorageMaterialAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        Function1 onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener != null) {
            int position = holder.getAdapterPosition();
            // A negative position means the row has no place in the current list, so the click is
            // dropped instead of indexing the list with it.
            if (position < 0) {
                return;
            }
            Object item = adapter.getCurrentList().get(position);
            onItemClickListener.invoke(item);
        }
    }
}
