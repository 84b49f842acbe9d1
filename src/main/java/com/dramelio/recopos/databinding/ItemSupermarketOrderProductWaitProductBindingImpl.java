/*
 * Binds one Product to a row of four text views: its display name, its bracketed spec-or-unit text
 * with count, its option-or-spec text, and its discounted item price formatted as a price.
 * setProduct and setVariable store the product and set dirty bit 0x1, while invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later takes and clears the bits, reads the
 * product once if either bit is set, and pushes every value into the views. The two optional lines
 * are shown or hidden by whether their text is empty.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

public class ItemSupermarketOrderProductWaitProductBindingImpl extends ItemSupermarketOrderProductWaitProductBinding {

    /**
     * Pending work as bits, guarded by the instance lock: 0x1 means the product changed and 0x2
     * means a full rebind was requested. It starts with all bits set, and the constructor replaces
     * that with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemSupermarketOrderProductWaitProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array, indices 0 to 4, from the layout's tagged views and passes it
        // to the private constructor; no id lookup table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSupermarketOrderProductWaitProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the superclass as productNameTextView, and slots 0 to 3 are kept in this
        // class.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to place this view in the bindings array; the same
        // applies to the views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productNameTextView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Makes the first bind pending, so the views are written even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and sets only 0x2, which is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is handled, the same id that setProduct reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (37 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the product property changed, then schedules executeBindings
        // instead of binding immediately.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setProduct that arrives during
            // binding sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productDisPlayName = null;
        String productSpecOrUnitNameWithBracketsAndCount = null;
        boolean productIsSpecOrUnitName = false;
        String productOptionInfoOrCommoditySpec = null;
        double productItemPriceForDiscoun = 0.0;
        boolean productIsOption = false;
        String productDisPlayNameProductSpecOrUnitNameWithBracketsAndCountProductOptionInfoOrCommoditySpecPosHelperW0ProductItemPriceForDiscoun = null;
        Product product = this.mProduct;

        // Example: after construction the bits are 0x2, and 0x2 & 0x3 = 2, so the values are read;
        // a later setProduct leaves 0x1, and 0x1 & 0x3 = 1, so they are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product the three strings stay null, yet the discounted price
                // extension is still called with that null product.
                if (product != null) {
                    // read product.disPlayName
                    productDisPlayName = product.getDisPlayName();
                    // read product.specOrUnitNameWithBracketsAndCount
                    productSpecOrUnitNameWithBracketsAndCount = product.getSpecOrUnitNameWithBracketsAndCount();
                    // read product.optionInfoOrCommoditySpec
                    productOptionInfoOrCommoditySpec = product.getOptionInfoOrCommoditySpec();
                }

                // read product.itemPriceForDiscounted
                productItemPriceForDiscoun = ProductExtensionKt.getItemPriceForDiscounted(product);
                // read AppUtils.isNotEmpty(product.specOrUnitNameWithBracketsAndCount)
                productIsSpecOrUnitName = AppUtils.isNotEmpty(productSpecOrUnitNameWithBracketsAndCount);
                // read AppUtils.isNotEmpty(product.optionInfoOrCommoditySpec)
                productIsOption = AppUtils.isNotEmpty(productOptionInfoOrCommoditySpec);

                // read PosHelper.formatPrice(product.itemPriceForDiscounted)
                productDisPlayNameProductSpecOrUnitNameWithBracketsAndCountProductOptionInfoOrCommoditySpecPosHelperW0ProductItemPriceForDiscoun = PosHelper.formatPrice(productItemPriceForDiscoun);
        }
        // Uses the same mask as the read above, so only freshly read values are written; with no
        // bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, productDisPlayName);
            PosHelper.setVisibilityBinding(this.mboundView2, productIsSpecOrUnitName);
            TextViewBindingAdapter.setText(this.mboundView2, productSpecOrUnitNameWithBracketsAndCount);
            TextViewBindingAdapter.setText(this.mboundView3, productOptionInfoOrCommoditySpec);
            PosHelper.setVisibilityBinding(this.mboundView3, productIsOption);
            // The view held as productNameTextView receives the formatted discounted price.
            TextViewBindingAdapter.setText(this.productNameTextView, productDisPlayNameProductSpecOrUnitNameWithBracketsAndCountProductOptionInfoOrCommoditySpecPosHelperW0ProductItemPriceForDiscoun);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
