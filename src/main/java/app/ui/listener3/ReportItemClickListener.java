/*
 * Opens a details screen when a report row's twoKeyLayout view is tapped. It finds the row's cold
 * order, converts it to an OrderDto and stores that in SessionState.lastOrder, then chooses the
 * screen by order type. lastOrder is always set before any activity starts.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsRefundActivity;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.util.ActivityStack;

public final class ReportItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final ReportFragment fragment;

    @Override
    public final void onItemClick(final View view, final Object o, final Object o2, final int n) {
        final Fragment fragment = (Fragment)this.fragment;
        // The second object argument is taken as the row's ReportOrderInfo; the first object and
        // the position are not used.
        final ReportOrderInfo reportOrderInfo = (ReportOrderInfo)o2;
        if (view.getId() == R.id.twoKeyLayout) {
            final ColdOrderDto coldOrderDto = reportOrderInfo.findColdOrderDto();
            final OrderDto lastOrder = coldOrderDto != null ? PosHelper.toOrderDto(coldOrderDto) : null;
            // Overwritten on every tap of this view, with null when the row has no cold order; in
            // that case no screen opens.
            SessionState.lastOrder = lastOrder;
            if (lastOrder != null) {
                // Types 4 and 1 both open the refund details screen and 0 the normal one. Any
                // other type opens nothing, though lastOrder stays set.
                switch (reportOrderInfo.getOrderType()) {
                    case 4: {
                        ActivityStack.startActivity(ReportDetailsRefundActivity.class);
                        break;
                    }
                    case 1: {
                        ActivityStack.startActivity(ReportDetailsRefundActivity.class);
                        break;
                    }
                    case 0: {
                        final Intent intent;
                        (intent = new Intent(fragment.requireContext(), ReportDetailsNormalActivity.class)).putExtra("id", reportOrderInfo.getId());
                        fragment.startActivity(intent);
                        break;
                    }
                }
            }
        }
    }

    public ReportItemClickListener(final ReportFragment fragment) {
        this.fragment = fragment;
    }
}
