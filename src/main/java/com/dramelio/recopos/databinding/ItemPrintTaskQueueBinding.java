/*
 * Holds typed view references for one print-queue row: a selection checkbox, an outer frame, an
 * info layout and text views for name, time, count and status. Most views are exposed under two
 * field names that point to the same object, so either name reaches the same view. tvPosName is
 * found by id under the root view instead of being passed in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrintTaskQueueBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout layoutItem;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout layoutBackground;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvType;

    @NonNull
    public final android.widget.TextView tvPosName;

    /**
     * The seven view arguments come from a subclass in this fixed order.
     */
    public ItemPrintTaskQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox selectBox, FrameLayout container, LinearLayout infoLayout, TextView nameText, TextView timeText,
        TextView countText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.cbSelect = selectBox;
        this.container = container;
        this.layoutItem = container;
        this.infoLayout = infoLayout;
        this.layoutBackground = infoLayout;
        this.nameText = nameText;
        // The aliases pair as follows: nameText with tvOrderNumber, timeText with tvTime and
        // statusText with tvType. countText has no second name.
        this.tvOrderNumber = nameText;
        this.timeText = timeText;
        this.tvTime = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.tvType = statusText;
        // findViewById searches under _root and returns null if no view carries R.id.tvPosName.
        this.tvPosName = _root.findViewById(com.dramelio.recopos.R.id.tvPosName);
    }

}
