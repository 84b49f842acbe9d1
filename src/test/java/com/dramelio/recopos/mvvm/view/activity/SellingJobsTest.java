/*
 * Drives the till's selling screens end to end under Robolectric, the way a cashier would: each
 * test logs in on a cleared till, usually starts a shift, taps through MainActivity's ordering,
 * floor, retail and report screens, then checks stored orders, table rows, printed text and
 * view-model values. The private helpers turn a person's actions into view calls. They find a
 * category, product, tile or list row by its shown name, lay lists out at the till's 1366×768 size
 * so their rows exist, and hand a finished child screen's result back to MainActivity. Reads go to
 * the greenDAO session after detaching its cached entities, so asserts see the stored rows. The
 * database and SessionState outlive a test, which is why freshTill clears them first and
 * stopPrinter stops any printer a test started.
 */
package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingModifyPriceBinding;
import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderSettlementProductBinding;
import com.dramelio.recopos.databinding.ItemSelectShopTableListBinding;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductBinding;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductOrderBinding;
import com.dramelio.recopos.mvvm.view.fragment.SelectTransferProductFragment;
import com.dramelio.recopos.mvvm.view.fragment.SelectShopTableFragment;
import com.dramelio.recopos.databinding.ItemShopTableRefundBinding;
import com.dramelio.recopos.databinding.ItemShopTableRefundOrderBinding;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderPayAmountBinding;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusLockFragment;
import com.dramelio.recopos.mvvm.view.widget.OptionBar;
import com.google.android.material.tabs.TabLayout;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.model.bean.Hardware;
import com.dramelio.recopos.mvvm.model.bean.RefundRecord;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.OrderSettlementDiscountDialogFragment;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.util.ActivityStack;
import app.ui.listener2.SplitBillNumericKeypadListener;
import app.vip.model.SplitBillHelper;
import app.vip.model.OrderDtoKt;
import app.vip.model.CommodityModel;
import app.vip.model.SelloutUtils;
import app.util.JsonUtil;
import app.util.DeviceSerial;
import app.vip.model.HardwareSync;
import app.print.PrinterService;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PrinterHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;
import recopos.printer.NetworkPrinter;

/**
 * Issue 12, the selling jobs J06-J16 (jobs.md section 3) on the master till, from MainActivity's
 * tabs, against the stand-in cloud and the network-printer stand-in.
 */
public class SellingJobsTest extends ProgramTest {
    /**
     * Walks one table through its states, read from the stored row: status 0 is free, -1 locked,
     * and above 0 taken. The guest count is set on opening, changed from the in-use page's menu,
     * and the table is then cleared back to 0.
     */
    @Test
    public void tableIsOpenedLockedUnlockedItsGuestsChangedAndCleared() throws Exception {
        MainActivity main = freshTill();
        ShopTableFragment floor = floor(main);
        tapTable(floor, "A1");
        ShopTableInfoStatusFreeFragment free = (ShopTableInfoStatusFreeFragment) shown(floor, "ShopTableInfoStatusFreeFragment");
        free.binding.actionView.performClick(); // lock
        idle();
        // table() detaches the DAO's cached rows first, so this status is the one stored by the
        // lock, not a value the floor still holds in memory.
        assertEquals(-1, table("t-1").getStatus());
        ShopTableInfoStatusLockFragment locked = (ShopTableInfoStatusLockFragment) shown(floor, "ShopTableInfoStatusLockFragment");
        locked.binding.lockButton.performClick(); // unlock
        idle();
        assertEquals(0, table("t-1").getStatus());

        // After unlocking, the floor shows the free page again, and its status view starts opening
        // the table.
        free = (ShopTableInfoStatusFreeFragment) shown(floor, "ShopTableInfoStatusFreeFragment");
        free.binding.statusView.performClick();
        ShopTableOpenActivity open = open(ShopTableOpenActivity.class);
        // Tapped before any digit, so the screen refuses with a toast instead of opening the
        // table.
        open.Binding.amountText.performClick(); // no guest count yet
        assertEquals(open.getString(R.string.toast_input_book_amounts), toastText());
        open.Binding.keypad.keyListener.onKeyInput("9"); // more than the table's 4 seats
        // The keypad caps the count at the table's seats, so the field shows 4 rather than the 9
        // typed.
        assertEquals("4", open.Binding.inputField.getText().toString());
        open.Binding.keypad.keyListener.onKeyInput("backspace");
        // Backspace removes the capped 4 first; otherwise typing 3 would be appended to it rather
        // than replace it.
        open.Binding.keypad.keyListener.onKeyInput("3");
        // Without this pause, the second tap on amountText would fall inside the screen's
        // repeat-tap window and be dropped, leaving the table unopened.
        pause();
        open.Binding.amountText.performClick();
        // The open screen finishes only after it has stored the count, so waiting on isFinishing
        // orders the reads below after that write.
        await(open::isFinishing);
        assertEquals(3, table("t-1").getNumberOfPeople());
        assertTrue(table("t-1").getStatus() > 0);
        // Robolectric does not pass a finished activity's result back on its own, so the result
        // code and intent are handed to MainActivity here, as a device would deliver them.
        ShadowActivity result = shadowOf(open);
        shadowOf(main).receiveResult(open.getIntent(), result.getResultCode(), result.getResultIntent());
        idle();

        ShopTableInfoStatusInUseFragment inUse = (ShopTableInfoStatusInUseFragment) shown(floor, "ShopTableInfoStatusInUseFragment");
        // The dialog this menu item opens edits the guest count, which is what the asserts below
        // read back from the stored row.
        menu(inUse, R.id.menu_table_info_modify_table_name);
        // The latest dialog's root is reached through its confirm button, so the keypad and
        // confirm lookups below search the right window.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).getRootView();
        NumericKeypadView keypad = dialog.findViewById(R.id.keypad_view);
        // Del removes the current 3, so the following 2 becomes the whole count.
        keypad.keyListener.onKeyInput("Del");
        keypad.keyListener.onKeyInput("2");
        dialog.findViewById(R.id.confirm_button).performClick();
        // The change reaches the database after the confirm tap returns, so the stored row is
        // polled until it shows 2.
        await(() -> table("t-1").getNumberOfPeople() == 2);
        assertEquals(2, table("t-1").getNumberOfPeople());

        inUse.binding.titleView.performClick(); // clear the table
        await(() -> table("t-1").getStatus() == 0);
        assertEquals(0, table("t-1").getStatus());
    }

    /**
     * Builds a counter order on the ordering module: a dish with an option, a count change, a
     * price change shown as a dish discount, a remark and a product from another category, then
     * checks the settlement total.
     */
    @Test
    public void counterOrderTakesProductsWithCountPriceAndRemark() throws Exception {
        MainActivity main = openShift();
        OrderingFragment ordering = (OrderingFragment) module(main, 1);
        tapCategory(ordering, "Hidangan");
        tapProduct(ordering, "Ayam Bakar");
        tapOption(main, "Telur"); // the checked line's options show on the main screen's specs bar
        tapProduct(ordering, "Ikan Bakar");
        // Two lines: Ayam Bakar with Telur and Ikan Bakar. 83,000 is 45,000 for Ikan Bakar plus
        // 38,000 for Ayam Bakar, whose own price is 35,000, so the option adds 3,000.
        assertEquals(2, ordering.orderOptionAdapter.getItemCount());
        assertEquals(83000.0, ordering.order.getTotalSum(), 0.001);

        // Ayam Bakar x3
        lineView(ordering, 0, 2131297976).performClick();
        // The count dialog is a fragment on MainActivity, found by its tag once the row's view was
        // tapped; its keypad and first_button confirm the new count.
        View count = dialogView(main, "OrderingModifyCountDialog");
        NumericKeypadView keys = count.findViewById(R.id.keypad);
        keys.keyListener.onKeyInput("Del");
        keys.keyListener.onKeyInput("3");
        count.findViewById(R.id.first_button).performClick();
        idle();
        // The option is charged for each unit: 3 × 38,000 = 114,000, plus Ikan Bakar's 45,000,
        // gives 159,000.
        assertEquals(3.0, ((Product) ordering.orderOptionAdapter.getItem(0)).getCompatCount(), 0.001);
        assertEquals(159000.0, ordering.order.getTotalSum(), 0.001);

        // Ikan Bakar for 40,000
        lineView(ordering, 1, 2131298094).performClick();
        // The price dialog is found the same way; Del clears the shown price before the digits of
        // 40,000 are typed one by one.
        View price = dialogView(main, "OrderingModifyPriceDialog");
        keys = price.findViewById(R.id.keypad);
        for (String key : new String[]{"Del", "4", "0", "0", "0", "0"}) keys.keyListener.onKeyInput(key);
        idle();
        // The title reads the cut as a dish discount: 45,000 − 40,000 = 5,000, and 5,000 / 45,000
        // = 11.11%.
        assertEquals(main.getString(R.string.pos_discount_dish) + ":11.11%", // 5,000 of 45,000
                ((DialogOrderingModifyPriceBinding) DataBindingUtil.getBinding(price)).titleText.getText().toString());
        price.findViewById(R.id.confirm_button).performClick();
        idle();
        // 114,000 for the three Ayam Bakar plus the new 40,000 gives 154,000.
        assertEquals(154000.0, ordering.order.getTotalSum(), 0.001);

        ordering.binding.remarksBtn.performClick();
        // The remarks dialog is found through its input field, and the text is set directly
        // instead of being typed.
        View remarks = ShadowDialog.getLatestDialog().findViewById(R.id.remarks_input).getRootView();
        ((EditText) remarks.findViewById(R.id.remarks_input)).setText("tanpa sambal");
        remarks.findViewById(R.id.confirm_button).performClick();
        // The confirm button stores the remark on the order held by the ordering fragment.
        assertEquals("tanpa sambal", ordering.order.getRemarks());

        // The start's own menu sells too: a Nasi Goreng of cloud-data.json's Makanan.
        tapCategory(ordering, "Makanan");
        // Nasi Goreng adds 25,000, so the order total goes from 154,000 to 179,000.
        tapProduct(ordering, "Nasi Goreng");
        assertEquals(179000.0, ordering.order.getTotalSum(), 0.001);

        // Settled at the changed price, not discounted once more
        pause();
        // The settlement total below is 154,000 with 10% tax, which is 169,400, plus Nasi Goreng's
        // untaxed 25,000. The new Ikan Bakar price is charged as it stands, with no further
        // discount line.
        ordering.binding.settleBtn.performClick();
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        idle();
        assertEquals(194400.0, settle.viewModel.finalPriceLiveData.getValue(), 0.001); // 154,000 and its 10% tax, and the Nasi Goreng (no tax)
    }

    /**
     * Three taps of one dish make three lines. The dish is then marked sold out with a surplus of
     * -2, and settling must drop two of the three lines, both from the draft order and from the
     * shown list.
     */
    @Test
    public void counterOrderOfADishSoldOutMeanwhileDropsAsManyLinesAsItIsShort() throws Exception {
        MainActivity main = openShift();
        OrderingFragment ordering = (OrderingFragment) module(main, 1);
        tapCategory(ordering, "Hidangan");
        for (int i = 0; i < 3; i++) tapProduct(ordering, "Ayam Bakar");
        assertEquals(3, ordering.orderOptionAdapter.getItemCount());
        // meanwhile the dish is sold out with 2 more sold than there were
        Product line = (Product) ordering.orderOptionAdapter.getItem(0);
        // The sellout record belongs to the product's default spec, so the first line's specs are
        // enough to reach it.
        SelloutDetailDto soldOut = PosHelper.getDefaultSpecs(line.getSpecs()).getSelloutDetail();
        soldOut.setIsSellout(1);
        soldOut.setSurplus(-2);
        // Saved through SelloutUtils so that the settle button's stock check reads the sold-out
        // state and the shortfall of two.
        SelloutUtils.INSTANCE.saveDetail(soldOut);
        // try/finally resets the sellout state even when an assert fails, so later tests in this
        // process find the dish on sale.
        try {
            pause();
            ordering.binding.settleBtn.performClick();
            await(() -> ordering.orderOptionAdapter.getItemCount() < 3); // the shortage shown, the order cut
            assertEquals(1, SessionState.draftOrder.getProducts().size()); // 3 lines, 2 short
            assertEquals(1, ordering.orderOptionAdapter.getItemCount());
        } finally {
            SelloutUtils.INSTANCE.resetSellout();
        }
    }

