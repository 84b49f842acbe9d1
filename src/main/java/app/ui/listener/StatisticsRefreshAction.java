/*
 * Zero-argument Kotlin lambda, shared as INSTANCE, whose only effect is to close the progress
 * dialog through PosHelper before returning Unit.
 */
package app.ui.listener;

import app.bean.util.PosHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatisticsRefreshAction extends Lambda implements Function0 {
    public static final StatisticsRefreshAction INSTANCE = new StatisticsRefreshAction();

    public StatisticsRefreshAction() {
        super(0);
    }
    /**
     * Can also be called directly when no Unit result is needed.
     */
    public final void dismissProgress() {
        PosHelper.dismissProgressDialog();
    }

    @Override
    public Object invoke() {
        dismissProgress();
        return Unit.INSTANCE;
    }
}
