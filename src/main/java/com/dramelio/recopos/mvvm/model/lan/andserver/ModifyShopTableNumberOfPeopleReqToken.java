/*
 * Gson type token for reading a JSON body into a ModifyShopTableNumberOfPeopleReq.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.ModifyShopTableNumberOfPeopleReq;
import com.google.gson.reflect.TypeToken;

public final class ModifyShopTableNumberOfPeopleReqToken extends TypeToken<ModifyShopTableNumberOfPeopleReq> {
}
