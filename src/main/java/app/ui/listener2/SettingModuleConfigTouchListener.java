/*
 * Starts a drag of the touched module-config row through the adapter's reorder helper as soon as a
 * finger goes down on the view it is attached to.
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.SettingModuleConfigAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

public final class SettingModuleConfigTouchListener implements View.OnTouchListener {

    public final SettingModuleConfigAdapter adapter;

    public final ViewHolder holder;


    public SettingModuleConfigTouchListener(SettingModuleConfigAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SettingModuleConfigAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        // Pressing the item starts dragging it
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.getReorderHelper().startDrag(holder);
            // Returning true consumes the down event; any other action returns false and is left
            // to the view's own handling.
            return true;
        } else {
            return false;
        }
    }

}
