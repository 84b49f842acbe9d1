/*
 * Gson type token that captures CheckNetWorkModel.OfflineTime so its generic type survives for
 * deserialization.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.CheckNetWorkModel;
import com.google.gson.reflect.TypeToken;

public final class OfflineTimeTypeToken extends TypeToken<CheckNetWorkModel.OfflineTime> {
    public OfflineTimeTypeToken() {
        super();
    }
}
