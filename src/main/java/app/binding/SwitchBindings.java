/*
 * Binds a SimpleSwitch's checked state both ways: setChecked pushes the model value into the
 * switch, getChecked reads it back, and setCheckListener adds a SwitchListenerWrapper whose
 * inverse listener prompts that read after each toggle.
 */
package app.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
 * 开关控件(SimpleSwitch)相关数据绑定。
 * SimpleSwitch使用 checked/checkAttrChanged/onCheckedChanged 属性；
 */
public final class SwitchBindings {
    
    /**
     * With requireAll false either attribute may be unset, and the wrapper then holds null for it.
     */
    @BindingAdapter(value = {"checkAttrChanged", "onCheckedChanged"}, requireAll = false)
    public static void setCheckListener(
            SimpleSwitch view,
            InverseBindingListener listener,
            SimpleSwitch.OnCheckedChangeListener newVal
    ) {
        view.addOnCheckedChangeListener(new SwitchListenerWrapper(newVal, listener));
    }
    
    @InverseBindingAdapter(attribute = "checked", event = "checkAttrChanged")
    public static boolean getChecked(SimpleSwitch simpleSwitch) {
        return simpleSwitch.isChecked();
    }
    
    @BindingAdapter("checked")
    public static void setChecked(SimpleSwitch simpleSwitch, boolean checked) {
        simpleSwitch.setChecked(checked);
    }
}
