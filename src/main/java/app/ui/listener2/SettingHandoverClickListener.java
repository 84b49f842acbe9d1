/*
 * Passes a click on a handover row to the handover adapter's item click listener, together with
 * the row binding, the handover data and the position stored since construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHandoverBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHandoverAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.Unit;

public final class SettingHandoverClickListener implements View.OnClickListener {

        public final SettingHandoverAdapter adapter;

        public final ItemSettingHandoverBinding binding;

        public final HandoverDto dto;

        /**
         * The position is the one given when the row was bound, not one read again from the row at
         * click time.
         */
        public final int position;

        public SettingHandoverClickListener(SettingHandoverAdapter settingHandoverAdapter, ItemSettingHandoverBinding itemSettingHandoverBinding, HandoverDto handoverDto, int position) {
            this.adapter = settingHandoverAdapter;
            this.binding = itemSettingHandoverBinding;
            this.dto = handoverDto;
            this.position = position;
        }

        public final Unit onHandoverItemClick(View view) {
            BaseRecyclerViewAdapter.ItemClickListener itemClickListener = this.adapter.itemClickListener;
            // With no listener set, the click is dropped and null comes back instead of Unit.
            // onClick ignores either result.
            if (itemClickListener == null) {
                return null;
            }
            itemClickListener.onItemClick(view, this.binding, this.dto, this.position);
            return Unit.INSTANCE;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Unit unit = onHandoverItemClick(view);
        }
    }
