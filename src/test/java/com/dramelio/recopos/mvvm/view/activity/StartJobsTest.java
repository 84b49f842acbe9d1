package com.dramelio.recopos.mvvm.view.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplyAdditionBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyBaseInfoBindingImpl;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.CommonContextProvider;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyAdditionFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyBaseInfoFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyPolicyFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideBannerFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.bean.util.PosHelper;
import app.business.StoragePaths;
import app.core.BaseApplication;
import app.report.settlement.ShopInfoStore;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import recopos.cloud.CloudServer;

/**
 * The start path of issue 7 (jobs.md sections 1 and 3) against the stand-in cloud: first start
 * into the trial application (J01), the licence screen (J02), and a start with a saved shop.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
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
    public void deviceState() {
        app = RuntimeEnvironment.getApplication();
        // The user allows what StartActivity asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION);
        // Host parts a device has: a network with internet, the manifest's providers created at process
        // start (CommonContextProvider sets AppUtils.staticContext) and WorkManager; Robolectric gives none.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Robolectric.setupContentProvider(CommonContextProvider.class);
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) { // what work-runtime's startup provider does on a device
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        // Retrofit is a process-wide static: an earlier test class may have built it for another port.
        BaseApplication.initRetrofit(cloud.baseUrl());
    }

    @Test
    public void firstStartOpensTheGuideWhoseTrialApplicationReachesTheCloud() throws Exception {
        ShopInfoStore.clearShop();
        StartActivity start = launch();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(start.isFinishing());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        ((GuideBannerFragment) current(host)).binding.pageTitle.performClick();
        idle();

        // Personal details: México from the country menu, name and phone; sending them opens the application.
        GuideApplyBaseInfoFragment base = (GuideApplyBaseInfoFragment) current(host);
        FragmentGuideApplyBaseInfoBindingImpl person = (FragmentGuideApplyBaseInfoBindingImpl) base.binding;
        person.dropdownView.performClick();
        base.getViewModel().countryPopup.performItemClick(0);
        person.nameEdit.setText("Budi Santoso");
        person.phoneEdit.setText("081234567890");
        idle();
        person.titleView.performClick();
        await(() -> current(host) instanceof GuideApplyAdditionFragment);

        // Shop details with the e-mail left empty: the next button is off and the fragment's check refuses it.
        GuideApplyAdditionFragment addition = (GuideApplyAdditionFragment) current(host);
        FragmentGuideApplyAdditionBindingImpl shop = (FragmentGuideApplyAdditionBindingImpl) addition.binding;
        shop.shopNameEdit.setText("Warung Baru");
        shop.addressEdit.setText("Jl. Baru No. 2, Jakarta");
        shop.edShopCount.setText("2");
        addition.getViewModel().submitAdditionInfo.setBusinessType(1); // the type menu's first entry
        idle();
        assertFalse(shop.labelText.isEnabled());
        shop.labelText.performClick();
        idle();
        assertSame(addition, current(host));
        assertFalse(addition.getViewModel().provinceEnabled.getValue());
        shop.userEmailEdit.setText("budi@warung.example");
        idle();
        assertTrue(shop.labelText.isEnabled());
        shop.labelText.performClick();
        idle();

        // Policy: agree and send; the stand-in's 200 opens the success screen.
        GuideApplyPolicyFragment policy = (GuideApplyPolicyFragment) current(host);
        policy.binding.agreeCheckBox.setChecked(true);
        policy.binding.actionText.performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.guide_apply_success);
        assertEquals(R.id.guide_apply_success, host.getNavController().getCurrentDestination().getId());

        JsonObject stored;
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/applications").openStream()) {
            JsonArray applications = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonArray();
            stored = applications.get(applications.size() - 1).getAsJsonObject();
        }
        assertEquals("Budi Santoso", stored.get("userName").getAsString());
        assertEquals("081234567890", stored.get("userPhone").getAsString());
        assertEquals("Warung Baru", stored.get("shopName").getAsString());
        assertEquals("Jl. Baru No. 2, Jakarta", stored.get("address").getAsString());
        assertEquals("2", stored.get("shopAmount").getAsString());
        assertEquals("budi@warung.example", stored.get("userEmail").getAsString());
        assertEquals(1, stored.get("businessType").getAsInt());
    }

    @Test
    public void licenceKeyIsRefusedByTheCloudAndShortKeysByTheScreen() throws Exception {
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        idle();
        NumericKeypadView.OnKeyActionListener keys = activity.Binding.keypad.keyListener;
        for (String key : new String[]{"1234", "5678", "9012", "345"}) keys.onKeyInput(key);
        activity.Binding.btnConfirm.performClick();
        assertEquals(activity.getString(R.string.toast_the_valid_license), toastText());
        assertNull(PosHelper.progressDialog);

        keys.onKeyInput("6");
        keys.onKeyInput("7"); // a 17th character is dropped
        assertEquals("3456", activity.Binding.tvLicence4.getText().toString());
        activity.Binding.btnConfirm.performClick();
        assertTrue(PosHelper.progressDialog.isShowing());
        await(() -> PosHelper.progressDialog == null);
        assertEquals("licence not found or not bound to this device", toastText());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startWithASavedShopLoadsThePackageAndOpensLogin() throws Exception {
        Shop saved = new Shop();
        saved.setLicence("ABCD1234EFGH5678");
        saved.setToken("tok-start");
        saved.setLanguage_country("in-ID");
        new File(StoragePaths.activeDir).mkdirs(); // the data folder of an activated device
        ShopInfoStore.saveShop(saved);

        StartActivity start = launch();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        Shop shop = ShopInfoStore.getShop();
        assertEquals("shop-1001", shop.getId());
        assertEquals("ABCD1234EFGH5678", shop.getLicence());
        assertEquals("tok-start", shop.getToken());
        assertEquals("Nasi Goreng", GreenDaoUtil.findProduct("p-1").getName());
        assertNotNull(GreenDaoUtil.queryUserByUserNumber("1001"));
        assertNotNull(GreenDaoUtil.findBillFormatByBillType(1)); // from pos/getBillInfo
    }

    private StartActivity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        idle();
        return start;
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
