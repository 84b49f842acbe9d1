/*
 * Builds the bill format settings screen. It makes sure a format of bill type 5 is stored, loads
 * every stored format ordered by bill type, and keeps those that BillFormatCallback accepts. It
 * then arranges them so the types listed in BillFormatUtils.billTypes come first, in that order,
 * with the rest after. The result fills a new adapter, the first entry becomes the selected and
 * session-wide bill format, and the screen's click listeners are wired to the activity. Debug
 * builds also reveal copy and export controls.
 */
package app.ui.listener;

import android.view.View;

import kotlin.Unit;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import app.report.settlement.BillFormatUtils;
import app.util.DeviceSerial;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SettingBillFormatSetupRunnable implements Runnable {
    public final SettingBillFormatActivity activity;

    public SettingBillFormatSetupRunnable(SettingBillFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BillFormatDto newInvoice = new BillFormatDto();
        newInvoice.setBillType(5);
        BillFormatDto existing = GreenDaoUtil.findBillFormatByBillType(newInvoice.getBillType());
        // The type 5 record gets a random UUID and is inserted only when none exists, so repeated
        // runs keep a single record.
        if (existing == null) {
            newInvoice.setId(DeviceSerial.randomUuid());
            BaseDao.insert(BaseDao.getDaoSession().getBillFormatDtoDao(), newInvoice);
        }

        // A null result skips the list setup below, but not the progress dismissal or the listener
        // wiring.
        List billFormatDtos = BaseDao.findListOrderAsc(BaseDao.getDaoSession().getBillFormatDtoDao(), BillFormatDtoDao.Properties.BillType);

        // The adapter is created and attached before any items are set, so the RecyclerView is
        // wired even when nothing loads.
        this.activity.adapter = new SettingBillFormatAdapter(this.activity.getActivity());
        this.activity.Binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
        this.activity.Binding.recyclerView.setItemAnimator(null);
        this.activity.Binding.recyclerView.setAdapter(this.activity.adapter);
        if (billFormatDtos != null) {
            List<BillFormatDto> list = CollectionsKt.filter(billFormatDtos, new BillFormatCallback(this.activity));
            SettingBillFormatAdapter adapter = this.activity.adapter;
            int[] billTypeOrder = BillFormatUtils.billTypes;
            List sortedBillFormat;
            if (!AppUtils.isEmptyValue(billTypeOrder) && !AppUtils.isEmptyValue(list)) {
                // bill formats in the configured type order first, the rest appended after
                ArrayList<BillFormatDto> orderedList = new ArrayList<>();
                sortedBillFormat = orderedList;
                for (int index = 0; index < billTypeOrder.length; index++) {
                    // Only configured types found in the list are placed, in billTypes order; e.g.
                    // billTypes {3, 1, 5} with filtered types 1, 2, 5 gives [1, 5].
                    if (BillFormatUtils.findByBillType(list, billTypeOrder[index]) != null) {
                        orderedList.add(BillFormatUtils.findByBillType(list, billTypeOrder[index]));
                    }
                }
                List remaining;
                // sortedBillFormat is the same object as orderedList, so this asks whether any
                // configured type matched; if none did, the whole filtered list is appended.
                if (AppUtils.isEmptyValue(sortedBillFormat)) {
                    remaining = list;
                } else if (AppUtils.isEmptyValue(list)) {
                    remaining = orderedList;
                } else {
                    ArrayList<BillFormatDto> unordered = new ArrayList<>();
                    remaining = unordered;
                    if (list.size() > orderedList.size()) {
                        // Collects formats whose type was not placed; in the example type 2 is
                        // collected, and the final order is [1, 5, 2].
                        for (BillFormatDto billFormat : list) {
                            if (BillFormatUtils.findByBillType(sortedBillFormat, billFormat.getBillType()) == null) {
                                unordered.add(billFormat);
                            }
                        }
                    } else {
                        // Every entry of orderedList came from list, so this pass adds nothing.
                        for (BillFormatDto billFormat : orderedList) {
                            if (BillFormatUtils.findByBillType(list, billFormat.getBillType()) == null) {
                                unordered.add(billFormat);
                            }
                        }
                    }
                }
                orderedList.addAll(remaining);
            } else {
                sortedBillFormat = list;
            }
            adapter.setItems(sortedBillFormat);
            // Position 0 is selected only when the filtered list is not empty. The session format
            // is taken from the adapter, i.e. the first item in sorted order, before refreshViews
            // redraws the screen.
            if (AppUtils.isNotEmpty(list)) {
                this.activity.adapter.selectPosition(0);
                SessionState.billFormat = this.activity.adapter.items.get(0);
                this.activity.refreshViews();
            }
        }

        if (BaseApplication.debug) {

            this.activity.Binding.linearLayoutB.setVisibility(View.VISIBLE);
            this.activity.Binding.linearLayoutB.setOnClickListener(new BillFormatCopyClickListener(this.activity));
            this.activity.Binding.subtitleText.setVisibility(View.VISIBLE);
            // Export taps on the subtitle are throttled to one per 3000 ms.
            ExtUtilKt.setThrottledClick(this.activity.Binding.subtitleText, 3000L, v -> { BillExportAction.INSTANCE.invoke(v); return Unit.INSTANCE; });
        }

        PosHelper.dismissProgressDialog();
        // The activity itself handles clicks on these views, so it must tell them apart by view.
        this.activity.Binding.linearLayoutA.setOnClickListener(this.activity);
        this.activity.adapter.setOnItemClickListener(new BillFormatItemClickListener(this.activity));
        this.activity.Binding.appCompatTextView.setOnClickListener(this.activity);
        this.activity.Binding.titleText.setOnClickListener(this.activity);
        this.activity.Binding.hintText.setOnClickListener(this.activity);
    }
}
