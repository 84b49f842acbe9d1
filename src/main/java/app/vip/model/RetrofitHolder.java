/*
 * Holds one PosApi2 obtained through FormatUtils.getGsonList when the class is first loaded,
 * shared by every caller.
 */
package app.vip.model;

import app.response.util.FormatUtils;
import app.model.email.api.PosApi2;

public final class RetrofitHolder {
    public static final RetrofitHolder INSTANCE = null;
    public static final PosApi2 retrofit = (PosApi2) FormatUtils.getGsonList("getRetrofit()", PosApi2.class);
}
