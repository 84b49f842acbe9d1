/*
 * Validates a new loss record on submit, then saves it, deducts stock, prints it and uploads it.
 * The activity's submitting flag blocks repeated clicks: it is set first and cleared on each
 * failed check and after the upload is started. The checks run in order: materials present, one or
 * two responsible ids, then a reason that is not blank and at most 240 characters. Each failed
 * check marks the offending field with the error background and shows a toast. Once all pass, the
 * record and its material rows go to the local database before stock, printing and the server
 * upload.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.ActivityAddLossRecordBinding;
import com.dramelio.recopos.mvvm.model.bean.LossRecord;
import com.dramelio.recopos.mvvm.model.bean.LossRecordMaterialMapper;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.model.email.api.PosApi2;
import app.mvvm.tasks.HardwareLossRecordApplier;
import app.util.DeviceSerial;
import app.util.ToastUtils;
import app.vip.model.LossRecordSync;
import app.vip.model.LossRecordUploadCallback;
import app.vip.model.StockModel;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddLossRecordSubmitClickListener implements View.OnClickListener
{
    public final AddLossRecordActivity activity;
    
    @Override
    public final void onClick(final View view) {
        final AddLossRecordActivity activity = this.activity;
        // A click while a submit is running does nothing. The flag is cleared on every early
        // return below and again before finish.
        if (!activity.isSubmitting()) {
            activity.setSubmitting(true);
            // amountsByMaterial maps material id to lost quantity. Null or empty means no loss was
            // added yet.
            final Map<String, Double> amounts = activity.getViewModel().amountsByMaterial.getValue();
            if (amounts == null || amounts.isEmpty()) {
                activity.setSubmitting(false);
                ToastUtils.showShortToast(activity.getString(R.string.wrong_please_add_loss_first));
            }
            else {
                final String responsibleIds = activity.getViewModel().lossRecord.getResponsibleIds();
                // isBlank also rejects ids made only of whitespace.
                if (responsibleIds == null || StringsKt.isBlank(responsibleIds)) {
                    activity.setSubmitting(false);
                    final View tvResponsible = activity.Binding.tvResponsible;
                    tvResponsible.setBackgroundResource(R.drawable.shape_input_bg_gary_border_wrong);
                    ToastUtils.showShortToast(activity.getString(R.string.wrong_please_select_responsible_first));
                }
                else {
                    // The ids form one comma-separated string. For example, "a,b,c" splits into 3
                    // parts and is rejected, while "a,b" splits into 2 and passes.
                    final String responsibleIds2 = activity.getViewModel().lossRecord.getResponsibleIds();
                    // no more than two responsible persons are allowed
                    if (StringsKt.split(responsibleIds2, new String[] { "," }, false, 0).size() > 2) {
                        activity.setSubmitting(false);
                        final View tvResponsible = activity.Binding.tvResponsible;
                        tvResponsible.setBackgroundResource(R.drawable.shape_input_bg_gary_border_wrong);
                        ToastUtils.showShortToast(activity.getString(R.string.wrong_please_select_responsible_max));
                    }
                    else {
                        // The joined reason must not be blank and must be at most 240 characters.
                        // A 240-character reason passes and a 241-character one is rejected.
                        final String joinReasons = activity.getViewModel().joinReasons();
                        if (StringsKt.isBlank(joinReasons)) {
                            activity.setSubmitting(false);
                            final View llReason = activity.Binding.llReason;
                            llReason.setBackgroundResource(R.drawable.shape_input_bg_gary_border_wrong);
                            ToastUtils.showShortToast(activity.getString(R.string.wrong_please_input_loss_reason));
                        }
                        else if (joinReasons.length() > 240) {
                            activity.setSubmitting(false);
                            final View llReason2 = activity.Binding.llReason;
                            llReason2.setBackgroundResource(R.drawable.shape_input_bg_gary_border_wrong);
                            ToastUtils.showShortToast(activity.getString(R.string.wrong_please_input_loss_reason_max_length));
                        }
                        else {
                            final AddLossRecordViewModel viewModel = activity.getViewModel();
                            // time is the submit time. updateTime is set separately further down.
                            viewModel.lossRecord.setTime(System.currentTimeMillis());
                            final Map<String, Double> amounts2 = viewModel.amountsByMaterial.getValue();
                            if (amounts2 != null && !amounts2.isEmpty()) {
                                // The total loss money is cost price times quantity per material,
                                // multiplied and summed with half-up rounding. Materials that
                                // recordHelper cannot find are skipped. For example, cost 2.5 × 3
                                // plus cost 1 × 0.5 gives 8.0.
                                double n = 0.0;
                                final Object value3 = viewModel.amountsByMaterial.getValue();
                                for (final String materialId : (Iterable<String>)((Map)value3).keySet()) {
                                    final MaterialDto byId = viewModel.recordHelper.getMaterial(materialId);
                                    if (byId != null) {
                                        final double costPrice = byId.getCostPrice();
                                        final Object value4 = viewModel.amountsByMaterial.getValue();
                                        final Double amount = (Double)((Map)value4).get(materialId);
                                        n = ExtUtilKt.addHalfUp(n, ExtUtilKt.multiplyHalfUp(costPrice, (amount != null) ? amount.doubleValue() : 0.0));
                                    }
                                }
                                // For es-MX the total keeps two decimals. Elsewhere the int cast
                                // drops the fraction, so 8.75 becomes 8.
                                if (LanguageCountry.isEsMx()) {
                                    viewModel.lossRecord.setLossMoney(AppUtils.roundHalfUp(n, 2));
                                }
                                else {
                                    viewModel.lossRecord.setLossMoney((int)n);
                                }
                            }
                            // The stored reason comes from the same joinReasons call that was
                            // validated above.
                            viewModel.lossRecord.setLossReason(viewModel.joinReasons());
                            viewModel.lossRecord.setUpdateTime(System.currentTimeMillis());
                            final LossRecordDto lossRecord = viewModel.lossRecord;
                            final DepartmentDto department = viewModel.department;
                            // The department id and name are copied from the view model's
                            // department onto the record.
                            lossRecord.setDepartmentId(department.getId());
                            final LossRecordDto lossRecord2 = viewModel.lossRecord;
                            final DepartmentDto department2 = viewModel.department;
                            lossRecord2.setDepartmentName(department2.getName());
                            final LossRecordSync inject = LossRecordSync.INSTANCE;
                            final LossRecordDto lossRecord3 = viewModel.lossRecord;
                            // The record is inserted first. Its material rows follow and carry its
                            // id as recordId.
                            BaseDao.insert(BaseDao.getDaoSession().getLossRecordDtoDao(), lossRecord3);
                            final Map<String, Double> amounts3 = viewModel.amountsByMaterial.getValue();
                            final ArrayList lossRecordMaterials;
                            if (amounts3 == null || amounts3.isEmpty()) {
                                lossRecordMaterials = new ArrayList();
                            }
                            else {
                                lossRecordMaterials = new ArrayList();
                                final Object value7 = viewModel.amountsByMaterial.getValue();
                                for (final String materialId2 : (Iterable<String>)((Map)value7).keySet()) {
                                    final MaterialDto byId2 = viewModel.recordHelper.getMaterial(materialId2);
                                    if (byId2 != null) {
                                        // Each row gets a fresh uuid. Its money is quantity times
                                        // cost price, multiplied plainly, without the half-up
                                        // rounding used for the total.
                                        final String uuid = DeviceSerial.randomUuid();
                                        final String recordId = viewModel.lossRecord.getId();
                                        final int materialType = byId2.getMaterialType();
                                        final String materialName = byId2.getMaterialName();
                                        final String measureName = byId2.getMeasureName();
                                        final Object value8 = viewModel.amountsByMaterial.getValue();
                                        // lossAmount and amount2 read the same map entry, so both
                                        // hold the lost quantity. A missing entry counts as 0.
                                        final Double n6 = (Double)((Map)value8).get(materialId2);
                                        final double lossAmount = (n6 != null) ? n6.doubleValue() : 0.0;
                                        final double costPrice2 = byId2.getCostPrice();
                                        final Object value9 = viewModel.amountsByMaterial.getValue();
                                        final Double n7 = (Double)((Map)value9).get(materialId2);
                                        final double amount2 = (n7 != null) ? n7.doubleValue() : 0.0;
                                        lossRecordMaterials.add(new LossRecordMaterialMapperDto(uuid, recordId, materialId2, materialType, materialName, measureName, lossAmount, amount2 * costPrice2));
                                    }
                                }
                                // The rows are written with one insertList call, and only when at
                                // least one material was found.
                                if (!lossRecordMaterials.isEmpty()) {
                                    final LossRecordSync inject2 = LossRecordSync.INSTANCE;
                                    if (!lossRecordMaterials.isEmpty()) {
                                        BaseDao.insertList(BaseDao.getDaoSession().getLossRecordMaterialMapperDtoDao(), lossRecordMaterials);
                                    }
                                }
                            }
                            if (!lossRecordMaterials.isEmpty()) {
                                // deduct the lost amounts from the department stock
                                final LinkedHashMap map = new LinkedHashMap();
                                // The map keys material id to lost quantity. Being a
                                // LinkedHashMap, it keeps the row order for the id list passed to
                                // getMaterialsByIds.
                                for (final LossRecordMaterialMapperDto o2 : (ArrayList<LossRecordMaterialMapperDto>)lossRecordMaterials) {
                                    final String materialId3 = o2.getMaterialId();
                                    map.put(materialId3, o2.getLossAmount());
                                }
                                final List<MaterialDto> byIds = viewModel.recordHelper.getMaterialsByIds(CollectionsKt.toList(map.keySet()));
                                for (final MaterialDto materialDto : byIds) {
                                    final DepartmentDto department3 = viewModel.department;
                                    final double quantityInStock = materialDto.getQuantityInStock(department3.getId());
                                    final Object lostAmount = map.get(materialDto.getMaterialId());
                                    // The loss is taken from that department's stock. For example,
                                    // stock 10 minus a loss of 2.5 gives 7.5, which replaces the
                                    // stored department stock.
                                    final double remainingStock = ExtUtilKt.subtractScaled(quantityInStock, ((Number)lostAmount).doubleValue(), 3, 4);
                                    final DepartmentDto department4 = viewModel.department;
                                    final String id = department4.getId();
                                    PosHelper.setMaterialDeptStock(materialDto, id, remainingStock);
                                    materialDto.setUpdateTime(System.currentTimeMillis());
                                }
                                // The updated materials are saved through recordHelper, then
                                // passed with the department id to StockModel.saveMaterialEdits.
                                viewModel.recordHelper.updateMaterials(byIds);
                                final StockModel instance = StockModel.INSTANCE;
                                final DepartmentDto department5 = viewModel.department;
                                final String id2 = department5.getId();
                                instance.saveMaterialEdits(byIds, id2, true);
                            }
                            final LossRecordDto lossRecord4 = viewModel.lossRecord;
                            // Printing is handed to findHardWare2Print with an applier built from
                            // the saved record.
                            ExtUtilKt.findHardWare2Print(new HardwareLossRecordApplier(lossRecord4));
                            final LossRecordSync inject3 = LossRecordSync.INSTANCE;
                            final LossRecordDto lossRecordDto = viewModel.lossRecord;
                            // The upload payload is the record converted to LossRecord, with each
                            // material row converted and attached, wrapped in a one-element list.
                            final LossRecord convert4Dto = LossRecord.Companion.convert4Dto(lossRecordDto);
                            // The list capacity is the row count, so the converted rows fit
                            // without regrowing.
                            final int capacity = CollectionsKt.collectionSizeOrDefault(lossRecordMaterials, 10);
                            final ArrayList<LossRecordMaterialMapper> collection = new ArrayList<LossRecordMaterialMapper>(capacity);
                            for (final LossRecordMaterialMapperDto materialMapperDto : (ArrayList<LossRecordMaterialMapperDto>)lossRecordMaterials) {
                                collection.add(LossRecordMaterialMapper.Companion.convert4Dto(materialMapperDto));
                            }
                            convert4Dto.setLossMaterials(collection);
                            final List records = CollectionsKt.mutableListOf(new LossRecord[] { convert4Dto });
                            // The upload uses the shop token and goes through
                            // loadWithConnectionCheck. LossRecordUploadCallback receives the local
                            // record. The flag reset and finish follow straight after this call.
                            AppUtils.loadWithConnectionCheck(BaseApplication.getRetrofit().create(PosApi2.LossRecordApi.class).uploadLossRecord(SessionState.getShop().getToken(), PosHelper.wrapBean(records)), new LossRecordUploadCallback(lossRecordDto));
                            activity.setSubmitting(false);
                            activity.finish();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The activity given here supplies the view model, binding and submitting flag that every step
     * uses.
     */
    public AddLossRecordSubmitClickListener(final AddLossRecordActivity activity) {
        this.activity = activity;
    }
}
