/*
 * Runs the till's closing work end to end through its real screens under Robolectric: shifts,
 * daily settlement, the order report, sell-out limits, cash records with the drawer, e-invoices
 * and tips. Each test starts with logInForTheDay, which empties the business-day tables that tests
 * of one sandbox share. It then stores paid orders through sell, or sells on the ordering tab, and
 * walks screens with helpers that find rows, dialogs and views by their data or text rather than
 * by a fixed position. Results are read back from three places: the local database through
 * GreenDao, the text the NetworkPrinter captured, and the JSON the cloud server exposes under
 * /_stub/, which stub, uploaded, sent and stockOf read. Uploads and prints finish off the test
 * thread, so most checks of them wait on the same condition with await before asserting.
 */
package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogAddCashPayRecordBinding;
import com.dramelio.recopos.databinding.DialogCancelInvoicingBinding;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.DialogOrderAddTipsBinding;
import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.databinding.DialogSettingHandoverDetailsPrintBinding;
import com.dramelio.recopos.databinding.DialogStartHandoverBinding;
import com.dramelio.recopos.databinding.ItemCashPayReportBinding;
import com.dramelio.recopos.databinding.ItemEditOrderProductSelloutBinding;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.databinding.ItemOrderingProductDataBinding;
import com.dramelio.recopos.databinding.ItemReportCriteriaBinding;
import com.dramelio.recopos.databinding.ItemSellOutProductBinding;
import com.dramelio.recopos.databinding.ItemSettingHandoverBinding;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.implus.api.ImplusApi;
import com.implus.api.NativeLib;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.print.PrinterService;
import app.print.ReceiptPrinter;
import app.util.DeviceSerial;
import app.vip.model.AvailableStockCalculator;
import app.vip.model.InvoiceModel;
import app.vip.model.OrderLocalStore;
import app.vip.model.OrderRepository;
import app.vip.model.SelloutUtils;
import app.vip.model.ShopTableRepository;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;
import recopos.printer.NetworkPrinter;

/**
 * Issue 13, jobs J17-J22 (jobs.md section 3): handover, daily settlement, order reports, sell-out,
 * cash drawer and e-invoice, from the main screen against the stand-in cloud (ClosingRoutes) and a
 * network printer at the till. Sales are stored as the payment screen stores a paid quick order on
 * the master (OrderLocalStore.saveOrder); the sell-out job sells on the ordering tab and pays.
 */
public class ClosingJobsTest extends ProgramTest {
    /**
     * Payment ids as PosHelper.findPaymentById looks them up. Their names appear in the revenue
     * breakdowns as Tunai for CASH and Kartu for CARD: the daily settlement test books 25000 to
     * CASH and reads 25000 under Tunai.
     */
    private static final String CASH = "pay-1", CARD = "pay-2";
    /**
     * Set only by printerAtTill, so a test that never prints leaves it null.
     */
    private NetworkPrinter printer;

    /**
     * Runs after every test, whether it passed or failed, so a printer started by one test does
     * not keep running into the next test of the same sandbox; the null check covers tests that
     * never started one.
     */
    @After
    public void stopPrinter() throws Exception {
        if (printer != null) printer.stop();
    }

    /**
     * Opens a shift with a float, makes one cash and one card sale, counts the drawer, and closes
     * the shift. It then checks the stored totals and the upload, and prints the shift's slip with
     * two sections.
     */
    @Test
    public void handoverTotalsTheShiftsSalesAndCountedCashThenUploadsAndPrintsIt() throws Exception {
        MainActivity main = logInForTheDay();
        printerAtTill();
        // R.string.title_replenish_material is the title of the More entry that module matches. It
        // opens the handover and settlement screen, whose fragment 0 is the shift tab and fragment
        // 1 the daily settlement tab.
        SettingHandoverAndDailyActivity closing = module(main, R.string.title_replenish_material, SettingHandoverAndDailyActivity.class);
        SettingHandoverFragment shift = (SettingHandoverFragment) closing.fragments.get(0);
        assertEquals(1, shift.handoverState); // no shift open: the button starts one

        // With state 1 the confirm button shows the start-shift dialog. The keypad keys 100000 as
        // the starting float, and the stored shift keeps it as the string 100000.00.
        shift.binding.confirmButton.performClick();
        DialogStartHandoverBinding start = dialogBinding();
        start.keypadView.keyListener.onKeyInput("100000");
        start.startButton.performClick();
        // idle runs the main looper so the start is saved before the query.
        // queryHandoverPagination(1, 1) asks for the first page of one row, and only this shift
        // exists after logInForTheDay.
        idle();
        assertEquals(0, shift.handoverState);
        HandoverDto open = GreenDaoUtil.queryHandoverPagination(1, 1).get(0);
        assertEquals("100000.00", open.getStartAmount());
        // The wait is on ESC p, the ESC/POS pulse that kicks a drawer wired to the printer.
        // Starting a shift sends it to the printer, unlike the GPIO drawer in the cash drawer
        // test.
        await(() -> printer.printedText().contains("\u001bp"));
        assertTrue("the drawer opens for the new shift", printer.printedText().contains("\u001bp"));

        sell(CASH, 50000, "p-1", "p-4"); // 30000, 20000 change
        // The card sale of p-3 is paid exactly, so there is no change. With the cash order, the
        // shift has an order total of 2 and a price total of 30000 + 30000 = 60000.
        sell(CARD, 30000, "p-3");

        shift.binding.confirmButton.performClick();
        SettingEndHandoverActivity end = open(SettingEndHandoverActivity.class);
        end.Binding.keypad.keyListener.onKeyInput("5"); // no note picked yet: the count ignores it
        assertEquals(0.0, end.handoverViewModel.allCashTotal.getValue(), 0);
        // One 100000 note and three 10000 notes give 100000 + 3 × 10000 = 130000. That is the
        // 100000 float plus the 30000 cash sale; the 20000 change paid back is not in the drawer.
        countNotes(end, 100000, "1");
        countNotes(end, 10000, "3");
        assertEquals(130000.0, end.handoverViewModel.allCashTotal.getValue(), 0);
        // Submitting closes the shift and finishes the screen. The finish comes after the save,
        // off the test thread, so the test awaits it before asserting.
        end.Binding.submitButton.performClick();
        await(end::isFinishing);
        assertTrue(end.isFinishing());

        HandoverDto closed = GreenDaoUtil.queryHandoverById(open.getId());
        assertEquals(1, closed.getHandoverStatus());
        // The counted cash is stored as text made from a double, so it reads 130000.0, while the
        // starting amount reads 100000.00.
        assertEquals("130000.0", closed.getCashPayAmount());
        assertEquals(2, closed.getOrderTotal());
        assertEquals(60000.0, closed.getPriceTotal(), 0);
        // Revenue is keyed by payment name through byName. Cash revenue is the 30000 the order
        // costs, not the 50000 handed over.
        Map<String, Double> revenue = byName(closed.getIncomeOverview().getSalesRevenue());
        assertEquals(30000.0, revenue.get("Tunai"), 0);
        assertEquals(30000.0, revenue.get("Kartu"), 0);

        // uploaded polls the cloud's handovers list for this shift's id with handoverStatus 1, so
        // an upload of the shift while it was still open does not satisfy the wait.
        await(() -> uploaded("handovers", open.getId(), "handoverStatus", 1));
        assertTrue("the closed shift reaches the cloud", uploaded("handovers", open.getId(), "handoverStatus", 1));
        assertEquals(1, shift.handoverState); // the next shift can start

        // The capture is cleared so that the checks below see only the handover slip, not the
        // drawer kick sent when the shift opened.
        printer.clear();
        // Row 0 of the shift list is the shift just closed, the only one the day holds.
        RecyclerView.ViewHolder row = row(shift.binding.recyclerView, 0);
        ((ItemSettingHandoverBinding) DataBindingUtil.getBinding(row.itemView)).itemLayout.performClick();
        SettingHandoverDetailsActivity details = open(SettingHandoverDetailsActivity.class);
        details.Binding.llHandover.performClick();
        DialogSettingHandoverDetailsPrintBinding print = dialogBinding();
        // Sections are ticked by their visible titles. The wait watches for the last title, so the
        // slip is read once it has printed that far.
        int[] sections = {R.string.activity_daily_settlement_details_income_overview, R.string.activity_daily_settlement_details_operation_status};
        for (int section : sections) tick(section);
        print.secondButton.performClick();
        // formatPrice gives the amount in the slip's own format, so the comparisons below do not
        // depend on how a double prints.
        String counted = PosHelper.formatPrice(130000.0);
        await(() -> printer.printedText().contains(app.getString(sections[sections.length - 1]))); // the last section is in
        String slip = printer.printedText();
        assertTrue(slip, slip.contains(app.getString(R.string.activity_handover_bill)));
        assertTrue(slip, labelled(slip, app.getString(R.string.handover_real_in_turn_cash_amount), counted));
        assertTrue(slip, labelled(slip, "Kartu", PosHelper.formatPrice(30000.0)));
        assertTrue(slip, slip.contains(PosHelper.formatDateTime(closed.getStartTime())));
        for (int section : sections) assertTrue(slip, slip.contains(app.getString(section)));
        // The slip must not print raw bean data: neither the field name nor the start time in
        // epoch milliseconds may appear, only the formatted date checked above.
        assertFalse("no field names or epoch times: " + slip, slip.contains("startTime") || slip.contains(String.valueOf(closed.getStartTime())));
    }

