package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.lan.CommonContextProvider;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.google.android.material.tabs.TabLayout;

import app.business.SessionState;
import app.business.StoragePaths;
import app.core.BaseApplication;
import app.model.setting.SettingItem;
import app.report.settlement.ShopInfoStore;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import recopos.cloud.CloudServer;

/**
 * Issue 7, jobs J03-J05 (jobs.md sections 1 and 3) against the stand-in cloud: login on the master
 * till, the main screen's modules, and the supervisor override of a missing permission. Each test
 * starts behind the licence as StartJobsTest does (shop file and token, StartActivity, pos/data).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (as for StartProgram), so a fresh "process": LanDeviceManager keeps in a static
// field the Retrofit service of the first class that loads it, whose cloud URL is not this stand-in's.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainJobsTest {
    private static CloudServer cloud;
    private Application app;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudServer.start(0);
        System.setProperty("recopos.server", cloud.baseUrl());
        System.setProperty("recopos.mqtt", "tcp://127.0.0.1:1883");
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void grantManifestPermissions() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Host parts a device has, set up as StartJobsTest does: a network with internet, the
        // manifest's CommonContextProvider (AppUtils.staticContext) and WorkManager.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Robolectric.setupContentProvider(CommonContextProvider.class);
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        BaseApplication.initRetrofit(cloud.baseUrl());
    }

    @Test
    public void storedUserLogsInWrongPasswordIsRefusedAndLogoutReturnsToLogin() throws Exception {
        LoginActivity login = loginScreen();
        assertEquals("Warung Contoh", login.Binding.tvShopName.getText().toString());
        assertEquals(View.GONE, login.Binding.masterSet.getVisibility()); // the master asks for no master IP

        NumericKeypadView.OnKeyActionListener keys = login.Binding.keypadView.keyListener;
        keys.onKeyInput("1002");
        login.Binding.loginButton.performClick(); // no password yet
        assertEquals(login.getString(R.string.tip_empty_pwd), toastText());
        login.Binding.inputPassword.performClick();
        keys.onKeyInput("1234"); // the supervisor's PIN is not this user's
        login.Binding.loginButton.performClick();
        assertEquals(login.getString(R.string.tip_guide_login), toastText());
        assertFalse(login.isFinishing());

        keys.clear();
        keys.onKeyInput("2222");
        MainActivity main = enter(login);
        assertEquals("1002", SessionState.currentUser.getUserNumber());
        assertEquals("Kasir", main.Binding.tvUserName.getText().toString());

        main.Binding.tvUserName.performClick();
        SettingSystemActivity system = open(SettingSystemActivity.class);
        system.Binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_button).performClick();
        assertNull(SessionState.currentUser);
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void mainScreenShowsTheShopModulesAsTabsAndEntriesThatOpenThem() throws Exception {
        MainActivity main = logIn("1001", "1234");
        TabLayout tabs = main.Binding.mainTabs;
        // Sticky modules 1-4 of the shop's module config are tabs, then the default (More) tab.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList(main.getString(R.string.base_settings_cashier), main.getString(R.string.base_settings_update),
                main.getString(R.string.base_settings_store_info), main.getString(R.string.base_settings_sales_stat),
                main.getString(R.string.default_text)), titles);
        assertTrue(module(main, 1) instanceof OrderingFragment);
        assertTrue(module(main, 1).isVisible());

        tabs.getTabAt(3).select();
        idle();
        assertTrue(module(main, 4) instanceof ReportFragment);
        assertTrue(module(main, 4).isVisible());
        assertFalse(module(main, 1).isVisible());

        // The normal modules 7, 8, 9 and 32 are the More tab's entries, after the system settings.
        tabs.getTabAt(4).select();
        idle();
        MoreFragment more = (MoreFragment) module(main, -1);
        List<Integer> entries = new ArrayList<>();
        for (SettingItem item : more.settingAdapter.items) entries.add(item.titleRes);
        assertEquals(R.string.title_setting_system, (int) entries.get(0));
        assertEquals(Arrays.asList(R.string.title_setting_hardware, R.string.title_replenish_material,
                R.string.title_bill_formatter, R.string.title_basic_setting), entries.subList(entries.size() - 4, entries.size()));
        clickEntry(more, entries.size() - 2);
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
        tabs.getTabAt(2).select();
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertNull(module(main, 3));
        UserPermissionActivity ask = supervisor(main);
        String title = main.getString(UserPermissionEnum.SetUpSell.getTitle());
        assertEquals(title, ask.Binding.statusText.getText().toString());

        NumericKeypadView.OnKeyActionListener keys = ask.Binding.keypad.keyListener;
        keys.onKeyInput("1003");
        ask.Binding.saveButton.performClick(); // no password yet
        assertEquals(main.getString(R.string.Please_enter_the_password), toastText());
        ask.Binding.descriptionText.performClick();
        keys.onKeyInput("3333");
        ask.Binding.saveButton.performClick(); // Pelayan lacks the permission too
        assertEquals(title + "," + main.getString(R.string.no_permission), toastText());
        assertFalse(ask.isFinishing());
        authorize(main, ask, "1001", "1234");
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(module(main, 3) instanceof SellOutFragment);
        assertTrue(module(main, 3).isVisible());

        tabs.getTabAt(4).select();
        idle();
        MoreFragment more = (MoreFragment) module(main, -1);
        clickEntry(more, more.settingAdapter.getItemCount() - 4);
        authorize(main, supervisor(main), "1001", "1234");
        assertNotNull(started(SettingHardwareActivityNew.class));
        assertEquals("1002", SessionState.currentUser.getUserNumber()); // the override leaves the user logged in
    }

    /** Start behind the licence, as StartJobsTest does: the shop file and token, then StartActivity. */
    private LoginActivity loginScreen() throws Exception {
        Shop saved = new Shop();
        saved.setLicence("ABCD1234EFGH5678");
        saved.setToken("tok-main");
        saved.setLanguage_country("in-ID");
        new File(StoragePaths.activeDir).mkdirs();
        ShopInfoStore.saveShop(saved);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        // pos/data, then pos/getDevice names this till the shop's master.
        Intent[] login = {null};
        await(() -> (login[0] != null || (login[0] = started(LoginActivity.class)) != null) && SessionState.getShop().isMaster());
        assertNotNull("LoginActivity not started", login[0]);
        assertTrue(SessionState.getShop().isMaster());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
        idle();
        return activity;
    }

    private MainActivity logIn(String number, String pin) throws Exception {
        LoginActivity login = loginScreen();
        login.Binding.keypadView.keyListener.onKeyInput(number);
        login.Binding.inputPassword.performClick();
        login.Binding.keypadView.keyListener.onKeyInput(pin);
        return enter(login);
    }

    private MainActivity enter(LoginActivity login) throws Exception {
        login.Binding.loginButton.performClick();
        await(login::isFinishing);
        MainActivity main = open(MainActivity.class);
        idle();
        return main;
    }

    /** Takes the permission dialog's offer and opens the supervisor screen it starts. */
    private UserPermissionActivity supervisor(MainActivity main) throws Exception {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        return open(UserPermissionActivity.class);
    }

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
        shadowOf(main).receiveResult(ask.getIntent(), Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        idle();
    }

    private static Fragment module(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag" + id);
    }

    /** Taps an entry's icon. */
    private static void clickEntry(MoreFragment more, int position) {
        RecyclerView list = more.binding.recyclerSettings;
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view).performClick();
        idle();
    }

    /** The next screen started of this type, built and set up; others started on the way are passed over. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = started(type);
        assertNotNull(type.getSimpleName() + " not started", intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private Intent started(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())));
        return intent;
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Replies arrive on OkHttp/Rx threads and are handed to the paused main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }
}
