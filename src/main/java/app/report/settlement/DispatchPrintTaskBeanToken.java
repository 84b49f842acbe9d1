/*
 * A Gson type token that captures Bean<DispatchPrintTask>, so JSON can be parsed into that generic
 * type.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchPrintTask;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;

public final class DispatchPrintTaskBeanToken extends TypeToken<Bean<DispatchPrintTask>> {
}
