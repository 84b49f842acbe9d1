/*
 * A shared predicate instance that returns true when the given Group's foods pass
 * AppUtils.isNotEmpty.
 */
package app.report.settlement;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import kotlin.jvm.functions.Function1;

public final class GroupFoodsMapper implements Function1{public static final GroupFoodsMapper instance =new GroupFoodsMapper(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(AppUtils.isNotEmpty(((Group) obj).getFoods()));}}
