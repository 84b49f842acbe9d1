/*
 * Updates the device section of the member operation screen from a device list. A null or empty
 * list hides both cards; a non-empty one shows them, loads the list and selects its first device.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VipOperateManageObserver implements Observer {
    public final VipOperateManageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        VipOperateManageActivity activity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (list == null || list.isEmpty()) {
            // INVISIBLE keeps the cards' space in the layout instead of collapsing it.
            activity.Binding.cardPrimary.setVisibility(View.INVISIBLE);
            activity.Binding.cardSecondary.setVisibility(View.INVISIBLE);
            return;
        }
        activity.Binding.cardPrimary.setVisibility(View.VISIBLE);
        activity.Binding.cardSecondary.setVisibility(View.VISIBLE);
        activity.getViewModel().getDeviceAdapter().setItems(list);
        // The adapter highlight and the view model's deviceSelectIndex are both reset to 0, and
        // that position exists because the list is non-empty here.
        activity.getViewModel().getDeviceAdapter().selectPosition(0);
        activity.getViewModel().deviceSelectIndex.setValue(0);
    }

    public VipOperateManageObserver(VipOperateManageActivity activity) {
        this.activity = activity;
    }
}
