/*
 * True for a CustomMenu whose menu type equals 2 and false for any other value, shared as a
 * single-argument function through INSTANCE.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.CustomMenu;

import app.vip.model.ShopTableRepository;

import kotlin.jvm.functions.Function1;

public final class MenuTypeTwoPredicate implements Function1<CustomMenu, Boolean> {
    public static final MenuTypeTwoPredicate INSTANCE = new MenuTypeTwoPredicate();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(CustomMenu customMenu) {
        return customMenu.getMenuType() == 2;
    }
}
