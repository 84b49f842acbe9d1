/*
 * Drives the attendance record search. At construction it loads every stored user except those
 * whose number is the string "null", sorts them and labels each one for a picker. selectRange sets
 * the begin and end times for a range type, and their text forms follow through
 * Transformations.map. refreshList reads both times, queries the repository synchronously and
 * passes the records to a callback.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.AttendanceRecordListAdapter;

import app.util.DateUtils;
import app.model.setting.TaggedValue;
import app.mvvm.tasks.AttendanceDateFormatter;
import app.mvvm.tasks.DateFormatMapper;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 员工考勤－记录查询页面ViewModel
 */
public final class AttendanceRecordListViewModel extends ViewModel {
    public final AttendanceRecordListAdapter recordAdapter = new AttendanceRecordListAdapter();
    public final List<TaggedValue<UserDao>> users;
    /**
     * Starts at 1, the type selectRange treats as today, but beginTime and endTime stay 0 until
     * selectRange is actually called.
     */
    public final MutableLiveData<Integer> rangeType = new MutableLiveData<>(1);
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    public final MutableLiveData<Long> beginTime = new MutableLiveData<>(0L);
    /**
     * Mapped lazily: the formatted text is recomputed only while the LiveData is observed.
     */
    public final LiveData<String> beginTimeText = Transformations.map(this.beginTime, new DateFormatMapper(this));

    public final MutableLiveData<Long> endTime = new MutableLiveData<>(0L);
    public final LiveData<String> endTimeText = Transformations.map(this.endTime, new AttendanceDateFormatter(this));

    public AttendanceRecordListViewModel() {
        List<UserDao> allUsers = BaseDao.getDaoSession().getUserDaoDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(allUsers, "getDaoSession().userDaoDao.loadAll()");
        // 过滤掉工号为 "null" 的用户
        Collection<UserDao> registeredUsers = new ArrayList<>();
        for (UserDao user : allUsers) {
            if (!Intrinsics.areEqual(user.getUserNumber(), "null")) {
                registeredUsers.add(user);
            }
        }
        // Order comes from UserCreateTimeDescComparator, which compares the two create times in swapped
        // order.
        List<UserDao> sortedUsers = CollectionsKt.sortedWith(registeredUsers, new UserCreateTimeDescComparator());
        // Each user becomes a picker entry labelled number-nickname, so number 12 and nickname Ana
        // give "12-Ana". The capacity is preset from the list size.
        List<TaggedValue<UserDao>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedUsers, 10));
        for (UserDao user : sortedUsers) {
            list.add(new TaggedValue<>(user.getUserNumber() + "-" + user.getNickName(), user));
        }
        this.users = list;
    }

    /**
     * 选中的时间段
     *
     * @param type 时间段类型
     */
    public final void refreshList(String userId, kotlin.jvm.functions.Function1<? super List<? extends com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto>, kotlin.Unit> onLoaded) {
        // Loads the stored records of the user (all users when null) inside the chosen range.
        Long begin = beginTime.getValue();
        Long end = endTime.getValue();
        // An unset time counts as 0. The query runs on the calling thread before onLoaded is
        // invoked.
        onLoaded.invoke(app.vip.model.AttendanceRecordRepo.INSTANCE.findByTimeRange(userId, begin == null ? 0L : begin, end == null ? 0L : end));
    }

    public final void clearData(kotlin.jvm.functions.Function0<kotlin.Unit> onCleared) {
        // The range is reset by the caller through selectRange; here only the selection is cleared.
        onCleared.invoke();
    }

    public final void selectRange(int type) {
        this.rangeType.setValue(type);
        Date date = new Date();
        // Type 1 covers today and type 2 covers yesterday. Type 3 runs from the start of the day
        // seven days back to the end of today, which is eight calendar days. Any other type only
        // updates rangeType and leaves both times as they were.
        if (type == 1) {
            this.beginTime.setValue(DateUtils.startOfDay(date).getTime());
            this.endTime.setValue(DateUtils.endOfDay(date).getTime());
        } else if (type == 2) {
            Date yesterday = DateUtils.addDays(date, -1);
            this.beginTime.setValue(DateUtils.startOfDay(yesterday).getTime());
            this.endTime.setValue(DateUtils.endOfDay(yesterday).getTime());
        } else if (type == 3) {
            Date weekAgo = DateUtils.addDays(date, -7);
            this.beginTime.setValue(DateUtils.startOfDay(weekAgo).getTime());
            this.endTime.setValue(DateUtils.endOfDay(date).getTime());
        }
    }
}
