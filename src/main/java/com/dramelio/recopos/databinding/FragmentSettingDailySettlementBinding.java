/*
 * Holds final, non-null references to the nine views of the daily settlement layout that other
 * code uses: three TextViews, a plain View, two ImageViews, a RecyclerView, a Button and a
 * LinearLayout. A subclass supplies them through the constructor, which stores each argument,
 * without checks, in the field of the same name.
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
  * Views and variables of layout fragment_setting_daily_settlement that its callers use.
  */
public abstract class FragmentSettingDailySettlementBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView prevImage;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final Button settleButton;

    @NonNull
    public final LinearLayout tableLayout;

    @NonNull
    public final TextView totalText;

    /**
     * Parameters come in alphabetical order of field name; swapping two TextView arguments would
     * still compile but put the wrong view in a field.
     */
    public FragmentSettingDailySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countText,
            TextView dateText,
            View emptyView,
            ImageView nextImage,
            ImageView prevImage,
            RecyclerView recordList,
            Button settleButton,
            LinearLayout tableLayout,
            TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.dateText = dateText;
        this.emptyView = emptyView;
        this.nextImage = nextImage;
        this.prevImage = prevImage;
        this.recordList = recordList;
        this.settleButton = settleButton;
        this.tableLayout = tableLayout;
        this.totalText = totalText;
    }
}
