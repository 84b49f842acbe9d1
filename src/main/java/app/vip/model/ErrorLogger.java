package app.vip.model;

import app.crash.ExceptionLogger;

import i.u.b.l_2;

import i.u.c.k_2;

/**
 * Passes each throwable to ExceptionLogger with an empty message. It returns the same shared value
 * on every call.
 */
public final class ErrorLogger extends k_2 implements l_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return i.n.a;
    }

    public final void invoke(Throwable it) {
        ExceptionLogger.reportException(it, "");
    }

}
