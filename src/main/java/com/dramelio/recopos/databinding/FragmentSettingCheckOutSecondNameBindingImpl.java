/*
 * Binds secondNameSwitch to the enable flag of a SecondNameSetting, in both directions.
 * setSecondNameSetting raises flag 0x2 and invalidateAll raises 0x4; either one makes
 * executeBindings copy getEnable into the switch. Only 0x4 installs the inverse listener, which
 * writes user toggles back through setEnable. The binding also has one observed-field slot: a
 * change reported for local field 0 raises flag 0x1, which lies outside both masks that
 * executeBindings tests.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.SecondNameSetting;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;

public class FragmentSettingCheckOutSecondNameBindingImpl extends FragmentSettingCheckOutSecondNameBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public InverseBindingListener secondNameSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to the bound setting, if there is one
            boolean secondNameSettingEnable = SwitchBindings.getChecked(secondNameSwitch);
            boolean secondNameSettingJavaLangObjectNull = false;
            SecondNameSetting secondNameSetting = mSecondNameSetting;
    
            // A toggle made while no setting is bound is read but not stored.
            secondNameSettingJavaLangObjectNull = (secondNameSetting) != (null);
            if (secondNameSettingJavaLangObjectNull) {
                boolean callbackArg0 = secondNameSettingEnable;
                secondNameSetting.setEnable(callbackArg0);
            }
        }
    };

    public FragmentSettingCheckOutSecondNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root LinearLayout and the switch, found by binding tag because no id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentSettingCheckOutSecondNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1, which gives onFieldChange a local field 0 to report on.
        super(bindingComponent, root, 1
            , (SimpleSwitch) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switch's locating tag is cleared once captured.
        this.secondNameSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-invalidate bit (0x4) set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests 0x6, so it also refreshes
                // the checked state.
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
        // Id 66 sets the setting and is the id passed to notifyPropertyChanged. Id 21 is also
        // reported as set; any other id returns false.
        if (66 == variableId) {
            setSecondNameSetting((SecondNameSetting) variable);
        }
        else if (21 == variableId) {
            // Accepted as a live data variable; nothing is bound to it here
            MutableLiveData liveData = (MutableLiveData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondNameSetting(@Nullable SecondNameSetting SecondNameSetting) {
        // The field is stored before the flag so the pending bind pass reads the new setting.
        this.mSecondNameSetting = SecondNameSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding, then schedules the rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Its change is handed to onChangeSecondNameSetting, and the
        // return value tells the caller whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSecondNameSetting(fieldId);
        }
        return false;
    }
    public final boolean onChangeSecondNameSetting(int fieldId) {
        // Only fieldId 0 marks the binding dirty, setting 0x1 and returning true; any other
        // fieldId returns false and changes nothing.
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
            // Flags are read and cleared together under the lock; a later set or field change
            // raises its bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secondNameSettingEnable = false;
        SecondNameSetting secondNameSetting = mSecondNameSetting;

        // Mask 0x6 covers the setting (0x2) and full invalidate (0x4). For example, dirtyFlags 0x1
        // from a field change passes neither test, so the pass only clears it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null setting leaves secondNameSettingEnable false, so the switch shows
                // unchecked.
                if (secondNameSetting != null) {
                    // read secondNameSetting.getEnable()
                    secondNameSettingEnable = secondNameSetting.getEnable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            SwitchBindings.setChecked(this.secondNameSwitch, secondNameSettingEnable);
        }
        // The listener is installed only on a full invalidate. It reads mSecondNameSetting when it
        // fires, so a new setting needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            SwitchBindings.setCheckListener(this.secondNameSwitch, secondNameSwitchandroidCheckedAttrChanged, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live data at local field 0
        flag 1 (0x2L): secondNameSetting
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
