/*
 * Exposes the views of a row as public final fields for callers to read and change. The
 * constructor stores each view argument in the field of the same name. It stores tagSombusView a
 * second time under tagLayout, so both names reach one TagBar.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.dramelio.recopos.mvvm.view.widget.TagBar;

/**
  * Views and variables of layout item_ordering_order_option that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemOrderingOrderOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView alternativePos;

    @NonNull
    public final ImageView leftTopLayout;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout modifyLayout;

    /**
     * Nothing here sets an adapter or layout manager on this list; that is left to the caller.
     */
    @NonNull
    public final RecyclerView subRecyclerView;

    @NonNull
    public final SwipeLayout frameLayout;

    @NonNull
    public final TagBar tagSombusView;

    /**
     * Another name for tagSombusView, so state set through either name, such as tags or
     * visibility, shows through the other.
     */
    @NonNull
    public final TagBar tagLayout;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView productMemo;

    @NonNull
    public final TextView productAttribute;

    /**
     * Plain View type, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View rightLayout;

    /**
     * Arguments bind by position. The text parameters all share the TextView type, so misordered
     * arguments compile but land in the wrong fields.
     */
    public ItemOrderingOrderOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alternativePos,
            ImageView leftTopLayout,
            LinearLayout mainLayout,
            LinearLayout rootLayout,
            LinearLayout modifyLayout,
            RecyclerView subRecyclerView,
            SwipeLayout frameLayout,
            TagBar tagSombusView,
            TextView quantity,
            TextView unused9,
            TextView productTitle,
            TextView money,
            TextView productMemo,
            TextView productAttribute,
            View rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternativePos = alternativePos;
        this.leftTopLayout = leftTopLayout;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
        this.modifyLayout = modifyLayout;
        this.subRecyclerView = subRecyclerView;
        this.frameLayout = frameLayout;
        this.tagSombusView = tagSombusView;
        this.tagLayout = tagSombusView;
        this.quantity = quantity;
        this.productTitle = productTitle;
        this.money = money;
        this.productMemo = productMemo;
        this.productAttribute = productAttribute;
        this.rightLayout = rightLayout;
    }
}
