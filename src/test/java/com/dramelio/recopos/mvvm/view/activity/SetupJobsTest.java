package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.databinding.DialogCheckInternetBinding;
import com.dramelio.recopos.databinding.ItemBrabeViaEditBinding;
import com.dramelio.recopos.databinding.ItemBrabeViaEditTextBinding;
import com.dramelio.recopos.databinding.ItemExchangeRateEditBinding;
import com.dramelio.recopos.databinding.ItemServiceChargeBinding;
import com.dramelio.recopos.databinding.ItemSettingCheckOutPaymentBinding;
import com.dramelio.recopos.databinding.ItemSettingCheckOutTaxBinding;
import com.dramelio.recopos.databinding.ItemSoundPlaySettingDeviceBinding;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingCheckOutTaxAdapter;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingBrabeViaFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutExchangeRateFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutNumberTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutPaymentFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutRoundingFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutSecondNameFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutServiceChargeFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutTaxFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutTipsFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCommonFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemInformationFragment;
import com.melvitix.tool.widget.IPEditText;

import app.bean.util.PosHelper;
import app.brabevia.BrabeViaStore;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.model.sync.command.SerialMessage;
import app.print.PrintTaskDispatcher;
import app.print.PrinterManager;
import app.print.UsbPrinter;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.ShopInfoStore;
import app.serial.MessageLog;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.vip.model.ExchangeRateHelper;
import app.vip.model.SoundPlayMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import recopos.ProgramTest;
import recopos.printer.NetworkPrinter;

/**
 * Issue 15, jobs J27-J32 (jobs.md section 3): printers and hardware, the print-task queue, bill
 * formats, shop and checkout settings, the system screen and maintenance, each from the main screen
 * behind the licence (ProgramTest), against the stand-in cloud, the stand-in network printer at
 * 127.0.0.1 (the raw printing port the app uses) and the stand-in serial port.
 */
public class SetupJobsTest extends ProgramTest {
    private static final String PRINTER_IP = "127.0.0.1";
    private NetworkPrinter printer;

    @After
    public void stopPrinter() throws Exception {
        if (printer != null) printer.stop();
        PrinterManager.getInstance().disconnect(PRINTER_IP, false);
    }

    @Test
    public void networkPrinterIsAddedWithProductsAndBillsPrintsATestPageAndIsEditedAndDeleted() throws Exception {
        printer = NetworkPrinter.start(PrinterManager.PORT);
        MainActivity main = logInWithoutPrinters();
        ActivityController<SettingHardwareActivityNew> screen = moreEntryController(main, R.string.title_setting_hardware, SettingHardwareActivityNew.class);
        SettingHardwareActivityNew hardware = screen.get();
        addPrinter(hardware, "Dapur", true);
        HardwareDto added = SessionState.printerHardware;
        assertEquals("Dapur", added.getName());
        assertEquals(PRINTER_IP, added.getIpAddress());
        await(() -> added.getStatus() == 1); // connected to the stand-in printer

        // The products it prints: the first product of the first category.
        hardware.Binding.firstItem.performClick();
        SettingHardwareProductActivity products = open(SettingHardwareProductActivity.class);
        // The preset prints every product: none of the first category, then its first one.
        products.Binding.firstButton.performClick();
        int firstCategory = products.Binding.secondList.getAdapter().getItemCount();
        tap(products.Binding.secondList, 0);
        products.Binding.bottomLayout.performClick();
        later(2100);
        screen.pause().resume(); // back on the hardware screen
        long all = BaseDao.getDaoSession().getProductDtoDao().queryBuilder() // the dishes, not the retail goods (type 1)
                .where(com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao.Properties.Type.eq(0)).count();
        assertEquals(String.valueOf(all - firstCategory + 1), hardware.Binding.hintText.getText().toString());

        // The bills it prints after payment: the first one switched on.
        tap(hardware.Binding.thirdRecycler, 2);
        tap(hardware.Binding.secondRecycler, 0);
        SettingHardwareBillEditActivity bills = open(SettingHardwareBillEditActivity.class);
        RecyclerView.ViewHolder bill = holder(bills.Binding.itemList, 0);
        ((CheckBox) bill.itemView.findViewById(R.id.toggle)).performClick();
        bills.Binding.rightPanel.performClick();
        later(2100);
        screen.pause().resume(); // back on the hardware screen

        HardwareDto stored = row("Dapur");
        assertEquals(all - firstCategory + 1, stored.getProductIds().size());
        assertEquals(1, stored.getBillsAfterPayment().stream().filter(b -> b.getStatus() == 1).count());
        assertStubHolds("hardware", "\"productIds\":" + JsonUtil.toJson(stored.getProductIds()));
        assertTrue(stub("hardware").contains("\"Dapur\""));

        // A test page: ESC @ (initialise), then the printer's name and address.
        printer.clear();
        hardware.Binding.firstRow.performClick();
        await(() -> printer.printedText().contains(PRINTER_IP));
        assertEquals(27, printer.printed()[0]);
        assertEquals(64, printer.printed()[1]);
        assertTrue(printer.printedText().contains("Dapur"));

        // Edit: the footer margin on the printer's information screen, kept and uploaded.
        hardware.Binding.fourthItem.performClick();
        SettingHardwareInformationActivity info = open(SettingHardwareInformationActivity.class);
        assertEquals(PRINTER_IP, info.Binding.ipAddressText.getText().toString());
        info.Binding.footerMarginText.performClick();
        info.Binding.keypad.keyListener.clear();
        info.Binding.keypad.keyListener.onKeyInput("3");
        info.Binding.rightPanel.performClick();
        later(2100);
        screen.pause().resume();
        assertEquals(3, row("Dapur").getFooterMargin());
        assertStubHolds("hardware", "\"footerMargin\":3");

        // Delete, confirmed in the dialog.
        hardware.Binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle();
        assertNull(row("Dapur"));
        assertEquals(0, hardware.hardwareAdapter.getItemCount());
    }

