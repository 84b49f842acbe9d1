/*
 * Callback that fills one data-bound item view from an item and its position.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

public interface BindingHandler<T, B extends ViewDataBinding> {
    void bindItem(B binding, T item, int position);
}
