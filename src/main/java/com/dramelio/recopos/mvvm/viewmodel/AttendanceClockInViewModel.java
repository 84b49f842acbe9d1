/*
 * Holds the user list and the search keyword for the attendance sign-in screen.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

/**
 * 员工考勤－登录页面ViewModel
 */
public final class AttendanceClockInViewModel extends ViewModel {
    public final MutableLiveData<List<UserDao>> users = new MutableLiveData<>();
    /**
     * Starts empty; as a StateFlow it emits only when a new value differs from the current one.
     */
    public final MutableStateFlow<String> searchKeyword = StateFlowKt.MutableStateFlow("");
}
