/*
 * Concrete binding for the takeaway-aggregation settings row. A ShopAggregationDetails given
 * through setShopAggregationDetails, or through setVariable with id 37, is stored, a dirty bit is
 * raised and a rebind is requested. executeBindings then writes the shop name and three platform
 * extraction amounts, each double turned into text, into one TextView and three NumberEditTexts.
 * The static id table lets mapBindings find views that carry no binding tag. mDirtyFlags, guarded
 * by the object lock, is the only state the setter and the binding pass share. The checkboxes and
 * labels are located but never written here.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemRvTakeawayAggregationSettingBindingImpl extends ItemRvTakeawayAggregationSettingBinding  {

    /**
     * Maps view ids to array slots 5 to 16 so mapBindings can place views found by id. Slots 0 to
     * 4 hold the tagged, bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.didi_layout, 5);
        sViewsWithIds.put(R.id.didi_check_box, 6);
        sViewsWithIds.put(R.id.didi_label, 7);
        sViewsWithIds.put(R.id.didi_extraction_input, 8);
        sViewsWithIds.put(R.id.rappi_layout, 9);
        sViewsWithIds.put(R.id.rappi_check_box, 10);
        sViewsWithIds.put(R.id.rappi_label, 11);
        sViewsWithIds.put(R.id.rappi_extraction_input, 12);
        sViewsWithIds.put(R.id.uber_eats_layout, 13);
        sViewsWithIds.put(R.id.uber_eats_check_box, 14);
        sViewsWithIds.put(R.id.uber_eats_label, 15);
        sViewsWithIds.put(R.id.uber_eats_extraction_input, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView shopNameText;

    /**
     * mapBindings returns 17 slots, enough for the highest index, 16, in sViewsWithIds.
     */
    public ItemRvTakeawayAggregationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Passes zero observable fields to the base. It then keeps the root layout (slot 0) and the
     * shop name text (slot 1) as its own fields. Binding tags are cleared on the root and on the
     * four views that executeBindings writes.
     */
    private ItemRvTakeawayAggregationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[3]
            , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[1];
        this.shopNameText.setTag(null);
        this.didiExtractionInput.setTag(null);
        this.rappiExtractionInput.setTag(null);
        this.uberEatsExtractionInput.setTag(null);
        setRootTag(root);
        // Schedules the first pass after every view field is in place.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2). executeBindings tests mask 0x3, so every written view is refreshed
     * even before any details are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 37 is handled, by a cast to ShopAggregationDetails. Other ids return false and
     * change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setShopAggregationDetails((com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0 (0x1), keeping any pending full refresh, then notifies listeners of id 37 and
     * schedules a pass.
     */
    @Override
    public void setShopAggregationDetails(@Nullable com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails ShopAggregationDetails) {
        this.mShopAggregationDetails = ShopAggregationDetails;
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

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter call during the pass leaves its
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails = mShopAggregationDetails;
        double uberEatsPlatformExtraction = 0;
        java.lang.String didiPlatformExtractionText = null;
        java.lang.String uberEatsPlatformExtractionText = null;
        java.lang.String shopName = null;
        double rappiPlatformExtraction = 0;
        java.lang.String rappiPlatformExtractionText = null;
        double didiPlatformExtraction = 0;

        // Any dirty bit (mask 0x3) re-reads all four values. Each amount becomes text by string
        // concatenation, using Java's default double form: 12.5 gives "12.5", 3 gives "3.0", and
        // 1e7 or more gives exponent form such as "1.0E7".
        if ((dirtyFlags & 0x3L) != 0) {



                // With null details the three amounts stay 0, so each input shows "0.0". The shop
                // name stays null, and its view is emptied.
                if (shopAggregationDetails != null) {
                    // read shopAggregationDetails.uberEatsPlatformExtraction
                    uberEatsPlatformExtraction = shopAggregationDetails.getUberEatsPlatformExtraction();
                    // read shopAggregationDetails.shopName
                    shopName = shopAggregationDetails.getShopName();
                    // read shopAggregationDetails.rappiPlatformExtraction
                    rappiPlatformExtraction = shopAggregationDetails.getRappiPlatformExtraction();
                    // read shopAggregationDetails.didiPlatformExtraction
                    didiPlatformExtraction = shopAggregationDetails.getDidiPlatformExtraction();
                }


                // read ("") + (shopAggregationDetails.uberEatsPlatformExtraction)
                uberEatsPlatformExtractionText = ("") + (uberEatsPlatformExtraction);
                // read ("") + (shopAggregationDetails.rappiPlatformExtraction)
                rappiPlatformExtractionText = ("") + (rappiPlatformExtraction);
                // read ("") + (shopAggregationDetails.didiPlatformExtraction)
                didiPlatformExtractionText = ("") + (didiPlatformExtraction);
        }
        // TextViewBindingAdapter.setText skips a view whose current text already equals the new
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.didiExtractionInput, didiPlatformExtractionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rappiExtractionInput, rappiPlatformExtractionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uberEatsExtractionInput, uberEatsPlatformExtractionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopAggregationDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
