/*
 * Writes each checkbox change into the adapter's selectedStates at the position fixed when the
 * listener was built. List.set replaces an existing entry, so the list must already have an
 * element at that index; otherwise set throws.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.view.adapter.PrintTaskQueueAdapter;

public class PrintTaskQueueCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PrintTaskQueueAdapter adapter;
    public final int position;

    public PrintTaskQueueCheckListener(PrintTaskQueueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 保存新状态，不影响其他项
        adapter.selectedStates.set(position, isChecked);
    }
}