    @Test
    public void printToAnUnreachablePrinterIsQueuedListedPrintedOnceThePrinterIsUpReprintedAndDeleted() throws Exception {
        MainActivity main = logInWithoutPrinters();
        SettingHardwareActivityNew hardware = hardwareScreen(main);
        addPrinter(hardware, "Kasir", false); // nothing listens at its address yet
        await(() -> PrinterManager.errorStatus.containsKey(PRINTER_IP));
        hardware.finish();

        // Two receipts, as the checkout and the report's reprint print them (default printers).
        BillPrintUtil.printToDefaultDevices(PosHelper.createBillOrder(null), null, 3);
        BillPrintUtil.printToDefaultDevices(PosHelper.createBillOrder(null), null, 3);
        await(() -> tasks(0).size() == 2 && PrintTaskDispatcher.printingTasks.isEmpty());
        assertEquals(2, tasks(0).size()); // kept, not printed

        // Listed on the print-task screen under the printer; one of them is deleted.
        main.Binding.ivPrinterStatus.performClick();
        PrintTaskActivity queue = open(PrintTaskActivity.class);
        tap(queue.Binding.taskList, 0);
        assertEquals("Kasir", SessionState.printerHardware.getName());
        RecyclerView unprinted = queue.receiptFragment.binding.taskList;
        await(() -> queue.receiptFragment.adapter.getItemCount() == 2);
        tap(unprinted, 0);
        assertEquals(queue.getString(R.string.action_unprinted), queue.Binding.statusText.getText().toString());
        String deleted = SessionState.printTask.getId();
        queue.Binding.statusText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(1, queue.receiptFragment.adapter.getItemCount());
        assertNull(BaseDao.getDaoSession().getPrintTaskDao().load(deleted));

        // The printer comes up: the heartbeat connects it and what waited for it is printed.
        printer = NetworkPrinter.start(PrinterManager.PORT);
        awaitLong(() -> printer.printedText().contains("Terima kasih"));
        await(() -> tasks(1).size() == 1 && queue.receiptFragment.adapter.getItemCount() == 0);
        assertTrue(tasks(0).isEmpty());

        // Reprinted from the printed list.
        printer.clear();
        queue.Binding.viewPager.setCurrentItem(1);
        idle();
        await(() -> queue.kitchenFragment.adapter.getItemCount() == 1);
        queue.kitchenFragment.binding.titleText.performClick(); // resend with nothing ticked: nothing
        idle();
        assertEquals(1, tasks(1).size());
        assertTrue(tasks(0).isEmpty());
        tap(queue.kitchenFragment.binding.taskList, 0);
        assertEquals(queue.getString(R.string.action_printed), queue.Binding.statusText.getText().toString());
        queue.Binding.statusText.performClick();
        await(() -> printer.printedText().contains("Terima kasih"));
        await(() -> tasks(1).size() == 2);
        assertEquals(2, tasks(1).size());
    }

    @Test
    public void kitchenPrinterOfOneDishGetsNoSlipForADishWhoseIdIsOnlyAPartOfThatDishsId() throws Exception {
        MainActivity main = logInWithoutPrinters();
        SettingHardwareActivityNew hardware = hardwareScreen(main);
        addPrinter(hardware, "Dapur", false); // nothing listens: its slips wait in the queue
        hardware.finish();
        // It prints the kitchen slip after ordering, for the dish "p-10" only.
        HardwareDto dapur = SessionState.hardwareList.get(0);
        dapur.setProductIds(List.of("p-10"));
        dapur.getBillsAfterOrdering().stream().filter(b -> b.getType() == 2).forEach(b -> b.setStatus(1));

        // An order of Nasi Goreng ("p-1") and of a dish kept under "p-10", sent to the kitchen.
        Product nasiGoreng = PosHelper.toProduct(BaseDao.getDaoSession().getProductDtoDao().load("p-1"));
        Product dish10 = PosHelper.toProduct(BaseDao.getDaoSession().getProductDtoDao().load("p-2"));
        dish10.setId("p-10");
        OrderDto order = PosHelper.createBillOrder(null);
        order.setProducts(List.of(nasiGoreng, dish10));
        BillPrintUtil.createPrintTasksForEvent(order, null, 1, false);
        List<PrintTask> slips = tasks(0);
        assertEquals(1, slips.size()); // not one for Nasi Goreng as well
        assertEquals("p-10", slips.get(0).getOrderDto().getProducts().get(0).getId());
    }

