/*
 * Observes the member card list of the VIP operate screen. A null or empty list hides both cards.
 * A non-empty list shows them, loads the list into the card adapter and resets both the card and
 * device selections to the first row.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivityVipOperateManageBinding;
import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

//vip集合观察
public final class VipOperateDeviceListObserver implements Observer {

    public final VipOperateManageActivity activity;

    public VipOperateDeviceListObserver(VipOperateManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        VipOperateManageActivity activity = this.activity;
        final List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Integer zero = 0;
        // The double negation means the list is null or empty; returning early leaves the adapters
        // and selection indexes untouched.
        if (!(!(list == null || list.isEmpty()))) {
            activity.Binding.cardPrimary.setVisibility(View.INVISIBLE);
            activity.Binding.cardSecondary.setVisibility(View.INVISIBLE);
            return;
        }
        activity.Binding.cardPrimary.setVisibility(View.VISIBLE);
        activity.Binding.cardSecondary.setVisibility(View.VISIBLE);
        // Items are set before index 0 is selected, so the selection points at a row of the new
        // list.
        activity.getViewModel().getMemberCardAdapter().setItems(list);
        activity.getViewModel().getMemberCardAdapter().selectPosition(0);
        activity.getViewModel().memberCardSelectIndex.setValue(zero);
        activity.getViewModel().getDeviceAdapter().selectPosition(0);
        activity.getViewModel().deviceSelectIndex.setValue(zero);
    }
}
