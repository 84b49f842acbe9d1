/*
 * Holds typed view references for a printer row in a print-task list: a root frame, name and
 * status text, a divider and a selected-state image. The root, name and status views are each
 * reachable under two field names that point to the same object. ivSelected is not passed in; it
 * is found by id under the root view, so it is whatever findViewById returns, which is null if no
 * view carries that id.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrintTaskPrinterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout layoutItem;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.ImageView ivSelected;

    /**
     * The four arguments come from the subclass's binding array, and each is copied into its alias
     * field as well.
     */
    public ItemPrintTaskPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout root, TextView nameText, TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.layoutItem = root;
        this.nameText = nameText;
        this.tvName = nameText;
        this.statusText = statusText;
        this.tvStatus = statusText;
        this.divider = divider;
        // This runs in the constructor, after the superclass has received _root, and it searches
        // that root's subtree.
        this.ivSelected = _root.findViewById(com.dramelio.recopos.R.id.ivSelected);
    }

}
