/*
 * Deletes a remark label by calling the adapter's delete listener with the position and label text
 * captured at bind time. When no delete listener is set, the click does nothing.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.RemarkLabelAdapter;

public final class RemarkLabelClickListener implements View.OnClickListener {

    public final RemarkLabelAdapter adapter;
    public final int position;
    public final String item;

    public RemarkLabelClickListener(RemarkLabelAdapter adapter, int position, String item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RemarkLabelAdapter adapter = this.adapter;
        int position = this.position;
        String item = this.item;
        // The listener is fetched on every click, so one set after the row was bound is still
        // used.
        RemarkLabelAdapter.DeleteListener deleteListener = adapter.getDeleteListener();
        if (deleteListener != null) {
            deleteListener.onDelete(position, item);
        }
    }
}
