package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusLockFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment;

import app.business.SessionState;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;

/**
 * Issue 12, the selling jobs J06-J16 (jobs.md section 3) on the master till, from MainActivity's
 * tabs, against the stand-in cloud and the network-printer stand-in.
 */
public class SellingJobsTest extends ProgramTest {
    @Test
    public void tableIsOpenedLockedUnlockedItsGuestsChangedAndCleared() throws Exception {
        MainActivity main = logIn("1001", "1234");
        ShopTableFragment floor = floor(main);
        tapTable(floor, "A1");
        ShopTableInfoStatusFreeFragment free = (ShopTableInfoStatusFreeFragment) shown(floor, "ShopTableInfoStatusFreeFragment");
        free.binding.actionView.performClick(); // lock
        idle();
        assertEquals(-1, table("t-1").getStatus());
        ShopTableInfoStatusLockFragment locked = (ShopTableInfoStatusLockFragment) shown(floor, "ShopTableInfoStatusLockFragment");
        locked.binding.lockButton.performClick(); // unlock
        idle();
        assertEquals(0, table("t-1").getStatus());

        free = (ShopTableInfoStatusFreeFragment) shown(floor, "ShopTableInfoStatusFreeFragment");
        free.binding.statusView.performClick();
        ShopTableOpenActivity open = open(ShopTableOpenActivity.class);
        open.Binding.amountText.performClick(); // no guest count yet
        assertEquals(open.getString(R.string.toast_input_book_amounts), toastText());
        open.Binding.keypad.keyListener.onKeyInput("9"); // more than the table's 4 seats
        assertEquals("4", open.Binding.inputField.getText().toString());
        open.Binding.keypad.keyListener.onKeyInput("backspace");
        open.Binding.keypad.keyListener.onKeyInput("3");
        pause();
        open.Binding.amountText.performClick();
        await(open::isFinishing);
        assertEquals(3, table("t-1").getNumberOfPeople());
        assertTrue(table("t-1").getStatus() > 0);
        ShadowActivity result = shadowOf(open);
        shadowOf(main).receiveResult(open.getIntent(), result.getResultCode(), result.getResultIntent());
        idle();

        ShopTableInfoStatusInUseFragment inUse = (ShopTableInfoStatusInUseFragment) shown(floor, "ShopTableInfoStatusInUseFragment");
        menu(inUse, R.id.menu_table_info_modify_table_name);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).getRootView();
        NumericKeypadView keypad = dialog.findViewById(R.id.keypad_view);
        keypad.keyListener.onKeyInput("Del");
        keypad.keyListener.onKeyInput("2");
        dialog.findViewById(R.id.confirm_button).performClick();
        await(() -> table("t-1").getNumberOfPeople() == 2);
        assertEquals(2, table("t-1").getNumberOfPeople());

        inUse.binding.titleView.performClick(); // clear the table
        await(() -> table("t-1").getStatus() == 0);
        assertEquals(0, table("t-1").getStatus());
    }

    private ShopTableFragment floor(MainActivity main) {
        main.Binding.mainTabs.getTabAt(1).select();
        idle();
        return (ShopTableFragment) module(main, 2);
    }

    private static void tapTable(ShopTableFragment floor, String name) {
        ShopTableMiddleListFragment list = null;
        for (Fragment f : floor.getChildFragmentManager().getFragments()) {
            if (f instanceof ShopTableMiddleListFragment) list = (ShopTableMiddleListFragment) f;
        }
        RecyclerView rv = list.binding.recyclerView;
        idle();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            ShopTableDto table = (ShopTableDto) ((com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter) rv.getAdapter()).getCurrentList().get(i);
            if (name.equals(table.getTableName())) {
                holder.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no table " + name);
    }

    private static ShopTableDto table(String uuid) {
        ShopTableDtoDao dao = BaseDao.getDaoSession().getShopTableDtoDao();
        dao.detachAll(); // the stored row, not an entity the screens hold
        return dao.queryBuilder().where(ShopTableDtoDao.Properties.TableUuid.eq(uuid)).unique();
    }

    /** The table page shown for the selected table. */
    private static Fragment shown(ShopTableFragment floor, String tag) {
        idle();
        Fragment page = floor.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, page);
        assertTrue(tag, page.isVisible());
        return page;
    }

    /** Opens the page's popup menu and taps an item of it. */
    private static void menu(ShopTableInfoStatusInUseFragment page, int item) {
        page.binding.statusText.performClick();
        Menu menu = page.popupMenu.getMenu();
        assertTrue(menu.findItem(item).isVisible());
        ((MenuBuilder) menu).performItemAction(menu.findItem(item), 0);
        idle();
    }

    /** A person's pause between two taps: screens drop a second tap within 500 ms. */
    private static void pause() throws InterruptedException {
        Thread.sleep(510);
        idle();
    }

    private static Fragment module(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag" + id);
    }
}
