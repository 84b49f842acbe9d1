/*
 * Main-thread callback that PingTask posts when pinging throws. It hands the collected output
 * lines, ending with a "Ping Fail: " message, to the caller's onComplete.
 */
package app.vip.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PingFailureAction
        extends Lambda
        implements Function1 {
    public final Function1<List<String>, Unit> onComplete;

    /**
     * The same list that PingTask filled, passed on without copying.
     */
    public final ArrayList<String> resultList;

    public PingFailureAction(Function1<? super List<String>, Unit> onComplete, ArrayList<String> list) {
        super(1);
        this.onComplete = (Function1<List<String>, Unit>) onComplete;
        this.resultList = list;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String mainThread) {
        // The String argument is only null-checked and does not change what is delivered.
        Intrinsics.checkNotNullParameter(mainThread, "$this$mainThread");
        this.onComplete.invoke(this.resultList);
    }
}
