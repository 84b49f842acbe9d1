/*
 * Colours one shop-table tile by the table's status. executeBindings reads the status of the bound
 * ShopTableDto and picks one of two colour sets for three things: the root background, the text
 * colour of secondText and the background of fourthText. setShopTable stores the dto, sets dirty
 * bit 0x2 and requests a rebind. invalidateAll sets bit 0x4, and executeBindings tests both bits
 * through mask 0x6, so either path repaints the three views on the next pass. mDirtyFlags is the
 * state these methods share, and after construction every read or write of it happens under the
 * lock on this binding.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

public class LayoutShopTableContentInUseBindingImpl extends LayoutShopTableContentInUseBinding  {

    /**
     * Maps two layout ids to binding slots 3 and 4, so mapBindings finds those TextViews by id.
     * Slot 0 is the root, and slots 1 and 2 come from the binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView82, 3);
        sViewsWithIds.put(R.id.textView6, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShopTableContentInUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, which the private constructor then
        // casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutShopTableContentInUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which onFieldChange receives as
        // local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read on these views before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so the default colours are applied even if no dto is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 on its own still
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 37 and 12, telling the caller the variable does not
        // belong to this layout.
        if (37 == variableId) {
            setShopTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (12 == variableId) {
            setShopTableLiveData((androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto ShopTable) {
        this.mShopTable = ShopTable;
        synchronized(this) {
            // The OR keeps bits set by other callers until executeBindings clears them all at
            // once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShopTableLiveData(@Nullable androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> ShopTableLiveData) {
        this.mShopTableLiveData = ShopTableLiveData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData<ShopTableDto> shopTableLiveData = (LiveData<ShopTableDto>) object;
                return onChangeShopTableLiveData(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for field id 0; any other id is ignored and reports no
     * change.
     */
    public final boolean onChangeShopTableLiveData(int fieldId) {
        // fieldId 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one dto, even if setShopTable runs
        // meanwhile.
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto shopTable = mShopTable;
        int colorPrimaryVariant = 0;
        int colorTextSecondary = 0;
        int backgroundColor = 0;
        boolean shopTableStatus2 = false;
        int shopTableStatus = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null dto the status stays 0, so the tile gets the default colour set, the
                // same as any status other than 2.
                if (shopTable != null) {
                    // read shopTable.status
                    shopTableStatus = shopTable.getStatus();
                }


                // read shopTable.status == 2
                shopTableStatus2 = (shopTableStatus) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(shopTableStatus2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // status 2 switches the badge, text and root colors
                colorPrimaryVariant = ((shopTableStatus2) ? (getColorFromResource(fourthText, R.color.table_badge_2)) : (getColorFromResource(fourthText, R.color.table_badge)));
                colorTextSecondary = ((shopTableStatus2) ? (getColorFromResource(secondText, R.color.table_status_text_2)) : (getColorFromResource(secondText, R.color.table_status_text)));
                backgroundColor = ((shopTableStatus2) ? (getColorFromResource(mboundView0, R.color.table_background_2)) : (getColorFromResource(mboundView0, R.color.table_background)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: status 2 gives the root table_background_2, secondText table_status_text_2
            // and fourthText table_badge_2. Status 1 gives the three colours without the suffix.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.secondText.setTextColor(colorTextSecondary);
            ViewBindingAdapter.setBackground(this.fourthText, Converters.convertColorToDrawable(colorPrimaryVariant));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
