package recopos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;
import com.dramelio.recopos.mvvm.view.adapter.ReportAdapter;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundSelectProductActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.databinding.ItemReportBinding;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.lan.CommonContextProvider;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.activity.StartActivity;

import app.business.SessionState;
import app.vip.model.HardwareSync;
import app.vip.model.LanRecordObserver;
import app.vip.model.OrderRepository;
import app.vip.model.ShopTableRepository;
import app.business.StoragePaths;
import app.print.PrinterManager;
import app.print.PrinterService;
import app.core.BaseApplication;
import app.report.settlement.ShopInfoStore;

import io.moquette.broker.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.eclipse.paho.android.service.MqttService;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import recopos.cloud.CloudServer;
import recopos.printer.NetworkPrinter;

/**
 * The shared start of the job tests: the program on a till as a person starts it. One stand-in
 * cloud serves each sandbox (its store reloaded before every test), the settings point the app at
 * it, and the device has what a till has. A job begins behind the licence: {@link #loginScreen()}
 * saves the shop file and token that activation leaves, starts the launcher StartActivity, which
 * loads pos/data and opens LoginActivity; {@link #logIn} enters MainActivity from there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi") // the till's screen
public abstract class ProgramTest {
    protected static CloudServer cloud;
    protected Application app;

    @Before
    public void startAsOnATill() throws Exception {
        if (cloud == null) {
            // Static parts of the app (Retrofit services) keep the first URL they see, so the
            // cloud keeps its port for the sandbox's life.
            cloud = CloudServer.start(0);
        } else {
            cloud.reset();
        }
        System.setProperty("recopos.server", cloud.baseUrl());
        app = RuntimeEnvironment.getApplication();
        startBroker();
        // The user grants what the manifest asks for.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Host parts a device has and Robolectric gives none of: a network with internet, the
        // manifest's CommonContextProvider (AppUtils.staticContext) created at process start, and
        // WorkManager, which work-runtime's startup provider initialises on a device.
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
        // Retrofit is a process-wide static: an earlier sandbox may have built it for another port.
        BaseApplication.initRetrofit(cloud.baseUrl());
    }

    /** Start behind the licence: the shop file and token of an activated till, then StartActivity. */
    protected LoginActivity loginScreen() throws Exception {
        Shop saved = new Shop();
        saved.setLicence("ABCD1234EFGH5678");
        saved.setToken("tok-main");
        saved.setLanguage_country("in-ID");
        new File(StoragePaths.activeDir).mkdirs();
        ShopInfoStore.saveShop(saved);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        freshRepositories();
        // pos/data, then pos/getDevice names this till the shop's master.
        Intent[] login = {null};
        await(() -> (login[0] != null || (login[0] = started(LoginActivity.class)) != null) && SessionState.getShop().isMaster());
        assertNotNull("LoginActivity not started", login[0]);
        assertTrue(SessionState.getShop().isMaster());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
        idle();
        return activity;
    }

    /** Logs in with the keypad as a person does and opens the main screen. */
    protected MainActivity logIn(String number, String pin) throws Exception {
        LoginActivity login = loginScreen();
        login.Binding.keypadView.keyListener.onKeyInput(number);
        login.Binding.inputPassword.performClick();
        login.Binding.keypadView.keyListener.onKeyInput(pin);
        return enter(login);
    }

    protected MainActivity enter(LoginActivity login) throws Exception {
        login.Binding.loginButton.performClick();
        await(login::isFinishing);
        return open(MainActivity.class);
    }

    /** The next screen started of this type, built and set up; others started on the way are passed over. */
    protected <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent[] intent = {null};
        // a screen may be started from a reply or a task that the main looper has yet to run
        await(() -> intent[0] != null || (intent[0] = started(type)) != null);
        assertNotNull(type.getSimpleName() + " not started", intent[0]);
        T activity = Robolectric.buildActivity(type, intent[0]).setup().get();
        idle();
        return activity;
    }

    protected Intent started(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())));
        return intent;
    }

    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Replies arrive on OkHttp/Rx threads and are handed to the paused main looper. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Writes a PNG of the screen as shown to target/screens/name.png. */
    public static void picture(Activity activity, String name) throws Exception {
        picture(activity.getWindow().getDecorView(), name);
    }

    /** Writes a PNG of a window (a screen's or a dialog's decor view) to target/screens/name.png and hands back the drawing. */
    protected static Bitmap picture(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    private NetworkPrinter shopPrinter;

    /** The shop's receipt printer, the stand-in cloud's default printer of this till at 127.0.0.1: listening, and the till connected to it, until the test ends. */
    protected NetworkPrinter shopPrinter() throws Exception {
        shopPrinter = NetworkPrinter.start(PrinterManager.PORT);
        PrinterService.getInstance().reloadHardware();
        await(() -> SessionState.hardwareList.stream().anyMatch(h -> h.getStatus() == 1));
        return shopPrinter;
    }

    @After
    public void stopShopPrinter() throws IOException {
        if (shopPrinter != null) shopPrinter.stop();
        PrinterManager.getInstance().disconnect("127.0.0.1", false);
    }

    /** Whether a printed slip has a line with this label and this value at its right, wrapped or not. */
    protected static boolean labelled(String slip, String label, String value) {
        return Pattern.compile("(?m)^ *" + Pattern.quote(label) + "\\s+" + Pattern.quote(value) + "$").matcher(slip).find();
    }

    /** The MQTT broker (Moquette) on this machine, one for each sandbox like the cloud. */
    protected static Server broker;

    /**
     * Starts the broker on a free port of 127.0.0.1 and points the app at it (recopos.mqtt). A
     * device creates Paho's MqttService when MqttAndroidClient binds it; Robolectric creates no
     * bound service, so it is created here and handed to the bind.
     */
    private void startBroker() throws Exception {
        if (broker == null) {
            Properties config = new Properties();
            config.setProperty("host", "127.0.0.1");
            config.setProperty("port", "0");
            config.setProperty("websocket_port", "disabled");
            config.setProperty("persistence_enabled", "false");
            config.setProperty("telemetry_enabled", "false");
            config.setProperty("allow_anonymous", "true");
            broker = new Server();
            broker.startServer(config);
        }
        // The broker reads its bound port on its own thread, after startServer returns.
        long until = System.currentTimeMillis() + 10_000;
        while (brokerPort() <= 0 && System.currentTimeMillis() < until) Thread.sleep(10);
        System.setProperty("recopos.mqtt", "tcp://127.0.0.1:" + brokerPort());
        Intent bind = new Intent().setClassName(app, MqttService.class.getName());
        MqttService service = Robolectric.buildService(MqttService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, MqttService.class), service.onBind(bind));
    }

    /** Runs the next started service of this type as Android does: created, then handed its intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Service> T runService(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " not started", intent);
        if (IntentService.class.isAssignableFrom(type)) {
            return (T) Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().get();
        }
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /**
     * EventBus's default instance lives as long as the sandbox; its main-thread poster stays busy
     * when a test ends with an event queued on the main looper, which the next test clears, and
     * then delivers no event posted off the main thread. Each test starts with a new one, as each
     * start of the program does.
     */
    @Before
    public void newEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * FileProvider keeps the roots it has resolved in a static cache for the life of the sandbox,
     * and each test has files directories of its own: each test starts with none, as a new
     * process does.
     */
    @Before
    public void newFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The broker's bound port, or -1 while its acceptor thread is still recording it. */
    private static int brokerPort() {
        try {
            return broker.getPort();
        } catch (java.util.ConcurrentModificationException recording) {
            return -1;
        }
    }

    /**
     * A start in a new process makes its table and order repositories on the session that StartActivity's
     * BaseDao.setupDatabase opens. The tests of a class share one process and each start opens a new session:
     * repositories kept from an earlier test would write through that test's session while the views read the new
     * one's cached rows. They are made again here, on the main thread, without the table-change
     * observer that the earlier table repository registered for good. The hardware sync keeps the
     * hardware table of the session it was made on and would upload that session's cached rows: it
     * is pointed at the new one.
     */
    @SuppressWarnings("unchecked")
    private static void freshRepositories() throws ReflectiveOperationException {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer<?>> old = new ArrayList<>();
        for (Map.Entry<Observer<?>, ?> entry : (Iterable<Map.Entry<Observer<?>, ?>>) observers.get(ShopTableStatusLiveData.INSTANCE)) {
            if (entry.getKey() instanceof LanRecordObserver) old.add(entry.getKey());
        }
        old.forEach(observer -> ShopTableStatusLiveData.INSTANCE.removeObserver((Observer) observer));
        ShopTableRepository.instance = null;
        OrderRepository.instance = null;
        ShopTableRepository.getInstance();
        OrderRepository.getInstance();
        Field hardware = HardwareSync.class.getDeclaredField("hardwareDtoDao");
        hardware.setAccessible(true);
        hardware.set(HardwareSync.Companion.getInstance(), BaseDao.getDaoSession().getHardwareDtoDao());
    }

    /** The pay screen that a settlement screen started, set up, with its payment lists laid out. */
    protected OrderPayActivity payScreen() throws InterruptedException {
        OrderPayActivity pay = open(OrderPayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return pay;
    }

    /** The details of the one settled order, from the report tab. */
    protected ReportDetailsNormalActivity reportDetails(MainActivity main) throws Exception {
        main.Binding.mainTabs.getTabAt(3).select();
        idle();
        ReportFragment report = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportFragment && f.isVisible()) report = (ReportFragment) f;
        }
        ReportAdapter rows = report.getViewModel().reportAdapter;
        await(() -> rows.getItemCount() == 1);
        RecyclerView list = (RecyclerView) find(report.requireView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == rows);
        idle();
        ((ItemReportBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).viewDetails.performClick();
        return open(ReportDetailsNormalActivity.class);
    }

    /** The refund's dish selection of the one settled order, from its details on the report tab. */
    protected OrderRefundSelectProductActivity refundSelection(MainActivity main) throws Exception {
        ReportDetailsNormalActivity details = reportDetails(main);
        Thread.sleep(610); // the app drops a second tap within 600 ms
        details.Binding.refundButton.performClick();
        return open(OrderRefundSelectProductActivity.class);
    }

    /** The list shows its rows: a child view laid out for each row of its adapter. */
    protected static void assertRowsShown(RecyclerView list) {
        idle();
        assertTrue("no rows", list.getAdapter().getItemCount() > 0);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }

    /** The first view under root, in layout order, that matches. */
    protected static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A settled (cold) order as stored now, or null. */
    protected static ColdOrderDto coldOrder(String id) {
        BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
        return GreenDaoUtil.queryColdOrderByIdFromColdData(id);
    }
}
