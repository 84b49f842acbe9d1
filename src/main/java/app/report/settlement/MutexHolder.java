package app.report.settlement;

public final class MutexHolder {
    public static final MutexHolder nullInstance;
    public static final j.a.o2.b mutex;

    static {
        // Always null; the class is only used through its static fields.
        nullInstance = null;
        mutex = j.a.o2.e_2.a(false, 1);
    }
}
