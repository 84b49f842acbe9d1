/*
 * Exposes one LiveData list of LossRecordAddBean entries, starting as an empty ArrayList, for
 * other code to fill and observe.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;

import java.util.ArrayList;
import java.util.List;

public final class LossRecordAddOptionOrProductViewModel extends ViewModel {

    public final MutableLiveData<List<LossRecordAddBean>> lossRecordAddList = new MutableLiveData<>(new ArrayList());
}
