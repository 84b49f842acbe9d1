/*
 * Keeps the packet search adapter's single-selection state in step with an observed position. A
 * valid position becomes the only selected row, and an out-of-range one clears all selection. The
 * adapter's tag list holds one Boolean flag per row, and selectedPosition mirrors the flagged
 * index, with -1 meaning none.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SemiFinishedPacketActivity;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedPacketSearchItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedPacketPositionObserver implements Observer {
    public final SemiFinishedPacketActivity activity;

    public SemiFinishedPacketPositionObserver(SemiFinishedPacketActivity semiFinishedPacketActivity) {
        this.activity = semiFinishedPacketActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SemiFinishedPacketActivity semiFinishedPacketActivity = this.activity;
        Integer num = (Integer) obj;
        int i = SemiFinishedPacketActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(semiFinishedPacketActivity, "this$0");
        SemiFinishedPacketSearchItemAdapter semiFinishedPacketSearchItemAdapter = semiFinishedPacketActivity.getSemiFinishedAdapter();
        // A null position throws here, before any adapter state changes.
        Intrinsics.checkNotNullExpressionValue(num, "position");
        int position = num.intValue();
        if (position >= 0 && position < semiFinishedPacketSearchItemAdapter.getTag().size()) {
            // Reselecting the row that is already selected changes nothing and triggers no redraw.
            if (semiFinishedPacketSearchItemAdapter.getSelectedPosition() != position) {
                int size = semiFinishedPacketSearchItemAdapter.getTag().size();
                int previous = semiFinishedPacketSearchItemAdapter.getSelectedPosition();
                // The old index may be -1 or past the end of a shrunken list, so it is unflagged
                // and redrawn only when in range; e.g. size 3, previous 1, new 2 clears flag 1 and
                // then sets flag 2.
                if (previous >= 0 && previous < size) {
                    semiFinishedPacketSearchItemAdapter.getTag().set(previous, Boolean.FALSE);
                    semiFinishedPacketSearchItemAdapter.notifyItemChanged(semiFinishedPacketSearchItemAdapter.getSelectedPosition());
                }
                semiFinishedPacketSearchItemAdapter.setSelectedPosition(position);
                semiFinishedPacketSearchItemAdapter.getTag().set(position, Boolean.TRUE);
                semiFinishedPacketSearchItemAdapter.notifyItemChanged(position);
            }
        } else if (semiFinishedPacketSearchItemAdapter.getSelectedPosition() != -1) {
            // an out-of-range position clears the selection
            int size = semiFinishedPacketSearchItemAdapter.getTag().size();
            for (int i2 = 0; i2 < size; i2++) {
                semiFinishedPacketSearchItemAdapter.getTag().set(i2, Boolean.FALSE);
            }
            semiFinishedPacketSearchItemAdapter.setSelectedPosition(-1);
            // Every flag may have changed, so the whole list is redrawn rather than single items.
            semiFinishedPacketSearchItemAdapter.notifyDataSetChanged();
        }
    }
}
