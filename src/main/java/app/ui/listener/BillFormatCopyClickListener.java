/*
 * Copies the bill formats currently held by the SettingBillFormatActivity adapter to the system
 * clipboard as JSON text and confirms with a short toast.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.util.JsonUtil;
import app.util.ToastUtils;

public class BillFormatCopyClickListener implements View.OnClickListener {
    public final SettingBillFormatActivity activity;

    public BillFormatCopyClickListener(SettingBillFormatActivity settingBillFormatActivity) {
        this.activity = settingBillFormatActivity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
        // Without a clipboard service nothing is copied and no toast appears.
        if (clipboardManager != null) {
            // The list goes through JsonUtil.deepCopy typed as List<BillFormatDto>, then
            // JsonUtil.toJson; the text becomes a plain-text clip labelled "Label" that replaces
            // the current primary clip.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", JsonUtil.toJson((List<BillFormatDto>) JsonUtil.deepCopy(this.activity.adapter.items, new TypeToken<List<BillFormatDto>>() {
            }))));
            this.activity.getActivity();
            ToastUtils.showShortToast(this.activity.getResources().getString(R.string.copy_to_clipboard_success));
        }
    }
}
