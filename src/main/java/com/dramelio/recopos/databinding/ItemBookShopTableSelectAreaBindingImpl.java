/*
 * Concrete binding for the area row. It keeps the root LinearLayout and one TextView and records
 * changed variables as bits in mDirtyFlags: 0x1 for the area, 0x2 for the LiveData and 0x4 for a
 * full refresh. Setters set a bit and request a rebind. executeBindings later takes and clears the
 * bits under the lock and writes the area name only when a matching bit is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;

public class ItemBookShopTableSelectAreaBindingImpl extends ItemBookShopTableSelectAreaBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView areaText;

    public ItemBookShopTableSelectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array with views found by their binding
        // tags: slot 0 is the root and slot 1 the area text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBookShopTableSelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the view is held in a field its layout binding tag is no longer needed, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.areaText = (TextView) bindings[1];
        this.areaText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Forces the first bind to write every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces instead of ORing, because 0x4 alone already falls inside every mask checked
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id matching neither branch returns false so the caller knows this layout lacks that
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (BR.areaName == variableId) {
            setArea((ShopTableAreaDto) variable);
        }
        else if (BR.checkedItem == variableId) {
            setAreaLiveData((MutableLiveData<ShopTableAreaDto>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(@Nullable ShopTableAreaDto area) {
        this.mArea = area;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.areaName, the same id setVariable uses for this value.
        notifyPropertyChanged(BR.areaName);
        super.requestRebind();
    }

    @Override
    public void setAreaLiveData(@Nullable MutableLiveData<ShopTableAreaDto> areaLiveData) {
        this.mAreaLiveData = areaLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkedItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTableAreaDto area = mArea;
        // 0x5 is the area bit 0x1 plus the full-refresh bit 0x4. After setArea the flags are 0x1
        // and 0x1 & 0x5 = 1, so the text updates. After setAreaLiveData alone they are 0x2 and 0x2
        // & 0x5 = 0, so it is skipped. A null area sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, area != null ? area.getAreaName() : null);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
