/*
 * Turns what the user entered while making semi-finished products into stock deductions and make
 * records for one department. The UI fills department, formulas, makeRecords and cookDetails, then
 * calls submit. submit matches each entered detail to its formula and earlier make record and
 * keeps only real changes. It then checks that the department's stock covers the added material
 * usage, deducts that usage and recomputes formula cost prices. Finally it saves and uploads the
 * make records and reports the outcome through saveResult. When nothing was entered and the batch
 * is being finished, submit instead settles the department's waiting make records for the loaded
 * formulas.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.vip.model.AvailableStockCalculator;
import app.vip.model.MaterialModel;
import app.vip.model.ProductStockUtils;
import app.vip.model.SemiFinishedFormulaMaterialListType;
import app.vip.model.SemiFinishedProductRepository;
import app.vip.model.StockModel;

import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductCookDetail;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Holds the screen's working state. submit reads department, formulas, makeRecords and cookDetails
 * together, so all four must be filled for the same department before it is called.
 */
public final class ToMakingSemiFinishedProductViewModel extends ViewModel {
    /**
     * Must be set before submit writes anything: both submit branches fail with a
     * NullPointerException at checkNotNull when it is null.
     */
    public DepartmentDto department;
    /**
     * Replaced by loadFormulas. submit matches each cookDetails key against a formula's materialId
     * and takes the first formula that matches.
     */
    public List<SemiFinishedProductFormulaDto> formulas;
    /**
     * Earlier make records, matched to a detail by materialId. submit loops over this list with no
     * null check, so it must never be null.
     */
    public List<SemiFinishedProductMakeRecordDto> makeRecords;

    /**
     * Keyed by the produced material's id, not by formula id. A LinkedHashMap keeps entry order,
     * which sets the order of cookingMap and of the saved records.
     */
    public final Map<String, SemiFinishedProductCookDetail> cookDetails;
    public final MutableLiveData<Double> totalAmount;
    public StringBuilder stringBuilder;
    /**
     * Set only by submit: true after waiting records are settled, otherwise whether the stock
     * check passed. postValue makes it safe to call submit off the main thread.
     */
    public final MutableLiveData<Boolean> saveResult;

    public ToMakingSemiFinishedProductViewModel() {
        this.stringBuilder = new StringBuilder();
        this.totalAmount = new MutableLiveData<>(Double.valueOf(0.0));
        this.cookDetails = new LinkedHashMap<>();
        this.makeRecords = new ArrayList<>();
        this.formulas = new ArrayList<>();
        this.saveResult = new MutableLiveData<>();
    }

    /**
     * Replaces formulas with a mutable copy of the repository result and returns that same list,
     * so later edits to the returned list also change what submit sees.
     */
    public final List<SemiFinishedProductFormulaDto> loadFormulas(List<String> formulaIds) {
        return this.formulas = CollectionsKt.toMutableList(SemiFinishedProductRepository.INSTANCE.queryFormulasWithDefaultAmount(formulaIds));
    }

