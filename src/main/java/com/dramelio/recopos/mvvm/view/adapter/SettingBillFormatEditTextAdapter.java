package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.BillFormatTextWatcher;
import app.ui.listener2.FormatViewClickListener;
import app.ui.listener2.SettingBillFormatEditTextClickListener;

import java.util.List;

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

    @Override
    public void bindItem(ItemSettingBillFormatEditTextBinding binding, FormatView view, int position) {
        // The text is set before this bind's watcher is added, so loading the value does not reach
        // it.
        binding.editText.setText(view.getText());
        // addTextChangedListener adds to the watchers already on the EditText rather than
        // replacing them.
        binding.editText.addTextChangedListener(new BillFormatTextWatcher(this, view));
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
