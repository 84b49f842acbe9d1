/*
 * Touch listener that reports touch events on a bill format row to the adapter's drag listener, if
 * one is set, passing the row's holder.
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.melvitix.tool.base.BaseViewHolder;

public class SettingBillFormatTouchListener implements View.OnTouchListener {
    public final com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter adapter;
    public final BaseViewHolder holder;

    public SettingBillFormatTouchListener(com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter adapter,
                                   BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override  // android.view.View$OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        SettingBillFormatEditAdapter.OnItemDragListener listener = this.adapter.dragListener;
        if (listener != null) {
            listener.onItemDrag(this.holder);
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs; a
        // drag is requested for any touch action, not only the initial press.
        return false;
    }

}
