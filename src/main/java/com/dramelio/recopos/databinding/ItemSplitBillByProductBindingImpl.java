/*
 * Concrete binding for the product row. It maps nine view slots, holds the
 * SplitOrderSingleProductInfo, and on each pass fills three text views with the product's title,
 * its first specs' option names and its item count text. Values come from
 * productInfo.getProduct(). There are no observed fields, so the row refreshes only after
 * setProductInfo or invalidateAll. PosHelper supplies option flattening and labels, and
 * FormatUtils the text assembly.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.vip.model.SplitBillHelper;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public class ItemSplitBillByProductBindingImpl extends ItemSplitBillByProductBinding  {

    /**
     * Views located by id, with their slots: the optionMenuLayout passed as the row layout, the
     * frame layout, the edit text, the view with id percentTextView used as productTextView, and
     * spaceV passed as the keypad view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.optionMenuLayout, 4);
        sViewsWithIds.put(R.id.productFrameLayout, 5);
        sViewsWithIds.put(R.id.productEditText, 6);
        sViewsWithIds.put(R.id.percentTextView, 7);
        sViewsWithIds.put(R.id.spaceV, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemSplitBillByProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 3 are the tagged text views this binding writes: title, option names and
        // count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemSplitBillByProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (FrameLayout) bindings[5]
            , (View) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2; setProductInfo adds 0x1, and either bit makes
                // executeBindings rebuild all three texts.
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
        // Any other id returns false; an object of another type under id 37 fails the cast.
        if (37 == variableId) {
            setProductInfo((SplitOrderSingleProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable SplitOrderSingleProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplitOrderSingleProductInfo productInfo = mProductInfo;
        String productInfoProductItemCountStr = null;
        String productInfoProductDisPlayName = null;
        String productInfoProductOptionNames;
        String countPrice;

        if ((dirtyFlags & 0x3L) != 0) {
                Product productInfoProduct;
                if (productInfo != null) {
                    // read productInfo.product
                    productInfoProduct = productInfo.getProduct();
                } else {
                    productInfoProduct = null;
                }
                // A missing product leaves the count string null.
                if (productInfoProduct != null) {
                    // read productInfo.product.finalItemCountStr
                    productInfoProductItemCountStr = productInfoProduct.getFinalItemCountStr();
                }
                SplitBillHelper splitBillHelper = SplitBillHelper.INSTANCE;

                // option names of the first specs, joined with "/"
                Specs productInfoProductSpecs0 = productInfoProduct != null ? CollectionsKt.firstOrNull(productInfoProduct.getSpecs()) : null;
                // No specs, or an empty option collection, gives an empty string rather than null,
                // so the option text view is cleared.
                if (productInfoProductSpecs0 != null) {
                    Collection productInfoProductSpecsOption = productInfoProductSpecs0.getOption();
                    List<String> optionsNameCountAndPrice = new java.util.ArrayList<>();
                    if (productInfoProductSpecsOption != null && !productInfoProductSpecsOption.isEmpty()) {
                        for (com.dramelio.recopos.mvvm.model.bean.order.Option option : PosHelper.flattenOptions(productInfoProductSpecs0)) {
                            optionsNameCountAndPrice.add(PosHelper.formatOptionDisplayName(option));
                        }
                    }
                    if (!optionsNameCountAndPrice.isEmpty()) {
                        // A limit of -1 means no truncation, so the "..." marker is never added;
                        // for example, labels Large and No ice give "Large/No ice".
                        productInfoProductOptionNames = CollectionsKt.joinToString(optionsNameCountAndPrice, "/", "", "", -1, "...", null);
                    } else {
                        productInfoProductOptionNames = "";
                    }
                } else {
                    productInfoProductOptionNames = "";
                }

                // read productInfo.product.displayName+"/"+firstSpecs.displayName
                Specs productInfoProductSpecs7 = productInfoProduct != null ? CollectionsKt.firstOrNull(productInfoProduct.getSpecs()) : null;
                // A product without specs gets an empty suffix, so the title is the product's
                // display name alone; a null product leaves the title null.
                String productInfoProductSpecsDisplayName = productInfoProductSpecs7 != null ? FormatUtils.newBuilderChar('/').append(productInfoProductSpecs7.getDisplayName()).toString() : "";
                if (productInfoProduct != null) {
                    productInfoProductDisPlayName = productInfoProduct.getDisPlayName() + productInfoProductSpecsDisplayName;
                }
                countPrice = FormatUtils.concatStrings("", productInfoProductItemCountStr);
        } else {
            // When neither bit is set these stay null, but the views below are also skipped under
            // the same mask.
            countPrice = null;
            productInfoProductOptionNames = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, productInfoProductDisPlayName);
            TextViewBindingAdapter.setText(this.mboundView2, productInfoProductOptionNames);
            TextViewBindingAdapter.setText(this.mboundView3, countPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
