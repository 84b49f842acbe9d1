/*
 * Declares a selectable order row with a check icon, a title and the LinearLayout that holds them.
 * It inflates that row's layout through the data binding library with its default component. No
 * variable is declared, so callers set the icon and title on the views directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReprintSelectOrderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView orderTitle;

    public ItemReprintSelectOrderBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkIcon, LinearLayout itemContainer, TextView orderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.itemContainer = itemContainer;
        this.orderTitle = orderTitle;
    }

    @androidx.annotation.NonNull
    public static ItemReprintSelectOrderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates item_reprint_select_order for root, attaches it only when
        // attachToRoot is true, and returns the binding for it.
        return androidx.databinding.ViewDataBinding.<ItemReprintSelectOrderBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_reprint_select_order, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
