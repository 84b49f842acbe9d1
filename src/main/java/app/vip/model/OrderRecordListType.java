/*
 * Gson type token that captures List<? extends UpdateLogUtils.UpdateLogBean> for generic
 * deserialization.
 */
package app.vip.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OrderRecordListType extends TypeToken<List<? extends UpdateLogUtils.UpdateLogBean>> {
}
