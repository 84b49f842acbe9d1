/*
 * Keeps the add-commodity form and the view model's commodity params in two-way sync. A 64-bit
 * dirty mask records what changed: setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange each set a bit and request a rebind. executeBindings later takes and
 * clears the mask under the lock, reads only the values whose bits are set, re-registers the
 * LiveData observers and pushes the values into the views. In the other direction, the text
 * watchers and the switch listener installed on each full invalidation write user edits back into
 * the same MutableLiveData fields, and the loading-state LiveData decides whether the inputs are
 * enabled.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;

import app.binding.SwitchBindings;

public class ActivityAddCommodityBindingImpl extends ActivityAddCommodityBinding  {

    /**
     * Slot 0 is the root, and these five ids take slots 9 to 13, matching the indexes cast in the
     * private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cardView_left, 10);
        sViewsWithIds.put(R.id.cardView_right, 11);
        sViewsWithIds.put(R.id.pager, 12);
        sViewsWithIds.put(R.id.indicator, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.params.barCode one way only; no listener writes the bar code back.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Gets the product-name label, parsed from a string resource as HTML on each full
     * invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Switch bound both ways to viewModel.params.type and enabled by the loading state.
     */
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.SimpleSwitch mboundView4;
    /**
     * Gets the retail-price label, parsed as HTML in the same way as mboundView2.
     */
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActivityAddCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root into an array of 14 slots, one for each index
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityAddCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, 0 to 5, that updateLiveDataRegistration and
        // onFieldChange share; each cast must match the class of the view in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator) bindings[13]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Each captured view's tag is reset to null, which leaves view tags free for other use.
        this.costPriceInput.setTag(null);
        this.nameInput.setTag(null);
        this.retailPriceInput.setTag(null);
        this.unitInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag ties this binding to its root view. invalidateAll then sets the full-bind bit
        // and requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-bind bit. Every mask tested in executeBindings includes it, so
                // the next pass reads every value, and it also installs the listeners and labels
                // that only 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // ignored and reported as unset by returning false.
        if (97 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask executeBindings tests, so a new view model, or null, rebinds
            // every view and moves each LiveData registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 type, 1 retailPrice, 2
        // loadingState, 3 name, 4 unit, 5 costPrice. Each handler sets bit 1 << slot; for example
        // slot 3 sets 0x8. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onTypeChanged(fieldId);
            case 1 :
                return onRetailPriceChanged(fieldId);
            case 2 :
                return onEnabledChanged(fieldId);
            case 3 :
                return onNameChanged(fieldId);
            case 4 :
                return onUnitChanged(fieldId);
            case 5 :
                return onCostPriceChanged(fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all field id marks the slot dirty. Returning true tells the caller a rebind is
     * wanted; any other field id leaves the flags alone and returns false.
     */
    public final boolean onTypeChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onTypeChanged, for bit 0x2.
     */
    public final boolean onRetailPriceChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4, which only the loading-state block and the enabled states depend on.
     */
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUnitChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCostPriceChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel viewModel = mViewModel;
        // Every local starts at null or false, so a value whose read chain meets a null view
        // model, params or LiveData reaches its view as null text or false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        com.dramelio.recopos.mvvm.model.bean.AddCommodityParam viewModelParams = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParamsType = null;
        java.lang.Boolean viewModelParamsTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelParamsTypeGetValue = false;
        java.lang.String viewModelParamsBarCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsRetailPrice = null;
        java.lang.String viewModelParamsRetailPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsName = null;
        java.lang.String viewModelParamsNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsUnit = null;
        java.lang.String viewModelParamsUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsCostPrice = null;
        java.lang.String viewModelParamsCostPriceGetValue = null;

        // 0xff covers all eight bits, so this block runs for any dirty state.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xfb is every bit except 0x4, so params are read for any change except one to the
            // loading state alone; dirtyFlags 0x4 skips straight to the loading-state block.
            if ((dirtyFlags & 0xfbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.params
                        viewModelParams = viewModel.getParams();
                    }


                    // 0xc1 is type's own bit 0x1 plus the view-model bit 0x40 and the full-bind
                    // bit 0x80. Each field below uses the same pattern: its own bit plus 0xc0.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelParams != null) {
                                // read viewModel.params.type
                                viewModelParamsType = viewModelParams.getType();
                            }
                        // The observer in slot 0 is moved to the current LiveData, or cleared when
                        // it is null, so a previous model's type LiveData no longer marks this
                        // binding dirty.
                        updateLiveDataRegistration(0, viewModelParamsType);


                        if (viewModelParamsType != null) {
                            // read viewModel.params.type.getValue()
                            viewModelParamsTypeGetValue = viewModelParamsType.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so an unset type leaves the
                        // switch unchecked.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelParamsTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParamsTypeGetValue);
                    }
                    // The bar code has no LiveData and is checked only against 0xc0, so only a new
                    // view model or a full invalidation refreshes its text.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (viewModelParams != null) {
                                // read viewModel.params.barCode
                                viewModelParamsBarCode = viewModelParams.getBarCode();
                            }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (viewModelParams != null) {
                                // read viewModel.params.retailPrice
                                viewModelParamsRetailPrice = viewModelParams.getRetailPrice();
                            }
                        updateLiveDataRegistration(1, viewModelParamsRetailPrice);


                        if (viewModelParamsRetailPrice != null) {
                            // read viewModel.params.retailPrice.getValue()
                            viewModelParamsRetailPriceGetValue = viewModelParamsRetailPrice.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelParams != null) {
                                // read viewModel.params.name
                                viewModelParamsName = viewModelParams.getName();
                            }
                        updateLiveDataRegistration(3, viewModelParamsName);


                        if (viewModelParamsName != null) {
                            // read viewModel.params.name.getValue()
                            viewModelParamsNameGetValue = viewModelParamsName.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (viewModelParams != null) {
                                // read viewModel.params.unit
                                viewModelParamsUnit = viewModelParams.getUnit();
                            }
                        updateLiveDataRegistration(4, viewModelParamsUnit);


                        if (viewModelParamsUnit != null) {
                            // read viewModel.params.unit.getValue()
                            viewModelParamsUnitGetValue = viewModelParamsUnit.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (viewModelParams != null) {
                                // read viewModel.params.costPrice
                                viewModelParamsCostPrice = viewModelParams.getCostPrice();
                            }
                        updateLiveDataRegistration(5, viewModelParamsCostPrice);


                        if (viewModelParamsCostPrice != null) {
                            // read viewModel.params.costPrice.getValue()
                            viewModelParamsCostPriceGetValue = viewModelParamsCostPrice.getValue();
                        }
                    }
            }
            // 0xc4 is loadingState's own bit 0x4 plus 0xc0. loadingState is read from the view
            // model directly, not from params.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                updateLiveDataRegistration(2, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
                // A null loading value unboxes to false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
            }
        }

        // The cost, name and unit inputs and the switch are enabled only when loadingState holds
        // true. They are disabled when it is false or null, or when there is no view model.
        if ((dirtyFlags & 0xc4L) != 0) {
            // the retail price input is not toggled here
            this.costPriceInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue);
            this.nameInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue);
            this.unitInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue);
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // rebind caused by costPriceListener's own setValue does not set the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPriceInput, viewModelParamsCostPriceGetValue);
        }
        // Runs only on full invalidation. The after-change watchers, the switch listener and the
        // two HTML labels do not depend on the view model, so partial rebinds skip them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.costPriceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.retailPriceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, retailPriceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unitInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(this.mboundView2.getResources().getString(R.string.add_commodity_product_name_label)));
            SwitchBindings.setCheckListener(this.mboundView4, typeListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, android.text.Html.fromHtml(this.mboundView6.getResources().getString(R.string.add_commodity_retail_price_label)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelParamsNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retailPriceInput, viewModelParamsRetailPriceGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitInput, viewModelParamsUnitGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelParamsBarCode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The checked state follows params.type after unboxing, and typeListener writes user
            // toggles back into the same LiveData.
            SwitchBindings.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelParamsTypeGetValue);
        }
    }

    /**
     * Runs after each text change in costPriceInput and copies the text into params.costPrice.
     * With no view model, or a null costPrice LiveData, the edit stays only in the view. The
     * setValue fires the slot-5 observer, which marks 0x20 and schedules a rebind that pushes the
     * same text back.
     */
    public androidx.databinding.InverseBindingListener costPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.params.costPrice.getValue()
            //        is viewModel.params.costPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(costPriceInput);
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel viewModel = mViewModel;
            // viewModel.params.costPrice
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsCostPrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelParamsCostPrice = viewModel.getParams().getCostPrice();
                if ((viewModelParamsCostPrice) != (null)) {

                    viewModelParamsCostPrice.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as costPriceListener, for nameInput into params.name in slot 3.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.params.name.getValue()
            //        is viewModel.params.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel.params.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsName = null;
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelParamsName = viewModel.getParams().getName();
                if ((viewModelParamsName) != (null)) {

                    viewModelParamsName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path, for retailPriceInput into params.retailPrice in slot 1.
     */
    public androidx.databinding.InverseBindingListener retailPriceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.params.retailPrice.getValue()
            //        is viewModel.params.retailPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(retailPriceInput);
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel viewModel = mViewModel;
            // viewModel.params.retailPrice
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsRetailPrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelParamsRetailPrice = viewModel.getParams().getRetailPrice();
                if ((viewModelParamsRetailPrice) != (null)) {

                    viewModelParamsRetailPrice.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Reads the switch state through SwitchBindings.getChecked and stores it as a boxed Boolean in
     * params.type, slot 0.
     */
    public androidx.databinding.InverseBindingListener typeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.params.type.getValue()
            //        is viewModel.params.type.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = SwitchBindings.getChecked(mboundView4);
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel viewModel = mViewModel;
            // viewModel.params.type
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParamsType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelParamsType = viewModel.getParams().getType();
                if ((viewModelParamsType) != (null)) {

                    viewModelParamsType.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the other text listeners, for unitInput into params.unit in slot 4.
     */
    public androidx.databinding.InverseBindingListener unitListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.params.unit.getValue()
            //        is viewModel.params.unit.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unitInput);
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel viewModel = mViewModel;
            // viewModel.params.unit
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParamsUnit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelParamsUnit = viewModel.getParams().getUnit();
                if ((viewModelParamsUnit) != (null)) {

                    viewModelParamsUnit.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.params.type
        flag 1 (0x2L): viewModel.params.retailPrice
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.params.name
        flag 4 (0x10L): viewModel.params.unit
        flag 5 (0x20L): viewModel.params.costPrice
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
