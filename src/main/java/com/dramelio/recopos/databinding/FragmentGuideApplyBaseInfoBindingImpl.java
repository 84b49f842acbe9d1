/*
 * Binds the base-info form to a GuideApplyViewModel. It copies the view model's LiveData values
 * and submitInfo fields into a dropdown text view, two edit fields and the inherited title view.
 * Edits in the two fields are written back into submitInfo, and a click on the dropdown opens a
 * country list popup. setViewModel and the field-change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and refreshes only the views
 * whose masks match. The popup is stored on the view model, so it is reused across clicks and
 * rebuilt after the dropdown view detaches.
 */
package com.dramelio.recopos.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;

import app.binding.service.ItemClickListener;
import app.mvvm.tasks.GuideApplyDismissListener;
import app.mvvm.tasks.GuideApplyItemClickListener;

/**
 * Implements ItemClickCallback so the ItemClickListener built in the constructor can hand dropdown
 * clicks back to onItemClick.
 */
public class FragmentGuideApplyBaseInfoBindingImpl extends FragmentGuideApplyBaseInfoBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Places the view with id divider1 at index 5 of the six-slot bindings array that
        // mapBindings fills; the private constructor passes that slot up to the superclass.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.divider1, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView dropdownView;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    /**
     * Created once in the constructor with source id 1 and attached to dropdownView only on a full
     * rebind; onItemClick does not look at the source id.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Called by the text watcher on nameEdit after each text change; it copies the current text
     * into submitInfo.userName, and if either the view model or submitInfo is null the edit is not
     * stored anywhere.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitInfo.userName
            //         is viewModel.submitInfo.setUserName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel viewModel = mViewModel;
            // viewModel.submitInfo
            com.dramelio.recopos.mvvm.model.bean.ApplySubmitInfo viewModelSubmitInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubmitInfo = viewModel.submitInfo;

                boolean viewModelSubmitInfoJavaLangObjectNull = false;
                viewModelSubmitInfoJavaLangObjectNull = (viewModelSubmitInfo) != (null);
                if (viewModelSubmitInfoJavaLangObjectNull) {




                    viewModelSubmitInfo.setUserName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as nameListener but for phoneEdit, writing into submitInfo.userPhone under the same two
     * null checks.
     */
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitInfo.userPhone
            //         is viewModel.submitInfo.setUserPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel viewModel = mViewModel;
            // viewModel.submitInfo
            com.dramelio.recopos.mvvm.model.bean.ApplySubmitInfo viewModelSubmitInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubmitInfo = viewModel.submitInfo;

                boolean viewModelSubmitInfoJavaLangObjectNull = false;
                viewModelSubmitInfoJavaLangObjectNull = (viewModelSubmitInfo) != (null);
                if (viewModelSubmitInfoJavaLangObjectNull) {




                    viewModelSubmitInfo.setUserPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentGuideApplyBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views (indices 0 to 5) from the inflated tree, using viewIdMap
        // for the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    /**
     * Slot layout: 0 root layout, 1 dropdown, 2 name field, 3 phone field, 4 the superclass title
     * view, 5 the divider1 view; the 5 passed to super is the count of observed fields, local ids
     * 0 to 4 in onFieldChange.
     */
    private FragmentGuideApplyBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.DatePicker) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views.
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dropdownView = (android.widget.TextView) bindings[1];
        this.dropdownView.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[3];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Sets only the full-rebind bit 0x200, replacing the all-ones initial value of
        // mDirtyFlags, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone forces a full refresh because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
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
        // 97 is the id used for the view model, the same one passed to notifyPropertyChanged in
        // setViewModel; any other id is reported as not set.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel ViewModel) {
        // The field is assigned before the dirty bit is raised, so the next executeBindings reads
        // the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every viewModel-derived mask, so swapping the view model re-reads all
            // five observed values and moves the observers to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 phoneValid, 1
        // countryName, 2 submitInfo, 3 flagIcon, 4 nameValid; returning false tells the caller no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return markPhoneValidDirty(fieldId);
            case 1 :
                return markCountryNameDirty(fieldId);
            case 2 :
                return markApplyInfoDirty(fieldId);
            case 3 :
                return markIconDirty(fieldId);
            case 4 :
                return markNameValidDirty(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the change of the LiveData value itself; any other id is ignored and reports
     * no change.
     */
    public final boolean markIconDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole submitInfo changed; 92, 93 and 94 set the userName, userPhone and
     * valid bits, and a name or phone change also sets the valid bit. Example: id 92 sets 0x140,
     * which matches the masks 0x3e4, 0x324 and 0x264 but not 0x2a4, so nameEdit text and titleView
     * are refreshed while phoneEdit text is left alone.
     */
    public final boolean markApplyInfoDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                mDirtyFlags |= 0x140L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x180L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPhoneValidDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markNameValidDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markCountryNameDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock before any view is touched, so a change
        // arriving during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameValid = null;
        boolean viewModelNameFormatError = false;
        java.lang.String viewModelCountryNameGetValue = null;
        com.dramelio.recopos.mvvm.model.bean.ApplySubmitInfo viewModelSubmitInfo = null;
        java.lang.String viewModelSubmitInfoUserName = null;
        boolean viewModelSubmitInfoValid = false;
        java.lang.String viewModelSubmitInfoUserPhone = null;
        boolean viewModelNameValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneValid = null;
        com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel viewModel = mViewModel;
        boolean viewModelPhoneNumIllegal = false;
        boolean viewModelPhoneValidGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelFlagIcon = null;
        android.graphics.drawable.Drawable viewModelFlagIconGetValue = null;

        // 0x3ff covers all ten flags; if none is set nothing is read and every later mask test
        // fails as well.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x221 means phoneValid, the view model or a full rebind.
            if ((dirtyFlags & 0x221L) != 0) {



                    // read viewModel.phoneValid
                    viewModelPhoneValid = (viewModel != null) ? viewModel.phoneValid : null;
                    // Observes the current LiveData in slot 0, or drops the old observer when the
                    // view model is null, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelPhoneValid);


                    // read !(viewModel.phoneValid.getValue())
                    viewModelPhoneValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneValid != null ? viewModelPhoneValid.getValue() : null);
                    // safeUnbox turns a null LiveData or null value into false, so with no view
                    // model phoneNumIllegal becomes true and phoneEdit is shown selected.
                    viewModelPhoneNumIllegal = !(viewModelPhoneValidGetValue);
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    // read viewModel.countryName
                    viewModelCountryName = (viewModel != null) ? viewModel.countryName : null;
                    updateLiveDataRegistration(1, viewModelCountryName);


                    // read viewModel.countryName.getValue()
                    viewModelCountryNameGetValue = (viewModelCountryName != null) ? viewModelCountryName.getValue() : null;
            }
            // 0x3e4 means submitInfo, the view model, any of its three properties or a full
            // rebind; submitInfo is re-read and re-registered for all of them, and the nested
            // masks pick which properties to read.
            if ((dirtyFlags & 0x3e4L) != 0) {
                    // read viewModel.submitInfo
                    viewModelSubmitInfo = (viewModel != null) ? viewModel.submitInfo : null;
                    // Observes submitInfo as an Observable, whose property changes arrive in
                    // markApplyInfoDirty with their field ids.
                    updateRegistration(2, viewModelSubmitInfo);
                if ((dirtyFlags & 0x324L) != 0) {

                        if (viewModelSubmitInfo != null) {
                            // read viewModel.submitInfo.valid
                            viewModelSubmitInfoValid = viewModelSubmitInfo.isValid();
                        }
                }
                if ((dirtyFlags & 0x264L) != 0) {

                        if (viewModelSubmitInfo != null) {
                            // read viewModel.submitInfo.userName
                            viewModelSubmitInfoUserName = viewModelSubmitInfo.getUserName();
                        }
                }
                if ((dirtyFlags & 0x2a4L) != 0) {

                        if (viewModelSubmitInfo != null) {
                            // read viewModel.submitInfo.userPhone
                            viewModelSubmitInfoUserPhone = viewModelSubmitInfo.getUserPhone();
                        }
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                    // read viewModel.flagIcon
                    viewModelFlagIcon = (viewModel != null) ? viewModel.flagIcon : null;
                    updateLiveDataRegistration(3, viewModelFlagIcon);


                    // read viewModel.flagIcon.getValue()
                    viewModelFlagIconGetValue = (viewModelFlagIcon != null) ? viewModelFlagIcon.getValue() : null;
            }
            if ((dirtyFlags & 0x230L) != 0) {
                    // read viewModel.nameValid
                    viewModelNameValid = (viewModel != null) ? viewModel.nameValid : null;
                    updateLiveDataRegistration(4, viewModelNameValid);


                    // read !(viewModel.nameValid.getValue())
                    viewModelNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameValid != null ? viewModelNameValid.getValue() : null);
                    // Same rule as the phone: a null nameValid value counts as false and leaves
                    // nameEdit selected.
                    viewModelNameFormatError = !(viewModelNameValidGetValue);
            }
        }

        if ((dirtyFlags & 0x324L) != 0) {

            // Enabled only while submitInfo.isValid() is true; with no submitInfo the value stays
            // false and the view is disabled.
            titleView.setEnabled(viewModelSubmitInfoValid);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // onItemClick also changes flagIcon when the popup opens, and that change lands here
            // on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.dropdownView, viewModelFlagIconGetValue);
        }
        // Only a pass with bit 0x200 attaches the click listener and text watchers, so they are
        // not re-installed on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.dropdownView.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropdownView, viewModelCountryNameGetValue);
        }
        if ((dirtyFlags & 0x264L) != 0) {

            // The library's setText leaves the view alone when its text already matches, so a
            // value that came from nameListener does not restart editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelSubmitInfoUserName);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // Selected while nameValid is false or null.
            this.nameEdit.setSelected(viewModelNameFormatError);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelSubmitInfoUserPhone);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Selected while phoneValid is false or null.
            this.phoneEdit.setSelected(viewModelPhoneNumIllegal);
        }
    }
    /**
     * With no view model the click does nothing; otherwise the view model's country popup is built
     * on first use and shown under the clicked view unless it is already open.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel
        com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel mViewModel = this.mViewModel;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            // build the country menu on first use
            if (mViewModel.countryPopup == null) {
                (mViewModel.countryPopup = new ListPopupWindow(callbackArg_0.getContext())).setModal(true);
                // The list uses the application context and the platform's one-line item layout,
                // showing countryOptions through text1.
                ArrayAdapter adapter = new ArrayAdapter<>(mViewModel.getApplication(), android.R.layout.simple_list_item_1,
                        android.R.id.text1, mViewModel.countryOptions);
                mViewModel.countryPopup.setAdapter(adapter);
                // Item picks and dismissals go to listener objects given the view model plus the
                // adapter or the clicked view.
                mViewModel.countryPopup.setOnItemClickListener(new GuideApplyItemClickListener(mViewModel, adapter));
                // -1 is the ARGB int 0xFFFFFFFF, an opaque white background.
                mViewModel.countryPopup.setBackgroundDrawable(new ColorDrawable(-1));
                mViewModel.countryPopup.setOnDismissListener(new GuideApplyDismissListener(mViewModel, callbackArg_0));
                // The popup holds this view's context, so it is dropped when the view leaves the
                // window and rebuilt on the next click.
                final ListPopupWindow popup = mViewModel.countryPopup;
                // The listener removes itself on detach, so it runs at most once per popup.
                callbackArg_0.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        popup.dismiss();
                        // Clears the field only if it still holds this popup, so a newer popup
                        // built after a later click is kept.
                        if (mViewModel.countryPopup == popup) {
                            mViewModel.countryPopup = null;
                        }
                    }
                });
            }
            // Re-anchored on every click, so the popup opens under whichever view was clicked.
            mViewModel.countryPopup.setAnchorView(callbackArg_0);
            // A click while the popup is open leaves it as it is; otherwise flagIcon switches to
            // the icon_put_away drawable, which the binding then shows at the end of dropdownView,
            // and the popup opens.
            if (!mViewModel.countryPopup.isShowing()) {
                mViewModel.flagIcon.setValue(ContextCompat.getDrawable(callbackArg_0.getContext(), R.mipmap.icon_put_away));
                mViewModel.countryPopup.show();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneValid
        flag 1 (0x2L): viewModel.countryName
        flag 2 (0x4L): viewModel.submitInfo
        flag 3 (0x8L): viewModel.flagIcon
        flag 4 (0x10L): viewModel.nameValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.submitInfo.userName
        flag 7 (0x80L): viewModel.submitInfo.userPhone
        flag 8 (0x100L): viewModel.submitInfo.valid
        flag 9 (0x200L): null
    flag mapping end*/
}
