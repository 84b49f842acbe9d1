/*
 * Appends each LossRecordAddBean passed to this one-argument callback to the activity view model's
 * lossRecordAddList, then republishes the list so LiveData observers see the new entry. The
 * callback keeps the owning activity and reaches the view model through it on every call.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordAddOptionOrProductViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AddBeanCallback extends Lambda implements Function1 {
    public final LossRecordAddOptionOrProductActivity outer;

    @Override
    public Object invoke(Object o) {
        invoke((LossRecordAddBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LossRecordAddBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LossRecordAddOptionOrProductViewModel viewModel = outer.getViewModel();

        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(it, "bean");
        // A null list is first replaced by an empty ArrayList, so the add below has a list to go
        // into.
        if (viewModel.lossRecordAddList.getValue() == null) {
            viewModel.lossRecordAddList.setValue((List)(new ArrayList()));
        }

        List value = (List)viewModel.lossRecordAddList.getValue();
        if (value != null) {
            value.add(it);
        }

        MutableLiveData options = viewModel.lossRecordAddList;
        // Setting the same list instance again is what notifies observers, because changing the
        // list's contents does not notify them.
        options.setValue(options.getValue());
    }

    public AddBeanCallback(LossRecordAddOptionOrProductActivity activity) {
        super(1);
        this.outer = activity;
    }
}
