/*
 * Supplies a failure response string built by ResponseUtil.fail from the md_toast_parse_table
 * text. The text is looked up on each invoke, not when INSTANCE is created.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.business.AppHelper;
import com.dramelio.recopos.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParseTableFailResponse extends Lambda<String> implements Function0<String> {

    public static final ParseTableFailResponse INSTANCE =
        new com.dramelio.recopos.mvvm.model.lan.andserver
            .ParseTableFailResponse();

    public ParseTableFailResponse() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ResponseUtil.INSTANCE.fail(AppHelper.getStringById(R.string.md_toast_parse_table));
    }
}
