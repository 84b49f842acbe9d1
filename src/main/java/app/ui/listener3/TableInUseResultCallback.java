/*
 * Handles the result of an activity launched from the in-use table screen. The result must be OK,
 * ask to order now and carry a non-empty selected table id. Then the table is looked up in
 * ShopTableRepository, and if it is found, a new ShopTableOrderFragment for it is put into the
 * parent fragment manager's frame layout.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.check.util.AppUtils;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import java.util.Objects;

public final class TableInUseResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    public TableInUseResultCallback(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object value) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) value;
        Objects.requireNonNull(fragment);
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // Cancelled results, and results without an Intent, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing orderNow extra reads as false, and the branch below is then skipped
            // whatever the table id is.
            boolean booleanExtra = data.getBooleanExtra("orderNow", false);
            String stringExtra = data.getStringExtra("selectShopTableId");
            if (booleanExtra && AppUtils.isNotEmpty(stringExtra)) {
                // An id with no matching table leaves the screen as it is.
                ShopTableDto dto = ShopTableRepository.getInstance().findTable(stringExtra);
                if (dto != null) {
                    // Creates a new order fragment for the chosen table, replacing any fragment
                    // already tagged "tableOrder".
                    Fragment target = ShopTableOrderFragment.newInstance(dto);
                    // commit schedules the transaction to run later and does not execute it
                    // immediately.
                    fragment.getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, target, "tableOrder").commit();
                }
            }
        }
    }
}
