/*
 * A Kotlin function object that overwrites the list it is given with the current items of the
 * captured order-product adapter, and returns null.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.view.adapter.OrderProductWaitAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a mutable List. It is cleared before the copy, so passing the adapter's own
 * items list would leave that list empty.
 */
public final class AdapterListRefresher implements Function1{ public final OrderProductWaitAdapter adapter; public AdapterListRefresher(OrderProductWaitAdapter baseRecyclerViewAdapter) {this.adapter = baseRecyclerViewAdapter;} @Override public final Object invoke(Object obj) {BaseRecyclerViewAdapter adapter = this.adapter; List list = (List) obj; list.clear(); list.addAll(adapter.items); return null;}}
