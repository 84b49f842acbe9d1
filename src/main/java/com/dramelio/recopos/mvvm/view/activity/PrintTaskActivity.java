/*
 * Shows this device's printers, plus a fixed scan-device row, above two tabs of print tasks for
 * receipts and kitchen tickets. Choosing a printer stores it in SessionState.printerHardware and
 * reveals the top card. Changing tabs hides the bottom preview card and clears selection in both
 * fragments. String events from EventBus, handled on the main thread, do three things: update
 * connection and error state in the printer list, and on "Print_Task_Preview" render a preview of
 * SessionState.printTask. That preview wires the status label either to a confirm dialog
 * (unprinted) or to inserting a new unprinted copy (printed). setListeners dereferences
 * printerAdapter and both fragments, so it relies on init having run first.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityPrintTaskBinding;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.PrintTaskPrinterAdapter;
import com.dramelio.recopos.mvvm.view.fragment.PrintTaskFragment;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseFragmentPagerAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.SessionState;
import app.report.settlement.BillFormatUtils;
import app.ui.listener.ThisDeviceHardwareFilter;
import app.ui.listener.PrintTaskCloseListener;
import app.ui.listener.PrintTaskDeleteClickListener;
import app.ui.listener.PrintTaskDismissClickListener;
import app.ui2.ViewDialog;
import app.util.DeviceSerial;
import app.util.JsonUtil;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintTaskActivity extends BaseActivity<ActivityPrintTaskBinding> {
    public PrintTaskPrinterAdapter printerAdapter;

    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * Kept as fields so the page-change listener can clear selection in both tabs.
     */
    public PrintTaskFragment kitchenFragment;
    public PrintTaskFragment receiptFragment;
    public BaseFragmentPagerAdapter pagerAdapter;

    public List<Fragment> tabFragments;
    /**
     * Titles and fragments are matched by index: 0 is receipts, 1 is kitchen.
     */
    public String[] tabTitles;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        printerAdapter = new PrintTaskPrinterAdapter(getActivity());
        Binding.taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.taskList.setAdapter(printerAdapter);
        Binding.taskList.setItemAnimator(null); // 关闭动画，防止闪烁
        // Only hardware accepted by ThisDeviceHardwareFilter is shown. If the session list is
        // empty, no filtering happens and only the scan-device row is added below.
        if (SessionState.hardwareList.size() > 0)
            printerAdapter.setItems(CollectionsKt.filter(SessionState.hardwareList, ThisDeviceHardwareFilter.instance));

        // A placeholder entry with status -1 for the scan device. Because it is added after the
        // filtered printers, it is always the last row.
        HardwareDto scanCodeDevice = new HardwareDto();
        scanCodeDevice.setName(getResources().getString(R.string.title_scan_device));
        scanCodeDevice.setStatus(-1);

        printerAdapter.add(scanCodeDevice);  // 强制添加扫码枪
        // Gives the appended scan-device row its own unchecked flag in checkedList.
        printerAdapter.checkedList.add(false);

        tabTitles = new String[]{
                getResources().getString(R.string.print_type_receipts),
                getResources().getString(R.string.print_type_kitchen)};
        tabFragments = new ArrayList<>();
        receiptFragment = new PrintTaskFragment();
        // taskType 0 shows receipt tasks and 1 shows kitchen tasks, in the same order as
        // tabTitles.
        receiptFragment.taskType = 0;
        kitchenFragment = new PrintTaskFragment();
        kitchenFragment.taskType = 1;

        tabFragments.add(receiptFragment);
        tabFragments.add(kitchenFragment);

        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        Binding.viewPager.setAdapter(pagerAdapter);
        // The tab labels come from the pager adapter's titles.
        Binding.tabLayout.setupWithViewPager(Binding.viewPager);
    }


    @Override
    public void onClick(View v) {
        int ViewId = v.getId();
        // Only a tap on contentLayout closes the activity; other ids are ignored.
        if (ViewId == R.id.contentLayout) {
            finish();
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_print_task;
    }

    @Override
    public void setListeners() {
        Binding.contentLayout.setOnClickListener(this);
        printerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object data, int position) {
                HardwareDto item = (HardwareDto) data;
                // The tapped row may be the scan-device placeholder, so
                // SessionState.printerHardware can hold that status -1 entry.
                printerAdapter.bindSelectedPosition(position);
                SessionState.printerHardware = item;

                Binding.topCard.setVisibility(View.VISIBLE);
            }
        });

        Binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hiding the preview and clearing both tabs stops a task chosen on one tab from
                // staying in view after switching.
                Binding.bottomCard.setVisibility(View.INVISIBLE);
                receiptFragment.clearSelection();
                kitchenFragment.clearSelection();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Events are plain strings whose fields are separated by ";;". For example,
        // "Device_Connect_Status_Change;;X" splits into [prefix, X], so index 1 is the address. A
        // status event with no ";;" would throw at the [1] index.
        if (event.contains("Device_Connect_Status_Change")) {
            String address = event.split(";;")[1];
            printerAdapter.bindStatusChange(address);
        } else if (event.equals("Print_Task_Preview")) {
            // The bill format is looked up by the task's type and stored in
            // SessionState.billFormat even when it is null.
            BillFormatDto billFormatDto = GreenDaoUtil.findBillFormatByBillType(
                    SessionState.printTask.getType());
            SessionState.billFormat = billFormatDto;

            // The card is shown whether or not a format was found. Only the layout inside it is
            // hidden when the format is null.
            Binding.bottomCard.setVisibility(View.VISIBLE);


            if (billFormatDto != null) {
                Binding.billFormatLayout.setPreview(true);
                OrderDto orderDto = SessionState.printTask.getOrderDto();
                // A task with no OrderDto falls back to its scan takeaway order, converted. If
                // both are absent, the preview gets a null order.
                if (orderDto == null &&
                        SessionState.printTask.getScanTakeAwayOrderDto() != null) {
                    orderDto = SessionState.printTask.getScanTakeAwayOrderDto().convertToOrder();
                }
                Binding.billFormatLayout.setOrder(orderDto);
                Binding.billFormatLayout.setTakeAwayOrder(SessionState.printTask.getScanTakeAwayOrderDto());
                // The format stores these flags as ints, and only the value 1 turns the option on.
                Binding.billFormatLayout.setShowGroup(billFormatDto.getIsShowGroup() == 1);
                Binding.billFormatLayout.setShowGroupName(billFormatDto.getIsShowGroupName() == 1);
                Binding.billFormatLayout.set(BillFormatUtils.parseFormatRows(billFormatDto));
                Binding.billFormatLayout.setVisibility(View.VISIBLE);
            } else {
                Binding.billFormatLayout.setVisibility(View.GONE);
            }

            // Status 0 means unprinted. The label's click listener is replaced on every preview
            // event, so it always acts on the task currently in SessionState.
            if (SessionState.printTask.getStatus() == 0) {
                Binding.statusText.setText(getResources().getString(R.string.action_unprinted));
                Binding.statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMakeSureDialog();
                    }
                });
            } else {
                Binding.statusText.setText(getResources().getString(R.string.action_printed));
                Binding.statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reprinting adds a new task rather than changing the old one. The copy
                        // from JsonUtil gets a fresh UUID and the current time in milliseconds.
                        // Status 0 marks it unprinted before it is inserted.
                        PrintTask printTask = JsonUtil.deepCopyByClass(SessionState.printTask, PrintTask.class);
                        printTask.setId(DeviceSerial.randomUuid());
                        printTask.setTime(System.currentTimeMillis());

                        printTask.setStatus(0);
                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), printTask);
                        // The posted event has the form "Print_Task_Create_Success;;" followed by
                        // the copy's printer name.
                        AppUtils.postEvent("Print_Task_Create_Success;;" + printTask.getPrinterName());
                    }
                });
            }
        } else if (event.contains("Printer_Status_Error") && printerAdapter != null) {
            // Expects "Printer_Status_Error;;address;;code". A code that is not an integer makes
            // Integer.parseInt throw NumberFormatException. These events are ignored while
            // printerAdapter is still null, before init.
            String address = event.split(";;")[1];
            String errorStatus = event.split(";;")[2];
            // 错误信息在不断刷新，找出一种不重复报错的方式
            printerAdapter.bindErrorStatus(address, Integer.parseInt(errorStatus));
        }
    }


    /**
     * 确认删除
     */
    private void showMakeSureDialog() {
        // This local Binding shadows the activity's Binding field for the rest of the method.
        DialogHintBinding Binding = DialogHintBinding.inflate(getLayoutInflater());
        ViewDialog dialog = new ViewDialog(getActivity(), Binding.getRoot(), Gravity.CENTER);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        Binding.messageText.setText(getResources().getString(R.string.message_unprinted));
        // Each of the three controls gets its own listener that holds this activity and the
        // dialog, so the listener can act on both.
        Binding.iconImage.setOnClickListener(new PrintTaskDismissClickListener(this, dialog));
        Binding.leftButton.setOnClickListener(new PrintTaskCloseListener(this, dialog));
        Binding.rightButton.setOnClickListener(new PrintTaskDeleteClickListener(this, dialog));
        dialog.show();
    }

}
