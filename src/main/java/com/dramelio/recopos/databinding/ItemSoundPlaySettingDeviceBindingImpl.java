/*
 * Binds one device row of a sound-play settings list: a text showing the device's name and IP,
 * looked up through the view model's device repository by the row's SoundPlay device id, and two
 * switches that show and edit that SoundPlay's scan-order and take-away-order sound flags. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and refreshes only the views whose inputs changed. The view
 * model's selectedIndex LiveData decides which switch is visible, and the inverse listeners write
 * switch changes straight back into the bound SoundPlay.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.SoundPlay;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.SoundPlaySettingViewMode;

import app.bean.util.PosHelper;
import app.binding.SwitchBindings;
import app.vip.model.LanDeviceManager;

public class ItemSoundPlaySettingDeviceBindingImpl extends ItemSoundPlaySettingDeviceBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView deviceInfoText;
    @NonNull
    public final SimpleSwitch scanOrderSwitch;
    // writes the scan order switch state back into the bound SoundPlay
    public InverseBindingListener mViewModelScanOrderListenerSwitchCheckedChangedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the scan-order switch reports a checked change, once executeBindings has
            // installed this listener; with no SoundPlay bound the new state is dropped.
            boolean checked = SwitchBindings.getChecked(scanOrderSwitch);
            SoundPlay soundPlay = mSoundPlay;
            if (soundPlay != null) {
                soundPlay.setEnableScanOrderPlaySound(checked);
            }
        }
    };
    // writes the take-away order switch state back into the bound SoundPlay
    public InverseBindingListener mViewModelTakeAwayOrderListenerSwitchCheckedChangedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the take-away switch (soundSwitch), writing into the take-away flag
            // instead.
            boolean checked = SwitchBindings.getChecked(soundSwitch);
            SoundPlay soundPlay = mSoundPlay;
            if (soundPlay != null) {
                soundPlay.setEnableTakeAwayOrderPlaySound(checked);
            }
        }
    };

    /**
     * mapBindings collects the layout's four tagged views into slots 0 to 3; slot 3 goes to the
     * parent constructor, and the count 1 there matches the single LiveData registered as local
     * field 0 in executeBindings.
     */
    public ItemSoundPlaySettingDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSoundPlaySettingDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SimpleSwitch) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.deviceInfoText = (TextView) bindings[1];
        this.deviceInfoText.setTag(null);
        this.scanOrderSwitch = (SimpleSwitch) bindings[2];
        this.scanOrderSwitch.setTag(null);
        this.soundSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text, both switches, their visibility
        // and the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used in this class: 0x1 selectedIndex value changed, 0x2 SoundPlay
                // replaced, 0x4 view model replaced, 0x8 full refresh. The value is replaced
                // rather than OR-ed, and every mask tested in executeBindings includes 0x8, so one
                // pass refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Any object passed with id 37 or 97 is cast to that setter's type, so a wrong type throws
        // ClassCastException; other ids return false.
        if (37 == variableId) {
            setSoundPlay((SoundPlay) variable);
        }
        else if (97 == variableId) {
            setViewModel((SoundPlaySettingViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundPlay(@Nullable SoundPlay SoundPlay) {
        // The field is assigned before the bit is set, so the pending pass reads the new object;
        // bit 0x2 refreshes both switches' checked states and the device text.
        this.mSoundPlay = SoundPlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SoundPlaySettingViewMode ViewModel) {
        // Bit 0x4 redoes the device text and the switch visibility, but not the checked states,
        // which only 0x2 and 0x8 touch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedIndex LiveData registered in executeBindings; a change
        // there sets bit 0x1, which only redoes switch visibility because the device-text mask 0xe
        // excludes it.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelLiveData = (MutableLiveData) object;
        return onChangeViewModelLiveData(fieldId);
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoundPlay soundPlay = mSoundPlay;
        SoundPlaySettingViewMode viewModel = mViewModel;
        boolean viewModelShowDevciesTitle = false;
        // 0xe is SoundPlay, view model or full refresh, any of which can change the device id or
        // repository the text depends on.
        long deviceInfoFlags = 0xeL & dirtyFlags;
        boolean soundPlayEnableTakeAwayOrderPlaySound;
        boolean soundPlayEnableScanOrderPlaySound;
        String soundPlayDeviceId;

        if (deviceInfoFlags != 0) {
                // Checked states are read only when the SoundPlay changed or on a full refresh
                // (0xa); otherwise they stay false but are also not applied below.
                if ((dirtyFlags & 0xaL) != 0 && soundPlay != null) {
                    // read soundPlay.enableTakeAwayOrderPlaySound
                    soundPlayEnableTakeAwayOrderPlaySound = soundPlay.getEnableTakeAwayOrderPlaySound();
                    // read soundPlay.enableScanOrderPlaySound
                    soundPlayEnableScanOrderPlaySound = soundPlay.getEnableScanOrderPlaySound();
                } else {
                    soundPlayEnableTakeAwayOrderPlaySound = false;
                    soundPlayEnableScanOrderPlaySound = false;
                }
                if (soundPlay != null) {
                    // read soundPlay.deviceId
                    soundPlayDeviceId = soundPlay.getDeviceId();
                } else {
                    soundPlayDeviceId = null;
                }
        } else {
            soundPlayDeviceId = null;
            soundPlayEnableTakeAwayOrderPlaySound = false;
            soundPlayEnableScanOrderPlaySound = false;
        }

        boolean viewModelLiveDataGetValueUnboxInteger1;
        String viewModelDeviceInfo;
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelLiveData;
                    if (viewModel != null) {
                        // read viewModel.liveData
                        viewModelLiveData = viewModel.selectedIndex;
                    } else {
                        viewModelLiveData = null;
                    }
                    // Registering as local field 0 routes later value changes to onFieldChange;
                    // passing null drops any earlier registration.
                    updateLiveDataRegistration(0, viewModelLiveData);
                    // safeUnbox turns a null LiveData or null value into 0, so with no view model
                    // the scan-order switch gets true; index 1 gives the take-away switch true,
                    // and any other value passes false for both.
                    int viewModelLiveDataGetValueUnboxInteger0 = ViewDataBinding.safeUnbox(viewModelLiveData != null ? (Integer) viewModelLiveData.getValue() : null);
                    viewModelLiveDataGetValueUnboxInteger1 = viewModelLiveDataGetValueUnboxInteger0 == 1;
                    viewModelShowDevciesTitle = viewModelLiveDataGetValueUnboxInteger0 == 0;
                } else {
                    viewModelShowDevciesTitle = false;
                    viewModelLiveDataGetValueUnboxInteger1 = false;
                }
                if (deviceInfoFlags != 0) {
                    LanDeviceManager viewModelDeviceRepository;
                    if (viewModel != null) {
                        // read viewModel.deviceRepository
                        viewModelDeviceRepository = viewModel.deviceRepository;
                    } else {
                        viewModelDeviceRepository = null;
                    }
                    String viewModelDevicesDtoIdDevicesName;
                    String viewModelDeviceRepositoryGetIntranetIp2SoundPlay;
                    if (viewModelDeviceRepository != null) {
                        // The device id is null when no SoundPlay is bound; a missing device or a
                        // null name becomes an empty name.
                        LanDeviceDto viewModelDevicesDtoId = viewModelDeviceRepository.getDevice(soundPlayDeviceId);
                        if (viewModelDevicesDtoId != null) {
                            viewModelDevicesDtoIdDevicesName = viewModelDevicesDtoId.getDevicesName();
                        } else {
                            viewModelDevicesDtoIdDevicesName = null;
                        }
                        if (viewModelDevicesDtoIdDevicesName == null) {
                            viewModelDevicesDtoIdDevicesName = "";
                        }
                        viewModelDeviceRepositoryGetIntranetIp2SoundPlay = viewModelDeviceRepository.getIntranetIp2(soundPlayDeviceId);
                    } else {
                        viewModelDeviceRepositoryGetIntranetIp2SoundPlay = null;
                        viewModelDevicesDtoIdDevicesName = null;
                    }
                    // Example: a device named Till 2 gives "Till 2 (IP: " followed by the
                    // repository's IP string and ")"; with no repository both parts are null and
                    // print as null.
                    viewModelDeviceInfo = String.format("%s (IP: %s)", viewModelDevicesDtoIdDevicesName, viewModelDeviceRepositoryGetIntranetIp2SoundPlay);
                } else {
                    viewModelDeviceInfo = null;
                }
        } else {
            viewModelDeviceInfo = null;
            viewModelLiveDataGetValueUnboxInteger1 = false;
        }

        if (deviceInfoFlags != 0) {
            TextViewBindingAdapter.setText(this.deviceInfoText, viewModelDeviceInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                SwitchBindings.setChecked(this.scanOrderSwitch, soundPlayEnableScanOrderPlaySound);
                SwitchBindings.setChecked(this.soundSwitch, soundPlayEnableTakeAwayOrderPlaySound);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                PosHelper.setVisibilityBinding(this.scanOrderSwitch, viewModelShowDevciesTitle);
                PosHelper.setVisibilityBinding(this.soundSwitch, viewModelLiveDataGetValueUnboxInteger1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Attached only on a full refresh, which the constructor triggers, so the
                // listeners stay in place across later partial passes.
                SwitchBindings.setCheckListener(this.scanOrderSwitch, mViewModelScanOrderListenerSwitchCheckedChangedAttrChanged, null);
                SwitchBindings.setCheckListener(this.soundSwitch, mViewModelTakeAwayOrderListenerSwitchCheckedChangedAttrChanged, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
