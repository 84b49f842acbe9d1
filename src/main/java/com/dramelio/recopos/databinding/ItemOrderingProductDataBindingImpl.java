/*
 * Binds one row of the ordering list: a product and an observed map of per-product numbers drive a
 * name, a code label, a price-and-surplus label and a status count on a card. Setters store a
 * variable, register it for change callbacks, set its dirty bit and request a rebind. Observed
 * changes come back through onFieldChange and set the same bits. executeBindings then copies and
 * clears the bits under the object lock, derives the display values and writes only the views
 * whose inputs changed. A change to the map alone refreshes the status view and leaves the name
 * and price labels as they are.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.response.util.FormatUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingProductAdapterKt;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;
import java.util.Map;

/**
 * The product and price map are kept in mProduct and mPriceMap, which come from the superclass;
 * this class adds only the root card and the dirty-bit word.
 */
public class ItemOrderingProductDataBindingImpl extends ItemOrderingProductDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public ItemOrderingProductDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the inflated tree into an array: slot 0 is the root
        // card and slots 1 to 4 are the text views handed to the superclass. The two nulls mean
        // there are no included layouts and no id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemOrderingProductDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the product and slot 1 for the
        // price map.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the markers used to locate each view, and setRootTag then
        // attaches this binding to the root.
        this.cardRoot.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings fill every view,
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because bit 2 falls inside both the 0x5 product
        // mask and the 0x7 mask in executeBindings, so it forces every view write.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the all-ones start value of the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 37 (product) and 15 (price map) are recognised. Any other id returns false,
        // telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (37 == variableId) {
            setProduct((com.dramelio.recopos.mvvm.model.dao.dto.ProductDto) variable);
        }
        else if (15 == variableId) {
            setPriceMap((androidx.lifecycle.LiveData<java.util.Map<java.lang.String,java.lang.Double>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ProductDto Product) {
        // Registering slot 0 routes later change callbacks from this product to onFieldChange with
        // localFieldId 0. Registering null drops the watch on the previous product.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that the product variable changed, then schedules a rebind instead of
        // writing the views at once.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPriceMap(@Nullable androidx.lifecycle.LiveData<java.util.Map<java.lang.String,java.lang.Double>> PriceMap) {
        // Watches the LiveData in slot 1, so each value it emits while observed reaches
        // onStockMapChanged through onFieldChange.
        updateLiveDataRegistration(1, PriceMap);
        this.mPriceMap = PriceMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observed slots back to dirty bits: slot 0 goes to the product and slot 1 to the
        // price map. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onProductChanged(fieldId);
            case 1 :
                return onStockMapChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the product dirty. A callback for any other property id returns false
     * and triggers no rebind.
     */
    public final boolean onProductChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, the price map, even though its name mentions stock; it sets bit 1 only for
     * fieldId 0.
     */
    public final boolean onStockMapChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a bit set by a setter during this pass is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDto product = mProduct;
        LiveData<Map<String, Double>> priceMap = mPriceMap;
        boolean codeVisible = false;
        double calculatedPrice;
        boolean hidePriceLabel;
        boolean hasSpecs;
        boolean statusVisible;
        String statusValue;
        String productGetDisplayName;
        // flags 0x8/0x10: price label shown/hidden, 0x20/0x40: product without/with specs
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on a product change or a full invalidation (bits 0 and 2).
            long productDirty = dirtyFlags & 0x5L;
            if (productDirty != 0) {
                // For example, a price of exactly -1.0 hides the price label by giving it empty
                // text. A price of 12.5 with no specs yields the surplus label built below, with
                // the code label hidden. A price of 0.0 with two specs shows the code label.
                calculatedPrice = OrderingProductAdapterKt.PriceCalculator.calculatePrice(product);
                List<Specs> productSpecsGetSpecs;
                if (product != null) {
                    productSpecsGetSpecs = product.getSpecs();
                    productGetDisplayName = product.getDisplayName();
                } else {
                    productSpecsGetSpecs = null;
                    productGetDisplayName = null;
                }
                hidePriceLabel = calculatedPrice == -1.0;
                if (productDirty != 0) {
                    if (hidePriceLabel) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null product or a null spec list counts as zero specs, so hasSpecs is false
                // and bit 0x20 is chosen.
                hasSpecs = ((productSpecsGetSpecs != null) ? productSpecsGetSpecs.size() : 0) > 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasSpecs) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                // These defaults never reach a view: every product-driven write below sits behind
                // the same 0x5 test, and bit 0x40 is only set in the branch above.
                hasSpecs = false;
                productGetDisplayName = null;
                hidePriceLabel = false;
                calculatedPrice = 0.0;
            }
            // The product id is read even when only the map changed, because it is the key for the
            // status lookup.
            String productGetId = product != null ? product.getId() : null;
            Map<String, Double> priceMapGetValue;
            if (priceMap != null) {
                priceMapGetValue = priceMap.getValue();
            } else {
                priceMapGetValue = null;
            }
            // safeUnbox turns a null map, a missing key or a null value into 0.0. With {id: 3.0}
            // the status shows formatDecimal(3.0) and is visible. With 0.0 or any negative value
            // the formatted text is still set, but the view is hidden.
            double commodityNumberValue = ViewDataBinding.safeUnbox(priceMapGetValue != null ? priceMapGetValue.get(productGetId) : null);
            statusVisible = commodityNumberValue > 0.0;
            statusValue = ExtUtilKt.formatDecimal(commodityNumberValue);
        } else {
            statusVisible = false;
            statusValue = null;
            hasSpecs = false;
            hidePriceLabel = false;
            productGetDisplayName = null;
            calculatedPrice = 0.0;
        }
        // The label is built only when bit 0x8 marks the price as shown: the formatted price, a
        // space, then the surplus string resource. calculatePrice is called again here with the
        // same product.
        String stockLabel = (dirtyFlags & 0x8L) != 0
                ? FormatUtils.newBuilderString(FormatUtils.concatStrings(ExtUtilKt.formatDecimal(OrderingProductAdapterKt.PriceCalculator.calculatePrice(product)), " "))
                .append(stockText.getResources().getString(R.string.activity_main_ordering_surplus)).toString() : null;
        // This is true only for a product that has specs and a calculated price of exactly 0.0.
        boolean zeroPriceWithSpecs = (dirtyFlags & 0x40L) != 0 && calculatedPrice == 0.0;
        long productDirty = dirtyFlags & 0x5L;
        // codeVisible starts false, so a product without specs always gets a hidden code label. A
        // hidden price forces the label to "" rather than leaving it null.
        if (productDirty != 0) {
            if (hidePriceLabel) {
                stockLabel = "";
            }
            if (hasSpecs) {
                codeVisible = zeroPriceWithSpecs;
            }
        } else {
            stockLabel = null;
        }
        if (productDirty != 0) {
            // Code visibility, name and stock label are pushed only on a product change or a full
            // invalidation.
            app.bean.util.PosHelper.setVisibilityBinding(this.codeText, codeVisible);
            TextViewBindingAdapter.setText(this.nameText, productGetDisplayName);
            TextViewBindingAdapter.setText(this.stockText, stockLabel);
        }
        // The status text and its visibility are refreshed on any dirty bit, including a change to
        // the map alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
            app.bean.util.PosHelper.setVisibilityBinding(this.statusText, statusVisible);
        }
    }
    // bit 0: product, bit 1: priceMap, bit 2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
