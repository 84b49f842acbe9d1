/*
 * Gson type token for reading a JSON body as a Pair of two strings.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;

import kotlin.Pair;

public final class AntiAllReqToken extends TypeToken<Pair<? extends String, ? extends String>> {
}
