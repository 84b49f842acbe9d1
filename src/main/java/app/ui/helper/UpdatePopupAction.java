/*
 * Keeps the width fixed at popupWidth and recomputes only the height through getPopupHeight, which
 * caps the measured content at maxHeight. Unlike ShowPopupAction, it never shows the popup itself.
 */
package app.ui.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Scrolls the results to the top and resizes the already shown popup.
 */
public final class UpdatePopupAction extends Lambda<Unit> implements Function0<Unit> {

    public final SupermarketSearchPopup helper;

    public UpdatePopupAction(SupermarketSearchPopup helper) {
        super(0);
        this.helper = helper;
    }

    @Override
    public Unit invoke() {
        helper.binding.resultList.scrollToPosition(0);
        helper.popup.update(
                helper.popupWidth,
                SupermarketSearchPopup.getPopupHeight(helper)
        );
        return Unit.INSTANCE;
    }
}
