/*
 * Gson type token describing a list of BargainDiscountProduct, keeping the element type visible to
 * Gson at runtime.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BargainDiscountProductListToken extends TypeToken<List<? extends BargainDiscountProduct>> {
}
