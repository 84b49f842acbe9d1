/*
 * Holds the system settings screen's recycler list and title text as final fields, filled by the
 * implementation through the constructor.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingSystemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views arrive by position from the implementation's casts, so this parameter order must match
     * them.
     */
    public ActivitySettingSystemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout appBarLayout
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