    @Test
    public void receiptTemplateGetsATextLineWithAVariableIsSavedAndTheNextReceiptFollowsIt() throws Exception {
        printer = NetworkPrinter.start(PrinterManager.PORT);
        MainActivity main = logInWithoutPrinters();
        SettingHardwareActivityNew hardware = hardwareScreen(main);
        addPrinter(hardware, "Kasir", false);
        await(() -> SessionState.printerHardware.getStatus() == 1);
        hardware.finish();

        SettingBillFormatActivity formats = moreEntry(main, R.string.title_bill_formatter, SettingBillFormatActivity.class);
        idle();
        int receipt = -1, withdraw = -1;
        for (int i = 0; i < formats.adapter.getItemCount(); i++) {
            if (((BillFormatDto) formats.adapter.getItem(i)).getBillType() == 3) receipt = i;
            if (((BillFormatDto) formats.adapter.getItem(i)).getBillType() == 5) withdraw = i;
        }
        assertTrue("the withdraw format is stored and listed", withdraw >= 0);
        tap(formats.Binding.recyclerView, receipt);
        assertEquals(3, SessionState.billFormat.getBillType());

        // A slip: a line added and the editor left without saving keeps the template as it was.
        String template = GreenDaoUtil.findBillFormatByBillType(3).getCustomFormat();
        formats.Binding.titleText.performClick();
        ActivityController<SettingBillFormatEditActivity> draft = Robolectric.buildActivity(SettingBillFormatEditActivity.class,
                started(SettingBillFormatEditActivity.class)).setup();
        draft.get().Binding.titleText.performClick();
        open(SettingBillFormatEditAddActivity.class).Binding.linearLayoutJ.performClick();
        idleFor(300);
        draft.get().Binding.linearLayoutA.performClick(); // back
        assertTrue(draft.get().isFinishing());
        draft.pause().stop().destroy();
        BaseDao.getDaoSession().getBillFormatDtoDao().detachAll();
        assertEquals(template, GreenDaoUtil.findBillFormatByBillType(3).getCustomFormat());

        // Edit: a new text line, its text typed and an order variable inserted after it.
        formats.Binding.titleText.performClick();
        SettingBillFormatEditActivity edit = open(SettingBillFormatEditActivity.class);
        int rows = edit.Binding.billFormatLayout.getItemCount();
        edit.Binding.titleText.performClick();
        SettingBillFormatEditAddActivity add = open(SettingBillFormatEditAddActivity.class);
        add.Binding.linearLayoutJ.performClick(); // a text row
        assertTrue(add.isFinishing());
        idleFor(300);
        assertEquals(rows + 1, edit.Binding.billFormatLayout.getItemCount());
        RecyclerView.ViewHolder text = holder(edit.Binding.detailsBinding.recyclerView, 0);
        android.widget.EditText field = text.itemView.findViewById(R.id.edit_text);
        field.setText("Nomor ");
        field.setSelection(field.length());
        text.itemView.findViewById(R.id.iv_bill_format_variable).performClick();
        SettingBillFormatEditVariableActivity variables = open(SettingBillFormatEditVariableActivity.class);
        String variable = (String) variables.variableAdapter.getChildAdapter(0).getItem(0);
        variables.Binding.linearLayoutB.performClick(); // insert the first order variable
        idle();
        assertEquals("Nomor " + variable, field.getText().toString());
        edit.Binding.linearLayoutB.performClick(); // save
        idle();
        BaseDao.getDaoSession().getBillFormatDtoDao().detachAll();
        BillFormatDto saved = GreenDaoUtil.findBillFormatByBillType(3);
        assertTrue(saved.getCustomFormat().contains("Nomor " + variable));

        // The next receipt is printed with it: the text and the order's value for the variable.
        printer.clear();
        OrderDto order = PosHelper.createBillOrder(null);
        BillPrintUtil.printToDefaultDevices(order, null, 3);
        await(() -> printer.printedText().contains("Nomor "));
        String printed = printer.printedText();
        assertTrue(printed, printed.contains("Terima kasih"));
        assertTrue(printed, printed.contains("Nomor ") && printed.contains("A1")); // the sample order's table
        assertFalse(printed, printed.contains(variable));
    }

