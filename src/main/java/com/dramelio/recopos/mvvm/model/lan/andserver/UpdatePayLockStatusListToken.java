/*
 * Gson type token for a JSON array read as a List of Triple<String, Integer, Boolean>.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;

import kotlin.Triple;

import java.util.List;

public final class UpdatePayLockStatusListToken extends TypeToken<List<? extends Triple<? extends String, ? extends Integer, ? extends Boolean>>> {
}
