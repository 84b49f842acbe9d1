/*
 * A Gson type token that captures the generic type Bean<DispatchPrintTaskByBill>, which a plain
 * Class object cannot express.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchPrintTaskByBill;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;

public final class DispatchPrintTaskByBillBeanToken extends TypeToken<Bean<DispatchPrintTaskByBill>> {
}
