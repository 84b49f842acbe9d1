/*
 * Gson type token for reading a JSON array of strings as a List.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CheckOutPayLockStatusListFromBranchsIdsToken extends TypeToken<List<? extends String>> {
}
