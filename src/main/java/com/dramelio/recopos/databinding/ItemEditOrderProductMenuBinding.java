/*
 * Holds the views of a menu row: a container, a title and a divider. ll and tvMenuName are second
 * names for the same container and title objects, so code may use either field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditOrderProductMenuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final View menuDivider;

    public ItemEditOrderProductMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout menuContainer
        , TextView menuTitle
        , View menuDivider
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuContainer = menuContainer;
        // Both fields point at one view, so properties set through either change the same
        // container.
        this.ll = menuContainer;
        this.menuTitle = menuTitle;
        this.tvMenuName = menuTitle;
        this.menuDivider = menuDivider;
    }

}
