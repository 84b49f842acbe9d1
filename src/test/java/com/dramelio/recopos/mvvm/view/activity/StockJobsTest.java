package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.model.setting.SettingItem;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;

/**
 * Issue 16, jobs J34-J39 (jobs.md section 3): stock and staff modules of the More tab, against the
 * stand-in cloud's shop of cloud-data-stock.json (kitchen Dapur, materials mat-1..mat-4).
 */
public class StockJobsTest extends ProgramTest {
    @Test
    public void purchasedMaterialsAreReceivedWithPricesAndRaiseTheKitchenStock() throws Exception {
        MainActivity main = logIn("1001", "1234");
        MaterialInStorageRecordActivity records = openModule(main, R.string.title_material_in_storage_record, MaterialInStorageRecordActivity.class);

        // Purchase 10 kg of rice and 5 l of oil for the kitchen (the department picker offers it first).
        records.findViewById(R.id.ll_purchase_department).performClick();
        confirmPick();
        Intent purchaseIntent = started(PurchaseMaterialActivity.class);
        PurchaseMaterialActivity purchase = Robolectric_build(PurchaseMaterialActivity.class, purchaseIntent);
        tap(purchase.Binding.materialList, position(purchase.Binding.materialList, "Beras"));
        fillIn(R.id.in_storage_quantity_input, "10");
        tap(purchase.Binding.materialList, position(purchase.Binding.materialList, "Minyak Goreng"));
        fillIn(R.id.in_storage_quantity_input, "5");
        purchase.Binding.submitBtn.performClick();
        assertTrue(purchase.isFinishing());
        shadowOf(records).receiveResult(purchaseIntent, Activity.RESULT_OK, null);
        idle();

        // The purchase record opens the in-storage screen for its materials.
        assertEquals(1, records.getViewModel().adapter.getItemCount());
        tap(records.Binding.recyclerView, 0);
        MaterialInStorageActivity inStorage = open(MaterialInStorageActivity.class);
        RecyclerView materials = inStorage.Binding.secondList;
        assertEquals(2, materials.getAdapter().getItemCount());
        tap(materials, position(materials, "Beras"));
        Dialog edit = ShadowDialog.getLatestDialog();
        fill(edit, R.id.in_storage_quantity_input, "0"); // nothing received: the dialog stays
        fill(edit, R.id.in_storage_total_price_input, "125000");
        edit.findViewById(R.id.cancel_button).performClick();
        assertTrue(edit.isShowing());
        assertEquals(0, inStorage.getViewModel().prepareList.size());
        fill(edit, R.id.in_storage_quantity_input, "10");
        edit.findViewById(R.id.cancel_button).performClick();
        assertFalse(edit.isShowing());
        tap(materials, position(materials, "Minyak Goreng"));
        fill(ShadowDialog.getLatestDialog(), R.id.in_storage_quantity_input, "5");
        fillIn(R.id.in_storage_total_price_input, "90000");
        assertEquals(2, inStorage.getViewModel().prepareList.size());

        inStorage.findViewById(R.id.cl_button).performClick();
        MaterialInStorageResultActivity result = open(MaterialInStorageResultActivity.class);
        result.findViewById(R.id.tv_submit).performClick();
        assertTrue(result.isFinishing());

        // The kitchen's book stock rose by what was received, and the purchase is complete.
        assertEquals(30.0, stock("mat-1", "dept-1"), 1e-9);
        assertEquals(15.0, stock("mat-3", "dept-1"), 1e-9);
        assertEquals(60.0, stock("mat-2", "dept-1"), 1e-9);
        MaterialOperationRecordDto record = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao().loadAll().get(0);
        assertEquals(6, record.getOperationType());
        // Rice cost (20 kg at 12000 + 125000) / 30 kg.
        assertEquals(12166.67, BaseDao.getDaoSession().getMaterialDtoDao().load("mat-1").getCostPrice(), 1e-9);

        // The cloud got the record with its in-storage lines and the new stock.
        await(() -> cloudStock("mat-1", "dept-1") == 30.0 && cloudStock("mat-3", "dept-1") == 15.0 && stub("inventory").getAsJsonArray().size() == 1);
        assertEquals(30.0, cloudStock("mat-1", "dept-1"), 1e-9);
        assertEquals(15.0, cloudStock("mat-3", "dept-1"), 1e-9);
        JsonObject uploaded = stub("inventory").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(6, uploaded.get("operationType").getAsInt());
        assertEquals(2, uploaded.getAsJsonArray("inStorageDetail").size());
    }

    // ---- helpers of these jobs ----

    /** Taps the More tab's entry of this title and opens the screen it starts. */
    private <T extends Activity> T openModule(MainActivity main, int title, Class<T> screen) {
        TabLayout tabs = main.Binding.mainTabs;
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        RecyclerView list = more.binding.recyclerSettings;
        int at = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (((SettingItem) more.settingAdapter.items.get(i)).titleRes == title) at = i;
        }
        list.scrollToPosition(at);
        idle();
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.image_view).performClick();
        idle();
        return open(screen);
    }

    private static <T extends Activity> T Robolectric_build(Class<T> type, Intent intent) {
        T activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Confirms the list picker's preselected first entry. */
    private static void confirmPick() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirmButton).performClick();
        idle();
    }

    /** Types into a field of the latest dialog and confirms it with its confirm button. */
    private static void fillIn(int field, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, field, text);
        dialog.findViewById(R.id.cancel_button).performClick(); // the dialogs' confirm
        idle();
    }

    private static void fill(Dialog dialog, int field, String text) {
        ((TextView) dialog.findViewById(field)).setText(text);
    }

    /** The position of the list item whose text begins with this name. */
    private static int position(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = holder(list, i);
            if (text(holder.itemView).contains(name)) return i;
        }
        throw new AssertionError(name + " not listed");
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1366, list.getMeasuredHeight());
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder;
    }

    private static void tap(RecyclerView list, int position) {
        holder(list, position).itemView.performClick();
        idle();
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(text(group.getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    private static double stock(String materialId, String deptId) {
        List<MaterialDeptStockDto> rows = BaseDao.getDaoSession().getMaterialDeptStockDtoDao().queryBuilder()
                .where(MaterialDeptStockDtoDao.Properties.MaterialId.eq(materialId), MaterialDeptStockDtoDao.Properties.DeptId.eq(deptId)).list();
        assertEquals(1, rows.size());
        return rows.get(0).getStockQuantity();
    }

    /** A part of the stand-in cloud's store. */
    private static JsonElement stub(String key) {
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static double cloudStock(String materialId, String deptId) {
        for (JsonElement e : stub("package").getAsJsonObject().getAsJsonArray("materialDeptStockList")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("materialId").getAsString().equals(materialId) && o.get("deptId").getAsString().equals(deptId)) return o.get("stockQuantity").getAsDouble();
        }
        return Double.NaN;
    }
}
