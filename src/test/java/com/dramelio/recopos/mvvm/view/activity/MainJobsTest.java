/*
 * Robolectric tests drive the login screen, the main screen and the supervisor override through
 * their real views: keypad listeners take digits, buttons are clicked, and toasts, dialogs and
 * started activities are read back through ProgramTest's helpers. Each step relies on the session
 * that login leaves in SessionState.currentUser, so later assertions depend on which user the
 * earlier steps logged in. The private helpers find module fragments by the tag
 * "moduleFragmentTag" plus the module id, tap More-tab entries by their icon, and hand a
 * supervisor screen's result back to MainActivity through the shadow's receiveResult.
 */
package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.google.android.material.tabs.TabLayout;

import app.business.SessionState;
import app.model.setting.SettingItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import recopos.ProgramTest;

/**
 * Issue 7, jobs J03-J05 (jobs.md sections 1 and 3) against the stand-in cloud: login on the master
 * till, the main screen's modules, and the supervisor override of a missing permission. Each test
 * starts behind the licence (ProgramTest.loginScreen).
 */
public class MainJobsTest extends ProgramTest {
    @Test
    public void storedUserLogsInWrongPasswordIsRefusedAndLogoutReturnsToLogin() throws Exception {
        LoginActivity login = loginScreen();
        assertEquals("Warung Contoh", login.Binding.tvShopName.getText().toString());
        assertEquals(View.GONE, login.Binding.masterSet.getVisibility()); // the master asks for no master IP

        // The listener is called directly rather than through key views; digits go to whichever
        // field is active, which at first is the user number.
        NumericKeypadView.OnKeyActionListener keys = login.Binding.keypadView.keyListener;
        keys.onKeyInput("1002");
        login.Binding.loginButton.performClick(); // no password yet
        assertEquals(login.getString(R.string.tip_empty_pwd), toastText());
        TextView emptyPwd = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        // Tapping the password field moves keypad input there; the user number typed before stays
        // in place.
        login.Binding.inputPassword.performClick();
        keys.onKeyInput("1234"); // the supervisor's PIN is not this user's
        login.Binding.loginButton.performClick();
        assertEquals(login.getString(R.string.tip_guide_login), toastText());
        assertEquals(login.getString(R.string.tip_empty_pwd), emptyPwd.getText().toString()); // the first toast, still up, keeps its words
        assertFalse(login.isFinishing());

        // Clearing empties the active field, the password, so the right PIN is not entered after
        // the refused one.
        keys.clear();
        keys.onKeyInput("2222");
        MainActivity main = enter(login);
        // The logged-in user is read from the shared session state, not from the screen, and the
        // screen's name is then checked separately.
        assertEquals("1002", SessionState.currentUser.getUserNumber());
        assertEquals("Kasir", main.Binding.tvUserName.getText().toString());

        main.Binding.tvUserName.performClick();
        SettingSystemActivity system = open(SettingSystemActivity.class);
        system.Binding.titleText.performClick();
        // The logout button lives in the dialog that the title tap opens; pressing it must clear
        // the session and start the login screen again.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_button).performClick();
        assertNull(SessionState.currentUser);
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void mainScreenShowsTheShopModulesAsTabsAndEntriesThatOpenThem() throws Exception {
        // The supervisor logs in with the PIN that was refused for user 1002 in the first test.
        MainActivity main = logIn("1001", "1234");
        TabLayout tabs = main.Binding.mainTabs;
        // Sticky modules 1-4 of the shop's module config are tabs, then the default (More) tab.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList(main.getString(R.string.base_settings_cashier), main.getString(R.string.base_settings_update),
                main.getString(R.string.base_settings_store_info), main.getString(R.string.base_settings_sales_stat),
                main.getString(R.string.default_text)), titles);
        // Module ids start at 1 while tab positions start at 0, so tab 3 holds module 4 and tab 4,
        // the last, holds the More module tagged -1.
        assertTrue(module(main, 1) instanceof OrderingFragment);
        assertTrue(module(main, 1).isVisible());

        tabs.getTabAt(3).select();
        idle();
        assertTrue(module(main, 4) instanceof ReportFragment);
        assertTrue(module(main, 4).isVisible());
        assertFalse(module(main, 1).isVisible());

        // The normal modules 7, 8, 9 and 32 are among the More tab's entries, after the system settings.
        tabs.getTabAt(4).select();
        idle();
        MoreFragment more = (MoreFragment) module(main, -1);
        List<Integer> entries = new ArrayList<>();
        for (SettingItem item : more.settingAdapter.items) entries.add(item.titleRes);
        assertEquals(R.string.title_setting_system, (int) entries.get(0));
        // The hardware entry is found by its title, so the check of the four entries that follow
        // does not depend on how many entries come before them.
        int hardware = entries.indexOf(R.string.title_setting_hardware);
        assertEquals(Arrays.asList(R.string.title_setting_hardware, R.string.title_replenish_material,
                R.string.title_bill_formatter, R.string.title_basic_setting), entries.subList(hardware, hardware + 4));
        // hardware + 2 is the bill-formatter entry in the list just checked.
        clickEntry(more, hardware + 2);
        assertNotNull(started(SettingBillFormatActivity.class));

