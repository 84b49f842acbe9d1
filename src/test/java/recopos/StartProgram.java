package recopos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import app.report.settlement.ShopInfoStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program (the README's start command): the stand-in cloud server on this machine,
 * then the app under Robolectric from its own manifest: its Application, then the launcher
 * activity and each screen it opens. A second start does it behind a saved shop, as on an
 * activated till: the login screen, a login with the keypad, and each tab of the main screen.
 * For each screen it prints the texts shown and writes a PNG to target/screens.
 */
public class StartProgram extends ProgramTest {
    @Test
    public void start() throws Exception {
        System.out.println("cloud stand-in at " + cloud.baseUrl());
        System.out.println("MQTT broker at " + System.getProperty("recopos.mqtt"));
        System.out.println("application " + app.getClass().getName());
        ShopInfoStore.clearShop(); // a till that was never activated
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            show(activity, screen + "-" + type.getSimpleName());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    @Test
    public void startBehindASavedShop() throws Exception {
        LoginActivity login = loginScreen();
        show(login, "shop-1-LoginActivity");
        login.Binding.keypadView.keyListener.onKeyInput("1001");
        login.Binding.inputPassword.performClick();
        login.Binding.keypadView.keyListener.onKeyInput("1234");
        MainActivity main = enter(login);
        TabLayout tabs = main.Binding.mainTabs;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            idle();
            show(main, "shop-2-MainActivity-tab" + (i + 1));
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + name + "\n" + texts);
        picture(activity, name);
        System.out.println("  picture: target/screens/" + name + ".png");
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  | ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
