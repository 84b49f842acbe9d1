/*
 * Draws table cards that show one booking for the table. createHolder inflates the card and wraps
 * it in ShopTableViewHolderBooking, whose detailsBinding holds the booking fields. bindHolder
 * takes the view model's current booking records, keeps those whose table id matches the card's
 * table uuid, and picks the one whose booking time is closest to now. Its name, phone, date and
 * people count are then written into the details. A virtual table, or a table with no match, gets
 * empty text and a people count of 0. Order-data updates are ignored.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.vip.model.BookingShopTableModel;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.jetbrains.anko.CustomViewPropertiesKt;

/**
 * 预定 (选离当前时间最近)
 */
public final class ShopTableAdapterStrategyBooking extends ShopTableAdapterStrategy {

    /**
     * Provides both the selected-table LiveData used by every card and the list of booking
     * records.
     */
    public final ShopTableViewModel viewModel;

    public ShopTableAdapterStrategyBooking(ShopTableViewModel viewModel) {
        // The view model's selectedTable becomes the shared tableLive for every card.
        super(viewModel.selectedTable);
        this.viewModel = viewModel;
    }

    @Override
    public void bindHolder(ViewHolder holder, int position, ShopTableDto item, List payLoads) {
        ShopTableBookingRecordDto bookingRecordDto = null;
        List<ShopTableBookingRecordDto> list;
        // The cast works only for holders built by this class's createHolder.
        ShopTableViewHolderBooking itemView = (ShopTableViewHolderBooking) holder;
        itemView.binding.setTable(item);
        itemView.binding.executePendingBindings();

        TextView tvHeader = itemView.binding.mergeNameText;
        CustomViewPropertiesKt.setTextColorResource(tvHeader, R.color.button_chart);

        // Virtual tables skip the search below, so their booking fields stay empty.
        ShopTableViewModel shopTableViewModel = this.viewModel;

        //预定记录匹配
        if (!item.getVirtual()) {
            BookingShopTableModel bookingShopTableModel = BookingShopTableModel.INSTANCE;
            // Reads the records LiveData's current value once, rather than observing it.
            list = shopTableViewModel.bookingRecords.getValue();
            long timeMillis = System.currentTimeMillis();
            if (list != null && !list.isEmpty()) {
                List<ShopTableBookingRecordDto> interiorComparedList = new ArrayList<>();
                for (ShopTableBookingRecordDto record : list) {
                    // Intrinsics.areEqual compares the two ids with null-safe equality.
                    if (Intrinsics.areEqual(record.getShopTableId(), item.getTableUuid())) {
                        interiorComparedList.add(record);
                    }
                }
                if (!interiorComparedList.isEmpty()) {
                    if (interiorComparedList.size() == 1) {
                        bookingRecordDto = interiorComparedList.get(0);
                    } else {
                        // Picks the record with the smallest absolute distance from now, whether
                        // past or future. With now=1000 and booking times 700, 1200 and 1300, the
                        // distances are 300, 200 and 300, so 1200 wins. On a tie the strict >
                        // keeps the earlier record in list order.
                        Iterator<ShopTableBookingRecordDto> it = interiorComparedList.iterator();
                        if (it.hasNext()) {
                            bookingRecordDto = it.next();
                            if (it.hasNext()) {
                                long abs = Math.abs(bookingRecordDto.getBookingDate() - timeMillis);
                                do {
                                    ShopTableBookingRecordDto next = it.next();
                                    long abs2 = Math.abs(next.getBookingDate() - timeMillis);
                                    if (abs > abs2) {
                                        bookingRecordDto = next;
                                        abs = abs2;
                                    }
                                } while (it.hasNext());
                            }
                        }
                    }
                }
            }
        }

        // When no booking is found, each text view is set to "" rather than left with a recycled
        // card's old value.
        String customName = bookingRecordDto == null ? null : bookingRecordDto.getCustomName();
        itemView.detailsBinding.secondText.setText(customName == null ? "" : customName);
        String customPhone = bookingRecordDto == null ? null : bookingRecordDto.getCustomPhone();
        itemView.detailsBinding.fourthText.setText(customPhone == null ? "" : customPhone);
        String formatBookingDate = bookingRecordDto == null ? null : bookingRecordDto.getFormatBookingDate();
        itemView.detailsBinding.firstText.setText(formatBookingDate == null ? "" : formatBookingDate);
        TextView thirdText = itemView.detailsBinding.thirdText;
        String format = AppHelper.getStringById(R.string.shop_table_header);
        // The people count falls back to 0 when there is no booking, and the header template is
        // then filled with it.
        FormatUtils.formatToView(new Object[]{String.valueOf(bookingRecordDto != null ? bookingRecordDto.getPeopleNum() : 0)}, 1, format, "format(format, *args)", thirdText);
        // Shrinks the text that follows the people count.
        sizeTextAfterNumber(itemView.detailsBinding.thirdText);
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent) {
        // Inflates the card with DataBindingUtil directly instead of calling the base
        // createHolder.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_table_list, parent, false);
        ItemShopTableListBinding binding = (ItemShopTableListBinding) inflate;
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        binding.setTableLive(shopTableData);
        ShopTableViewHolderBooking holder = new ShopTableViewHolderBooking(binding);
        ViewDataBinding viewDataBinding = holder.detailsBinding;
        // The details binding needs its own lifecycle owner to observe LiveData.
        viewDataBinding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return holder;
    }

    @Override
    public void onChanged(Map map) {
    }
}
