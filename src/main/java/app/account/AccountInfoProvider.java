package app.account;

import app.auth.PosCredentials;
import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.report.settlement.ShopInfoStore;
import com.dramelio.recopos.mvvm.model.bean.Shop;

/**
 * Both getters read shared state on every call and cache nothing.
 */
public final class AccountInfoProvider implements PosCredentials {
    /**
     * Returns the application version name.
     */
    @Override
    public String getPosVersion() {
        String appVersionName = PosHelper.getVersionName(BaseApplication.appContext);
        return appVersionName;
    }

    /**
     * Returns the current shop's token, or an empty string when there is no shop.
     */
    @Override
    public String getPosToken() {
        Shop shop2 = ShopInfoStore.getCurrentShop();
        String token = shop2 == null ? null : shop2.getToken();
        // Never returns null: a missing shop and a shop without a token both give an empty string.
        return token == null ? "" : token;
    }
}