    /**
     * The back control sits in the title bar's content layout.
     */
    @Test
    public void theClosingScreensBackControlClosesIt() throws Exception {
        MainActivity main = logInForTheDay();
        SettingHandoverAndDailyActivity closing = module(main, R.string.title_replenish_material, SettingHandoverAndDailyActivity.class);
        // The click finishes the activity at once; the check runs with no idle or await after it.
        closing.Binding.contentLayout.performClick();
        assertTrue(closing.isFinishing());
    }

    /**
     * A dish of 25000 sold at a bargain price of 20000 must count 20000 as the shift's net income
     * and report the 5000 given away as an offer.
     */
    @Test
    public void handoverTakesABargainPriceOffTheShiftsNetIncome() throws Exception {
        MainActivity main = logInForTheDay();
        SettingHandoverFragment shift = (SettingHandoverFragment) module(main, R.string.title_replenish_material, SettingHandoverAndDailyActivity.class).fragments.get(0);
        shift.binding.confirmButton.performClick();
        DialogStartHandoverBinding start = dialogBinding();
        start.keypadView.keyListener.onKeyInput("100000");
        start.startButton.performClick();
        idle();
        List<Product> dish = products("p-1"); // 25000, sold at a bargain price of 20000
        // The discount carries the 20000 bargain price and the 5000.0 taken off (25000 − 20000),
        // which the offer details report below. The sale is paid with exactly 20000.
        dish.get(0).getBargainPriceDiscounts().add(new ServiceDiscountResult("bp-1", 0, 30, 5, "Harga Spesial", "", 0, 0, 1.0, 0, "0", "20000", "0", "0", 5000.0));
        sell(CASH, 20000, dish);

        shift.binding.confirmButton.performClick();
        SettingEndHandoverActivity end = open(SettingEndHandoverActivity.class);
        // One 100000 note and two 10000 notes give 120000, the float plus the 20000 cash actually
        // taken.
        countNotes(end, 100000, "1");
        countNotes(end, 10000, "2");
        end.Binding.submitButton.performClick();
        await(end::isFinishing);
        // The first page of one is the only shift. In its operation status, orderOperation entry 0
        // holds net income and offerDetails entry 1 the bargain price, as the asserts read them.
        OperationStatus status = GreenDaoUtil.queryHandoverPagination(1, 1).get(0).getOperationStatus();
        assertEquals(20000.0, status.getOrderOperation().get(0).getValue(), 0); // net income
        DsStatistics bargain = status.getOfferDetails().get(1);
        assertEquals(1.0, bargain.getCompatCount(), 0);
        assertEquals(5000.0, bargain.getValue(), 0);
    }

    /**
     * Settles a day of two sales and checks the totals by payment, category and order source, the
     * upload, a refused second settlement, the printed slip and the mailed report.
     */
    @Test
    public void dailySettlementTotalsTheDayByPaymentCategoryAndSourceAndIsRefusedTwice() throws Exception {
        MainActivity main = logInForTheDay();
        printerAtTill();
        // p-1 for 25000 in cash and p-4 with p-5 for 13000 by card give 38000 over two POS orders.
        // The category check below splits them as 25000 Makanan and 13000 Minuman.
        sell(CASH, 25000, "p-1");
        sell(CARD, 13000, "p-4", "p-5");
        SettingHandoverAndDailyActivity closing = module(main, R.string.title_replenish_material, SettingHandoverAndDailyActivity.class);
        // Clicking the title text switches to the daily settlement tab, taken next as fragment 1
        // of the closing screen.
        closing.Binding.titleText.performClick();
        idle();
        SettingDailySettlementFragment day = (SettingDailySettlementFragment) closing.fragments.get(1);

        // Settling asks for confirmation first. The await waits for a dialog bound as a hint
        // dialog, not for any dialog, and its right button confirms.
        day.binding.settleButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && bindingIn(latestDialog()) instanceof DialogHintBinding);
        ((DialogHintBinding) dialogBinding()).rightButton.performClick();
        // The record is written off the test thread. Counting until one row exists keeps findAll
        // from reading an empty table.
        await(() -> BaseDao.count(BaseDao.getDaoSession().getDailySettlementDtoDao()) > 0);
        List<DailySettlementDto> settled = BaseDao.findAll(BaseDao.getDaoSession().getDailySettlementDtoDao());
        assertEquals(1, settled.size());
        DailySettlementDto daily = settled.get(0);
        assertEquals(2, daily.getOrderTotal());
        Map<String, Double> revenue = byName(daily.getIncomeOverview().getSalesRevenue());
        assertEquals(25000.0, revenue.get("Tunai"), 0);
        assertEquals(13000.0, revenue.get("Kartu"), 0);
        Map<String, Double> byCategory = new HashMap<>();
        for (com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct p : daily.getCategoryStatistics().getStatisticsByCategory()) {
            byCategory.put(p.getCategoryName(), p.getValue());
        }
        assertEquals(Double.valueOf(25000.0), byCategory.get("Makanan"));
        assertEquals(Double.valueOf(13000.0), byCategory.get("Minuman"));
        // Every order source is checked. The POS source carries both orders and 38000; each other
        // source must show a zero count and zero value.
        for (com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource source : daily.getOrderSource()) {
            boolean pos = source.getType() == SourceEnum.POS.getChannelType();
            assertEquals(source.getName(), pos ? 2 : 0, source.getCount());
            assertEquals(source.getName(), pos ? 38000.0 : 0.0, source.getValue(), 0);
        }
        // Settling marks every stored order as settled for the day, so the second attempt below
        // finds nothing left to settle.
        for (ColdOrderDto order : BaseDao.findAll(BaseDao.getDaoSession().getColdOrderDtoDao())) {
            assertEquals(1, order.getIsDailySettlement());
        }
        await(() -> uploaded("dailySettlements", daily.getId(), "orderTotal", 2));
        assertTrue("the settlement reaches the cloud", uploaded("dailySettlements", daily.getId(), "orderTotal", 2));

