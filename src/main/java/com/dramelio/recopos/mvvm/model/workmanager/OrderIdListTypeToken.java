/*
 * Gives Gson the generic type for a list of strings, used to parse the order ID JSON array.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OrderIdListTypeToken extends TypeToken<List<? extends String>> {
}
