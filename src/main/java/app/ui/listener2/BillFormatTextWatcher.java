package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;

/**
 * Keeps the edited text of a bill-format row in its FormatView.
 */
public class BillFormatTextWatcher implements TextWatcher {
    public final SettingBillFormatEditTextAdapter adapter;
    public final FormatView view;

    public BillFormatTextWatcher(SettingBillFormatEditTextAdapter adapter, FormatView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.setText(s.toString());
    }
}
