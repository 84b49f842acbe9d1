/*
 * Connects a cash pay record dialog's view model to its views and turns clicks on two text views
 * into tab switches. It observes three LiveData values: the selected tab, the type adapter's
 * selected check box and the total amount. Each change, or a new view model, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then recomputes only the outputs whose mask
 * matches: tab colors and selection, the list adapter, the formatted amount and the confirm
 * button's enabled state. Clicks reach onItemClick through two ItemClickListener instances and
 * call switchTypeTab, and the resulting selectedTab change returns through the same dirty-bit
 * path.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

public class DialogAddCashPayRecordBindingImpl extends DialogAddCashPayRecordBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Views found by id rather than by binding tag, with their slots; the remaining slots 0 to 6
     * come from tags, 11 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();

    static {
        sViewIdMap.put(R.id.amountInput, 7);
        sViewIdMap.put(R.id.keypad, 8);
        sViewIdMap.put(R.id.leftButton, 9);
        sViewIdMap.put(R.id.imageView, 10);
    }

    /**
     * Built in the constructor with source ids 2 and 1, which onItemClick maps to tab 1 and tab 0.
     */
    @Nullable
    public final View.OnClickListener positiveClickListener;
    @Nullable
    public final View.OnClickListener negativeClickListener;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Bits: 0x1 selectedTab, 0x2 selected check box, 0x4 totalAmount, 0x8 viewModel and 0x10 full
     * invalidation. Bits 0x20 to 0x400 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;

    public DialogAddCashPayRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The layout has no included layouts, so null is passed where an include table would go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }

    private DialogAddCashPayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 local fields match the three LiveData registrations. Slot 9, found through
        // R.id.leftButton, fills the cancelButton parameter, and slot 10, found through
        // R.id.imageView, fills clearButton.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.typeList.setTag(null);
        this.amountText.setTag(null);
        this.cashTypeText.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass attaches them
        // under the 0x10 bit.
        positiveClickListener = new ItemClickListener(this, 2);
        negativeClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested by executeBindings, so a full invalidation recomputes
            // every output. It is also the only bit that attaches the click listeners and sets the
            // currency hint.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 97 is the id also sent to notifyPropertyChanged for viewModel. Other ids return false,
        // and a value of another type for 97 fails the cast.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel ViewModel) {
        // Setting 0x8 reruns every model-dependent branch, which re-reads the adapter and moves
        // the LiveData registrations onto the new model's fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is selectedTab, 1 is the adapter's selectedCheckBox and 2 is totalAmount,
        // as registered in executeBindings; each handler marks the bit for its field.
        switch (localFieldId) {
            case 0:
                return onTypeChanged(fieldId);
            case 1:
                return onSelectionChanged(fieldId);
            case 2:
                return onAmountChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bit and returns true; the other two handlers follow the same rule.
     */
    public final boolean onTypeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
        int titleTextColor = 0;
        boolean androidLivedataValueInt1 = false;
        androidx.lifecycle.MutableLiveData<android.widget.CheckBox> viewModelAddTypeAdapterSelectedCheckBox = null;
        java.lang.String formattedAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalAmount = null;
        android.widget.CheckBox viewModelAddTypeAdapterSelectedCheckBoxLivedataValue = null;
        boolean androidLivedataValueInt0 = false;
        com.dramelio.recopos.mvvm.view.adapter.AddCashReportTypeAdapter viewModelAddTypeAdapter = null;
        int cashTypeTextColor = 0;
        boolean amountNotZero = false;
        boolean hasSelectedType = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a tab change, a new model or full invalidation. updateLiveDataRegistration
            // points local field 0's observer at the current LiveData, and with a null model it
            // passes null, which drops the earlier observation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    updateLiveDataRegistration(0, viewModelSelectedTab);


                    // read viewModel.selectedTab.getValue()
                    java.lang.Integer viewModelSelectedTabJavaLangObjectNull = null;
                    if (viewModelSelectedTab != null) {
                        viewModelSelectedTabJavaLangObjectNull = viewModelSelectedTab.getValue();
                    }
                    // read viewModel.selectedTab.getValue() == 0
                    androidLivedataValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabJavaLangObjectNull)) == (0);
                    // read viewModel.selectedTab.getValue() == 1
                    androidLivedataValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabJavaLangObjectNull)) == (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidLivedataValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidLivedataValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // safeUnbox turns a null tab into 0, so null highlights cashTypeText. Example:
                    // tab 0 makes cashTypeText white and titleText gray, tab 1 does the reverse,
                    // and tab 2 leaves both gray.
                    if(androidLivedataValueInt0) {
                        cashTypeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(cashTypeText, R.color.white);
                    } else {
                        cashTypeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(cashTypeText, R.color.text_gray);
                    }
                    if(androidLivedataValueInt1) {
                        titleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.white);
                    } else {
                        titleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.text_gray);
                    }
            }
            // The adapter reference itself is not observed, so it is re-read only for a new model
            // or full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addTypeAdapter
                        viewModelAddTypeAdapter = viewModel.addTypeAdapter;
                    }
            }
            // This mask includes the check-box bit 0x2 because the confirm rule needs the amount
            // result, so a selection change re-reads totalAmount too.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateLiveDataRegistration(2, viewModelTotalAmount);


                    // read viewModel.totalAmount.getValue()
                    java.lang.String viewModelTotalAmountJavaLangObjectNull = null;
                    if (viewModelTotalAmount != null) {
                        viewModelTotalAmountJavaLangObjectNull = viewModelTotalAmount.getValue();
                    }


                    // read !"0".equals(viewModel.totalAmount.getValue())
                    amountNotZero = !(viewModelTotalAmountJavaLangObjectNull != null ? viewModelTotalAmountJavaLangObjectNull.equals("0") : false);
                // Only the exact string "0" counts as zero: "0" gives false, while null, "12" or
                // "0.00" give true. Bit 0x400 records a true result in the local flags and decides
                // whether the check box is read below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(amountNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Formatting is skipped on passes caused only by the check-box bit.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        formattedAmount = PosHelper.formatStringAmount(viewModelTotalAmountJavaLangObjectNull);
                    }
            }



                // When the amount is "0" this block is skipped: the selected check box is not
                // read, hasSelectedType stays false, and registration 1 is left as it was.
                if ((dirtyFlags & 0x400L) != 0) {


                        // The adapter is read again because the 0x18 branch above does not run on
                        // amount or check-box changes alone.
                        if (viewModel != null) {
                            // read viewModel.addTypeAdapter
                            viewModelAddTypeAdapter = viewModel.addTypeAdapter;
                        }

                        if (viewModelAddTypeAdapter != null) {
                            // read viewModel.addTypeAdapter.selectedCheckBox
                            viewModelAddTypeAdapterSelectedCheckBox = viewModelAddTypeAdapter.selectedCheckBox;
                        }
                        updateLiveDataRegistration(1, viewModelAddTypeAdapterSelectedCheckBox);


                        // hasSelectedType becomes true only when the LiveData holds a non-null
                        // CheckBox.
                        if (viewModelAddTypeAdapterSelectedCheckBox != null) {
                            // read viewModel.addTypeAdapter.selectedCheckBox.getValue()
                            viewModelAddTypeAdapterSelectedCheckBoxLivedataValue = viewModelAddTypeAdapterSelectedCheckBox.getValue();
                        }

                        // read null != (viewModel.addTypeAdapter.selectedCheckBox.getValue())
                        hasSelectedType = null != viewModelAddTypeAdapterSelectedCheckBoxLivedataValue;
                }
        }
        // the confirm button needs a non-zero amount and a selected type
        boolean confirmEnabled = ((dirtyFlags & 0x1eL) != 0) ? (amountNotZero ? hasSelectedType : false) : false;
        // Example: an amount of "25" with a check box selected enables confirm, while "0" disables
        // it whatever is selected.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // These calls run only on a full invalidation; hintText is passed to
        // PosHelper.setCurrencyText with a null second argument.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(this.positiveClickListener);
            PosHelper.setCurrencyText(this.hintText, null);
            this.cashTypeText.setOnClickListener(this.negativeClickListener);
        }
        // Colors and selected state are written together, so each text view's color and selected
        // state come from the same tab value.
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            this.titleText.setSelected(androidLivedataValueInt1);
            this.cashTypeText.setTextColor(cashTypeTextColor);
            this.cashTypeText.setSelected(androidLivedataValueInt0);
        }
        // A null model leaves the adapter null, which clears the list's adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            this.typeList.setAdapter(viewModelAddTypeAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Written through the library's TextView adapter, which skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, formattedAmount);
        }
    }

    /**
     * sourceId is the id given to the ItemClickListener: 1 comes from cashTypeText and selects tab
     * 0, and 2 comes from titleText and selects tab 1. With a null model or any other id, the
     * click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel viewModel = this.viewModel;
        // viewModel == null
        boolean viewModelJavaLangObjectNull1 = false;
        viewModelJavaLangObjectNull1 = (viewModel) == (null);
        viewModelJavaLangObjectNull = !(viewModelJavaLangObjectNull1);



        switch(sourceId) {
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    if (viewModel != null) {
                        viewModel.switchTypeTab(/* tab= */ 0);
                    }
                }
                break;
            }
            case 2: {
                if(viewModelJavaLangObjectNull) {
                    if (viewModel != null) {
                        viewModel.switchTypeTab(/* tab= */ 1);
                    }
                }
                break;
            }
        }
    }
}
