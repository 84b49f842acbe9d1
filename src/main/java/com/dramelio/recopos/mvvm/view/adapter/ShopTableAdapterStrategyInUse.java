/*
 * Draws table cards that show open-order details. As an observer it stores the latest map of order
 * data, keyed by table uuid, and bindHolder looks up each card's entry. A full bind (no payloads)
 * fills the price, merge/split notes, open time and head count. A "time" payload refreshes only
 * the open-time text. setStatusText colours each text by table status.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.databinding.LayoutShopTableContentInUseBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.vip.model.ShopTableOrderData;

import java.util.List;
import java.util.Map;

public class ShopTableAdapterStrategyInUse extends ShopTableAdapterStrategy {
    /**
     * Starts as an empty map, so lookups made before the first update return null and the card
     * shows no order.
     */
    public Map<String, ShopTableOrderData> tableStatusMap = new ArrayMap<>();

    public ShopTableAdapterStrategyInUse(LiveData data) {
        super(data);
    }

    @Override
    public void onChanged(Map map) {
        // Replaces the whole map without notifying the adapter, so cards change only when they are
        // bound again.
        tableStatusMap = map;
    }

    @Override
    public Map<String, ShopTableOrderData> getTableStatusMap() {
        return tableStatusMap;
    }

    @Override
    public void bindHolder(@NonNull ViewHolder holder, int position, ShopTableDto item, List payLoads) {
        ShopTableViewHolderInUse inUseItemHolder = (ShopTableViewHolderInUse) holder;
        inUseItemHolder.binding.setTable(item);
        inUseItemHolder.binding.executePendingBindings();

        LayoutShopTableContentInUseBinding inUseBinding = inUseItemHolder.inUseBinding;
        // Order data is keyed by the table's uuid.
        ShopTableOrderData tableOrderEntity = tableStatusMap.get(item.getTableUuid());
        boolean hasOrder = AppUtils.isNotEmpty(tableOrderEntity);
        if (AppUtils.isEmptyValue(payLoads)) {
            // INVISIBLE, not GONE, keeps the space these views take, so the layout does not shift.
            inUseItemHolder.inUseBinding.firstText.setVisibility(hasOrder ? View.VISIBLE : View.INVISIBLE);
            inUseItemHolder.inUseBinding.fourthText.setVisibility(hasOrder ? View.VISIBLE : View.INVISIBLE);
            inUseBinding.setShopTable(item);

            inUseBinding.secondText.setText(String.format(AppHelper.getStringById(R.string.shop_table_header), item.getMergeTableNumberOfPeople() + ""));
            sizeTextAfterNumber(inUseBinding.secondText);
            if (hasOrder) {
                String shopTableOrderMerge = "";
                // Each note appears only when the count is above 1, and the merge note ends with a
                // newline so the split note starts on the next line. For example, mergeSize 3 and
                // splitSize 2 give two lines, while mergeSize 1 and splitSize 2 give only the
                // split line.
                if (tableOrderEntity.getMergeSize() > 1) {
                    shopTableOrderMerge = String.format(AppHelper.getStringById(R.string.shop_table_order_merge), String.valueOf(tableOrderEntity.getMergeSize())) + "\n";
                }
                String shopTableOrderSplit = "";
                if (tableOrderEntity.getSplitSize() > 1) {
                    shopTableOrderSplit = String.format(AppHelper.getStringById(R.string.shop_table_order_split), String.valueOf(tableOrderEntity.getSplitSize()));
                }
                setStatusText(inUseBinding.thirdText, shopTableOrderMerge + shopTableOrderSplit, item);
                // Status 3 shows only the total price, and any other status shows unpaid/total.
                setStatusText(inUseBinding.firstText, item.getStatus() == 3 ? PosHelper.formatPrice(tableOrderEntity.getTotalPrice()) : PosHelper.formatPrice(tableOrderEntity.getUnPaidPrice()) + "/" + PosHelper.formatPrice(tableOrderEntity.getTotalPrice()), item);
                // Values up to 60000 show nothing, and larger ones are integer-divided by 60000:
                // 150000 gives 2.
                setStatusText(inUseBinding.fourthText, item.openTimeBefor() > 60000 ? String.format(AppHelper.getStringById(R.string.shop_table_open_time), item.openTimeBefor() / 60000) : "", item);
            } else {
                // Clears all three texts so a recycled card does not keep another table's order
                // details.
                setStatusText(inUseBinding.thirdText, "", item);
                setStatusText(inUseBinding.firstText, "", item);
                setStatusText(inUseBinding.fourthText, "", item);
            }

        } else {
            for (Object payLoad : payLoads) {
                // A "time" payload updates only the open-time text, and only for tables that have
                // an order.
                if ("time".equals(String.valueOf(payLoad)) && hasOrder) {
                    setStatusText(inUseBinding.fourthText, item.openTimeBefor() > 60000 ? String.format(AppHelper.getStringById(R.string.shop_table_open_time), item.openTimeBefor() / 60000) : "", item);
                }
            }
        }

    }

    @Override
    public ViewHolder createHolder(@NonNull ViewGroup parent) {
        ItemShopTableListBinding binding = (ItemShopTableListBinding) FormatUtils.inflateBinding(parent,  R.layout.item_shop_table_list, parent, false);
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        binding.setTableLive(shopTableData);
        ShopTableViewHolderInUse viewHolderInUse = new ShopTableViewHolderInUse(binding);
        // The in-use content binding also observes the shared table LiveData.
        viewHolderInUse.inUseBinding.setShopTableLiveData(shopTableData);
        viewHolderInUse.inUseBinding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return viewHolderInUse;
    }

    public final void setStatusText(TextView tv, String str, ShopTableDto item) {
        // Status 2 uses the btn_clear_cart colour and every other status uses grey. The text
        // itself is set the same way in both cases.
        if (item.getStatus() == 2) {
            tv.setText(str);
            tv.setTextColor(AppHelper.getColor(R.color.btn_clear_cart));
        } else {
            tv.setText(str);
            tv.setTextColor(AppHelper.getColor(R.color.color_888888));
        }
    }

}
