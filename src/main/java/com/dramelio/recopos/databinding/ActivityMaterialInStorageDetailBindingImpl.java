/*
 * Keeps the detail screen's list, operator text and label in step with a
 * MaterialInStorageDetailViewModel. Two LiveData values are observed: the operation record in
 * local slot 0 and the loading flag in slot 1. Each change, like a new view model or
 * invalidateAll, sets its own dirty bit and schedules executeBindings. That method reads only the
 * inputs behind the set bits, then updates the adapter, the operator text and the label's
 * visibility flag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageDetailAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageDetailViewModel;

import app.bean.util.PosHelper;

public class ActivityMaterialInStorageDetailBindingImpl extends ActivityMaterialInStorageDetailBinding  {

    /**
     * The single unbound view, label_date, takes slot 4 of the five-slot bindings array and is
     * passed up as headerLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_date, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ActivityMaterialInStorageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMaterialInStorageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the record and loading LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits are 0x1 record, 0x2 loading, 0x4 view model and 0x8 full rebind; setting only 0x8 still
     * refreshes every view, and it replaces the all-ones value the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 96 is the view model; any other id reports false, so the caller knows no variable was
        // set.
        if (96 == variableId) {
            setViewModel((MaterialInStorageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialInStorageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Slot 0 is the operation record and slot 1 the loading flag; a true return requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOperationRecord(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 counts as a change of the record's value and sets bit 0x1, which refreshes only
     * the operator text; other ids are ignored.
     */
    public final boolean onChangeViewModelOperationRecord(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the record handler, but bit 0x2 refreshes only the label's
     * visibility flag.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change during the pass marks itself
     * again for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInStorageDetailViewModel viewModel = mViewModel;
        String operatorText;
        boolean viewModelLoadingGetValue;
        MaterialInStorageDetailAdapter viewModelDetailAdapter;

        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter is read only for a new model or a full rebind (mask 0xc); with no model
            // it stays null, which detaches any earlier adapter.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read vm.detailAdapter
                viewModelDetailAdapter = viewModel.adapter;
            } else {
                viewModelDetailAdapter = null;
            }

            // Mask 0xd covers the record, the model and a full rebind. The text is the operator
            // string resource, a colon and the user name, so a label "Operator" and user "u1" give
            // "Operator:u1"; with no model, no record value or a null name, %s prints "null" after
            // the colon.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<MaterialOperationRecordDto> viewModelOperationRecord = null;
                if (viewModel != null) {
                    // read vm.operationRecord
                    viewModelOperationRecord = viewModel.record;
                }
                updateLiveDataRegistration(0, viewModelOperationRecord);

                MaterialOperationRecordDto viewModelOperationRecordGetValue = null;
                if (viewModelOperationRecord != null) {
                    viewModelOperationRecordGetValue = viewModelOperationRecord.getValue();
                }
                String userName = viewModelOperationRecordGetValue != null ? viewModelOperationRecordGetValue.getUserName() : null;
                operatorText = String.format("%s:%s", this.mboundView3.getResources().getString(R.string.operator), userName);
            } else {
                operatorText = null;
            }

            // Mask 0xe covers loading, the model and a full rebind; a missing model or a null
            // value unboxes to false, and that boolean goes to labelView's visibility binding.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read vm.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);

                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
        } else {
            viewModelLoadingGetValue = false;
            operatorText = null;
            viewModelDetailAdapter = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setAdapter(viewModelDetailAdapter);
        }
        // Nested scrolling is turned off for the list only on a full rebind, and only when the
        // build SDK check reports 21 or higher.
        if ((dirtyFlags & 0x8L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView2.setNestedScrollingEnabled(false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, operatorText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            PosHelper.setVisibilityBinding(this.labelView, viewModelLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
