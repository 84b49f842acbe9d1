/*
 * Abstract base for split-bill activities that holds shared state: splitIndex starting at 0,
 * splitEnabled defaulting to false, and member card info.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.melvitix.tool.base.BaseActivity;

public abstract class BaseSplitBillActivity<T extends ViewDataBinding> extends BaseActivity<T> {
    public Integer splitIndex;
    public boolean splitEnabled;
    public MemberCardInfo memberCardInfo;

    public BaseSplitBillActivity() {
        this.splitIndex = 0;
    }
}
