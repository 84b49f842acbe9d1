/*
 * Keeps the addition-step form views and a GuideApplyAdditionViewModel in sync through Android
 * data binding. Setters and observed LiveData or submitAdditionInfo property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the view-model values the bits call for, and pushes them into the edit texts, spinners,
 * labelText and the included step header. Text watchers installed on the full-rebind pass write
 * edits back into submitAdditionInfo, and a click on viewShopAddressText opens a popup list of
 * addition types. invalidateAll must run before the first pass, because bit 0x10000 is what
 * installs the watchers and the click listener.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel;

import app.bean.util.PosHelper;
import app.binding.service.ItemClickListener;
import app.mvvm.tasks.GuideApplyPopupDismissListener;
import app.mvvm.tasks.GuideApplyTypeItemClickListener;
import app.mvvm.tasks.StringListAdapter;

import java.util.List;

/**
 * Holds the view references and dirty bits for the addition form, and receives the address-text
 * click through ItemClickCallback.
 */
public class FragmentGuideApplyAdditionBindingImpl extends FragmentGuideApplyAdditionBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are eleven view slots: index 0 is the root LinearLayout, and its child at index 10
        // is filled by inflating the step group layout as an included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_guide_apply_head_step_group"},
            new int[] {10},
            new int[] {com.dramelio.recopos.R.layout.view_guide_apply_head_step_group});
    }
    // views
    @Nullable
    public final ViewGuideApplyHeadStepGroupBinding submitDetailStep;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText shopNameEdit;
    @NonNull
    public final TextView viewShopAddressText;
    @NonNull
    public final EditText userEmailEdit;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener addressListener = new InverseBindingListener() {
        // Runs on each text change of addressEdit once the full rebind installs its watcher, and
        // copies the text into submitAdditionInfo. With no view model or no submitAdditionInfo,
        // the edit is dropped and only the view keeps the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.submitInfo.address
            //         is viewModel.submitInfo.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            ApplySubmitAdditionInfo viewModelSubmitInfo = null;
            boolean viewModelJavaLangObjectNull = false;
            GuideApplyAdditionViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubmitInfo = viewModel.submitAdditionInfo;
                if (viewModelSubmitInfo != null) {
                    viewModelSubmitInfo.setAddress(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener shopAmountListener = new InverseBindingListener() {
        // Uses the same path as addressListener, from edShopCount into shopAmount.
        @Override
        public void onChange() {
            // Inverse of viewModel.submitInfo.shopAmount
            //         is viewModel.submitInfo.setShopAmount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edShopCount);
            ApplySubmitAdditionInfo viewModelSubmitInfo = null;
            boolean viewModelJavaLangObjectNull = false;
            GuideApplyAdditionViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubmitInfo = viewModel.submitAdditionInfo;
                if (viewModelSubmitInfo != null) {
                    viewModelSubmitInfo.setShopAmount(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener shopNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitInfo.shopName
            //         is viewModel.submitInfo.setShopName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shopNameEdit);
            ApplySubmitAdditionInfo viewModelSubmitInfo = null;
            boolean viewModelJavaLangObjectNull = false;
            GuideApplyAdditionViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubmitInfo = viewModel.submitAdditionInfo;
                if (viewModelSubmitInfo != null) {
                    viewModelSubmitInfo.setShopName(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitInfo.userEmail
            //         is viewModel.submitInfo.setUserEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userEmailEdit);
            ApplySubmitAdditionInfo viewModelSubmitInfo = null;
            boolean viewModelJavaLangObjectNull = false;
            GuideApplyAdditionViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubmitInfo = viewModel.submitAdditionInfo;
                if (viewModelSubmitInfo != null) {
                    viewModelSubmitInfo.setUserEmail(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns the 11-slot view array, using sIncludes so that slot 10
     * holds the inflated step group binding.
     */
    public FragmentGuideApplyAdditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }
    private FragmentGuideApplyAdditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, matching cases 0 to 7 of onFieldChange and the
        // registration ids used in executeBindings.
        super(bindingComponent, root, 8
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[9]
            , (Spinner) bindings[6]
            , (Spinner) bindings[7]
            , (Spinner) bindings[5]
            );
        // setTag(null) clears the binding tags that mapBindings used to find each view, which
        // frees the view tags for other use.
        this.addressEdit.setTag(null);
        this.edShopCount.setTag(null);
        this.labelText.setTag(null);
        this.submitDetailStep = (ViewGuideApplyHeadStepGroupBinding) bindings[10];
        // Registers the step group as a contained binding of this one; setLifecycleOwner and
        // hasPendingBindings also forward to it.
        setContainedBinding(this.submitDetailStep);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopNameEdit = (EditText) bindings[1];
        this.shopNameEdit.setTag(null);
        this.viewShopAddressText = (TextView) bindings[2];
        this.viewShopAddressText.setTag(null);
        this.userEmailEdit = (EditText) bindings[8];
        this.userEmailEdit.setTag(null);
        this.citySpinner.setTag(null);
        this.districtSpinner.setTag(null);
        this.provinceSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Field initializers ran with mDirtyFlags = -1, and this call replaces it with the single
        // full-rebind bit 0x10000 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x10000 is in every read and
                // apply mask in executeBindings, so any bits it drops are covered anyway.
                mDirtyFlags = 0x10000L;
        }
        // The included step group is invalidated as well, so its state is rebuilt in the same pass
        // through executeBindingsOn.
        submitDetailStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the step group counts as pending work for this binding.
        if (submitDetailStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 97 is the viewModel variable and 34 is additionFlag, the same ids that their setters
        // pass to notifyPropertyChanged. Any other id changes nothing and returns false.
        if (97 == variableId) {
            setViewModel((GuideApplyAdditionViewModel) variable);
        }
        else if (34 == variableId) {
            // The Boolean is auto-unboxed into setAdditionFlag's boolean parameter, so a null
            // value throws NullPointerException.
            setAdditionFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideApplyAdditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 marks the view model itself and is in every read mask, so every view-model
            // value is read again and its observables are registered again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setAdditionFlag(boolean AdditionFlag) {
        this.mAdditionFlag = AdditionFlag;
        synchronized(this) {
            // 0x200 is the only bit outside the read mask 0x1fdff, so a change to additionFlag
            // alone skips all view-model reads and only calls setActive on the step group.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 icon, 1 districts, 2
        // provinceEnabled, 3 provinces, 4 addressText, 5 submitAdditionInfo, 6 cities, 7
        // cityEnabled. Returning true asks ViewDataBinding for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onDrawableChanged(fieldId);
                }
            case 1 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onFirstListChanged(fieldId);
                }
            case 2 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onFlagChanged(fieldId);
                }
            case 3 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onThirdListChanged(fieldId);
                }
            case 4 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onTextChanged(fieldId);
                }
            case 5 :
                {
                    ApplySubmitAdditionInfo info = (ApplySubmitAdditionInfo) object;
                    return onApplyInfoChanged(fieldId);
                }
            case 6 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onShopListChanged(fieldId);
                }
            case 7 :
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onEnabledFlagChanged(fieldId);
                }
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, meaning the whole value. Each LiveData handler sets
     * only its own bit, from 0x1 here up to 0x80 for cityEnabled, and any other fieldId is
     * ignored.
     */
    public final boolean onDrawableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x2 drives only the districtSpinner entries.
     */
    public final boolean onFirstListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x4 feeds provinceDisabled, which is applied as userEmailEdit's selected state.
     */
    public final boolean onFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x8 drives only the provinceSpinner entries.
     */
    public final boolean onThirdListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x10 drives only viewShopAddressText's text.
     */
    public final boolean onTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. A single property sets its own bit plus 0x4000, so
     * labelText's enabled state is rechecked after every edit. For example, fieldId 73 gives 0x4000
     * | 0x400, the shopName bit. fieldIds 94 and 8 only recheck validity.
     */
    public final boolean onApplyInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 alone matches every mask derived from submitInfo, so a whole-object
                    // change refreshes all four texts and labelText's enabled state.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4400L;
                    return true;
            }
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    // 0x800 controls edShopCount's text.
                    mDirtyFlags |= 0x4800L;
                    return true;
            }
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // 0x1000 controls addressEdit's text.
                    mDirtyFlags |= 0x5000L;
                    return true;
            }
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    // 0x2000 controls userEmailEdit's text.
                    mDirtyFlags |= 0x6000L;
                    return true;
            }
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x40 drives only the citySpinner entries.
     */
    public final boolean onShopListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x80 feeds cityDisabled, which is applied as edShopCount's selected state.
     */
    public final boolean onEnabledFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the step group, so its LiveData is observed under the same owner
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        submitDetailStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuideApplyAdditionViewModel viewModel = mViewModel;
        boolean additionFlag = mAdditionFlag;
        Drawable viewModelIconGetValue;
        List viewModelDistrictsGetValue;
        String viewModelSubmitInfoGetUserEmail;
        List viewModelCitiesGetValue;
        AdapterViewBindingAdapter.OnItemSelected viewModelItemSelectedListener;
        String viewModelSubmitInfoGetShopName;
        String viewModelSubmitInfoGetAddress;
        String viewModelSubmitInfoGetShopAmount;
        String viewModelAddressTextGetValue;
        boolean provinceDisabled;
        boolean cityDisabled;
        boolean viewModelSubmitInfoValid;
        List viewModelProvincesGetValue;

        // 0x1fdff covers every bit except 0x200. When only additionFlag changed, the else branch
        // fills defaults that no apply step uses, because only the 0x10200 step checks that bit.
        if ((dirtyFlags & 0x1fdffL) != 0L) {
            if ((dirtyFlags & 0x10101L) != 0L) {
                // read viewModel.icon
                LiveData viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.icon;
                } else {
                    viewModelIcon = null;
                }
                // Registering under id 0 makes a later icon change call onDrawableChanged. Passing
                // null when there is no view model leaves nothing observed under that id.
                updateLiveDataRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGetValue = (Drawable) viewModelIcon.getValue();
                } else {
                    viewModelIconGetValue = null;
                }
            } else {
                viewModelIconGetValue = null;
            }
            if ((dirtyFlags & 0x10102L) != 0L) {
                // read viewModel.districts
                LiveData viewModelDistricts;
                if (viewModel != null) {
                    viewModelDistricts = viewModel.districts;
                } else {
                    viewModelDistricts = null;
                }
                updateLiveDataRegistration(1, viewModelDistricts);
                if (viewModelDistricts != null) {
                    viewModelDistrictsGetValue = (List) viewModelDistricts.getValue();
                } else {
                    viewModelDistrictsGetValue = null;
                }
            } else {
                viewModelDistrictsGetValue = null;
            }
            if ((dirtyFlags & 0x10104L) != 0L) {
                // read !viewModel.provinceEnabled.getValue()
                LiveData viewModelProvinceEnabled;
                if (viewModel != null) {
                    viewModelProvinceEnabled = viewModel.provinceEnabled;
                } else {
                    viewModelProvinceEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelProvinceEnabled);
                // safeUnbox turns null into false, so a missing view model, LiveData or value
                // makes provinceDisabled true. For example, a null viewModel gives !false, which
                // is true.
                provinceDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelProvinceEnabled != null
                        ? (Boolean) viewModelProvinceEnabled.getValue() : null)));
            } else {
                provinceDisabled = false;
            }
            if ((dirtyFlags & 0x10108L) != 0L) {
                // read viewModel.provinces
                LiveData viewModelProvinces;
                if (viewModel != null) {
                    viewModelProvinces = viewModel.provinces;
                } else {
                    viewModelProvinces = null;
                }
                updateLiveDataRegistration(3, viewModelProvinces);
                if (viewModelProvinces != null) {
                    viewModelProvincesGetValue = (List) viewModelProvinces.getValue();
                } else {
                    viewModelProvincesGetValue = null;
                }
            } else {
                viewModelProvincesGetValue = null;
            }
            if ((dirtyFlags & 0x10110L) != 0L) {
                // read viewModel.addressText
                LiveData viewModelAddressText;
                if (viewModel != null) {
                    viewModelAddressText = viewModel.addressText;
                } else {
                    viewModelAddressText = null;
                }
                updateLiveDataRegistration(4, viewModelAddressText);
                if (viewModelAddressText != null) {
                    viewModelAddressTextGetValue = (String) viewModelAddressText.getValue();
                } else {
                    viewModelAddressTextGetValue = null;
                }
            } else {
                viewModelAddressTextGetValue = null;
            }
            if ((dirtyFlags & 0x1fd20L) != 0L) {
                // read viewModel.submitInfo
                ApplySubmitAdditionInfo viewModelSubmitInfo;
                if (viewModel != null) {
                    viewModelSubmitInfo = viewModel.submitAdditionInfo;
                } else {
                    viewModelSubmitInfo = null;
                }
                // submitAdditionInfo is registered as an Observable rather than LiveData, so its
                // property changes come through onApplyInfoChanged with their own field ids.
                updateRegistration(5, viewModelSubmitInfo);
                // Each getter runs only when its own property bit, the object bit 0x20, the
                // view-model bit 0x100 or the full bit is set. Otherwise the value stays null, and
                // the matching setText below is skipped as well.
                viewModelSubmitInfoGetUserEmail = (dirtyFlags & 0x12120L) != 0L && viewModelSubmitInfo != null ? viewModelSubmitInfo.getUserEmail() : null;
                if ((dirtyFlags & 0x10520L) != 0L && viewModelSubmitInfo != null) {
                    viewModelSubmitInfoGetShopName = viewModelSubmitInfo.getShopName();
                } else {
                    viewModelSubmitInfoGetShopName = null;
                }
                if ((dirtyFlags & 0x11120L) != 0L && viewModelSubmitInfo != null) {
                    viewModelSubmitInfoGetAddress = viewModelSubmitInfo.getAddress();
                } else {
                    viewModelSubmitInfoGetAddress = null;
                }
                if ((dirtyFlags & 0x10920L) != 0L && viewModelSubmitInfo != null) {
                    viewModelSubmitInfoGetShopAmount = viewModelSubmitInfo.getShopAmount();
                } else {
                    viewModelSubmitInfoGetShopAmount = null;
                }
                if ((dirtyFlags & 0x14120L) != 0L && viewModelSubmitInfo != null) {
                    // With no submitInfo, validity is false, so labelText ends up disabled.
                    viewModelSubmitInfoValid = viewModelSubmitInfo.isValid();
                } else {
                    viewModelSubmitInfoValid = false;
                }
                if ((dirtyFlags & 0x18120L) != 0L && viewModelSubmitInfo != null) {
                    viewModelSubmitInfo.getBusinessType();
                }
            } else {
                viewModelSubmitInfoGetUserEmail = null;
                viewModelSubmitInfoGetShopName = null;
                viewModelSubmitInfoGetAddress = null;
                viewModelSubmitInfoGetShopAmount = null;
                viewModelSubmitInfoValid = false;
            }
            // itemSelectedListener is a plain field and is not observed, so it is read again only
            // when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x10100L) != 0L && viewModel != null) {
                // read viewModel.itemSelectedListener
                viewModelItemSelectedListener = viewModel.itemSelectedListener;
            } else {
                viewModelItemSelectedListener = null;
            }
            if ((dirtyFlags & 0x10140L) != 0L) {
                // read viewModel.cities
                LiveData viewModelCities;
                if (viewModel != null) {
                    viewModelCities = viewModel.cities;
                } else {
                    viewModelCities = null;
                }
                updateLiveDataRegistration(6, viewModelCities);
                if (viewModelCities != null) {
                    viewModelCitiesGetValue = (List) viewModelCities.getValue();
                } else {
                    viewModelCitiesGetValue = null;
                }
            } else {
                viewModelCitiesGetValue = null;
            }
            if ((dirtyFlags & 0x10180L) != 0L) {
                // read !viewModel.cityEnabled.getValue()
                LiveData viewModelCityEnabled;
                if (viewModel != null) {
                    viewModelCityEnabled = viewModel.cityEnabled;
                } else {
                    viewModelCityEnabled = null;
                }
                updateLiveDataRegistration(7, viewModelCityEnabled);
                // Follows the same null-to-true rule as provinceDisabled, but for cityEnabled
                // under local id 7.
                cityDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelCityEnabled != null
                        ? (Boolean) viewModelCityEnabled.getValue() : null)));
            } else {
                cityDisabled = false;
            }
        } else {
            viewModelSubmitInfoValid = false;
            viewModelIconGetValue = null;
            viewModelCitiesGetValue = null;
            viewModelProvincesGetValue = null;
            cityDisabled = false;
            provinceDisabled = false;
            viewModelAddressTextGetValue = null;
            viewModelItemSelectedListener = null;
            viewModelDistrictsGetValue = null;
            viewModelSubmitInfoGetUserEmail = null;
            viewModelSubmitInfoGetShopName = null;
            viewModelSubmitInfoGetAddress = null;
            viewModelSubmitInfoGetShopAmount = null;
        }
        // additionFlag does not come from the view model, so its bit is checked apart from the
        // read block.
        long additionFlagDirty = dirtyFlags & 0x10200L;
        if ((dirtyFlags & 0x11120L) != 0L) {
            TextViewBindingAdapter.setText(this.addressEdit, viewModelSubmitInfoGetAddress);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Watchers and the click listener are attached only on the full-rebind pass, and the
            // step group's step number is fixed at 2 there.
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.edShopCount, null, null, null, shopAmountListener);
            this.submitDetailStep.setStep(2);
            TextViewBindingAdapter.setTextWatcher(this.shopNameEdit, null, null, null, shopNameListener);
            this.viewShopAddressText.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.userEmailEdit, null, null, null, emailListener);
        }
        if ((dirtyFlags & 0x10180L) != 0L) {
            // The negated cityEnabled value sets edShopCount's selected state, not its enabled
            // state.
            this.edShopCount.setSelected(cityDisabled);
        }
        if ((dirtyFlags & 0x10920L) != 0L) {
            TextViewBindingAdapter.setText(this.edShopCount, viewModelSubmitInfoGetShopAmount);
        }
        if ((dirtyFlags & 0x14120L) != 0L) {
            // The button state is checked again only when a bit in 0x14120 is set: a property
            // edit, a whole-object change, a view-model swap or a full rebind.
            this.labelText.setEnabled(viewModelSubmitInfoValid);
        }
        if (additionFlagDirty != 0L) {
            this.submitDetailStep.setActive(additionFlag);
        }
        if ((dirtyFlags & 0x10520L) != 0L) {
            TextViewBindingAdapter.setText(this.shopNameEdit, viewModelSubmitInfoGetShopName);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.viewShopAddressText, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0x10110L) != 0L) {
            TextViewBindingAdapter.setText(this.viewShopAddressText, viewModelAddressTextGetValue);
        }
        if ((dirtyFlags & 0x12120L) != 0L) {
            TextViewBindingAdapter.setText(this.userEmailEdit, viewModelSubmitInfoGetUserEmail);
        }
        if ((dirtyFlags & 0x10104L) != 0L) {
            this.userEmailEdit.setSelected(provinceDisabled);
        }
        if ((dirtyFlags & 0x10140L) != 0L) {
            // PosHelper.setSpinnerEntries fills citySpinner from the cities list, which is null
            // when there is no view model or no value.
            PosHelper.setSpinnerEntries(this.citySpinner, viewModelCitiesGetValue);
        }
        if ((dirtyFlags & 0x10100L) != 0L) {
            // All three spinners get the same listener instance, so a selection in any of them
            // reaches one handler, with that spinner passed in as the parent AdapterView.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.citySpinner, viewModelItemSelectedListener, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.districtSpinner, viewModelItemSelectedListener, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.provinceSpinner, viewModelItemSelectedListener, null, null);
        }
        if ((dirtyFlags & 0x10102L) != 0L) {
            PosHelper.setSpinnerEntries(this.districtSpinner, viewModelDistrictsGetValue);
        }
        if ((dirtyFlags & 0x10108L) != 0L) {
            PosHelper.setSpinnerEntries(this.provinceSpinner, viewModelProvincesGetValue);
        }
        // Runs the step group's pending bindings, including the setStep and setActive calls made
        // above, in this same pass.
        ViewDataBinding.executeBindingsOn(this.submitDetailStep);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Clicks on viewShopAddressText land here, and with no view model the click does nothing.
        GuideApplyAdditionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Shows the option list as a popup anchored to the clicked view
            ListPopupWindow window = new ListPopupWindow(callbackArg_0.getContext());
            // A modal ListPopupWindow takes all touch and key input while it is shown.
            window.setModal(true);
            Context context = callbackArg_0.getContext();
            // additionTypes is handed to the adapter as is; an empty list shows an empty popup.
            List<String> options = viewModel.additionTypes;
            StringListAdapter adapter = new StringListAdapter(context, options);
            window.setAdapter(adapter);
            // Item clicks and dismissal are handled by listeners built around the view model. The
            // item listener also receives the adapter and the popup, and the dismiss listener
            // receives the anchor view.
            window.setOnItemClickListener(new GuideApplyTypeItemClickListener(viewModel, adapter, window));
            window.setAnchorView(callbackArg_0);
            // -1 as an ARGB color int has every bit set, which is opaque white.
            window.setBackgroundDrawable(new ColorDrawable(-1));
            window.setOnDismissListener(new GuideApplyPopupDismissListener(viewModel, callbackArg_0));
            // Setting icon before show changes the end drawable of viewShopAddressText through
            // local id 0 on the next binding pass.
            viewModel.icon.setValue(ContextCompat.getDrawable(callbackArg_0.getContext(), R.mipmap.icon_put_away));
            window.show();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
