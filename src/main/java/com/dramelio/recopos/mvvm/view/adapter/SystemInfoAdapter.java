/*
 * Binds a Pair of title and content into a system info row, and shows an empty string when
 * AppUtils.isEmptyValue reports the content as empty.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSystemInfoBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;

public class SystemInfoAdapter extends BaseRecyclerViewAdapter {
    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindInfo((ItemSystemInfoBinding) binding, (Pair) item);
    }

    public void bindInfo(ItemSystemInfoBinding binding, Pair item) {
        binding.titleView.setText((CharSequence) item.first);
        // The content is cast to String, while the title is used only as a CharSequence.
        String content = (String) item.second;
        if (AppUtils.isEmptyValue(content)) {
            content = "";
        }
        binding.contentView.setText(content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_system_info;
    }
}
