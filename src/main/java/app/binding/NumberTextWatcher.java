/*
 * Text watcher that, after each edit, hands the new text as a string to an optional callback and
 * then signals an optional inverse-binding listener, skipping whichever is null.
 */
package app.binding;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import app.report.settlement.TextWatcherAdapter;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

/**
 * TextWatcher适配器，文本变化后通知回调与反向绑定监听器。
 */
public final class NumberTextWatcher extends TextWatcherAdapter {
    
    public final NumberEditText.OnTextChangedListener callback;
    public final InverseBindingListener changeListener;
    
    public NumberTextWatcher(NumberEditText.OnTextChangedListener callback, 
                             InverseBindingListener changeListener) {
        this.callback = callback;
        this.changeListener = changeListener;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) {
            callback.onTextChanged(String.valueOf(s));
        }
        // Runs after the callback, so the callback sees the edit before the bound value is read
        // back.
        if (changeListener != null) {
            changeListener.onChange();
        }
    }
}
