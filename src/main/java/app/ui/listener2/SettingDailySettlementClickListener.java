/*
 * Relays a click on a daily-settlement row to the adapter's item click listener. It passes the
 * view, the row binding, the settlement entry and the position captured when the row was bound.
 * The listener is read on each click, so a click does nothing while it is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingDailySettlementBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementAdapter;

public class SettingDailySettlementClickListener implements View.OnClickListener {

    public SettingDailySettlementClickListener(SettingDailySettlementAdapter adapter,
                                               ItemSettingDailySettlementBinding binding,
                                               DailySettlementDto dto,
                                               int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    public final SettingDailySettlementAdapter adapter;
    public final ItemSettingDailySettlementBinding binding;
    public final DailySettlementDto dto;
    /**
     * Fixed at construction; inserts or moves after binding do not change it.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, dto, position);
        }
    }
}
