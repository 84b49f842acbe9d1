/*
 * Looks up a market type of the current session's shop by exact code match, returning the first
 * match in list order, or null when the list is empty or nothing matches.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MarketType;

import app.business.SessionState;
import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MarketTypeFinder {
    public static final MarketType findMarketType(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        if (AppUtils.isNotEmpty(SessionState.getShop().getMarketTypeList())) {
            for (MarketType marketType : SessionState.getShop().getMarketTypeList()) {
                if (Intrinsics.areEqual(marketType.getCode(), code)) {
                    return marketType;
                }
            }
        }
        return null;
    }
}
