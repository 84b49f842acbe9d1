/*
 * A single hook that reports one event, given by category, action and label.
 */
package app.callback;

/**
 * 上报回调
 */
public interface ReportCallback {
    void report(String category, String action, String label);
}
