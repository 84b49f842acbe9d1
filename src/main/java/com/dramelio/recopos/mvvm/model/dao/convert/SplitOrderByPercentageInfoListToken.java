/*
 * Gson type token for a list of SplitOrderByPercentageInfo, keeping the element type available to
 * Gson at runtime.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SplitOrderByPercentageInfoListToken extends TypeToken<List<? extends SplitOrderByPercentageInfo>> {
}
