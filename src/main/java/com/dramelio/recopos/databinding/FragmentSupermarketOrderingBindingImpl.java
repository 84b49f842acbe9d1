/*
 * Keeps an ordering layout in step with a SupermarketOrderingViewModel and an included
 * ordering-plan layout. It binds a search keyword both ways to titleText, a search flag that shows
 * or hides iconImage, the cart count, the total price, and a refund flag that chooses hintText's
 * string. The six sources are observed as local fields 0 to 5. A change calls onFieldChange, which
 * sets that field's bit in mDirtyFlags, and a rebind follows. executeBindings reads only the
 * sources whose mask matches, re-registers them, writes the affected views and finally runs the
 * nested binding. setViewModel and invalidateAll set bits 6 and 7, which match every mask.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class FragmentSupermarketOrderingBindingImpl extends FragmentSupermarketOrderingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(7
            , new String[] {"layout_ordering_plan"}
            , new int[] {8}
            , new int[] {R.layout.layout_ordering_plan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardOne, 9);
        sViewsWithIds.put(R.id.infoLayout, 10);
        sViewsWithIds.put(R.id.orderList, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.hintContainer, 13);
        sViewsWithIds.put(R.id.cardTwo, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.pageIndicator, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Slot 4; shows viewModel.cartCount.
     */
    @NonNull
    public final android.widget.TextView summaryText;
    /**
     * Slot 5; shows viewModel.totalPriceText. This is a different view from the TextView passed as
     * the base's detailText argument (slot 12).
     */
    @NonNull
    public final android.widget.TextView detailText;

    public FragmentSupermarketOrderingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sIncludes is passed, slot 8 receives the included layout's binding object rather
        // than a view, matching the cast to LayoutOrderingPlanBinding below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSupermarketOrderingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching ids 0 to 5 in onFieldChange. Arguments follow the
        // base constructor's order, so slots are mixed. For example, titleText is slot 1,
        // iconImage slot 2, recyclerView slot 3, hintText slot 6, contentLayout slot 7 and
        // orderingPlan slot 8.
        super(
                bindingComponent
                , root
                , 6
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (LayoutOrderingPlanBinding) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.melvitix.tool.widget.ScalableLayout) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        // Registers orderingPlan as a child of this binding, after the base has stored it.
        setContainedBinding(this.orderingPlan);
         this.rootLayout = (android.widget.FrameLayout) bindings[0];
         this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[4];
        this.summaryText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with bit 7 alone. This schedules a full first
        // bind, including the text watcher and item animator setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is the full-invalidate flag. It matches every mask in executeBindings and
                // is the only bit that runs the text watcher and item animator block. Any pending
                // bits are replaced, but bit 7 alone already makes every source be read again.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so it is fully dirty when executeBindingsOn
        // runs it.
        orderingPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here as well.
        if (orderingPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the id handled through setViewModel; any other id is rejected with false.
        if (96 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask, so a new model, or null, makes all five view model LiveData
            // fields be read and re-registered. Example: 0x40 & 0xc4 = 0x40, which is non-zero, so
            // totalPriceText is read again.
            mDirtyFlags |= 0x40L;
        }
        // Announces that property 96 changed to anyone observing this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes its data with the same lifecycle as
        // this one.
        orderingPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the source that changed: 0 searchKeyWord, 1 orderingPlan, 2
        // totalPriceText, 3 hasSearchKeyword, 4 cartCount, 5 canRefund. A true result makes the
        // base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword(fieldId);
            case 1 :
                return onChangeOrderingPlan(fieldId);
            case 2 :
                return onChangeViewModelTotalPriceText(fieldId);
            case 3 :
                return onChangeViewModelHasSearchKeyword(fieldId);
            case 4 :
                return onChangeViewModelCartCount(fieldId);
            case 5 :
                return onChangeViewModelCanRefund(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSearchKeyword(int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, sets the bit. Any other
        // fieldId returns false and schedules nothing. The same rule holds in the five handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderingPlan(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is left out of 0xfd in executeBindings. A change here therefore only
                    // reaches executeBindingsOn(orderingPlan) at the end and rereads nothing from
                    // the view model.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 feeds mask 0xc4: totalPriceText is reread and detailText updated.
     */
    public final boolean onChangeViewModelTotalPriceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 3 feeds mask 0xc8: hasSearchKeyword is reread and iconImage's visibility updated.
     */
    public final boolean onChangeViewModelHasSearchKeyword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 feeds mask 0xd0: cartCount is reread and summaryText updated.
     */
    public final boolean onChangeViewModelCartCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 5 feeds mask 0xe0: canRefund is reread and hintText's string chosen again.
     */
    public final boolean onChangeViewModelCanRefund(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes raised while this pass runs set fresh
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalPriceText = null;
        java.lang.String viewModelCartCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSearchKeyword = null;
        java.lang.Boolean viewModelHasSearchKeywordGetValue = null;
        boolean viewModelHasSearchKeywordAndroidDataBindingSafeUnbox = false;
        java.lang.String viewModelTotalPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCartCount1 = null;
        java.lang.Boolean viewModelCanRefundGetValue = null;
        java.lang.String viewModelCanRefundHintText = null;
        // The model is read once into a local. When it is null, every LiveData local stays null:
        // texts are set to null, iconImage becomes GONE, and hintText gets the wait_push string,
        // because safeUnbox(null) is false.
        com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanRefund = null;
        int viewModelHasSearchKeywordViewVISIBLEViewGONE = 0;
        boolean viewModelCanRefundAndroidDataBindingSafeUnbox = false;

        // 0xfd is bits 0 to 7 except bit 1. Each inner mask is one source's bit plus 0xc0, meaning
        // the model was replaced or a full invalidate happened. Example: only bit 0 set gives 0x01
        // & 0xc4 = 0, so only the keyword block runs.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyWord
                        viewModelSearchKeyword = viewModel.searchKeyWord;
                    }
                    // Binds observer id 0 to the current LiveData, replacing any earlier
                    // registration. Passing null when the model is null drops the observation.
                    updateLiveDataRegistration(0, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyWord.getValue()
                        viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPriceText
                        viewModelTotalPriceText = viewModel.totalPriceText;
                    }
                    updateLiveDataRegistration(2, viewModelTotalPriceText);


                    if (viewModelTotalPriceText != null) {
                        // read viewModel.totalPriceText.getValue()
                        viewModelTotalPriceTextGetValue = viewModelTotalPriceText.getValue();
                    }
            }
            // A null LiveData or a null value unboxes to false, so iconImage stays GONE until
            // hasSearchKeyword holds true.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSearchKeyword
                        viewModelHasSearchKeyword = viewModel.hasSearchKeyword;
                    }
                    updateLiveDataRegistration(3, viewModelHasSearchKeyword);


                    if (viewModelHasSearchKeyword != null) {
                        // read viewModel.hasSearchKeyword.getValue()
                        viewModelHasSearchKeywordGetValue = viewModelHasSearchKeyword.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSearchKeyword.getValue())
                    viewModelHasSearchKeywordAndroidDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSearchKeywordGetValue);
                // Records the chosen branch in bits 8 (false) and 9 (true) of the local copy only;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelHasSearchKeywordAndroidDataBindingSafeUnbox) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSearchKeyword.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasSearchKeywordViewVISIBLEViewGONE = ((viewModelHasSearchKeywordAndroidDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartCount
                        viewModelCartCount1 = viewModel.cartCount;
                    }
                    // Naming note: viewModelCartCount1 is the LiveData, and viewModelCartCount is
                    // its String value.
                    updateLiveDataRegistration(4, viewModelCartCount1);


                    if (viewModelCartCount1 != null) {
                        // read viewModel.cartCount.getValue()
                        viewModelCartCount = viewModelCartCount1.getValue();
                    }
            }
            // A true canRefund selects activity_main_order_wait_pull; false or null selects
            // activity_main_order_wait_push. The strings are read from hintText's resources on
            // each pass that matches 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRefund
                        viewModelCanRefund = viewModel.canRefund;
                    }
                    updateLiveDataRegistration(5, viewModelCanRefund);


                    if (viewModelCanRefund != null) {
                        // read viewModel.canRefund.getValue()
                        viewModelCanRefundGetValue = viewModelCanRefund.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRefund.getValue())
                    viewModelCanRefundAndroidDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRefundGetValue);
                // Bits 10 (false) and 11 (true) mirror the chosen branch in the local copy.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelCanRefundAndroidDataBindingSafeUnbox) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }


                    // pick one of two string resources depending on viewModel.canRefund
                    viewModelCanRefundHintText = ((viewModelCanRefundAndroidDataBindingSafeUnbox) ? (hintText.getResources().getString(R.string.activity_main_order_wait_pull)) : (hintText.getResources().getString(R.string.activity_main_order_wait_push)));
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. This stops
        // the two-way loop with titleTextandroidTextAttrChanged from repeating.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSearchKeywordGetValue);
        }
        // Runs only on a full invalidate. It attaches the listener that pushes edits back to the
        // model, and sets a null item animator so the RecyclerView does not animate item changes.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleTextandroidTextAttrChanged);
            androidx.recyclerview.widget.RecyclerView.ItemAnimator recyclerViewAndroidxRecyclerViewWidgetRecyclerViewItemAnimator = null;


            this.recyclerView.setItemAnimator(recyclerViewAndroidxRecyclerViewWidgetRecyclerViewItemAnimator);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.iconImage.setVisibility(viewModelHasSearchKeywordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelCartCount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelTotalPriceTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelCanRefundHintText);
        }
        // The nested binding is executed last, after this binding's own views, whether or not any
        // bit here was set.
        executeBindingsOn(orderingPlan);
    }
    /**
     * Reads titleText and writes it to viewModel.searchKeyWord with setValue, which needs the main
     * thread, where text watcher callbacks run. The write marks field 0 dirty, and the next pass
     * writes the same text back, which setText ignores. With no model or a null searchKeyWord, the
     * edit goes nowhere.
     */
    public androidx.databinding.InverseBindingListener titleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // 当EditText内容变化时更新searchKeyword的值
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSupermarketOrderingBindingImpl.this.titleText);
            com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel viewModel = FragmentSupermarketOrderingBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = viewModel.searchKeyWord;
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeyword.setValue(text);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyWord
        flag 1 (0x2L): orderingPlan
        flag 2 (0x4L): viewModel.totalPriceText
        flag 3 (0x8L): viewModel.hasSearchKeyword
        flag 4 (0x10L): viewModel.cartCount
        flag 5 (0x20L): viewModel.canRefund
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasSearchKeyword is false
        flag 9 (0x200L): viewModel.hasSearchKeyword is true
        flag 10 (0x400L): viewModel.canRefund is false
        flag 11 (0x800L): viewModel.canRefund is true
    flag mapping end*/
}
