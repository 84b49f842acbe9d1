/*
 * A generic holder that keeps an item's data binding and uses the binding's root as the item view,
 * together with a single-method Callback interface. Adapters cast its binding field back to their
 * own binding type.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding;

    public ViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public interface Callback<T> {
        void accept(T item);
    }
}
