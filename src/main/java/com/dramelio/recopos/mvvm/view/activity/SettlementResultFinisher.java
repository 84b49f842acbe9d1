/*
 * Wraps the settlement screen as a no-argument callback that the checkout dialog receives. Running
 * it reports success to the caller and closes the screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Helper to finish the activity with success result
 */
public final class SettlementResultFinisher extends Lambda<Unit> implements Function0<Unit> {
    private final CreditSettlementPayActivity activity;
    
    public SettlementResultFinisher(CreditSettlementPayActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public Unit invoke() {
        finishWithResult();
        return Unit.INSTANCE;
    }
    
    public final void finishWithResult() {
        // The result is set before finish so the calling screen receives RESULT_OK, with an empty
        // intent as the data.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
