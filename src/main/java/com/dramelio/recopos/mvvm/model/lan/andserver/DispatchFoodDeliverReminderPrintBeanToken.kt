/*
 * Gson type token for a Bean wrapping a FoodDeliverReminderPrintBean payload.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class DispatchFoodDeliverReminderPrintBeanToken :
    com.google.gson.reflect.TypeToken<Bean<FoodDeliverReminderPrintBean>>()
