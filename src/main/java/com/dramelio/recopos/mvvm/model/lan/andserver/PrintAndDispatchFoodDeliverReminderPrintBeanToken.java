/*
 * Gson type token for a Bean wrapping a FoodDeliverReminderPrintBean.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;

public final class PrintAndDispatchFoodDeliverReminderPrintBeanToken extends TypeToken<Bean<FoodDeliverReminderPrintBean>> {
}
