/*
 * Binds a TakeAwayDynamicViewModel to its layout. Four LiveData values (selectedIndex, loading,
 * channelType and title) drive the status text and its visibility, the visibility of a secondary
 * layout and the hint text, and a formatted summary line. The image view gets mCallback1, whose
 * callback onItemClick calls loadOrders. Each LiveData has its own local field slot and dirty bit:
 * onFieldChange sets the bit, and executeBindings recomputes only the groups whose mask meets the
 * pending bits. The view-model bit 0x10 and the full-rebind bit 0x20 are in every mask.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

import java.util.List;

public class FragmentTakeAwayDynamicBindingImpl extends FragmentTakeAwayDynamicBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are looked up by id, in slots 6 to 8; slots 0 to 5 come from the root
        // and the tagged views.
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.statusLayout2, 7);
        sViewsWithIds.put(R.id.recyclerView4, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout secondaryLayout;
    /**
     * Click listener for imageView, built once in the constructor with this binding as its
     * ItemClickCallback.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentTakeAwayDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // receives the mapped views so they can be handed to the superclass constructor
    private FragmentTakeAwayDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots, one per observed LiveData in onFieldChange.
        // The arguments are positional: imageView takes slot 4, hintText slot 1, summaryText slot
        // 3 and statusText slot 5.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // secondaryLayout sits in slot 2 and is kept only in this class, since the superclass
        // constructor has no field for it.
        this.secondaryLayout = (android.widget.LinearLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that it exists when the first full rebind attaches it to
        // imageView; the 1 is the id handed to ItemClickListener along with this callback.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit; every mask in
                // executeBindings includes 0x20, so every group, including the click listener, is
                // applied again.
                mDirtyFlags = 0x20l;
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
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // selectedIndex, 1 is loading, 2 is channelType and 3 is title. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) object;
                return onChangeState(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeLoading(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChannelType = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) object;
                return onChangeCount(fieldId);
            case 3 :
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onChangeLabel(fieldId);
        }
        return false;
    }
    /**
     * The handlers track these values: onChangeState selectedIndex (0x1), onChangeLoading loading
     * (0x2), onChangeCount channelType (0x4) and onChangeLabel title (0x8). Each one sets its bit
     * only when fieldId is 0.
     */
    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any change that arrives during the view
            // updates for the next pass.
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex = 0;
        boolean viewModelSelectedIndexEqualsZero = false;
        boolean viewModelSelectedIndexNotEqualsTwo = false;
        java.lang.String viewModelSelectedIndexStatusText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChannelType = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChannelType = 0;
        boolean viewModelChannelTypeEqualsOne = false;
        boolean viewModelChannelTypeEqualsZero = false;
        java.lang.String viewModelChannelTypeSummaryText = null;
        java.lang.String stringFormatSummaryTextViewModelTitleGetValue = null;

        // 0x3f covers every observable bit. The groups below use 0x31 for selectedIndex, 0x32 for
        // loading and 0x3c for channelType and title together, each including 0x10 and 0x20, so a
        // new view model or a full rebind recomputes all of them.
        if ((dirtyFlags & 0x3fl) != 0) {


            if ((dirtyFlags & 0x31l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        ViewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    // Re-registers slot 0 on the current LiveData; null releases the earlier
                    // observer.
                    updateLiveDataRegistration(0, ViewModelSelectedIndex);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectedIndex != null ? ViewModelSelectedIndex.getValue() : null);
                // safeUnbox turns a missing view model or null value into 0, which counts as index
                // 0. Example: index 0 gives statusText the receive_all string and visibility flag
                // true; index 1 gives close_all and true; index 2 gives close_all and false.
                viewModelSelectedIndexEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (0);
                viewModelSelectedIndexNotEqualsTwo = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) != (2);
                if ((dirtyFlags & 0x31l) != 0) {
                    // Branch bits 0x200 (index 0) and 0x100 (any other index) go only into the
                    // local dirtyFlags, so mDirtyFlags is not touched.
                    if (viewModelSelectedIndexEqualsZero) {
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x100l;
                    }
                }


                viewModelSelectedIndexStatusText = ((viewModelSelectedIndexEqualsZero) ? (statusText.getResources().getString(R.string.take_away_dynamic_receive_all)) : (statusText.getResources().getString(R.string.take_away_dynamic_close_all)));
            }
            if ((dirtyFlags & 0x32l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, ViewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x3cl) != 0) {


                if (viewModel != null) {
                    // read viewModel.channelType
                    ViewModelChannelType = viewModel.getChannelType();
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                // Both slots are re-registered together because the summary line uses both values,
                // so a change to either one rebuilds the whole line.
                updateLiveDataRegistration(2, ViewModelChannelType);
                updateLiveDataRegistration(3, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = ViewModelTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.channelType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelChannelType = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelChannelType != null ? ViewModelChannelType.getValue() : null);
                viewModelChannelTypeEqualsOne = (androidxDatabindingViewDataBindingSafeUnboxViewModelChannelType) == (1);
                if ((dirtyFlags & 0x3cl) != 0) {
                    // 0x800 marks channel 1 and 0x400 any other channel; below, 0x400 gates the
                    // choice of label for channels other than 1.
                    if (viewModelChannelTypeEqualsOne) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }
            }
        }

            // Runs only when 0x400 was set above, meaning channelType was recomputed and is not 1.
            // Channel 0 selects order_number_last_four, and any other value, negative ones
            // included, selects fragment_report_source.
            if ((dirtyFlags & 0x400l) != 0) {

                viewModelChannelTypeEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelChannelType) == (0);
                if ((dirtyFlags & 0x400l) != 0) {
                    if (viewModelChannelTypeEqualsZero) {
                            dirtyFlags |= 0x80l;
                    }
                    else {
                            dirtyFlags |= 0x40l;
                    }
                }
                viewModelChannelTypeSummaryText = ((viewModelChannelTypeEqualsZero) ? (summaryText.getResources().getString(R.string.order_number_last_four)) : (summaryText.getResources().getString(R.string.fragment_report_source)));
        }
            if ((dirtyFlags & 0x3cl) != 0) {
                // Example: channelType 1 with title "1234" gives the phone_last_four string
                // followed by ": 1234"; channelType 0 uses order_number_last_four instead. A null
                // title is formatted by String.format as "null".
                stringFormatSummaryTextViewModelTitleGetValue = java.lang.String.format("%s: %s", ((viewModelChannelTypeEqualsOne) ? (summaryText.getResources().getString(R.string.phone_last_four)) : (viewModelChannelTypeSummaryText)), viewModelTitleGetValue);
            }
        // The listener is attached only on a full rebind, that is, after construction or
        // invalidateAll; a new view model does not reattach it, because onItemClick reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x20l) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
            // Example: loading true gives secondaryLayout true and hintText false; false, a null
            // value or no view model gives secondaryLayout false and hintText true.
            if ((dirtyFlags & 0x32l) != 0) {

                PosHelper.setVisibilityBinding(this.secondaryLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
                PosHelper.setVisibilityBinding(this.hintText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            }
            // Applies the visibility flag and the text computed together in the selectedIndex
            // group, so both always reflect the same index.
            if ((dirtyFlags & 0x31l) != 0) {

                PosHelper.setVisibilityBinding(this.statusText, viewModelSelectedIndexNotEqualsTwo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelSelectedIndexStatusText);
            }
            // A null view model or null LiveData still yields a formatted line, built from the
            // channel-0 label and "null".
            if ((dirtyFlags & 0x3cl) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, stringFormatSummaryTextViewModelTitleGetValue);
            }
    }
    /**
     * Both arguments are ignored, so every call behaves the same way and uses the view model
     * current at click time, not the one seen by the last executeBindings.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // loadOrders clears loading, then reloads every order list by status.
            viewModel.loadOrders();
        }
    }
    // dirty flags: 0x1 selectedIndex, 0x2 loading, 0x4 channelType, 0x8 title, 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffl;
}
