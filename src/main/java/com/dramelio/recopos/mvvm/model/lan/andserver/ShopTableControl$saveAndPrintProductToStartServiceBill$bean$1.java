package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;

/**
 * Captures Bean<ProductToStartServiceReq> so Gson keeps the inner request type.
 */
public final class ShopTableControl$saveAndPrintProductToStartServiceBill$bean$1 extends TypeToken<Bean<ProductToStartServiceReq>> {
}