    /**
     * Places orders at two tables and checks that each is stored with its own lines and that its
     * kitchen ticket prints. It also checks that the open order page keeps taps off the floor's
     * tiles until it is closed.
     */
    @Test
    public void tableOrderIsPlacedAndItsKitchenTicketPrinted() throws Exception {
        MainActivity main = openShift();
        // The printer is added before ordering, so the kitchen ticket printed after ordering has a
        // printer to go to.
        printerOnTheTill();
        ShopTableOrderFragment order = orderAtTable(main, "A2", "t-2", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ikan Bakar");
        tapCategory(order, "Minum");
        tapProduct(order, "Teh Manis");
        // On a table's order page the settle button places the order: stored order rows for t-2
        // appear, and no payment happens.
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-2").isEmpty());
        List<OrderDto> placed = tableOrders("t-2");
        assertEquals(1, placed.size());
        // Ikan Bakar 45,000 plus Teh Manis 6,000 gives 51,000; the guest count typed on opening is
        // copied to the order.
        assertEquals(51000.0, placed.get(0).getTotalSum(), 0.001);
        assertEquals(2, placed.get(0).getTableNumberOfPeople());
        // The printed text arrives after the tap returns, so the test waits until both dish names
        // are in it before asserting.
        await(() -> printer.printedText().contains("Ikan Bakar") && printer.printedText().contains("Teh Manis"));
        assertTrue(printer.printedText(), printer.printedText().contains("Ikan Bakar") && printer.printedText().contains("Teh Manis"));

        // Selecting the floor tab again does not close the order page, which is why the touch on
        // B1 below is swallowed.
        ShopTableFragment floor = floor(main);
        touch(main, tile(floor, "B1")); // the open page lies over the floor: B1's tile under it takes no tap
        assertEquals("t-2", floor.viewModel.selectedTable.getValue().getTableUuid());
        order.binding.cancelText.performClick(); // back to the floor: the next table's order page is its own
        idle();
        touch(main, tile(floor, "B2")); // the floor takes taps again
        assertEquals("t-5", floor.viewModel.selectedTable.getValue().getTableUuid());
        // B1 is opened with three guests for the second order.
        order = orderAtTable(main, "B1", "t-4", 3);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ikan Bakar");
        pause();
        // Clearing the printer drops A2's ticket, so the wait below can only end on B1's own
        // ticket.
        printer.clear();
        order.binding.settleBtn.performClick();
        await(() -> printer.printedText().contains("Ikan Bakar")); // B1's kitchen ticket, printed once its order is stored
        idle(); // the open orders that the stored order publishes reach the floor
        // Each table keeps its own order: t-4 holds only Ikan Bakar, while t-2 still has its two
        // lines.
        assertEquals("Ikan Bakar", tableOrders("t-4").get(0).getProducts().get(0).getName());
        assertEquals(2, tableOrders("t-2").get(0).getProducts().size());
    }

    /** A person's tap at the middle of a view, given to the screen's window at that place. */
    private static void touch(MainActivity main, View view) {
        // getLocationInWindow fills the view's top-left corner in window coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Half the width and height are added, so a tile at (100, 200) that is 80 wide and 40 high
        // is touched at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Both events share the down time; the up event is stamped 50 ms later, a short tap rather
        // than a long press.
        long now = SystemClock.uptimeMillis();
        // Sent to the decor view so the window's own hit testing picks the receiving view, which
        // lets a page drawn over the floor take the touch instead of a tile.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Logs in and starts a shift, as the shop's handover setting asks before a sale: the start
     * button of the handover page (More tab, module 8) with a starting cash amount.
     */
    private MainActivity openShift() throws Exception {
        // Starts from a cleared, logged-in till and opens the handover screen from the More tab's
        // settings list.
        MainActivity main = freshTill();
        TabLayout tabs = main.Binding.mainTabs;
        // The More tab is the last tab on the bar.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        // Tag id -1 finds the More fragment among the module fragments.
        MoreFragment more = (MoreFragment) module(main, -1);
        // The entry is matched by title resource rather than position. If none matches, entry
        // stays -1 and the holder lookup below fails.
        int entry = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (more.settingAdapter.items.get(i).titleRes == R.string.title_replenish_material) entry = i;
        }
        // The entry's image view is the tappable part that opens the handover and daily screen.
        more.binding.recyclerSettings.findViewHolderForAdapterPosition(entry).itemView.findViewById(R.id.image_view).performClick();
        idle();
        SettingHandoverAndDailyActivity closing = open(SettingHandoverAndDailyActivity.class);
        SettingHandoverFragment shift = (SettingHandoverFragment) closing.fragments.get(0);
        // The first fragment's confirm button opens the start-shift dialog, reached below through
        // its start button.
        shift.binding.confirmButton.performClick();
        View start = ShadowDialog.getLatestDialog().findViewById(R.id.start_button).getRootView();
        ((NumericKeypadView) start.findViewById(R.id.keypad_view)).keyListener.onKeyInput("100000");
        // The starting cash is typed as one key input of 100000 before the start button is tapped.
        start.findViewById(R.id.start_button).performClick();
        idle();
        // The shift counts as started once the latest handover start belongs to the logged-in
        // user's id.
        assertEquals(String.valueOf(SessionState.currentUser.getId()), BillPrintUtil.getLatestHandoverStartUserId());
        // The handover screen is finished and tab 0 selected, so callers begin on the ordering
        // tab.
        closing.finish();
        tabs.getTabAt(0).select();
        idle();
        return main;
    }

    /**
     * Logs in on a till whose day starts empty: the stored orders, shifts, printers and table merges
     * of an earlier test of this process are gone and every table is free.
     */
    private MainActivity freshTill() throws Exception {
        // Each listed DAO loses all its rows: open and cold orders, handovers, hardware, and table
        // merges with their mappers.
        DaoSession data = BaseDao.getDaoSession();
        for (AbstractDao<?, ?> dao : Arrays.<AbstractDao<?, ?>>asList(data.getOrderDtoDao(), data.getColdOrderDtoDao(),
                data.getHandoverDtoDao(), data.getHardwareDtoDao(), data.getShopTableMergeDtoDao(), data.getShopTableMergeMapperDao())) {
            dao.deleteAll();
        }
        // Table rows are kept but reset to status 0 with no guests, so any tile can be opened by
        // every test.
        for (ShopTableDto table : data.getShopTableDtoDao().loadAll()) {
            table.setStatus(0);
            table.setNumberOfPeople(0);
            data.getShopTableDtoDao().update(table);
        }
        // The printer service reloads after the hardware rows are gone.
        PrinterService.getInstance().reloadHardware();
        // logIn comes from ProgramTest and returns the MainActivity that the helpers and tests
        // drive.
        return logIn("1001", "1234");
    }

    /**
     * Set only by printerOnTheTill; it stays null in tests that add no printer, which stopPrinter
     * checks before stopping it.
     */
    private NetworkPrinter printer;

    /**
     * Runs after every test, passed or failed, so a started printer does not carry into the next
     * test.
     */
    @After
    public void stopPrinter() throws Exception {
        if (printer != null) printer.stop();
    }

    /**
     * A network printer added beside the stand-in shop's, set as the hardware settings store it: at the address of
     * the network-printer stand-in, printing every product, the kitchen ticket after ordering and
     * the receipt after payment.
     */
    private void printerOnTheTill() throws Exception {
        // The printer's address is used below as its IP address, hardware device id and device
        // name.
        printer = NetworkPrinter.start(0);
        // The shop's hardware list is fetched as JSON from the cloud's _stub endpoint, and its
        // first entry is the base for the new printer's settings.
        JsonArray shopHardware = JsonParser.parseString(stub("hardware")).getAsJsonArray();
        // The JSON is read as a Hardware bean and converted to the DTO that the hardware DAO
        // stores.
        HardwareDto hardware = JsonUtil.fromJson(shopHardware.get(0).toString(), Hardware.class).convertToDto();
        hardware.setId(DeviceSerial.randomUuid()); // a printer of its own, beside the shop's
        hardware.setName("Printer meja"); // tasks go to a printer by its name
        hardware.setIpAddress(printer.address());
        hardware.setHardwareDeviceID(printer.address());
        hardware.setDeviceName(printer.address());
        hardware.setUpdateTime(System.currentTimeMillis()); // settings changed now
        // Every product id, so any dish ordered in a test has a ticket.
        hardware.setProductIds(PrinterHelper.getProductIds());
        hardware.setBillsAfterOrdering(List.of(bill(2)));
        hardware.setBillsAfterPayment(List.of(bill(0)));
        // Merged through HardwareSync as a synced list would be, and the printer service then
        // reloads to pick up the new entry.
        HardwareSync.Companion.getInstance().mergeHardware(List.of(hardware));
        PrinterService.getInstance().reloadHardware();
        // A hardware status of 1 is taken as connected here; the wait ends once any entry reaches
        // it.
        await(() -> SessionState.hardwareList.stream().anyMatch(h -> h.getStatus() == 1));
        assertTrue("the printer is connected", SessionState.hardwareList.stream().anyMatch(h -> h.getStatus() == 1));
    }

    /** A part of the stand-in cloud's store, as JSON. */
    private static String stub(String key) throws Exception {
        // The whole response body is read as UTF-8, and try-with-resources closes the stream on
        // every path.
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Bill bill(int type) {
        // The bill is switched on with status 1; otherwise the print task for it would be off.
        Bill bill = PrinterHelper.createBill(type);
        bill.setStatus(1);
        return bill;
    }

    /** Opens a free table with a guest count and orders at it, as the floor's open button does. */
    private ShopTableOrderFragment orderAtTable(MainActivity main, String name, String uuid, int guests) throws Exception {
        // Selects the floor tab and taps the named tile, whose free page then offers the open
        // button.
        ShopTableFragment floor = floor(main);
        tapTable(floor, name);
        ((ShopTableInfoStatusFreeFragment) shown(floor, "ShopTableInfoStatusFreeFragment")).binding.statusView.performClick();
        // open() comes from ProgramTest and returns the ShopTableOpenActivity started by the
        // status view's tap.
        ShopTableOpenActivity open = open(ShopTableOpenActivity.class);
        // The guest count is typed as one key input.
        open.Binding.keypad.keyListener.onKeyInput(String.valueOf(guests));
        // statusText opens the table and then shows its order page, unlike openTable's amountText,
        // which returns to the floor.
        open.Binding.statusText.performClick();
        await(open::isFinishing);
        // The open screen's result is handed to MainActivity; the order page appears only after
        // that.
        shadowOf(main).receiveResult(open.getIntent(), shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        idle();
        // The order page is a child of the floor tagged tableOrder, and the uuid check proves it
        // belongs to the table just opened.
        ShopTableOrderFragment order = (ShopTableOrderFragment) floor.getChildFragmentManager().findFragmentByTag("tableOrder");
        assertNotNull(order);
        assertEquals(uuid, order.table.getTableUuid());
        return order;
    }

    /**
     * The returned list holds placed, returned and merged orders alike; callers filter by type
     * where they need to.
     */
    private static List<OrderDto> tableOrders(String uuid) {
        OrderDtoDao dao = BaseDao.getDaoSession().getOrderDtoDao();
        // detachAll empties greenDAO's identity scope, so the query builds fresh entities from the
        // stored rows rather than returning objects the screens changed in memory.
        dao.detachAll();
        return dao.queryBuilder().where(OrderDtoDao.Properties.TableUuid.eq(uuid)).list();
    }

    /**
     * Checks the settlement arithmetic step by step on Ikan Bakar and two Jus Alpukat: tax, the
     * service charge and its own tax, rounding up to 100, a percentage discount, and a fixed
     * discount larger than the order.
     */
    @Test
    public void settlementAddsTaxServiceChargeDiscountAndRounding() throws Exception {
        // The two Jus Alpukat taps merge into one line of count 2, so the list has two rows.
        OrderSettlementActivity settle = settleCounterOrder(openShift(), "Ikan Bakar", "Jus Alpukat", "Jus Alpukat");
        OrderSettlementViewModel vm = settle.viewModel;
        List<String> lineTotals = new ArrayList<>(); // each row's price times its count
        // row() lays the product list out before each lookup, so both holders exist.
        for (int i = 0; i < 2; i++) lineTotals.add(((ItemOrderSettlementProductBinding) DataBindingUtil.getBinding(row(settle.Binding.rvProduct, i).itemView)).totalPrice.getText().toString());
        assertEquals(List.of("45,000", "30,000"), lineTotals);
        // 45,000 + 2 × 15,000 = 75,000 before tax.
        assertEquals(75000.0, vm.totalSum.getValue(), 0.001);
        // 75,000 plus 10% tax, 7,500, gives 82,500.
        assertEquals(82500.0, vm.finalPriceLiveData.getValue(), 0.001); // the shop's 10% tax

        // The 5% service charge, taxed with the products (in-ID), the total rounded up to 100
        settle.Binding.feeSelectBtn.performClick();
        // The fee dialog is found through its image view, and its list holds the shop's only fee.
        View fees = ShadowDialog.getLatestDialog().findViewById(R.id.image_view).getRootView();
        RecyclerView feeList = fees.findViewById(R.id.recycler_view);
        idle();
        assertEquals(1, feeList.getAdapter().getItemCount());
        ((ItemBaseOptionBinding) DataBindingUtil.getBinding(feeList.findViewHolderForAdapterPosition(0).itemView)).checkedText.performClick();
        // checkedText ticks the fee, and third_text_view confirms the choice.
        fees.findViewById(R.id.third_text_view).performClick();
        idle();
        // 75,000 + 3,750 + 7,500 + 375 = 86,625, which rounds up to the next hundred, 86,700.
        assertEquals(86700.0, vm.finalPriceLiveData.getValue(), 0.001); // 75000 + 3750 + 7500 + 375, rounded

        // 10% off the order: the charge and the tax follow the discounted amount
        OrderSettlementDiscountDialogFragment discount = discountDialog(settle);
        // secondInput takes a percentage, and totalText applies it.
        discount.binding.secondInput.setText("10");
        discount.binding.totalText.performClick();
        idle();
        // 10% of 75,000 is 7,500 off, leaving 67,500. The 5% charge on that is 3,375, and 10% tax
        // on 67,500 + 3,375 = 70,875 gives 7,087.5.
        assertEquals(7500.0, vm.discountLiveData.getValue(), 0.001);
        assertEquals(7087.5, vm.selectedTaxes.getValue().get(0).getSum(), 0.001);
        // 67,500 + 3,375 + 7,087.5 = 77,962.5; rounding up to 78,000 adds the 37.5 shown as
        // payable.
        assertEquals(37.5, vm.payableLiveData.getValue(), 0.001); // 77962.5 rounded up
        assertEquals(78000.0, vm.finalPriceLiveData.getValue(), 0.001);

        // A fixed discount above the order's amount is held at that amount
        discount = discountDialog(settle);
        // firstContainer switches the dialog to a fixed amount, typed into firstInput.
        discount.binding.firstContainer.performClick();
        idle();
        // The dialog holds the entry at the order's 75,000; the field text is read without its
        // thousands separators.
        discount.binding.firstInput.setText("80000");
        assertEquals("75000.0", discount.binding.firstInput.getText().toString().replace(",", ""));
        discount.binding.totalText.performClick();
        idle();
        assertEquals(75000.0, vm.discountLiveData.getValue(), 0.001);
        // With all 75,000 taken off, there is no tax, charge or rounding left to pay.
        assertEquals(0.0, vm.finalPriceLiveData.getValue(), 0.001);
    }

    @Test
    public void quickAmountOfAnExactHundredThousandsStepStaysOnIt() throws Exception {
        MainActivity main = openShift();
        OrderSettlementActivity settle = settleCounterOrder(main);
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        // A sum already on a step must not be pushed to the next one.
        assertEquals(200000, pay.roundUpAmount(200000));
        assertEquals(250000, pay.roundUpAmount(234567));
    }

    /**
     * Splits a payment between a card row and the cash row and checks the refusal while some is
     * unpaid. It then checks the stored cold order's sums and payments and the printed receipt.
     */
    @Test
    public void paymentByCardAndCashSettlesTheOrderAndPrintsTheReceipt() throws Exception {
        MainActivity main = openShift();
        // The printer is added before ordering, so the receipt after payment prints to it.
        printerOnTheTill();
        OrderSettlementActivity settle = settleCounterOrder(main);
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        // Ayam Bakar 35,000 + Teh Manis 6,000 = 41,000, and 10% tax of 4,100 makes 45,100.
        assertEquals(45100.0, pay.orderSum, 0.001); // 41000 and its 10% tax
        // The id is read now, since coldOrder(id) finds the settled order by it once payment goes
        // through.
        String id = pay.order.getId();

        // 20,000 by card, then the cash row (the default payment) gets 50,000
        RecyclerView options = pay.Binding.listTwo;
        ((ItemOrderPayOptionBinding) DataBindingUtil.getBinding(options.findViewHolderForAdapterPosition(1).itemView)).optionView.performClick();
        // Row 1 of the payment options is tapped, so the keypad's amount is paid by that option.
        idle();
        // 45,100 − 20,000 = 25,100 stays unpaid.
        pay.Binding.keypadView.keyListener.onKeyInput("20000");
        idle();
        assertEquals(25100.0, pay.unpaidSum, 0.001);
        pay.Binding.subtitleText.performClick(); // pay with 25,100 still open
        idle();
        assertEquals(pay.getString(R.string.pay_sum_not_equals_actual_sum), toastText());
        // A refused payment stores no cold order for this id.
        assertNull(coldOrder(id));

        ((ItemOrderPayPaymentBinding) DataBindingUtil.getBinding(pay.Binding.listFive.findViewHolderForAdapterPosition(0).itemView)).itemLayout.performClick();
        // Row 0 of listFive is the cash row, and the keypad now fills it.
        idle();
        pay.Binding.keypadView.keyListener.onKeyInput("50000");
        idle();
        // 20,000 + 50,000 = 70,000 paid, and 70,000 − 45,100 gives the change of 24,900.
        assertEquals("IDR 24,900", pay.Binding.textOne.getText().toString()); // the change
        Thread.sleep(10_001); // the pay button takes one tap in ten seconds
        pay.Binding.subtitleText.performClick();
        // The cold order row with this id appears after the tap returns, so it is awaited.
        await(() -> coldOrder(id) != null);
        ColdOrderDto paid = coldOrder(id);
        assertNotNull(paid);
        // The order is settled at its 45,100 even though 70,000 was handed over; the surplus is
        // recorded as change.
        assertEquals(45100.0, paid.getActualSum(), 0.001);
        assertEquals(24900.0, paid.getChangeSum(), 0.001);
        // The card and cash payments are kept as two entries.
        assertEquals(2, paid.getPayments().size());
        // The wait ends once the change shows in the printed text; the asserts then check the dish
        // names and total too.
        await(() -> printer.printedText().contains("24,900"));
        String receipt = printer.printedText();
        assertTrue(receipt, receipt.contains("Ayam Bakar") && receipt.contains("Teh Manis") && receipt.contains("45,100"));
        assertTrue(receipt, receipt.contains("24,900"));
    }

    /**
     * Places a table order of two dishes and returns one of them with the shop's first reason. It
     * then checks the stored return order and that the table page and its settlement charge only
     * the remaining dish.
     */
    @Test
    public void dishIsReturnedFromAnOpenTableWithAReason() throws Exception {
        MainActivity main = openShift();
        // A3 is opened with two guests.
        ShopTableOrderFragment order = orderAtTable(main, "A3", "t-3", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-3").isEmpty());
        String placed = tableOrders("t-3").get(0).getId();
        ShopTableFragment floor = floor(main);
        // The refund item of A3's in-use page menu opens the table refund screen.
        menu(inUsePage(floor, "A3"), R.id.menu_table_info_refund);
        ShopTableRefundActivity refund = open(ShopTableRefundActivity.class);
        // Row 0 of the screen's order list nests a list of that order's dishes.
        RecyclerView dishes = ((ItemShopTableRefundOrderBinding) DataBindingUtil.getBinding(
                refund.Binding.orderList.findViewHolderForAdapterPosition(0).itemView)).orderList;
        idle();
        // Two dishes: Ayam Bakar and Ikan Bakar.
        assertEquals(2, dishes.getAdapter().getItemCount());

        // Confirmed with no dish chosen: nothing is returned
        pause();
        refund.Binding.refundReasonText.performClick();
        // secondButton4 confirms the dialog that the reason button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton4).performClick();
        idle();
        // The table still has only its placed order, and the button stays enabled for a real
        // return.
        assertEquals(1, tableOrders("t-3").size());
        assertTrue(refund.Binding.refundReasonText.isEnabled());

        // Ayam Bakar, with the first of the shop's reasons
        ItemShopTableRefundBinding dish = DataBindingUtil.getBinding(dishes.findViewHolderForAdapterPosition(0).itemView);
        // The dish title starts with its name and spec, which tells this row from Ikan Bakar's.
        assertTrue(dish.tvName.getText().toString().startsWith("Ayam Bakar/Porsi"));
        dish.itemLayout.performClick();
        idle();
        // Selecting the row sets its quantity to one unit, which is all this line has.
        assertEquals("1", dish.etQuantity.getText().toString());
        // The reason filled in on selection is kept to compare with the one stored on the return
        // order.
        String reason = dish.tvReason.getText().toString();
        pause();
        refund.Binding.refundReasonText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton4).performClick();
        // The refund screen finishes once the return is stored, so the query below runs after that
        // write.
        await(refund::isFinishing);
        assertTrue(refund.isFinishing());
        // The return is stored as its own order of type 2 at the same table; the loop keeps the
        // last such order found.
        OrderDto returned = null;
        for (OrderDto o : tableOrders("t-3")) {
            if (o.getOrderType() == 2) returned = o;
        }
        assertNotNull(returned);
        // The return points to the placed order through its parent id.
        assertEquals(placed, returned.getParentId());
        assertEquals(1, returned.getProducts().size());
        assertEquals("Ayam Bakar", returned.getProducts().get(0).getName());
        // One unit of Ayam Bakar is returned, with the reason shown on the row.
        assertEquals(1.0, returned.getProducts().get(0).getCompatRefundQuantity(), 0.001);
        assertEquals(reason, returned.getProducts().get(0).getRefundReason());

        // The table page and its settlement charge what is left: Ikan Bakar
        ShopTableInfoStatusInUseFragment page = inUsePage(floor, "A3");
        // The page's count and total change after the floor reloads, so the order count is
        // awaited.
        await(() -> Integer.valueOf(1).equals(page.binding.getViewModel().orderCount.getValue()));
        assertEquals(1, (int) page.binding.getViewModel().orderCount.getValue());
        // 80,000 − the returned 35,000 = 45,000 left to charge.
        assertEquals(45000.0, page.binding.getViewModel().totalAmount.getValue(), 0.001);
        page.binding.iconView.performClick();
        ShopTableOrderSettlementActivity settle = open(ShopTableOrderSettlementActivity.class);
        // idleFor moves the main looper's clock 300 ms ahead and runs the messages posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(49500.0, settle.viewModel.finalPriceLiveData.getValue(), 0.001); // and its 10% tax
    }

    /** A counter order of Ayam Bakar and Teh Manis, taken to its settlement screen. */
    private OrderSettlementActivity settleCounterOrder(MainActivity main) throws InterruptedException {
        // Ayam Bakar is the dish, and Teh Manis the single drink.
        return settleCounterOrder(main, "Ayam Bakar", "Teh Manis");
    }

    /** A counter order of a dish and drinks, each drink tapped once, taken to its settlement screen. */
    private OrderSettlementActivity settleCounterOrder(MainActivity main, String dish, String... drinks) throws InterruptedException {
        // Module 1 is the ordering fragment on MainActivity.
        OrderingFragment ordering = (OrderingFragment) module(main, 1);
        tapCategory(ordering, "Hidangan");
        tapProduct(ordering, dish);
        tapCategory(ordering, "Minum");
        // Each name is tapped once, so a drink listed twice is tapped twice.
        for (String drink : drinks) tapProduct(ordering, drink);
        // The settle button starts OrderSettlementActivity, which open() returns.
        ordering.binding.settleBtn.performClick();
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        idle();
        return settle;
    }

    private static OrderSettlementDiscountDialogFragment discountDialog(OrderSettlementActivity settle) {
        // The discount button adds a dialog fragment tagged discount to the settlement screen; the
        // lookup returns null if it is not there.
        settle.Binding.discountBtn.performClick();
        idle();
        return (OrderSettlementDiscountDialogFragment) settle.getSupportFragmentManager().findFragmentByTag("discount");
    }

    private static void tapCategory(OrderingFragment ordering, String name) {
        // Categories sit in a scrolling list, so a match may need a scroll before its row exists.
        RecyclerView list = ordering.binding.categoryRv;
        idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(((CategoryDto) ordering.categoryAdapter.getItem(i)).getName())) {
                // The list is scrolled to the match and idled first, because
                // findViewHolderForAdapterPosition returns null for rows that are not laid out.
                list.scrollToPosition(i);
                idle();
                // The tap goes to the category_item view inside the row, not the row itself.
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.category_item).performClick();
                idle();
                return;
            }
        }
        // Fails with the category's name, so a test shows which category was missing.
        throw new AssertionError("no category " + name);
    }

