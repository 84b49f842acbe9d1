/*
 * A stateless Kotlin no-argument function used as the final callback of the member update task. It
 * closes the progress dialog that ConfirmPasswordClickListener opened before launching that task.
 */
package app.ui.dialog;

import app.bean.util.PosHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnFinalCallback extends Lambda implements Function0 {
    /**
     * One instance is shared because the function carries no state.
     */
    public static final OnFinalCallback INSTANCE = new OnFinalCallback();

    public OnFinalCallback() {
        super(0);
    }

    public final void dismissProgress() {
        PosHelper.dismissProgressDialog();
    }

    @Override
    public Object invoke() {
        // This returns Unit so that Kotlin callers treating this as Function0 get the expected
        // value.
        dismissProgress();
        return Unit.INSTANCE;
    }
}
