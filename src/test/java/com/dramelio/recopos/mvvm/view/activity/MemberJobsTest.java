package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.model.setting.SettingItem;
import app.util.ActivityStack;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;
import recopos.printer.NetworkPrinter;

/**
 * Issue 14, jobs J23-J26 (jobs.md section 3): VIP cards, paying with a VIP card, VIP statements and
 * credit, table bookings, against the stand-in cloud's members part (MemberRoutes). Each test starts
 * behind the licence (ProgramTest) and opens its module from the main screen's More tab. Cards are
 * read through the platform's NFC foreground dispatch, fed a tag by the test.
 */
public class MemberJobsTest extends ProgramTest {
    private static final String NEW_CARD = "0a1b2c3d"; // the tag id of a blank card, as the reader shows it
    private static final String BUDI_CARD = "a1b2c3d4"; // the stand-in member Budi's card

    @Test
    public void vipCardIsActivatedRechargedRenamedAndRefundedAndACardInUseIsRefused() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true); // the till's card reader
        MainActivity main = logIn("1001", "1234");
        NetworkPrinter printer = shopPrinter(); // each card operation prints its statement
        startShift(main); // card operations need an open shift
        VipOperateActivity operate = entry(main, R.string.title_vip_operate, VipOperateActivity.class);

        // Activate: a blank card is read, its member data entered, the card activated.
        ActivityController<VipOperateReadCardActivity> read = readCard(operate, 0, R.id.llVipOperateCardTypeReadCard, NEW_CARD);
        assertEquals("", read.get().getViewModel().getSelectedCard().getValue().getId());
        VipOperateActivateCardActivity activate = activation(read);
        activate.Binding.btnFinger.performClick();
        assertEquals(activate.getString(R.string.mobile_phone_verification), activate.Binding.btnFinger.getText().toString()); // the card's word for auth mode 1
        assertTrue(activate.Binding.btnSwitchLogin.isChecked()); // a card number is given
        activate.Binding.tvCardPassword.setText("80000000002");
        activate.Binding.tvToolBarRight.performClick();
        JsonObject sari = awaitValue(() -> member("memberName", "SARI"));
        assertEquals("81299990000", sari.get("phoneNumber").getAsString());
        assertEquals(NEW_CARD, sari.get("cardCode").getAsString());
        assertEquals("[1]", sari.get("authMode").toString());
        assertEquals("80000000002", sari.get("cardNumber").getAsString());
        assertEquals(20, sari.get("availablePoints").getAsInt()); // the card type's points for opening

        // The activation offers a recharge: 100,000 in cash gives 10,000 cash and 50 points.
        dialogButton(R.id.confirmButton6);
        VipRechargeActivity recharge = open(VipRechargeActivity.class);
        await(() -> recharge.getMemberCardInfo() != null);
        recharge.Binding.tvRechargeAmount.keyListener.onKeyInput("100000");
        recharge.Binding.tvConfirmPayment.performClick();
        await(() -> member("memberName", "SARI").get("principal").getAsDouble() > 0); // the member exists by now
        sari = member("memberName", "SARI");
        assertEquals(100000.0, sari.get("principal").getAsDouble(), 0.001);
        assertEquals(10000.0, sari.get("giveCash").getAsDouble(), 0.001);
        assertEquals(70, sari.get("availablePoints").getAsInt());

        // Budi's card on Activate: the card is in use and is refused.
        ActivityController<VipOperateReadCardActivity> inUse = readCard(operate, 0, R.id.llVipOperateCardTypeReadCard, BUDI_CARD);
        inUse.get().Binding.tvOperate.performClick();
        assertEquals(inUse.get().getString(R.string.toast_activate_card_card_exist), toastText());
        assertEquals(null, started(VipOperateActivateCardActivity.class));

        // Read the new card: its details, where the member's name and phone number are changed.
        read = readCard(operate, 0, R.id.tvVipOperateCardTypeRecharge, NEW_CARD);
        assertEquals("100,000", read.get().Binding.incVipCardInfo.tvPrincipal.getText().toString());
        read.get().Binding.incVipCardInfo.btnReadCard.performClick();
        VipCardDetailInfoActivity detail = open(VipCardDetailInfoActivity.class); // after the member's discounts
        detail.Binding.cardCreateDateItem.container.performClick();
        VipChangeNameActivity name = open(VipChangeNameActivity.class);
        for (String key : new String[]{"backspace", "backspace", "backspace", "backspace", "D", "E", "W", "I"}) name.Binding.keyboardView.keyListener.onKeyInput(key);
        name.Binding.btnBack.performClick();
        VipChangeNameActivity renamed = name;
        ProgramTest.await(renamed::isFinishing);
        result(detail, name);
        detail.Binding.cardRemarkItem.container.performClick();
        VipChangePhoneNumActivity phone = open(VipChangePhoneNumActivity.class);
        for (String key : new String[]{"backspace", "backspace", "backspace", "backspace", "1", "2", "3", "4"}) phone.Binding.keyboardView.keyListener.onKeyInput(key);
        phone.Binding.keyboardView.keyListener.onKeyInput(phone.getString(R.string.confirm));
        VipChangePhoneNumActivity rephoned = phone;
        ProgramTest.await(rephoned::isFinishing);
        result(detail, phone);
        assertEquals("DEWI", detail.Binding.cardCreateDateItem.valueText.getText().toString());
        assertEquals("+62 81299991234", detail.Binding.cardRemarkItem.valueText.getText().toString());
        sari = member("id", sari.get("id").getAsString());
        assertEquals("DEWI", sari.get("memberName").getAsString());
        assertEquals("81299991234", sari.get("phoneNumber").getAsString());

        // Refund the card: its balance is paid out in cash and the card is closed.
        read = readCard(operate, 0, R.id.tvVipOperateCardTypeBillingRecord, NEW_CARD);
        read.get().Binding.tvOperate.performClick();
        dialogButton(R.id.cancelButton5); // "yes"
        VipOperateRefundOrCancelCardActivity refund = open(VipOperateRefundOrCancelCardActivity.class);
        refund.Binding.textSecond.performClick();
        String id = sari.get("id").getAsString();
        ProgramTest.await(() -> member("id", id).get("memberStatus").getAsInt() == 3);
        sari = member("id", id);
        assertEquals(3, sari.get("memberStatus").getAsInt());
        assertEquals(0.0, sari.get("principal").getAsDouble(), 0.001);
        JsonObject refunded = statements(4).get(0).getAsJsonObject();
        assertEquals("100000.00", refunded.get("amount").getAsString());
        assertEquals("DEWI", refunded.get("memberName").getAsString());
        assertNotNull(awaitValue(() -> started(VipOperateActivity.class)));
        // The activation's, the recharge's and the refund's statements, laid out as their details screens.
        String refundAmount = app.getString(R.string.text_property_refund_card_amount), cash = PosHelper.formatPrice(100000.0);
        await(() -> labelled(printer.printedText(), refundAmount, cash));
        String slips = printer.printedText();
        assertTrue(slips, labelled(slips, app.getString(R.string.text_property_gain_point), "20"));
        assertTrue(slips, labelled(slips, app.getString(R.string.big_font_amount), cash));
        assertTrue(slips, labelled(slips, refundAmount, cash));
        assertFalse("no field names: " + slips, slips.contains("memberName") || slips.contains("surplusPrincipal"));

        // The card roles (module 21): Gold's first, on POS 1, which no longer recharges; saved and kept.
        VipOperateManageActivity roles = entry(main, R.string.title_vip_operate_manage, VipOperateManageActivity.class);
        await(() -> roles.getViewModel().getMemberCardAdapter().getItemCount() == 2);
        assertTrue(roles.Binding.rechargeSwitch.isChecked());
        roles.Binding.rechargeSwitch.setChecked(false);
        roles.Binding.tvSave.performClick();
        ProgramTest.await(roles::isFinishing);
        JsonObject pos1 = stub("memberCardRoles").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals(0, pos1.get("permitRecharge").getAsInt());
        assertEquals(1, pos1.get("permitOpenCard").getAsInt());
    }

    /** Opens the activation screen for the card read and enters the member's name and phone. */
    private VipOperateActivateCardActivity activation(ActivityController<VipOperateReadCardActivity> read) throws Exception {
        read.get().Binding.tvOperate.performClick();
        VipOperateActivateCardActivity activate = open(VipOperateActivateCardActivity.class);
        activate.Binding.tvCreateMembersName.performClick();
        VipChangeNameActivity name = open(VipChangeNameActivity.class);
        name.Binding.keyboardView.keyListener.onKeyInput("SARI");
        name.Binding.btnBack.performClick();
        result(activate, name);
        activate.Binding.etPhoneNumber.performClick();
        VipChangePhoneNumActivity phone = open(VipChangePhoneNumActivity.class);
        for (char digit : "81299990000".toCharArray()) phone.Binding.keyboardView.keyListener.onKeyInput(String.valueOf(digit));
        phone.Binding.keyboardView.keyListener.onKeyInput(phone.getString(R.string.confirm));
        result(activate, phone);
        return activate;
    }

    @Test
    public void activationTheCloudRefusesShowsItsMessageAndIsNotTakenAsDone() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = logIn("1001", "1234");
        startShift(main);
        VipOperateActivity operate = entry(main, R.string.title_vip_operate, VipOperateActivity.class);
        ActivityController<VipOperateReadCardActivity> read = readCard(operate, 0, R.id.llVipOperateCardTypeReadCard, NEW_CARD);
        VipOperateActivateCardActivity activate = activation(read);
        activate.Binding.btnFinger.performClick();
        activate.Binding.tvCardPassword.setText("80000000001"); // Budi's card number: the cloud refuses it
        activate.Binding.tvToolBarRight.performClick();
        await(() -> "card already in use".equals(toastText()));
        assertEquals("card already in use", toastText()); // the cloud's message
        assertEquals(null, member("memberName", "SARI"));
        assertFalse(activate.isFinishing());
    }

    @Test
    public void orderIsPaidWithAVipCardAtMemberPricesAndABalanceTooLowIsRefused() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = logIn("1001", "1234");
        startShift(main); // settling needs an open shift
        main.Binding.mainTabs.getTabAt(0).select();
        idle();
        com.dramelio.recopos.mvvm.view.fragment.OrderingFragment ordering =
                (com.dramelio.recopos.mvvm.view.fragment.OrderingFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag1");
        order(ordering, "Member", "Nasi Uduk", "Nasi Uduk", "Es Jeruk");
        ordering.binding.settleBtn.performClick();
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        assertEquals(70000.0, settle.viewModel.finalPriceLiveData.getValue(), 0.001);

        // Budi's card read on the settlement screen: the Gold card's member prices, 25,000 and 8,000.
        settle.Binding.cardOperationBtn.performClick();
        ActivityController<VipOperateReadCardActivity> read = read(BUDI_CARD);
        read.get().Binding.tvOperate.performClick();
        ProgramTest.await(read.get()::isFinishing);
        result(settle, read.get());
        assertEquals(58000.0, settle.viewModel.finalPriceLiveData.getValue(), 0.001);
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        assertEquals(2, pay.settlementType); // the card was found by its code: that auth mode goes to the settlement
        String id = pay.order.getId();
        ((com.dramelio.recopos.databinding.ItemOrderPayOptionBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(pay.Binding.listFour, 0))).optionView.performClick(); // the member card
        OrderVipPayActivity vip = open(OrderVipPayActivity.class);

        // His balance, 50,000 and 5,000 given, is short of the 58,000: refused until cash pays the rest.
        assertEquals(55000.0, vip.getViewModel().vipPayAmount.getValue(), 0.001);
        vip.Binding.confirm.performClick();
        assertEquals(vip.getString(R.string.please_specify_payment_method), toastText());
        assertEquals(0, statements(3).size());
        vip.Binding.cashPay.performClick();
        vip.Binding.keypad.keyListener.onKeyInput("5000");
        idle();
        vip.Binding.confirm.performClick();
        ProgramTest.await(vip::isFinishing);
        result(pay, vip);
        com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto paid = awaitValue(() -> {
            com.dramelio.recopos.mvvm.model.dao.BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
            return com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil.queryColdOrderByIdFromColdData(id);
        });
        assertEquals(58000.0, paid.getActualSum(), 0.001);
        assertEquals(2000.0, paid.getChangeSum(), 0.001);
        assertEquals(3, paid.getPayments().size()); // principal, given cash and cash
        JsonObject budi = member("id", "m-1");
        assertEquals(0.0, budi.get("principal").getAsDouble(), 0.001);
        assertEquals(0.0, budi.get("giveCash").getAsDouble(), 0.001);
        JsonObject consumed = statements(3).get(0).getAsJsonObject();
        assertEquals("58000.00", consumed.get("amount").getAsString());
        assertEquals("-50000.00", consumed.get("gainPrincipal").getAsString()); // the principal's share of the balance
        assertEquals("-5000.00", consumed.get("gainGiveCash").getAsString());
        assertEquals(id, consumed.get("orderId").getAsString());

        // The payment in the statements' consumption list.
        VipStatementActivity report = entry(main, R.string.title_settle_report, VipStatementActivity.class);
        menu(report, 2);
        report.Binding.btnSearch.performClick();
        com.dramelio.recopos.mvvm.view.fragment.StatementVipConsumeFragment consumption =
                (com.dramelio.recopos.mvvm.view.fragment.StatementVipConsumeFragment) report.getSupportFragmentManager().findFragmentByTag(report.getCurrentFragmentTag());
        ProgramTest.await(() -> consumption.getAdapter().getItemCount() == 1);
        assertEquals("Budi", consumption.getAdapter().getCurrentList().get(0).getMemberName());
        assertEquals("58000.00", consumption.getAdapter().getCurrentList().get(0).getAmount());
    }

    @Test
    public void bookingCalendarStepsToTheNextMonthAndBack() throws Exception {
        MainActivity main = logIn("1001", "1234");
        BookTableActivity book = entry(main, R.string.title_book_table, BookTableActivity.class);
        com.dramelio.recopos.databinding.WidgetBookTableCalendarBinding calendar = book.Binding.calendarView.binding;
        Calendar month = Calendar.getInstance();
        String shown = (month.get(Calendar.MONTH) + 1) + "-" + month.get(Calendar.YEAR);
        assertEquals(shown, calendar.titleText.getText().toString());
        calendar.nextButton.performClick();
        month.add(Calendar.MONTH, 1);
        assertEquals((month.get(Calendar.MONTH) + 1) + "-" + month.get(Calendar.YEAR), calendar.titleText.getText().toString());
        calendar.previousButton.performClick();
        assertEquals(shown, calendar.titleText.getText().toString());
    }

    @Test
    public void tableIsBookedWithADepositEditedLookedUpAndCancelledWithItsDepositRefundedAndAGuestArrives() throws Exception {
        // No booking time is left for today from 23:45 on, and the app reads the JVM's own clock, which
        // no test can set: a run that starts after 23:40 (a slow run's margin) waits for the next day.
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) >= 40) {
            Thread.sleep((60 - now.get(Calendar.MINUTE)) * 60_000L - now.get(Calendar.SECOND) * 1000L + 1000);
        }
        MainActivity main = logIn("1001", "1234");
        BookTableActivity book = entry(main, R.string.title_book_table, BookTableActivity.class);

        // A booking for today at the first time left, on table A2, with a deposit of 50,000.
        book.Binding.btnFirst.performClick();
        BookTableRecordAddOrEditActivity add = open(BookTableRecordAddOrEditActivity.class);
        add.Binding.etCustomerName.setText("Rina");
        add.Binding.etPhoneNum.setText("0812"); // too short a number is refused
        add.Binding.etPeopleNum.setText("4");
        add.Binding.tvConfirm.performClick();
        assertEquals(add.getString(R.string.toast_input_valid_phone_num), toastText());
        add.Binding.etPhoneNum.setText("081234567");
        add.Binding.tvBookingDate.performClick();
        dialogButton(R.id.confirmButton);
        add.Binding.tvTableName.performClick();
        BookTableSelectTableActivity select = open(BookTableSelectTableActivity.class);
        java.util.List<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> tables = select.getViewModel().tableListAdapter.getCurrentList();
        int a2 = -1;
        for (int i = 0; i < tables.size(); i++) if ("A2".equals(tables.get(i).getTableName())) a2 = i;
        tap(select.Binding.tableRecyclerView, a2);
        select.Binding.confirmButton.performClick();
        result(add, select);
        add.Binding.tvDeposit.performClick();
        BookTableDepositPayActivity deposit = open(BookTableDepositPayActivity.class);
        deposit.Binding.keypadView.keyListener.onKeyInput("50000");
        deposit.Binding.amountView.performClick();
        dialogButton(R.id.rightButton);
        result(add, deposit);
        Thread.sleep(600); // the confirm button takes one tap in half a second
        add.Binding.tvConfirm.performClick();
        dialogButton(R.id.cancelButton5);
        JsonObject rina = awaitValue(() -> booking("Rina"));
        assertEquals("081234567", rina.get("customPhone").getAsString());
        assertEquals(4, rina.get("peopleNum").getAsInt());
        assertEquals("t-2", rina.get("shopTableId").getAsString());
        assertEquals(50000.0, rina.get("deposit").getAsDouble(), 0.001);

        // Looked up in the booking list and edited: 6 people.
        BookTableRecordListActivity list = open(BookTableRecordListActivity.class);
        tap(list.Binding.recyclerView, 0);
        BookTableRecordDetailActivity detail = open(BookTableRecordDetailActivity.class);
        assertEquals("Rina", detail.getViewModel().getRecord().getCustomName());
        detail.Binding.noticeText.performClick();
        BookTableRecordAddOrEditActivity edit = open(BookTableRecordAddOrEditActivity.class);
        edit.Binding.etPeopleNum.setText("6");
        edit.Binding.tvConfirm.performClick();
        dialogButton(R.id.cancelButton5);
        ProgramTest.await(() -> booking("Rina").get("peopleNum").getAsInt() == 6);
        assertEquals(6, booking("Rina").get("peopleNum").getAsInt());

        list = open(BookTableRecordListActivity.class); // the list the edit returns to

        // Cancelled, with its deposit refunded in full.
        tap(list.Binding.recyclerView, 0);
        detail = open(BookTableRecordDetailActivity.class);
        detail.Binding.closeButton.performClick();
        dialogButton(R.id.cancelButton5); // cancel the booking: yes
        dialogButton(R.id.cancelButton5); // refund the deposit: yes
        BookTableRefundDepositActivity refund = open(BookTableRefundDepositActivity.class);
        refund.Binding.amountView.performClick(); // the whole deposit
        refund.Binding.subtitleView.performClick();
        ProgramTest.await(() -> booking("Rina").get("isRefundedDeposit").getAsInt() == 1);
        rina = booking("Rina");
        assertEquals(1, rina.get("isCanceled").getAsInt());
        assertEquals(1, rina.get("isRefundedDeposit").getAsInt());

        // Tono books for today with no table, and arrives: table A2 is opened from the tables tab
        // with his booking marked arrived, which puts the booking on that table.
        book.Binding.btnFirst.performClick();
        BookTableRecordAddOrEditActivity tono = open(BookTableRecordAddOrEditActivity.class);
        tono.Binding.etCustomerName.setText("Tono");
        tono.Binding.etPhoneNum.setText("081299887");
        tono.Binding.etPeopleNum.setText("2");
        tono.Binding.tvBookingDate.performClick();
        dialogButton(R.id.confirmButton);
        tono.Binding.tvConfirm.performClick();
        dialogButton(R.id.cancelButton5);
        assertEquals(0, awaitValue(() -> booking("Tono")).get("arrivalStatus").getAsInt());
        list = open(BookTableRecordListActivity.class);
        main.Binding.mainTabs.getTabAt(1).select();
        idle();
        com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment floor =
                (com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag2");
        com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment tableList = null;
        for (androidx.fragment.app.Fragment f : floor.getChildFragmentManager().getFragments()) {
            if (f instanceof com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment) tableList = (com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment) f;
        }
        java.util.List<?> floorTables = ((com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter) tableList.binding.recyclerView.getAdapter()).getCurrentList();
        for (int i = 0; i < floorTables.size(); i++) if ("A2".equals(((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) floorTables.get(i)).getTableName())) a2 = i;
        tap(tableList.binding.recyclerView, a2);
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto sari = new com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto();
        sari.setId("b-sari"); // Sari has booked for today too
        sari.setBookingDate(System.currentTimeMillis());
        com.dramelio.recopos.mvvm.model.dao.BaseDao.getDaoSession().getShopTableBookingRecordDtoDao().insert(sari);
        ((com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment) floor.getChildFragmentManager()
                .findFragmentByTag("ShopTableInfoStatusFreeFragment")).binding.statusView.performClick();
        ShopTableOpenActivity opening = open(ShopTableOpenActivity.class);
        ProgramTest.await(() -> opening.getViewModel().bookRecordAdapter.getItemCount() == 2);
        int tonoAt = "b-sari".equals(((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto) opening.getViewModel().bookRecordAdapter.getCurrentList().get(0)).getId()) ? 1 : 0;
        View tonoRow = row(opening.Binding.bookRecordList, tonoAt);
        ((com.dramelio.recopos.databinding.ItemOpenTableBookTableInfoBinding) androidx.databinding.DataBindingUtil.getBinding(
                tonoRow)).switchView.getChildAt(0).performClick(); // arrived
        // the row reused for Sari, as a scrolled list does
        opening.getViewModel().bookRecordAdapter.onBindViewHolder(opening.Binding.bookRecordList.getChildViewHolder(tonoRow), 1 - tonoAt);
        opening.Binding.keypad.keyListener.onKeyInput("2");
        Thread.sleep(510); // the screen takes a second tap only after 500 ms
        idle();
        opening.Binding.amountText.performClick();
        ProgramTest.await(() -> booking("Tono").get("arrivalStatus").getAsInt() == 1);
        assertEquals(1, booking("Tono").get("arrivalStatus").getAsInt());
        assertEquals("t-2", booking("Tono").get("shopTableId").getAsString());
        // The floor reads today's bookings again: Tono's, arrived, is no longer waiting there.
        com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel floorModel = com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel.getInstance(floor);
        ProgramTest.await(() -> floorModel.bookingRecords.getValue().stream().noneMatch(r -> "Tono".equals(r.getCustomName())));
        assertTrue(floorModel.bookingRecords.getValue().stream().noneMatch(r -> "Tono".equals(r.getCustomName())));

        // An arrived booking can no longer be cancelled.
        java.util.List<?> records = list.getViewModel().searchAdapter.getCurrentList();
        int at = -1;
        for (int i = 0; i < records.size(); i++) if ("Tono".equals(((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto) records.get(i)).getCustomName())) at = i;
        tap(list.Binding.recyclerView, at);
        detail = open(BookTableRecordDetailActivity.class);
        detail.Binding.closeButton.performClick();
        assertEquals(detail.getString(R.string.toast_cancel_book_record_time_out), toastText());
        assertEquals(0, booking("Tono").get("isCanceled").getAsInt());
    }

    @Test
    public void vipStatementsListTheCardOperationsAndAnOnAccountOrderIsSettledFromTheCreditReport() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = logIn("1001", "1234");
        startShift(main);

        // Budi's card is recharged with 100,000: a recharge and a points statement.
        VipOperateActivity operate = entry(main, R.string.title_vip_operate, VipOperateActivity.class);
        ActivityController<VipOperateReadCardActivity> read = readCard(operate, 0, R.id.tvVipOperateCardTypeOpenCard, BUDI_CARD);
        read.get().Binding.tvOperate.performClick();
        VipRechargeActivity recharge = open(VipRechargeActivity.class);
        recharge.Binding.tvRechargeAmount.keyListener.onKeyInput("100000");
        recharge.Binding.tvConfirmPayment.performClick();
        ProgramTest.await(() -> statements(2).size() == 1);
        // and then refunded: a refund statement.
        read = readCard(operate, 0, R.id.tvVipOperateCardTypeBillingRecord, BUDI_CARD);
        read.get().Binding.tvOperate.performClick();
        dialogButton(R.id.cancelButton5); // "yes"
        open(VipOperateRefundOrCancelCardActivity.class).Binding.textSecond.performClick();
        ProgramTest.await(() -> statements(4).size() == 1);
        operate.finish();

        // Citra's on-account order in the credit report: a search needs her card number first.
        CreditReportActivity credit = entry(main, R.string.title_credit_report, CreditReportActivity.class);
        credit.Binding.submitButton.performClick();
        assertEquals(credit.getString(R.string.card_id), toastText());
        credit.Binding.searchEdit.setText("70000000001");
        Thread.sleep(600);
        credit.Binding.submitButton.performClick();
        ProgramTest.await(() -> credit.getAdapter().getItemCount() == 1);
        assertEquals(45000.0, credit.getAdapter().getCurrentList().get(0).getAmount(), 0.001);
        ((com.dramelio.recopos.databinding.ItemRvStatementCreditReportBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(credit.Binding.reportList, 0))).tvSettlement.performClick();
        CreditSettlementPayActivity settle = open(CreditSettlementPayActivity.class);
        settle.Binding.keypadView.keyListener.onKeyInput("45000"); // paid in cash
        // The cloud is busy at each try; the error dialog's retry sends that same settlement.
        String[] firstTry = {null};
        CountDownLatch turned = new CountDownLatch(1); // the first reply comes after the screen is turned
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", ex -> {
            firstTry[0] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try { turned.await(); } catch (InterruptedException e) { throw new IOException(e); }
            byte[] reply = "{\"code\":500,\"msg\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        busy.start();
        BaseApplication.initRetrofit("http://127.0.0.1:" + busy.getAddress().getPort() + "/pos/");
        settle.Binding.changeText.performClick();
        ProgramTest.await(() -> firstTry[0] != null);
        settle.recreate();
        turned.countDown();
        ProgramTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress closed, no error shown on the screen gone
        settle = (CreditSettlementPayActivity) ActivityStack.getTopActivity(); // the turned screen tries again
        settle.Binding.keypadView.keyListener.onKeyInput("45000");
        firstTry[0] = null;
        settle.Binding.changeText.performClick();
        ProgramTest.await(() -> firstTry[0] != null);
        BaseApplication.initRetrofit(cloud.baseUrl());
        busy.stop(0);
        dialogButton(R.id.cancel_button); // retry
        ProgramTest.await(() -> member("id", "m-2").get("principal").getAsDouble() == 0);
        assertTrue(stub("creditTurnovers").getAsJsonArray().get(0).getAsJsonObject().get("settled").getAsBoolean());
        JsonArray rows = stub("memberStatements").getAsJsonArray();
        assertEquals(JsonParser.parseString(firstTry[0]).getAsJsonObject().getAsJsonObject("data").get("posPaymentNo"),
                rows.get(rows.size() - 1).getAsJsonObject().get("posPaymentNo"));
        assertEquals(0.0, member("id", "m-2").get("principal").getAsDouble(), 0.001);
        credit.finish();

        // The statements: recharge, points and credit settlement, each with its details.
        VipStatementActivity report = entry(main, R.string.title_settle_report, VipStatementActivity.class);
        menu(report, 1); // recharge
        report.Binding.btnSearch.performClick();
        com.dramelio.recopos.mvvm.view.fragment.StatementVipRechargeFragment recharges =
                (com.dramelio.recopos.mvvm.view.fragment.StatementVipRechargeFragment) report.getSupportFragmentManager().findFragmentByTag(report.getCurrentFragmentTag());
        ProgramTest.await(() -> recharges.getAdapter().getItemCount() == 1);
        assertEquals("Budi", recharges.getAdapter().getCurrentList().get(0).getMemberName());
        assertEquals("100000.00", recharges.getAdapter().getCurrentList().get(0).getAmount());
        ((com.dramelio.recopos.databinding.ItemRvStatementVipRechargeBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(recharges.binding.rvrList, 0))).llRow.performClick();
        VipStatementRechargeDetailsActivity rechargeDetails = open(VipStatementRechargeDetailsActivity.class);
        assertEquals("Budi", rechargeDetails.Binding.detailItemTen.secondText.getText().toString());
        rechargeDetails.finish();

        // Points: the 50 of the recharge; filtered to points of consumption, none.
        menu(report, 5);
        Thread.sleep(600); // the search button takes one tap in half a second
        report.Binding.btnSearch.performClick();
        com.dramelio.recopos.mvvm.view.fragment.StatementVipPointChangedFragment points =
                (com.dramelio.recopos.mvvm.view.fragment.StatementVipPointChangedFragment) report.getSupportFragmentManager().findFragmentByTag(report.getCurrentFragmentTag());
        ProgramTest.await(() -> points.getAdapter().getItemCount() == 1);
        assertEquals("+50", points.getAdapter().getCurrentList().get(0).getPointChange());
        report.Binding.tvFilter.performClick();
        VipStatementFilterConditionActivity filter = open(VipStatementFilterConditionActivity.class);
        filter.Binding.resetText.performClick();
        pick(1); // consumption
        filter.Binding.radioAlipay.performClick(); // sorted by the point change
        filter.Binding.confirmText.performClick();
        assertEquals("pointChange", ((com.dramelio.recopos.mvvm.model.bean.VipStatementReq) shadowOf(filter).getResultIntent().getParcelableExtra("condition")).orderName);
        result(report, filter);
        Thread.sleep(600); // the search button takes one tap in half a second
        report.Binding.btnSearch.performClick();
        ProgramTest.await(() -> points.getAdapter().getItemCount() == 0);
        assertEquals(0, points.getAdapter().getItemCount());

        // Credit settlements: Citra's 45,000.
        menu(report, 6);
        Thread.sleep(600); // the search button takes one tap in half a second
        report.Binding.btnSearch.performClick();
        com.dramelio.recopos.mvvm.view.fragment.StatementVipCreditSettlementFragment settled =
                (com.dramelio.recopos.mvvm.view.fragment.StatementVipCreditSettlementFragment) report.getSupportFragmentManager().findFragmentByTag(report.getCurrentFragmentTag());
        ProgramTest.await(() -> settled.getAdapter().getItemCount() == 1);
        assertEquals("Citra", settled.getAdapter().getCurrentList().get(0).getMemberName());
        assertEquals(45000.0, settled.getAdapter().getCurrentList().get(0).getAmount(), 0.001);

        // Refunds: Budi's card, with its details.
        menu(report, 3);
        Thread.sleep(600); // the search button takes one tap in half a second
        report.Binding.btnSearch.performClick();
        com.dramelio.recopos.mvvm.view.fragment.StatementVipRefundCardFragment refunds =
                (com.dramelio.recopos.mvvm.view.fragment.StatementVipRefundCardFragment) report.getSupportFragmentManager().findFragmentByTag(report.getCurrentFragmentTag());
        ProgramTest.await(() -> refunds.getAdapter().getItemCount() == 1);
        ((com.dramelio.recopos.databinding.ItemRvStatementVipRefundCardBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(refunds.binding.recyclerView, 0))).llRow.performClick();
        VipStatementRefundOrCancelDetailsActivity refundDetails = open(VipStatementRefundOrCancelDetailsActivity.class);
        assertEquals("Budi", refundDetails.Binding.detailItem3.secondText.getText().toString());
        assertEquals(refundDetails.getString(R.string.text_property_refund_card_amount) + ":", refundDetails.Binding.detailItem6.firstText.getText().toString());
    }

    // ---- helpers of this jobs ----

    /** Taps the More tab's entry of that title and opens the screen it starts. */
    private <T extends Activity> T entry(MainActivity main, int titleRes, Class<T> type) throws InterruptedException {
        TabLayout tabs = main.Binding.mainTabs;
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        int position = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (((SettingItem) more.settingAdapter.items.get(i)).titleRes == titleRes) position = i;
        }
        RecyclerView list = more.binding.recyclerSettings;
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view).performClick();
        idle();
        return open(type);
    }

    /** Taps a category of the ordering screen, then its products, as a person orders. */
    private static void order(com.dramelio.recopos.mvvm.view.fragment.OrderingFragment ordering, String category, String... products) {
        idle();
        for (int i = 0; i < ordering.categoryAdapter.getItemCount(); i++) {
            if (category.equals(((com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto) ordering.categoryAdapter.getItem(i)).getName())) {
                row(ordering.binding.categoryRv, i).findViewById(R.id.category_item).performClick();
                idle();
            }
        }
        for (String product : products) {
            int at = -1;
            for (int i = 0; i < ordering.productAdapter.productDtos.size(); i++) {
                if (product.equals(ordering.productAdapter.productDtos.get(i).getName())) at = i;
            }
            row(ordering.binding.productRv, at).performClick();
            idle();
        }
    }

    /** Picks a statement menu on the statements screen, as its menu dialog offers them. */
    private static void menu(VipStatementActivity report, int position) throws InterruptedException {
        report.Binding.llMenuType.performClick();
        pick(position);
    }

    /** Picks the row of the list dialog just shown and confirms it. */
    private static void pick(int position) throws InterruptedException {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        ((com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(list, position))).tvName.performClick();
        dialogButton(R.id.dialogConfirmButton);
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts a shift with no float, as the More tab's handover screen does. */
    private void startShift(MainActivity main) throws Exception {
        SettingHandoverAndDailyActivity shifts = entry(main, R.string.title_replenish_material, SettingHandoverAndDailyActivity.class);
        com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment shift = (com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment) shifts.fragments.get(0);
        if (shift.handoverState == 1) { // no shift open yet
            shift.binding.confirmButton.performClick();
            dialogButton(R.id.start_button);
        }
        shifts.finish();
    }

    /** On the VIP operate screen, taps a card type's button and reads the card of that tag by NFC. */
    private ActivityController<VipOperateReadCardActivity> readCard(VipOperateActivity operate, int cardType, int button, String tagId) throws Exception {
        row(operate.Binding.recyclerView, cardType).findViewById(button).performClick();
        idle();
        return read(tagId);
    }

    /** Reads the card of that tag by NFC on the read-card screen just started. */
    private ActivityController<VipOperateReadCardActivity> read(String tagId) throws Exception {
        Intent intent = started(VipOperateReadCardActivity.class);
        assertNotNull(intent);
        ActivityController<VipOperateReadCardActivity> read = Robolectric.buildActivity(VipOperateReadCardActivity.class, intent).setup();
        idle();
        nfc(read, tagId);
        VipOperateReadCardActivity activity = read.get();
        await(() -> !activity.searching);
        return read;
    }

    /** The tag comes as the platform hands it to the foreground dispatch that the screen enabled. */
    private void nfc(ActivityController<? extends Activity> controller, String tagId) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(controller.get()); // the till's reader, switched on
        shadowOf(adapter).setEnabled(true);
        byte[] id = new byte[tagId.length() / 2];
        for (int i = 0; i < id.length; i++) id[i] = (byte) Integer.parseInt(tagId.substring(2 * i, 2 * i + 2), 16);
        Tag tag = Tag.createMockTag(id, new int[]{TagTechnology.NFC_A}, new Bundle[]{new Bundle()}, 0L);
        Intent dispatch = new Intent(shadowOf(shadowOf(adapter).getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, id);
        controller.newIntent(dispatch);
        idle();
    }

    /** Hands a finished screen's result back to the screen that launched it. */
    private static void result(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** Taps the button of the last dialog shown that has it, once a reply has shown it. */
    private static void dialogButton(int id) throws InterruptedException {
        View[] button = {null};
        ProgramTest.await(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && button[0] == null; i--) {
                if (shown.get(i).isShowing()) button[0] = shown.get(i).findViewById(id);
            }
            return button[0] != null;
        });
        assertNotNull("no dialog with that button", button[0]);
        button[0].performClick();
        idle();
    }

    /** The stand-in's statement rows of that menu, oldest first. */
    private static JsonArray statements(int menuType) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : stub("memberStatements").getAsJsonArray()) {
            if (e.getAsJsonObject().get("menuType").getAsInt() == menuType) rows.add(e);
        }
        return rows;
    }

    /** The stand-in's booking of that customer, or null. */
    private static JsonObject booking(String customer) {
        for (JsonElement e : stub("bookings").getAsJsonArray()) {
            if (customer.equals(e.getAsJsonObject().get("customName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A list's row, laid out. */
    private static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a list's row. */
    private static void tap(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The stand-in's member whose field has that value, or null. */
    private static JsonObject member(String field, String value) {
        for (JsonElement e : stub("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.has(field) && value.equals(m.get(field).getAsString())) return m;
        }
        return null;
    }

    /** A part of the stand-in's store, as GET /_stub/<key> shows it. */
    private static JsonElement stub(String key) {
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T awaitValue(java.util.function.Supplier<T> value) throws InterruptedException {
        T[] got = (T[]) new Object[1];
        ProgramTest.await(() -> (got[0] = value.get()) != null && !Boolean.FALSE.equals(got[0]));
        assertNotNull(got[0]);
        return got[0];
    }

    @Test
    public void orderPaidWithAVipCardIsRefundedBackOntoTheCard() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = logIn("1001", "1234");
        startShift(main);
        main.Binding.mainTabs.getTabAt(0).select();
        idle();
        com.dramelio.recopos.mvvm.view.fragment.OrderingFragment ordering =
                (com.dramelio.recopos.mvvm.view.fragment.OrderingFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag1");
        order(ordering, "Member", "Nasi Uduk", "Es Jeruk");
        ordering.binding.settleBtn.performClick();
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        settle.Binding.cardOperationBtn.performClick();
        ActivityController<VipOperateReadCardActivity> read = read(BUDI_CARD);
        read.get().Binding.tvOperate.performClick();
        ProgramTest.await(read.get()::isFinishing);
        result(settle, read.get());
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        String id = pay.order.getId();
        ((com.dramelio.recopos.databinding.ItemOrderPayOptionBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(pay.Binding.listFour, 0))).optionView.performClick(); // the member card
        OrderVipPayActivity vip = open(OrderVipPayActivity.class);
        vip.Binding.confirm.performClick(); // his balance covers the 33,000
        ProgramTest.await(vip::isFinishing);
        result(pay, vip);
        awaitValue(() -> coldOrder(id));
        assertEquals(22000.0, member("id", "m-1").get("principal").getAsDouble() + member("id", "m-1").get("giveCash").getAsDouble(), 0.001);

        // Both dishes refunded from the order's details: the refund screen of a card payment opens.
        OrderRefundSelectProductActivity select = refundSelection(main);
        RecyclerView dishes = ((com.dramelio.recopos.databinding.ItemShopTableRefundOrderBinding) androidx.databinding.DataBindingUtil.getBinding(
                row(select.Binding.productList, 0))).orderList;
        for (int i = 0; i < 2; i++) {
            ((com.dramelio.recopos.databinding.ItemShopTableRefundBinding) androidx.databinding.DataBindingUtil.getBinding(row(dishes, i))).itemLayout.performClick();
            idle();
        }
        Thread.sleep(1010); // the refund buttons take one tap a second
        select.Binding.confirmText.performClick();
        OrderRefundConfirmActivity confirm = open(OrderRefundConfirmActivity.class);
        Thread.sleep(1010);
        confirm.Binding.actionText.performClick();
        OrderVipRefundActivity refund = open(OrderVipRefundActivity.class);
        assertEquals(33000.0, refund.getViewModel().refundPrice.getValue(), 0.001);
        refund.Binding.confirmButton.performClick(); // nothing entered: refused
        assertEquals(refund.getString(R.string.refund_amount_error), toastText());
        assertEquals(0, stub("memberRefunds").getAsJsonArray().size());

        refund.Binding.keypadView.keyListener.onKeyInput("99999"); // held at the refund's amount
        idle();
        assertEquals(33000.0, refund.getViewModel().combinedTotal.getValue(), 0.001);
        refund.Binding.confirmButton.performClick();
        com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto stored = awaitValue(MemberJobsTest::refundOrder);
        assertEquals(33000.0, stored.getRefundSum(), 0.001);
        assertEquals(id, stored.getOldId());
        assertEquals(1, stored.getPayments().size());
        assertEquals(8, stored.getPayments().get(0).getType()); // back onto the card's balance
        assertEquals(33000.0, stored.getPayments().get(0).getValue(), 0.001);
        JsonObject budi = member("id", "m-1");
        assertEquals(55000.0, budi.get("principal").getAsDouble() + budi.get("giveCash").getAsDouble(), 0.001);
        assertEquals(1, coldOrder(id).getOrderStatus()); // refunded in full
    }

    /** The refund order stored in the settled (cold) orders, or null. */
    private static com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto refundOrder() {
        com.dramelio.recopos.mvvm.model.dao.BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
        for (com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto o : com.dramelio.recopos.mvvm.model.dao.BaseDao.getDaoSession().getColdOrderDtoDao().loadAll()) {
            if (o.getOrderType() == 1) return o;
        }
        return null;
    }
}
