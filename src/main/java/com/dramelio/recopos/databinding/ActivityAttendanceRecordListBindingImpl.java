/*
 * Binds the attendance record list screen to an AttendanceRecordListViewModel: three filter
 * buttons, a time-range summary, an empty-state image and a RecyclerView. Changes arrive through
 * setViewModel or through three observed LiveData fields, and each one ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, then
 * recomputes only the values whose mask overlaps them. Filter button clicks come back through
 * onItemClick, which calls selectRange on the model with the button's number, and the rangeType
 * value then decides which button shows as selected.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.AttendanceEmployeeSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel;

import app.bean.util.PosHelper;
import app.binding.service.ItemClickListener;

public class ActivityAttendanceRecordListBindingImpl extends ActivityAttendanceRecordListBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids without a binding tag and their slots; tagged views use slots 0 to 6.
        sViewsWithIds.put(com.dramelio.recopos.R.id.toolbar, 7);
        sViewsWithIds.put(com.dramelio.recopos.R.id.btnExport, 8);
        sViewsWithIds.put(com.dramelio.recopos.R.id.title, 9);
        sViewsWithIds.put(com.dramelio.recopos.R.id.subtitleText, 10);
    }
    /**
     * Set on btnFilterThree; it carries source id 3.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    /**
     * Set on btnFilterOne; it carries source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    /**
     * Set on btnFilterTwo; it carries source id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback13;

    public ActivityAttendanceRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10: the root at 0, tagged views at 1 to 6, and the four ids
        // above at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAttendanceRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, registered in executeBindings as slot 0 endTimeText, slot 1
        // beginTimeText and slot 2 rangeType; bindings[9], the view with id title, is passed as
        // footerText.
        super(bindingComponent, root, 3
            , (AttendanceEmployeeSelectBoxes) bindings[8]
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (CustomToolbar) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.btnFilterThree.setTag(null);
        this.btnFilterOne.setTag(null);
        this.btnFilterTwo.setTag(null);
        this.emptyImage.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that onItemClick switches on, and it follows the
        // button, not the field name: mCallback12 carries 3 and mCallback13 carries 2.
        mCallback12 = new ItemClickListener(this, 3);
        mCallback11 = new ItemClickListener(this, 1);
        mCallback13 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, but every mask tested in executeBindings
                // includes 0x10, so a full invalidate recomputes every value.
                mDirtyFlags = 0x10L;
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
        // 96 is the variable id for viewModel, and setViewModel reports the same number as the
        // changed property.
        if (96 == variableId) {
            setViewModel((AttendanceRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttendanceRecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x8 so pending field bits are kept; every mask that reads the model
            // includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 endTimeText, 1
        // beginTimeText, 2 rangeType; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onCountChanged(fieldId);
            case 2 :
                return onStatusChanged(fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, endTimeText, by setting bit 0x1; only fieldId 0, a change of the
     * whole value, counts, and other ids return false.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, beginTimeText, in the same way, setting bit 0x2.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, rangeType, in the same way, setting bit 0x4.
     */
    public final boolean onStatusChanged(int fieldId) {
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
        // Takes a snapshot of the bits and resets them under the lock, so a change that arrives
        // during the bind sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListAdapter viewModelRecordAdapter = null;
        boolean viewModelRecordAdapterItemCountIntZero = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt1 = false;
        String viewModelBeginTimeTextJavaLangStringValueViewModelEndTimeTextJavaLangStringValue = null;
        String viewModelBeginTimeTextValue = null;
        String viewModelEndTimeTextValue = null;
        Integer viewModelRangeTypeValue = null;
        AttendanceRecordListViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValue = 0;
        LiveData<String> viewModelEndTimeText = null;
        int viewModelRecordAdapterItemCount = 0;
        LiveData<String> viewModelBeginTimeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt3 = false;
        LiveData<Integer> viewModelRangeType = null;

        // 0x1f matches any bit; the inner masks then pick out what each value depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers endTimeText, beginTimeText, viewModel and initial binding. Registration
            // runs even when the model is null, and passing null drops any earlier observation in
            // that slot.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    viewModelEndTimeText = viewModel.endTimeText;
                    viewModelBeginTimeText = viewModel.beginTimeText;
                }
                updateLiveDataRegistration(0, viewModelEndTimeText);
                updateLiveDataRegistration(1, viewModelBeginTimeText);


                if (viewModelEndTimeText != null) {
                    viewModelEndTimeTextValue = viewModelEndTimeText.getValue();
                }
                if (viewModelBeginTimeText != null) {
                    viewModelBeginTimeTextValue = viewModelBeginTimeText.getValue();
                }


                // A missing part prints as "null"; for example, begin "09:00" and end "18:00" give
                // "09:00 / 18:00".
                viewModelBeginTimeTextJavaLangStringValueViewModelEndTimeTextJavaLangStringValue = String.format("%s / %s", viewModelBeginTimeTextValue, viewModelEndTimeTextValue);
            }
            // 0x18 covers viewModel and initial binding only, so the adapter and its item count
            // are read then and not when the list contents change.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelRecordAdapter = viewModel.recordAdapter;
                }
                if (viewModelRecordAdapter != null) {
                    viewModelRecordAdapterItemCount = viewModelRecordAdapter.getItemCount();
                }


                    // True when the adapter is empty or missing, because a null adapter leaves the
                    // count at 0.
                    viewModelRecordAdapterItemCountIntZero = (viewModelRecordAdapterItemCount) == (0);
            }
            // 0x1c covers rangeType, viewModel and initial binding.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelRangeType = viewModel.rangeType;
                }
                updateLiveDataRegistration(2, viewModelRangeType);


                if (viewModelRangeType != null) {
                    viewModelRangeTypeValue = viewModelRangeType.getValue();
                }


                // safeUnbox turns a null Integer into 0, which matches none of 1, 2 or 3, so no
                // filter button is selected.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValue = ViewDataBinding.safeUnbox(viewModelRangeTypeValue);


                    // Each flag pairs a range number with a button: 1 is btnFilterOne, 2 is
                    // btnFilterTwo and 3 is btnFilterThree; for example, rangeType 2 selects only
                    // btnFilterTwo.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValue) == (2);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValue) == (3);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValue) == (1);
            }
        }
        // The click listeners and the item animator are set only on the initial bit, because the
        // listener fields are final and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFilterThree.setOnClickListener(mCallback12);
            this.btnFilterOne.setOnClickListener(mCallback11);
            this.btnFilterTwo.setOnClickListener(mCallback13);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnFilterThree.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt1);
            this.btnFilterOne.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt3);
            this.btnFilterTwo.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelRangeTypeValueInt2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes true when the list is empty; the adapter is set in the same pass, so the
            // image and the list stay in step.
            PosHelper.setVisibilityBinding(this.emptyImage, viewModelRecordAdapterItemCountIntZero);
            this.recyclerView.setAdapter(viewModelRecordAdapter);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Uses the same 0x1b mask that built the string, so a change to rangeType alone leaves
            // the summary as it is.
            TextViewBindingAdapter.setText(this.summaryText, viewModelBeginTimeTextJavaLangStringValueViewModelEndTimeTextJavaLangStringValue);
        }
    }
    /**
     * Sends a filter button click, by its source id, to selectRange with the same number; a click
     * does nothing while no view model is set, and unknown ids are ignored.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.selectRange(1)
        int viewModelSelectRangeOne = 1;
        // viewModel
        AttendanceRecordListViewModel viewModel = null;
        // viewModel.selectRange(2)
        int viewModelSelectRangeTwo = 2;
        // viewModel.selectRange(3)
        int viewModelSelectRangeThree = 3;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectRange(viewModelSelectRangeOne);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectRange(viewModelSelectRangeTwo);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectRange(viewModelSelectRangeThree);
                }
                break;
            }
        }
    }
    // bits: 0x1 endTimeText, 0x2 beginTimeText, 0x4 rangeType, 0x8 viewModel, 0x10 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
