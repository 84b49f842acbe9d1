/*
 * Row holder that caches findViewById results by view id.
 */
package com.melvitix.tool.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> viewCache;

    public View view;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        viewCache = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        View v = viewCache.get(resId);
        // A null lookup is stored but still reads as null, so missing ids are searched again on
        // each call; a wrong T throws ClassCastException at the caller.
        if (v == null) {
            v = view.findViewById(resId);
            viewCache.put(resId, v);
        }
        return (T) v;
    }
}