    /**
     * Works in up to three phases: build a change map from cookDetails, check and deduct stock,
     * then write records. uploadTrigger means the batch is being finished: it forces changed
     * details in, settles materials and marks records with status "2". With no cookDetails it
     * instead settles waiting records.
     */
    public final void submit(boolean uploadTrigger) {
        // Maps each formula to a copied detail whose diff amounts hold only the change since the
        // last saved make record. The stock work below uses these diffs, while the saved records
        // use the full amounts.
        LinkedHashMap<SemiFinishedProductFormulaDto, SemiFinishedProductCookDetail> cookingMap = new LinkedHashMap<>();
        if (this.cookDetails != null && !this.cookDetails.isEmpty()) {
            // For each entered material, finds its formula and any earlier make record, then
            // decides whether the detail counts as a change.
            for (String materialId : this.cookDetails.keySet()) {
                Intrinsics.checkNotNullParameter(materialId, "materialId");
                SemiFinishedProductFormulaDto targetFormula = null;
                if (this.formulas != null && !this.formulas.isEmpty()) {
                    for (SemiFinishedProductFormulaDto formula : this.formulas) {
                        // Keeps the first formula that matches. A material with no matching
                        // formula is skipped in both cases below.
                        if (Intrinsics.areEqual(formula.getMaterialId(), materialId)) {
                            targetFormula = formula;
                            break;
                        }
                    }
                }

                SemiFinishedProductMakeRecordDto currentMakeRecord = null;
                // Keeps the first make record for this material; null means nothing has been
                // recorded for it yet.
                for (SemiFinishedProductMakeRecordDto makeRecord : this.makeRecords) {
                    if (Intrinsics.areEqual(makeRecord.getMaterialId(), materialId)) {
                        currentMakeRecord = makeRecord;
                        break;
                    }
                }

                // With no earlier record, the whole entry is new. Entries with a zero formula
                // amount are left out, so an untouched row adds nothing to cookingMap.
                if (currentMakeRecord == null) {
                    if (targetFormula != null
                            && this.cookDetails.get(materialId) != null && this.cookDetails.get(materialId).getFormulaAmount() != 0.0) {
                        SemiFinishedProductCookDetail newDetail =
                                ((SemiFinishedProductCookDetail) JsonUtil.deepCopyByClass(this.cookDetails.get(materialId), SemiFinishedProductCookDetail.class));
                        // The diff equals the full amount because there is no earlier record to
                        // subtract from. For example, a formula amount of 3 gives a diff of 3.
                        newDetail.setDiffFormulaAmount(newDetail.getFormulaAmount());
                        newDetail.setDiffInputAmount(newDetail.getInputAmount());
                        cookingMap.put(targetFormula, newDetail);
                    }
                    continue;
                } else if (targetFormula != null) {
                    SemiFinishedProductCookDetail cookDetail = this.cookDetails.get(materialId);
                    double formulaAmount = cookDetail != null ? cookDetail.getDiffFormulaAmount() : 0.0;
                    // Example: an entered diff of 5 against a recorded count of 3 gives 2, so only
                    // 2 more units take part in the stock deduction.
                    double diffFormulaAmount = formulaAmount - currentMakeRecord.getCount();

                    SemiFinishedProductCookDetail cookDetail2 = this.cookDetails.get(materialId);
                    double inputAmount = cookDetail2 != null ? cookDetail2.getDiffInputAmount() : 0.0;
                    double diffInputAmount = inputAmount - currentMakeRecord.getInputAmount();

                    // When finishing, the detail is kept even with a zero diff, so it still
                    // reaches settlement and gets status "2". Otherwise only a non-zero formula
                    // diff counts; a change in input amount alone is not enough.
                    if (uploadTrigger || diffFormulaAmount != 0.0 && (this.cookDetails.get(materialId) != null)) {
                        SemiFinishedProductCookDetail newDetail = (SemiFinishedProductCookDetail) JsonUtil.deepCopyByClass(this.cookDetails.get(materialId), SemiFinishedProductCookDetail.class);
                        newDetail.setDiffFormulaAmount(diffFormulaAmount);
                        newDetail.setDiffInputAmount(diffInputAmount);
                        cookingMap.put(targetFormula, newDetail);
                    }
                }
                // 已有制作记录的原料处理完后继续遍历下一条
                continue;
            }

            // Nothing below runs, and saveResult is not posted, when no entry counted as a change.
            if (!cookingMap.isEmpty()) {
                MutableLiveData<Boolean> saveResultLiveData = this.saveResult;
                AvailableStockCalculator calculator = AvailableStockCalculator.INSTANCE;
                DepartmentDto departmentDto = this.department;
                // Fails here with a NullPointerException when department is unset. Everything
                // below deducts stock for this department.
                Intrinsics.checkNotNull(departmentDto);
                Intrinsics.checkNotNullParameter(cookingMap, "cookingMap");
                Intrinsics.checkNotNullParameter(departmentDto, "departmentDto");

                // --- 业务规则计算 ---
                Map<String, Double> materialUsageMap = new LinkedHashMap<>();
                // Adds up, per raw material, how much the changed formulas consume, so a material
                // shared by several formulas is checked and deducted once.
                for (SemiFinishedProductFormulaDto cookingMapKey : cookingMap.keySet()) {
                    // Attaches the DAO session so the formula entity's getMaterials can load its
                    // mapped materials.
                    cookingMapKey.__setDaoSession(BaseDao.getDaoSession());
                    List<SemiFinishedProductFormulaMaterialMapperDto> keyMaterials = cookingMapKey.getMaterials();
                    boolean isMaterialsEmpty = keyMaterials == null || keyMaterials.isEmpty();
                    if (!isMaterialsEmpty) {
                        List<SemiFinishedProductFormulaMaterialMapperDto> subMaterials =
                                SemiFinishedProductRepository.INSTANCE.filterMaterialsByType(4, cookingMapKey.getMaterials());
                        for (SemiFinishedProductFormulaMaterialMapperDto mapper : subMaterials) {
                            double materialAmount;
                            // When the input type is 1 and this mapper is the input material, the
                            // entered input amount diff is used as is. Every other mapper scales
                            // by the formula diff.
                            if (cookingMap.get(cookingMapKey).getInputType() == 1
                                    && Intrinsics.areEqual(mapper.getMaterialId(), cookingMap.get(cookingMapKey).getInputMaterialId())) {
                                materialAmount = cookingMap.get(cookingMapKey).getDiffInputAmount();
                            } else {
                                materialAmount = ExtUtilKt.multiply(cookingMap.get(cookingMapKey).getDiffFormulaAmount(), mapper.getAmount());
                            }
                            Double previousAmount = materialUsageMap.get(mapper.getMaterialId());
                            // Example: formula A with diff 2 uses 0.5 of material M, and formula B
                            // with diff 1 uses 0.25 of M. M's usage becomes 1.0, then 1.25,
                            // rounded half-up at scale 3 after each addition.
                            double accumulatedAmount = (previousAmount != null ? previousAmount.doubleValue() : 0.0d) + materialAmount;
                            materialUsageMap.put(mapper.getMaterialId(), AppUtils.roundHalfUp(accumulatedAmount, 3));
                        }
                    }
                }

                // Starts as true, so the stock check is skipped and the deduction goes ahead when
                // the shop does not enable material-linked products.
                boolean hasSufficientStock = true;

                // --- 原材料
                if (AppUtils.isNotEmpty(materialUsageMap) && SessionState.getShop().getEnableMaterialLinkProduct()) {
                    LinkedHashMap<String, Double> groupedProducts = new LinkedHashMap<>();
                    // Totals the material use of ProductStockUtils.products per material id. The
                    // filter below keeps only materials this submission also uses.
                    calculator.accumulateProductUsage(ProductStockUtils.products, groupedProducts);

                    Map<String, Double> filteredProductMap = new LinkedHashMap<>();
                    for (Map.Entry<String, Double> it : groupedProducts.entrySet()) {
                        if (materialUsageMap.containsKey(it.getKey())) {
                            filteredProductMap.put(it.getKey(), it.getValue());
                        }
                    }

                    // The same totals for ProductStockUtils.pendingProducts, counted separately so
                    // both kinds of demand are subtracted.
                    LinkedHashMap<String, Double> pendingProductMap = new LinkedHashMap<>();
                    calculator.accumulateProductUsage(ProductStockUtils.pendingProducts, pendingProductMap);

                    Map<String, Double> filteredPendingProductMap = new LinkedHashMap<>();
                    for (Map.Entry<String, Double> it : pendingProductMap.entrySet()) {
                        if (materialUsageMap.containsKey(it.getKey())) {
                            filteredPendingProductMap.put(it.getKey(), it.getValue());
                        }
                    }

                    Iterable<String> usedMaterialIds = materialUsageMap.keySet();
                    ArrayList<String> inventoryMaterialIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usedMaterialIds, 10));
                    for (String materialId : usedMaterialIds) {
                        inventoryMaterialIds.add(materialId);
                    }

                    // Filled by accumulateWaitMaterialUsage with usage this department has in
                    // waiting make records for the same materials.
                    LinkedHashMap<String, Double> unsettledUsageMap = new LinkedHashMap<>();
                    if (AppUtils.isNotEmpty(inventoryMaterialIds)) {
                        String departmentId = departmentDto.getId();
                        Intrinsics.checkNotNullExpressionValue(departmentId, "departmentDto.id");
                        calculator.accumulateWaitMaterialUsage(inventoryMaterialIds, departmentId, unsettledUsageMap);

                        // --- 库存 ---
                        List<MaterialDto> materialDtoList = AvailableStockCalculator.materialLookup.getMaterialsByIds(inventoryMaterialIds);
                        if (AppUtils.isNotEmpty(materialDtoList)) {
                            List<MaterialDto> sufficientMaterials = new ArrayList<>();
                            ArrayList originalMaterialList = (ArrayList) materialDtoList;
                            for (Object element : originalMaterialList) {
                                MaterialDto materialDto = (MaterialDto) element;
                                double productUsage = filteredProductMap.get(materialDto.getMaterialId()) != null ? filteredProductMap.get(materialDto.getMaterialId()) : 0;
                                double pendingProductUsage = filteredPendingProductMap.get(materialDto.getMaterialId()) != null ? filteredPendingProductMap.get(materialDto.getMaterialId()) : 0;
                                double unsettledUsage = unsettledUsageMap.get(materialDto.getMaterialId()) != null ? unsettledUsageMap.get(materialDto.getMaterialId()) : 0;
                                double requiredUsage = materialUsageMap.get(materialDto.getMaterialId()) != null ? materialUsageMap.get(materialDto.getMaterialId()) : 0;
                                String departmentId2 = departmentDto.getId();
                                Intrinsics.checkNotNullExpressionValue(departmentId2, "departmentDto.id");
                                double remainingStock = PosHelper.getMaterialStockQuantity(materialDto, departmentId2);
                                // Available means stock minus product, pending, unsettled and new
                                // usage, each step rounded half-up. Example: stock 10, products 2,
                                // pending 1, unsettled 3, new 4 gives 0, which passes. New usage
                                // of 4.5 gives -0.5, which fails.
                                if (ExtUtilKt.subtractHalfUp(ExtUtilKt.subtractHalfUp(ExtUtilKt.subtractHalfUp(ExtUtilKt.subtractHalfUp(remainingStock, productUsage),
                                        pendingProductUsage), unsettledUsage), requiredUsage) >= 0.0) {
                                    sufficientMaterials.add(materialDto);
                                }
                            }

                            // Passes only when every looked-up material is left with zero or more.
                            // A single shortfall blocks the whole submission.
                            hasSufficientStock = sufficientMaterials.size() == originalMaterialList.size();
                        } else {
                            hasSufficientStock = false;
                        }
                    }
                }

                // When stock is short, nothing is deducted or saved, and saveResult receives
                // false.
                if (hasSufficientStock) {
                    // --- 扣除原材料库存 ---
                    if (AppUtils.isNotEmpty(materialUsageMap)) {
                        // Deducts each material's summed diff usage from the department's stock. A
                        // negative diff, from lowering an amount, adds stock back.
                        List<MaterialDto> consumedMaterials = AvailableStockCalculator.materialLookup.getMaterialsByIds(CollectionsKt.toList(materialUsageMap.keySet()));
                        for (MaterialDto materialDto : consumedMaterials) {
                            String departmentId = departmentDto.getId();
                            Intrinsics.checkNotNullExpressionValue(departmentId, "departmentDto.id");
                            double originalQuantity = PosHelper.getMaterialStockQuantity(materialDto, departmentId);
                            Double consumedQuantity = materialUsageMap.get(materialDto.getMaterialId());
                            Intrinsics.checkNotNull(consumedQuantity);
                            // Uses subtractScaled rather than plain subtraction, so the stored
                            // stock keeps a fixed scale.
                            double updatedQuantity = ExtUtilKt.subtractScaled(originalQuantity, consumedQuantity.doubleValue(), 3, 4);
                            String departmentId2 = departmentDto.getId();
                            Intrinsics.checkNotNullExpressionValue(departmentId2, "departmentDto.id");

                            // Writes the new quantity into the material, then saves the edit
                            // locally. The edit is uploaded later by uploadAllEdit.
                            PosHelper.setMaterialDeptStock(materialDto, departmentId2, updatedQuantity);
                            StockModel stockModel = StockModel.INSTANCE;
                            String departmentId3 = departmentDto.getId();
                            Intrinsics.checkNotNullExpressionValue(departmentId3, "departmentDto.id");
                            stockModel.saveMaterialEditDefault(materialDto, departmentId3, false);
                        }

                        // Recomputes each changed formula's cost price from current material cost
                        // prices. The record phase below reloads the formula and copies this cost
                        // into new records.
                        for (SemiFinishedProductFormulaDto cookingMapKey : cookingMap.keySet()) {
                            SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
                            Intrinsics.checkNotNullParameter(cookingMapKey, "formula");
                            String formulaId = cookingMapKey.getId();
                            Intrinsics.checkNotNullExpressionValue(formulaId, "formula.id");
                            double recalculatedCost = 0.0d;
                            List<SemiFinishedProductFormulaMaterialMapperDto> formulaMaterials =
                                    repository.loadMaterials(formulaId, 4, true);
                            for (SemiFinishedProductFormulaMaterialMapperDto materialMapper : formulaMaterials) {
                                double amount = materialMapper.getAmount();
                                MaterialModel materialModel = SemiFinishedProductRepository.converter;
                                String materialId = materialMapper.getMaterialId();
                                Intrinsics.checkNotNullExpressionValue(materialId, "material.materialId");
                                MaterialDto materialDto = materialModel.getMaterial(materialId);
                                // Example: 0.5 of a material costing 12 plus 2 of one costing 1.5
                                // gives 9. A material that cannot be found adds 0.
                                recalculatedCost += amount * (materialDto != null ? materialDto.getCostPrice() : 0.0d);
                            }
                            cookingMapKey.setCostPrice(recalculatedCost);
                            BaseDao.update(BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao(), cookingMapKey);
                        }
                    }

                    // --- 仅完成时 ---
                    if (uploadTrigger) {
                        // Runs only when finishing; it settles the changed materials of this
                        // submission with the flag false.
                        calculator.settleCookingMaterials(cookingMap, departmentDto, false);
                    }

                    // --- 上传库存 ---
                    StockModel.INSTANCE.uploadAllEdit();

                    // --- 保存/上传半成品制作记录 ---
                    SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
                    Intrinsics.checkNotNullParameter(cookingMap, "cookingMap");
                    Intrinsics.checkNotNullParameter(departmentDto, "departmentDto");
                    // Saves one make record per changed formula, updating the department's
                    // existing record for that formula or creating a new one.
                    if (!cookingMap.isEmpty()) {
                        // Lists the department's existing make records, so each formula is matched
                        // to at most one record to update.
                        List<SemiFinishedProductMakeRecordDto> existingRecords = repository.queryMakeRecords(departmentDto.getId());
                        ArrayList<String> existingFormulaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existingRecords, 10));
                        for (SemiFinishedProductMakeRecordDto record : existingRecords) {
                            existingFormulaIds.add(record.getFormulaId());
                        }

                        List<SemiFinishedProductMakeRecordDto> recordsToSave = new ArrayList<>();
                        // Clears the formula DAO's identity scope, so the load below reads each
                        // formula again, with the cost price written above.
                        BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().detachAll();

                        for (SemiFinishedProductFormulaDto formulaDto : cookingMap.keySet()) {
                            String formulaId = formulaDto.getId();
                            Intrinsics.checkNotNullExpressionValue(formulaId, "formulaDto.id");
                            SemiFinishedProductFormulaDto loadedFormula = BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().load(formulaId);

                            String formulaId2 = formulaDto.getId();
                            Intrinsics.checkNotNullExpressionValue(formulaId2, "formulaDto.id");
                            // The formula's default material supplies the record's material, unit
                            // and base amount. With input type other than 0, or for a new record,
                            // a missing default material fails at checkNotNull.
                            SemiFinishedProductFormulaMaterialMapperDto primaryMaterial = repository.findDefaultMaterial(formulaId2, true);

                            String formulaId3 = formulaDto.getId();
                            Intrinsics.checkNotNullExpressionValue(formulaId3, "formulaDto.id");
                            List<SemiFinishedProductFormulaMaterialMapperDto> subMaterials = repository.queryFormulaMaterials(formulaId3);

                            double costMaterialAmount;
                            // With input type 0 the cooked material amount is the entered input
                            // amount. Otherwise it is the formula amount times the default
                            // material's amount, for example 3 × 0.4 = 1.2, rounded half-up at
                            // scale 3.
                            if (cookingMap.get(formulaDto).getInputType() == 0) {
                                costMaterialAmount = AppUtils.roundHalfUp(cookingMap.get(formulaDto).getInputAmount(), 3);
                            } else {
                                Intrinsics.checkNotNull(primaryMaterial);
                                costMaterialAmount = cookingMap.get(formulaDto).getFormulaAmount() * primaryMaterial.getAmount();
                                costMaterialAmount = AppUtils.roundHalfUp(costMaterialAmount, 3);
                            }

                            // Formula ids are compared against existing records, and the first
                            // record with that formula id is updated.
                            if (existingFormulaIds.contains(formulaDto.getId())) {
                                String formulaId5 = formulaDto.getId();
                                Intrinsics.checkNotNullExpressionValue(formulaId5, "formulaDto.id");
                                SemiFinishedProductMakeRecordDto existingRecord = null;
                                if (!existingRecords.isEmpty()) {
                                    for (SemiFinishedProductMakeRecordDto it : existingRecords) {
                                        if (Intrinsics.areEqual(it.getFormulaId(), formulaId5)) {
                                            existingRecord = it;
                                            break;
                                        }
                                    }
                                }

                                if (existingRecord != null) {
                                    // A zero formula amount keeps the record but only updates its
                                    // input fields and sets status "3"; count, time and materials
                                    // stay as they were.
                                    if (cookingMap.get(formulaDto).getFormulaAmount() == 0.0) {
                                        existingRecord.setInputMaterialId(cookingMap.get(formulaDto).getInputMaterialId());
                                        existingRecord.setInputType(cookingMap.get(formulaDto).getInputType());
                                        existingRecord.setInputAmount(cookingMap.get(formulaDto).getInputAmount());
                                        existingRecord.setStatus("3");
                                        existingRecord.setUserId(SessionState.currentUser.getId());
                                        existingRecord.setUpdateTime(System.currentTimeMillis());
                                        existingRecord.setUploadStatus(0);
                                        recordsToSave.add(existingRecord);
                                    } else {
                                        // Stores full amounts, not diffs, so the record always
                                        // shows the current total for the formula.
                                        existingRecord.setTime(System.currentTimeMillis());
                                        existingRecord.setCookMaterialAmount(costMaterialAmount);
                                        existingRecord.setCount(cookingMap.get(formulaDto).getFormulaAmount());
                                        existingRecord.setInputMaterialId(cookingMap.get(formulaDto).getInputMaterialId());
                                        existingRecord.setInputType(cookingMap.get(formulaDto).getInputType());
                                        existingRecord.setInputAmount(cookingMap.get(formulaDto).getInputAmount());
                                        // Without finishing, the status is left as it was, so a
                                        // waiting record stays waiting.
                                        if (uploadTrigger) {
                                            existingRecord.setStatus("2");
                                        }
                                        existingRecord.setUserId(SessionState.currentUser.getId());
                                        existingRecord.setUpdateTime(System.currentTimeMillis());
                                        existingRecord.setUploadStatus(0);

                                        // Updates each stored material whose mapper id matches a
                                        // formula material. The input material takes the entered
                                        // input amount; the others take formula amount × per-unit
                                        // amount, for example 2 × 0.3 = 0.6.
                                        for (SemiFinishedProductFormulaMaterialMapperDto recordMaterial : existingRecord.getMaterials()) {
                                            for (SemiFinishedProductFormulaMaterialMapperDto formulaMaterial : subMaterials) {
                                                if (Intrinsics.areEqual(recordMaterial.getId(), formulaMaterial.getId())) {
                                                    if (Intrinsics.areEqual(cookingMap.get(formulaDto).getInputMaterialId(), recordMaterial.getMaterialId())) {
                                                        recordMaterial.setAmount(AppUtils.roundHalfUp(cookingMap.get(formulaDto).getInputAmount(), 3));
                                                    } else {
                                                        double materialAmount = cookingMap.get(formulaDto).getFormulaAmount() * formulaMaterial.getAmount();
                                                        recordMaterial.setAmount(AppUtils.roundHalfUp(materialAmount, 3));
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        recordsToSave.add(existingRecord);
                                    }
                                }
                            } else {
                                // No earlier record exists for this formula in the department, so
                                // a full record is built with a new random id and operation type
                                // 0.
                                SemiFinishedProductMakeRecordDto newRecord = new SemiFinishedProductMakeRecordDto();
                                newRecord.setId(DeviceSerial.randomUuid());
                                newRecord.setTime(System.currentTimeMillis());
                                newRecord.setFormulaId(formulaDto.getId());
                                Intrinsics.checkNotNull(primaryMaterial);
                                newRecord.setMaterialId(primaryMaterial.getMaterialId());
                                newRecord.setMaterialName(primaryMaterial.getMaterialName());

                                newRecord.setCookMaterialAmount(costMaterialAmount);
                                double primaryAmount = primaryMaterial.getAmount();
                                primaryAmount = AppUtils.roundHalfUp(primaryAmount, 3);
                                newRecord.setAmount(primaryAmount);
                                newRecord.setCount(cookingMap.get(formulaDto).getFormulaAmount());
                                newRecord.setInputMaterialId(cookingMap.get(formulaDto).getInputMaterialId());
                                newRecord.setInputType(cookingMap.get(formulaDto).getInputType());
                                newRecord.setInputAmount(cookingMap.get(formulaDto).getInputAmount());
                                newRecord.setMeasureName(primaryMaterial.getMeasureName());
                                // Reads the cost price from the freshly loaded formula, falling
                                // back to 0 when load finds nothing.
                                double costPrice = loadedFormula != null ? loadedFormula.getCostPrice() : 0.0d;
                                newRecord.setCostPrice(costPrice);
                                // Status "1" marks the record as waiting; that is the status the
                                // finish branch below queries for and settles.
                                newRecord.setStatus(uploadTrigger ? "2" : "1");
                                newRecord.setUserId(SessionState.currentUser.getId());
                                newRecord.setUpdateTime(System.currentTimeMillis());
                                newRecord.setUploadStatus(0);
                                newRecord.setOperationType(0);

                                newRecord.setDepartmentId(departmentDto.getId());
                                newRecord.setDepartmentName(departmentDto.getName());

                                // Scales JSON deep copies of the formula's materials, so setting
                                // the amounts here leaves the formula's own mapper objects as they
                                // were.
                                List<SemiFinishedProductFormulaMaterialMapperDto> clonedMaterials =
                                        (List<SemiFinishedProductFormulaMaterialMapperDto>) JsonUtil.deepCopy(subMaterials, new SemiFinishedFormulaMaterialListType());
                                for (SemiFinishedProductFormulaMaterialMapperDto clonedMaterial : clonedMaterials) {
                                    if (Intrinsics.areEqual(cookingMap.get(formulaDto).getInputMaterialId(), clonedMaterial.getMaterialId())) {
                                        clonedMaterial.setAmount(AppUtils.roundHalfUp(cookingMap.get(formulaDto).getInputAmount(), 3));
                                    } else {
                                        double materialAmount = cookingMap.get(formulaDto).getFormulaAmount() * clonedMaterial.getAmount();
                                        clonedMaterial.setAmount(AppUtils.roundHalfUp(materialAmount, 3));
                                    }
                                }
                                newRecord.setMaterials(clonedMaterials);
                                recordsToSave.add(newRecord);
                            }
                        }
                        // Writes updated and new records together, then uploads them. Upload
                        // status 0 was set on each record before this point.
                        BaseDao.insertList(BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao(), recordsToSave);
                        repository.uploadPendingRecords();
                    }
                }

                // Posted only after the change map was non-empty, so an empty change map with
                // entered details posts nothing.
                saveResultLiveData.postValue(hasSufficientStock);
            }
        } else if (this.formulas != null && !this.formulas.isEmpty() && uploadTrigger) {
            // Finishing with no entered details: settles the department's waiting records for the
            // loaded formulas instead of computing new usage.
            SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
            ArrayList<String> formulaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.formulas, 10));
            for (SemiFinishedProductFormulaDto formulaDto : this.formulas) {
                formulaIds.add(formulaDto.getId());
            }

