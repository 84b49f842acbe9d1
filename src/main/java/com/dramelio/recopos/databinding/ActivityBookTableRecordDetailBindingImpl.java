/*
 * Builds and refreshes a booking record detail screen: eight included key/value item layouts, a
 * close button, a toolbar and a notice text. The record's statusByWeight controls the close
 * button's visibility. mapBindings fills a 13-slot array using sIncludes and sViewsWithIds. The
 * constructor casts those slots to views and included bindings and registers each included binding
 * as contained. Setting the record, or invalidating, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits, updates the close button and runs each included
 * binding in turn. Invalidation, the pending-bindings check and the lifecycle owner are all passed
 * on to the eight included bindings.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

import app.bean.util.PosHelper;

public class ActivityBookTableRecordDetailBindingImpl extends ActivityBookTableRecordDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to 13 to match the bindings array. Slot 1, the LinearLayout,
        // holds eight copies of the same key/value layout, placed in slots 3 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_key_value_item", "layout_common_key_value_item", "layout_common_key_value_item", "layout_common_key_value_item", "layout_common_key_value_item", "layout_common_key_value_item", "layout_common_key_value_item", "layout_common_key_value_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_common_key_value_item, R.layout.layout_common_key_value_item,
                R.layout.layout_common_key_value_item, R.layout.layout_common_key_value_item,
                R.layout.layout_common_key_value_item, R.layout.layout_common_key_value_item,
                R.layout.layout_common_key_value_item, R.layout.layout_common_key_value_item});
        // These views have ids but no expressions. The toolbar goes to slot 11 and the notice text
        // to slot 12 so the constructor can cast them by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.noticeText, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityBookTableRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-entry array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBookTableRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and matches the handlers onItem0Changed through
        // onItem7Changed. The casts are positional, so their order must follow the superclass
        // constructor's parameter list, not slot order; for example, slot 5 is passed second and
        // slot 10 sixth.
        super(bindingComponent, root, 8
            , (Button) bindings[2]
            , (LayoutCommonKeyValueItemBinding) bindings[3]
            , (LayoutCommonKeyValueItemBinding) bindings[5]
            , (LayoutCommonKeyValueItemBinding) bindings[8]
            , (LayoutCommonKeyValueItemBinding) bindings[7]
            , (LayoutCommonKeyValueItemBinding) bindings[6]
            , (LayoutCommonKeyValueItemBinding) bindings[10]
            , (LayoutCommonKeyValueItemBinding) bindings[4]
            , (LayoutCommonKeyValueItemBinding) bindings[9]
            , (CustomToolbar) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to find this view, since lookup is finished.
        this.closeButton.setTag(null);
        // Links each included binding to this parent, so their rebind requests go through this
        // binding.
        setContainedBinding(this.firstKeyValueItem);
        setContainedBinding(this.secondKeyValueItem);
        setContainedBinding(this.thirdKeyValueItem);
        setContainedBinding(this.fourthKeyValueItem);
        setContainedBinding(this.fifthKeyValueItem);
        setContainedBinding(this.sixthKeyValueItem);
        setContainedBinding(this.seventhKeyValueItem);
        setContainedBinding(this.eighthKeyValueItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs in the constructor after the field initializer has set mDirtyFlags to all ones, and
        // overwrites it with 0x200. The first pass therefore rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x200. That bit falls inside the 0x300 mask checked in executeBindings, so the
                // close button is refreshed too.
                mDirtyFlags = 0x200L;
        }
        firstKeyValueItem.invalidateAll();
        seventhKeyValueItem.invalidateAll();
        secondKeyValueItem.invalidateAll();
        fifthKeyValueItem.invalidateAll();
        fourthKeyValueItem.invalidateAll();
        thirdKeyValueItem.invalidateAll();
        eighthKeyValueItem.invalidateAll();
        sixthKeyValueItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the eight included bindings has
     * work pending. It checks them in the same order as invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (seventhKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (secondKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (fifthKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (fourthKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (thirdKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (eighthKeyValueItem.hasPendingBindings()) {
            return true;
        }
        if (sixthKeyValueItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id for the record. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (37 == variableId) {
            setRecordDto((ShopTableBookingRecordDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordDto(@Nullable ShopTableBookingRecordDto RecordDto) {
        // Only stores the record and sets bit 0x100. The view is updated later, when the requested
        // rebind runs executeBindings.
        this.mRecordDto = RecordDto;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstKeyValueItem.setLifecycleOwner(lifecycleOwner);
        seventhKeyValueItem.setLifecycleOwner(lifecycleOwner);
        secondKeyValueItem.setLifecycleOwner(lifecycleOwner);
        fifthKeyValueItem.setLifecycleOwner(lifecycleOwner);
        fourthKeyValueItem.setLifecycleOwner(lifecycleOwner);
        thirdKeyValueItem.setLifecycleOwner(lifecycleOwner);
        eighthKeyValueItem.setLifecycleOwner(lifecycleOwner);
        sixthKeyValueItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 7 each map to their own handler. Any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed(fieldId);
            case 1 :
                return onItem1Changed(fieldId);
            case 2 :
                return onItem2Changed(fieldId);
            case 3 :
                return onItem3Changed(fieldId);
            case 4 :
                return onItem4Changed(fieldId);
            case 5 :
                return onItem5Changed(fieldId);
            case 6 :
                return onItem6Changed(fieldId);
            case 7 :
                return onItem7Changed(fieldId);
        }
        return false;
    }
    /**
     * Each onItemNChanged handler reacts only to fieldId 0 and sets one bit, from 0x1 for item 0
     * up to 0x80 for item 7. These bits lie outside the 0x300 mask, so they mark work as pending
     * but never re-run the close button logic.
     */
    public final boolean onItem0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItem7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTableBookingRecordDto recordDto = mRecordDto;
        int recordDtoStatusByWeight = 0;
        boolean recordDtoStatusByWeightInt1 = false;

        // 0x300 covers a new record (0x100) or a full rebind (0x200). A null record leaves
        // statusByWeight at 0. For example, statusByWeight 1 gives true, while 2, or a null
        // record, gives false.
        if ((dirtyFlags & 0x300L) != 0) {

                    if (recordDto != null) {
                        // read recordDto.statusByWeight
                        recordDtoStatusByWeight = recordDto.getStatusByWeight();
                    }

                    // read recordDto.statusByWeight == 1
                    recordDtoStatusByWeightInt1 = (recordDtoStatusByWeight) == (1);
        }
        // Same mask as the read above, so the button is only updated when the value was just
        // computed.
        if ((dirtyFlags & 0x300L) != 0) {
            PosHelper.setVisibilityBinding(this.closeButton, recordDtoStatusByWeightInt1);
        }
        // Included bindings run after this binding's own views. Each one runs only its own pending
        // work.
        executeBindingsOn(firstKeyValueItem);
        executeBindingsOn(seventhKeyValueItem);
        executeBindingsOn(secondKeyValueItem);
        executeBindingsOn(fifthKeyValueItem);
        executeBindingsOn(fourthKeyValueItem);
        executeBindingsOn(thirdKeyValueItem);
        executeBindingsOn(eighthKeyValueItem);
        executeBindingsOn(sixthKeyValueItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
