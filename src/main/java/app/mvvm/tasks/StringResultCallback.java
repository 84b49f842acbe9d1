/*
 * A Kotlin one-argument lambda that forwards a String to the wrapped callback only when it is
 * non-null; a null is dropped and Unit is still returned.
 */
package app.mvvm.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringResultCallback extends Lambda implements Function1 {
    public final Function1<? super String, Unit> result;

    //region --method--
    public StringResultCallback(Function1<? super String, Unit> result) {
        super(1);
        this.result = result;
    }
    //endregion

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a String fails this cast with ClassCastException.
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String p1) {
        if (p1 != null) {
            result.invoke(p1);
        }
    }
}
