/*
 * Abstract binding for the cart product row layout. It keeps the image, root layout, item list,
 * count and price views that the subclass passes in, plus the bindable mProduct that the
 * subclass's setProduct fills. inflate builds the binding through the data binding library with
 * the default component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

public abstract class ItemSupermarketOrderingCartProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    /**
     * The current product, read by getProduct and by the subclass when it binds; it is null until
     * set.
     */
    @Bindable
    public Product mProduct;

    public ItemSupermarketOrderingCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout rootLayout
        , RecyclerView itemList
        , TextView countText
        , TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.countText = countText;
        this.priceText = priceText;
    }
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemSupermarketOrderingCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library builds for item_supermarket_ordering_cart_product, cast
        // to this type; when attachToRoot is true, the view is also added to root.
        return (ItemSupermarketOrderingCartProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_ordering_cart_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
