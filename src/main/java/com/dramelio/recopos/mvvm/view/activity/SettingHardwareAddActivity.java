/*
 * An activity for adding a printer. The user picks a preset printer configuration, chooses a
 * connection mode (USB, Bluetooth or IP), selects a concrete device in a dialog, names the printer
 * and saves it as a HardwareDto row. init builds the preset data, the two lists and the mode
 * selector. setListeners wires the tab list, which fills the preset list, and the preset list,
 * which sets selectedHardware and reveals the printer card and save bar. onClick saves or opens
 * the device dialog for the current mode, and the dialog helpers pass this activity and their
 * adapters to the listener objects that handle picks and confirms. Saving reads selectedHardware's
 * mode together with the matching selected device field.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.databinding.ActivitySettingHardwareAddBinding;
import com.dramelio.recopos.databinding.DialogHardwareAddPidBinding;
import com.dramelio.recopos.databinding.DialogHardwareIpAddPidBinding;
import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.IPDevice;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddBluetoothPidAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddUsbPidAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingOptionTileAdapter;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.print.BluetoothEnableCallback;
import app.print.PrinterService;
import app.print.UsbPrinter;
import app.ui.listener.BluetoothPidItemClickListener;
import app.ui.listener.BluetoothPidScanCallback;
import app.ui.listener.HardwareAddClickListener;
import app.ui.listener.HardwareAddDeviceClickListener;
import app.ui.listener.HardwareAddDialogClickListener;
import app.ui.listener.HardwareAddDialogCloseListener;
import app.ui.listener.HardwareAddDismissListener;
import app.ui.listener.HardwareDismissClickListener;
import app.ui.listener.IpAddressJoiner;
import app.ui.listener.HardwareAddDialogCloseListener;
import app.pos.main.feature.setting.listener.UsbDeviceConfirmListener;
import app.ui.listener.UsbPidItemClickListener;
import app.model.setting.TaggedValue;
import app.report.settlement.ShopInfoStore;
import app.check.util.AppUtils;
import app.util.DeviceSerial;
import app.util.ToastUtils;
import app.ui2.ViewDialog;
import app.vip.model.LanPrintHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import app.report.settlement.PrinterHelper;

/**
 * 添加硬件设备
 */
public class SettingHardwareAddActivity extends BaseActivity<ActivitySettingHardwareAddBinding> {

    public static final int ZERO_VALUE = 0;
    /**
     * Adapter for the tab list (secondList). Its rows come from tabTitles, and a tab's position
     * indexes presetGroups.
     */
    public SettingOptionTileAdapter tileAdapter;
    public List<String> tabTitles;
    public SettingHardwareAddAdapter hardwareAdapter;
    /**
     * Preset groups kept parallel to tabTitles: tab i shows presetGroups.get(i). init builds
     * exactly one tab and one group.
     */
    public List<List<HardwareDto>> presetGroups;
    /**
     * Device chosen for USB mode. Saving in mode 0 requires it to be non-null, otherwise a toast
     * is shown.
     */
    public UsbDevice selectedUsbDevice;

    /**
     * Device chosen for Bluetooth mode. Saving in mode 1 requires it, and it is also stored in
     * SessionState.bluetoothDevice.
     */
    public BluetoothDevice selectedBluetoothDevice;

