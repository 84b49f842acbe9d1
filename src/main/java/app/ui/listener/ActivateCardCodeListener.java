/*
 * Callback that takes three numbers and shows them in the activity's date text view as one
 * hyphen-separated string.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.util.ListUtils;

public final class ActivateCardCodeListener extends Lambda implements Function3 {
    public final VipOperateActivateCardActivity activity;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Each boxed argument is unboxed through Number, so any numeric type is accepted. The
        // order is day, month, year, and Unit is returned to satisfy Function3.
        invoke(((Number)p1).intValue(), ((Number)p2).intValue(), ((Number)p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int day, int month, int year) {
        // Reorders the values to year, month, day before joining them with "-".
        String result = ListUtils.joinToString(new Integer[]{year, month, day}, "-", null,
                null, 0, null, null, 62);
        activity.Binding.tvDate.setText(result);
    }

    public ActivateCardCodeListener(VipOperateActivateCardActivity activity) {
        // Arity 3 matches Function3.
        super(3);
        this.activity = activity;
    }

}
