/*
 * Click handler for the birthday field on the member card activation screen. It builds a
 * DataPickDialog from the current date, a date in 1900, a second current date, the birthday title
 * string and an ActivateCardCodeListener for the same activity.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.DataPickDialog;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class VipActivateBirthdayClickListener implements View.OnClickListener {
    public final VipOperateActivateCardActivity activity;

    public VipActivateBirthdayClickListener(VipOperateActivateCardActivity animatorActivity) {
        this.activity = animatorActivity;
    }

    @Override
    public final void onClick(View view) {
        VipOperateActivateCardActivity animatorActivity = this.activity;
        Intrinsics.checkNotNullParameter(animatorActivity, "this$0");
        Calendar instance = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January; hour, minute, second and millisecond
        // keep the values of the current time.
        instance.set(1900, 0, 1);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getInstance().apply { set(1900,0,1) }.time");
        Date date = new Date();
        String string = animatorActivity.getString(R.string.birthday);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.birthday)");
        ActivateCardCodeListener activateCardCodeListener = new ActivateCardCodeListener(animatorActivity);
        // Both the new Date() argument and date are read at click time, a few instants apart.
        DataPickDialog dataPickDialog = new DataPickDialog(animatorActivity, new Date(), time, date, string, activateCardCodeListener);
    }
}
