/*
 * A zero-argument Kotlin function that, when invoked, sets the OK result on the purchase screen
 * and closes it; the purchase screen's submit handler calls it once the entries are saved.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function0 {
    public final PurchaseMaterialActivity activity;

    @Override
    public Object invoke() {
        this.finishWithOk();
        return Unit.INSTANCE;
    }

    public final void finishWithOk() {
        // RESULT_OK tells the caller that the purchase was submitted.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    public FinishAction(PurchaseMaterialActivity activity) {
        // The Lambda arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
