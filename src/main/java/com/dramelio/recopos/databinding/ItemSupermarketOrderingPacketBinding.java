/*
 * Abstract binding for the packet row layout. It exposes the name, count, option and spec text
 * views and the root layout, plus the bindable product that the subclass writes through
 * setProduct. The constructor accepts the app LinearLayout but does not store it. inflate builds
 * the binding through the data binding library with the default component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

public abstract class ItemSupermarketOrderingPacketBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView optionText;
    @NonNull
    public final TextView specText;
    /**
     * The product last given to setProduct, or null before then; getProduct returns it as is.
     */
    @Bindable
    public Product mProduct;

    public ItemSupermarketOrderingPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , LinearLayout app
        , LinearLayout rootLayout
        , TextView countText
        , TextView optionText
        , TextView specText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.optionText = optionText;
        this.specText = specText;
    }
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemSupermarketOrderingPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the library's binding for item_supermarket_ordering_packet to this type;
        // attachToRoot decides whether the view is added to root.
        return (ItemSupermarketOrderingPacketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_ordering_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
