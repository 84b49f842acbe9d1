/*
 * Handles the result of the table-opening screen started from the free table fragment: on an OK
 * result asking to open a table, with orderNow set and a table id given, the table is reloaded and
 * its order screen is put into the frame layout.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusFreeFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import app.check.util.AppUtils;
import app.vip.model.ShopTableRepository;

public final class TableOrderResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusFreeFragment fragment;

    public TableOrderResultCallback(ShopTableInfoStatusFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Fragment fragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) result;
        // Any other result, or a request other than "openTable", does
        // nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null && "openTable".equals(data.getStringExtra("request"))) {
                // A missing orderNow extra counts as false, so the order screen opens only when it
                // is set explicitly.
                boolean orderNow = data.getBooleanExtra("orderNow", false);
                String tableId = data.getStringExtra("selectShopTableId");
                if (orderNow && AppUtils.isNotEmpty(tableId)) {
                    // drop cached entities so the table is read fresh
                    BaseDao.getDaoSession().getShopTableDtoDao().detachAll();
                    ShopTableDto dto = ShopTableRepository.getInstance().findTable(tableId);
                    // If the table id finds no table, the result is dropped with no message.
                    if (dto != null) {
                        // Creates a new order fragment for the chosen table, replacing any
                        // fragment already tagged "tableOrder".
                        Fragment target = ShopTableOrderFragment.newInstance(dto);
                        // The transaction goes through the parent's fragment manager, so the new
                        // fragment takes that parent's frameLayout container; commit is
                        // asynchronous and throws IllegalStateException if the state has already
                        // been saved.
                        fragment.getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, target, "tableOrder")
                                .commit();
                    }
                }
            }
        }
    }
}