    @Test
    public void serverEnvironmentIsSwitchedAndTheSerialDebugScreenSendsAndReadsBytes() throws Exception {
        logIn("1001", "1234");
        // The maintenance screen has no opener in the program; it is started as it stands.
        SettingPortActivity port = Robolectric.buildActivity(SettingPortActivity.class).setup().get();
        // Every environment's server is this machine's stand-in (the setting recopos.server).
        port.portSelector.selectItem(3);
        assertEquals(cloud.baseUrl(), port.Binding.etBaseUrl.getText().toString());
        assertEquals(System.getProperty("recopos.mqtt"), port.Binding.etMqUrl.getText().toString());

        // The serial-port debug screen: open the loopback port, send bytes, read them back.
        port.Binding.textViewSettingPortHardware.performClick();
        SerialPortDebugActivity serial = open(SerialPortDebugActivity.class);
        serial.Binding.connectButton.performClick();
        assertEquals("成功打开串口", toastText());
        assertTrue(serial.Binding.sendButton.isEnabled());
        serial.Binding.inputField.setText("31322E3");
        serial.Binding.sendButton.performClick();
        assertEquals("无效数据", toastText()); // an odd number of hex digits is no whole byte
        later(600);
        serial.Binding.inputField.setText("31322E3530");
        serial.Binding.sendButton.performClick();
        List<SerialMessage> log = MessageLog.Companion.instance.messages;
        await(() -> log.stream().anyMatch(m -> m.isSuccess() && m.getMessage().endsWith("31322E3530"))
                && log.stream().anyMatch(m -> !m.isSuccess() && m.getMessage().contains("12.50")));
        String shown = String.valueOf(log.stream().map(SerialMessage::getMessage).collect(java.util.stream.Collectors.toList()));
        assertTrue(shown, log.stream().anyMatch(m -> m.isSuccess() && m.getMessage().endsWith("31322E3530"))); // sent
        assertTrue(shown, log.stream().anyMatch(m -> !m.isSuccess() && m.getMessage().contains("12.50"))); // echoed
        later(600);
        serial.Binding.connectButton.performClick(); // the port is closed again
        assertFalse(serial.portOpen);
        serial.finish();

        // Saving the environment keeps its addresses, points the API at it and starts again.
        port.Binding.bottomLayout.performClick();
        assertEquals(cloud.baseUrl(), AppUtils.getSharedString(app, "baseUrl"));
        assertEquals(System.getProperty("recopos.mqtt"), AppUtils.getSharedString(app, "mqUrl"));
        assertEquals("http://127.0.0.1:" + cloud.port() + "/scanCode/invoice?param=", AppUtils.getSharedString(app, "eInvoiceUrl")); // at the host's root, as every environment's
        assertEquals(cloud.baseUrl(), BaseApplication.getRetrofit().baseUrl().toString());
        assertNull(ShopInfoStore.getShop());
        assertNotNull(started(StartActivity.class));
    }