    /**
     * Connection mode picker, with values 0 = USB, 1 = Bluetooth and 2 = IP. These are the same
     * numbers that onClick branches on.
     */
    public DropDownSelectBoxes<Integer> modeSelector;
    /**
     * The preset row last clicked. It is the very object held in presetGroups, so mode changes and
     * the id, name and time set at save time are written into that preset entry.
     */
    public HardwareDto selectedHardware;
    /**
     * Device chosen for IP mode. Its getIp() supplies the hardware id, device name and IP address
     * on save.
     */
    public IPDevice selectedIpDevice;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_hardware_add;
    }

    @Override
    public void init() {
        // Only one tab, the system preset group, is created.
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.hardware_system_preset));

        presetGroups = new ArrayList<>();
        String[] labelSizes = PrinterHelper.labelSizes;

        List<HardwareDto> preinstallHardwareList = new ArrayList<>();
        // First preset: type 0, mode 0 (USB in the selector's mapping), scale 2.0, footer margin
        // 6, print type 1.
        HardwareDto hardware104 = new HardwareDto();
        hardware104.setModel("iSH58");
        hardware104.setType(0);
        hardware104.setMode(0);
        hardware104.setScale(2.0d);
        hardware104.setFooterMargin(6);
        hardware104.setPrintType(1);


        List<Paper> labelPapers = PrinterHelper.getLabelPapers();
        // setChecked(1) marks one paper as selected. Here that is label index 1 and receipt index
        // 0, so each list has exactly one choice made in these presets.
        labelPapers.get(1).setChecked(1);//标签单选
        hardware104.setPaperTag(labelPapers);
        List<Paper> receiptPapers = PrinterHelper.getReceiptPapers();
        receiptPapers.get(0).setChecked(1);//小票单选
        hardware104.setPaperBill(receiptPapers);

        // All six bill triggers (after ordering, payment, refund, refund time, take-away confirm
        // and take-away payment) get PrinterHelper.allBills().
        hardware104.setBillsAfterOrdering(PrinterHelper.allBills());
        hardware104.setBillsAfterPayment(PrinterHelper.allBills());
        hardware104.setBillsAfterRefund(PrinterHelper.allBills());
        hardware104.setBillsAfterRefundTime(PrinterHelper.allBills());
        hardware104.setBillsTakeAwayAfterConfirm(PrinterHelper.allBills());
        hardware104.setBillsTakeAwayAfterPayment(PrinterHelper.allBills());
        hardware104.setProductIds(PrinterHelper.getProductIds());
        // Falls back to an empty shop id when no current shop is set.
        hardware104.setShopId(ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getId() : "");

        preinstallHardwareList.add(hardware104);

        // Second preset. It matches the first except that receipt paper index 1 is checked instead
        // of index 0.
        HardwareDto hardware80 = new HardwareDto();
        hardware80.setModel("GP-C80250I PLUS");
        hardware80.setType(0);
        hardware80.setMode(0);
        hardware80.setScale(2.0d);
        hardware80.setFooterMargin(6);
        hardware80.setPrintType(1);

        List<Paper> labelPapers2 = PrinterHelper.getLabelPapers();
        labelPapers2.get(1).setChecked(1);//标签单选
        hardware80.setPaperTag(labelPapers2);
        List<Paper> receiptPapers2 = PrinterHelper.getReceiptPapers();
        receiptPapers2.get(1).setChecked(1);//小票单选
        hardware80.setPaperBill(receiptPapers2);

        hardware80.setBillsAfterOrdering(PrinterHelper.allBills());
        hardware80.setBillsAfterPayment(PrinterHelper.allBills());
        hardware80.setBillsAfterRefund(PrinterHelper.allBills());
        hardware80.setBillsAfterRefundTime(PrinterHelper.allBills());
        hardware80.setBillsTakeAwayAfterConfirm(PrinterHelper.allBills());
        hardware80.setBillsTakeAwayAfterPayment(PrinterHelper.allBills());
        hardware80.setProductIds(PrinterHelper.getProductIds());
        hardware80.setShopId(ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getId() : "");
        preinstallHardwareList.add(hardware80);

        // Third preset. It differs from the first in footer margin 0 and print type 0, and keeps
        // label index 1 and receipt index 0.
        HardwareDto hardware76 = new HardwareDto();
        hardware76.setModel("GP-3150TIN");
        hardware76.setType(0);
        hardware76.setMode(0);
        hardware76.setScale(2.0d);
        hardware76.setFooterMargin(0);
        hardware76.setPrintType(0);
        List<Paper> labelPapers3 = PrinterHelper.getLabelPapers();
        labelPapers3.get(1).setChecked(1);//标签单选
        hardware76.setPaperTag(labelPapers3);
        List<Paper> receiptPapers3 = PrinterHelper.getReceiptPapers();
        receiptPapers3.get(0).setChecked(1);//小票单选
        hardware76.setPaperBill(receiptPapers3);
        hardware76.setBillsAfterOrdering(PrinterHelper.allBills());
        hardware76.setBillsAfterPayment(PrinterHelper.allBills());
        hardware76.setBillsAfterRefund(PrinterHelper.allBills());
        hardware76.setBillsAfterRefundTime(PrinterHelper.allBills());
        hardware76.setBillsTakeAwayAfterConfirm(PrinterHelper.allBills());
        hardware76.setBillsTakeAwayAfterPayment(PrinterHelper.allBills());
        hardware76.setProductIds(PrinterHelper.getProductIds());
        hardware76.setShopId(ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getId() : "");
        preinstallHardwareList.add(hardware76);
        // The three presets form group 0, which lines up with tab index 0.
        presetGroups.add(preinstallHardwareList);

        // secondList holds the tabs and firstList holds the presets of the chosen tab.
        Binding.secondList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tileAdapter = new SettingOptionTileAdapter(getActivity());
        Binding.secondList.setAdapter(tileAdapter);
        // A null item animator disables change animations, so notifyItemChanged redraws the
        // checked rows in place.
        Binding.secondList.setItemAnimator(null);
        tileAdapter.setItems(tabTitles);

        Binding.firstList.setLayoutManager(new LinearLayoutManager(getActivity()));
        hardwareAdapter = new SettingHardwareAddAdapter(getActivity());
        Binding.firstList.setAdapter(hardwareAdapter);
        Binding.firstList.setItemAnimator(null);
        // The save bar stays hidden until a preset is clicked. Its click handler dereferences
        // selectedHardware, so it must not be reachable before one is set.
        Binding.bottomLayout.setVisibility(View.GONE);

        // Tag values 0, 1 and 2 are stored into HardwareDto.mode and are what the save and device
        // branches compare against.
        List<TaggedValue<Integer>> printerModels = new ArrayList<>();
        printerModels.add(new TaggedValue<>("USB", 0));
        printerModels.add(new TaggedValue<>("Bluetooth", 1));
        printerModels.add(new TaggedValue<>("IP", 2));

        modeSelector = Binding.printerLayout.printerSelector;
        modeSelector.setItems(printerModels);
        modeSelector.setOnChangeListener(new DropDownSelectBoxes.OnChangeListener<Integer>() {
            @Override
            public void onChange(TaggedValue<Integer> taggedValue) {
                // 蓝牙打印机只能添加一台
                if (taggedValue.value == 1 && PrinterService.getInstance().loadBluetoothHardware().size() >= 1) {
                    modeSelector.selectItem(0);
                    getActivity();
                    ToastUtils.showShortToast(getResources().getString(R.string.can_only_one_blue_list));
                } else {
                    // The null guard covers mode changes made before any preset has been clicked.
                    if (selectedHardware != null) selectedHardware.setMode(taggedValue.value);
                }
            }
        });
    }

    @Override
    public void setListeners() {
        // Both layouts route clicks to onClick, which dispatches on the view id.
        Binding.topLayout.setOnClickListener(this);
        Binding.bottomLayout.setOnClickListener(this);
        tileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionTileBinding, String>() {
            @Override
            public void onItemClick(View view, ItemSettingOptionTileBinding itemBinding, String item, int position) {
                // Clicking the tab that is already selected does nothing, including reloading the
                // presets.
                if (position != tileAdapter.selectedPosition) {
                    if (position < tileAdapter.getItemCount()) {
                        // A negative position only unchecks the current tab and leaves
                        // selectedPosition unchanged.
                        if (position < 0) {
                            tileAdapter.checkedStates.set(tileAdapter.selectedPosition, Boolean.FALSE);
                            tileAdapter.notifyItemChanged(tileAdapter.selectedPosition);
                        } else {
                            // Single selection: uncheck the previous row when it holds a valid
                            // index, then check the new row and record it. For example, with
                            // selectedPosition -1 and a click at 0, nothing is cleared, row 0 is
                            // checked and selectedPosition becomes 0.
                            int previousPosition = tileAdapter.selectedPosition;
                            if (previousPosition != -1 && previousPosition < tileAdapter.getItemCount()) {
                                tileAdapter.checkedStates.set(tileAdapter.selectedPosition, Boolean.FALSE);
                                tileAdapter.notifyItemChanged(tileAdapter.selectedPosition);
                            }
                            tileAdapter.checkedStates.set(position, Boolean.TRUE);
                            tileAdapter.notifyItemChanged(position);
                            tileAdapter.selectedPosition = position;
                        }
                    }
                    // Loads the presets for the clicked tab index and shows the card that holds
                    // them. presetGroups needs an entry for every tab index.
                    hardwareAdapter.setItems(presetGroups.get(position));
                    Binding.cardContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        // Preset clicks use the same single-select steps as the tabs. They have no same-position
        // check, so a repeat click re-applies the preset's mode to the selector.
        hardwareAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionTileBinding, HardwareDto>() {
            @Override
            public void onItemClick(View view, ItemSettingOptionTileBinding itemBinding, HardwareDto item, int position) {
                if (position < hardwareAdapter.getItemCount()) {
                    if (position < 0) {
                        hardwareAdapter.checkedStates.set(hardwareAdapter.selectedPosition, Boolean.FALSE);
                        hardwareAdapter.notifyItemChanged(hardwareAdapter.selectedPosition);
                    } else {
                        int previousPosition = hardwareAdapter.selectedPosition;
                        if (previousPosition != -1 && previousPosition < hardwareAdapter.getItemCount()) {
                            hardwareAdapter.checkedStates.set(hardwareAdapter.selectedPosition, Boolean.FALSE);
                            hardwareAdapter.notifyItemChanged(hardwareAdapter.selectedPosition);
                        }
                        hardwareAdapter.checkedStates.set(position, Boolean.TRUE);
                        hardwareAdapter.notifyItemChanged(position);
                        hardwareAdapter.selectedPosition = position;
                    }
                }
                // Keeps a reference to the list item itself, not a new object.
                selectedHardware = item;
                // Syncs the mode selector to the preset's stored mode. All three presets start at
                // 0 (USB).
                modeSelector.selectItem(item.getMode());
                // The printer card and the save bar become visible only once a preset has been
                // chosen.
                Binding.printerLayout.cardView.setVisibility(View.VISIBLE);
                Binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        });
        // Clicks on the printer card's title also go to onClick.
        Binding.printerLayout.titleText.setOnClickListener(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentLayout://返回
                finish();
                break;
            case R.id.linearLayoutB://保存
                // The name is trimmed and every space is removed, so " Kitchen A " becomes
                // "KitchenA" and duplicate checks compare names without spaces.
                String name = Binding.printerLayout.editText.getText().toString().trim().replace(" ", "");

                // Rejects a name already saved for this shop's device id. This check runs before
                // the empty-name check, so an empty name is also looked up.
                QueryBuilder<HardwareDto> queryBuilder = BaseDao.getDaoSession().getHardwareDtoDao().queryBuilder();
                queryBuilder.where(
                        HardwareDtoDao.Properties.Name.eq(name),
                        HardwareDtoDao.Properties.DeviceId.eq(SessionState.getShop().getDeviceId()));
                if (queryBuilder.count() > 0L) {
                    getActivity();
                    ToastUtils.showShortToast(getResources().getString(R.string.this_device_exist_can_input_again));
                    return;
                }

                // One timestamp taken up front serves as updateTime in whichever branch saves.
                long time = System.currentTimeMillis();
                if (TextUtils.isEmpty(name)) {
                    getActivity();
                    ToastUtils.showShortToast(getResources().getString(R.string.Please_enter_the_name_first));
                } else {
                    // Each mode branch needs its matching selected device. It then gives the
                    // preset a new random id, hardware device id, device name, the cleaned name
                    // and the time, inserts it, stores it in SessionState.scannerHardware, posts
                    // "Device_Add_Complete" and closes the screen.
                    if (selectedHardware.getMode() == 0) {
                        if (selectedUsbDevice != null) {
                            selectedHardware.setId(DeviceSerial.randomUuid());
                            // USB: the hardware id comes from PrinterHelper.getUsbProductId. The
                            // device name is UsbDevice.getDeviceName(), the device's USB path
                            // string.
                            selectedHardware.setHardwareDeviceID(PrinterHelper.getUsbProductId(selectedUsbDevice));
                            selectedHardware.setDeviceName(selectedUsbDevice.getDeviceName());
                            selectedHardware.setName(name);
                            selectedHardware.setUpdateTime(time);

                            BaseDao.insert(BaseDao.getDaoSession().getHardwareDtoDao(), selectedHardware);
                            SessionState.scannerHardware = selectedHardware;
                            AppUtils.postEvent("Device_Add_Complete");
                            finish();
                        } else {
                            getActivity();
                            ToastUtils.showShortToast(getResources().getString(R.string.no_equipment_add));
                        }
                    } else if (selectedHardware.getMode() == 1) {
                        if (selectedBluetoothDevice != null) {
                            selectedHardware.setId(DeviceSerial.randomUuid());
                            // Bluetooth: the adapter's MAC address is the hardware id. The display
                            // name falls back to that address when the device reports no name.
                            selectedHardware.setHardwareDeviceID(selectedBluetoothDevice.getAddress());
                            selectedHardware.setDeviceName(selectedBluetoothDevice.getName() == null ? selectedBluetoothDevice.getAddress() : selectedBluetoothDevice.getName());
                            selectedHardware.setName(name);
                            selectedHardware.setUpdateTime(time);
                            BaseDao.insert(BaseDao.getDaoSession().getHardwareDtoDao(), selectedHardware);
                            SessionState.scannerHardware = selectedHardware;
                            SessionState.bluetoothDevice = selectedBluetoothDevice;

                            AppUtils.postEvent("Device_Add_Complete");

                            finish();
                        } else {
                            getActivity();
                            ToastUtils.showShortToast(getResources().getString(R.string.no_equipment_add));
                        }
                    } else if (selectedHardware.getMode() == 2) {

                        if (selectedIpDevice != null) {
                            selectedHardware.setId(DeviceSerial.randomUuid());
                            // IP: the same IP string fills the hardware id, device name and IP
                            // address.
                            selectedHardware.setHardwareDeviceID(selectedIpDevice.getIp());
                            selectedHardware.setDeviceName(selectedIpDevice.getIp());
                            selectedHardware.setIpAddress(selectedIpDevice.getIp());
                            selectedHardware.setName(name);
                            selectedHardware.setUpdateTime(time);
                            BaseDao.insert(BaseDao.getDaoSession().getHardwareDtoDao(), selectedHardware);
                            SessionState.scannerHardware = selectedHardware;
                            // A shop that is not the master also runs
                            // LanPrintHelper.uploadHardwares after the insert.
                            if (!SessionState.getShop().isMaster()) {
                                LanPrintHelper.uploadHardwares(2, null);
                            }
                            AppUtils.postEvent("Device_Add_Complete");

                            finish();
                        } else {
                            getActivity();
                            ToastUtils.showShortToast(getResources().getString(R.string.no_equipment_add));
                        }
                    } else {
                        getActivity();
                        ToastUtils.showShortToast(getResources().getString(R.string.no_equipment_add));
                    }

                }

                break;
            // Opens the device picker that matches the current mode of selectedHardware.
            case R.id.titleText9:
                if (selectedHardware.getMode() == 0) {
                    usbPrinterScanDialog();
                } else if (selectedHardware.getMode() == 1) {
                    BluetoothAdapter bluetoothAdapter = BTPrinter.getInstance().adapter;
                    boolean state = false;
                    if (bluetoothAdapter != null) {
                        // enable() is called only when the adapter is off.
                        // BluetoothAdapter.enable() returns true when switching on has started, so
                        // the scan dialog can open while Bluetooth is still powering up.
                        state = bluetoothAdapter.isEnabled() || bluetoothAdapter.enable();
                    }

                    if (state) {
                        bluetoothPrinterScanDialog();
                    } else {
                        // Reached when the adapter is null or enable() returned false. A callback
                        // on BTPrinter shows a toast once Bluetooth reports open. If the adapter
                        // is off, enable is tried again; if it is on, the callback runs at once. A
                        // null adapter does nothing.
                        BTPrinter printer = BTPrinter.getInstance();
                        BluetoothEnableCallback enableCallback = new BluetoothEnableCallback() {
                            @Override
                            public void onEnableResult(boolean open) {
                                if (open) {
                                    getActivity();
                                    ToastUtils.showShortToast(getString(R.string.bluetooth_open_tips));
                                }
                            }
                        };
                        printer.bluetoothEnableCallback = enableCallback;
                        BluetoothAdapter printerAdapter = printer.adapter;
                        if (printerAdapter != null) {
                            if (!printerAdapter.isEnabled()) {
                                printer.adapter.enable();
                            } else {
                                enableCallback.onEnableResult(true);
                            }
                        }
                    }
                } else if (selectedHardware.getMode() == 2) {
                    ipPrinterScanDialog();
                }
                break;
        }
    }

    private void ipPrinterScanDialog() {
        LayoutInflater inflater = getLayoutInflater();
        DialogHardwareIpAddPidBinding binding = DialogHardwareIpAddPidBinding.inflate(inflater, null, false);
        // A dialog centered on both axes that does not close on an outside touch. The flag is set
        // before applyConfig() so that the config includes it.
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        binding.ipIcon.setOnClickListener(new HardwareDismissClickListener(this, dialog));

        StringBuffer sb = new StringBuffer();
        sb.append(Binding.printerLayout.titleText.getText());
        String[] values = sb.toString().split("\\.");

        binding.ipInput.setSuperEdittextValue(values);
        binding.ipInput.setSuperTextWatcher(new IpAddressJoiner(sb));
        // The left button and the close icon use separate listener classes, and both are given the
        // dialog.
        binding.leftButton.setOnClickListener(new HardwareAddDialogCloseListener(this, dialog));
        binding.rightButton.setOnClickListener(new HardwareAddClickListener(this, sb, dialog));

        dialog.show();
    }

    private void bluetoothPrinterScanDialog() {
        LayoutInflater inflater = getLayoutInflater();
        DialogHardwareAddPidBinding binding = DialogHardwareAddPidBinding.inflate(inflater, null, false);
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        binding.actionIcon.setOnClickListener(new HardwareAddDialogClickListener(this, dialog));

        //列表数据
        SettingHardwareAddBluetoothPidAdapter adapter = new SettingHardwareAddBluetoothPidAdapter(getActivity());
        // Row clicks are handled by a listener that holds this activity and the adapter.
        adapter.setOnItemClickListener(new BluetoothPidItemClickListener(this, adapter));

        //蓝牙硬件信息
        BTPrinter.getInstance().startDiscovery(new BluetoothPidScanCallback(this, adapter, binding));

        binding.pidList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.pidList.setItemAnimator(null);
        binding.pidList.setAdapter(adapter);

        // Nothing in this method fills the adapter, so the empty-state title is set from whatever
        // the adapter holds at this moment.
        if (adapter.getItemCount() > 0) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }

        binding.leftButton.setOnClickListener(new HardwareAddDismissListener(this, dialog));
        // The confirm button's listener is given the adapter and the dialog, so it can read the
        // picked row and close the dialog.
        binding.rightButton.setOnClickListener(new HardwareAddDeviceClickListener(this, adapter, dialog));

        dialog.show();
    }

    private void usbPrinterScanDialog() {
        LayoutInflater inflater = getLayoutInflater();
        DialogHardwareAddPidBinding binding = DialogHardwareAddPidBinding.inflate(inflater, null, false);
        ViewDialog dialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        // The close icon and the left button (below) share the same close listener type.
        binding.actionIcon.setOnClickListener(new HardwareAddDialogCloseListener(this, dialog));

        // 只保留打印机类 USB 设备
        UsbPrinter usbPrinterManager = UsbPrinter.getInstance();
        List<UsbDevice> scannerUsbDeviceList = new ArrayList<>();
        // getDeviceList() returns every USB device attached right now. The filter keeps those
        // whose first interface is of the printer class.
        for (UsbDevice dev : usbPrinterManager.usbManager.getDeviceList().values()) {
            // Only the first interface of each device is tested, so a device whose printer
            // interface is not first is left out. The loop also leaves the manager's currentInterface
            // set to the last device's first interface.
            usbPrinterManager.currentInterface = dev.getInterface(0);
            if (usbPrinterManager.currentInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                scannerUsbDeviceList.add(dev);
            }
        }

        // 过滤已添加的设备
        List<UsbDevice> freeUsbDevices = new ArrayList<>();
        // Devices whose product id already matches a saved hardware row are dropped, so only
        // devices not yet added are offered.
        for (UsbDevice dev : scannerUsbDeviceList) {
            if (AppUtils.isEmptyValue(GreenDaoUtil.queryHardwareByHardwareDeviceId(PrinterHelper.getUsbProductId(dev)))) freeUsbDevices.add(dev);
        }

        //列表数据
        SettingHardwareAddUsbPidAdapter adapter = new SettingHardwareAddUsbPidAdapter(getActivity());
        adapter.setOnItemClickListener(new UsbPidItemClickListener(this, adapter));
        binding.pidList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.pidList.setItemAnimator(null);
        binding.pidList.setAdapter(adapter);
        // The filtered list is shown, and the empty-state title appears when no device is left.
        adapter.setItems(freeUsbDevices);

        if (adapter.getItemCount() > 0) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }

        binding.leftButton.setOnClickListener(new HardwareAddDialogCloseListener(this, dialog));
        // The confirm listener is given this activity, the adapter and the dialog, so it can act
        // on the chosen USB row.
        binding.rightButton.setOnClickListener(new UsbDeviceConfirmListener(this, adapter, dialog));

        dialog.show();
    }

}
