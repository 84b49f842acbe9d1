/*
 * A zero-argument callback used as onCompleted by the save handler; it is run directly when
 * nothing changed, otherwise passed to the save task, and invoking it finishes the activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipOperateManageSaveFinisher extends Lambda<Unit> implements Function0<Unit> {
    public final VipOperateManageActivity activity;

    public VipOperateManageSaveFinisher(VipOperateManageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        activity.finish();
    }

}
