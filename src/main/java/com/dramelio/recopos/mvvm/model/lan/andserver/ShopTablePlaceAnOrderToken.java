/*
 * Gson type token for reading a JSON body into an Order.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.Order;
import com.google.gson.reflect.TypeToken;

public final class ShopTablePlaceAnOrderToken extends TypeToken<Order> {
}
