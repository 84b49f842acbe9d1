/*
 * Shows a searchable list of employees and opens the attendance clock screen for the one tapped.
 * The search field's text flow and the view model go to textFlowCoroutine, while the keyword flow
 * from the view model drives a database query whose result replaces the users LiveData, which the
 * adapter observer then displays. A tap first requires the device's automatic time setting. A
 * master shop then opens the clock screen directly, and any other shop runs
 * RecentDataFromMasterCoroutine first and opens it only from that call's success callback.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Intent
import android.provider.Settings
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.mvvm.tasks.RecentDataFromMasterCoroutine
import app.mvvm.tasks.textFlowCoroutine
import kotlinx.coroutines.launch
import app.business.SessionState
import app.ui.dialog.ConfirmDialog
import app.util.DeviceSerial
import com.dramelio.recopos.R
import com.dramelio.recopos.app.MyApplication
import com.dramelio.recopos.databinding.ActivityAttendanceClockIndexBinding
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import com.dramelio.recopos.mvvm.model.dao.dto.UserDaoDao
import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBinding
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter
import com.dramelio.recopos.mvvm.view.adapter.AttendanceClockInEmployeeSearchAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.setThrottledClick
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.view.util.extensions.textFlow
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockInViewModel
import com.melvitix.tool.base.BaseActivity
import kotlinx.coroutines.flow.collect
import org.jetbrains.anko.intentFor

class AttendanceClockIndexActivity : BaseActivity<ActivityAttendanceClockIndexBinding>() {
    private val viewModel: AttendanceClockInViewModel by viewModels()
    val employeeSearchAdapter = AttendanceClockInEmployeeSearchAdapter()
    override fun setContentLayout(): Int = R.layout.activity_attendance_clock_index

    override fun init() {
        // Runs in lifecycleScope, so the text forwarding ends when the activity is destroyed.
        lifecycleScope.launch { textFlowCoroutine(Binding.etSearch.textFlow(), viewModel) }
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collection while the activity is below STARTED, so
            // queries run only while it is visible.
            viewModel.searchKeyword.collect { keyword: String? ->
                with(viewModel) {
                    // A new list replaces the old one, so the observer
                    // always gets a fresh instance.
                    users.value = ArrayList<UserDao>().apply {
                        // A null or empty keyword loads every user, newest createTime first.
                        // Otherwise userNumber or nickName must contain the keyword, so "12"
                        // becomes LIKE '%12%'. Both paths drop users whose userNumber is the
                        // literal text "null".
                        if (keyword.isNullOrEmpty()) BaseDao.getDaoSession().userDaoDao.loadAll()
                            .filter { it.userNumber != "null" }
                            .sortedByDescending { it.createTime }
                            .let(this::addAll)
                        else BaseDao.getDaoSession().userDaoDao.queryBuilder().whereOr(
                            UserDaoDao.Properties.UserNumber.like("%$keyword%"),
                            UserDaoDao.Properties.NickName.like("%$keyword%")
                        )
                            .orderDesc(UserDaoDao.Properties.CreateTime)
                            .list()
                            .filter { it.userNumber != "null" }
                            .let(this::addAll)
                    }
                }
            }
        }
        // The adapter is attached before the observer, so the first submitted list has a place to
        // render.
        Binding.itemList.adapter = employeeSearchAdapter
        viewModel.users.observe(this) { employeeSearchAdapter.submitList(it) }
    }

    override fun setListeners() {
        // Handles taps in three exclusive branches: automatic time off, master shop, or any other
        // shop.
        employeeSearchAdapter.setOnItemClickListener(BaseListAdapter.OnItemClickListener<ItemAttendanceEmployeeBinding, UserDao> s@{ _, _, data, _ ->
            if (!DeviceSerial.isAutoTimeEnabled(MyApplication.instance))
                // Blocks clock-in while automatic time is off; the single supplied action opens
                // the system date settings instead.
                ConfirmDialog(this@AttendanceClockIndexActivity,
                    getString(R.string.tip_check_auto_time_is_open),
                    getString(R.string.tip_warm), true, false, null, null,
                    { startActivity(Intent(Settings.ACTION_DATE_SETTINGS)) }, null, 352
                ) else if (SessionState.getShop().isMaster)
                    // A master shop opens the clock screen for the tapped user at once.
                    startActivity(AttendanceClockActivity.createIntent(this, data))
            else {
                // Runs in viewModelScope, so it is not tied to this activity's lifecycle. The
                // second lambda opens the clock screen, and the third shows the message it
                // receives, with null shown as an empty string.
                viewModel.viewModelScope.launch { RecentDataFromMasterCoroutine(data,
                    { startActivity(AttendanceClockActivity.createIntent(this@AttendanceClockIndexActivity, data)) },
                    { showMessage(it.orEmpty()) }
                ) }
            }
        })
        // The attendance record list button is throttled with an interval of 500 between accepted
        // clicks.
        Binding.btnAttendanceList.setThrottledClick(500) { startActivity(intentFor<AttendanceRecordListActivity>()) }
    }

}
