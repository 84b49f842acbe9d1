/*
 * Stateless no-argument callback that dismisses the progress dialog through PosHelper and returns
 * Unit; INSTANCE is the shared instance.
 */
package app.ui.dialog;

import app.bean.util.PosHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShutdownAction extends Lambda implements Function0 {
    public static final ShutdownAction INSTANCE = new ShutdownAction();

    public ShutdownAction() {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        dismissProgressDialog();
        return Unit.INSTANCE;
    }

    public final void dismissProgressDialog() {
        PosHelper.dismissProgressDialog();
    }

}
