package app.print;

/** Told when bytes could not be written to a printer. */
public interface PrintErrorListener {
    void onError(Throwable th);
}
