/*
 * Handles the confirm button of ModifyTableNumberDialog: on a debounced click it reads the people
 * count from etCount and either reports it or shows an error.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

public final class ModifyTableNumberConfirmListener implements View.OnClickListener {
    public final LongRef lastClick;
    public final long intervalMillis;
    public final ModifyTableNumberDialog owner;
    public final Function1 onConfirm;
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClick.element > intervalMillis) {
            int parseIntOrZero = ExtUtilKt.parseIntOrZero(owner.binding.etCount.getText().toString());
            // A count of 0 or less, such as "0", shows the error toast and keeps the dialog open,
            // while "4" yields 4, which goes to onConfirm before the dialog closes.
            if (parseIntOrZero <= 0) {
                ExtUtilKt.showToastResId(R.string.fragment_people_value_error);
            } else {
                onConfirm.invoke(parseIntOrZero);
                owner.dialog.dismiss();
            }
        }
        // The time is recorded even for ignored or rejected clicks, which restarts the debounce
        // window.
        lastClick.element = currentTimeMillis;
    }

    public ModifyTableNumberConfirmListener(LongRef lastClick, long intervalMillis, ModifyTableNumberDialog owner, Function1 onConfirm) {
        this.lastClick = lastClick;
        this.intervalMillis = intervalMillis;
        this.owner = owner;
        this.onConfirm = onConfirm;
    }
}
