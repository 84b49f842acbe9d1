package app.mvvm.tasks;

import f.b.q.Action;
import i.u.b.Function1;
import i.u.c.Intrinsics;

public final class ResultInvokeAction implements Action {
    public final Function1 callback;
    public final i.u.c.u tmpValue;

    public ResultInvokeAction(Function1 function1, i.u.c.u objectRef) {
        this.callback = function1;
        this.tmpValue = objectRef;
    }

    @Override
    public final void run() {
        Function1 function1 = this.callback;
        i.u.c.u objectRef = this.tmpValue;
        Intrinsics.checkNotNullParameter(function1, "$result");
        Intrinsics.checkNotNullParameter(objectRef, "$tmpValue");
        // `element` is read when `run` executes, not at construction, so the callback gets the
        // latest stored value.
        function1.invoke(objectRef.element);
    }
}
