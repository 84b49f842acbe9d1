/*
 * Holds references to a statistics screen: a title text, three icons, an action button, a content
 * layout, a list and four included statistics cards. Each card is a nested
 * LayoutStatisticsCardViewBinding, so callers reach a card's inner views through statCard1 to
 * statCard4 rather than from this binding directly. The constructor passes the binding component,
 * root and field count to ViewDataBinding and stores every reference. A subclass builds the nested
 * card bindings and passes them in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_statement_vip_consume that its callers use.
  */
public abstract class FragmentStatementVipConsumeBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The four card fields hold bindings of an included layout, not plain views. The subclass
     * creates each one from the included root.
     */
    @NonNull
    public final LayoutStatisticsCardViewBinding statCard1;

    @NonNull
    public final LayoutStatisticsCardViewBinding statCard2;

    @NonNull
    public final LayoutStatisticsCardViewBinding statCard3;

    @NonNull
    public final LayoutStatisticsCardViewBinding statCard4;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the field names in alphabetical order, so iconThree comes before iconTwo.
     * A subclass must pass the views in this same order, because they are matched by position.
     */
    public FragmentStatementVipConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            LinearLayout contentLayout,
            ImageView iconOne,
            ImageView iconThree,
            ImageView iconTwo,
            RecyclerView recyclerView,
            LayoutStatisticsCardViewBinding statCard1,
            LayoutStatisticsCardViewBinding statCard2,
            LayoutStatisticsCardViewBinding statCard3,
            LayoutStatisticsCardViewBinding statCard4,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.recyclerView = recyclerView;
        this.statCard1 = statCard1;
        this.statCard2 = statCard2;
        this.statCard3 = statCard3;
        this.statCard4 = statCard4;
        this.titleText = titleText;
    }
}