    @Test
    public void checkoutSettingsAreKeptUploadedAndChangeWhatSettlementComputes() throws Exception {
        MainActivity main = logIn("1001", "1234");
        // An order line of one Nasi Goreng, priced as ordering prices it.
        Product nasiGoreng = PosHelper.toProduct(BaseDao.getDaoSession().getProductDtoDao().load("p-1"));
        nasiGoreng.setCompatCount(1);
        nasiGoreng.setFinalPrice(PosHelper.getDiscountedPrice(nasiGoreng));
        List<Product> food = List.of(nasiGoreng);
        assertTrue(BillPrintUtil.calcServiceChargeResults(1, food, null, null).isEmpty());
        ActivityController<BasicSettingsActivity> screen = moreEntryController(main, R.string.title_basic_setting, BasicSettingsActivity.class);
        BasicSettingsActivity basic = screen.get();

        // The common page: tips, tax and rounding.
        SettingCommonFragment common = (SettingCommonFragment) basic.fragments.get(0);
        SettingCheckOutTipsFragment tips = (SettingCheckOutTipsFragment) common.getChildFragmentManager().findFragmentById(R.id.fifth_fragment);
        tips.binding.enableTipsSwitch.setChecked(true);
        assertTrue(SessionState.getShop().getEnableTips());
        SettingCheckOutTaxFragment tax = (SettingCheckOutTaxFragment) common.getChildFragmentManager().findFragmentById(R.id.sixth_fragment);
        tax.binding.taxesEnableSwitch.setChecked(false);
        assertFalse(SessionState.getShop().getTaxesIsEnable());
        SettingCheckOutRoundingFragment rounding = (SettingCheckOutRoundingFragment) common.getChildFragmentManager().findFragmentById(R.id.extra_fragment3);
        rounding.binding.roundingSwitch.setChecked(true);
        rounding.digitsSelector.selectItem(1); // to the thousand
        // The payments: the first row reused for a payment that is off, as on a longer list, leaves the first payment on.
        SettingCheckOutPaymentFragment pay = (SettingCheckOutPaymentFragment) common.getChildFragmentManager().findFragmentById(R.id.extra_fragment4);
        ItemSettingCheckOutPaymentBinding firstRow = DataBindingUtil.getBinding(holder(pay.binding.recyclerView, 0).itemView);
        pay.paymentAdapter.bindItem(firstRow, new Payment(), 1);
        assertEquals(1, SessionState.getShop().getPayments().get(0).getIsEnable());

        // The service charge page: the dine-in charge switched on.
        SettingCheckOutServiceChargeFragment charges = page(basic, R.string.service_charge_setting);
        RecyclerView chargeRows = charges.binding.recyclerView;
        int layanan = -1;
        for (int i = 0; i < chargeRows.getAdapter().getItemCount(); i++) {
            if ("sc-2".equals(SessionState.getShop().getServiceCharge().get(i).getId())) layanan = i;
        }
        ((ItemServiceChargeBinding) DataBindingUtil.getBinding(holder(chargeRows, layanan).itemView)).switchToggle.setChecked(true);

        // Table codes: the prefix "T" from 100 on.
        SettingCheckOutNumberTableFragment plates = page(basic, R.string.activity_setting_check_out_number_plate);
        plates.binding.editText.setText("T");
        plates.binding.firstNumberEditText.setText("999");
        plates.binding.secondNumberEditText.setText("100");

        // The exchange rate switched on with a rate for the US dollar; the second name switched.
        SettingCheckOutExchangeRateFragment rates = page(basic, R.string.activity_setting_check_out_exchange_rate);
        rates.binding.enableSwitch.setChecked(true);
        int usd = -1;
        for (int i = 0; i < rates.exchangeRate.getRates().size(); i++) {
            if (rates.exchangeRate.getRates().get(i).getCurrencyType() == 2) usd = i;
        }
        ItemExchangeRateEditBinding usdRow = DataBindingUtil.getBinding(holder(rates.binding.rateList, usd).itemView);
        usdRow.rateInput.setText("16000");
        SettingCheckOutSecondNameFragment secondName = page(basic, R.string.setting_module_second_name);
        secondName.binding.secondNameSwitch.setChecked(!secondName.secondNameSetting.getEnable());
        boolean secondNameOn = secondName.secondNameSetting.getEnable();

        // A quick reason added to the first scene; the same one again is not kept twice.
        SettingBrabeViaFragment reasons = page(basic, R.string.setting_quick_reason);
        tap(reasons.binding.recyclerView, 0);
        BrabeViaEditActivity quick = open(BrabeViaEditActivity.class);
        ItemBrabeViaEditBinding scene = DataBindingUtil.getBinding(holder(quick.Binding.itemList, 0).itemView);
        addReason(scene, "Salah pesan");
        addReason(scene, "Salah pesan");
        assertEquals(1, BrabeViaStore.INSTANCE.getBrabeVia().getSceneList().stream()
                .flatMap(sc -> sc.getReasons().stream()).filter(r -> "Salah pesan".equals(r.getBrabeVia())).count());
        assertStubHolds("brabeVia", "Salah pesan");
        assertEquals(1, stub("brabeVia").split("Salah pesan", -1).length - 1);

        // Leaving the screen keeps and uploads what changed.
        basic.finish();
        screen.pause().stop().destroy();
        assertEquals(1000.0, SessionState.getShop().getRounding().getDigits(), 0);
        assertEquals(0.0, (12345 + BillPrintUtil.calcRoundingDifference(12345)) % 1000, 0);
        // The dine-in charge: 10 % of the Nasi Goreng's 25000.
        List<ServiceChargeResult> charged = BillPrintUtil.calcServiceChargeResults(1, food, null, null);
        assertEquals(1, charged.size());
        assertEquals("sc-2", charged.get(0).getServiceChargeId());
        assertEquals(2500.0, charged.get(0).getAmount(), 0);
        // The payment in cash is offered in US dollars at the rate set.
        Payment cash = new Payment();
        cash.setType(1);
        List<Payment> payments = ExchangeRateHelper.INSTANCE.applyExchangeRates(new java.util.ArrayList<>(List.of(cash)));
        assertEquals(2, payments.size());
        assertEquals(2, payments.get(1).getCurrencyType());
        assertEquals(16000.0, payments.get(1).getExchangeRate(), 0);
        assertTrue(ShopInfoStore.getShop().getExchangeRate().getEnable());
        // The settings reach the stand-in by requests on threads of their own (its package has tips on
        // from the start): each is awaited.
        assertStubHolds("package", "\"enableTips\":true");
        assertStubHolds("package", "\"taxesIsEnable\":false");
        assertStubHolds("package", "\"digits\":1000.0");
        assertStubHolds("package", "\"id\":\"sc-2\",\"serviceChargeName\":\"Layanan\",\"userId\":\"u-1\",\"status\":\"1\"");
        assertEquals("T100", AppHelper.nextTableOrderNumber()); // the prefix and the first number
        assertEquals(100, AppHelper.getOrCreateOrderTable().getMin());
        assertStubHolds("package", "\"prefix\":\"T\"");
        assertStubHolds("package", "\"min\":100");
        assertStubHolds("package", "\"exchangeRate\":{\"enable\":true");
        assertStubHolds("package", "\"currencyType\":2,\"rate\":16000.0");
        // The second name is a setting of this till alone (the code uploads none).
        assertEquals(secondNameOn, AppUtils.getSharedString(app, "second_name_setting").contains("true"));

        // Sounds (More tab): the takeaway order sound switched on for this till, kept and uploaded.
        SoundPlaySettingActivity sounds = moreEntry(main, R.string.title_sound_play_setting, SoundPlaySettingActivity.class);
        ItemSoundPlaySettingDeviceBinding device = DataBindingUtil.getBinding(holder(sounds.Binding.firstRecyclerView, 0).itemView);
        device.soundSwitch.setChecked(true);
        sounds.Binding.titleText.performClick();
        assertTrue(sounds.isFinishing());
        String till = SessionState.getShop().getDeviceId();
        assertTrue(SoundPlayMode.INSTANCE.isTakeAwayOrderSoundEnabled(till));
        assertTrue(AppUtils.getSharedString(app, "Sound_Play_Setting").contains("\"enableTakeAwayOrderPlaySound\":true"));
        assertStubHolds("soundPlaySetting", "\"deviceId\":\"" + till + "\"");
        assertTrue(stub("soundPlaySetting").contains("\"enableTakeAwayOrderPlaySound\":true"));
    }

