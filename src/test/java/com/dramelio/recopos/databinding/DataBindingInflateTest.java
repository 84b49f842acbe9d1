/*
 * Robolectric tests that inflate layouts through data binding and check what the generated
 * bindings write into their views. The cases are an activity layout that reads its operator from
 * the user table, a list row drawn before it has a record, a fragment layout and a dialog layout
 * driven by their variables, and a list item that watches an observable list. After every change
 * to a variable the test calls executePendingBindings, because bindings otherwise write to views
 * on a later frame and the asserts would read old text.
 */
package com.dramelio.recopos.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.SimpleCheckedTextViewAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Layouts inflated through DataBindingUtil, which finds their binding classes through the app's
 * mapper; each binding then writes its variables into the views that it mapped.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {
    /**
     * Built fresh before each test; setup runs the full lifecycle, so setContentView has a window
     * to use.
     */
    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void activityLayoutShowsTheMakeRecordAndItsOperatorFromTheDatabase() {
        // The operator text comes from the stored user with the record's user id, so the database
        // must be open and hold u-7 before binding.
        BaseDao.setupDatabase(activity.getApplication());
        UserDao user = new UserDao();
        user.setId("u-7");
        user.setNickName("Rina");
        BaseDao.insert(BaseDao.getDaoSession().getUserDaoDao(), user);

        // As BaseActivity does.
        ActivitySemiFinishedProductDetailsBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_semi_finished_product_details);
        SemiFinishedProductMakeRecordDto record = new SemiFinishedProductMakeRecordDto();
        record.setUserId("u-7");
        // The layout shows this time as day-month-year, unlike the year-first pattern of
        // DateUtils.formatDate.
        record.setTime(DateUtils.getDate(2025, 1, 31, 22, 5, 9, 0).getTime());
        binding.setRecord(record);
        binding.executePendingBindings();
        assertEquals("31-01-2025 22:05:09", binding.dateText.getText().toString());
        String operator = activity.getString(R.string.printer_operator);
        // The nickname follows the operator label directly, with no separator.
        assertEquals(operator + "Rina", binding.operatorText.getText().toString());

        record.setUserId("u-unknown");
        binding.setRecord(record);
        binding.executePendingBindings();
        // An id with no user row shows the literal text NULL after the label.
        assertEquals(operator + "NULL", binding.operatorText.getText().toString());
    }

    @Test
    public void makeRecordRowDrawsBeforeItHasARecord() {
        BaseDao.setupDatabase(activity.getApplication());
        // As SemiFinishedProductDetailsAdapter does, but drawn before its record is set.
        ItemMakeSemiFinishedProductDetailsBindingImpl row = (ItemMakeSemiFinishedProductDetailsBindingImpl)
                ItemMakeSemiFinishedProductDetailsBinding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        // mboundView3 and mboundView4 are views without ids, which only the Impl class exposes;
        // with no record they show 0.0 and an empty string.
        row.executePendingBindings();
        assertEquals("0.0", row.mboundView3.getText().toString());
        assertEquals("", row.mboundView4.getText().toString());
    }

    @Test
    public void fragmentAndDialogLayoutsShowTheirVariables() {
        // As BaseFragment does: inflated for a container, not attached.
        LayoutInflater inflater = activity.getLayoutInflater();
        // A parent with attach false gives FrameLayout layout params without adding the view.
        FragmentSettingPreOrderBinding fragment = DataBindingUtil.inflate(
                inflater, R.layout.fragment_setting_pre_order, new FrameLayout(activity), false);
        // Pick-up in store on, auto accept off, stock strategy 2 (accept).
        fragment.setPreOrderSetting(new PreOrderSettingBean("1", "shop-1", "uuid-1", 1, 0, 2,
                "09:00", null, "15", 0L));
        fragment.executePendingBindings();
        // The time fields 09:00 and null give this hint, so a missing value shows as 00:00.
        assertEquals("09:00 - 00:00", fragment.hintText.getText().toString());
        assertEquals("15", fragment.numberInput.getText().toString());
        // Each switch shows or hides its own layout: the checked second switch shows the second
        // layout, and the unchecked first switch hides the first.
        assertEquals(View.VISIBLE, fragment.secondLayout.getVisibility());
        assertEquals(View.GONE, fragment.firstLayout.getVisibility());
        assertTrue(fragment.secondSwitch.isChecked());
        assertFalse(fragment.firstSwitch.isChecked());
        assertTrue(fragment.secondRadio.isChecked());
        // Stock strategy 2 checks the second of three radios and leaves the other two unchecked.
        assertFalse(fragment.firstRadio.isChecked() || fragment.thirdRadio.isChecked());

        // As CheckInternetDialog does: offline shows the internet check and hides the close button.
        DialogCheckInternetBinding dialog = DataBindingUtil.inflate(inflater, R.layout.dialog_check_internet, null, false);
        dialog.setOnline(false);
        dialog.executePendingBindings();
        assertEquals(activity.getString(R.string.fragment_setting_system_check_internet), dialog.titleText.getText().toString());
        assertEquals(View.GONE, dialog.closeButton.getVisibility());
        // Executing again rebinds the same views: the title changes string and the close button
        // shows.
        dialog.setOnline(true);
        dialog.executePendingBindings();
        assertEquals(activity.getString(R.string.fragment_setting_system_check_inner_internet), dialog.titleText.getText().toString());
        assertEquals(View.VISIBLE, dialog.closeButton.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listItemFollowsTheAdaptersCheckedList() {
        ObservableArrayList<String> checked = new ObservableArrayList<>();
        // Rows are checked by whether their text is in this list.
        SimpleCheckedTextViewAdapter adapter = new SimpleCheckedTextViewAdapter(checked);
        adapter.getItems().add("Teras");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Called directly with the RecyclerView as parent and view type 0, as the RecyclerView
        // itself would.
        ViewHolder<ItemCheckedTextViewBinding> holder =
                (ViewHolder<ItemCheckedTextViewBinding>) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        // onBindViewHolder only sets variables; the text and checked state appear once pending
        // bindings run.
        holder.binding.executePendingBindings();
        assertEquals("Teras", holder.binding.checkedText.getText().toString());
        assertFalse(holder.binding.checkedText.isChecked());

        // The binding observes the list: a change to it re-checks the row.
        checked.add("Teras");
        // Adding to the observable list marks the binding dirty, and this call then re-evaluates
        // the checked state.
        holder.binding.executePendingBindings();
        assertTrue(holder.binding.checkedText.isChecked());
        // Clearing the list unchecks the row again.
        checked.clear();
        holder.binding.executePendingBindings();
        assertFalse(holder.binding.checkedText.isChecked());
    }
}
