/*
 * Text watcher that copies every edit of a bill-format text field into its FormatView.
 */
package app.ui.listener2;

import android.text.Editable;

import app.report.settlement.TextWatcherAdapter;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;

/**
 * Keeps the edited text of a bill-format row in its FormatView.
 */
public class BillFormatTextWatcher extends TextWatcherAdapter {
    public final SettingBillFormatEditTextAdapter adapter;
    public final FormatView view;

    public BillFormatTextWatcher(SettingBillFormatEditTextAdapter adapter, FormatView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole current text is written after each change; e.g. typing "ab" writes "a" and
        // then "ab".
        view.setText(s.toString());
    }
}
