/*
 * A mutable holder that pairs a Listener with a tag, a flag and a timestamp, which start empty,
 * false and zero.
 */
package app.report.settlement;

public class RetryState {
    public String tag = "";

    public boolean flag = false;

    public long timestamp = 0;

    public Listener listener;

    public interface Listener {
    }


    public RetryState(Listener listener) {
        this.listener = listener;
    }
}
