/*
 * Tests whether a bill format view's text contains the placeholder for either of two variable
 * order entries, written as the entry's title string in braces.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderEntryInfoEnum;

import app.business.AppHelper;
import kotlin.jvm.functions.Function1;

public final class VariableTagFilter implements Function1 {
    /**
     * The filter holds no state, so one shared instance serves all callers.
     */
    public static final VariableTagFilter instance = new VariableTagFilter();

    public Object invoke(Object obj) {
        String text = ((FormatView) obj).getText();
        return text.contains("{" + AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(6)) + '}') || text.contains("{" + AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(13)) + '}');
    }
}
