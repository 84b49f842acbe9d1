/*
 * A Kotlin one-argument lambda that takes the reconciliation view model and shows a progress
 * dialog on the captured activity. The view model is only null-checked and is otherwise unused;
 * the bridging invoke casts and delegates to the typed invoke.
 */
package app.mvvm.tasks;

import androidx.activity.ComponentActivity;

import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

import app.bean.util.PosHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlatformReconciliationAction extends Lambda implements Function1 {
    public final ComponentActivity activity;

    //region --method--
    public PlatformReconciliationAction(ComponentActivity activity) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.activity = activity;
    }
    //endregion

    @Override
    public Object invoke(Object p1) {
        invoke((TakeawayPlatformReconciliationViewModel) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(TakeawayPlatformReconciliationViewModel p1) {
        // A null view model throws here, before any dialog is shown.
        Intrinsics.checkNotNullParameter(p1, "$this$mainThread");
        PosHelper.showProgressDialog(activity);
    }
}
