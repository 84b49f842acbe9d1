/*
 * Adapts a one-argument function into a click listener: each click passes the clicked view to the
 * stored function and discards the result, and a null function makes the click throw.
 */
package app.ui.listener2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public  final class FunctionClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(view);
    }

    public final Function1 callback;

    public FunctionClickListener (Function1 callback) {
        this.callback = callback;
    }
}
