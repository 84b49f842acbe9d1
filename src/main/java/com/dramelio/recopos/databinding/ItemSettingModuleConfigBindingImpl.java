/*
 * Binds one module display setting row: a name string sets the title, and a SettingModuleConfig
 * drives both the checked and the enabled state of three radio buttons for stick, normal and
 * hidden display. Each setter stores its value, ORs in a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose bits
 * are set, then pushes them to the views. On a full rebind it also installs inverse listeners, so
 * clicking a radio writes its checked state back into the same config object.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemSettingModuleConfigBindingImpl extends ItemSettingModuleConfigBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // name_text has an id but no expression, so it is placed in slot 5 and passed to the
        // parent constructor.
        sViewsWithIds.put(R.id.name_text, 5);
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.RadioButton stickRadio;
    @NonNull
    public final android.widget.RadioButton normalRadio;
    @NonNull
    public final android.widget.RadioButton hiddenRadio;

    public ItemSettingModuleConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the container, 1 the title, 2 to 4 the stick, normal and hidden radios, 5
        // the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSettingModuleConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither variable is observed for field changes, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.stickRadio = (android.widget.RadioButton) bindings[2];
        this.stickRadio.setTag(null);
        this.normalRadio = (android.widget.RadioButton) bindings[3];
        this.normalRadio.setTag(null);
        this.hiddenRadio = (android.widget.RadioButton) bindings[4];
        this.hiddenRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the masks 0x5, 0x6 and 0x4 in executeBindings all
                // include it, so a full rebind refreshes the config values, the title and the
                // listeners.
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
        // Variable IDs are matched against fixed constants; any other ID returns false so the
        // caller knows this layout has no such variable.
        if (37 == variableId) {
            setConfig((com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig) variable);
        }
        else if (38 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig Config) {
        // The field is written before the flag so the next executeBindings reads the new config.
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps other pending bits, so a name set in the same frame keeps 0x2 and both the
            // title and the radios update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property, then schedules a rebind instead of
        // running it now, so several setters in a row cost one pass.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig config = mConfig;
        int configDisplayButtonFlag = 0;
        boolean configIsNormalDisplay = false;
        boolean configIsStickDisplay = false;
        boolean configIsHidden = false;
        boolean configEnableNormal = false;
        boolean configEnableHidden = false;
        boolean configEnableStick = false;

        // 0x5 is the config bit plus the full-rebind bit; a name-only change (0x2) skips reading
        // the config.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null config the flag stays 0, so every radio ends up unchecked and
                // disabled.
                if (config != null) {
                    // read config.isNormalDisplay()
                    configIsNormalDisplay = config.isNormalDisplay();
                    // read config.isStickDisplay()
                    configIsStickDisplay = config.isStickDisplay();
                    // read config.isHidden()
                    configIsHidden = config.isHidden();
                    // read config.getDisplayButtonFlag()
                    configDisplayButtonFlag = config.getDisplayButtonFlag();
                }
                // each bit of the display button flag enables one radio button
                // read config.getDisplayButtonFlag() & 2
                configEnableNormal = (configDisplayButtonFlag & 2) != 0;
                // read config.getDisplayButtonFlag() & 4
                configEnableHidden = (configDisplayButtonFlag & 4) != 0;
                // read config.getDisplayButtonFlag() & 1
                configEnableStick = (configDisplayButtonFlag & 1) != 0;
        }
        // 0x6 is the name bit plus the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name is passed through to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        // Checked and enabled state are applied independently; for example, a display button flag
        // of 5 (binary 101) enables stick and hidden and disables normal, whatever their checked
        // values are.
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter changes the button only when the value differs; once the listeners below
            // are installed, such a change also runs the matching inverse listener, which writes
            // the same value back into the config.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stickRadio, configIsStickDisplay);
            this.stickRadio.setEnabled(configEnableStick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.normalRadio, configIsNormalDisplay);
            this.normalRadio.setEnabled(configEnableNormal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hiddenRadio, configIsHidden);
            this.hiddenRadio.setEnabled(configEnableHidden);
        }
        // Listeners are attached only on a full rebind; they read mConfig at click time, so a
        // later setConfig needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null argument means no plain OnCheckedChangeListener; only the inverse listener
            // runs on a check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stickRadio, null, stickDisplayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.normalRadio, null, normalDisplayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hiddenRadio, null, hiddenandroidCheckedAttrChanged);
        }
    }
    /**
     * Inverse binding for the stick radio: reads the button's current checked state and stores it
     * into the config, without setting a dirty bit or requesting a rebind.
     */
    public androidx.databinding.InverseBindingListener stickDisplayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of config.stickDisplay
            //         is config.setStickDisplay((boolean) value)
            boolean configJavaLangObjectNull = false;
            // mConfig is read into a local once, so the null check and the write use the same
            // object even if setConfig runs in between.
            com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig config = mConfig;
            boolean stickRadioIsChecked = false;

            stickRadioIsChecked = stickRadio.isChecked();
            // With no config bound, the change is dropped and the radio keeps whatever state the
            // click gave it.
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {
                config.setStickDisplay(stickRadioIsChecked);
            }
        }
    };
    /**
     * Same pattern for the normal radio, writing through setNormalDisplay.
     */
    public androidx.databinding.InverseBindingListener normalDisplayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of config.normalDisplay
            //         is config.setNormalDisplay((boolean) value)
            boolean configJavaLangObjectNull = false;
            com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig config = mConfig;
            boolean normalRadioIsChecked = false;

            normalRadioIsChecked = normalRadio.isChecked();
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {
                config.setNormalDisplay(normalRadioIsChecked);
            }
        }
    };
    /**
     * Same pattern for the hidden radio, writing through setHidden.
     */
    public androidx.databinding.InverseBindingListener hiddenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of config.hidden
            //         is config.setHidden((boolean) value)
            boolean configJavaLangObjectNull = false;
            com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig config = mConfig;
            boolean hiddenRadioIsChecked = false;

            hiddenRadioIsChecked = hiddenRadio.isChecked();
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {
                config.setHidden(hiddenRadioIsChecked);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): name
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
