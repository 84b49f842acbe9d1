/*
 * Gson type token that reads merged table IDs as a string List.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RecoPosOrderMergeTableIdsToken extends TypeToken<List<? extends String>> {
}
