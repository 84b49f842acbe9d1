/*
 * Stateless failure callback shared through INSTANCE; it shows a long toast with the given
 * message, or a generic retry text when the message is null.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;

import app.business.AppHelper;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageAction extends Lambda implements Function1 {
    public static final ShowMessageAction INSTANCE = new ShowMessageAction();

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String msg) {
        ToastUtils.showLongToast(msg != null ? msg : AppHelper.getStringById(R.string.action_fail_try_again));
    }

    public ShowMessageAction() {
        super(1);
    }
}
