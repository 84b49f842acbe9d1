/*
 * Reacts to a new table-status map keyed by table uuid. It hands the map to
 * ShopTableAdapterStrategy, then redraws only the rows of ShopTableListAdapter whose status
 * changed. The first pass walks the incoming keys and refreshes tables that are new or whose
 * status differs; the second walks the earlier keys and refreshes tables whose status has gone.
 * Rows are located by a linear search of the adapter's current list on tableUuid.
 */
package app.ui.listener2;

import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableAdapterStrategy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// 餐桌状态总表发生变化时, 刷新餐桌列表中状态有变化的餐桌的观察者回调
public final class ShopTableChangeObserver implements Observer {
    public final ShopTableAdapterStrategy strategy;
    public final ShopTableListAdapter listAdapter;

    public ShopTableChangeObserver(ShopTableAdapterStrategy shopTableAdapterStrategy, ShopTableListAdapter shopTableListAdapter) {
        this.strategy = shopTableAdapterStrategy;
        this.listAdapter = shopTableListAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        ShopTableAdapterStrategy shopTableAdapterStrategy = this.strategy;
        ShopTableListAdapter shopTableListAdapter = this.listAdapter;
        Map map = (Map) value;
        // The strategy's map is read before strategy.onChanged receives the new map. Both loops
        // below compare entries of this reference with the incoming ones.
        Map tableStatusMap = shopTableAdapterStrategy.getTableStatusMap();
        shopTableAdapterStrategy.onChanged(map);
        if (map != null) {
            Iterable keys = map.keySet();
            if (keys != null) {
                for (String key : (Iterable<String>) keys) {
                    // When the earlier map is empty, every incoming key is refreshed. Otherwise a
                    // key is skipped only if it had a non-empty earlier status whose hashCode
                    // equals the new value's, with null counted as 0.
                    if (!tableStatusMap.isEmpty()) {
                        Object oldStatus = tableStatusMap.get(key);
                        Handler handler = ExtUtilKt.mainHandler;
                        if (!AppUtils.isEmptyValue(oldStatus)) {
                            Object oldValue = tableStatusMap.get(key);
                            int hashCode = oldValue == null ? 0 : oldValue.hashCode();
                            Object newValue = map.get(key);
                            if (hashCode == (newValue == null ? 0 : newValue.hashCode())) {
                                continue;
                            }
                        }
                    }
                    // 找到该餐桌在列表中的位置, 找不到时为 -1
                    List<ShopTableDto> currentList = shopTableListAdapter.getCurrentList();
                    Iterator<ShopTableDto> iterator = currentList.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(key, iterator.next().getTableUuid())) {
                            break;
                        }
                        index++;
                    }
                    // A uuid not present in the list gives index -1, which is passed on as it is.
                    shopTableListAdapter.notifyItemChanged(index);
                }
            }
        }
        // The second pass refreshes tables that had a non-empty status before but an empty or
        // missing one now. For example, if AppUtils.isEmptyValue counts null as empty, earlier
        // {A:x, B:y} and new {A:x} refresh B here, while A was skipped in the first pass because
        // its hash codes match.
        if (tableStatusMap != null) {
            Iterable oldKeys = tableStatusMap.keySet();
            if (oldKeys != null) {
                for (String oldKey : (Iterable<String>) oldKeys) {
                    // A null incoming map gives every earlier key a null new status.
                    Object newStatus = map == null ? null : map.get(oldKey);
                    Handler handler = ExtUtilKt.mainHandler;
                    if (AppUtils.isEmptyValue(newStatus) && AppUtils.isNotEmpty(tableStatusMap.get(oldKey))) {
                        List<ShopTableDto> currentList = shopTableListAdapter.getCurrentList();
                        Iterator<ShopTableDto> iterator = currentList.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(oldKey, iterator.next().getTableUuid())) {
                                break;
                            }
                            index++;
                        }
                        shopTableListAdapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }
}
