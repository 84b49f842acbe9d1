/*
 * Attaches the given TextWatcher to the EditText while the field has focus and detaches it when
 * focus leaves, so text set on an unfocused field does not reach the watcher.
 */
package app.ui.listener2;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;

public class EditTextFocusWatcher implements View.OnFocusChangeListener {

    public EditText editText;
    public TextWatcher watcher;

    public EditTextFocusWatcher(
            ShopTableRefundAdapter adapter, EditText editText, TextWatcher watcher) {
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            editText.addTextChangedListener(watcher);
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }
}
