/*
 * Declares the binding for a sound play setting row. It exposes a SimpleSwitch and two bindable
 * variables: a SoundPlaySettingViewMode and a SoundPlay item. inflate creates the concrete binding
 * for item_sound_play_setting_device. Callers then pass both variables through the abstract
 * setters, which the concrete subclass implements.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SoundPlay;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.SoundPlaySettingViewMode;

public abstract class ItemSoundPlaySettingDeviceBinding extends ViewDataBinding {

    @NonNull
    public final SimpleSwitch soundSwitch;


    @Bindable
    public SoundPlaySettingViewMode mViewModel;
    @Bindable
    public SoundPlay mSoundPlay;

    public ItemSoundPlaySettingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleSwitch soundSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.soundSwitch = soundSwitch;
    }

    public abstract void setViewModel(@Nullable SoundPlaySettingViewMode viewModel);

    @Nullable
    public SoundPlaySettingViewMode getViewModel() {
        return mViewModel;
    }

    public abstract void setSoundPlay(@Nullable SoundPlay soundPlay);

    @Nullable
    public SoundPlay getSoundPlay() {
        return mSoundPlay;
    }

    @NonNull
    public static ItemSoundPlaySettingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. When attachToRoot is false, the root only
        // supplies layout parameters and the view is not added to it.
        return (ItemSoundPlaySettingDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sound_play_setting_device, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