        // One back press only warns; the main screen stays.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.activity_main_back), toastText());
        assertFalse(main.isFinishing());
    }

    @Test
    public void missingPermissionAsksForASupervisorWhoseNumberAndPasswordOpenTheModule() throws Exception {
        MainActivity main = logIn("1002", "2222"); // Kasir lacks SetUpSell (tab 3) and HardwareManagement (entry 7)
        TabLayout tabs = main.Binding.mainTabs;
        // Selecting tab 2 for module 3 is refused: the selection falls back to position 0, no
        // fragment is added, and a permission dialog is shown instead.
        tabs.getTabAt(2).select();
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertNull(module(main, 3));
        UserPermissionActivity ask = supervisor(main);
        String title = main.getString(UserPermissionEnum.SetUpSell.getTitle());
        assertEquals(title, ask.Binding.statusText.getText().toString());

        NumericKeypadView.OnKeyActionListener keys = ask.Binding.keypad.keyListener;
        keys.onKeyInput("1003");
        // Only the user number has been typed, so saving stops at the password check.
        ask.Binding.saveButton.performClick(); // no password yet
        assertEquals(main.getString(R.string.Please_enter_the_password), toastText());
        // Tapping the description text moves keypad input to the password field.
        ask.Binding.descriptionText.performClick();
        keys.onKeyInput("3333");
        ask.Binding.saveButton.performClick(); // Pelayan lacks the permission too
        assertEquals(title + "," + main.getString(R.string.no_permission), toastText());
        assertFalse(ask.isFinishing());
        // User 1001 holds SetUpSell, so the result switches the tabs to position 2 and adds the
        // sell-out module.
        authorize(main, ask, "1001", "1234");
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(module(main, 3) instanceof SellOutFragment);
        assertTrue(module(main, 3).isVisible());

        tabs.getTabAt(4).select();
        idle();
        MoreFragment more = (MoreFragment) module(main, -1);
        int hardware = 0;
        while (more.settingAdapter.items.get(hardware).titleRes != R.string.title_setting_hardware) hardware++;
        clickEntry(more, hardware);
        // The hardware screen starts only after the supervisor's result is delivered, while Kasir
        // stays logged in.
        authorize(main, supervisor(main), "1001", "1234");
        assertNotNull(started(SettingHardwareActivityNew.class));
        assertEquals("1002", SessionState.currentUser.getUserNumber()); // the override leaves the user logged in

        // Kasir lacks WholeOrderDiscount too: a shift of Kasir's, a counter order, its settlement's discount
        clickEntry(more, hardware + 1);
        // The first fragment of the handover screen is the shift fragment whose confirm button
        // opens the start dialog.
        SettingHandoverFragment shift = (SettingHandoverFragment) open(SettingHandoverAndDailyActivity.class).fragments.get(0);
        shift.binding.confirmButton.performClick();
        // The start dialog's root view is taken so that its keypad, which has no reference of its
        // own, can be found and given the 100000 float.
        View start = ShadowDialog.getLatestDialog().findViewById(R.id.start_button).getRootView();
        ((NumericKeypadView) start.findViewById(R.id.keypad_view)).keyListener.onKeyInput("100000");
        start.findViewById(R.id.start_button).performClick();
        tabs.getTabAt(0).select();
        idle();
        OrderingFragment ordering = (OrderingFragment) module(main, 1);
        RecyclerView categories = ordering.binding.categoryRv; // a category sold all day
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            // Every category named Hidangan is tapped, and the products of the last one tapped
            // fill productRv.
            if ("Hidangan".equals(((CategoryDto) ordering.categoryAdapter.getItem(i)).getName())) categories.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.category_item).performClick();
        }
        idle();
        ordering.binding.productRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Thread.sleep(610); // the app drops a second tap within 600 ms
        ordering.binding.settleBtn.performClick();
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        settle.Binding.discountBtn.performClick();
        // Without the WholeOrderDiscount permission, the discount button shows a dialog and never
        // adds the fragment tagged "discount".
        assertEquals(main.getString(R.string.permission_not_authorized), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageText)).getText().toString());
        assertNull(settle.getSupportFragmentManager().findFragmentByTag("discount"));
    }

    /** Takes the permission dialog's offer and opens the supervisor screen it starts. */
    private UserPermissionActivity supervisor(MainActivity main) throws Exception {
        // The permission dialog must already be showing; its confirm button starts
        // UserPermissionActivity, which open then returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        return open(UserPermissionActivity.class);
    }

    /**
     * Fills the supervisor screen and saves it. Tapping nameText and then descriptionText switches
     * the keypad between the number and password fields, and each field is cleared first so that
     * earlier input is not kept. The save must end with RESULT_OK and a finishing screen.
     */
    private void authorize(MainActivity main, UserPermissionActivity ask, String number, String pin) {
        NumericKeypadView.OnKeyActionListener keys = ask.Binding.keypad.keyListener;
        ask.Binding.nameText.performClick();
        keys.clear();
        keys.onKeyInput(number);
        ask.Binding.descriptionText.performClick();
        keys.clear();
        keys.onKeyInput(pin);
        ask.Binding.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        assertTrue(ask.isFinishing());
        // The result has to be delivered to MainActivity by hand; without this step the refused
        // tab or entry would never open.
        shadowOf(main).receiveResult(ask.getIntent(), Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        idle();
    }

    private static Fragment module(MainActivity main, int id) {
        // A null return means that module was never added, as happens when permission is refused.
        return main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag" + id);
    }

    /** Taps an entry's icon. */
    private static void clickEntry(MoreFragment more, int position) {
        RecyclerView list = more.binding.recyclerSettings;
        // Idling first lets the list lay out. The row at that position must already be on screen,
        // because findViewHolderForAdapterPosition returns null for a row that is not laid out,
        // and nothing here scrolls to it.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view).performClick();
        idle();
    }
}
