/*
 * Key listener for the card field that treats Enter as the end of a card read and schedules one
 * lookup.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

public final class VipReadCardKeyListener implements View.OnKeyListener {
    public final VipOperateReadCardActivity activity;

    public VipReadCardKeyListener(VipOperateReadCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // read the card once when Enter is released, after a short delay
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && !activity.searching) {
            // searching is set before posting, so further Enter releases are ignored while it
            // stays true.
            activity.searching = true;
            UIThreadUtil.INSTANCE.postUI(300L, new ReadCardTask(activity));
        }
        // Returning false leaves the key event unconsumed, so the view still handles it normally.
        return false;
    }
}
