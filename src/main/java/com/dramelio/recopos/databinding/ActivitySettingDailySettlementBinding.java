/*
 * Declares the view fields of the daily settlement screen as an abstract ViewDataBinding: a print
 * button, previous, next and close images, a summary layout, an item list and three text views. It
 * has no bindable variables. The generated subclass locates each view and passes it to the
 * constructor.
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

public abstract class ActivitySettingDailySettlementBinding extends ViewDataBinding {

    @NonNull
    public final Button printButton;

    @NonNull
    public final ImageView prevImage;
    @NonNull
    public final ImageView nextImage;
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the views in exactly this parameter order from its bindings array.
     * Reordering the parameters requires the same change to its super call, or the casts will fail
     * or put views in the wrong fields.
     */
    public ActivitySettingDailySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
, Button printButton, ImageView prevImage, ImageView nextImage, ImageView closeImage, LinearLayout summaryLayout, RecyclerView itemList, TextView totalAmountText, TextView dateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.printButton = printButton;
        this.prevImage = prevImage;
        this.nextImage = nextImage;
        this.closeImage = closeImage;
        this.summaryLayout = summaryLayout;
        this.itemList = itemList;
        this.totalAmountText = totalAmountText;
        this.dateText = dateText;
        this.titleText = titleText;
    }
}
