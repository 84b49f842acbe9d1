/*
 * Runs after a member's name change succeeds: it shows a long toast with the change-success text
 * and closes the activity, handing it memberName.
 */
package app.ui.listener;

import android.content.Context;

import app.core.BaseApplication;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipChangeNameAction extends Lambda implements Function0 {
    public final VipChangeNameActivity activity;
    public final String memberName;

    public VipChangeNameAction(VipChangeNameActivity activity, String str) {
        super(0);
        this.activity = activity;
        this.memberName = str;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Context context = BaseApplication.appContext;
        // The toast text is read before finishWithMemberName, so the string comes from the
        // activity while it is still open.
        ToastUtils.showLongToast(this.activity.getString(R.string.change_success));
        this.activity.finishWithMemberName(this.memberName);
    }
}
