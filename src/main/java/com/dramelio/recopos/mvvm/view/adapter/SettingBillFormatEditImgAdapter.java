/*
 * Lists named images as label-and-Bitmap pairs, with a single selection shown by background and
 * text colour. selectedFlags parallels the items and selectedPosition holds the chosen index or
 * -1; setItems resets both. selectPosition updates them and notifies the old and new rows so each
 * rebinds with its new colours. Row taps go to BillFormatEditImgClickListener.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditImgBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.ui.listener2.BillFormatEditImgClickListener;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public class SettingBillFormatEditImgAdapter extends BaseRecyclerViewAdapter<Pair<String, Bitmap>, ItemSettingBillFormatEditImgBinding> {
    public SettingBillFormatEditImgAdapter(Context context) {
        super(context);
    }

    /**
     * One flag per item, read by position in bindItem; setItems keeps the lengths equal.
     */
    public List<Boolean> selectedFlags = new ArrayList<>();
    public int selectedPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format_edit_img;
    }

    @Override
    public void setItems(List<Pair<String, Bitmap>> items) {
        super.setItems(items);
        selectedFlags.clear();
        for (Pair<String, Bitmap> item : this.items) {
            selectedFlags.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ItemSettingBillFormatEditImgBinding binding, Pair<String, Bitmap> pair, int position) {
        // Both branches set background and text colour, so a recycled row never keeps the previous
        // item's highlight.
        if (selectedFlags.get(position)) {
            binding.linearLayout.setBackgroundResource(R.color.theme_200);
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.theme_500));
        } else {
            binding.linearLayout.setBackgroundResource(R.color.alpha);
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.text_800));
        }

        binding.textView.setText(pair.getFirst());
        // With no bitmap, the image view is cleared so it does not keep whatever it showed
        // before.
        if (AppUtils.isNotEmpty(pair.getSecond())) binding.imageView.setImageBitmap(pair.getSecond());
        else binding.imageView.setImageDrawable(null);
        binding.linearLayout.setOnClickListener(new BillFormatEditImgClickListener(this, binding, pair, position));
    }

    /**
     * Out-of-range targets, negative ones included, are ignored, so this cannot clear the
     * selection. Selecting the current row returns early without notifying. With row 1 selected,
     * selectPosition(3) unflags and notifies 1, then flags 3, records it and notifies 3.
     */
    public void selectPosition(int toPosition) {
        if (toPosition >= 0 && toPosition < getItemCount()) {
            if (selectedFlags.get(toPosition)) return; //已经被选中
            if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                selectedFlags.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            selectedFlags.set(toPosition, true);
            selectedPosition = toPosition;
            notifyItemChanged(toPosition);
        }
    }

}
