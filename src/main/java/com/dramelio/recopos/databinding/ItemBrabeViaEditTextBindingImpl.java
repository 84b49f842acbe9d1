/*
 * Binds one BrabeVia.Reason row: an EditText holding the reason's text, plus a title and two icons
 * whose state depends on whether this row's reason is the one held by a LiveData. setReason stores
 * the reason as a plain object under bit 0x2. setReasonData stores the LiveData under bit 0x1 and
 * observes it in slot 0, so each change of its value sets 0x1 again through onFieldChange.
 * executeBindings compares the LiveData value with reason by reference: editing, the title and the
 * start icon go to the matching row, and the end icon depends on the reason's type. Text typed
 * into the field flows back into reason through inverseListener.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.bean.util.PosHelper;

public class ItemBrabeViaEditTextBindingImpl extends ItemBrabeViaEditTextBinding {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBrabeViaEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five tagged views: 0 the root, 1 the input, 2 and 3 the icons, and 4 the
        // title, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemBrabeViaEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the reasonData LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.titleText.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 matches masks 0x7, 0x6 and 0x4, so the first pass binds the
        // text, the view states and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 67 and 35 route to the two setters. Any other id returns false.
        if (67 == variableId) {
            setReasonData((androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason>) variable);
        }
        else if (35 == variableId) {
            setReason((com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReasonData(@Nullable androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason> ReasonLiveData) {
        // Registering first points observer slot 0 at the new LiveData, so the old one no longer
        // schedules rebinds here.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) ReasonLiveData);
        this.mReasonData = ReasonLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason Reason) {
        // Stored unobserved. When the inverse listener calls setBrabeVia, it changes this same
        // object without scheduling a rebind.
        this.mReason = Reason;
        synchronized(this) {
            // 0x2 falls in both 0x6 and 0x7, so the text and the selection state are both
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReasonLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeReasonLiveData(int fieldId) {
        // Only fieldId 0 counts. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason reason = this.mReason;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason> reasonLiveData = this.mReasonData;
        boolean reasonLiveDataGetValueReasonBoolean = false;
        java.lang.String reasonBeanGetBrabeVia = null;
        com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason reasonLiveDataGetValue = null;
        boolean reasonLiveDataBoolean = false;
        int androidInputTypeTypeClassTextTypeNull = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // The text is read only when reason changed or on a full rebind. A pure LiveData
                // change (0x1) leaves the typed text in place.
                if ((dirtyFlags & 0x6L) != 0 && reason != null) {
                    // read reason.getBrabeVia()
                    reasonBeanGetBrabeVia = reason.getBrabeVia();
                }


                if (reasonLiveData != null) {
                    // read reasonLiveData.getValue()
                    reasonLiveDataGetValue = reasonLiveData.getValue();
                }


                // Both comparisons use reference identity, so a reason equal in content but held
                // in another instance counts as not selected. A null value and a null reason count
                // as selected.
                reasonLiveDataBoolean = (reasonLiveDataGetValue) != (reason);


                // read reasonLiveData.getValue() == reason
                reasonLiveDataGetValueReasonBoolean = (reasonLiveDataGetValue) == (reason);
            // 0x10 marks a row that is not the selected one, and it gates the type check below.
            if((dirtyFlags & 0x7L) != 0) {
                if(reasonLiveDataBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(reasonLiveDataGetValueReasonBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // only the selected reason is editable
                androidInputTypeTypeClassTextTypeNull = ((reasonLiveDataGetValueReasonBoolean) ? (android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_NULL));
        }
        boolean javaBooleanReasonIsCustomValue = false;
        // A null reason is not of type 1, so it yields true here.
        if ((dirtyFlags & 0x10L) != 0) {
            // read !isCustomValue(reason)

            javaBooleanReasonIsCustomValue = !(reason != null && reason.getType() == 1);
        }
        boolean reasonLiveDataGetValueReasonAndJavaBooleanReasonIsCustomValue = false;
        // Example: a value R1 with reason R1 gives TYPE_CLASS_TEXT, an enabled title, start flag
        // true and end flag false. Reason R2 of any type but 1 gives TYPE_NULL, a disabled title,
        // start flag false and end flag true. R2 of type 1 gives end flag false.
        if ((dirtyFlags & 0x7L) != 0) {


            // read (reasonLiveData.getValue() != reason) && !isCustomValue(reason)
            reasonLiveDataGetValueReasonAndJavaBooleanReasonIsCustomValue = (reasonLiveDataBoolean) ? (javaBooleanReasonIsCustomValue) : (false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title and the start icon follow the same selected flag. The end icon uses the
            // combined flag instead.
            this.titleText.setEnabled(reasonLiveDataGetValueReasonBoolean);
            PosHelper.setVisibilityBinding(this.iconStart, reasonLiveDataGetValueReasonBoolean);
            PosHelper.setVisibilityBinding(this.iconEnd, reasonLiveDataGetValueReasonAndJavaBooleanReasonIsCustomValue);
            if(getBuildSdkInt() >= 3) {
                this.inputText.setInputType(androidInputTypeTypeClassTextTypeNull);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, reasonBeanGetBrabeVia);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed once, on a full rebind. With only the attribute-changed
            // listener given, each text change calls inverseListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads mReason at the moment the text changes, so text typed after setReason goes into the
     * new reason. With no reason, the text is not stored anywhere.
     */
    public InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into reason
            java.lang.String reasonValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // reason
            com.dramelio.recopos.mvvm.model.bean.BrabeVia.Reason reason = mReason;
            // reason != null
            boolean reasonJavaLangObjectNull = false;



            reasonJavaLangObjectNull = (reason != null);
            if (reasonJavaLangObjectNull) {


                reason.setBrabeVia(((java.lang.String) (reasonValue)));
            }
        }
    };
}
