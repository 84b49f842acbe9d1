/*
 * Lets the user edit one of six printer bill lists held on SessionState.printerHardware, chosen by
 * the "position" extra. init loads the chosen list, filtered by BillTypeFilter, into a
 * SettingHardwareBillEditAdapter. Tapping a row moves a single checked mark, and the numeric
 * keypad then edits that row's count if its status is 1. The edited list goes back to SessionState
 * only when the linearLayoutB view is clicked. That click also writes the hardware record through
 * BaseDao, posts "Printer_Bill_Edit_Complete" and closes, while contentLayout closes without
 * saving.
 */
package com.dramelio.recopos.mvvm.view.activity;

import app.util.JsonUtil;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingHardwareBillEditBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareBillEditBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareBillEditAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.report.settlement.BillTypeFilter;
import app.check.util.AppUtils;

import java.util.List;

public class SettingHardwareBillEditActivity extends BaseActivity<ActivitySettingHardwareBillEditBinding> {
    public SettingHardwareBillEditAdapter adapter;
    /**
     * Which bill list is edited, 1 to 6, read from the intent extra "position"; onClick uses the
     * same value to pick the setter on save.
     */
    public int position;

    @Override // com.melvitix.tool.base.BaseActivity
    public int setContentLayout() {
        return R.layout.activity_setting_hardware_bill_edit;
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, init returns before creating the adapter, and position stays 0.
        if (bundle == null) {
            return;
        }
        this.position = bundle.getInt("position");
        this.adapter = new SettingHardwareBillEditAdapter(getActivity());
        this.Binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.Binding.itemList.setAdapter(this.adapter);
        // With no item animator, the frequent notifyItemChanged calls from selection and keypad
        // input redraw rows without the default change animation.
        this.Binding.itemList.setItemAnimator(null);
        // Each case sets the heading and loads one list, and the mode passed to filterBillsByMode
        // is always position minus one: position 3 uses mode 2 with getBillsTakeAwayAfterConfirm.
        // Any other position leaves the heading and list unset.
        switch (this.position) {
            case 1:
                this.Binding.totalText.setText(getString(R.string.activity_setting_hardware_printer_event_after_ordering));
                // The filtered list goes through JsonUtil.deepCopy with a Gson TypeToken so the
                // generic List<Bill> type is kept; the adapter edits this result, and SessionState
                // receives it only through the setter in onClick.
                this.adapter.setItems(JsonUtil.deepCopy(BillTypeFilter.instance.filterBillsByMode(SessionState.printerHardware.getBillsAfterOrdering(), 0), new TypeToken<List<Bill>>() {
                }));
                return;
            case 2:
                this.Binding.totalText.setText(getString(R.string.activity_setting_hardware_printer_event_after_payment));
                this.adapter.setItems(JsonUtil.deepCopy(BillTypeFilter.instance.filterBillsByMode(SessionState.printerHardware.getBillsAfterPayment(), 1), new TypeToken<List<Bill>>() {
                }));
                return;
            case 3:
                this.Binding.totalText.setText(getString(R.string.activity_setting_hardware_printer_event_take_away_after_confirm));
                this.adapter.setItems(JsonUtil.deepCopy(BillTypeFilter.instance.filterBillsByMode(SessionState.printerHardware.getBillsTakeAwayAfterConfirm(), 2), new TypeToken<List<Bill>>() {
                }));
                return;
            case 4:
                this.Binding.totalText.setText(getString(R.string.activity_setting_hardware_printer_event_take_away_after_payment));
                this.adapter.setItems(JsonUtil.deepCopy(BillTypeFilter.instance.filterBillsByMode(SessionState.printerHardware.getBillsTakeAwayAfterPayment(), 3), new TypeToken<List<Bill>>() {
                }));
                return;
            case 5:
                this.Binding.totalText.setText(getString(R.string.activity_setting_hardware_printer_event_after_refund));
                this.adapter.setItems(JsonUtil.deepCopy(BillTypeFilter.instance.filterBillsByMode(SessionState.printerHardware.getBillsAfterRefund(), 4), new TypeToken<List<Bill>>() {
                }));
                return;
            case 6:
                this.Binding.totalText.setText(getString(R.string.activity_setting_hardware_printer_event_after_refund_time));
                this.adapter.setItems(JsonUtil.deepCopy(BillTypeFilter.instance.filterBillsByMode(SessionState.printerHardware.getBillsAfterRefundTime(), 5), new TypeToken<List<Bill>>() {
                }));
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void setListeners() {
        this.Binding.leftPanel.setOnClickListener(this);
        this.Binding.rightPanel.setOnClickListener(this);
        this.adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareBillEditBinding, Bill>() {
            @Override// com.melvitix.tool.base.BaseRecyclerViewAdapter.ItemClickListener
            public void onItemClick(View view, ItemSettingHardwareBillEditBinding itemSettingHardwareBillEditBinding, Bill bill, int position) {
                // Move the checked mark from the previously selected item to the clicked one
                SettingHardwareBillEditAdapter adapter = SettingHardwareBillEditActivity.this.adapter;
                // Positions at or beyond the item count are ignored.
                if (position < adapter.getItemCount()) {
                    // A negative position unchecks the current selection but leaves
                    // selectedPosition unchanged.
                    if (position < 0) {
                        adapter.checkedStates.set(adapter.selectedPosition, Boolean.FALSE);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                    } else {
                        int previous = adapter.selectedPosition;
                        // selectedPosition is -1 before any row is picked, and the size check
                        // skips an index past the current item count.
                        if (previous != -1 && previous < adapter.getItemCount()) {
                            adapter.checkedStates.set(adapter.selectedPosition, Boolean.FALSE);
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                        adapter.checkedStates.set(position, Boolean.TRUE);
                        adapter.notifyItemChanged(position);
                        // At most one row ends up checked, because the previous row is unchecked
                        // before the new one is marked.
                        adapter.selectedPosition = position;
                    }
                }
            }
        });
        this.Binding.keypad.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
            public void onKeyInput(String key) {
                // Despite its name, size is the selected row index; only a selected bill with
                // status 1 accepts keypad input.
                int size = SettingHardwareBillEditActivity.this.adapter.selectedPosition;
                if (size != -1 && ((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).getStatus() == 1) {
                    int count = ((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).getCount();
                    // On a zero count the zero keys are ignored so no leading zeros are typed; any
                    // other key starts a new number.
                    if (count != 0 || !(key.equals("0") || key.equals("00") || key.equals("000"))) {
                        // The key is appended as decimal digits: count 1 plus key "5" gives 15,
                        // which the next check caps to 10, while count 0 plus "3" gives 3 because
                        // zero contributes an empty prefix.
                        int newCount = Integer.valueOf((count == 0 ? "" : Integer.valueOf(count)) + key).intValue();
                        if (newCount <= 10) {
                            ((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).setCount(newCount);
                        } else {
                            ((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).setCount(10);
                        }
                        SettingHardwareBillEditActivity.this.adapter.notifyItemChanged(size);
                    }
                }
            }

            @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
            public void clear() {
                // Clear is handed to the adapter's own clear(), unlike delete, which edits only
                // the selected count.
                SettingHardwareBillEditActivity.this.adapter.clear();
            }

            @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
            public void delete() {
                int size = SettingHardwareBillEditActivity.this.adapter.selectedPosition;
                // Delete drops the last digit by integer division: 10 becomes 1 and 7 becomes 0.
                if (size != -1 && ((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).getStatus() == 1) {
                    ((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).setCount(((Bill) SettingHardwareBillEditActivity.this.adapter.getItem(size)).getCount() / 10);
                    SettingHardwareBillEditActivity.this.adapter.notifyItemChanged(size);
                }
            }
        });
    }

    @Override // com.melvitix.tool.base.BaseActivity, android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.contentLayout) {
            finish();
        } else if (id == R.id.linearLayoutB) {
            List<Bill> bills = this.adapter.items;
            // An empty or null list skips the fix-up and the setter, but the hardware record is
            // still written and the event posted below.
            if (bills != null && bills.size() > 0) {
                for (Bill bill : bills) {
                    // Bills with status 1 still at count 0 are saved with count 1, so none of them
                    // is stored with a zero count.
                    if (bill.getStatus() == 1 && bill.getCount() == 0) {
                        bill.setCount(1);
                    }
                }
                switch (this.position) {
                    case 1:
                        SessionState.printerHardware.setBillsAfterOrdering(bills);
                        break;
                    case 2:
                        SessionState.printerHardware.setBillsAfterPayment(bills);
                        break;
                    case 3:
                        SessionState.printerHardware.setBillsTakeAwayAfterConfirm(bills);
                        break;
                    case 4:
                        SessionState.printerHardware.setBillsTakeAwayAfterPayment(bills);
                        break;
                    case 5:
                        SessionState.printerHardware.setBillsAfterRefund(bills);
                        break;
                    case 6:
                        SessionState.printerHardware.setBillsAfterRefundTime(bills);
                        break;
                }
            }
            // Persists the whole SessionState.printerHardware object, so the setter above must run
            // first for the edited list to be stored.
            BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(), SessionState.printerHardware);
            // Posted after the update, so any subscriber handling it finds the new lists already
            // in SessionState.printerHardware.
            AppUtils.postEvent("Printer_Bill_Edit_Complete");
            finish();
        }
    }
}
