/*
 * On click, posts an application event carrying a new ProductPosition. It is built from the bar's
 * product, its editViewHidden value and the current SessionState.syncCounter, then wrapped with
 * code 0 and the "Order_Product_Edit" key. All values are read at click time.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.SpecsBar;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.business.SessionState;
import app.state.ProductPosition;

public final class SpecsBarEditClickListener implements View.OnClickListener {
    public final SpecsBar specsBar;

    public SpecsBarEditClickListener(SpecsBar specsBar) {
        this.specsBar = specsBar;
    }

    @Override
    public final void onClick(View view) {
        SpecsBar $ = this.specsBar;
        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition($.product, $.editViewHidden, SessionState.syncCounter), 0, "Order_Product_Edit"));
    }
}
