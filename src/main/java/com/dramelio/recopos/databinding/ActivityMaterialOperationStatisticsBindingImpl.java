/*
 * Binds the material operation statistics screen to MaterialOperationStatisticsViewModel. Six
 * LiveData values from the view model are observed in local slots 0 to 5, and each slot owns one
 * dirty bit from 0x1 to 0x20; 0x40 marks a new view model and 0x80 a full invalidation.
 * executeBindings rereads only the groups whose mask hits the pending bits, writing three
 * summaries, a begin/end time range and the selected state of two buttons. Button clicks come back
 * through onItemClick, which writes 1 or 2 into selectedType, and that change selects the matching
 * button on the next pass.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsViewModel;

import app.binding.service.ItemClickListener;

public class ActivityMaterialOperationStatisticsBindingImpl extends ActivityMaterialOperationStatisticsBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions. They land at indexes 7 to 9 of the ten-slot
        // bindings array, after the seven bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.filterTextView, 8);
        sViewsWithIds.put(R.id.filterButton, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    // listeners
    @Nullable
    public final View.OnClickListener mSecondButtonCallback;
    @Nullable
    public final View.OnClickListener mFirstButtonCallback;

    public ActivityMaterialOperationStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMaterialOperationStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six matches the six LiveData slots registered in executeBindings. The index order gives
        // ratioTextView index 3, amountTextView 4, stateTextView 5 and nameTextView 6.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.stateTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.amountTextView.setTag(null);
        this.ratioTextView.setTag(null);
        setRootTag(root);
        // listeners
        mSecondButtonCallback = new ItemClickListener(this, 2);
        // The numbers given to the listeners are the source ids onItemClick switches on:
        // firstButton sends 1 and secondButton sends 2.
        mFirstButtonCallback = new ItemClickListener(this, 1);
        // Starts fully dirty, so the first pass installs the click listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so one invalidation rebinds all
                // views and reattaches both click listeners.
                mDirtyFlags = 0x80L;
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
        // Variable id 96 is the only one accepted. Any other id returns false and changes nothing.
        if (96 == variableId) {
            setViewModel((MaterialOperationStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialOperationStatisticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 appears in every value mask but not in the listener check. Swapping the
            // view model therefore rereads all six LiveData values without reattaching the
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot given to updateLiveDataRegistration for one LiveData. A
        // change there ORs that slot's bit into mDirtyFlags, and returning true asks
        // ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onDepartmentSummaryChanged(fieldId);
            case 1 :
                return onEndTimeTextChanged(fieldId);
            case 2 :
                return onBeginTimeTextChanged(fieldId);
            case 3 :
                return onMaterialSummaryChanged(fieldId);
            case 4 :
                return onSelectedTypeChanged(fieldId);
            case 5 :
                return onCategorySummaryChanged(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds the 0xc1 group, which refreshes nameTextView only.
     */
    public final boolean onDepartmentSummaryChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 both feed the 0xc6 group, so a change to either time rebuilds the whole
     * range string.
     */
    public final boolean onEndTimeTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBeginTimeTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0xc8 group behind amountTextView.
     */
    public final boolean onMaterialSummaryChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0xd0 group that sets which button is selected.
     */
    public final boolean onSelectedTypeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0xe0 group behind stateTextView.
     */
    public final boolean onCategorySummaryChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String timeRangeText = null;
        java.lang.Integer selectedTypeGetValue = null;
        java.lang.String departmentSummaryGetValue = null;
        MutableLiveData<java.lang.String> departmentSummary = null;
        LiveData<java.lang.String> endTimeText = null;
        LiveData<java.lang.String> beginTimeText = null;
        MutableLiveData<java.lang.String> materialSummary = null;
        boolean selectedTypeInt1 = false;
        boolean selectedTypeInt2 = false;
        MutableLiveData<java.lang.Integer> selectedType = null;
        java.lang.String endTimeTextGetValue = null;
        java.lang.String materialSummaryGetValue = null;
        java.lang.String beginTimeTextGetValue = null;
        MutableLiveData<java.lang.String> categorySummary = null;
        java.lang.String categorySummaryGetValue = null;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialOperationStatisticsViewModel viewModel = mViewModel;

        // 0xff covers every defined bit. For example, a selectedType change alone leaves 0x10,
        // which matches only the 0xd0 group, so the TextViews keep their text.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.departmentSummary
                        departmentSummary = viewModel.getDepartmentSummary();
                    }
                    // When the view model is null this registers null, which drops the slot's
                    // observer and leaves the value null.
                    updateLiveDataRegistration(0, departmentSummary);

                    if (departmentSummary != null) {
                        // read viewModel.departmentSummary.getValue ()
                        departmentSummaryGetValue = departmentSummary.getValue();
                    }
                }
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endTimeText
                        endTimeText = viewModel.getEndTimeText();
                        // read viewModel.beginTimeText
                        beginTimeText = viewModel.getBeginTimeText();
                    }
                    updateLiveDataRegistration(1, endTimeText);
                    updateLiveDataRegistration(2, beginTimeText);

                    if (endTimeText != null) {
                        // read viewModel.endTimeText.getValue ()
                        endTimeTextGetValue = endTimeText.getValue();
                    }
                    if (beginTimeText != null) {
                        // read viewModel.beginTimeText.getValue ()
                        beginTimeTextGetValue = beginTimeText.getValue();
                    }
                    // String.format writes a null argument as the text null, so a begin time of
                    // 08:00 with no end time yields 08:00 / null.
                    timeRangeText = java.lang.String.format("%s / %s", beginTimeTextGetValue, endTimeTextGetValue);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.materialSummary
                        materialSummary = viewModel.getMaterialSummary();
                    }
                    updateLiveDataRegistration(3, materialSummary);

                    if (materialSummary != null) {
                        // read viewModel.materialSummary.getValue ()
                        materialSummaryGetValue = materialSummary.getValue();
                    }
                }
                // safeUnbox turns a null selectedType into 0, so with no value neither button is
                // selected. A value of 2 selects only secondButton.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedType
                        selectedType = viewModel.getSelectedType();
                    }
                    updateLiveDataRegistration(4, selectedType);

                    if (selectedType != null) {
                        // read viewModel.selectedType.getValue ()
                        selectedTypeGetValue = selectedType.getValue();
                    }

                    // read selectedType.getValue == 1
                    selectedTypeInt1 = ((ViewDataBinding.safeUnbox(selectedTypeGetValue)) == (1));
                    // read selectedType.getValue == 2
                    selectedTypeInt2 = ((ViewDataBinding.safeUnbox(selectedTypeGetValue)) == (2));
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categorySummary
                        categorySummary = viewModel.getCategorySummary();
                    }
                    updateLiveDataRegistration(5, categorySummary);

                    if (categorySummary != null) {
                        // read viewModel.categorySummary.getValue ()
                        categorySummaryGetValue = categorySummary.getValue();
                    }
                }
            }
        // Only a full invalidation attaches the click listeners. The listener objects are built
        // once in the constructor and reused.
        if ((dirtyFlags & 0x80L) != 0) {

            this.firstButton.setOnClickListener(mFirstButtonCallback);
            this.secondButton.setOnClickListener(mSecondButtonCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.firstButton.setSelected(selectedTypeInt1);
            this.secondButton.setSelected(selectedTypeInt2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Targets: categorySummary fills stateTextView, departmentSummary fills nameTextView,
            // materialSummary fills amountTextView, and the time range fills ratioTextView.
            TextViewBindingAdapter.setText(this.stateTextView, categorySummaryGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, departmentSummaryGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.amountTextView, materialSummaryGetValue);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            TextViewBindingAdapter.setText(this.ratioTextView, timeRangeText);
        }
    }
    /**
     * Receives clicks forwarded from the two ItemClickListener instances. sourceId 1 comes from
     * firstButton and 2 from secondButton; any other id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MaterialOperationStatisticsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {

                // A click while no view model is bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting selectedType reaches onSelectedTypeChanged through slot 4. The
                    // following pass then selects secondButton and deselects firstButton.
                    viewModel.getSelectedType().setValue(((int) (2)));
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The value 1 selects firstButton on the next pass.
                    viewModel.getSelectedType().setValue(((int) (1)));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.departmentSummary
        flag 1 (0x2L): viewModel.endTimeText
        flag 2 (0x4L): viewModel.beginTimeText
        flag 3 (0x8L): viewModel.materialSummary
        flag 4 (0x10L): viewModel.selectedType
        flag 5 (0x20L): viewModel.categorySummary
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
