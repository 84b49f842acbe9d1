/*
 * A stateless action that shows the master-connection dialog; it receives the ordering view model
 * as its receiver, though it only checks that the view model is non-null. SupermarketOrderingGate
 * posts it to run on the main thread when a non-master shop has no connection to the master.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import app.ui.dialog.MasterConnectDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderingResetAction extends Lambda implements Function1 {
    public static final OrderingResetAction INSTANCE;

    public Object invoke(Object value) {
        this.invoke((SupermarketOrderingViewModel) value);
        return Unit.INSTANCE;
    }

    public final void invoke(SupermarketOrderingViewModel model) {
        // The parameter name checked matches the receiver of a mainThread-style extension, so a
        // null view model fails here before the dialog is shown.
        Intrinsics.checkNotNullParameter(model, "$this$mainThread");
        MasterConnectDialog.INSTANCE.show();
    }

    public OrderingResetAction() {
        super(1);
    }

    static {
        // One shared instance is enough because the action holds no fields.
        OrderingResetAction action = new OrderingResetAction();
        INSTANCE = action;
    }
}
