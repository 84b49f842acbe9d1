/*
 * Empties the card number field of the VIP read-card screen when clicked. It reaches the field
 * through the activity's Binding cast to the read-card binding, and nothing else on the screen
 * changes.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivityVipOperateReadCardBinding;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.melvitix.tool.base.BaseActivity;

public final class ClearTextClickListener implements View.OnClickListener {
    public final VipOperateReadCardActivity activity;

    @Override
    public final void onClick(View v2) {
        BaseActivity activity = this.activity;
        ((ActivityVipOperateReadCardBinding) activity.Binding).cardNumberEdit.setText("");
    }

    public ClearTextClickListener(VipOperateReadCardActivity activity) {
        this.activity = activity;
    }
}
