/*
 * Declares the abstract binding for the click-to-pick list dialog, holding a close image, a
 * RecyclerView and a title text as final fields the generated subclass supplies. The static
 * inflate method inflates the layout detached from any parent, using the default binding
 * component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListClickToPickBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public DialogListClickToPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static DialogListClickToPickBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // attachToParent is false and the parent is null, so the returned root is not yet in any
        // view group.
        return androidx.databinding.ViewDataBinding.<DialogListClickToPickBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_list_click_to_pick, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
