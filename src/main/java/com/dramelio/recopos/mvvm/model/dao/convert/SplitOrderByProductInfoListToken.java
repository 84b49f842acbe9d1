/*
 * Gson type token for a list of SplitOrderByProductInfo, keeping the element type available to
 * Gson at runtime.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SplitOrderByProductInfoListToken extends TypeToken<List<? extends SplitOrderByProductInfo>> {
}
