/*
 * Walks the program on a phone-sized Robolectric configuration the way a user would by touch, and
 * gathers every problem it finds in one list instead of stopping at the first. The single test
 * runs the guide and licence, then sign-in, each main tab, each More entry, ordering, and the
 * other tabs, and asserts at the end that the list is empty. Each touch goes through tap, which
 * checks the control with fault before clicking it. Each window goes through check, which collects
 * the shown views, tests each with fault and then blank, and writes a tree dump. The walk's order
 * matters, because the handover screen under More starts the shift that the ordering steps rely
 * on.
 */
package recopos;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplyAdditionBindingImpl;
import com.dramelio.recopos.databinding.FragmentGuideApplyBaseInfoBindingImpl;
import com.dramelio.recopos.mvvm.view.activity.GuideActivity;
import com.dramelio.recopos.mvvm.view.activity.LicenceActivity;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverAndDailyActivity;
import com.dramelio.recopos.mvvm.view.activity.StartActivity;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyAdditionFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyBaseInfoFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideApplyPolicyFragment;
import com.dramelio.recopos.mvvm.view.fragment.GuideBannerFragment;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment;
import com.google.android.material.tabs.TabLayout;

import app.report.settlement.ShopInfoStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 46: the screens on a phone of 360 by 740 dp. The walk starts as the program does and goes
 * in by touch: the first start's guide and the licence screen, then, behind the licence, the login
 * keypad, each tab of the main screen with its lists and dialogs, and each screen of the More tab.
 * On each screen every control and text that is shown must have a size, lie on the screen
 * (scrolled to, where it sits in a scrolling list), be what a touch at its middle reaches and be
 * seen (the screen is drawn otherwise without it). Each screen's views, with their sizes and
 * places, go to target/screens/phone-*.txt beside its picture.
 */
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class PhoneScreenWalkTest extends ProgramTest {
    /**
     * Shared by every step: each entry is prefixed with the screen name or activity class, so the
     * final assertion reports all screens' problems together.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * The dialog handed back by the previous dialog() call. If a touch shows nothing new, the
     * latest dialog would still be this one, and this field lets dialog() tell that apart from a
     * fresh dialog.
     */
    private Dialog lastDialog;

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartShowsItsControls() throws Exception {
        firstStart();
        MainActivity main = signIn();
        TabLayout tabs = main.Binding.mainTabs;
        // Tab indexes are 0-based while the file names are 1-based, so tab 0 is written as
        // main-tab1.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(main, tabs.getTabAt(i).view);
            if (i != 1) check(main, "main-tab" + (i + 1)); // the tables tab is checked with a table picked, below
        }
        // moreEntries must run before orderingTab, because the shift is started inside it.
        moreEntries(main);
        orderingTab(main);
        otherTabs(main);
        // The message puts one fault per line, so a failing run lists every problem found on the
        // walk.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** No shop file: the guide's pages up to the trial application's success, and the licence screen. */
    private void firstStart() throws Exception {
        // The shop is cleared before StartActivity is built, which gives the first-start path
        // through the guide.
        ShopInfoStore.clearShop();
        // The activity is built with the package's launch intent, the same intent a launcher would
        // send.
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        GuideActivity guide = open(GuideActivity.class);
        // The guide's primary navigation fragment is its NavHostFragment, and current() reads the
        // page shown inside it.
        NavHostFragment host = (NavHostFragment) guide.getSupportFragmentManager().getPrimaryNavigationFragment();
        check(guide, "guide-banner");
        // Touching the banner's title advances to the base-info page. If another page is shown
        // instead, the cast on the next line throws.
        tap(guide, ((GuideBannerFragment) current(host)).binding.pageTitle);
        GuideApplyBaseInfoFragment base = (GuideApplyBaseInfoFragment) current(host);
        FragmentGuideApplyBaseInfoBindingImpl person = (FragmentGuideApplyBaseInfoBindingImpl) base.binding;
        tap(guide, person.dropdownView);
        // The country menu is a PopupWindow with its own window, so its content root is checked on
        // its own rather than as part of the activity.
        check(shadowOf(app).getLatestPopupWindow().getContentView().getRootView(), "guide-country-menu");
        // Picks the first country row.
        tapItem(guide, base.getViewModel().countryPopup.getListView(), 0);
        // Text is set directly rather than typed. The fields themselves are still checked by check
        // below.
        person.nameEdit.setText("Budi Santoso");
        person.phoneEdit.setText("081234567890");
        check(guide, "guide-base-info");
        tap(guide, person.titleView);
        // Unlike the banner step, the move to the addition page is awaited before the page is
        // read.
        await(() -> current(host) instanceof GuideApplyAdditionFragment);
        FragmentGuideApplyAdditionBindingImpl shop = (FragmentGuideApplyAdditionBindingImpl) ((GuideApplyAdditionFragment) current(host)).binding;
        shop.shopNameEdit.setText("Warung Baru");
        shop.addressEdit.setText("Jl. Baru No. 2, Jakarta");
        shop.edShopCount.setText("2");
        shop.userEmailEdit.setText("budi@warung.example");
        tap(guide, shop.viewShopAddressText); // the business-type menu
        PopupWindow types = shadowOf(app).getLatestPopupWindow();
        check(types.getContentView().getRootView(), "guide-type-menu");
        // The type menu's list is the first ListView found in the popup's content.
        tapItem(guide, (ListView) find(types.getContentView().getRootView(), v -> v instanceof ListView), 0);
        check(guide, "guide-addition");
        tap(guide, shop.labelText);
        GuideApplyPolicyFragment policy = (GuideApplyPolicyFragment) current(host);
        check(guide, "guide-policy");
        tap(guide, policy.binding.agreeCheckBox);
        tap(guide, policy.binding.actionText);
        // Waits until the navigation destination is the success page.
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.guide_apply_success);
        check(guide, "guide-success");

        // The licence screen is built directly instead of from a started intent, and its 16 digits
        // are entered one key at a time.
        LicenceActivity licence = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        // A digit with no shown key makes keypadKey return null, and tap then records a fault
        // instead of throwing.
        for (char c : "1234567890123456".toCharArray()) tap(licence, keypadKey(licence.getWindow().getDecorView(), String.valueOf(c)));
        check(licence, "licence");
    }

    /** Behind the licence: the login screen, the user number and PIN typed on its keypad, the main screen. */
    private MainActivity signIn() throws Exception {
        LoginActivity login = loginScreen();
        for (char digit : "1001".toCharArray()) tap(login, keypadKey(login.getWindow().getDecorView(), String.valueOf(digit)));
        // Touching the PIN field between the two digit runs sends the next digits to the PIN.
        tap(login, login.Binding.inputPassword);
        for (char digit : "1234".toCharArray()) tap(login, keypadKey(login.getWindow().getDecorView(), String.valueOf(digit)));
        tap(login, login.Binding.togglePassword);
        check(login, "login");
        tap(login, login.Binding.loginButton);
        // The main screen is opened only after the login activity is finishing.
        await(login::isFinishing);
        return open(MainActivity.class);
    }

    /** The More tab's entries, each opening its screen; the handover screen starts the shift that ordering needs. */
    private void moreEntries(MainActivity main) throws Exception {
        // Main tab fragments are found by tag: tab index i uses moduleFragmentTag(i+1), so
        // ordering is 1 and report is 4. The More fragment's tag is -1.
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        RecyclerView entries = more.binding.recyclerSettings;
        for (int i = 0; i < more.settingAdapter.getItemCount(); i++) {
            // Scrolling and then idling lays out row i. Without that,
            // findViewHolderForAdapterPosition returns null for rows that have no bound view.
            entries.scrollToPosition(i);
            idle();
            // Each entry is named more-1, more-2, and so on. screen() then appends the started
            // activity's class name.
            Activity screen = screen(main, entries.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image_view), "more-" + (i + 1));
            if (screen instanceof SettingHandoverAndDailyActivity) {
                // The first fragment's confirm button shows the shift-start dialog that dialog()
                // checks next.
                tap(screen, ((SettingHandoverFragment) ((SettingHandoverAndDailyActivity) screen).fragments.get(0)).binding.confirmButton);
                // The root of the start button is the dialog's root, and both the keypad and the
                // start button are looked up from it.
                View start = dialog("shift-start").findViewById(R.id.start_button).getRootView();
                for (char c : "100000".toCharArray()) tap(screen, keypadKey(start.findViewById(R.id.keypad_view), String.valueOf(c)));
                tap(screen, start.findViewById(R.id.start_button));
            }
            // Each screen is finished and idled before the next entry, so the main activity is in
            // front for the next touch.
            screen.finish();
            idle();
        }
    }

    /** The ordering tab: a category, a dish, its line's count and price, the remarks, and checkout. */
    private void orderingTab(MainActivity main) throws Exception {
        // Returns to tab 0, the ordering tab.
        tap(main, main.Binding.mainTabs.getTabAt(0).view);
        // The user name and the printer status each open a screen, which is checked and then
        // closed at once.
        screen(main, main.Binding.tvUserName, "user").finish();
        screen(main, main.Binding.ivPrinterStatus, "printer").finish();
        OrderingFragment ordering = (OrderingFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag1");
        // Picks the category at adapter position 1, the second in the list.
        tap(main, ordering.binding.categoryRv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.category_item));
        // Every touch on the ordering tab after the first is preceded by pause().
        pause();
        tap(main, ordering.binding.productRv.findViewHolderForAdapterPosition(0).itemView);
        check(main, "ordering");
        pause();
        // This is the first order line's row, kept for two touches: its name opens the count
        // dialog and its footer opens the price dialog.
        View line = ordering.binding.orderRv.findViewHolderForAdapterPosition(0).itemView;
        tap(main, line.findViewById(R.id.planNameText));
        // Each dialog is dismissed before the next touch. The next dialog() call only accepts a
        // dialog other than this one.
        dialog("line-count").dismiss();
        pause();
        tap(main, line.findViewById(R.id.footerTextView));
        dialog("line-price").dismiss();
        pause();
        tap(main, ordering.binding.remarksBtn);
        dialog("remarks").dismiss();
        pause();
        screen(main, ordering.binding.settleBtn, "checkout").finish();
        idle();
    }

    /** The tables with a table picked and its opening screen, the sell-out tab's lists, the report's date range. */
    private void otherTabs(MainActivity main) throws Exception {
        TabLayout tabs = main.Binding.mainTabs;
        tap(main, tabs.getTabAt(1).view);
        ShopTableFragment floor = (ShopTableFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag2");
        ShopTableMiddleListFragment tables = null;
        // Scans the floor's child fragments for the middle list, and the last match wins. If none
        // is found, tables stays null and the next line stops the test with a
        // NullPointerException.
        for (Fragment f : floor.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopTableMiddleListFragment) tables = (ShopTableMiddleListFragment) f;
        }
        // Picking the first table, and only then checking, gives the main-tab2 picture with a
        // table selected.
        tap(main, tables.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        check(main, "main-tab2");
        // The free-table info fragment is found by its tag, and its status view opens the
        // table-opening screen.
        screen(main, ((ShopTableInfoStatusFreeFragment) floor.getChildFragmentManager().findFragmentByTag("ShopTableInfoStatusFreeFragment")).binding.statusView, "table-open").finish();
        idle();

        tap(main, tabs.getTabAt(2).view);
        SellOutFragment sell = (SellOutFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag3");
        // Touches the primary list's fourth row (position 3). The first secondary row then opens
        // the sell-out screen.
        tap(main, sell.binding.recyclerPrimary.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.category_item));
        screen(main, sell.binding.recyclerSecondary.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_layout), "sell-out").finish();
        screen(main, sell.binding.buttonSecondary, "sold-out-list").finish();
        idle();

        tap(main, tabs.getTabAt(3).view);
        ReportFragment report = (ReportFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag4");
        // The range text opens the date dialog.
        tap(main, report.binding.textViewRange);
        dialog("report-dates").dismiss();
        idle();
    }

    /** The ordering tab drops a second touch within 600 ms of the first. */
    private static void pause() throws InterruptedException {
        // 700 ms is 100 ms longer than the 600 ms during which a second touch is dropped.
        Thread.sleep(700);
        idle();
    }

    /** The screen that a touch on the control starts: set up, checked, and handed back to be closed. */
    private Activity screen(Activity from, View control, String name) throws Exception {
        // Drains the queue so the one intent read after the touch is the touch's own.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before this touch are not its own
        }
        tap(from, control);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(name + ": no screen opened", next != null);
        @SuppressWarnings("unchecked")
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // For example, name checkout and an activity class Foo give the file
        // phone-checkout-Foo.txt.
        check(screen, name + "-" + screen.getClass().getSimpleName());
        return screen;
    }

    /** The dialog that a touch showed, checked. */
    private Dialog dialog(String name) throws Exception {
        // Idling first lets a dialog posted by the touch actually show.
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog must exist, differ from the last one checked, and be showing;
        // otherwise the step fails at once.
        assertTrue(name + ": no dialog shown", shown != null && shown != lastDialog && shown.isShowing());
        lastDialog = shown;
        check(shown.getWindow().getDecorView(), name);
        return shown;
    }

    private static Fragment current(NavHostFragment host) {
        // The page currently shown in the navigation host.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Touches a row of a popup menu's list, which then takes it as its pick. */
    private void tapItem(Activity activity, ListView list, int position) {
        // getChildAt indexes laid-out rows only, so the adapter position is shifted by the first
        // visible one. Position 0 with first visible 0 is child 0. A row that is not laid out
        // gives null, which tap records.
        View item = list.getChildAt(position - list.getFirstVisiblePosition());
        tap(activity, item);
        // performClick on a row alone does not reach the list's item listener, so the pick is
        // delivered through performItemClick.
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** A key of a numeric keypad: the shown view whose text is the digit. */
    private static View keypadKey(View root, String text) {
        // Only shown views match, so a hidden keypad with the same digits is skipped. If no view
        // matches, the result is null.
        return find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Touches the control as a person does: only one that is shown, has a size and is reached at its middle. */
    private void tap(Activity activity, View control) {
        // A missing control is recorded and the walk goes on, instead of throwing.
        if (control == null) {
            faults.add(activity.getClass().getSimpleName() + ": control to touch not shown");
            return;
        }
        // Measured against the control's own root, so a control in a popup or dialog is judged
        // within its own window.
        String fault = fault(control.getRootView(), control);
        if (fault != null) faults.add(activity.getClass().getSimpleName() + " touch: " + fault);
        // The click happens even after a fault, so one bad control does not stop the rest of the
        // walk.
        control.performClick();
        idle();
    }

    private void check(Activity activity, String name) throws Exception {
        check(activity.getWindow().getDecorView(), name);
    }

    /** Checks a window's views (a screen's, or a dialog's decor view) and writes its picture and views. */
    private void check(View root, String name) throws Exception {
        // Idling before drawing finishes any pending layout, so the picture, dump, and checks all
        // see the same state.
        idle();
        Bitmap drawn = picture(root, "phone-" + name);
        List<View> shown = new ArrayList<>();
        collect(root, shown);
        try (Writer out = new FileWriter(new File("target/screens", "phone-" + name + ".txt"))) {
            // The whole tree is written first, and the FAULT lines follow after it.
            dump(root, "", out);
            for (View view : shown) {
                String fault = fault(root, view);
                // blank runs only once fault has passed, so the view is known to be shown, sized,
                // and visible.
                if (fault == null) fault = blank(root, drawn, view);
                if (fault != null) {
                    faults.add(name + ": " + fault);
                    out.write("FAULT " + fault + "\n");
                }
            }
        }
    }

    /** The controls and texts shown: clickable views, and texts that have words. */
    private static void collect(View view, List<View> out) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isClickable() || text) out.add(view);
        // A tab is checked as one control; its label and icon inside are not checked separately.
        if (view instanceof ViewGroup && !(view instanceof TabLayout.TabView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Why a person can't use the view, or null. */
    private static String fault(View root, View view) {
        String what = describe(view);
        if (!shown(view)) return what + " is not shown";
        if (view.getWidth() == 0 || view.getHeight() == 0) return what + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        // Returns before the scroll request, so checking an off-page view never swipes the pager.
        if (inPagerAway(view)) return null; // a page of a pager that is not the current one
        // With immediate set, scrolling parents bring the whole view into view, so a row further
        // down a list is checked where it would sit after scrolling.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        Rect own = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when a parent clips the view entirely.
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) return what + " is off the screen or hidden by its parent at " + own.toShortString();
        if (!screen.contains(seen.centerX(), seen.centerY())) return what + " is off the screen at " + own.toShortString();
        // Here && binds tighter than ||. A side is cut when less than two thirds of it shows,
        // unless what shows already spans the root. For example, a view 300 px wide with 180
        // showing gives 540 < 600, so it is cut; with 210 showing it gives 630, so it is not.
        if (seen.width() * 3 < view.getWidth() * 2 && seen.width() < root.getWidth() || seen.height() * 3 < view.getHeight() * 2 && seen.height() < root.getHeight()) {
            return what + " is cut to " + seen.toShortString() + " of " + own.toShortString();
        }
        View top = topAt(root, seen.centerX(), seen.centerY());
        // A top view that is this view, inside it, or one of its ancestors counts as the view
        // itself. If topAt finds nothing that paints, there is no fault.
        if (top != null && !inside(top, view) && !inside(view, top)) return what + " is covered by " + describe(top) + " at " + seen.centerX() + "," + seen.centerY();
        return null;
    }

    /** A text drawn in the colour of its background, or a control that draws nothing: the screen looks the same without it. */
    private static String blank(View root, Bitmap drawn, View view) {
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        // intersect clips seen to the bitmap in place. No overlap means there is nothing to judge.
        if (!seen.intersect(0, 0, drawn.getWidth(), drawn.getHeight())) return null;
        // Any pixel that differs from the top-left one means something is drawn there, so the view
        // is not blank.
        int first = drawn.getPixel(seen.left, seen.top);
        for (int y = seen.top; y < seen.bottom; y++) {
            for (int x = seen.left; x < seen.right; x++) {
                if (drawn.getPixel(x, y) != first) return null;
            }
        }
        float alpha = view.getAlpha();
        // Only a uniform area reaches this point. The view is hidden by alpha, the root is
        // redrawn, and a change at the centre means the view did paint its area.
        view.setAlpha(0f);
        Bitmap without = Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(without));
        // Alpha is restored at once, because shown() and topAt treat an alpha of 0 as hidden.
        view.setAlpha(alpha);
        if (without.getPixel(seen.centerX(), seen.centerY()) != first) return null;
        return describe(view) + (view instanceof TextView && ((TextView) view).getText().length() > 0 ? " has its words in the colour of its background" : " shows no word or picture");
    }

    private static boolean shown(View view) {
        // Climbs the parents until the parent is no longer a View, which is the top of the window.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return false;
        }
        return true;
    }

    private static boolean inPagerAway(View view) {
        View child = view;
        // child tracks the ancestor just below each parent, so at the nearest ViewPager or
        // HorizontalScrollView it is the page holding the view.
        for (ViewParent p = view.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (p instanceof ViewPager || p instanceof HorizontalScrollView) {
                Rect seen = new Rect();
                // A page counts as away when it shows nothing or less than half its width. For
                // example, a 720 px page with 300 showing gives 600 < 720, so it is away.
                return !child.getGlobalVisibleRect(seen) || seen.width() * 2 < child.getWidth();
            }
        }
        return false;
    }

    /** The view drawn on top at a point: the last drawn child that paints there, deepest first. */
    private static View topAt(View view, int x, int y) {
        // Hidden or fully transparent views never catch the point, and neither does their subtree.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) return null;
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(Comparator.comparingDouble(View::getZ)); // stable: drawing order within one Z
            // Walking from the end tries the highest Z, and within one Z the last drawn child,
            // first.
            for (int i = children.size() - 1; i >= 0; i--) {
                View top = topAt(children.get(i), x, y);
                if (top != null) return top;
            }
        }
        // A view counts as painting when it is clickable, has text, has an image, or has a
        // background that is not a fully transparent colour.
        boolean paints = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getAlpha() == 0);
        // Scroll containers never count as cover. When nothing paints, null lets the caller try
        // the earlier-drawn siblings.
        return paints && !(view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollView) ? view : null;
    }

    private static boolean inside(View inner, View outer) {
        // A view counts as inside itself.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    private static String describe(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            id = "#" + Integer.toHexString(view.getId());
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        Object tag = view.getTag();
        // Data-binding layout tags are appended, which shows the layout that a root view came
        // from.
        if (tag instanceof String && ((String) tag).startsWith("layout/")) id += "[" + tag + "]";
        // For example: TextView#title "Total".
        return view.getClass().getSimpleName() + id + (text != null && text.length() > 0 ? " \"" + shorten(text) + "\"" : "");
    }

    private static String shorten(CharSequence text) {
        String s = text.toString().replace('\n', ' ');
        // A 45-character text keeps its first 30 characters followed by an ellipsis.
        return s.length() > 30 ? s.substring(0, 30) + "…" : s;
    }

    private static void dump(View view, String indent, Writer out) throws IOException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // One line per view: each level of depth indents two more spaces, followed by the
        // visibility when not VISIBLE, the position in the window, and the size in px.
        out.write(indent + describe(view) + " " + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? "GONE " : "INVISIBLE ")
                + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "\n");
        // The children of a GONE or INVISIBLE group are not written.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
