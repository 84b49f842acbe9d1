/*
 * Declares the views and the two bound values of a product data item: a ProductDto and a LiveData
 * map from text keys to prices. Subclasses implement setProduct and setPriceMap, and the getters
 * return the stored fields, which stay null until a setter stores a value.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import java.util.Map;

public abstract class ItemOrderingProductDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final TextView stockText;
    @Bindable
    protected ProductDto mProduct;
    /**
     * Holds the LiveData itself, not a snapshot of its map, so the stored value follows later
     * updates of that LiveData.
     */
    @Bindable
    protected LiveData<Map<String, Double>> mPriceMap;

    public ItemOrderingProductDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView codeText
        , AppCompatTextView statusText
        , TextView stockText
    ) {
        // Passes the local field count on to the parent, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.stockText = stockText;
    }
    /**
     * Implemented by the subclass, which stores the value in mProduct; null is allowed.
     */
    public abstract void setProduct(@Nullable ProductDto product);

    @Nullable
    public ProductDto getProduct() {
        // Returns the last stored product, or null before any was set.
        return mProduct;
    }

    /**
     * Implemented by the subclass, which stores the value in mPriceMap; null is allowed.
     */
    public abstract void setPriceMap(@Nullable LiveData<Map<String, Double>> priceMap);

    @Nullable
    public LiveData<Map<String, Double>> getPriceMap() {
        // Returns the stored LiveData, not its current map, or null before any was set.
        return mPriceMap;
    }
}
