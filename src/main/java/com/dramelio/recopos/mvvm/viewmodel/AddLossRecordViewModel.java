/*
 * Collects the data for a new loss record: per-material quantities accumulated in a LiveData map,
 * and the record itself, pre-filled with a random id, the current time and the signed-in user's
 * id. It also holds the chosen quick-reason labels and a free-text remark. loadBrabeVia fills the
 * reason and remark adapters, and joinReasons flattens the chosen labels and the remark into one
 * semicolon-separated string.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaLossReasonAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RemarkLabelAdapter;

import app.util.DeviceSerial;
import app.check.util.AppUtils;
import app.business.SessionState;
import app.vip.model.BrabeViaModel;
import app.vip.model.MaterialModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增报损页面ViewModel
 */
public final class AddLossRecordViewModel extends ViewModel {
    /**
     * Keyed by material id; the LinkedHashMap keeps materials in the order in which they were
     * first added.
     */
    public final MutableLiveData<Map<String, Double>> amountsByMaterial = new MutableLiveData<>(new LinkedHashMap<>());
    public final MaterialModel recordHelper = new MaterialModel();
    public final LossRecordDto lossRecord = new LossRecordDto(DeviceSerial.randomUuid(), System.currentTimeMillis(), "", "", 0.0, SessionState.currentUser.getId(), System.currentTimeMillis(), 0, "", "");
    public DepartmentDto department;
    public BrabeViaLossReasonAdapter reasonAdapter = new BrabeViaLossReasonAdapter();
    public RemarkLabelAdapter remarkAdapter = new RemarkLabelAdapter();
    public List<BrabeVia.Reason> reasons = new ArrayList<>();
    public String remark = "";
    public final List<String> reasonList = new ArrayList<>();

    /**
     * Combines the stored amount for materialId with quantity through AppUtils.addDecimal,
     * treating a missing entry as 0. The same map instance is mutated and then set again so
     * observers are notified. setValue must be called on the main thread, and a null map value
     * fails the not-null check.
     */
    public final void accumulateQuantity(String materialId, double quantity) {
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        Map<String, Double> value = amountsByMaterial.getValue();
        Intrinsics.checkNotNull(value);
        Map<String, Double> map = value;
        Double current = map.get(materialId);
        map.put(materialId, Double.valueOf(AppUtils.addDecimal(current == null ? 0.0d : current.doubleValue(), quantity, 3, 4).doubleValue()));
        amountsByMaterial.setValue(map);
    }

    /**
     * Lists the loss quick reasons, with the selected labels (reasonList) in the remark list, then
     * calls onLoaded. The reasons come from the local store, so this runs on the calling thread.
     */
    public final void loadBrabeVia(Function0<Unit> onLoaded) {
        reasons = new BrabeViaModel().getReasonsBySceneId(BrabeVia.Scene.QUICK_REASON_SCENE_LOSS);
        reasonAdapter.submitList(reasons);
        remarkAdapter.submitList(reasonList);
        onLoaded.invoke();
    }

    /** 组织原因 */
    public final String joinReasons() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = reasonList.iterator();
        int index = 0;
        while (it.hasNext()) {
            String next = it.next();
            int nextIndex = index + 1;
            // Overflow guard on the running index; it can only trip after more than
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            sb.append(next);
            // A separator follows every label except the last, so ["A", "B"] builds "A;B".
            if (index < reasonList.size() - 1) {
                sb.append(";");
            }
            index = nextIndex;
        }
        // The remark is added only when it is non-blank after trimming, but the untrimmed text is
        // what gets appended. A leading separator is added only if labels were written, so ["A"]
        // with remark "x" gives "A;x", and no labels with remark "x" gives "x".
        if (!TextUtils.isEmpty(StringsKt.trim(remark).toString())) {
            String joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "reasons.toString()");
            if (!StringsKt.isBlank(joined)) {
                sb.append(";");
            }
            sb.append(remark);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "reasons.toString()");
        return result;
    }
}
