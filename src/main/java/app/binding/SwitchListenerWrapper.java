/*
 * Check-change listener that forwards each toggle to an optional delegate and then signals an
 * optional inverse-binding listener, skipping whichever is null.
 */
package app.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
 * SimpleSwitch监听器包装类，支持双向绑定。
 */
public final class SwitchListenerWrapper implements SimpleSwitch.OnCheckedChangeListener {
    
    public final SimpleSwitch.OnCheckedChangeListener delegate;
    public final InverseBindingListener listener;
    
    public SwitchListenerWrapper(
            SimpleSwitch.OnCheckedChangeListener delegate,
            InverseBindingListener listener
    ) {
        this.delegate = delegate;
        this.listener = listener;
    }
    
    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        if (delegate != null) {
            delegate.onCheckedChanged(view, isChecked);
        }
        // Fired after the delegate, so the delegate's handling runs before the bound checked value
        // is read back from the switch.
        if (listener != null) {
            listener.onChange();
        }
    }
}
