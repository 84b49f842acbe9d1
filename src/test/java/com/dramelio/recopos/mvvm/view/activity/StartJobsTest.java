/*
 * Drives the app's start path under Robolectric in three tests. A first start with no saved shop
 * routes into the guide and submits a trial application to the local test cloud. The licence
 * screen checks key length itself before asking the cloud, and a start with a saved shop reaches
 * login with its data loaded. The tests use app, cloud, idle, await, toastText and loginScreen
 * inherited from ProgramTest, plus two helpers: launch builds StartActivity from the launcher
 * intent, and current reads the fragment shown by a navigation host.
 */
package com.dramelio.recopos.mvvm.view.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplyAdditionBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyBaseInfoBindingImpl;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyAdditionFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyBaseInfoFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyPolicyFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideBannerFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.bean.util.PosHelper;
import app.report.settlement.ShopInfoStore;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

import recopos.ProgramTest;

/**
 * The start path of issue 7 (jobs.md sections 1 and 3) against the stand-in cloud: first start
 * into the trial application (J01), the licence screen (J02), and a start with a saved shop.
 * The device is set up as ProgramTest does.
 */
public class StartJobsTest extends ProgramTest {
    @Test
    public void firstStartOpensTheGuideWhoseTrialApplicationReachesTheCloud() throws Exception {
        // With the stored shop cleared, StartActivity takes the first-start branch to the guide
        // rather than the login path the third test checks.
        ShopInfoStore.clearShop();
        StartActivity start = launch();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // StartActivity must finish itself so that back from the guide does not return to it.
        assertTrue(start.isFinishing());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        idle();
        // The activity's primary navigation fragment is the NavHostFragment, and current() reads
        // the page inside it.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        ((GuideBannerFragment) current(host)).binding.pageTitle.performClick();
        idle();

        // Personal details: México from the country menu, name and phone; sending them opens the application.
        GuideApplyBaseInfoFragment base = (GuideApplyBaseInfoFragment) current(host);
        FragmentGuideApplyBaseInfoBindingImpl person = (FragmentGuideApplyBaseInfoBindingImpl) base.binding;
        // The dropdown is opened first so the view model's country popup exists before its first
        // entry is clicked.
        person.dropdownView.performClick();
        base.getViewModel().countryPopup.performItemClick(0);
        person.nameEdit.setText("Budi Santoso");
        person.phoneEdit.setText("081234567890");
        idle();
        person.titleView.performClick();
        // This uses await rather than idle because the move to the addition page only lands after
        // the details are sent.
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
        // performClick still runs the listener on a disabled view, so this checks that the
        // fragment's own validation refuses as well.
        shop.labelText.performClick();
        idle();
        // The same fragment still being current proves that no navigation happened.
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
        // The success page appears only after the cloud's reply arrives, so this polls the
        // destination id.
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.guide_apply_success);
        assertEquals(R.id.guide_apply_success, host.getNavController().getCurrentDestination().getId());

        JsonObject stored;
        // The cloud records each application it receives, and taking the last element of the
        // returned array reads this test's submission even if earlier ones exist.
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/applications").openStream()) {
            JsonArray applications = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonArray();
            stored = applications.get(applications.size() - 1).getAsJsonObject();
        }
        assertEquals("Budi Santoso", stored.get("userName").getAsString());
        assertEquals("081234567890", stored.get("userPhone").getAsString());
        assertEquals("Warung Baru", stored.get("shopName").getAsString());
        assertEquals("Jl. Baru No. 2, Jakarta", stored.get("address").getAsString());
        // shopAmount is sent as the string typed into the field, "2", not as a number.
        assertEquals("2", stored.get("shopAmount").getAsString());
        assertEquals("budi@warung.example", stored.get("userEmail").getAsString());
        assertEquals(1, stored.get("businessType").getAsInt());
    }

    @Test
    public void licenceKeyIsRefusedByTheCloudAndShortKeysByTheScreen() throws Exception {
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        idle();
        // The test drives the keypad listener directly. The key is split over four four-character
        // fields, so these inputs give 4+4+4+3 = 15 characters.
        NumericKeypadView.OnKeyActionListener keys = activity.Binding.keypad.keyListener;
        for (String key : new String[]{"1234", "5678", "9012", "345"}) keys.onKeyInput(key);
        activity.Binding.btnConfirm.performClick();
        // A 15-character key is refused by the screen with a toast, and the null progress dialog
        // shows no request was made.
        assertEquals(activity.getString(R.string.toast_the_valid_license), toastText());
        assertNull(PosHelper.progressDialog);

        keys.onKeyInput("6");
        keys.onKeyInput("7"); // a 17th character is dropped
        // "6" becomes the 16th character and fills the last field as "3456", while "7" would be
        // the 17th and is dropped.
        assertEquals("3456", activity.Binding.tvLicence4.getText().toString());
        activity.Binding.btnConfirm.performClick();
        // A full key shows the progress dialog while the cloud request runs, and the dialog is
        // cleared once the reply comes back.
        assertTrue(PosHelper.progressDialog.isShowing());
        await(() -> PosHelper.progressDialog == null);
        // The cloud's error text is shown as the toast, and the screen stays open with no further
        // activity started.
        assertEquals("licence not found or not bound to this device", toastText());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startWithASavedShopLoadsThePackageAndOpensLogin() throws Exception {
        // Reaching login means the saved shop's package loaded, so the next lines check what it
        // wrote to the store and database.
        assertNotNull(loginScreen());

        Shop shop = ShopInfoStore.getShop();
        assertEquals("shop-1001", shop.getId());
        assertEquals("ABCD1234EFGH5678", shop.getLicence());
        assertEquals("tok-main", shop.getToken());
        assertEquals("Nasi Goreng", GreenDaoUtil.findProduct("p-1").getName());
        assertNotNull(GreenDaoUtil.queryUserByUserNumber("1001"));
        assertNotNull(GreenDaoUtil.findBillFormatByBillType(1)); // from pos/getBillInfo
    }

    private StartActivity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This checks that the manifest's launcher entry is StartActivity, so the test starts the
        // app the way a device would.
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        idle();
        return start;
    }

    private static Fragment current(NavHostFragment host) {
        // The host's primary child fragment is the page for the current navigation destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