            // Fails with a NullPointerException when department is unset.
            DepartmentDto departmentDto = this.department;
            Intrinsics.checkNotNull(departmentDto);
            String departmentId = departmentDto.getId();
            Intrinsics.checkNotNullExpressionValue(departmentId, "departmentDto!!.id");

            Intrinsics.checkNotNullParameter(formulaIds, "formulaIds");
            Intrinsics.checkNotNullParameter(departmentId, "departmentId");
            List<SemiFinishedProductMakeRecordDto> waitRecords;
            // Cannot be empty here because formulas is non-empty, but an empty id list still gives
            // an empty result without running a query.
            if (formulaIds.isEmpty()) {
                waitRecords = new ArrayList<>();
            } else {
                // Clears the record DAO's identity scope, so the query returns records as stored
                // in the database, not entities cached earlier.
                BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().detachAll();
                SemiFinishedProductMakeRecordDtoDao makeRecordDao = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao();
                QueryBuilder queryBuilder = makeRecordDao.queryBuilder();
                // Selects records with status "1" whose formula id is in the list;
                // applyDepartmentFilter then limits them to this department.
                WhereCondition waitCondition = SemiFinishedProductMakeRecordDtoDao.Properties.Status.eq("1");
                String columnName = SemiFinishedProductMakeRecordDtoDao.Properties.FormulaId.columnName;
                Intrinsics.checkNotNullExpressionValue(columnName, "FormulaId.columnName");
                WhereCondition formulaCondition = ExtUtilKt.whereInCondition(columnName, formulaIds);
                queryBuilder.where(waitCondition, new WhereCondition[]{formulaCondition});
                Intrinsics.checkNotNullExpressionValue(queryBuilder, "getDaoSession().semiFini\u2026formulaIds)\n            )");
                repository.applyDepartmentFilter(queryBuilder, departmentId);
                waitRecords = (List<SemiFinishedProductMakeRecordDto>) queryBuilder.list();
                Intrinsics.checkNotNullExpressionValue(waitRecords, "getDaoSession().semiFini\u2026ntId)\n            .list()");
            }

