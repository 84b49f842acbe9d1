/*
 * Supplies the wheel with an item count and index-based item lookup.
 */
package app.wheel.adapter;

public interface WheelDataAdapter<T> {
    int getItemCount();

    T getItem(int index);
}
