/*
 * Fills the cart product row from one Product: code, display name, optional spec and option lines,
 * original total price string, item count and discounted unit price formatted as an amount.
 * setProduct sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the product
 * when either bit is set and writes all the text views, but it removes the item list's animator
 * only when bit 0x2 is set. The image view is found by its resource id and is never written here.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

public class ItemSupermarketOrderingCartProductBindingImpl extends ItemSupermarketOrderingCartProductBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image view's resource id to slot 9 of the bindings array; slots 0 to 8 come
        // from binding tags.
        sViewsWithIds.put(R.id.imageView, 9);
    }
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView7;

    public ItemSupermarketOrderingCartProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: nine filled from tags plus slot 9 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemSupermarketOrderingCartProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 0, 8, 5 and 6 become the superclass's imageView, rootLayout, itemList,
        // countText and priceText; the other slots are held here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.itemList.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The first bind runs with bit 0x2, so the item list setup happens even without a product.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone both refreshes the text and repeats the item list setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is handled; any other id returns false.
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
        // The field is read only when the scheduled bind runs, so if the product is set several
        // times before then, the last one is shown.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a change made during binding leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productDisPlayName = null;
        String productSpecOrUnitNameWithBrackets = null;
        String productItemCountStr = null;
        String productTotalOriginalPriceStrFalse = null;
        String productOptionInfoOrCommoditySpec = null;
        String productCodeForCart = null;
        boolean productIsSpecOrUnitName = false;
        double productItemPriceForDiscoun = 0.0;
        boolean productIsOption = false;
        String productDisPlayNameProductCodeForCartProductItemCountStrProductSpecOrUnitNameWithBracketsProductTotalOriginalPriceStrFalseProductOptionInfoOrCommoditySpecPosHelperX0ProductItemPriceForDiscoun = null;
        Product product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the product is null, all six strings stay null and the text views are set
                // to null; the discounted price extension is called in either case.
                if (product != null) {
                    // read product.disPlayName
                    productDisPlayName = product.getDisPlayName();
                    // read product.codeForCart
                    productCodeForCart = product.getCodeForCart();
                    // read product.itemCountStr
                    productItemCountStr = product.getItemCountStr();
                    // read product.specOrUnitNameWithBrackets
                    productSpecOrUnitNameWithBrackets = product.getSpecOrUnitNameWithBrackets();
                    // read product.totalOriginalPriceStr(false)
                    productTotalOriginalPriceStrFalse = product.totalOriginalPriceStr(false);
                    // read product.optionInfoOrCommoditySpec
                    productOptionInfoOrCommoditySpec = product.getOptionInfoOrCommoditySpec();
                }

                // read product.itemPriceForDiscounted
                productItemPriceForDiscoun = ProductExtensionKt.getItemPriceForDiscounted(product);
                // read AppUtils.isNotEmpty(product.specOrUnitNameWithBrackets)
                productIsSpecOrUnitName = AppUtils.isNotEmpty(productSpecOrUnitNameWithBrackets);
                // read AppUtils.isNotEmpty(product.optionInfoOrCommoditySpec)
                productIsOption = AppUtils.isNotEmpty(productOptionInfoOrCommoditySpec);

                // read PosHelper.formatAmount(product.itemPriceForDiscounted, false)
                productDisPlayNameProductCodeForCartProductItemCountStrProductSpecOrUnitNameWithBracketsProductTotalOriginalPriceStrFalseProductOptionInfoOrCommoditySpecPosHelperX0ProductItemPriceForDiscoun = PosHelper.formatAmount(productItemPriceForDiscoun, false);
        }
        // Writes happen only when the values were just read above; with no bits set, nothing
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the cart code and slot 2 shows the display name.
            TextViewBindingAdapter.setText(this.mboundView1, productCodeForCart);
            TextViewBindingAdapter.setText(this.mboundView2, productDisPlayName);
            // The spec line's visibility follows AppUtils.isNotEmpty on its text, and the option
            // line below works the same way.
            PosHelper.setVisibilityBinding(this.mboundView3, productIsSpecOrUnitName);
            TextViewBindingAdapter.setText(this.mboundView3, productSpecOrUnitNameWithBrackets);
            TextViewBindingAdapter.setText(this.mboundView4, productOptionInfoOrCommoditySpec);
            PosHelper.setVisibilityBinding(this.mboundView4, productIsOption);
            // mboundView7 shows totalOriginalPriceStr called with false.
            TextViewBindingAdapter.setText(this.mboundView7, productTotalOriginalPriceStrFalse);
            TextViewBindingAdapter.setText(this.countText, productItemCountStr);
            // priceText shows PosHelper.formatAmount of the discounted item price, with false as
            // the second argument.
            TextViewBindingAdapter.setText(this.priceText, productDisPlayNameProductCodeForCartProductItemCountStrProductSpecOrUnitNameWithBracketsProductTotalOriginalPriceStrFalseProductOptionInfoOrCommoditySpecPosHelperX0ProductItemPriceForDiscoun);
        }
        // Example: the first bind has bits 0x2, so the animator is removed; a later setProduct
        // alone leaves 0x1, and 0x1 & 0x2 = 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // With no item animator, item changes in the list are not animated.
            this.itemList.setItemAnimator(null);
        }
    }
    /**
     * Starts with every bit set until the constructor replaces it with 0x2. As an instance field
     * it is initialized before the constructor body runs, even though it is declared after the
     * methods.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
