/*
 * Forwards a click on a material row to the click handler of the top in-storage adapter. It passes
 * the clicked view, the row's binding, the material item and the position captured when this
 * listener was made.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.InStorageTopRvAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;

public final class MaterialInStorageClickListener implements View.OnClickListener {

    public final InStorageTopRvAdapter adapter;

    public final ViewHolder holder;

    public final MaterialInStorageMaterialAdapter.MaterialItem itemCallback;

    /**
     * The position is fixed at construction, so it is the bind-time index and can differ from the
     * row's place after later inserts or removals.
     */
    public final int position;

    public MaterialInStorageClickListener(InStorageTopRvAdapter inStorageTopRvAdapter, ViewHolder viewHolder, MaterialInStorageMaterialAdapter.MaterialItem materialItem, int position) {
        this.adapter = inStorageTopRvAdapter;
        this.holder = viewHolder;
        this.itemCallback = materialItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseListAdapter baseListAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        MaterialInStorageMaterialAdapter.MaterialItem materialItem = this.itemCallback;
        int position = this.position;
        Function4 onItemClickListener = baseListAdapter.onClickHandler;
        // With no handler set on the adapter, the click is dropped.
        if (onItemClickListener != null) {
            ViewDataBinding binding = viewHolder.binding;
            onItemClickListener.invoke(view, binding, materialItem, position);
        }
    }
}
