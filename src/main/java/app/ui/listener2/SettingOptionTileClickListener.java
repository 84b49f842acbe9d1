/*
 * Click handler for one tile row. The adapter, the row binding, the String item and the position
 * are all fixed when the handler is built, and each tap passes them through whichever item
 * listener the adapter holds at that moment.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingOptionTileAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Forwards a tap on an option row to the adapter's item listener with the bind-time position.
 */
public class SettingOptionTileClickListener implements View.OnClickListener {
    public final SettingOptionTileAdapter adapter;
    public final ItemSettingOptionTileBinding binding;
    public final String item;
    /**
     * This is the position at construction time; if rows shift without a rebind, taps still report
     * this old value.
     */
    public final int position;

    public SettingOptionTileClickListener(SettingOptionTileAdapter adapter, ItemSettingOptionTileBinding binding, String item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter on every click, so one set after binding still
        // receives taps; with none set, the tap is ignored.
        BaseRecyclerViewAdapter.ItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, binding, item, position);
        }
    }
}
