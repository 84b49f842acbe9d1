/*
 * Refreshes the rider status list whenever a new scanned takeaway order is observed, by resetting
 * the order's rider status entries and handing them to the adapter.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayRiderStatusAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayRiderStatusObserver implements Observer {
    public final TakeAwayRiderStatusAdapter adapter;

    public TakeAwayRiderStatusObserver(TakeAwayRiderStatusAdapter takeAwayRiderStatusAdapter) {
        this.adapter = takeAwayRiderStatusAdapter;
    }

    @Override
    public void onChanged(Object value) {
        TakeAwayRiderStatusAdapter takeAwayRiderStatusAdapter = this.adapter;
        // The cast lets null through, so a null value fails at the reset call below.
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = (ScanTakeAwayOrderDto) value;
        Intrinsics.checkNotNullParameter(takeAwayRiderStatusAdapter, "this$0");
        // Runs before the getter, so setItems gets the entries as they stand after the reset.
        scanTakeAwayOrderDto.resetTakeAwayOrderRiderStatusDtos();
        takeAwayRiderStatusAdapter.setItems(scanTakeAwayOrderDto.getTakeAwayOrderRiderStatusDtos());
    }
}
