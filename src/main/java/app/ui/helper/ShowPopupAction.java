package app.ui.helper;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Scrolls the results to the top, sizes the popup and shows it below the anchor view.
 */
public final class ShowPopupAction extends Lambda<Unit> implements Function0<Unit> {

    public final SupermarketSearchPopup helper;

    public ShowPopupAction(SupermarketSearchPopup helper) {
        super(0);
        this.helper = helper;
    }

    /**
     * Scrolls first so new results open at the first row. The height is set before showAsDropDown
     * so the popup opens at its measured size, 5 dp below the anchor.
     */
    @Override
    public Unit invoke() {
        helper.binding.resultList.scrollToPosition(0);

        helper.popup.setHeight(SupermarketSearchPopup.getPopupHeight(helper));
        helper.popup.showAsDropDown(helper.anchorView, 0, ExtUtilKt.dpToPx(5));
        return Unit.INSTANCE;
    }
}
