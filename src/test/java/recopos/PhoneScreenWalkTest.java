package recopos;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

/**
 * Issue 46: the screens on a phone of 360 by 740 dp. The walk starts as the program does, behind
 * the licence, and goes in by touch: the login keypad, each tab of the main screen. On each screen
 * every control and text that is shown must have a size, lie on the screen (scrolled to, where
 * it sits in a scrolling list) and be what a touch at its middle reaches. Each screen's views,
 * with their sizes and places, go to target/screens/phone-*.txt beside its picture.
 */
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class PhoneScreenWalkTest extends ProgramTest {
    protected final List<String> faults = new ArrayList<>();

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartShowsItsControls() throws Exception {
        LoginActivity login = loginScreen();
        check(login, "login");
        for (char digit : "1001".toCharArray()) tap(login, keypadKey(login.getWindow().getDecorView(), String.valueOf(digit)));
        tap(login, login.Binding.inputPassword);
        for (char digit : "1234".toCharArray()) tap(login, keypadKey(login.getWindow().getDecorView(), String.valueOf(digit)));
        tap(login, login.Binding.loginButton);
        await(login::isFinishing);
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.Binding.mainTabs;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(main, tabs.getTabAt(i).view);
            idle();
            check(main, "main-tab" + (i + 1));
        }
        // The More tab's entries, each opening its screen.
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        RecyclerView entries = more.binding.recyclerSettings;
        for (int i = 0; i < more.settingAdapter.getItemCount(); i++) {
            entries.scrollToPosition(i);
            idle();
            tap(main, entries.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image_view));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            idle();
            check(screen, "more-" + (i + 1) + "-" + screen.getClass().getSimpleName());
            screen.finish();
            idle();
        }
        faults.forEach(System.out::println);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** A key of the numeric keypad: the shown view whose text is the digit. */
    private static View keypadKey(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = keypadKey(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Touches the control as a person does: only one that is shown, has a size and is reached at its middle. */
    protected void tap(Activity activity, View control) {
        if (control == null) {
            faults.add(activity.getClass().getSimpleName() + ": control to touch not shown");
            return;
        }
        String fault = fault(control.getRootView(), control);
        if (fault != null) faults.add(activity.getClass().getSimpleName() + " touch: " + fault);
        control.performClick();
        idle();
    }

    protected void check(Activity activity, String name) throws Exception {
        check(activity.getWindow().getDecorView(), name);
    }

    /** Checks a window's views (a screen's, or a dialog's decor view) and writes its picture and views. */
    protected void check(View root, String name) throws Exception {
        idle();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream png = new FileOutputStream(new File(dir, "phone-" + name + ".png"))) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<View> shown = new ArrayList<>();
        collect(root, shown);
        try (Writer out = new FileWriter(new File(dir, "phone-" + name + ".txt"))) {
            dump(root, "", out);
            for (View view : shown) {
                String fault = fault(root, view);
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
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isClickable() || text) out.add(view);
        if (view instanceof ViewGroup && !(view instanceof TabLayout.TabView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Why a person can't use the view, or null. */
    private static String fault(View root, View view) {
        String what = describe(view);
        if (!shown(view)) return what + " is not shown";
        if (view.getWidth() == 0 || view.getHeight() == 0) return what + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        if (inPagerAway(view)) return null; // a page of a pager that is not the current one
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        Rect own = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) return what + " is off the screen or hidden by its parent at " + own.toShortString();
        if (!screen.contains(seen.centerX(), seen.centerY())) return what + " is off the screen at " + own.toShortString();
        if (seen.width() * 3 < view.getWidth() * 2 && seen.width() < root.getWidth() || seen.height() * 3 < view.getHeight() * 2 && seen.height() < root.getHeight()) {
            return what + " is cut to " + seen.toShortString() + " of " + own.toShortString();
        }
        View top = topAt(root, seen.centerX(), seen.centerY());
        if (top != null && !inside(top, view) && !inside(view, top)) return what + " is covered by " + describe(top) + " at " + seen.centerX() + "," + seen.centerY();
        return null;
    }

    /** A text drawn in the colour of its background, or a control that draws nothing: the screen looks the same without it. */
    private static String blank(View root, Bitmap drawn, View view) {
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        if (!seen.intersect(0, 0, drawn.getWidth(), drawn.getHeight())) return null;
        int first = drawn.getPixel(seen.left, seen.top);
        for (int y = seen.top; y < seen.bottom; y++) {
            for (int x = seen.left; x < seen.right; x++) {
                if (drawn.getPixel(x, y) != first) return null;
            }
        }
        float alpha = view.getAlpha();
        view.setAlpha(0f);
        Bitmap without = Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(without));
        view.setAlpha(alpha);
        if (without.getPixel(seen.centerX(), seen.centerY()) != first) return null;
        return describe(view) + (view instanceof TextView && ((TextView) view).getText().length() > 0 ? " has its words in the colour of its background" : " shows no word or picture");
    }

    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return false;
        }
        return true;
    }

    private static boolean inPagerAway(View view) {
        View child = view;
        for (ViewParent p = view.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (p instanceof ViewPager || p instanceof HorizontalScrollView) {
                Rect seen = new Rect();
                return !child.getGlobalVisibleRect(seen) || seen.width() * 2 < child.getWidth();
            }
        }
        return false;
    }

    /** The view drawn on top at a point: the last drawn child that paints there, deepest first. */
    private static View topAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) return null;
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(Comparator.comparingDouble(View::getZ)); // stable: drawing order within one Z
            for (int i = children.size() - 1; i >= 0; i--) {
                View top = topAt(children.get(i), x, y);
                if (top != null) return top;
            }
        }
        boolean paints = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getAlpha() == 0);
        return paints && !(view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollView) ? view : null;
    }

    private static boolean inside(View inner, View outer) {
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
        if (tag instanceof String && ((String) tag).startsWith("layout/")) id += "[" + tag + "]";
        return view.getClass().getSimpleName() + id + (text != null && text.length() > 0 ? " \"" + shorten(text) + "\"" : "");
    }

    private static String shorten(CharSequence text) {
        String s = text.toString().replace('\n', ' ');
        return s.length() > 30 ? s.substring(0, 30) + "…" : s;
    }

    private static void dump(View view, String indent, Writer out) throws IOException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.write(indent + describe(view) + " " + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? "GONE " : "INVISIBLE ")
                + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "\n");
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
