/*
 * Click listener fixed to one position at construction; each click passes that position and the
 * clicked view to the callback, which must be non-null or the click throws.
 */
package app.binding.service;

import android.view.View;

/**
 * 服务费项点击监听器包装类
 */
public final class ItemClickListener implements View.OnClickListener {
    
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
    
    public final ItemClickCallback callback;
    public final int position;
    
    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
