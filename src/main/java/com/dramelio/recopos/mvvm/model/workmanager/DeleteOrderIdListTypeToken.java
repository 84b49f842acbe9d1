/*
 * Gson type token whose getType() yields List<String>, for deleted order id arrays.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DeleteOrderIdListTypeToken extends TypeToken<List<String>> {
}
