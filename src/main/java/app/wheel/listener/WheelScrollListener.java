/*
 * Callback that receives the wheel's scroll offset.
 */
package app.wheel.listener;

public interface WheelScrollListener {
    void onScrolled(int offset);

}