    @Test
    public void aMexicanShopSwitchesOffATaxWhichIsKeptAndUploaded() throws Exception {
        // The shop's language is the cloud's setting: this shop is set to es-MX there.
        try (InputStream in = post("/pos/posShopSetting", "{\"data\":{\"language_country\":\"es-MX\"}}")) {
            in.readAllBytes();
        }
        MainActivity main = logIn("1001", "1234");
        assertTrue(LanguageCountry.isEsMx());
        ActivityController<BasicSettingsActivity> screen = moreEntryController(main, R.string.title_basic_setting, BasicSettingsActivity.class);
        SettingCommonFragment common = (SettingCommonFragment) screen.get().fragments.get(0);
        SettingCheckOutTaxFragment tax = (SettingCheckOutTaxFragment) common.getChildFragmentManager().findFragmentById(R.id.sixth_fragment);
        assertEquals(View.VISIBLE, tax.binding.rootLayout.getVisibility()); // the taxes, each with its switch
        RecyclerView taxes = tax.binding.rootLayout.findViewById(R.id.recyclerView);
        ItemSettingCheckOutTaxBinding pb1 = DataBindingUtil.getBinding(holder(taxes, 0).itemView);
        pb1.switchButton.setChecked(false);
        Tax next = new Tax();
        next.setIsEnable(1);
        ((SettingCheckOutTaxAdapter) taxes.getAdapter()).bindTax(pb1, next); // the row reused for a tax that is on, as on a longer list
        assertEquals(0, SessionState.getShop().getTaxes().get(0).getIsEnable());
        await(() -> cloudTax().get("isEnable").getAsInt() == 0);
        assertEquals("tax-1", cloudTax().get("id").getAsString());
        screen.get().finish();
        screen.pause().stop().destroy();
        assertEquals(0, ShopInfoStore.getShop().getTaxes().get(0).getIsEnable());
    }

