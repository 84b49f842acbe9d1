package app.mvvm.tasks;

/**
 * Reads holder.element when run, not when built, so the callback gets the latest value stored
 * there.
 */
public final class InvokeResultAction implements f.b.q.a {
    public final i.u.b.l_2 resultCallback;
    public final i.u.c.u valueHolder;

    @Override
    public final void run() {
        i.u.b.l_2 callback = this.resultCallback;
        i.u.c.u holder = this.valueHolder;
        i.u.c.j_2.h(callback, "$result");
        i.u.c.j_2.h(holder, "$tmpValue");
        callback.invoke(holder.element);
    }

    public InvokeResultAction(i.u.b.l_2 callback, i.u.c.u holder) {
        this.resultCallback = callback;
        this.valueHolder = holder;
    }
}
