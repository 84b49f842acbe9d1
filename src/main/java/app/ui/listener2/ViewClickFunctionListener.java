/*
 * Wraps a one-argument Kotlin function as a click listener, calling it with the clicked view. A
 * null function causes a NullPointerException on the first click.
 */
package app.ui.listener2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickFunctionListener implements View.OnClickListener {
    public final Function1 function;

    public ViewClickFunctionListener(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }
}
