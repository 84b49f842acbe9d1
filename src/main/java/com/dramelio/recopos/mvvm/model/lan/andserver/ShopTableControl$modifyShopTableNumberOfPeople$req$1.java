package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.ModifyShopTableNumberOfPeopleReq;
import com.google.gson.reflect.TypeToken;

/**
 * Captures ModifyShopTableNumberOfPeopleReq as the target type for Gson parsing.
 */
public final class ShopTableControl$modifyShopTableNumberOfPeople$req$1 extends TypeToken<ModifyShopTableNumberOfPeopleReq> {
}
