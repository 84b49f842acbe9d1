/*
 * Abstract binding for the item_supermarket_ordering_product layout, which shows one CategoryDto
 * through a name text view and a nested item list. The subclass fills the bindable mCategory
 * through setCategory. inflate builds the binding through the data binding library with the
 * default component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;

public abstract class ItemSupermarketOrderingProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView nameText;
    /**
     * The category last set, or null until setCategory is called; getCategory returns it.
     */
    @Bindable
    public CategoryDto mCategory;

    public ItemSupermarketOrderingProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.nameText = nameText;
    }
    public abstract void setCategory(@Nullable CategoryDto category);

    @Nullable
    public CategoryDto getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemSupermarketOrderingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the library's binding for the layout to this type; attachToRoot decides whether
        // the view is added to root.
        return (ItemSupermarketOrderingProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_ordering_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
