/*
 * A single-method hook that hands one String value to its receiver.
 */
package app.callback;

public interface StringCallback {
    void onValue(String value);
}