    /** Taps an option on the specs bar of the main screen. */
    private static void tapOption(MainActivity main, String name) {
        // The main screen's specs bar shows the options of the line just ordered.
        idle();
        List<OptionBar> bars = new ArrayList<>();
        // Every OptionBar inside the specs bar is collected, however deep it is nested.
        collect(main.Binding.specsBar, OptionBar.class, bars);
        for (OptionBar bar : bars) {
            // The first option of any bar with this name is tapped, and later matches are ignored.
            for (OptionBar.OptionItem item : bar.optionItems) {
                if (name.equals(item.option.getName())) {
                    item.view.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no option " + name);
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // A matching view is added before its children are searched, so found views come in
        // depth-first layout order. A matching ViewGroup is still searched too.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private static void tapProduct(OrderingFragment ordering, String name) {
        // Unlike tapCategory, this does not scroll the product grid.
        RecyclerView grid = ordering.binding.productRv;
        idle();
        // Positions without a holder are skipped, so a product not laid out on the grid counts as
        // missing.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            // The name comes from the adapter's productDtos at the same position as the holder.
            if (holder != null && name.equals(ordering.productAdapter.productDtos.get(i).getName())) {
                holder.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no product " + name);
    }

    /** A view of an order line of the ordering screen. */
    private static View lineView(OrderingFragment ordering, int line, int id) {
        // Idled first so the order list shows the lines added just before.
        idle();
        // The id is searched inside the given line's row, and a missing view fails the assert.
        View view = ordering.binding.orderRv.findViewHolderForAdapterPosition(line).itemView.findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static View dialogView(MainActivity main, String tag) {
        // Idled first so the dialog fragment added by the tap is attached before the lookup.
        idle();
        // Count and price dialogs are fragments on MainActivity's manager, and their root view
        // holds the keypad and buttons.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getView();
    }

    private ShopTableFragment floor(MainActivity main) {
        // Tab 1 of the main tabs is the floor, and its fragment is tagged moduleFragmentTag2.
        main.Binding.mainTabs.getTabAt(1).select();
        idle();
        return (ShopTableFragment) module(main, 2);
    }

    private static void tapTable(ShopTableFragment floor, String name) {
        // Taps the tile directly, so a page over the floor does not block it; touch() is used
        // where blocking matters.
        tile(floor, name).performClick();
        idle();
    }

    private static View tile(ShopTableFragment floor, String name) {
        // The tiles live in the last ShopTableMiddleListFragment among the floor's child
        // fragments.
        ShopTableMiddleListFragment list = null;
        for (Fragment f : floor.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopTableMiddleListFragment) list = (ShopTableMiddleListFragment) f;
        }
        // The tile list is idled before being read, so its adapter reflects the latest floor
        // reload.
        RecyclerView rv = list.binding.recyclerView;
        idle();
        // The loop does not scroll; it returns the holder at the first position whose table has
        // the name.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // Names are read from the adapter's current list, which is the list the tiles were
            // bound from.
            ShopTableDto table = (ShopTableDto) ((com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter) rv.getAdapter()).getCurrentList().get(i);
            if (name.equals(table.getTableName())) return holder.itemView;
        }
        throw new AssertionError("no table " + name);
    }

    private static ShopTableDto table(String uuid) {
        ShopTableDtoDao dao = BaseDao.getDaoSession().getShopTableDtoDao();
        dao.detachAll(); // the stored row, not an entity the screens hold
        // unique() gives the single stored row with that uuid, or null when there is none.
        return dao.queryBuilder().where(ShopTableDtoDao.Properties.TableUuid.eq(uuid)).unique();
    }

    /**
     * The table page shown for the selected table, once the floor's reloads queued so far are done:
     * they run in turn on the app's single thread and re-post a selected table whose status changed.
     */
    private static Fragment shown(ShopTableFragment floor, String tag) throws InterruptedException {
        // Idled first so the tap that selected the table has been handled.
        idle();
        // Set from the single thread once a no-op queued there runs.
        java.util.concurrent.atomic.AtomicBoolean reloaded = new java.util.concurrent.atomic.AtomicBoolean();
        // The single thread runs its tasks in order, so when this no-op has run, every reload
        // queued before it has finished.
        ExtUtilKt.runOnSingleThread(null, queued -> {
            reloaded.set(true);
            return kotlin.Unit.INSTANCE;
        });
        // After the reloads, the page for the new status may still need main-thread work to show,
        // which the next wait covers.
        await(reloaded::get);
        // Waits for a page with this tag that is visible, not merely added, since pages for other
        // states may be attached but hidden.
        await(() -> floor.getChildFragmentManager().findFragmentByTag(tag) != null && floor.getChildFragmentManager().findFragmentByTag(tag).isVisible());
        Fragment page = floor.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, page);
        assertTrue(tag, page.isVisible());
        return page;
    }

    /** Opens the page's popup menu and taps an item of it. */
    private static void menu(ShopTableInfoStatusInUseFragment page, int item) {
        // statusText opens the page's popupMenu.
        page.binding.statusText.performClick();
        Menu menu = page.popupMenu.getMenu();
        // A hidden item fails here instead of having its action run anyway.
        assertTrue(menu.findItem(item).isVisible());
        ((MenuBuilder) menu).performItemAction(menu.findItem(item), 0);
        idle();
    }

    /** A person's pause between two taps: screens drop a second tap within 500 or 600 ms. */
    private static void pause() throws InterruptedException {
        // 610 ms is just past the longer 600 ms window, so the next tap counts on every screen.
        Thread.sleep(610);
        idle();
    }

    private static Fragment module(MainActivity main, int id) {
        // Module fragments are tagged moduleFragmentTag plus their id, e.g. moduleFragmentTag26
        // for retail; -1 is the More fragment.
        return main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag" + id);
    }

    /**
     * Scans two known barcodes on the retail tab and checks the cart and its total. An unknown
     * code must show a toast and leave the cart as it was.
     */
    @Test
    public void retailOrderTakesScannedBarcodesAndRefusesAnUnknownOne() throws Exception {
        // The module config is posted before freshTill logs in.
        retailTabOnTheBar();
        MainActivity main = freshTill();
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment retail = retailTab(main);
        scan(main, "301"); // Ayam Bakar
        scan(main, "401"); // Teh Manis
        // The scanned lines arrive in the cart after the key events are handled, so the size is
        // awaited.
        await(() -> retail.viewModel.cartList.getValue().size() == 2);
        List<Product> cart = retail.viewModel.cartList.getValue();
        assertEquals(2, cart.size());
        assertEquals("Ayam Bakar", cart.get(0).getName());
        assertEquals("Teh Manis", cart.get(1).getName());
        // 35,000 + 6,000 = 41,000.
        assertEquals(41000.0, retail.viewModel.totalPrice.getValue(), 0.001);

        scan(main, "999"); // no product has this code
        assertEquals(retail.getString(R.string.tip_sku_not_fount), toastText());
        // The cart still holds only its two lines.
        assertEquals(2, retail.viewModel.cartList.getValue().size());
    }

    /**
     * The shop's module settings put the retail module (26) on the tab bar, after the four
     * others, as the module settings screen sends them to the cloud (pos/shopModuleConfig).
     */
    private static void retailTabOnTheBar() throws Exception {
        // The package stub's shop info carries the module authority list that the config post
        // replaces.
        com.google.gson.JsonObject modules = JsonParser.parseString(stub("package")).getAsJsonObject()
                .getAsJsonObject("shopInfo").getAsJsonObject("shopModuleAuthorityList");
        // Module 26 is shown (displayConfig 1) with sort 4, placing it after the tabs sorted
        // before it.
        modules.getAsJsonArray("configList").add(JsonParser.parseString("{\"id\": 26, \"displayConfig\": 1, \"displayButtonFlag\": 0, \"sort\": 4}"));
        // The list is wrapped under a data key to make the request body.
        com.google.gson.JsonObject bean = new com.google.gson.JsonObject();
        bean.add("data", modules);
        // The URL is the cloud's base URL plus shopModuleConfig, posted as JSON.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new URL(cloud.baseUrl() + "shopModuleConfig").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(bean.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request and waits for the reply; 200 means the cloud
        // took the config.
        assertEquals(200, post.getResponseCode());
    }

    private com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment retailTab(MainActivity main) {
        TabLayout tabs = main.Binding.mainTabs;
        // Each tab's tag is its SettingModuleConfig, and the tab whose config has id 26 is
        // selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig) tabs.getTabAt(i).getTag()).getId() == 26) tabs.getTabAt(i).select();
        }
        idle();
        // The retail fragment is found by tag and must be visible, so the scans below go to it.
        Fragment retail = module(main, 26);
        assertNotNull("no retail tab", retail);
        assertTrue(retail.isVisible());
        return (com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment) retail;
    }

    /** A barcode as the scanner gun types it: its digits and Enter, key by key in quick succession. */
    private static void scan(MainActivity main, String code) {
        // Enter ends the code, as a scanner gun sends it; the loop maps only digits and the
        // newline.
        for (char c : (code + "\n").toCharArray()) {
            // A digit maps to KEYCODE_0 plus its value, e.g. '3' to KEYCODE_3; '\n' maps to
            // KEYCODE_ENTER.
            int key = c == '\n' ? android.view.KeyEvent.KEYCODE_ENTER : android.view.KeyEvent.KEYCODE_0 + (c - '0');
            // Each key is a down and an up with device id 1, a real device rather than
            // KeyCharacterMap's virtual one (-1). The events go through the activity's
            // dispatchKeyEvent.
            main.dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN, key, 0, 0, 1, 0));
            main.dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_UP, key, 0, 0, 1, 0));
        }
        idle();
    }

    /**
     * Holds one dish of a table order on placing it and checks that only the other dish prints. It
     * then fires the held dish from the table menu, which prints it, and sends a hurry reminder
     * for the table's dishes.
     */
    @Test
    public void heldDishesAreFiredToTheKitchenAndHurried() throws Exception {
        MainActivity main = openShift();
        printerOnTheTill();
        // B1 is opened with two guests.
        ShopTableOrderFragment order = orderAtTable(main, "B1", "t-4", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ikan Bakar");
        tapCategory(order, "Minum");
        tapProduct(order, "Teh Manis");

        // Ikan Bakar held: the order's menu, the on-hold screen, back to the order
        order.binding.moreBtn.performClick();
        // The order page's moreBtn opens popupMenu2, whose hold item starts the on-hold screen.
        Menu actions = order.popupMenu2.getMenu();
        ((MenuBuilder) actions).performItemAction(actions.findItem(R.id.tv_hold_order), 0);
        idle();
        ProductOnHoldActivity hold = open(ProductOnHoldActivity.class);
        RecyclerView rows = hold.Binding.recyclerView;
        idle();
        // One row per dish, Ikan Bakar first.
        assertEquals(2, rows.getAdapter().getItemCount());
        com.dramelio.recopos.databinding.ItemProductOnHoldBinding ikan = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(ikan.titleText.getText().toString().startsWith("Ikan Bakar"));
        // Tapping the container marks Ikan Bakar to be held.
        ikan.container.performClick();
        idle();
        pause();
        // The pause before it lets the confirm tap count; the screen then finishes and hands its
        // result back below.
        hold.Binding.tvConfirm.performClick();
        assertTrue(hold.isFinishing());
        // The hold choice reaches the order page only through this handed-back result.
        shadowOf(main).receiveResult(hold.getIntent(), shadowOf(hold).getResultCode(), shadowOf(hold).getResultIntent());
        idle();
        // Paused so the settle tap is not dropped as a repeat of the last tap.
        pause();
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-4").isEmpty());
        await(() -> printer.printedText().contains("Teh Manis"));
        assertTrue(printer.printedText(), printer.printedText().contains("Teh Manis"));
        // Teh Manis's ticket shows, but no Ikan Bakar, since the held dish is kept off the kitchen
        // ticket.
        assertTrue(printer.printedText(), !printer.printedText().contains("Ikan Bakar")); // held back from the kitchen
        Product held = tableOrders("t-4").get(0).getProducts().stream().filter(p -> p.getName().equals("Ikan Bakar")).findFirst().get();
        // isOnHold 1 marks the dish as held on the stored order.
        assertEquals(1, held.getIsOnHold());

        // Fired from the table's menu: every held dish, and its ticket reaches the kitchen printer
        ShopTableFragment floor = floor(main);
        // The temp_stop item of B1's in-use page opens the screen that fires held dishes.
        menu(inUsePage(floor, "B1"), R.id.menu_table_info_temp_stop);
        ProductToStartServiceActivity fire = open(ProductToStartServiceActivity.class);
        assertRowsShown(fire.Binding.itemList); // the table's order, and its dishes in it
        // The first child of the outer list is the table's order row, with its own nested dish
        // list.
        com.dramelio.recopos.databinding.ItemProductToStartServiceBinding orderRow = DataBindingUtil.getBinding(fire.Binding.itemList.getChildAt(0));
        assertRowsShown(orderRow.itemList);
        // The order row names the operator of the logged-in account.
        assertEquals("Operator:Admin", orderRow.nameText.getText().toString());
        // selectAll picks every held dish shown.
        fire.Binding.selectAll.performClick();
        idle();
        pause();
        // The pause before it lets the confirm tap count; the screen finishes once the dishes are
        // fired.
        fire.Binding.tvConfirm.performClick();
        await(fire::isFinishing);
        assertTrue(fire.isFinishing());
        // The fired dish's ticket now prints.
        await(() -> printer.printedText().contains("Ikan Bakar"));
        assertTrue(printer.printedText(), printer.printedText().contains("Ikan Bakar"));
        held = tableOrders("t-4").get(0).getProducts().stream().filter(p -> p.getName().equals("Ikan Bakar")).findFirst().get();
        // isOnHold moves from 1 to 2 once the dish is fired.
        assertEquals(2, held.getIsOnHold());

        // The hurry reminder for all the table's dishes
        pause();
        // The serve_later item of B1's in-use page opens the hurry reminder screen.
        menu(inUsePage(floor, "B1"), R.id.menu_table_info_serve_later);
        // Both the outer order list and its nested dish list must have rows before any tap.
        FoodDeliverReminderActivity hurry = open(FoodDeliverReminderActivity.class);
        assertRowsShown(hurry.Binding.itemList);
        assertRowsShown(((com.dramelio.recopos.databinding.ItemFoodDeliverReminderBinding) DataBindingUtil.getBinding(hurry.Binding.itemList.getChildAt(0))).recyclerView);
        hurry.findViewById(R.id.chooseBtn).performClick(); // no dish marked: nothing is sent
        idle();
        // With nothing marked, the screen stays open.
        assertTrue(!hurry.isFinishing());
        pause();
        // The title tap marks the table's dishes, so the send below goes through.
        hurry.Binding.titleText.performClick();
        idle();
        pause();
        hurry.findViewById(R.id.chooseBtn).performClick();
        idle();
        // The sent reminder shows a toast and finishes the screen.
        assertEquals(hurry.getString(R.string.toast_send_food_deliver_reminder), toastText());
        assertTrue(hurry.isFinishing());
    }

    /**
     * Pays a counter order, picks one dish on the refund selection, and checks what the confirm
     * screen receives. It then refuses an empty refund, refunds 10,000 of it, and checks the
     * stored refund order and the source order's status.
     */
    @Test
    public void settledOrderIsRefundedInPartFromTheRefundScreen() throws Exception {
        MainActivity main = openShift();
        // A counter order of Ayam Bakar and Teh Manis, paid with 50,000.
        String id = paidCounterOrder(main);
        OrderRefundSelectProductActivity select = refundSelection(main);
        // Row 0 of the product list is the paid order, with its dishes nested.
        RecyclerView dishes = ((ItemShopTableRefundOrderBinding) DataBindingUtil.getBinding(
                select.Binding.productList.findViewHolderForAdapterPosition(0).itemView)).orderList;
        idle();
        assertEquals(2, dishes.getAdapter().getItemCount());
        // Tapping confirm with nothing chosen shows a toast and starts no confirm screen.
        select.Binding.confirmText.performClick(); // no dish chosen yet
        assertEquals(select.getString(R.string.please_select_product), toastText());
        // Checks that no confirm screen was started.
        assertNull(started(OrderRefundConfirmActivity.class));

        ItemShopTableRefundBinding dish = DataBindingUtil.getBinding(dishes.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the row chooses one unit of Ayam Bakar and fills in a reason.
        dish.itemLayout.performClick();
        idle();
        String reason = dish.tvReason.getText().toString();
        Thread.sleep(1010); // the refund buttons take one tap a second
        // The 1,010 ms sleep before it passes the one-second guard, so this tap counts.
        select.Binding.confirmText.performClick();
        OrderRefundConfirmActivity confirm = open(OrderRefundConfirmActivity.class);
        // The choice reaches the confirm screen through SessionState: one refund product with its
        // quantity and reason, and the paid order as draftOrder.
        assertEquals(1, SessionState.refundProducts.size());
        assertEquals("Ayam Bakar", SessionState.refundProducts.get(0).getProduct().getName());
        assertEquals(1.0, SessionState.refundProducts.get(0).getCompatRefundQuantity(), 0.001);
        assertEquals(reason, SessionState.refundProducts.get(0).getRefundReason());
        assertEquals(id, SessionState.draftOrder.getId());
        Thread.sleep(1010);
        // Slept past the guard again before the confirm screen's action.
        confirm.Binding.actionText.performClick();
        OrderRefundActivity refund = open(OrderRefundActivity.class);
        // The refund screen works on the paid order chosen above.
        assertEquals(id, refund.sourceOrder.getId());
        assertEquals(38500.0, refund.suggestAmount, 0.001); // Ayam Bakar and its 10% tax

        // With no amount typed, nothing is stored.
        refund.Binding.refundButton.performClick(); // nothing entered yet: no refund
        idle();
        assertEquals(0, refunds().size());

        refund.Binding.keypadView.keyListener.onKeyInput("10000"); // a part of the dish's amount
        idle();
        // The 10,000 typed is less than the dish's 38,500, so it is a part refund.
        refund.Binding.refundButton.performClick();
        // The refund order is stored after the tap returns, so it is awaited.
        await(() -> !refunds().isEmpty());
        List<ColdOrderDto> stored = refunds();
        assertEquals(1, stored.size());
        // The refund keeps the amount typed, not the suggested one.
        assertEquals(10000.0, stored.get(0).getRefundSum(), 0.001);
        // Only the chosen dish is on the refund order.
        assertEquals(1, stored.get(0).getProducts().size());
        assertEquals("Ayam Bakar", stored.get(0).getProducts().get(0).getName());
        assertEquals(2, coldOrder(id).getOrderStatus()); // refunded in part
    }

    /**
     * Rewrites a paid order as an older app version stored it, with a 1,000 service charge on its
     * line of three juices, and checks the refund suggested for that whole line.
     */
    @Test
    public void olderVersionsOrderRefundsEachUnitsShareOfItsServiceCharge() throws Exception {
        MainActivity main = openShift();
        // Ikan Bakar and three Jus Alpukat, paid with 100,000.
        String id = paidInCash(settleCounterOrder(main, "Ikan Bakar", "Jus Alpukat", "Jus Alpukat", "Jus Alpukat"), "100000");
        // As an order of an older version of the app holds it: 1,000 of service charge on the three juices
        ColdOrderDto old = coldOrder(id);
        // Version code 47 is what makes the refund treat the charge as an older version's.
        old.setVersionCode(47);
        List<Product> lines = old.getProducts();
        lines.get(1).setServiceChargeAmount(1000.0);
        old.setProducts(lines);
        // The products list is set back before update, so the changed line is stored with the
        // order.
        BaseDao.getDaoSession().getColdOrderDtoDao().update(old);

        // refundOfRow chooses the juice line in full on the selection screen.
        OrderRefundActivity refund = refundOfRow(main, 1);
        assertEquals("Jus Alpukat", SessionState.refundProducts.get(0).getProduct().getName());
        // The whole count of three is chosen.
        assertEquals(3.0, SessionState.refundProducts.get(0).getCompatRefundQuantity(), 0.001);
        // 1,000 / 3 gives 333.33 a unit, so three units give 999.99. 3 × 15,000 = 45,000, plus
        // 4,500 tax and 999.99, makes 50,499.99.
        assertEquals(50499.99, refund.suggestAmount, 0.001); // three juices and their 10% tax, each with 333.33 of the charge
    }

    /**
     * Recreates the settlement screen with its discount dialog open, gives 10% off, pays, and
     * refunds part of the discounted dish. It then checks the dish price recorded on the refund.
     */
    @Test
    public void discountedOrderRefundedInPartRecordsTheDishsShareOfItsPrice() throws Exception {
        MainActivity main = openShift();
        // recreate rebuilds the activity, and the discount dialog fragment is restored on the new
        // instance.
        discountDialog(settleCounterOrder(main)).requireActivity().recreate(); // the screen turned with the dialog open
        idle();
        // The old activity reference no longer shows the screen, so the new one is read from the
        // top of ActivityStack.
        OrderSettlementActivity settle = (OrderSettlementActivity) ActivityStack.getTopActivity();
        // The restored dialog is found by its tag on the new activity's fragment manager.
        OrderSettlementDiscountDialogFragment discount = (OrderSettlementDiscountDialogFragment) settle.getSupportFragmentManager().findFragmentByTag("discount"); // 10% off the order
        discount.binding.secondInput.setText("10");
        discount.binding.totalText.performClick();
        idle();
        // 50,000 covers the discounted order with its tax.
        paidInCash(settle, "50000");
        // Row 0 is Ayam Bakar, chosen whole.
        OrderRefundActivity refund = refundOfRow(main, 0);
        // 10,000 is less than the suggested amount, so it is a part refund.
        refund.Binding.keypadView.keyListener.onKeyInput("10000"); // a part of the discounted dish's amount
        idle();
        // The refund order is stored after the tap returns.
        refund.Binding.refundButton.performClick();
        await(() -> !refunds().isEmpty());
        // The refunded part of the dish's own price, 35,000, the discount given back in it
        RefundRecord record = refunds().get(0).getProducts().get(0).getRefundRecords().get(0);
        // The dish's own 35,000 is scaled by the part refunded, 10,000 of the suggested amount.
        // The 0.02 tolerance allows for rounding to cents.
        assertEquals(35000.0 * 10000 / refund.suggestAmount, record.getRefundProductPrice(), 0.02);
        // With one dish on the line, the average price equals the refunded price.
        assertEquals(record.getRefundProductPrice(), record.getRefundAverageProductPrice(), 0.02); // one dish
    }

    /** The refund screen of one row of the settled order, its whole count chosen on the dish selection. */
    private OrderRefundActivity refundOfRow(MainActivity main, int row) throws Exception {
        // Opens the refund selection for the paid order, which is found in row 0 of the product
        // list.
        OrderRefundSelectProductActivity select = refundSelection(main);
        RecyclerView dishes = ((ItemShopTableRefundOrderBinding) DataBindingUtil.getBinding(
                select.Binding.productList.findViewHolderForAdapterPosition(0).itemView)).orderList;
        idle();
        ((ItemShopTableRefundBinding) DataBindingUtil.getBinding(dishes.findViewHolderForAdapterPosition(row).itemView)).itemLayout.performClick();
        // The row's whole count is chosen by one tap on it.
        idle();
        // Each confirm on the refund screens is preceded by 1,010 ms of sleep, past their
        // one-second guard.
        Thread.sleep(1010);
        // The confirm screen receives the choice through SessionState.
        select.Binding.confirmText.performClick();
        OrderRefundConfirmActivity confirm = open(OrderRefundConfirmActivity.class);
        // The second guard is for the confirm screen's action, which opens the refund screen.
        Thread.sleep(1010);
        confirm.Binding.actionText.performClick();
        return open(OrderRefundActivity.class);
    }

    /** Takes a counter order of Ayam Bakar and Teh Manis and pays it in cash; its id. */
    private String paidCounterOrder(MainActivity main) throws Exception {
        // The 50,000 covers the 45,100 due.
        return paidInCash(settleCounterOrder(main), "50000");
    }

    /** The order on the settlement screen paid with the given cash; its id once it is settled. */
    private String paidInCash(OrderSettlementActivity settle, String cash) throws Exception {
        // cashBtn opens the pay screen returned by payScreen.
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        // The id is read while the pay screen still holds the order.
        String id = pay.order.getId();
        // The cash amount is typed as one key input into the default cash row, and the pay button
        // follows with no pause.
        pay.Binding.keypadView.keyListener.onKeyInput(cash);
        pay.Binding.subtitleText.performClick();
        // Returns once a cold order with this id is stored.
        await(() -> coldOrder(id) != null);
        return id;
    }

    /** The refund orders stored in the settled (cold) orders. */
    private static List<ColdOrderDto> refunds() {
        // Detached first, so sums and statuses come from the stored rows.
        BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
        List<ColdOrderDto> refunds = new ArrayList<>();
        for (ColdOrderDto o : BaseDao.getDaoSession().getColdOrderDtoDao().loadAll()) {
            // Type 1 marks the refund orders; the paid source orders are left out.
            if (o.getOrderType() == 1) refunds.add(o);
        }
        return refunds;
    }

    /**
     * Moves a table's whole order to a free table and checks which tables are offered, where the
     * order and guests end up, and that one transfer record is added.
     */
    @Test
    public void tableIsTransferredToAFreeTable() throws Exception {
        MainActivity main = openShift();
        // Earlier tests of this process may have left transfer records, since freshTill does not
        // clear them, so the count is compared relative to this one.
        long records = BaseDao.getDaoSession().getTransferTableRecordDtoDao().count();
        // A1 is opened with three guests.
        ShopTableOrderFragment order = orderAtTable(main, "A1", "t-1", 3);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-1").isEmpty());
        // A2 is taken with nothing ordered, so the list must leave it out.
        openTable(main, "A2", "t-2", 2); // taken, with nothing ordered yet
        ShopTableFragment floor = floor(main);
        // The transfer_table item of A1's in-use page opens the transfer screen.
        menu(inUsePage(floor, "A1"), R.id.menu_table_info_transfer_table);
        TransferTableAndProductActivity transfer = open(TransferTableAndProductActivity.class);
        // The screen's flowLayout container holds the table picker for a table transfer.
        SelectShopTableFragment tables = (SelectShopTableFragment) transfer.getSupportFragmentManager().findFragmentById(R.id.flowLayout);
        RecyclerView list = tables.binding.recyclerViewTables;
        idle();
        List<String> offered = new ArrayList<>();
        // The offered names come from the picker's view model.
        for (ShopTableDto t : tables.transferViewModel.tableList.getValue()) offered.add(t.getTableName());
        assertTrue(offered.toString(), offered.contains("B2") && !offered.contains("A2") && !offered.contains("A1")); // taken tables are not offered
        // Each row is laid out through row() and B2's card is tapped, matched by name at the same
        // position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ItemSelectShopTableListBinding line = DataBindingUtil.getBinding(row(list, i).itemView);
            if ("B2".equals(tables.transferViewModel.tableList.getValue().get(i).getTableName())) line.rootCard.performClick();
        }
        // B2 is the table with uuid t-5.
        assertEquals("t-5", tables.transferViewModel.newShopTable.getValue().getTableUuid());
        // Confirming with a table picked transfers the order and finishes the screen.
        tables.binding.textViewConfirm.performClick();
        await(transfer::isFinishing);
        assertTrue(transfer.isFinishing());
        // The order leaves t-1 and arrives at t-5 with its 80,000 (35,000 + 45,000).
        assertTrue(tableOrders("t-1").isEmpty());
        assertEquals(1, tableOrders("t-5").size());
        assertEquals(80000.0, tableOrders("t-5").get(0).getTotalSum(), 0.001);
        // A1 is free again, and B2 is taken.
        assertEquals(0, table("t-1").getStatus());
        assertTrue(table("t-5").getStatus() > 0);
        // The guest count moves with the order.
        assertEquals(3, table("t-5").getNumberOfPeople());
        // Exactly one transfer record is added.
        assertEquals(records + 1, BaseDao.getDaoSession().getTransferTableRecordDtoDao().count());
    }

    /**
     * Confirming the table transfer with no table picked must keep the screen open and leave the
     * order where it was.
     */
    @Test
    public void transferConfirmWithNoTablePickedKeepsTheOrder() throws Exception {
        MainActivity main = openShift();
        // A1 is opened with two guests.
        ShopTableOrderFragment order = orderAtTable(main, "A1", "t-1", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-1").isEmpty());
        // Opens the transfer screen from A1's in-use page menu.
        menu(inUsePage(floor(main), "A1"), R.id.menu_table_info_transfer_table);
        TransferTableAndProductActivity transfer = open(TransferTableAndProductActivity.class);
        SelectShopTableFragment tables = (SelectShopTableFragment) transfer.getSupportFragmentManager().findFragmentById(R.id.flowLayout);
        idle();
        tables.binding.textViewConfirm.performClick(); // no table picked yet
        idle();
        // The screen stays open after the refused confirm.
        assertTrue(!transfer.isFinishing());
        // The order stays at A1.
        assertEquals(1, tableOrders("t-1").size());
    }

    /**
     * Moves one dish of a table's order to another taken table and checks the subtotal shown for
     * it, which tables are offered, what stays, what moves, and the new transfer record.
     */
    @Test
    public void tableDishesAreTransferredToAnotherTable() throws Exception {
        MainActivity main = openShift();
        // Counted first, since product transfer records are not cleared between tests.
        long records = BaseDao.getDaoSession().getTransferProductRecordDtoDao().count();
        ShopTableOrderFragment order = orderAtTable(main, "A1", "t-1", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-1").isEmpty());
        // A2 is opened with two guests and nothing ordered, so it can take the dish.
        openTable(main, "A2", "t-2", 2);
        ShopTableFragment floor = floor(main);
        // The transfer_product item of A1's in-use page menu opens the same transfer screen.
        menu(inUsePage(floor, "A1"), R.id.menu_table_info_transfer_product);
        TransferTableAndProductActivity transfer = open(TransferTableAndProductActivity.class);
        // For dishes, the flowLayout container first shows the product picker.
        SelectTransferProductFragment pick = (SelectTransferProductFragment) transfer.getSupportFragmentManager().findFragmentById(R.id.flowLayout);
        idle();
        // Row 0 is the table's order, with its dishes nested in orderList.
        RecyclerView dishes = ((ItemShopTableTurnProductOrderBinding) DataBindingUtil.getBinding(
                row(pick.binding.recyclerViewProducts, 0).itemView)).orderList;
        idle();
        // Ayam Bakar and Ikan Bakar are the two dishes.
        assertEquals(2, dishes.getAdapter().getItemCount());
        // Row 1 of the nested list is Ikan Bakar.
        ItemShopTableTurnProductBinding ikan = DataBindingUtil.getBinding(row(dishes, 1).itemView);
        assertTrue(ikan.titleText.getText().toString(), ikan.titleText.getText().toString().startsWith("Ikan Bakar"));
        double ikanTotal = 0;
        // The dish's final price from the stored order is the subtotal the row must show.
        for (Product p : tableOrders("t-1").get(0).getProducts()) if ("Ikan Bakar".equals(p.getName())) ikanTotal = p.getFinalPrice();
        // formatPrice gives the same format as the subtotal column's text.
        assertEquals(PosHelper.formatPrice(ikanTotal), // the dish's total is in its subtotal column
                ((TextView) ikan.getRoot().findViewById(R.id.subtotal_text)).getText().toString());
        // Tapping the content picks the dish.
        ikan.contentLayout.performClick();
        // Exactly one dish is picked.
        assertEquals(1, pick.transferViewModel.selectedProduct.getValue().size());
        // textViewTotal moves on to the table picker, added as another fragment.
        pick.binding.textViewTotal.performClick();
        idle();
        SelectShopTableFragment tables = null;
        // The last SelectShopTableFragment among the screen's fragments is the picker now shown.
        for (Fragment f : transfer.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectShopTableFragment) tables = (SelectShopTableFragment) f;
        }
        RecyclerView list = tables.binding.recyclerViewTables;
        idle();
        // The offered tables come from the picker's view model.
        List<ShopTableDto> offered = tables.transferViewModel.tableList.getValue();
        List<String> names = new ArrayList<>();
        for (ShopTableDto t : offered) names.add(t.getTableName());
        assertEquals(List.of("A2"), names); // dishes go to a taken table only, not to their own
        ((ItemSelectShopTableListBinding) DataBindingUtil.getBinding(row(list, 0).itemView)).rootCard.performClick();
        // Confirming with A2 tapped moves the dish and finishes the screen.
        tables.binding.textViewConfirm.performClick();
        await(transfer::isFinishing);
        assertTrue(transfer.isFinishing());
        // A1 keeps one order, now holding only Ayam Bakar.
        List<OrderDto> left = tableOrders("t-1");
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).getProducts().size());
        assertEquals("Ayam Bakar", left.get(0).getProducts().get(0).getName());
        // The moved count is summed over all of t-2's orders and their lines.
        double moved = 0;
        for (OrderDto o : tableOrders("t-2")) {
            for (Product p : o.getProducts()) if ("Ikan Bakar".equals(p.getName())) moved += p.getCompatCount();
        }
        assertEquals(1.0, moved, 0.001);
        // Exactly one product transfer record is added.
        assertEquals(records + 1, BaseDao.getDaoSession().getTransferProductRecordDtoDao().count());
    }


    /** Opens a free table with a guest count and nothing ordered, as the open screen's open button does. */
    private void openTable(MainActivity main, String name, String uuid, int guests) throws Exception {
        // Selects the floor and taps the named tile.
        ShopTableFragment floor = floor(main);
        tapTable(floor, name);
        ((ShopTableInfoStatusFreeFragment) shown(floor, "ShopTableInfoStatusFreeFragment")).binding.statusView.performClick();
        ShopTableOpenActivity open = open(ShopTableOpenActivity.class);
        open.Binding.keypad.keyListener.onKeyInput(String.valueOf(guests));
        // amountText opens the table and returns to the floor, unlike statusText, which goes on to
        // the order page.
        open.Binding.amountText.performClick();
        await(open::isFinishing);
        shadowOf(main).receiveResult(open.getIntent(), shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        idle();
        // The stored guest count shows that the table was opened.
        assertEquals(guests, table(uuid).getNumberOfPeople());
    }

    /** The row at a list position, laid out as on the till's screen. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Idled first so a list just changed has its new adapter items.
        idle();
        // Scrolling alone only marks the position; the measure and layout below bind the rows.
        list.scrollToPosition(position);
        // The list is measured and laid out at 1366×768 here, so the row at the position gets a
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(768, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1366, 768);
        // A position beyond the adapter's count still has no holder, and the assert names it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    /**
     * Takes two scanned retail goods back on the quick refund screen and refuses an empty refund.
     * It then pays back 20,000 by card and the rest in cash, checks the stored refund order, and
     * opens its report details.
     */
    @Test
    public void retailGoodsAreTakenBackOnTheQuickRefundScreenByCardAndCash() throws Exception {
        // The module config is posted before the till logs in.
        retailTabOnTheBar();
        MainActivity main = freshTill();
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment retail = retailTab(main);
        // 35,000 + 6,000 = 41,000 to refund.
        scan(main, "301"); // Ayam Bakar, 35,000
        scan(main, "401"); // Teh Manis, 6,000
        await(() -> retail.viewModel.cartList.getValue().size() == 2);
        retail.requireView().findViewById(R.id.cardOne).performClick(); // the refund button
        QuickOrderRefundActivity refund = open(QuickOrderRefundActivity.class);
        // The refund screen totals the whole cart.
        assertEquals(41000.0, refund.getViewModel().totalAmount.getValue(), 0.001);
        // Only the cash row exists before another option is chosen.
        assertEquals(1, refund.paymentAdapter.getItemCount()); // the default cash row, still empty

        // With nothing entered, it shows a toast and stores no refund.
        refund.Binding.secondText.performClick(); // nothing entered yet: no refund
        assertEquals(refund.getString(R.string.msg_order_refund_amount_error), toastText());
        assertTrue(quickRefunds().isEmpty());

        // 20,000 back by card, then the cash row takes what is left
        ((ItemOrderPayOptionBinding) DataBindingUtil.getBinding(row(refund.Binding.firstList, 1).itemView)).optionView.performClick();
        // The 20,000 goes to the option tapped at row 1 of the first list.
        refund.Binding.keypad.keyListener.onKeyInput("20000");
        ((ItemOrderPayPaymentBinding) DataBindingUtil.getBinding(row(refund.Binding.secondList, 0).itemView)).itemLayout.performClick();
        // With the cash row selected, thirdText fills it with what is left: 41,000 − 20,000 =
        // 21,000.
        refund.Binding.thirdText.performClick();
        // The selected amounts now cover the whole 41,000.
        assertEquals(41000.0, refund.getViewModel().alreadySelectAmount.getValue(), 0.001);
        // secondText stores the refund; it is awaited below.
        refund.Binding.secondText.performClick();
        await(() -> !quickRefunds().isEmpty());
        List<ColdOrderDto> stored = quickRefunds();
        assertEquals(1, stored.size());
        assertEquals(41000.0, stored.get(0).getRefundSum(), 0.001);
        assertEquals(List.of("Ayam Bakar", "Teh Manis"), stored.get(0).getProducts().stream().map(Product::getName).toList());
        // The cash row comes first in the stored payments, then the 20,000 one.
        assertEquals(List.of(21000.0, 20000.0), stored.get(0).getPayments().stream().map(p -> p.getValue()).toList());
        // The anti-settlement record names the till by device id and name.
        assertEquals("dev-1", stored.get(0).getAntiSettlements().get(0).getDeviceId()); // this till
        assertEquals("POS 1", stored.get(0).getAntiSettlements().get(0).getDeviceName());

        // Confirming the success message opens the refund's report details.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick(); // the success message
        idle();
        // The details show the stored order's number and the 41,000 total.
        ReportDetailsRefundActivity details = open(ReportDetailsRefundActivity.class);
        // The details show the same order number as the stored refund order.
        assertEquals(stored.get(0).getOrderNumber(), details.Binding.tvOrderNumber.getText().toString());
        assertEquals("41,000", details.Binding.tvRefundTotal.getText().toString());
        assertTrue(refund.isFinishing());
        // The details screen reads SessionState.lastOrder, so clearing its payments makes the next
        // screen open on a refund with none.
        SessionState.lastOrder.setPayments(null); // a refund with no payments listed opens too
        // With no payments, the refund total shows 0 instead of failing.
        assertEquals("0", Robolectric.buildActivity(ReportDetailsRefundActivity.class).setup().get().Binding.tvRefundTotal.getText().toString());
    }

    /** The quick refunds (order type 4) stored in the settled (cold) orders. */
    private static List<ColdOrderDto> quickRefunds() {
        // Detached first, so amounts come from the stored rows.
        BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
        // Type 4 marks the quick refunds among the cold orders.
        return BaseDao.getDaoSession().getColdOrderDtoDao().loadAll().stream().filter(o -> o.getOrderType() == 4).toList();
    }

    /**
     * Refuses to settle a retail cart before a shift starts. After a shift starts, it settles and
     * pays a cart in cash, checks the stored retail order, and checks that closing the check-out
     * empties the cart.
     */
    @Test
    public void retailOrderIsSettledAndPaidInCash() throws Exception {
        retailTabOnTheBar();
        MainActivity main = freshTill();
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment retail = retailTab(main);
        // freshTill logs in but starts no shift, so settling is refused with a toast.
        retail.requireView().findViewById(R.id.cardTwo).performClick(); // no shift started yet
        idle();
        // The toast asks for a shift to be started first.
        assertEquals(retail.getString(R.string.daily_not_finished_tip), toastText());
        assertNull(started(SupermarketOrderSettlementActivity.class));

        // openShift clears the till again, logs in anew, and returns a new MainActivity that the
        // rest of the test uses.
        MainActivity till = openShift();
        // The retail tab is selected on the new MainActivity.
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment cart = retailTab(till);
        // Two scans of 301 make two cart lines of the same product.
        scan(till, "301"); // Ayam Bakar, twice
        scan(till, "301");
        scan(till, "401"); // Teh Manis
        // All three scans are in the cart before settling.
        await(() -> cart.viewModel.cartList.getValue().size() == 3);
        cart.requireView().findViewById(R.id.cardTwo).performClick();
        SupermarketOrderSettlementActivity settle = open(SupermarketOrderSettlementActivity.class);
        idle();
        // Type 5 marks a retail order.
        assertEquals(5, SessionState.draftOrder.getType()); // a retail order
        // Settling merges the two equal Ayam Bakar lines into one line of count 2.
        assertEquals(2, SessionState.draftOrder.getProducts().size()); // the equal lines merged
        // 2 × 35,000 + 6,000 = 76,000.
        assertEquals(76000.0, settle.viewModel.totalSum.getValue(), 0.001);
        // 76,000 plus 7,600 tax gives 83,600.
        assertEquals(83600.0, settle.viewModel.finalPriceLiveData.getValue(), 0.001); // and the 10% tax

        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        String id = pay.order.getId();
        // 100,000 is typed as one input and the pay button tapped.
        pay.Binding.keypadView.keyListener.onKeyInput("100000");
        pay.Binding.subtitleText.performClick();
        await(() -> coldOrder(id) != null);
        ColdOrderDto paid = coldOrder(id);
        assertNotNull(paid);
        assertEquals(5, paid.getType());
        assertEquals(83600.0, paid.getActualSum(), 0.001);
        // 100,000 − 83,600 = 16,400 change.
        assertEquals(16400.0, paid.getChangeSum(), 0.001);
        // The merged line is stored with count 2.
        Product ayam = paid.getProducts().stream().filter(p -> p.getName().equals("Ayam Bakar")).findFirst().get();
        assertEquals(2.0, ayam.getCompatCount(), 0.001);

        pay.checkOutBinding.submitButton.performClick(); // the change shown, the sale done
        // Closing the check-out empties the cart, and the wait ends once it is empty.
        await(() -> cart.viewModel.cartList.getValue().isEmpty());
        assertTrue(cart.viewModel.cartList.getValue().isEmpty()); // ready for the next customer
    }

    /**
     * Merges A2 and A3 into A1, checking guests, statuses, the order and the floor. It then splits
     * A2 off again, first answering no to the prompt, which must keep the merge, and then yes.
     */
    @Test
    public void tablesAreMergedAndSplitAgain() throws Exception {
        MainActivity main = openShift();
        ShopTableOrderFragment order = orderAtTable(main, "A1", "t-1", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-1").isEmpty());
        // A2 and A3 are opened with three guests and one guest.
        openTable(main, "A2", "t-2", 3);
        openTable(main, "A3", "t-3", 1);

        // A2 and A3 merged into A1 from A1's menu: the pick screen, its confirm and the prompt's yes
        ShopTableFragment floor = floor(main);
        // Both tables are tapped on A1's merge screen.
        ShopTableMergeSelectActivity merge = mergeScreen(floor, "A2", "A3");
        // The selected ids follow the list order, A2 then A3.
        assertEquals(List.of("t-2", "t-3"), new ArrayList<>(merge.getViewModel().selectedTableIds));
        // Confirms the merge with yes and hands the screen's result to MainActivity.
        mergeConfirmed(main, merge);
        assertEquals(List.of("t-1", "t-2", "t-3"), mergedInto("t-1"));
        // 2 + 3 + 1 = 6 guests on A1, and A2 keeps none.
        assertEquals(6, table("t-1").getNumberOfPeople()); // the merged tables' guests join A1
        assertEquals(0, table("t-2").getNumberOfPeople());
        // A3 takes the main table's status.
        assertEquals(table("t-1").getStatus(), table("t-3").getStatus());
        OrderDto merged = tableOrders("t-1").get(0);
        // The order is marked as a merged table's, with all six guests.
        assertEquals(1, merged.getIsTableMerge());
        assertEquals(6, merged.getTableNumberOfPeople());
        // The floor reloads after the merge, so the wait ends once A2 is off the list.
        await(() -> !floorTables(floor).contains("A2"));
        assertTrue(floorTables(floor).contains("A1") && !floorTables(floor).contains("A2") && !floorTables(floor).contains("A3")); // shown as A1

        // A2 split off again from A1's merge screen, where it is picked no more; the prompt's no once, the merge stays
        merge = mergeScreen(floor, "A2");
        // A2 is already picked on reopening, so tapping it again deselects it and leaves only t-3.
        assertEquals(List.of("t-3"), new ArrayList<>(merge.getViewModel().selectedTableIds));
        // Confirming opens the prompt, answered no below.
        merge.Binding.confirmButton.performClick();
        idle();
        // Answering no keeps all three tables merged.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton6).performClick(); // "No"
        idle();
        // The merge records still name all three tables.
        assertEquals(List.of("t-1", "t-2", "t-3"), mergedInto("t-1"));
        // Paused so the second confirm tap is not dropped as a repeat.
        pause();
        mergeConfirmed(main, merge);
        // After yes, only t-1 and t-3 stay merged.
        assertEquals(List.of("t-1", "t-3"), mergedInto("t-1"));
        // A2 is no longer a child table, while A3 still is.
        assertTrue(!table("t-2").isChildShopTable());
        assertTrue(table("t-3").isChildShopTable());
        assertEquals(1, tableOrders("t-1").size());
        // One order remains, named after the two tables still merged.
        assertEquals("A1,A3", tableOrders("t-1").get(0).getTableName());
        await(() -> floorTables(floor).contains("A2"));
        assertTrue(floorTables(floor).contains("A2"));
    }

    /** The merge screen from A1's menu, with these tables tapped on it. */
    private ShopTableMergeSelectActivity mergeScreen(ShopTableFragment floor, String... tapped) throws Exception {
        // The merge item of A1's in-use page menu opens the merge screen.
        menu(inUsePage(floor, "A1"), R.id.menu_table_info_merge);
        ShopTableMergeSelectActivity merge = open(ShopTableMergeSelectActivity.class);
        // The list fills after the screen opens, so the tapping waits for rows.
        await(() -> merge.getViewModel().listAdapter.getItemCount() > 0);
        List<ShopTableDto> offered = merge.getViewModel().listAdapter.getCurrentList();
        for (int i = 0; i < offered.size(); i++) {
            // Each row whose table name is among those given is tapped after row() lays it out.
            if (Arrays.asList(tapped).contains(offered.get(i).getTableName())) row(merge.Binding.tableList, i).itemView.performClick();
        }
        return merge;
    }

    /** The merge screen's confirm and the prompt's yes; its result handed back to the floor. */
    private void mergeConfirmed(MainActivity main, ShopTableMergeSelectActivity merge) throws Exception {
        // Confirming opens the yes/no prompt.
        merge.Binding.confirmButton.performClick();
        idle();
        // The screen finishes after the merge is stored, so the wait orders the handover below
        // after that write.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton5).performClick(); // "Yes"
        await(merge::isFinishing);
        assertTrue(merge.isFinishing());
        // The merge screen's result reaches the floor only when handed to MainActivity here.
        shadowOf(main).receiveResult(merge.getIntent(), shadowOf(merge).getResultCode(), shadowOf(merge).getResultIntent());
        idle();
    }

    /** The names of the tables on the floor, as its list shows them once reloaded. */
    private static List<String> floorTables(ShopTableFragment floor) {
        // Reads the floor's view-model list, so it reflects the latest reload rather than the
        // tiles on screen.
        return floor.viewModel.tableList.getValue().stream().map(ShopTableDto::getTableName).toList();
    }

    /** The tables merged under a main table, itself first, as its merge records store them. */
    private static List<String> mergedInto(String uuid) {
        // Detached first, so the merge records are read as stored.
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDtoDao dao = BaseDao.getDaoSession().getShopTableMergeDtoDao();
        dao.detachAll();
        List<String> tables = new ArrayList<>();
        // Each record whose parent is the given table contributes its own table id, including the
        // main table's own record.
        for (com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto record : dao.queryBuilder()
                .where(com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDtoDao.Properties.ParentTableId.eq(uuid)).list()) {
            tables.add(record.getSelfTableId());
        }
        // Sorted by natural order, so the result does not depend on storage order; t-1 comes first
        // in the asserts because it sorts before t-2 and t-3.
        tables.sort(null);
        return tables;
    }

    /**
     * Adds a tip to a paid counter order from the check-out's tip dialog, first refusing a confirm
     * with no amount. It checks the stored tip, settlement sum and tip payment, then the tip row
     * in the order's report details.
     */
    @Test
    public void tipIsAddedToThePaidOrderFromTheShopsTips() throws Exception {
        MainActivity main = openShift();
        // The order due is 45,100.
        OrderSettlementActivity settle = settleCounterOrder(main);
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        String id = pay.order.getId();
        // 50,000 is typed, so the change is 4,900.
        pay.Binding.keypadView.keyListener.onKeyInput("50000");
        pay.Binding.subtitleText.performClick();
        // The tip button shows only on the check-out after payment, so the wait covers the stored
        // order, the binding and the visible button.
        await(() -> coldOrder(id) != null && pay.checkOutBinding != null && pay.checkOutBinding.tipButton.getVisibility() == View.VISIBLE);
        // Before any tip, the settlement sum is the order's 45,100.
        assertEquals(45100.0, coldOrder(id).getSettlementSum(), 0.001);
        assertEquals(View.VISIBLE, pay.checkOutBinding.tipButton.getVisibility()); // tips enabled, function 15

        // The change (4,900) and the shop's counter tip (5,000) are offered, not its table tip
        RecyclerView tips = tipsDialog(pay);
        // Two offered amounts: the change and the counter tip.
        assertEquals(2, tips.getAdapter().getItemCount());
        tips.getRootView().findViewById(R.id.total_text).performClick(); // confirmed with no amount: no tip
        idle();
        // With no amount confirmed, no tip is stored and the sum stays 45,100.
        assertTrue(coldOrder(id).getOrderTips() == null || coldOrder(id).getOrderTips().isEmpty());
        assertEquals(45100.0, coldOrder(id).getSettlementSum(), 0.001);

        tips = tipsDialog(pay);
        ((ItemOrderPayAmountBinding) DataBindingUtil.getBinding(row(tips, 1).itemView)).amountView.performClick();
        // Row 1, the counter tip of 5,000, is chosen.
        idle();
        // total_text confirms the chosen tip.
        tips.getRootView().findViewById(R.id.total_text).performClick();
        // The tip is stored after the tap returns, so it is awaited.
        await(() -> coldOrder(id).getOrderTips() != null && !coldOrder(id).getOrderTips().isEmpty());
        ColdOrderDto tipped = coldOrder(id);
        assertEquals(1, tipped.getOrderTips().size());
        // The stored tip is the shop's tip-1, for 5,000.
        assertEquals("tip-1", tipped.getOrderTips().get(0).getId());
        assertEquals(5000.0, tipped.getOrderTips().get(0).getTipAmount(), 0.001);
        assertEquals(50100.0, tipped.getSettlementSum(), 0.001); // 45,100 and the tip
        // The tip is also stored as a payment flagged isTips 1 for 5,000.
        assertEquals(1, tipped.getPayments().stream().filter(p -> p.getIsTips() == 1 && p.getValue() == 5000.0).count());
        // After one tip, the button is hidden.
        assertEquals(View.GONE, pay.checkOutBinding.tipButton.getVisibility()); // one tip an order

        // The order's details show the tip payment's cashier in the price column and its till in the amount column
        ReportDetailsNormalActivity details = reportDetails(main);
        // The details' first added-tip row is laid out through row().
        View tip = row(details.Binding.leftAddTipsList, 0).itemView;
        // The price column starts with the cashier label and a colon.
        assertTrue(((TextView) tip.findViewById(R.id.tv_price)).getText().toString().startsWith(details.getString(R.string.activity_report_details_cashier) + ":"));
        // The amount column starts with POS and a colon.
        assertTrue(((TextView) tip.findViewById(R.id.tv_amount)).getText().toString().startsWith("POS:"));
    }

    /** The tip dialog of the paid order's check-out, from its tip button; its list of amounts. */
    private static RecyclerView tipsDialog(OrderPayActivity pay) {
        // The tip button opens a dialog whose tips_list holds the amounts.
        pay.checkOutBinding.tipButton.performClick();
        idle();
        // A null list means the dialog shown is not the tip dialog.
        RecyclerView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tips_list);
        assertNotNull(tips);
        return tips;
    }

    /**
     * Adds the counter tip on the settlement screen, pays, then refunds both dishes in full. The
     * refund includes the tip, is capped at the order's amount, and leaves the source order marked
     * refunded in full.
     */
    @Test
    public void settledOrderIsRefundedInFullFromTheRefundScreen() throws Exception {
        MainActivity main = openShift();
        // Ayam Bakar and Teh Manis, 45,100 with tax.
        OrderSettlementActivity settle = settleCounterOrder(main);
        // The tip dialog is reached through its image view, and its first row is the counter tip.
        settle.Binding.tvTipLabel.performClick(); // the shop's counter tip, chosen and confirmed
        View tips = ShadowDialog.getLatestDialog().findViewById(R.id.image_view).getRootView();
        idle();
        ((ItemBaseOptionBinding) DataBindingUtil.getBinding(row(tips.findViewById(R.id.recycler_view), 0).itemView)).checkedText.performClick();
        // third_text_view confirms the chosen tip.
        tips.findViewById(R.id.third_text_view).performClick();
        idle();
        // The screen shows the 5,000 tip with its currency.
        assertEquals("IDR 5,000", settle.Binding.tvTipAmount.getText().toString());
        // 45,100 + 5,000 = 50,100, and 60,000 covers it.
        String id = paidInCash(settle, "60000");
        // The refund selection opens for the paid order.
        OrderRefundSelectProductActivity select = refundSelection(main);
        RecyclerView dishes = ((ItemShopTableRefundOrderBinding) DataBindingUtil.getBinding(
                select.Binding.productList.findViewHolderForAdapterPosition(0).itemView)).orderList;
        idle();
        // Both dish rows are tapped, choosing each whole.
        for (int i = 0; i < 2; i++) {
            ((ItemShopTableRefundBinding) DataBindingUtil.getBinding(dishes.findViewHolderForAdapterPosition(i).itemView)).itemLayout.performClick();
            idle();
        }
        Thread.sleep(1010); // the refund buttons take one tap a second
        select.Binding.confirmText.performClick();
        OrderRefundConfirmActivity confirm = open(OrderRefundConfirmActivity.class);
        // Both dishes reach the confirm screen through SessionState.
        assertEquals(2, SessionState.refundProducts.size());
        Thread.sleep(1010);
        confirm.Binding.actionText.performClick();
        OrderRefundActivity refund = open(OrderRefundActivity.class);
        // 41,000 + 4,100 tax + 5,000 tip = 50,100.
        assertEquals(50100.0, refund.suggestAmount, 0.001); // both dishes, their 10% tax and the tip

        refund.Binding.keypadView.keyListener.onKeyInput("99999"); // more than was paid: held at the order's amount
        idle();
        // The 99,999 typed is held at 50,100.
        assertEquals(50100.0, refund.refundTotal, 0.001);
        // The keypad is cleared first, so textThree's fill is not appended to the 99,999 typed
        // before.
        refund.Binding.keypadView.keyListener.clear();
        // textThree fills the whole refundable amount.
        refund.Binding.textThree.performClick(); // the whole refundable amount
        assertEquals(50100.0, refund.refundTotal, 0.001);
        refund.Binding.refundButton.performClick();
        await(() -> !refunds().isEmpty());
        List<ColdOrderDto> stored = refunds();
        assertEquals(1, stored.size());
        assertEquals(50100.0, stored.get(0).getRefundSum(), 0.001);
        List<String> names = new ArrayList<>();
        for (Product p : stored.get(0).getProducts()) names.add(p.getName());
        assertEquals(List.of("Ayam Bakar", "Teh Manis"), names);
        // Order status 1 is refunded in full, against 2 for a part refund.
        assertEquals(1, coldOrder(id).getOrderStatus()); // refunded in full
    }

    /**
     * Pays a table order from its table page and checks that the table clears once the check-out
     * closes. It then anti-settles the paid order from its report details and checks the reopened
     * order and table. Finally it pays again on the reopened settlement and checks that only the
     * new payment is kept.
     */
    @Test
    public void paidTableOrderIsAntiSettledAndReopenedForANewSettlement() throws Exception {
        MainActivity main = openShift();
        // A3 is opened with two guests.
        ShopTableOrderFragment order = orderAtTable(main, "A3", "t-3", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-3").isEmpty());
        // The order's id stays the same through payment and reopening.
        String id = tableOrders("t-3").get(0).getId();

        // Paid in cash from the table page; the paid table then clears itself, as the shop's settings ask
        ShopTableFragment floor = floor(main);
        // iconView on A3's in-use page opens the table settlement.
        inUsePage(floor, "A3").binding.iconView.performClick();
        ShopTableOrderSettlementActivity settle = open(ShopTableOrderSettlementActivity.class);
        // The settlement's delayed setup runs once the main looper's clock moves on 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle.Binding.cashBtn.performClick();
        ShopTableOrderPayActivity pay = open(ShopTableOrderPayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Ayam Bakar 35,000 + Ikan Bakar 45,000 = 80,000, and 8,000 tax makes 88,000.
        assertEquals(88000.0, pay.orderSum, 0.001); // 80000 and its 10% tax
        // 100,000 is typed as one input and the pay button tapped.
        pay.Binding.keypadView.keyListener.onKeyInput("100000");
        pay.Binding.subtitleText.performClick();
        // Status 3 is the paid table before its check-out is closed.
        await(() -> table("t-3").getStatus() == 3);
        assertEquals(3, table("t-3").getStatus());
        // The check-out dialog shows after payment, so it is awaited before closing.
        await(() -> pay.checkOutDialog != null && pay.checkOutDialog.isShowing());
        pay.checkOutBinding.submitButton.performClick(); // the change shown, closed
        await(() -> coldOrder(id) != null);
        // Once the check-out is closed, the table is back at status 0.
        assertEquals(0, table("t-3").getStatus());
        // The floor shows A3's free page after the reload.
        shown(floor, "ShopTableInfoStatusFreeFragment");
        // The table settlement sum is the 88,000 charged.
        assertEquals(88000.0, coldOrder(id).getTableSettlementSum(), 0.001);
        // No open order remains at t-3.
        assertTrue(tableOrders("t-3").isEmpty());

        // Anti-settled from the order's details on the report tab
        ReportDetailsNormalActivity details = reportDetails(main);
        // Paused so the anti-settlement tap counts.
        pause();
        // The anti-settlement button opens the anti-settlement screen.
        details.Binding.antiSettlementButton.performClick();
        OrderAntiSettlementKActivity anti = open(OrderAntiSettlementKActivity.class);
        // Both the amounts list and the payments list must have rows before confirming.
        assertRowsShown(anti.Binding.leftList); // the amounts and the payments to pick
        assertRowsShown(anti.Binding.rightList);
        // With no new payment entered, confirming shows a toast.
        anti.Binding.confirmText.performClick(); // no new payment entered
        assertEquals(anti.getString(R.string.anti_amount_tip), toastText());
        // settlementText opens a confirm dialog; its yes leads to the reason dialog.
        anti.Binding.settlementText.performClick();
        ((com.dramelio.recopos.databinding.DialogConfirmBinding) DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(R.id.messageText))).confirmButton.performClick();
        // The reason dialog is found through its input field.
        idle();
        com.dramelio.recopos.databinding.DialogAntiSettlementReasonBinding reason = DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(R.id.reasonInput));
        // The reason is set as text; confirming stores the anti-settlement and finishes the
        // screen.
        reason.reasonInput.setText("salah meja");
        reason.confirmButton.performClick();
        await(anti::isFinishing);
        assertTrue(anti.isFinishing());
        // The cold order is gone, and the same id is back among t-3's open orders.
        assertNull(coldOrder(id));
        List<OrderDto> reopened = tableOrders("t-3");
        assertEquals(1, reopened.size());
        assertEquals(id, reopened.get(0).getId());
        // Its settlement id is emptied, and both dishes stay on it.
        assertEquals("", reopened.get(0).getSettlementId());
        assertEquals(2, reopened.get(0).getProducts().size());
        // Status -2 marks the reopened table.
        assertEquals(-2, table("t-3").getStatus()); // reopened for a new settlement
        assertEquals(2, table("t-3").getNumberOfPeople());
        // The new settlement is started with the order's id as the orderId extra.
        Intent newSettlement = started(ShopTableOrderSettlementActivity.class);
        assertEquals(id, newSettlement.getStringExtra("orderId"));
        // The floor reloads to the anti-settled page for A3.
        shown(floor(main), "ShopTableInfoStatusAntiFragment"); // A3, still selected, shows the anti-settled table's page

        // Paid again on the new settlement: the new payment is kept as the first one was
        ShopTableOrderSettlementActivity again = Robolectric.buildActivity(ShopTableOrderSettlementActivity.class, newSettlement).setup().get();
        // The activity is built from the started intent, and its delayed setup runs after 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        again.Binding.cashBtn.performClick();
        ShopTableOrderPayActivity payAgain = open(ShopTableOrderPayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // 90,000 − 88,000 = 2,000 change.
        payAgain.Binding.keypadView.keyListener.onKeyInput("90000");
        payAgain.Binding.subtitleText.performClick();
        await(() -> payAgain.checkOutDialog != null && payAgain.checkOutDialog.isShowing());
        payAgain.checkOutBinding.submitButton.performClick(); // the change (2,000) shown, closed
        // Waits for the cold order to be stored again with its table settlement sum set.
        await(() -> coldOrder(id) != null && coldOrder(id).getTableSettlementSum() > 0);
        assertEquals(88000.0, coldOrder(id).getTableSettlementSum(), 0.001);
        // The payments sum to 90,000, the new payment only, without the first 100,000.
        assertEquals(90000.0, coldOrder(id).getPayments().stream().mapToDouble(p -> p.getValue()).sum(), 0.001);
    }

    /**
     * The in-use page of a taken table, selected on the floor: a tap on the table already selected
     * clears the selection, so the table is tapped again until its page shows.
     */
    private static ShopTableInfoStatusInUseFragment inUsePage(ShopTableFragment floor, String name) throws InterruptedException {
        // Up to three taps, each followed by up to 50 rounds of idle and a 20 ms sleep, about a
        // second.
        for (int tap = 0; tap < 3 && !inUseShown(floor, name); tap++) {
            tapTable(floor, name);
            // The inner loop stops early once the page shows for this table.
            for (int i = 0; i < 50 && !inUseShown(floor, name); i++) {
                idle();
                Thread.sleep(20);
            }
        }
        // shown() then waits out queued reloads and returns the visible page.
        ShopTableInfoStatusInUseFragment page = (ShopTableInfoStatusInUseFragment) shown(floor, "ShopTableInfoStatusInUseFragment");
        // the page's bill: the open orders that the floor's reload publishes after the table's status
        await(() -> page.binding.getViewModel().orders.getValue() != null && !page.binding.getViewModel().orders.getValue().isEmpty());
        // Returned once its view model holds a non-empty list of orders.
        return page;
    }

    private static boolean inUseShown(ShopTableFragment floor, String name) {
        // The in-use page is looked up by tag among the floor's children.
        Fragment page = floor.getChildFragmentManager().findFragmentByTag("ShopTableInfoStatusInUseFragment");
        ShopTableDto selected = floor.viewModel.selectedTable.getValue();
        // True only when the page is visible and the selected table has this name, so a page left
        // showing for another table does not count.
        return page != null && page.isVisible() && selected != null && name.equals(selected.getTableName());
    }

    /**
     * Settles retail goods with too few bottles in stock, so the shortage dialog offers unpacking.
     * It unpacks one case of 12 bottles, checks both stocks, settles and pays, and checks that the
     * sold bottles leave the stock once.
     */
    @Test
    public void retailGoodsShortInStockAreUnpackedFromABiggerUnitAtSettle() throws Exception {
        // Starts with 1 bottle and 2 cases in stock.
        MainActivity till = retailGoodsInStock();
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment cart = retailTab(till);
        // Three scans of 501 ask for three bottles.
        scan(till, "501"); // three bottles
        scan(till, "501");
        scan(till, "501");
        scan(till, "401"); // Teh Manis, 6,000
        // Four separate cart lines before settling merges them.
        await(() -> cart.viewModel.cartList.getValue().size() == 4);
        // The settle button checks stock first and starts no settlement.
        cart.requireView().findViewById(R.id.cardTwo).performClick();
        idle();
        assertNull(started(SupermarketOrderSettlementActivity.class)); // 3 bottles, 1 in stock
        android.app.Dialog shortage = ShadowDialog.getLatestDialog();
        // One short product is listed.
        assertEquals(1, ((RecyclerView) shortage.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View shortRow = row((RecyclerView) shortage.findViewById(R.id.recycler_view), 0).itemView;
        // The row shows 3.0 asked for against 1.0 in stock.
        assertEquals("3.0", ((TextView) shortRow.findViewById(R.id.secondText)).getText().toString()); // bottles asked for
        assertEquals("1.0", ((TextView) shortRow.findViewById(R.id.fourthText)).getText().toString()); // bottles in stock
        shortage.findViewById(R.id.confirm_button).performClick(); // unpack

        // The confirm button opens the unpack screen.
        SupermarketUnpackActivity unpack = open(SupermarketUnpackActivity.class);
        NumericKeypadView keypad = unpack.Binding.keypad;
        // With no amount typed, the keypad's confirm shows a toast.
        keypad.keyListener.onKeyInput(unpack.getString(R.string.confirm)); // no amount entered yet
        assertEquals(unpack.getString(R.string.toast_please_input_unpack_amount), toastText());
        // Row 0's amount field is the number of cases to unpack.
        EditText cases = ((com.dramelio.recopos.databinding.ItemSupermarketUnpackBinding) DataBindingUtil.getBinding(
                row(unpack.Binding.recyclerView, 0).itemView)).amountInput;
        // Focusing the field makes the keypad's digits go into it.
        cases.requestFocus();
        // 1 case of 12 bottles is typed, then confirmed.
        keypad.keyListener.onKeyInput("1"); // one case of 12 bottles
        keypad.keyListener.onKeyInput(unpack.getString(R.string.confirm));
        await(unpack::isFinishing);
        // 1 + 12 = 13 bottles, and 2 − 1 = 1 case.
        assertEquals(13.0, stock("u-btl").getStockQuantity(), 0.001);
        assertEquals(1.0, stock("u-case").getStockQuantity(), 0.001);

        // the cart is settled again, now that the bottles are in stock
        SupermarketOrderSettlementActivity settle = open(SupermarketOrderSettlementActivity.class);
        // The cart is settled again; the three bottles merge into one line.
        assertEquals(2, SessionState.draftOrder.getProducts().size());
        assertEquals(3.0, SessionState.draftOrder.getProducts().get(0).getCompatCount(), 0.001);
        // 18,000 − Teh Manis's 6,000 = 12,000 for three bottles, 4,000 each.
        assertEquals(18000.0, SessionState.draftOrder.getTotalSum(), 0.001);

        // paid: the bottles sold leave the stock once
        settle.Binding.cashBtn.performClick();
        // The pay screen opens from the cash button.
        OrderPayActivity pay = payScreen();
        pay.Binding.keypadView.keyListener.onKeyInput("20000");
        pay.Binding.subtitleText.performClick();
        await(() -> pay.checkOutBinding != null);
        pay.checkOutBinding.submitButton.performClick(); // the change shown, the sale done
        idle();
        // 13 − 3 = 10 bottles after the sale.
        assertEquals(10.0, stock("u-btl").getStockQuantity(), 0.001);
    }

    /**
     * Gives the case product a 10% tax of 4,500 a case and sets the shop's prices to include tax.
     * Two scanned cases must then carry 9,000 of that tax on the order.
     */
    @Test
    public void aRetailLineOfSeveralUnitsCarriesTheTaxOfEachUnitWhenPricesIncludeTax() throws Exception {
        MainActivity till = retailGoodsInStock();
        // The case product is loaded directly from the product DAO.
        com.dramelio.recopos.mvvm.model.dao.dto.ProductDto box = BaseDao.getDaoSession().getProductDtoDao().load("u-case");
        // The tax is named Cukai so it can be found among the order's taxes.
        com.dramelio.recopos.mvvm.model.bean.Tax excise = new com.dramelio.recopos.mvvm.model.bean.Tax();
        excise.setName("Cukai");
        excise.setValue(10);
        // The sum is a single case's tax.
        excise.setSum(4500.0); // a case's tax
        // The taxes list is replaced, and update stores it.
        box.setTaxes(List.of(excise));
        BaseDao.getDaoSession().getProductDtoDao().update(box);
        // Prices including tax is set on the shop in SessionState before the cart is built.
        SessionState.getShop().setPriceIncludesTax(true);
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment cart = retailTab(till);
        // Two cases are scanned.
        scan(till, "502"); // two cases
        scan(till, "502");
        await(() -> cart.viewModel.cartList.getValue().size() == 2);
        cart.requireView().findViewById(R.id.cardTwo).performClick();
        open(SupermarketOrderSettlementActivity.class).Binding.cashBtn.performClick();
        // The order on the pay screen holds the taxes.
        com.dramelio.recopos.mvvm.model.bean.Tax excises = payScreen().order.getTaxes().stream()
                .filter(t -> "Cukai".equals(t.getName())).findFirst().get();
        // 2 × 4,500 = 9,000: the line of two cases carries each unit's tax.
        assertEquals(9000.0, excises.getSum(), 0.001);
    }

    /**
     * Scans three cases with only two in stock and nothing bigger to unpack. Taking what is in
     * stock must cut the cases, merged onto one line, to two.
     */
    @Test
    public void retailGoodsShortInStockWithNothingToUnpackAreCutToTheirStockAtSettle() throws Exception {
        MainActivity till = retailGoodsInStock();
        com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment cart = retailTab(till);
        // Teh Manis is scanned between the cases, so the merged line brings separate cart lines
        // together.
        scan(till, "502"); // three cases, 2 in stock and no bigger unit to unpack
        scan(till, "401");
        scan(till, "502");
        scan(till, "502");
        // Four cart lines before settling.
        await(() -> cart.viewModel.cartList.getValue().size() == 4);
        cart.requireView().findViewById(R.id.cardTwo).performClick();
        idle();
        assertNull(started(SupermarketOrderSettlementActivity.class));
        // The shortage dialog's confirm takes what is in stock.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick(); // take what is in stock
        idle();
        List<Product> lines = cart.viewModel.cartList.getValue();
        // Two lines remain, with the cases merged first and cut to 2.
        assertEquals(2, lines.size()); // the cases on one line, cut to 2
        assertEquals(2.0, lines.get(0).getCompatCount(), 0.001);
        open(SupermarketOrderSettlementActivity.class);
        // 2 × 45,000 + 6,000 = 96,000.
        assertEquals(96000.0, SessionState.draftOrder.getTotalSum(), 0.001);
    }

    /**
     * A shift on a till whose retail goods come from the cloud (pos/commodity/getBaseData) with the
     * stock it holds there: 1 bottle of Air Mineral and 2 cases of 12 in Gudang. The sync keeps the
     * till's own stock rows, so those of an earlier test go first.
     */
    private MainActivity retailGoodsInStock() throws Exception {
        // Puts the retail tab on the bar before logging in.
        retailTabOnTheBar();
        // The till's stock rows are emptied first, because the sync keeps rows the till already
        // has.
        CommodityModel.INSTANCE.getCommodityStockDtoDao().deleteAll();
        // openShift logs in, and the sync brings in the retail goods.
        MainActivity till = openShift();
        // Waits for both the case's stock and its product, which the tests read and change.
        await(() -> stock("u-case") != null && BaseDao.getDaoSession().getProductDtoDao().load("u-case") != null);
        return till;
    }

    /** The stock of a commodity unit in the default store (Gudang). */
    private static com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto stock(String unitId) {
        // Detached first, so the quantity is the stored one.
        CommodityModel.INSTANCE.getCommodityStockDtoDao().detachAll();
        // dept-0 is the store key the stock is read from.
        return CommodityModel.INSTANCE.findStock("dept-0", unitId);
    }

    /**
     * Splits a table order of 80,000 into three bills by percentage. A share that pushes the total
     * past 100% is refused. 50/30/20 makes three split orders, and the second one goes to the pay
     * screen.
     */
    @Test
    public void tableOrderIsSplitInPercentages() throws Exception {
        MainActivity main = openShift();
        // B2 (t-5) is opened with two guests.
        ShopTableOrderFragment order = orderAtTable(main, "B2", "t-5", 2);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-5").isEmpty());
        // Way 0 of the split dialog is by percentage.
        SplitBillByPercentageActivity split = splitScreen(main, "B2", 0, SplitBillByPercentageActivity.class);
        com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel vm = split.getViewModel();
        // 35,000 + 45,000 = 80,000.
        assertEquals(80000.0, vm.order.getTotalSum(), 0.001);

        // Tapping the field makes the keypad set the number of bills.
        split.Binding.amountEditText.performClick();
        // 3 bills are typed.
        split.Binding.numericKeypadView.keyListener.onKeyInput("3"); // three bills
        idle();
        // The view model lists three shares.
        assertEquals(3, vm.percentInfoList.getValue().size());
        // the list adapter takes the rows once its differ, on a thread of its own, has compared them
        await(() -> split.Binding.percentageRecyclerView.getAdapter().getItemCount() == 3);

        // The first bill set to 50%: the shares make more than 100%, refused
        percent(split, 0, "50");
        // Refused because the shares do not make 100%.
        split.Binding.confirmButton.performClick();
        idle();
        assertEquals(split.getString(R.string.toast_split_bill_warning_no_100_percent), toastText());
        // Nothing is split.
        assertTrue(vm.splitOrders.isEmpty());

        // 50 + 30 + 20 = 100.
        percent(split, 1, "30");
        percent(split, 2, "20");
        // The shares are read back from the view model.
        assertEquals(List.of(50.0, 30.0, 20.0), vm.percentInfoList.getValue().stream().map(p -> p.getPercent()).toList());
        split.Binding.confirmButton.performClick();
        idle();
        // Confirming now makes three split orders.
        assertEquals(3, vm.splitOrders.size());
        // 30% and 20% of 80,000 are 24,000 and 16,000.
        assertEquals(24000.0, vm.splitOrders.get(1).getTotalSum(), 0.001);
        assertEquals(16000.0, vm.splitOrders.get(2).getTotalSum(), 0.001);
        // Each split order points to the original as its parent.
        assertEquals(vm.order.getId(), vm.splitOrders.get(1).getParentId());
        pick(1); // the second bill goes to the pay screen
        assertNotNull(started(ShopTableOrderPayActivity.class));
        // The chosen bill becomes SessionState's draft order for the pay screen.
        assertEquals(vm.splitOrders.get(1).getId(), SessionState.draftOrder.getId());
    }

    /**
     * Splits a table order by product, each unit on its own line and each line named to a bill.
     * Check-out is refused while a line has no bill, then it makes two bills with merged lines and
     * shares of the total.
     */
    @Test
    public void tableOrderIsSplitByProduct() throws Exception {
        MainActivity main = openShift();
        // A2 is opened with three guests.
        ShopTableOrderFragment order = orderAtTable(main, "A2", "t-2", 3);
        tapCategory(order, "Hidangan");
        tapProduct(order, "Ayam Bakar");
        tapProduct(order, "Ikan Bakar");
        tapCategory(order, "Minum");
        tapProduct(order, "Teh Manis");
        tapProduct(order, "Teh Manis");
        order.binding.settleBtn.performClick();
        await(() -> !tableOrders("t-2").isEmpty());
        // Way 1 of the split dialog is by product.
        SplitBillByProductActivity split = splitScreen(main, "A2", 1, SplitBillByProductActivity.class);
        com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel vm = split.getViewModel();
        RecyclerView rows = split.Binding.recyclerView;
        idle();
        // Four lines, one per unit.
        assertEquals(4, rows.getAdapter().getItemCount()); // a line a unit: Ayam Bakar, Ikan Bakar, Teh Manis twice
        // The keypad used to name bills is found in the pager.
        NumericKeypadView keys = splitKeypad(split);
        String checkOut = split.getString(R.string.activity_order_pay_check_out);
        billName(rows, keys, 0, "1");
        billName(rows, keys, 2, "1");
        billName(rows, keys, 3, "1");
        // Pressing check-out with a line unnamed is refused.
        keys.keyListener.onKeyInput(checkOut); // Ikan Bakar is on no bill yet
        idle();
        // No split orders are made.
        assertTrue(vm.splitOrders.isEmpty());
        assertEquals(View.VISIBLE, ((com.dramelio.recopos.databinding.ItemSplitBillByProductBinding) DataBindingUtil.getBinding(
                row(rows, 1).itemView)).productTextView.getVisibility());

        // Ikan Bakar goes to bill 2.
        billName(rows, keys, 1, "2");
        keys.keyListener.onKeyInput(checkOut);
        idle();
        // Two bills are made.
        assertEquals(2, vm.splitOrders.size());
        List<String> first = new ArrayList<>();
        for (Product p : vm.splitOrders.get(0).getProducts()) first.add(p.getName());
        assertEquals(List.of("Ayam Bakar", "Teh Manis"), first);
        assertEquals("Ikan Bakar", vm.splitOrders.get(1).getProducts().get(0).getName());
        // Both Teh Manis units merge into one line of count 2.
        assertEquals(2.0, vm.splitOrders.get(0).getProducts().get(1).getCompatCount(), 0.001); // both Teh Manis on one line
        // 35,000 + 2 × 6,000 = 47,000, and 47,000 / 92,000 = 51.09%; 45,000 / 92,000 = 48.91%.
        assertEquals(51.09, vm.splitOrders.get(0).getSplitPercentage(), 0.001); // 47,000 of 92,000
        assertEquals(48.91, vm.splitOrders.get(1).getSplitPercentage(), 0.001);
        // The split info is kept under the parent order's id, one entry per bill.
        assertEquals(2, SplitBillHelper.INSTANCE.findSplitBillInfoTemp(OrderDtoKt.resolveParent(vm.order).getId()).getByProductInfo().size());
        pick(0);
        assertNotNull(started(ShopTableOrderPayActivity.class));
        assertEquals(vm.splitOrders.get(0).getId(), SessionState.draftOrder.getId());
    }

    /**
     * The split screen of a table's order, as the table page opens it: the split menu, a way of
     * splitting (0 by percentage, 1 by product) and the settlement screen's pay button.
     */
    private <T extends android.app.Activity> T splitScreen(MainActivity main, String table, int way, Class<T> screen) throws Exception {
        // Selects the floor, and the table's in-use page is found.
        ShopTableFragment floor = floor(main);
        // The split_or_merge item of the in-use page menu opens the dialog.
        menu(inUsePage(floor, table), R.id.menu_table_info_split_or_merge);
        // The chosen way leads to the settlement screen.
        pick(way);
        ShopTableOrderSettlementActivity settle = open(ShopTableOrderSettlementActivity.class);
        // Waits for the view model and its order list before tapping pay.
        await(() -> settle.shopTableOrderSettlementViewModel != null && settle.shopTableOrderSettlementViewModel.orderListLiveData.getValue() != null);
        // Pay opens the split screen.
        settle.Binding.cashBtn.performClick();
        return open(screen);
    }

    /** Taps a line of the list dialog shown last and confirms it. */
    private static void pick(int line) {
        // Idled first so the list dialog is shown.
        idle();
        // The list dialog is found through its confirm button.
        com.dramelio.recopos.databinding.DialogListPickBinding dialog = DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirmButton));
        // Taps the tv_name view of the row, laid out through row().
        row(dialog.recyclerView, line).itemView.findViewById(R.id.tv_name).performClick();
        // Confirming applies the choice.
        dialog.confirmButton.performClick();
        idle();
    }

    /** Types a bill's share into a line of the percentage screen with its keypad. */
    private static void percent(SplitBillByPercentageActivity split, int line, String value) {
        // The shares list is read for the given line.
        RecyclerView rows = split.Binding.percentageRecyclerView;
        ((com.dramelio.recopos.databinding.ItemSplitBillByPercentageBinding) DataBindingUtil.getBinding(row(rows, line).itemView)).percentEditText.performClick();
        // Idled after the tap so the row is focused.
        idle();
        // The row is fetched again, since the list may have been rebound by the tap.
        EditText field = ((com.dramelio.recopos.databinding.ItemSplitBillByPercentageBinding) DataBindingUtil.getBinding(row(rows, line).itemView)).percentEditText;
        NumericKeypadView keys = split.Binding.numericKeypadView;
        // Up to 8 backspaces clear the current value; a five-character value takes five.
        for (int i = 0; i < 8 && field.getText().length() > 0; i++) keys.keyListener.onKeyInput("backspace");
        // Each character is typed as a separate key.
        for (char c : value.toCharArray()) keys.keyListener.onKeyInput(String.valueOf(c));
        idle();
        // The view model must hold the typed share as a number.
        assertEquals(Double.valueOf(value), split.getViewModel().percentInfoList.getValue().get(line).getPercent());
    }

    /** The digit page of the by-product screen's keypad pager. */
    private static NumericKeypadView splitKeypad(SplitBillByProductActivity split) {
        // The pager holds the keypads.
        View pager = split.Binding.vp2;
        // The pager is laid out at 1366×400 so its pages, and the keypads in them, are built.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1366, 400);
        idle();
        List<NumericKeypadView> pads = new ArrayList<>();
        collect(pager, NumericKeypadView.class, pads);
        // The digit pad is the one whose listener is a SplitBillNumericKeypadListener.
        return pads.stream().filter(p -> p.keyListener instanceof SplitBillNumericKeypadListener).findFirst().get();
    }

    /** Names the bill of a line of the by-product screen: the line's name field, then the keypad. */
    private static void billName(RecyclerView rows, NumericKeypadView keys, int line, String name) {
        ((com.dramelio.recopos.databinding.ItemSplitBillByProductBinding) DataBindingUtil.getBinding(row(rows, line).itemView)).productEditText.performClick();
        row(rows, line); // the keypad types into the row's holder, which a short list may have scrolled away
        // Each character of the bill name is typed as a separate key.
        for (char c : name.toCharArray()) keys.keyListener.onKeyInput(String.valueOf(c));
        // Idled so the name reaches the row.
        idle();
    }
}
