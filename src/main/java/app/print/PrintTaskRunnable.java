package app.print;

/** Prints the pending tasks of one printer (by name) on the dispatcher's executor. */
public class PrintTaskRunnable implements Runnable {
    public final String printerName;

    public PrintTaskRunnable(String printerName) {
        this.printerName = printerName;
    }

    @Override
    public void run() {
        PrintTaskDispatcher.INSTANCE.dispatch(printerName);
    }
}
