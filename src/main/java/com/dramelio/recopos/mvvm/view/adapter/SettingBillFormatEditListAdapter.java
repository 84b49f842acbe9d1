/*
 * Edits the rows of a bill format. Each FormatRow is a numbered row with a remove button and an
 * inner list of its FormatViews, driven by a new SettingBillFormatEditTextAdapter on every bind.
 * One shared head view is moved into the first row and one foot view into the last, each detached
 * from its current parent first. The remove button is hidden on the first row.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditListBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.BillFormatEditChangeListener;
import app.ui.listener2.BillFormatEditItemClickListener;
import app.ui.listener2.BillFormatRowRemoveListener;

public class SettingBillFormatEditListAdapter extends BaseRecyclerViewAdapter<FormatRow, ItemSettingBillFormatEditListBinding> {
    public View headView, footView;
    public OnItemListener onItemListener;

    public SettingBillFormatEditListAdapter(Context context, View headView, View footView) {
        super(context);
        this.headView = headView;
        this.footView = footView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format_edit_list;
    }

    @Override
    public void bindItem(ItemSettingBillFormatEditListBinding binding, FormatRow row, int position) {

        // The head view is added as first child only when it is not there already.
        // removeFromParent first detaches it from whichever row held it, since a View that has a
        // parent cannot be added to another.
        if (headView!=null && position==0) {
            View view = binding.linearLayout.getChildAt(0);
            if (view != headView) {
                removeFromParent(headView);
                binding.linearLayout.addView(headView, 0);
            }
        }

        // The foot view is detached and re-appended on every bind of the last row, so it always
        // ends up last. With one row, head and foot both go into row 0.
        if (position==getItemCount()-1) {
            if (footView!=null) {
                removeFromParent(footView);
                binding.linearLayout.addView(footView);
            }
        }

        // Rows are numbered from 1: position 0 shows "1".
        binding.textView.setText(String.valueOf(position + 1));
        binding.button.setOnClickListener(new BillFormatRowRemoveListener(this, position));

        SettingBillFormatEditTextAdapter adapter = new SettingBillFormatEditTextAdapter(context);
        adapter.setOnItemChangeListener(new BillFormatEditChangeListener(this));
        adapter.setOnItemClickListener(new BillFormatEditItemClickListener(this, row));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        adapter.setItems(row.getViews());

        if (position==0) binding.button.setVisibility(View.GONE);
        else binding.button.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing for a null view or for a parent that is not a ViewGroup.
     */
    public void removeFromParent(View view) {
        if (view!=null) {
            ViewParent p = view.getParent();
            if (p instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) p;
                vg.removeView(view); //先移出父容器
            }
        }
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    public interface OnItemListener {

    }

}
