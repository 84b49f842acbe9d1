/*
 * Click handler for a ViewDialog confirm action that hands the chosen items to
 * OrderingFragment.addProducts, together with the merge flag, position and count it was built
 * with.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.ui2.ViewDialog;

import java.util.List;

public final class OrderConfirmClickListener implements View.OnClickListener {
    public final OrderingFragment fragment;
    public final List items;
    public final boolean merge;
    public final int position;
    public final int count;
    public final ViewDialog callback;

    /**
     * Every argument is kept unchanged for the click; callback is used only to dismiss the dialog
     * after the products are added.
     */
    public OrderConfirmClickListener(OrderingFragment fragment, List items, boolean merge, int position, int count, ViewDialog callback) {
        this.fragment = fragment;
        this.items = items;
        this.merge = merge;
        this.position = position;
        this.count = count;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Items, merge flag, position and count reach the fragment before the dialog is dismissed.
        OrderingFragment.addProducts(this.fragment, this.items, this.merge, this.position, this.count);
        this.callback.dismiss();
    }
}
