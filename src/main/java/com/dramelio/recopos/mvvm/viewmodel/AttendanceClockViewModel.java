/*
 * Holds the state of the attendance clock screen: the user on the current card, the record being
 * clocked, the name of the page shown and the display pattern for times.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * 员工考勤－打卡页面ViewModel
 */
public final class AttendanceClockViewModel extends ViewModel {
    public final String timeFormat = "dd-MM HH:mm";
    /** 当前考勤卡片的[UserDao]数据 */
    public UserDao user;
    /** 当前显示的页面 */
    public final MutableLiveData<String> currentPage = new MutableLiveData<>("AttendanceClockLoginFragment");
    /** 当前打卡的记录 */
    public AttendanceRecordDto record;

    /**
     * Returns user, or throws UninitializedPropertyAccessException naming "user" if it was never
     * set.
     */
    public final UserDao getUser() {
        UserDao userDao = this.user;
        if (userDao != null) {
            return userDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user");
        throw null;
    }
}