        // The same day again: nothing is left to settle, and no second record is made.
        ShadowDialog.reset();
        // After the dialog record is reset, the refusal must come as a toast. Either of two
        // messages is accepted, and the number of settlement records must stay at one.
        day.binding.settleButton.performClick();
        await(() -> toastText() != null);
        assertTrue(toastText(), toastText().equals(main.getString(2131886204)) || toastText().equals(main.getString(2131886195)));
        assertEquals(1, BaseDao.count(BaseDao.getDaoSession().getDailySettlementDtoDao()));

        // Its report by e-mail.
        RecyclerView.ViewHolder row = row(day.binding.recordList, 0);
        ((ItemSettingDailySettlementBinding) DataBindingUtil.getBinding(row.itemView)).detailLayout.performClick();
        SettingDailySettlementDetailsActivity details = open(SettingDailySettlementDetailsActivity.class);
        // Its slip, with the sections chosen by their titles.
        details.Binding.summaryLayout.performClick();
        DialogSettingDailySettlementDetailsPrintBinding print = dialogBinding();
        // Five sections are ticked by title, and the print waits for the last of them before the
        // text is read.
        int[] sections = {R.string.activity_daily_settlement_details_income_overview, R.string.activity_daily_settlement_details_operation_status,
                R.string.fragment_report_source, R.string.activity_daily_settlement_details_category_statistics, R.string.activity_daily_settlement_details_average_statistics};
        for (int section : sections) tick(section);
        print.secondButton.performClick();
        String sales = app.getString(R.string.activity_daily_settlement_details_sales_revenue);
        await(() -> printer.printedText().contains(app.getString(sections[sections.length - 1]))); // the last section is in
        String slip = printer.printedText();
        assertTrue(slip, slip.contains(app.getString(R.string.activity_daily_settlement_bill)));
        // Sales revenue on the slip is the day's 38000. Kartu x1 labels the card payment with its
        // one order and 13000.
        assertTrue(slip, labelled(slip, sales, PosHelper.formatPrice(38000.0)));
        assertTrue(slip, labelled(slip, "Kartu x1", PosHelper.formatPrice(13000.0)));
        // No discount was given, so the discount rate prints as zero, formatted by formatAmount
        // without currency and followed by a percent sign.
        assertTrue("no discount: " + slip, labelled(slip, app.getString(R.string.activity_daily_settlement_details_discount_rate), PosHelper.formatAmount(0.0, false) + "%"));
        assertTrue(slip, slip.contains(PosHelper.formatDateTime(daily.getCreateTime())));
        for (int section : sections) assertTrue(slip, slip.contains(app.getString(section)));
        assertFalse("no field names or epoch times: " + slip, slip.contains("createTime") || slip.contains(String.valueOf(daily.getCreateTime())));

