/*
 * Kotlin no-argument action that shows the shared progress dialog over the VIP name-change
 * activity and returns Unit.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;

import app.bean.util.PosHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipChangeNameProgressAction extends Lambda implements Function0 {

    public final VipChangeNameActivity activity;

    public VipChangeNameProgressAction(VipChangeNameActivity activity) {
        // Arity 0 marks this as a Kotlin lambda that takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // invoke only delegates, so calling showProgress directly has the same effect.
        showProgress();
        return Unit.INSTANCE;
    }

    public final void showProgress() {
        PosHelper.showProgressDialog(this.activity);
    }
}
