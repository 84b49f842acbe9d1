/*
 * Adapts a Kotlin Function1 to a click listener by invoking it with the clicked view. If the
 * captured function is null, the null check throws on the first click.
 */
package app.ui.listener2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickFunctionWrapper implements View.OnClickListener {
    public final Function1 function;

    public ViewClickFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }
}
