/*
 * Attaches a text watcher to an edit field only while the field has focus and removes it when
 * focus leaves. Text changes made while the field is unfocused, such as text set by code,
 * therefore do not reach the watcher.
 */
package app.ui.listener2;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableTurnProductAdapter;

public class FocusTextWatcherListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final TextWatcher watcher;

    public FocusTextWatcherListener(ShopTableTurnProductAdapter adapter, EditText editText, TextWatcher watcher) {
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        if(isFocused){
            this.editText.addTextChangedListener(watcher);
        }else{
            this.editText.removeTextChangedListener(watcher);
        }
    }
}
