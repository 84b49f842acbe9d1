package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import j.a.k2.l_2;
import j.a.k2.o;

import java.util.List;

/**
 * 员工考勤－登录页面ViewModel
 */
public final class AttendanceClockInViewModel extends ViewModel {
    /**
     * Has no initial value, so it reads null until a list is set.
     */
    public final MutableLiveData<List<UserDao>> users = new MutableLiveData<>();
    /**
     * The keyword starts as an empty string, not null.
     */
    public final l_2<String> searchKeyword = new o("");
}
