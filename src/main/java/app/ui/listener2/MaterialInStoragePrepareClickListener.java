/*
 * Removes the clicked row's material from the adapter's items, then submits that list again so the
 * display follows. The index comes from the holder at click time, so it is the row's current
 * position.
 */
package app.ui.listener2;

import java.util.List;
import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

/** 点击后从列表中移除该条目 */
public final class MaterialInStoragePrepareClickListener implements View.OnClickListener {

    /**
     * The holder gives the row's position when clicked, so the removal targets its current index
     * rather than one from bind time.
     */
    public final ViewHolder holder;
    public final MaterialInStoragePrepareAdapter adapter;

    public MaterialInStoragePrepareClickListener(ViewHolder holder, MaterialInStoragePrepareAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ViewHolder vh = this.holder;
        MaterialInStoragePrepareAdapter adapter = this.adapter;
        // x 获取当前点击的位置
        int adapterPosition = vh.getAdapterPosition();
        // x 删除当前点击的位置的材料
        adapter.items.remove(adapterPosition);
        // x 重新提交列表
        adapter.submitList((List) adapter.items);
    }
}
