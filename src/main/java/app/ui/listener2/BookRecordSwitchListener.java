/*
 * Makes the switched row's booking record the adapter's selected record and sets its arrival
 * status from the switch. When a record with a different id was selected before and is still in
 * the list, its status is reset to 0 and its row is redrawn. After that, this row's record takes
 * the new status, becomes the selection, and its own row is redrawn.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOpenTableBookTableInfoBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenBookRecordAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import kotlin.jvm.internal.Intrinsics;

public  final class BookRecordSwitchListener implements SimpleSwitch.OnCheckedChangeListener {

    public BookRecordSwitchListener(ShopTableOpenBookRecordAdapter adapter,
                                     ShopTableBookingRecordDto dto,
                                     ViewHolder<ItemOpenTableBookTableInfoBinding> holder) {
        this.adapter = adapter;
        this.dto = dto;
        this.holder = holder;
    }

    public final ShopTableOpenBookRecordAdapter adapter;
    public final ShopTableBookingRecordDto dto;
    public final ViewHolder<ItemOpenTableBookTableInfoBinding> holder;

    @Override
    public  void onCheckedChanged(View view, boolean isChecked) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Ids are compared, not instances, so toggling the record that is already selected
            // only updates its own status. With no selection, a null id is compared and the reset
            // step finds nothing to clear.
            ShopTableBookingRecordDto selected = adapter.getSelectedRecord();
            // a different record was selected before: reset its arrival status
            if (!Intrinsics.areEqual(selected != null ? selected.getId() : null, dto.getId())) {
                if (adapter.getSelectedRecord() != null) {
                    // The previous record is found by equality in the current list. If it is no
                    // longer there (index -1), its status is left unchanged and no row is redrawn.
                    int index = adapter.getCurrentList().indexOf(adapter.getSelectedRecord());
                    if (index >= 0 && index < adapter.getCurrentList().size()) {
                        ShopTableBookingRecordDto previous = adapter.getSelectedRecord();
                        Intrinsics.checkNotNull(previous);
                        previous.setArrivalStatus(0);
                        adapter.notifyItemChanged(index);
                    }
                }
            }


            // Example: turning on record B while A was selected sets A to 0 and B to 1; turning B
            // off then sets B to 0 and keeps B selected.
            dto.setArrivalStatus(isChecked ? 1 : 0);
            adapter.setSelectedRecord(dto);
            // The holder's adapter position is read now, so it refers to the row's current place
            // rather than where it was when bound.
            adapter.notifyItemChanged(holder.getAdapterPosition());


    }
}
