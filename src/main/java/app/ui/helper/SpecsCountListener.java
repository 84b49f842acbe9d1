/*
 * Stores a count chosen in the counting dialog, as a double, on the Specs that
 * PosHelper.getDefaultSpecs returns for the bar's specs. It then redraws the bar's weight text
 * with format_counting.
 */
package app.ui.helper;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.widget.SpecsBar;

import app.bean.util.PosHelper;
import kotlin.jvm.functions.Function1;

public final class SpecsCountListener implements Function1 {
    public final SpecsBar specsBar;

    public SpecsCountListener(SpecsBar specsBar) {
        this.specsBar = specsBar;
    }

    @Override
    public final Object invoke(Object obj) {
        SpecsBar $ = this.specsBar;
        // obj must be a non-null Integer; anything else fails in the cast or in doubleValue.
        Integer count = (Integer) obj;
        Specs specs = PosHelper.getDefaultSpecs($.specs);
        specs.setCounting(count.doubleValue());
        $.weightText.setText(String.format($.activity.getString(R.string.format_counting), specs.getCounting()));
        return null;
    }
}
