/*
 * Click handler for one underline row. It keeps the adapter, the row binding, the Integer item and
 * the position from construction, and on each tap relays them to the item listener the adapter
 * currently holds.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingOptionUnderlineAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Forwards a tap on an option row to the adapter's item listener with the bind-time position.
 */
public class SettingOptionUnderlineClickListener implements View.OnClickListener {
    public final SettingOptionUnderlineAdapter adapter;
    public final ItemSettingOptionUnderlineBinding binding;
    /**
     * The item is a boxed Integer and is forwarded without any check, so the listener may receive
     * null.
     */
    public final Integer item;
    public final int position;

    public SettingOptionUnderlineClickListener(SettingOptionUnderlineAdapter adapter, ItemSettingOptionUnderlineBinding binding, Integer item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched at click time rather than at construction; when the adapter has
        // none, the click does nothing.
        BaseRecyclerViewAdapter.ItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, binding, item, position);
        }
    }
}
