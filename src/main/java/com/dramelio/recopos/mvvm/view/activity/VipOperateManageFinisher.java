/*
 * A zero-argument callback that finishes the given VipOperateManageActivity when invoked; init
 * passes it to the error dialog built after a failed load.
 */
package com.dramelio.recopos.mvvm.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipOperateManageFinisher extends Lambda<Unit> implements Function0<Unit> {
    public final VipOperateManageActivity activity;

    public VipOperateManageFinisher(VipOperateManageActivity activity) {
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
