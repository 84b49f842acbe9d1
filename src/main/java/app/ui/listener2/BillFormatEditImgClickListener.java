/*
 * Forwards a click on an image row of the bill format editor to the adapter's item listener. It
 * passes the row binding, its name/bitmap pair and the position captured when the listener was
 * built. Nothing happens when no listener is set.
 */
package app.ui.listener2;

import android.graphics.Bitmap;
import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditImgBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditImgAdapter;

import kotlin.Pair;

public class BillFormatEditImgClickListener implements View.OnClickListener {

    public final SettingBillFormatEditImgAdapter adapter;
    public final ItemSettingBillFormatEditImgBinding binding;
    public final Pair<String, Bitmap> item;
    /**
     * The position is fixed at construction, so it does not follow the row if the list changes
     * afterwards.
     */
    public final int position;

    public BillFormatEditImgClickListener(SettingBillFormatEditImgAdapter adapter, ItemSettingBillFormatEditImgBinding binding, Pair<String, Bitmap> item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(v,binding,item,position);
        }
    }
}
