package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.business.AppHelper;
import com.dramelio.recopos.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the failure response for a table that could not be parsed. It is stateless, so one shared
 * INSTANCE is reused.
 */
public final class RecoPosOrderControl$splitTable$commonFail$2 extends Lambda<String> implements Function0<String> {

    public static final RecoPosOrderControl$splitTable$commonFail$2 INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .RecoPosOrderControl$splitTable$commonFail$2();

    public RecoPosOrderControl$splitTable$commonFail$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        // The text is looked up on each call, so it follows the current resources.
        return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.md_toast_parse_table));
    }
}
