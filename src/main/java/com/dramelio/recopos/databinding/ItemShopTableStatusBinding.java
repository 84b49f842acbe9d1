/*
 * Holds the views of a table status card for its concrete subclass, which fills in the card, the
 * indicator and the text.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopTableStatusBinding extends ViewDataBinding {

    @NonNull
    public final CardView statusCard;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View statusIndicator;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvStatus;

    public ItemShopTableStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView statusCard, View statusIndicator, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusCard = statusCard;
        // cardView and statusCard are the same object, as are tvStatus and statusText, so changes
        // through either name affect one view.
        this.cardView = statusCard;
        this.statusIndicator = statusIndicator;
        this.statusText = statusText;
        this.tvStatus = statusText;
    }
}
