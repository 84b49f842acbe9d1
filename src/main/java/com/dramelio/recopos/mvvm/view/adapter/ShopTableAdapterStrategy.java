/*
 * Base strategy for the table cards of a shop-table list. createHolder inflates
 * item_shop_table_list, gives it the parent's view-tree lifecycle owner and the shared table
 * LiveData. bindHolder sets the row's table and flushes the binding. The class also observes a map
 * of order data, but here updates are ignored and getTableStatusMap returns null; subclasses
 * override these methods to change the card. sizeTextAfterNumber is a helper that shrinks whatever
 * text follows a leading run of digits.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.response.util.FormatUtils;
import app.vip.model.ShopTableOrderData;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public class ShopTableAdapterStrategy<T extends ViewHolder<ItemShopTableListBinding>> implements Observer<Map<String, ShopTableOrderData>> {
    /**
     * The same LiveData is handed to every card's binding as tableLive.
     */
    public LiveData<ShopTableDto> shopTableData;

    public ShopTableAdapterStrategy(LiveData<ShopTableDto> shopTableData) {
        this.shopTableData = shopTableData;
    }

    public Map<String, ShopTableOrderData> getTableStatusMap() {
        // Base strategies keep no order data, so callers get null unless a subclass overrides
        // this.
        return null;
    }

    @Override
    public void onChanged(Map<String, ShopTableOrderData> map) {

    }

    public T createHolder(@NonNull ViewGroup parent) {
        ItemShopTableListBinding binding = (ItemShopTableListBinding) FormatUtils.inflateBinding(parent,  R.layout.item_shop_table_list, parent, false);
        // A lifecycle owner is needed for LiveData bound in the layout to push updates into the
        // views.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        binding.setTableLive(shopTableData);
        // Unchecked cast: subclasses that need a specialised holder type override createHolder
        // instead of relying on this.
        return (T) new ViewHolder<>(binding);
    }

    public void bindHolder(@NonNull T holder, int position, ShopTableDto shopTable, List<Object> payloads) {
        holder.binding.setTable(shopTable);
        // Applies the new table at once, so a recycled card does not briefly show the previous
        // row's data.
        holder.binding.executePendingBindings();
    }

    /**
     * 数字后面的文字改用较小字号
     */
    public void sizeTextAfterNumber(TextView tv) {
        CharSequence text = tv.getText();
        int lastIndex = -1;
        // Example: "12人" stops the digit scan at index 2, so lastIndex is 1 and the span covers
        // index 2 up to the end. "人" (index 0) and "12" (all digits) leave lastIndex at -1, so no
        // span is applied.
        if (!StringsKt.isBlank(text)) {
            int index = 0;
            while (index < text.length() && Character.isDigit(Character.codePointAt(text, index))) {
                index++;
            }
            if (index == 0) {
                //第一个就非数字
            } else if (index == text.length()) {
                //全是数字
            } else {
                lastIndex = index - 1;
            }
        }
        // True only when at least one digit is followed by at least one non-digit character.
        if (lastIndex >= 0 && lastIndex < text.length() && lastIndex != text.length() - 1) {
            SpannableStringBuilder red = new SpannableStringBuilder(tv.getText());
            // AbsoluteSizeSpan takes pixels, so 13dp is converted first.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ExtUtilKt.dpToPx(13));
            red.setSpan(sizeSpan, lastIndex + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(red);
        }
    }
}
