/*
 * Shared no-argument Kotlin function whose invoke always returns null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function0;

public final class ScanOrderRefundSupplier implements Function0 {
    public static final ScanOrderRefundSupplier INSTANCE = new ScanOrderRefundSupplier();

    @Override
    public final Object invoke() {
        // Callers get null rather than Unit.
        return null;
    }
}
