/*
 * Shows the FormatViews of one row as editable text, each EditText carrying a
 * BillFormatTextWatcher for its current FormatView. boundWatchers remembers the watcher attached
 * to each EditText, so the next bind of a recycled row can remove it before loading new text. Taps
 * on the two image views go to separate listeners. onItemChangeListener is set by the owner, as
 * SettingBillFormatEditListAdapter does.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.BillFormatTextWatcher;
import app.ui.listener2.FormatViewClickListener;
import app.ui.listener2.SettingBillFormatEditTextClickListener;

import android.text.TextWatcher;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SettingBillFormatEditTextAdapter extends BaseRecyclerViewAdapter<FormatView, ItemSettingBillFormatEditTextBinding> {
    public SettingBillFormatEditTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format_edit_text;
    }

    @Override
    public void setItems(List<FormatView> items) {
        super.setItems(items);
    }

    public OnChangeListener onItemChangeListener;

    /**
     * Weak keys let an EditText that is no longer referenced elsewhere drop out of the map instead
     * of being held here.
     */
    private final Map<TextView, TextWatcher> boundWatchers = new WeakHashMap<>();

    @Override
    public void bindItem(ItemSettingBillFormatEditTextBinding binding, FormatView view, int position) {
        // Removing the old watcher before setText keeps this item's text from being reported to
        // the previous item's watcher.
        TextWatcher previousWatcher = boundWatchers.remove(binding.editText);
        if (previousWatcher != null) {
            binding.editText.removeTextChangedListener(previousWatcher);
        }
        binding.editText.setText(view.getText());
        // addTextChangedListener adds to the watchers already on the EditText rather than
        // replacing them, so the previous bind's watcher is removed above.
        BillFormatTextWatcher watcher = new BillFormatTextWatcher(this, view);
        // Attached after setText, so loading the text is not seen as an edit.
        binding.editText.addTextChangedListener(watcher);
        boundWatchers.put(binding.editText, watcher);
        binding.firstImageView.setOnClickListener(new SettingBillFormatEditTextClickListener(this, binding, view, position));
        binding.secondImageView.setOnClickListener(new FormatViewClickListener(this, binding, view, position));
    }

    public void setOnItemChangeListener(OnChangeListener listener) {
        this.onItemChangeListener = listener;
    }

    public interface OnChangeListener {
        void onChange();
    }
}