    @Test
    public void systemScreenResyncsFromTheCloudShowsTheDeviceAndStartsTheDataUpload() throws Exception {
        MainActivity main = logIn("1001", "1234");
        main.Binding.tvUserName.performClick();
        SettingSystemActivity system = open(SettingSystemActivity.class);
        SettingSystemDataSyncFragment data = (SettingSystemDataSyncFragment) system.fragments.get(0);

        // Re-sync: a product lost on the till comes back from the cloud's package.
        ProductDtoDao products = BaseDao.getDaoSession().getProductDtoDao();
        products.deleteByKey("p-1");
        data.binding.manualSyncLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertTrue(data.syncDialog.isShowing());
        // The shop's package (pos/data) and bill formats (pos/getBillInfo) are loaded and applied;
        // the later stages download other parts' data (recent orders, takeaway, statements).
        await(() -> {
            products.detachAll();
            return products.load("p-1") != null;
        });
        assertTrue(data.packageLoaded);
        assertTrue(data.billFormatsLoaded);
        assertTrue(data.dataVerified);
        assertEquals("Nasi Goreng", products.load("p-1").getName());
        // It ends done, after the uploads of settled orders, closings and cash records.
        await(() -> data.syncDialogBinding.thirdLayout.getVisibility() == View.VISIBLE);
        assertTrue(data.cashPayUploaded);
        data.syncDialog.dismiss();

        // The data upload: the system screen asks the cloud for upload parameters, which the
        // stand-in cloud does not give (the OSS store is not part of it), and says so.
        data.binding.syncStatusLayout.performClick();
        assertTrue(data.uploadDataFileDialog.isShowing());
        await(() -> system.getString(R.string.mqtt_request_error).equals(toastText()));

        // Device information: this till as the shop's package and the device name it.
        tap(system.Binding.recyclerView, 2);
        SettingSystemInformationFragment info = (SettingSystemInformationFragment) system.fragments.get(2);
        RecyclerView rows = info.binding.systemInfoList;
        assertEquals(system.getString(R.string.dd_systemInfo_deviceName), text(holder(rows, 0).itemView, R.id.title));
        assertEquals(SessionState.getShop().getDeviceName(), text(holder(rows, 0).itemView, R.id.content));
        assertEquals("POS 1", SessionState.getShop().getDeviceName());
        assertEquals(DeviceSerial.loadSerial(), text(holder(rows, 3).itemView, R.id.content));
        TextView check = info.binding.getRoot().findViewById(R.id.third_info_text);
        check.performClick(); // the check that it names opens
        idle();
        DialogCheckInternetBinding checking = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.deviceList));
        assertEquals(check.getText().toString(), checking.titleText.getText().toString());
    }

    @Test
    public void usbPrinterIsAddedAndWhenPluggedInItsTestPageReachesTheDevice() throws Exception {
        MainActivity main = logInWithoutPrinters();
        // A USB receipt printer on the till (a printer-class interface with a bulk OUT endpoint).
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printing = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printing.setEndpoints(new Parcelable[]{out});
        UsbConfiguration configuration = new UsbConfiguration(1, "default", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{printing});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Winpos", "POS-80", "1.0",
                new UsbConfiguration[]{configuration}, "U1", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "U1";
                    }
                });
        UsbManager usb = app.getSystemService(UsbManager.class);
        shadowOf(usb).addOrUpdateUsbDevice(device, true);

        SettingHardwareActivityNew hardware = hardwareScreen(main);
        SettingHardwareAddActivity add = startAdding(hardware, "Bar", 0);
        Dialog picker = ShadowDialog.getLatestDialog(); // the attached USB printers
        tap(picker.findViewById(R.id.recycler_view), 0);
        picker.findViewById(R.id.rightButton).performClick();
        assertEquals(String.valueOf(0x5011), add.Binding.printerLayout.titleText.getText().toString());
        saveAdded(hardware, add);
        assertEquals(String.valueOf(0x5011), row("Bar").getHardwareDeviceID());

        // Plugged in: the system's broadcast; the app opens it, and the hardware screen, opened
        // again, shows the printer connected.
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        idle();
        UsbDeviceConnection connection = UsbPrinter.getInstance().connections.get(String.valueOf(0x5011));
        assertNotNull(connection);
        InputStream sent = ((ShadowUsbDeviceConnection) Shadow.extract(connection)).getOutgoingDataStream();
        hardware.finish();
        hardware = hardwareScreen(main);
        assertEquals("Bar", SessionState.printerHardware.getName());
        assertEquals(1, SessionState.printerHardware.getStatus());

        hardware.Binding.firstRow.performClick(); // the test page
        byte[] printed = received(sent, "Bar");
        assertEquals(27, printed[0]);
        assertEquals(64, printed[1]);
        assertTrue(new String(printed, StandardCharsets.UTF_8).contains("Bar"));
    }

    @Test
    public void bluetoothPrinterIsFoundAddedAndConnectedAndItsTestPageReachesTheDevice() throws Exception {
        MainActivity main = logInWithoutPrinters();
        // A Bluetooth receipt printer (an imaging-class device) in range of the till.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("POS-58");
        shadowOf(device).setBluetoothClass(new BluetoothClass(BluetoothClass.Device.Major.IMAGING | 0x80));

        SettingHardwareActivityNew hardware = hardwareScreen(main);
        SettingHardwareAddActivity add = startAdding(hardware, "Kasir", 1); // switches Bluetooth on and searches
        Dialog picker = ShadowDialog.getLatestDialog();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle();
        tap(picker.findViewById(R.id.recycler_view), 0);
        picker.findViewById(R.id.rightButton).performClick();
        assertEquals("POS-58", add.Binding.printerLayout.titleText.getText().toString());
        saveAdded(hardware, add);
        assertEquals("00:11:22:33:44:55", row("Kasir").getHardwareDeviceID());
        HardwareDto added = SessionState.printerHardware;
        assertEquals("Kasir", added.getName());
        await(() -> added.getStatus() == 1); // the till connects to it once it is added

        // Switched off, the link drops and a receipt waits for it; the test page connects it
        // again and prints on it, and so does the receipt that waited.
        BluetoothSocket first = BTPrinter.getInstance().socket;
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle();
        assertEquals(0, added.getStatus());
        BillPrintUtil.printToDefaultDevices(PosHelper.createBillOrder(null), null, 3);
        idle();
        assertEquals(1, tasks(0).size());
        hardware.Binding.firstRow.performClick();
        await(() -> added.getStatus() == 1 && BTPrinter.getInstance().socket != first);
        ShadowBluetoothSocket link = Shadow.extract(BTPrinter.getInstance().socket);
        String page = new String(received(link.getOutputStreamSink(), "Kasir", "Terima kasih"), StandardCharsets.ISO_8859_1);
        assertTrue(page, page.indexOf("\u001b@") >= 0 && page.indexOf("Kasir") > page.indexOf("\u001b@"));
        await(() -> tasks(1).size() == 1);
        assertTrue(tasks(0).isEmpty());
    }

    // ---- helpers of these jobs ----

    /** The bytes a device receives until they hold the texts. */
    private static byte[] received(InputStream sent, String... texts) throws InterruptedException {
        java.io.ByteArrayOutputStream page = new java.io.ByteArrayOutputStream();
        await(() -> {
            try {
                while (sent.available() > 0) page.write(sent.read());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return java.util.Arrays.stream(texts).allMatch(page.toString(StandardCharsets.ISO_8859_1)::contains);
        });
        return page.toByteArray();
    }

    /** Logs in on a till with no printers or print tasks yet (the sandbox keeps one database for its tests). */
    private MainActivity logInWithoutPrinters() throws Exception {
        MainActivity main = logIn("1001", "1234");
        BaseDao.getDaoSession().getHardwareDtoDao().deleteAll();
        BaseDao.getDaoSession().getPrintTaskDao().deleteAll();
        SessionState.hardwareList.clear();
        return main;
    }

    /** The More tab's entry of a module. */
    private <T extends android.app.Activity> T moreEntry(MainActivity main, int title, Class<T> screen) throws InterruptedException {
        main.Binding.mainTabs.getTabAt(main.Binding.mainTabs.getTabCount() - 1).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        int entry = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (more.settingAdapter.items.get(i).titleRes == title) entry = i;
        }
        holder(more.binding.recyclerSettings, entry).itemView.findViewById(R.id.image_view).performClick();
        idle();
        return open(screen);
    }

    /** A More-tab entry's screen with its controller, to leave it as a person does. */
    private <T extends android.app.Activity> ActivityController<T> moreEntryController(MainActivity main, int title, Class<T> screen) {
        main.Binding.mainTabs.getTabAt(main.Binding.mainTabs.getTabCount() - 1).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        int entry = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (more.settingAdapter.items.get(i).titleRes == title) entry = i;
        }
        holder(more.binding.recyclerSettings, entry).itemView.findViewById(R.id.image_view).performClick();
        idle();
        ActivityController<T> controller = Robolectric.buildActivity(screen, started(screen)).setup();
        idle();
        return controller;
    }

    /** Adds a reason in the scene's add slot, types it and saves it. */
    private static void addReason(ItemBrabeViaEditBinding scene, String text) {
        int slot = scene.itemList.getAdapter().getItemCount() - 1;
        tap(scene.itemList, slot);
        ItemBrabeViaEditTextBinding row = DataBindingUtil.getBinding(holder(scene.itemList, slot).itemView);
        row.inputText.setText(text);
        row.titleText.performClick();
        idle();
    }

    /** Opens a page of the basic settings by its menu entry. */
    @SuppressWarnings("unchecked")
    private static <T> T page(BasicSettingsActivity basic, int menu) {
        int position = java.util.Arrays.asList(basic.menuIds).indexOf(menu);
        tap(basic.Binding.recyclerView, position);
        return (T) basic.fragments.get(position);
    }

    /** The print tasks of a status (0 waiting, 1 printed). */
    private static List<PrintTask> tasks(int status) {
        return GreenDaoUtil.queryPrintTaskByStatus(status);
    }

    /** Waits for what the app does on its own timers (the printer heartbeat runs every 10 s). */
    private static void awaitLong(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 8 && !done.getAsBoolean(); i++) {
            await(done);
        }
    }

    /** The More tab's hardware entry. */
    private SettingHardwareActivityNew hardwareScreen(MainActivity main) throws InterruptedException {
        return moreEntry(main, R.string.title_setting_hardware, SettingHardwareActivityNew.class);
    }

    /**
     * Adds a network printer at 127.0.0.1 from the first system preset, as a person does; with
     * wrongIpFirst an address out of range is tried and refused first. The first printer of the
     * till is then picked as its default.
     */
    private void addPrinter(SettingHardwareActivityNew hardware, String name, boolean wrongIpFirst) throws Exception {
        SettingHardwareAddActivity add = startAdding(hardware, name, 2); // IP
        Dialog dialog = ShadowDialog.getLatestDialog();
        IPEditText ip = dialog.findViewById(R.id.ipInput);
        if (wrongIpFirst) {
            ip.setSuperEdittextValue("127", "0", "0", "300");
            dialog.findViewById(R.id.rightButton).performClick();
            assertEquals(add.getString(R.string.ip_address_error), toastText());
            assertTrue(dialog.isShowing());
            assertNull(add.selectedIpDevice);
        }
        ip.setSuperEdittextValue(PRINTER_IP.split("\\."));
        dialog.findViewById(R.id.rightButton).performClick();
        assertFalse(dialog.isShowing());
        saveAdded(hardware, add);
    }

    /** The add screen from the first system preset with its name and kind (0 USB, 1 Bluetooth, 2 IP); its device picker open. */
    private SettingHardwareAddActivity startAdding(SettingHardwareActivityNew hardware, String name, int mode) throws InterruptedException {
        hardware.Binding.secondRow.performClick();
        SettingHardwareAddActivity add = open(SettingHardwareAddActivity.class);
        tap(add.Binding.secondList, 0);
        tap(add.Binding.firstList, 0);
        add.modeSelector.selectItem(mode);
        add.Binding.printerLayout.editText.setText(name);
        add.Binding.printerLayout.titleText.performClick();
        return add;
    }

    /** Saves the printer being added; the first printer of the till is then picked as its default. */
    private void saveAdded(SettingHardwareActivityNew hardware, SettingHardwareAddActivity add) throws Exception {
        add.Binding.bottomLayout.performClick();
        assertTrue(toastText(), add.isFinishing());
        idle();
        if (hardware.hardwareAdapter.getItemCount() == 1) {
            Dialog pick = ShadowDialog.getLatestDialog(); // no default printer yet
            pick.findViewById(R.id.rightButton).performClick();
            idle();
        }
        later(2100);
    }

    private static HardwareDto row(String name) {
        BaseDao.getDaoSession().getHardwareDtoDao().detachAll();
        return BaseDao.getDaoSession().getHardwareDtoDao().queryBuilder().where(HardwareDtoDao.Properties.Name.eq(name)).unique();
    }

    /** The first tax of the stand-in cloud's shop. */
    private static com.google.gson.JsonObject cloudTax() {
        return com.google.gson.JsonParser.parseString(stub("package")).getAsJsonObject().getAsJsonObject("shopInfo")
                .getAsJsonArray("taxes").get(0).getAsJsonObject();
    }

    /** Posts a request Bean to the stand-in cloud, as the cloud's own clients do. */
    private static InputStream post(String path, String bean) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new URL("http://127.0.0.1:" + cloud.port() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(bean.getBytes(StandardCharsets.UTF_8));
        return http.getInputStream();
    }

    /** Awaits the stand-in's stored data of this key until it holds the text (other threads upload it), then asserts it. */
    private static void assertStubHolds(String key, String text) throws InterruptedException {
        await(() -> stub(key).contains(text));
        assertTrue(key + " lacks " + text, stub(key).contains(text));
    }

    /** A part of the stand-in cloud's store, as JSON text (GET /_stub/key). */
    private static String stub(String key) {
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    /** Taps a list row where it listens: the row itself or the first of its views with a click listener. */
    private static void tap(RecyclerView list, int position) {
        View target = clickable(holder(list, position).itemView);
        assertNotNull("row " + position + " has no click listener", target);
        target.performClick();
        idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits as a person does between taps: the screens ignore a repeated tap by the wall clock
     * (SingleClick 2 s, the serial buttons 0.5 s).
     */
    private static void later(long millis) throws InterruptedException {
        Thread.sleep(millis);
        idleFor(millis);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
