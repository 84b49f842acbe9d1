/*
 * Relays a click on a print-queue row to the adapter's item click listener. It passes the view,
 * the row binding, the print task and the position captured when the row was bound. The listener
 * is read per click, so a click does nothing while it is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemPrintTaskQueueBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.view.adapter.PrintTaskQueueAdapter;

public class PrintTaskQueueClickListener implements View.OnClickListener {

    public PrintTaskQueueClickListener(PrintTaskQueueAdapter adapter,
                                       ItemPrintTaskQueueBinding binding,
                                       PrintTask task,
                                       int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.task = task;
        this.position = position;
    }

    public final PrintTaskQueueAdapter adapter;
    public final ItemPrintTaskQueueBinding binding;
    public final PrintTask task;
    /**
     * Fixed at construction; inserts or moves after binding do not change it.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, task, position);
        }
    }
}