        // The footer opens the e-mail dialog, and the image view sends. The cloud records the
        // message as type dailyReport with the settlement's id as its content id.
        details.Binding.footerLayout.performClick();
        TextView address = details.emailReceiptsBinding.emailAutoComplete;
        address.setText("pemilik@warung.example");
        details.emailReceiptsBinding.imageView.performClick();
        await(() -> sent("dailyReport") != null);
        JsonObject mail = sent("dailyReport");
        assertNotNull("the report reaches the cloud's mail", mail);
        assertEquals("pemilik@warung.example", mail.get("to").getAsString());
        assertEquals(daily.getId(), mail.getAsJsonObject("content").get("id").getAsString());
    }

    /**
     * Lists the day's two orders in the report tab, filters them, opens one, reprints it against
     * the receipt template and mails it.
     */
    @Test
    public void orderReportListsFiltersShowsReprintsAndMailsTheDaysOrders() throws Exception {
        MainActivity main = logInForTheDay();
        printerAtTill();
        sell(CASH, 25000, "p-1");
        OrderDto card = sell(CARD, 38000, "p-3", "p-5");
        // Tab 3 is the report list. Both orders of the day must have loaded before any filter is
        // tried.
        ReportFragment report = tab(main, 3, ReportFragment.class);
        await(() -> report.getViewModel().reportAdapter.getItemCount() == 2);
        assertEquals(2, report.getViewModel().reportAdapter.getItemCount());

        // A one-character number is too short to filter on; the payment filter narrows the list.
        report.binding.editTextFirst.setText(card.getOrderNumber().substring(0, 1));
        // textViewHint runs the search. A one-character order number does not narrow the list,
        // which must still hold two.
        report.binding.textViewHint.performClick();
        await(() -> report.getViewModel().reportAdapter.getItemCount() == 2);
        assertEquals(2, report.getViewModel().reportAdapter.getItemCount());
        report.binding.editTextFirst.setText("");
        clickCriteria(report, "Tunai"); // the shop has more than two payments: all start selected
        report.binding.textViewHint.performClick();
        // With Tunai clicked off, one order is left: the card order, whose number and 38000 the
        // details screen shows next.
        await(() -> report.getViewModel().reportAdapter.getItemCount() == 1);
        assertEquals(1, report.getViewModel().reportAdapter.getItemCount());

        ReportDetailsNormalActivity details = reportDetails(report, 0);
        assertEquals(card.getOrderNumber(), details.Binding.orderNumberText.getText().toString());
        assertEquals(PosHelper.formatPrice(38000.0), details.Binding.settlementSumText.getText().toString());

        // The reprint follows the shop's receipt template: the order's number, a dashed line, and
        // a line for each product with its count and amount.
        printer.clear();
        // mi_bill reprints the receipt into the cleared capture. The wait is on the template's
        // thank-you text before the whole reprint is read.
        menu(details, R.id.mi_bill);
        await(() -> printer.printedText().contains("Terima kasih"));
        String reprint = printer.printedText();
        assertTrue(reprint, reprint.contains("No. " + card.getOrderNumber()));
        assertTrue(reprint, reprint.contains("-".repeat(ReceiptPrinter.lineWidth)));
        for (Product product : card.getProducts()) {
            // Each product line is its name, anything up to a space, a count of 1, spaces, and its
            // final price formatted without currency. Pattern.quote keeps names and prices that
            // contain regex characters literal.
            String line = Pattern.quote(product.getName()) + "[^\\n]* 1 +" + Pattern.quote(PosHelper.formatAmount(product.getFinalPrice(), false));
            assertTrue(reprint, Pattern.compile(line).matcher(reprint).find());
        }

        // The receipt dialog sends to the cloud as type receipt with the order's id as content id.
        // Success also shows a toast, which is awaited because it comes after the send.
        details.Binding.receiptButton.performClick();
        details.dialogSendEmailReceiptsBinding.emailAutoComplete.setText("tamu@example.com");
        details.dialogSendEmailReceiptsBinding.imageView.performClick();
        await(() -> sent("receipt") != null);
        JsonObject mail = sent("receipt");
        assertNotNull(mail);
        assertEquals("tamu@example.com", mail.get("to").getAsString());
        assertEquals(card.getId(), mail.getAsJsonObject("content").get("id").getAsString());
        await(() -> details.getString(R.string.email_send_success).equals(toastText()));
        assertEquals(details.getString(R.string.email_send_success), toastText());
    }

    /**
     * A long address without an @ must be judged at once and must not keep the send button active.
     */
    @Test
    public void aLongNameTypedBeforeTheAtSignOfAReceiptAddressIsCheckedAtOnce() throws Exception {
        MainActivity main = logInForTheDay();
        sell(CASH, 25000, "p-1");
        ReportFragment report = tab(main, 3, ReportFragment.class);
        await(() -> report.getViewModel().reportAdapter.getItemCount() == 1);
        ReportDetailsNormalActivity details = reportDetails(report, 0);
        details.Binding.receiptButton.performClick();
        // The time is taken before setText. If the address check ran on the main thread for long,
        // setText would return late and the 10-second check would fail.
        long typed = System.currentTimeMillis();
        details.dialogSendEmailReceiptsBinding.emailAutoComplete.setText("pelanggansetiawarungkopisenja1"); // no @ yet
        assertTrue("the address check held the screen", System.currentTimeMillis() - typed < 10000);
        assertFalse(details.dialogSendEmailReceiptsBinding.imageView.isClickable());
    }

    /**
     * Sets a limit of 2 on one spec, sells both on the ordering tab, refuses a third, and checks
     * that the cloud's stock follows each change.
     */
    @Test
    public void sellOutLimitsAProductUntilItIsSoldDownAndUploadsTheStock() throws Exception {
        MainActivity main = logInForTheDay();
        // Tab 2 is the sell-out list. Category cat-9 holds p-20, and p-20 is found by id because
        // its row position is not fixed.
        SellOutFragment sellOut = tab(main, 2, SellOutFragment.class);
        clickCategory(sellOut, sellOut.categoryAdapter, "cat-9");
        int at = -1;
        for (int i = 0; i < sellOut.productAdapter.getItemCount(); i++) {
            if ("p-20".equals(((ProductDto) sellOut.productAdapter.getItem(i)).getId())) at = i;
        }
        assertTrue(at >= 0);
        ItemSellOutProductBinding product = DataBindingUtil.getBinding(row(sellOut.binding.recyclerSecondary, at).itemView);
        product.contentLayout.performClick();
        SellOutRealActivity edit = open(SellOutRealActivity.class);
        // Row 0 of the spec list is the spec whose detail is s-20. After 2 is keyed and plus is
        // tapped, the stored detail holds 2 left, as the asserts below read it.
        ItemEditOrderProductSelloutBinding spec = DataBindingUtil.getBinding(row(recyclerOf(edit.getWindow().getDecorView(), edit.specsAdapter), 0).itemView);
        spec.quantityInput.setText("2");
        spec.plusContainer.performClick();
        edit.Binding.submitView.performClick();
        // Submit finishes the screen at once and stores the limit, with the detail marked as sold
        // out and 2 left.
        assertTrue(edit.isFinishing());
        assertEquals(1, SelloutUtils.INSTANCE.getOrCreateDetail("s-20", 1).getIsSellout());
        assertEquals(2.0, SelloutUtils.INSTANCE.getOrCreateDetail("s-20", 1).getSurplus(), 0);
        product = DataBindingUtil.getBinding(row(sellOut.binding.recyclerSecondary, at).itemView);
        assertEquals(main.getString(R.string.have_remaining), ((TextView) product.getRoot().findViewById(R.id.quantity_text)).getText().toString()); // the quantity line
        // The stock upload is asynchronous. stockOf returns null until the cloud's stock map holds
        // s-20; its surplusNum must then read 2.
        await(() -> stockOf("s-20") != null);
        assertNotNull("the sell-out reaches the cloud", stockOf("s-20"));
        assertEquals(2.0, stockOf("s-20").get("surplusNum").getAsDouble(), 0);

        // A shift is started for the sale; two taps on the ordering tab take what is left, a third is refused at zero.
        SettingHandoverAndDailyActivity closing = module(main, R.string.title_replenish_material, SettingHandoverAndDailyActivity.class);
        ((SettingHandoverFragment) closing.fragments.get(0)).binding.confirmButton.performClick();
        // A shift must be open before the ordering tab sells, so one is started with a 100000
        // float as in the handover tests.
        DialogStartHandoverBinding start = dialogBinding();
        start.keypadView.keyListener.onKeyInput("100000");
        start.startButton.performClick();
        idle();
        // The module screen is finished once the shift is open, leaving the main screen's tabs to
        // drive the sale.
        closing.finish();
        OrderingFragment ordering = tab(main, 0, OrderingFragment.class);
        clickCategory(ordering, ordering.categoryAdapter, "cat-9");
        int cellAt = -1;
        for (int i = 0; i < ordering.productAdapter.getItemCount(); i++) {
            if ("p-20".equals(ordering.productAdapter.productDtos.get(i).getId())) cellAt = i;
        }
        assertTrue(cellAt >= 0);
        // Each tap adds one p-20 to the cart and takes one from the limit, from 2 to 1 and then to
        // 0. At 3000 each, the cart reaches 6000.
        row(ordering.binding.productRv, cellAt).itemView.performClick();
        idle();
        assertEquals(1.0, SelloutUtils.INSTANCE.getOrCreateDetail("s-20", 1).getSurplus(), 0);
        row(ordering.binding.productRv, cellAt).itemView.performClick();
        idle();
        assertEquals(0.0, SelloutUtils.INSTANCE.getOrCreateDetail("s-20", 1).getSurplus(), 0);
        assertEquals(6000.0, ordering.order.getTotalSum(), 0);
        ItemOrderingProductDataBinding cell = DataBindingUtil.getBinding(row(ordering.binding.productRv, cellAt).itemView);
        // At zero the cell reads 0 followed by the surplus label. A third tap changes neither the
        // total nor the count left.
        assertEquals("0 " + main.getString(R.string.activity_main_ordering_surplus), cell.stockText.getText().toString());
        cell.getRoot().performClick();
        idle();
        assertEquals(6000.0, ordering.order.getTotalSum(), 0);
        assertEquals(0.0, SelloutUtils.INSTANCE.getOrCreateDetail("s-20", 1).getSurplus(), 0);

        // The two are paid in cash; the stock left after the sale reaches the cloud.
        ordering.binding.settleBtn.performClick();
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        // The id is read before paying so the stored order can be found after the pay screen saves
        // it.
        String id = pay.order.getId();
        ((ItemOrderPayPaymentBinding) DataBindingUtil.getBinding(pay.Binding.listFive.findViewHolderForAdapterPosition(0).itemView)).itemLayout.performClick();
        idle();
        // The first payment of the pay screen's list is picked, and 10000 is keyed against the
        // 6000 due. subtitleText completes the payment.
        pay.Binding.keypadView.keyListener.onKeyInput("10000");
        idle();
        pay.Binding.subtitleText.performClick();
        await(() -> coldOrder(id) != null);
        // The paid order carries both units: the compat counts of its products sum to 2.
        assertEquals(2.0, coldOrder(id).getProducts().stream().mapToDouble(Product::getCompatCount).sum(), 0);
        // Each await is bounded, and the upload queue waits 10 seconds between uploads. The loop
        // therefore gives the upload up to three waits and stops early once surplusNum reads 0.
        for (int i = 0; i < 3 && stockOf("s-20").get("surplusNum").getAsDouble() != 0; i++) {
            await(() -> stockOf("s-20").get("surplusNum").getAsDouble() == 0); // the upload queue waits 10 s between uploads
        }
        assertEquals(0.0, stockOf("s-20").get("surplusNum").getAsDouble(), 0);

        // Back on the sell-out tab, the row at the same position shows the sold-out text in place
        // of a price.
        sellOut = tab(main, 2, SellOutFragment.class);
        product = DataBindingUtil.getBinding(row(sellOut.binding.recyclerSecondary, at).itemView);
        assertEquals(main.getString(R.string.sell_out), product.priceText.getText().toString());
    }

    /**
     * Guards the sell-out screen's material list against losing a count when its row view is
     * reused for another material.
     */
    @Test
    public void aSellOutRowShowingTheNextMaterialLeavesTheCountOfTheOneItShowedBefore() throws Exception {
        MainActivity main = logInForTheDay();
        SellOutFragment sellOut = tab(main, 2, SellOutFragment.class);
        // cat-1 lists p-1 first, and the row is opened for its materials.
        clickCategory(sellOut, sellOut.categoryAdapter, "cat-1");
        assertEquals("p-1", ((ProductDto) sellOut.productAdapter.getItem(0)).getId());
        ((ItemSellOutProductBinding) DataBindingUtil.getBinding(row(sellOut.binding.recyclerSecondary, 0).itemView)).contentLayout.performClick();
        SellOutRealActivity edit = open(SellOutRealActivity.class);
        RecyclerView.ViewHolder first = row(recyclerOf(edit.getWindow().getDecorView(), edit.materialAdapter), 0);
        ItemEditOrderProductSelloutBinding material = DataBindingUtil.getBinding(first.itemView);
        material.quantityInput.setText("3");
        material.plusContainer.performClick(); // 3 of the first material left
        String id = ((MaterialDto) edit.materialAdapter.getCurrentList().get(0)).getMaterialId();
        edit.materialAdapter.onBindViewHolder(first, 1); // the row reused for the next material, as a scrolled list does
        // The count lives in the detail keyed by the material's id, not in the row's view. After
        // the row is bound to the next material, the first one still has 3 left.
        assertEquals(3.0, edit.materialAdapter.getOrCreateDetail(id, 3).getSurplus(), 0);
    }

    /**
     * Checks a packet's stock against the sell-out limits of the items inside it, and that a
     * refused packet takes nothing from those limits.
     */
    @Test
    public void soldOutItemsLimitAPacketByTheirCountInItAndARefusedPacketTakesNone() throws Exception {
        logInForTheDay();
        // A packet of two Kerupuk and one Mie Ayam, with 2 Kerupuk and 3 Mie Ayam left: one packet.
        List<Product> items = products("p-20", "p-2");
        // The first item, p-20, counts 2 per packet, and p-2 keeps the count of 1 from products.
        items.get(0).setCompatCount(2);
        Product packet = new Product();
        packet.setCategoryId("0");
        packet.setProducts(items);
        SelloutUtils.INSTANCE.saveDetailList(Arrays.asList(new SelloutDetailDto("s-20", 1, 1, 2, 2.0, 2.0, 0L, 0),
                new SelloutDetailDto("s-2", 1, 1, 3, 3.0, 3.0, 0L, 0)), false);
        idle(); // the save posts the sell-out change on the main looper
        // Kerupuk allow 2 / 2 = 1 packet and Mie Ayam allow 3 / 1 = 3, so the packet stock
        // asserted is the smaller, 1.
        assertEquals(1.0, AvailableStockCalculator.INSTANCE.getPacketStock(packet), 0);
        // With the Mie Ayam sold down the packet is refused, and the Kerupuk stay.
        SelloutUtils.INSTANCE.getOrCreateDetail("s-2", 1).setSurplus(0);
        // The check for one packet fails on the Mie Ayam. The 2 Kerupuk already counted for the
        // packet must stay where they were.
        assertFalse(AvailableStockCalculator.INSTANCE.isProductAvailable(packet, 1));
        assertEquals(2.0, SelloutUtils.INSTANCE.getOrCreateDetail("s-20", 1).getSurplus(), 0);
    }

    /**
     * On an rk3568_r board, whose drawer hangs on GPIO pin 102. The app reads the model once, as
     * a device reports it from boot, so this till gets a sandbox of its own (the stand-in GPIO
     * SDK instrumented in it) where the model is set before the app reads it.
     */
    @Test
    @Config(instrumentedPackages = "com.implus.api")
    public void cashDrawerOpensFromItsDeviceAndCashRecordsAreListedAndUploaded() throws Exception {
        // The model is set before logInForTheDay starts the app, because the app reads it only
        // once.
        ShadowBuild.setModel("rk3568_r");
        MainActivity main = logInForTheDay();
        printerAtTill();
        // title_cash_report opens the cash records module, where textViewA adds a record through a
        // dialog.
        SettingCashPayReportActivity cash = module(main, R.string.title_cash_report, SettingCashPayReportActivity.class);
        cash.Binding.textViewA.performClick();
        DialogAddCashPayRecordBinding add = dialogBinding();
        add.keypad.keyListener.onKeyInput("0"); // a leading zero is not taken
        add.keypad.keyListener.onKeyInput("15000");
        // The leading 0 is dropped and 15000 kept, so the view model's total is the text 15000.
        assertEquals("15000", cash.getViewModel().totalAmount.getValue());
        // Type row 0 is the expense type. The record takes that type's name, Beli es batu, and
        // keeps the typed remark apart, which is the field the upload check reads.
        RecyclerView.ViewHolder type = row(add.typeList, 0);
        type.itemView.performClick();
        add.remarkEdit.setText("es batu");
        add.confirmButton.performClick();
        await(() -> cash.getViewModel().cashPayAdapter.getItemCount() == 1);
        CashPaymentRecordDto record = (CashPaymentRecordDto) cash.getViewModel().cashPayAdapter.getItem(0);
        assertEquals(15000.0, record.getAmount(), 0);
        assertEquals("Beli es batu", record.getRecordTypeName());
        ItemCashPayReportBinding listed = DataBindingUtil.getBinding(row(recyclerOf(cash.getWindow().getDecorView(), cash.getViewModel().cashPayAdapter), 0).itemView);
        assertEquals(cash.getString(R.string.main_cashier_expenditure), listed.dateText.getText().toString()); // an expense, type 1
        // The cloud's cashBoxLogs list must hold this record's id with the remark es batu,
        // compared as text.
        await(() -> uploaded("cashBoxLogs", record.getId(), "remark", "es batu"));
        assertTrue("the record reaches the cloud", uploaded("cashBoxLogs", record.getId(), "remark", "es batu"));

        // From the menu of a table in use with an order the drawer opens: the board's GPIO pin
        // 102 goes high for a second, and no kick goes to the printer.
        ShopTableInfoStatusInUseFragment table = tableInUse(main, "A1");
        // An order on table t-1 makes the table page checkout-ready. The await on canCheckout
        // confirms that the page has seen the order before its menu is opened.
        OrderDto order = new OrderDto();
        order.setShopId(SessionState.getShop().getId());
        order.setOrderNumber(AppHelper.nextOrderNumber());
        order.setProducts(products("p-2"));
        order.setTotalSum(20000);
        OrderRepository.getInstance().createOrder(order, ShopTableRepository.getInstance().findTable("t-1"), 1);
        await(() -> Boolean.TRUE.equals(table.tableInfoViewModel.canCheckout.getValue()));
        // The capture is cleared so that any drawer kick sent to the printer by the menu item
        // would show.
        printer.clear();
        table.binding.statusText.performClick();
        MenuItem open = table.popupMenu.getMenu().findItem(R.id.menu_table_info_open_cashbox);
        assertTrue(open.isVisible());
        // NativeLib.load returns the GPIO API instrumented in this sandbox. Pin 102 reads -1
        // before any pulse.
        ImplusApi gpio = NativeLib.load(app, null);
        assertEquals(-1, gpio.getGpioValue(102));
        ((MenuBuilder) table.popupMenu.getMenu()).performItemAction(open, 0);
        // The pin goes to 1 and then back to 0 without further action. Awaiting each state in turn
        // checks the pulse, not just the final value.
        await(() -> gpio.getGpioValue(102) == 1);
        assertEquals("the drawer's pin is pulsed", 1, gpio.getGpioValue(102));
        await(() -> gpio.getGpioValue(102) == 0);
        assertEquals("and released", 0, gpio.getGpioValue(102));
        // This drawer is driven through GPIO, so the printer capture must hold no ESC p kick.
        assertFalse(printer.printedText().contains("\u001bp"));
    }

    /**
     * Requests an e-invoice together with a mailed receipt, then cancels it with a reason, and
     * checks both steps in the stored order and in the cloud's invoice data.
     */
    @Test
    public void eInvoiceIsRequestedWithTheReceiptAndCancelledThroughTheCloud() throws Exception {
        MainActivity main = logInForTheDay();
        OrderDto order = sell(CASH, 20000, "p-2");
        ReportFragment report = tab(main, 3, ReportFragment.class);
        await(() -> report.getViewModel().reportAdapter.getItemCount() == 1);
        ReportDetailsNormalActivity details = reportDetails(report, 0);

        // Nothing invoiced yet: there is no invoice to edit.
        menu(details, R.id.mi_edit_invoice);
        // Editing before any invoice exists only shows a toast saying that no eligible order was
        // found.
        assertEquals(details.getString(R.string.report_input_invoice_info_can_not_find_eligible_order), toastText());

        details.Binding.receiptButton.performClick();
        details.dialogSendEmailReceiptsBinding.emailAutoComplete.setText("tamu@example.com");
        details.dialogSendEmailReceiptsBinding.checkBox.setChecked(true); // asks the cloud for invoice numbers
        idle();
        details.dialogSendEmailReceiptsBinding.imageView.performClick();
        // The invoiced flag on the stored order changes to 1 after the cloud answers. The cloud's
        // invoices map then holds the order with isInvoice 1.
        await(() -> coldOrder(order.getId()).getIsInvoiced() == 1);
        assertEquals(1, coldOrder(order.getId()).getIsInvoiced());
        JsonObject invoice = stub("invoices").getAsJsonObject().getAsJsonObject(order.getId());
        assertEquals(1, invoice.get("isInvoice").getAsInt());
        // The cloud keeps an invoice-number counter per shop. The test expects this value for
        // shop-1001 after the one invoice.
        assertEquals(19, stub("invoiceNumbers").getAsJsonObject().get("shop-1001").getAsInt());

        // The details screen is opened again after the dialog record is reset. mi_edit_invoice now
        // opens the cancel dialog, where reason 03 is ticked by its visible text.
        ShadowDialog.reset();
        details = reportDetails(report, 0);
        menu(details, R.id.mi_edit_invoice);
        tick(R.string.cancel_invoicing_reason_code_03);
        ((DialogCancelInvoicingBinding) dialogBinding()).confirmButton.performClick();
        await(() -> coldOrder(order.getId()).getIsInvoiced() == 0);
        assertEquals(0, coldOrder(order.getId()).getIsInvoiced());
        invoice = stub("invoices").getAsJsonObject().getAsJsonObject(order.getId());
        assertEquals(0, invoice.get("isInvoice").getAsInt());
        // The cloud stores the cancel reason as its displayed text, the same string the ticked box
        // showed.
        assertEquals("the reason ticked", details.getString(R.string.cancel_invoicing_reason_code_03), invoice.get("cancelType").getAsString());
    }

    /**
     * Two tips added one after the other must both be kept, and the settlement sum must include
     * both.
     */
    @Test
    public void aSecondTipFromTheOrderDetailsIsKeptBesideTheFirst() throws Exception {
        MainActivity main = logInForTheDay();
        OrderDto order = sell(CASH, 20000, "p-2");
        ReportFragment report = tab(main, 3, ReportFragment.class);
        await(() -> report.getViewModel().reportAdapter.getItemCount() == 1);
        ReportDetailsNormalActivity details = reportDetails(report, 0);
        // This is the settlement sum before any tip. Each pass opens the tips dialog from the
        // menu, keys an amount, and confirms with totalText.
        double sum = coldOrder(order.getId()).getSettlementSum();
        for (String amount : new String[]{"1000", "2000"}) {
            menu(details, R.id.mi_tips);
            DialogOrderAddTipsBinding tip = dialogBinding();
            tip.valueInput.setText(amount);
            tip.totalText.performClick();
            idle();
        }
        ColdOrderDto tipped = coldOrder(order.getId());
        assertEquals(2, tipped.getOrderTips().size());
        // Both tips stay as separate entries and are added to the sum: sum + 1000 + 2000.
        assertEquals(sum + 3000, tipped.getSettlementSum(), 0.001);
    }

    // ---- helpers of these jobs ----

    /**
     * Logs in on a till whose business day is still empty: the tests of one sandbox share the
     * app's data files, so sales, shifts, settlements, drawer records, sell-outs and printers of
     * earlier tests are cleared and their tables are free again.
     */
    private MainActivity logInForTheDay() throws Exception {
        // Rows for orders, cold orders, shifts, settlements, cash records, sell-out details and
        // printers are deleted. Tables are kept but set free with no guests.
        DaoSession data = BaseDao.getDaoSession();
        for (AbstractDao<?, ?> dao : Arrays.<AbstractDao<?, ?>>asList(data.getOrderDtoDao(), data.getColdOrderDtoDao(), data.getHandoverDtoDao(),
                data.getDailySettlementDtoDao(), data.getCashPaymentRecordDtoDao(), data.getSelloutDetailDtoDao(), data.getHardwareDtoDao())) {
            dao.deleteAll();
        }
        for (ShopTableDto table : data.getShopTableDtoDao().loadAll()) {
            table.setStatus(0);
            table.setNumberOfPeople(0);
            data.getShopTableDtoDao().update(table);
        }
        // The open-orders live data is emptied so that table screens do not show tables of an
        // earlier test as busy.
        ShopTableOpenOrdersLiveData.INSTANCE.postValue(new HashMap<>());
        // The in-memory sell-out cache and the printer list mirror the cleared tables, so both are
        // reloaded to drop the rows of an earlier test.
        SelloutUtils.INSTANCE.reloadDetailCache();
        PrinterService.getInstance().reloadHardware();
        return logIn("1001", "1234");
    }

    /**
     * A paid quick order of one of each product, stored as OrderPayActivity stores it on the
     * master.
     */
    private OrderDto sell(String paymentId, double paid, String... productIds) {
        // Each product id adds one unit of that product; see products.
        return sell(paymentId, paid, products(productIds));
    }

    /**
     * Builds the order as a paid POS order. Its totals are the sum of the products' final prices,
     * and the change is the amount paid minus that sum: paying 50000 for 30000 gives 20000 change.
     */
    private OrderDto sell(String paymentId, double paid, List<Product> products) {
        OrderDto order = new OrderDto();
        order.setId(DeviceSerial.randomUuid());
        order.setShopId(SessionState.getShop().getId());
        order.setShopName(SessionState.getShop().getName());
        order.setOrderNumber(AppHelper.nextOrderNumber());
        order.setCreateTime(System.currentTimeMillis());
        order.setChannelType(0);
        order.setChannelSourceFlag(SourceEnum.POS.getFlag());
        double sum = 0;
        for (Product product : products) sum += product.getFinalPrice();
        order.setProducts(products);
        order.setTotalSum(sum);
        order.setSettlementSum(sum);
        order.setDeviceId(SessionState.getShop().getDeviceId());
        order.setDeviceName(SessionState.getShop().getDeviceName());
        order.setUserId(SessionState.currentUser.getId());
        order.setUserName(SessionState.currentUser.getNickName());
        // The shop's payment of this id carries the amount handed over. In the handover test, cash
        // revenue still counts 30000 for a 50000 payment.
        Payment payment = PosHelper.findPaymentById(paymentId);
        payment.setValue(paid);
        List<Payment> payments = new ArrayList<>();
        payments.add(payment);
        order.setPayments(payments);
        order.setCloseTime(System.currentTimeMillis());
        order.setActualSum(sum);
        order.setChangeSum(paid - sum);
        order.setVersionCode(52);
        order.setVersionName("1.4.7.23");
        // The settlement figures are worked out before saving. saveOrder then stores the order,
        // and idle lets its posted work finish, so a caller can query or list the order at once.
        InvoiceModel.calculateSettlement(order, null);
        OrderLocalStore.saveOrder(order);
        idle();
        return order;
    }

    /** One of each product at its default specs' price, as the cart holds them. */
    private static List<Product> products(String... productIds) {
        // Each product keeps only its first spec and a count of 1, priced at that spec. A product
        // with no specs makes subList(0, 1) throw.
        List<Product> products = new ArrayList<>();
        for (String id : productIds) {
            Product product = PosHelper.toProduct(GreenDaoUtil.findProduct(id));
            product.setSpecs(new ArrayList<>(product.getSpecs().subList(0, 1)));
            product.setCompatCount(1);
            product.setFinalPrice(product.getSpecs().get(0).getPrice());
            products.add(product);
        }
        return products;
    }

    /** A network receipt printer of this till at the stand-in's address, stored as the add-printer screen stores it. */
    private void printerAtTill() throws Exception {
        // The printer's address is stored as its device id, name and IP. After the reload, the
        // wait is for a hardware entry with status 1, the state the assert calls connected.
        printer = NetworkPrinter.start(0);
        HardwareDto till = new HardwareDto();
        till.setId(DeviceSerial.randomUuid());
        till.setShopId(SessionState.getShop().getId());
        till.setName("Kasir");
        till.setMode(2);
        till.setPrintType(1);
        till.setIsDefault(1);
        till.setHardwareDeviceID(printer.address());
        till.setDeviceName(printer.address());
        till.setIpAddress(printer.address());
        till.setUpdateTime(System.currentTimeMillis());
        BaseDao.insert(BaseDao.getDaoSession().getHardwareDtoDao(), till);
        PrinterService.getInstance().reloadHardware();
        await(() -> SessionState.hardwareList.stream().anyMatch(h -> h.getStatus() == 1));
        assertTrue("the printer is connected", SessionState.hardwareList.stream().anyMatch(h -> h.getStatus() == 1));
    }

    /** Opens a free table for two guests from the tables tab, as the open-table screen does, and shows its page. */
    private ShopTableInfoStatusInUseFragment tableInUse(MainActivity main, String name) throws Exception {
        // The tables tab holds the table list among its child fragments. The table is found there
        // by name, and the free-table page must then be shown under its tag.
        ShopTableFragment floor = tab(main, 1, ShopTableFragment.class);
        ShopTableMiddleListFragment list = null;
        for (Fragment f : floor.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopTableMiddleListFragment) list = (ShopTableMiddleListFragment) f;
        }
        assertNotNull("no table list", list);
        ShopTableListAdapter tables = (ShopTableListAdapter) list.binding.recyclerView.getAdapter();
        int at = -1;
        for (int i = 0; i < tables.getItemCount(); i++) {
            if (name.equals(((ShopTableDto) tables.getCurrentList().get(i)).getTableName())) at = i;
        }
        assertTrue("no table " + name, at >= 0);
        row(list.binding.recyclerView, at).itemView.performClick();
        idle();
        ShopTableInfoStatusFreeFragment free = (ShopTableInfoStatusFreeFragment) floor.getChildFragmentManager().findFragmentByTag("ShopTableInfoStatusFreeFragment");
        assertNotNull("table " + name + " not free", free);
        free.binding.statusView.performClick();
        ShopTableOpenActivity opening = open(ShopTableOpenActivity.class);
        opening.Binding.keypad.keyListener.onKeyInput("2");
        Thread.sleep(510); // the screen takes a second tap only after 500 ms
        idle();
        // amountText confirms the table opening with the 2 guests keyed.
        opening.Binding.amountText.performClick();
        await(opening::isFinishing);
        assertTrue("the table opens", opening.isFinishing());
        // Robolectric does not pass a started activity's result back on its own, so the result is
        // handed to the main screen here. The in-use page then replaces the free one.
        shadowOf(main).receiveResult(opening.getIntent(), shadowOf(opening).getResultCode(), shadowOf(opening).getResultIntent());
        idle();
        ShopTableInfoStatusInUseFragment inUse = (ShopTableInfoStatusInUseFragment) floor.getChildFragmentManager().findFragmentByTag("ShopTableInfoStatusInUseFragment");
        assertNotNull("table " + name + " in use", inUse);
        assertTrue(inUse.isVisible());
        return inUse;
    }

    /** Taps the order detail's "more" button and an item of the menu it shows. */
    private static void menu(ReportDetailsNormalActivity details, int item) {
        // performItemAction fires the popup menu's item as a tap would, and idle lets the work it
        // posts run.
        details.Binding.moreButton.performClick();
        ((MenuBuilder) details.popupMenu.getMenu()).performItemAction(details.popupMenu.getMenu().findItem(item), 0);
        idle();
    }

    /** Opens a module from the More tab by its entry's title. */
    private <T extends Activity> T module(MainActivity main, int titleRes, Class<T> type) throws InterruptedException {
        // The More tab is the last tab. Its fragment is found by tag, and the entry whose title
        // resource matches is chosen; if two match, the loop keeps the last.
        TabLayout tabs = main.Binding.mainTabs;
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        int position = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (more.settingAdapter.items.get(i).titleRes == titleRes) position = i;
        }
        assertTrue("no More entry " + main.getString(titleRes), position >= 0);
        // The click is taken by the entry's image view, not by the row itself.
        row(more.binding.recyclerSettings, position).itemView.findViewById(R.id.image_view).performClick();
        idle();
        return open(type);
    }

    /**
     * Selects the tab and returns the first visible fragment of the type. A hidden instance of the
     * type is skipped, and if none is visible the test fails naming the type.
     */
    private <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        main.Binding.mainTabs.getTabAt(index).select();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Finds the report list by its adapter and taps the view-details control of the row at that
     * position.
     */
    private ReportDetailsNormalActivity reportDetails(ReportFragment report, int position) throws InterruptedException {
        RecyclerView.ViewHolder row = row(recyclerOf(report.requireView(), report.getViewModel().reportAdapter), position);
        ((com.dramelio.recopos.databinding.ItemReportBinding) DataBindingUtil.getBinding(row.itemView)).viewDetails.performClick();
        return open(ReportDetailsNormalActivity.class);
    }

    /**
     * Matches a filter by the text its button shows and clicks the first match. If no button
     * matches, the test fails.
     */
    private void clickCriteria(ReportFragment report, String label) {
        RecyclerView list = recyclerOf(report.binding.getRoot(), report.getViewModel().getPaymentCriteria());
        for (int i = 0; i < report.getViewModel().getPaymentCriteria().getItemCount(); i++) {
            View button = ((ItemReportCriteriaBinding) DataBindingUtil.getBinding(row(list, i).itemView)).button;
            if (label.equals(((TextView) button).getText().toString())) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no payment filter " + label);
    }

    /**
     * Categories are matched by id. The first view in the row that has a click listener is tapped,
     * since the row's root need not take the click.
     */
    private void clickCategory(Fragment fragment, OrderingCategoryAdapter categories, String categoryId) {
        RecyclerView list = recyclerOf(fragment.requireView(), categories);
        for (int i = 0; i < categories.getItemCount(); i++) {
            if (categoryId.equals(((com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto) categories.getItem(i)).getId())) {
                ViewDataBinding binding = DataBindingUtil.getBinding(row(list, i).itemView);
                clickable(binding.getRoot()).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no category " + categoryId);
    }



    /** Counts notes of one face value on the end-of-shift screen: the note's row, then the keypad. */
    private static void countNotes(SettingEndHandoverActivity end, int face, String count) {
        // The note's row is chosen by face value compared as an int, so 100000 finds the row of
        // that note. The count is keyed on the shared keypad after the row is picked.
        for (int i = 0; i < end.cashPayAdapter.getItemCount(); i++) {
            if (((com.dramelio.recopos.mvvm.model.bean.handover.CashPay) end.cashPayAdapter.getItem(i)).getAmount() == face) {
                clickable(row(end.Binding.recyclerView, i).itemView).performClick();
                end.Binding.keypad.keyListener.onKeyInput(count);
                idle();
                return;
            }
        }
        throw new AssertionError("no note of " + face);
    }

    /** The data binding of the dialog shown last. */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B dialogBinding() {
        // The cast is unchecked. The caller's variable type names the binding it expects, and if
        // the last dialog is a different one, a ClassCastException is thrown at the assignment.
        ViewDataBinding binding = bindingIn(latestDialog());
        assertNotNull("no bound dialog", binding);
        return (B) binding;
    }

    /**
     * Searches depth first, the view itself before its children, and returns the first bound view
     * found, or null.
     */
    private static ViewDataBinding bindingIn(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) return binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                binding = bindingIn(((ViewGroup) view).getChildAt(i));
                if (binding != null) return binding;
            }
        }
        return null;
    }

    /**
     * Uses the decor view so that searches cover the dialog's whole window.
     */
    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Ticks the box of the dialog shown last that shows these words, as a person does. */
    private static void tick(int words) {
        // Exactly one view may show the words. None or several fail with the words in the message,
        // so a box is never ticked on a guess.
        View dialog = latestDialog();
        ArrayList<View> boxes = new ArrayList<>();
        dialog.findViewsWithText(boxes, dialog.getContext().getString(words), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(dialog.getContext().getString(words), 1, boxes.size());
        boxes.get(0).performClick();
    }

    /** The first view in the item, itself included, that has a click listener. */
    private static View clickable(View view) {
        // Searches in pre-order, the view before its children. Returns null when no view below has
        // a listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list at position, laid out first as a person scrolls to it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A list without a layout manager lays out no rows, so no holder could be found.
        assertNotNull("no list", list);
        assertNotNull("no layout manager on the list of " + list.getAdapter(), list.getLayoutManager());
        idle();
        list.scrollToPosition(position);
        // Measuring and laying out by hand at a fixed landscape size binds the row scrolled to, so
        // findViewHolderForAdapterPosition can return it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(768, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of " + list.getAdapter(), holder);
        return holder;
    }

    /**
     * A depth-first search that matches the adapter by identity. It returns null if no list in the
     * tree uses that adapter.
     */
    private static RecyclerView recyclerOf(View root, RecyclerView.Adapter<?> adapter) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = recyclerOf(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A later payment of the same name replaces an earlier one in the map.
     */
    private static Map<String, Double> byName(List<DsPayment> payments) {
        Map<String, Double> map = new HashMap<>();
        for (DsPayment p : payments) map.put(p.getPaymentName(), p.getValue());
        return map;
    }

    /**
     * Reads the cloud's recorded data for a key from its /_stub/ path on the loopback address and
     * parses the body as JSON.
     */
    private static JsonElement stub(String key) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Compares the id and the field as text: String.valueOf(1) is 1, which matches a stored number
     * 1 read with getAsString. A list that is missing or is not an array counts as not uploaded.
     */
    private static boolean uploaded(String key, String id, String field, Object value) {
        try {
            JsonElement list = stub(key);
            if (list == null || !list.isJsonArray()) return false;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (id.equals(o.get("id").getAsString()) && o.has(field) && String.valueOf(value).equals(o.get(field).getAsString())) return true;
            }
            return false;
        } catch (Exception e) {
            // A failed fetch or parse fails the test at once instead of reading as not yet
            // uploaded, which an await would otherwise keep polling.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first sent e-mail of the type, or null while none of that type has been
     * recorded.
     */
    private static JsonObject sent(String type) {
        try {
            JsonElement list = stub("sentEmails");
            if (list == null || !list.isJsonArray()) return null;
            for (JsonElement e : list.getAsJsonArray()) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) return e.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The stock data is a JSON object keyed by spec id. The method returns null while the key is
     * absent, so an await can poll it.
     */
    private static JsonObject stockOf(String id) {
        try {
            JsonElement stock = stub("stock");
            return stock == null || !stock.isJsonObject() ? null : stock.getAsJsonObject().getAsJsonObject(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
