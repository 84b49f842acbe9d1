package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaRemarkAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RemarkLabelAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

public final class EditOrderProductRemarkViewModel extends ViewModel {
    public BrabeViaRemarkAdapter brabeViaAdapter = new BrabeViaRemarkAdapter();
    public RemarkLabelAdapter remarkLabelAdapter = new RemarkLabelAdapter();
    public List<BrabeVia.Reason> reasons = new ArrayList();
    /**
     * Starts as an empty string rather than null.
     */
    public String remark = "";
    public final List<String> selectedLabels = new ArrayList<>();
    /**
     * The default remark text is looked up once on first access and then cached.
     */
    public final Lazy<String> defaultRemark = LazyKt.lazy(RemarkTextInitializer.INSTANCE);

    public final String getDefaultRemark() {
        return (String)this.defaultRemark.getValue();
    }
}
