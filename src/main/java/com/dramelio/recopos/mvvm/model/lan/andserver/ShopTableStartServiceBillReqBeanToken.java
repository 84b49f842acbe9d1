/*
 * Gson type token for a Bean wrapping a ProductToStartServiceReq.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;

public final class ShopTableStartServiceBillReqBeanToken extends TypeToken<Bean<ProductToStartServiceReq>> {
}
