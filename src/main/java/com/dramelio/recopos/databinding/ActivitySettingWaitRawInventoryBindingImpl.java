/*
 * Binds a WaitRawInventoryViewModel to the wait-raw-inventory settings screen. The view model's
 * product adapter goes into the recycler, and whether the record list is empty goes to the
 * visibility helper for the bottom layout. The empty text's visibility follows the department
 * list, and its text follows the selected department. Three LiveData values (selected department,
 * record list, department list) are observed as local fields 0 to 2, and a change in any of them
 * reaches onFieldChange, which sets one dirty bit. Setters and invalidateAll also set bits and
 * request a rebind; executeBindings then takes and clears the bits under the instance lock and
 * refreshes only the views whose bits are set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

import app.bean.util.PosHelper;

public class ActivitySettingWaitRawInventoryBindingImpl extends ActivitySettingWaitRawInventoryBinding  {

    /**
     * Maps layout ids of views found by id to their slot in the array that mapBindings fills. For
     * example, R.id.top_layout is put in slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.input_date_text, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    /**
     * mapBindings walks the root view and fills a 7-slot array, using sViewsWithIds for views
     * located by id; the private constructor then casts those slots into fields.
     */
    public ActivitySettingWaitRawInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySettingWaitRawInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view, so it does not stay on the view
        // after binding.
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x10, a bit that no variable owns. Each mask executeBindings
        // tests (0x18, 0x19, 0x1a, 0x1c and 0x10) includes 0x10, so one invalidate refreshes every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write under, so a pending bit set on
        // another thread is seen.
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
        // Only variable id 96 is accepted, the same id the setter passes to notifyPropertyChanged.
        // Any other id returns false to tell the caller the variable is not part of this layout. A
        // value of the wrong type fails in the cast.
        if (96 == variableId) {
            setWaitRawInventoryViewModel((com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitRawInventoryViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel WaitRawInventoryViewModel) {
        this.mWaitRawInventoryViewModel = WaitRawInventoryViewModel;
        this.mWaitRawInventoryViewModel = WaitRawInventoryViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model-dependent mask (0x18, 0x19, 0x1a, 0x1c), so a new
            // view model rereads the adapter and all three LiveData values and moves the observers
            // to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the selected
        // department, 1 for the record list, 2 for the department list. A true result tells the
        // base class that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<?> selectedDepartment = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeWaitRawInventoryViewModelSelectedDepartment(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<?> recordList = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeWaitRawInventoryViewModelRecordList(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData<?> departmentList = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeWaitRawInventoryViewModelDepartmentList(fieldId);
            }
        }
        // An unknown field id marks nothing, so no rebind follows.
        return false;
    }
    public final boolean onChangeWaitRawInventoryViewModelSelectedDepartment(int fieldId) {
        // fieldId 0 is the only change this binding handles for the LiveData value. It sets bit
        // 0x1, so only the 0x19 branch rereads the department name and only the empty text is
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaitRawInventoryViewModelRecordList(int fieldId) {
        // Bit 0x2 makes only the 0x1a branches rerun: the list size is reread and the bottom
        // layout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaitRawInventoryViewModelDepartmentList(int fieldId) {
        // Bit 0x4 makes only the 0x1c branches rerun, so the department list's emptiness and the
        // empty text's visibility are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on a local copy, so a setter running during the pass cannot swap the view model
        // halfway through.
        com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel viewModel = mWaitRawInventoryViewModel;
        // These defaults apply when the view model, a LiveData or its value is null. For example,
        // with no view model the size stays 0, so recordListIsEmpty becomes true and
        // departmentListIsNotEmpty also becomes true.
        com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto WaitRawInventoryViewModelSelectedDepartmentGetValue = null;
        java.util.List<?> WaitRawInventoryViewModelDepartmentListGetValue = null;
        com.dramelio.recopos.mvvm.view.adapter.WaitInventoryProductAdapter WaitRawInventoryViewModelRecordListAdapter = null;
        boolean recordListIsEmpty = false;
        androidx.lifecycle.LiveData<? extends java.util.List<?>> WaitRawInventoryViewModelRecordList = null;
        java.util.List<?> WaitRawInventoryViewModelRecordListGetValue = null;
        java.lang.String WaitRawInventoryViewModelSelectedDepartmentGetValueName = null;
        boolean WaitRawInventoryViewModelDepartmentListGetValueIsEmptyJavaLangObjectnull = false;
        boolean departmentListIsNotEmpty = false;
        int WaitRawInventoryViewModelRecordListGetValueSize = 0;
        androidx.lifecycle.LiveData<? extends java.util.List<?>> WaitRawInventoryViewModelDepartmentList = null;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto> WaitRawInventoryViewModelSelectedDepartment = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The adapter is a plain field and is not observed, so it is reread only when the view
            // model changes or on a full invalidate.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                        // read waitRawInventoryViewModel.recordListAdapter
                        WaitRawInventoryViewModelRecordListAdapter = viewModel.productAdapter;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModel != null) {
                        // read waitRawInventoryViewModel.selectedDepartment
                        WaitRawInventoryViewModelSelectedDepartment = viewModel.selectedDepartment;
                }
                // Runs even when the view model is null, so the observer moves to the current
                // LiveData or is dropped. Without this, a replaced view model's LiveData would
                // keep marking this binding dirty.
                updateLiveDataRegistration(0, WaitRawInventoryViewModelSelectedDepartment);
                if (WaitRawInventoryViewModelSelectedDepartment != null) {
                        // read waitRawInventoryViewModel.selectedDepartment.getValue()
                        WaitRawInventoryViewModelSelectedDepartmentGetValue = WaitRawInventoryViewModelSelectedDepartment.getValue();
                }
                if (WaitRawInventoryViewModelSelectedDepartmentGetValue != null) {
                        // read waitRawInventoryViewModel.selectedDepartment.getValue().getName()
                        WaitRawInventoryViewModelSelectedDepartmentGetValueName = WaitRawInventoryViewModelSelectedDepartmentGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModel != null) {
                        // read waitRawInventoryViewModel.recordList
                        WaitRawInventoryViewModelRecordList = viewModel.recordList;
                }
                updateLiveDataRegistration(1, WaitRawInventoryViewModelRecordList);
                if (WaitRawInventoryViewModelRecordList != null) {
                        // read waitRawInventoryViewModel.recordList.getValue()
                        WaitRawInventoryViewModelRecordListGetValue = WaitRawInventoryViewModelRecordList.getValue();
                }
                if (WaitRawInventoryViewModelRecordListGetValue != null) {
                        // read waitRawInventoryViewModel.recordList.getValue().size()
                        WaitRawInventoryViewModelRecordListGetValueSize = WaitRawInventoryViewModelRecordListGetValue.size();
                }
                        // read (waitRawInventoryViewModel.recordList.getValue().size()) == (0)
                        recordListIsEmpty = (WaitRawInventoryViewModelRecordListGetValueSize) == (0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if(viewModel != null) {
                        // read waitRawInventoryViewModel.departmentList
                        WaitRawInventoryViewModelDepartmentList = viewModel.departmentList;
                }
                updateLiveDataRegistration(2, WaitRawInventoryViewModelDepartmentList);
                if (WaitRawInventoryViewModelDepartmentList != null) {
                        // read waitRawInventoryViewModel.departmentList.getValue()
                        WaitRawInventoryViewModelDepartmentListGetValue = WaitRawInventoryViewModelDepartmentList.getValue();
                }
                if (WaitRawInventoryViewModelDepartmentListGetValue != null) {
                        // read waitRawInventoryViewModel.departmentList.getValue().isEmpty()
                        WaitRawInventoryViewModelDepartmentListGetValueIsEmptyJavaLangObjectnull = (WaitRawInventoryViewModelDepartmentListGetValue.isEmpty());
                }
                        // read !(waitRawInventoryViewModel.departmentList.getValue().isEmpty())
                        departmentListIsNotEmpty = !(WaitRawInventoryViewModelDepartmentListGetValueIsEmptyJavaLangObjectnull);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Refreshed when the record list or the view model changes (0x1a), using the
            // recordListIsEmpty value computed in this pass.
            PosHelper.setVisibilityBinding(this.bottomLayout, recordListIsEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(WaitRawInventoryViewModelRecordListAdapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate (bit 0x10), so the item animator is cleared once and
            // not again on later variable or LiveData changes.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility and text of emptyText depend on different bits (0x1c and 0x19), so a
            // department list change and a selection change each update only their own property.
            PosHelper.setVisibilityBinding(this.emptyText, departmentListIsNotEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes a null name when no department is selected or no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, WaitRawInventoryViewModelSelectedDepartmentGetValueName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitRawInventoryViewModel.selectedDepartment
        flag 1 (0x2L): waitRawInventoryViewModel.recordList
        flag 2 (0x4L): waitRawInventoryViewModel.departmentList
        flag 3 (0x8L): waitRawInventoryViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
