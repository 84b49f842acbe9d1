/*
 * Binding for one module configuration item: an icon view plus two bindable inputs, a config
 * object and a display name. Each input has an abstract setter for the implementation and a getter
 * that reads its public field. The static inflate method creates the binding from its layout
 * resource, so callers get an instance without naming the implementing class.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

/**
  * Views and variables of layout item_setting_module_config that its callers use.
  */
public abstract class ItemSettingModuleConfigBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    /**
     * Public as well as bindable, so it can be read or written without the getter and setter; a
     * direct write skips whatever the subclass setter does.
     */
    @Bindable
    public SettingModuleConfig mConfig;

    @Bindable
    public String mName;

    public ItemSettingModuleConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setConfig(@Nullable SettingModuleConfig config);

    @Nullable
    public SettingModuleConfig getConfig() {
        return mConfig;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Inflates item_setting_module_config with the default binding component. If root is null,
     * attachToRoot has no effect and the view stays detached; otherwise, true adds the inflated
     * view to root.
     */
    @NonNull
    public static ItemSettingModuleConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemSettingModuleConfigBinding>inflateInternal(inflater, R.layout.item_setting_module_config, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
