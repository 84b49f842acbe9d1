/*
 * Abstract base for data-binding fragments that run an action on request and take an onComplete
 * callback.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseStatementFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    public abstract void executeAction(Function0<Unit> onComplete);
}
