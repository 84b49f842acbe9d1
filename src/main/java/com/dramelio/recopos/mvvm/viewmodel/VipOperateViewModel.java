/*
 * Holds the list of member card types as LiveData, for screens that observe and set it.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

import java.util.List;

public final class VipOperateViewModel extends ViewModel {
    public final MutableLiveData<List<MemberCardTypeInfoDto>> memberCardTypes = new MutableLiveData<>();
}
