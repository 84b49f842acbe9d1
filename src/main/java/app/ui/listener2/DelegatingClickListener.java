/*
 * Adapts a Kotlin one-argument function into a view click listener: each click passes the clicked
 * view to the function, and its result is ignored.
 */
package app.ui.listener2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {
    public final Function1 function;

    public DelegatingClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override
    public void onClick(View view) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }
}
