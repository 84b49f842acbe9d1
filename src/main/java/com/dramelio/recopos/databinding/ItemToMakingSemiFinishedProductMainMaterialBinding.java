/*
 * Declares the typed view holder for a main-material row that consists of a single TextView,
 * exposed under two names. It has no bindable variables, so callers set its text directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemToMakingSemiFinishedProductMainMaterialBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView materialText;
    @NonNull
    public final android.widget.TextView tvMainMaterial;

    public ItemToMakingSemiFinishedProductMainMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.TextView materialText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialText = materialText;
        // tvMainMaterial is the same TextView as materialText.
        this.tvMainMaterial = materialText;
    }


    @NonNull
    public static ItemToMakingSemiFinishedProductMainMaterialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the default binding component and returns the concrete
        // binding class.
        return androidx.databinding.ViewDataBinding.<ItemToMakingSemiFinishedProductMainMaterialBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_to_making_semi_finished_product_main_material, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