            // Hands the repository a mutable copy of the waiting records before settling them.
            SemiFinishedProductRepository.INSTANCE.markRecordsPending(CollectionsKt.toMutableList(waitRecords));

            if (!waitRecords.isEmpty()) {
                ArrayList<String> waitFormulaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(waitRecords, 10));
                for (SemiFinishedProductMakeRecordDto record : waitRecords) {
                    waitFormulaIds.add(record.getFormulaId());
                }
                List<SemiFinishedProductFormulaDto> waitFormulas = SemiFinishedProductRepository.INSTANCE.queryFormulasWithDefaultAmount(CollectionsKt.toMutableList(waitFormulaIds));

                // Rebuilds a formula-to-detail map from the saved records, since no entered
                // details exist. Each detail carries the record's input material, type, input
                // amount and count, followed by two zeros.
                Map<SemiFinishedProductFormulaDto, SemiFinishedProductCookDetail> waitCookingMap = new LinkedHashMap<>();
                for (SemiFinishedProductMakeRecordDto waitRecord : waitRecords) {
                    for (SemiFinishedProductFormulaDto waitFormula : waitFormulas) {
                        if (Intrinsics.areEqual(waitFormula.getId(), waitRecord.getFormulaId())) {
                            // Every record whose formula id matches adds an entry. Records with
                            // the same formula id replace earlier entries for that formula.
                            waitCookingMap.put(waitFormula,
                                    new SemiFinishedProductCookDetail(waitRecord.getInputMaterialId(), waitRecord.getInputType(),
                                            waitRecord.getInputAmount(), waitRecord.getCount(), 0.0, 0.0));
                        }
                    }
                }

                AvailableStockCalculator calculator = AvailableStockCalculator.INSTANCE;
                DepartmentDto departmentDto2 = this.department;
                Intrinsics.checkNotNull(departmentDto2);
                // Settles the rebuilt map with the flag true, unlike the false used when finishing
                // with entered details.
                calculator.settleCookingMaterials(waitCookingMap, departmentDto2, true);
            }

            // Posts true even when no waiting record was found, because this branch has no stock
            // check that could fail.
            this.saveResult.postValue(Boolean.TRUE);
        }
    }
}
