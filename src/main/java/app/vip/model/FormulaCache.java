/*
 * Works out how much of each raw material a spec and its selected options use, from formula tables
 * in the local database. loadFormulaCache fills SessionState.stockCache with material-to-amount
 * maps, keyed by an ItemId of spec id plus option id, where a null option id marks the spec's own
 * formula. getFormulaMaterials builds that cache on first use, and the lookup methods read through
 * it. collectFormulaMaterials sums the amounts for an order line, and getMaterialBelongInfo
 * reports whether a material comes from the spec, its options or both. hasFormula queries the
 * database directly and does not use the cache.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MaterialBelongInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDto;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bean.util.PosHelper;
import app.business.SessionState;
import kotlin.jvm.internal.Intrinsics;

public final class FormulaCache {
    public static final FormulaCache instance = null;
    public static final FormulaDtoDao formulaDao;
    public static final FormulaMaterialMapperDtoDao formulaMaterialMapperDao;

    static {
        // The two DAOs are fetched once, when the class initializes, so the DaoSession must
        // already exist before FormulaCache is first touched.
        formulaDao = BaseDao.getDaoSession().getFormulaDtoDao();
        formulaMaterialMapperDao = BaseDao.getDaoSession().getFormulaMaterialMapperDtoDao();
    }

    /**
     * Returns true when at least one formula row matches both the product uuid and the spec uuid;
     * an empty or null result gives false.
     */
    public static final boolean hasFormula(String productId, String specId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(specId, "specId");
        QueryBuilder<FormulaDto> builder = BaseDao.getDaoSession().getFormulaDtoDao().queryBuilder();
        WhereCondition whereCondition = FormulaDtoDao.Properties.ProductUuid.eq(productId);
        // greenDAO's where takes one condition plus a varargs array, and ANDs them together, so
        // the spec condition narrows the product match.
        WhereCondition[] andCondition = {FormulaDtoDao.Properties.SpecsUuid.eq(specId)};
        builder.where(whereCondition, andCondition);
        List<FormulaDto> result = builder.list();
        //noinspection ConstantConditions
        return (result == null || result.isEmpty()) == false;
    }

    /**
     * Loads the whole cache lazily the first time any lookup runs. It returns null when the id has
     * no formula, or when that formula had no material rows.
     */
    public static final HashMap<String, Double> getFormulaMaterials(ItemId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (SessionState.stockCache == null) {
            loadFormulaCache();
        }
        return SessionState.stockCache.get(id);
    }

    public static final MaterialBelongInfo getMaterialBelongInfo(String productId, Specs specs, String materialId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(specs, "specs");
        Intrinsics.checkNotNullParameter(materialId, "materialId");
        // A null option id selects the spec-level formula entry, as stored by loadFormulaCache.
        HashMap<String, Double> formulaMaterials = getFormulaMaterials(new ItemId(specs.getId(), null));
        boolean specsContainMaterial = (formulaMaterials == null || formulaMaterials.isEmpty()) == false && formulaMaterials.keySet().contains(materialId);
        // Passing false for retainDefaultCount asks PosHelper for the options, and the same list
        // is then scanned for the material.
        List<Option> optionList = PosHelper.getSelectableOptions(specs, false);
        ArrayList<String> optionIdList = new ArrayList<>();
        MaterialBelongInfo info = new MaterialBelongInfo(0, productId, specs.getId(), optionIdList);
        boolean optionsContainMaterial = false;
        // Every option whose own formula names the material is recorded, not just the first one,
        // so optionIdList lists all the contributing options.
        for (Option operation : optionList) {
            HashMap<String, Double> formulaMaterials2 = getFormulaMaterials(new ItemId(specs.getId(), operation.getId()));
            if ((formulaMaterials2 == null || formulaMaterials2.isEmpty()) == false && formulaMaterials2.keySet().contains(materialId)) {
                optionsContainMaterial = true;
                String id = operation.getId();
                Intrinsics.checkNotNullExpressionValue(id, "option.id");
                optionIdList.add(id);
            }
        }
        // 0: neither, 1: specs only, 2: options only, 3: specs and options
        int type = 0;
        // Example: if the spec formula and one option both use the material, both flags are true
        // and the type is 3. If only that option uses it, the type is 2.
        if (specsContainMaterial && optionsContainMaterial) {
            type = 3;
        } else if (specsContainMaterial) {
            type = 1;
        } else if (optionsContainMaterial) {
            type = 2;
        }
        info.setType(type);
        return info;
    }

    /**
     * @return 键：原料Id，值：使用量总和
     */
    public static final HashMap<String, Double> collectFormulaMaterials(Specs specs, boolean retainDefaultCount) {
        // Spec-level amounts are added once. Each option's amounts are multiplied by that option's
        // selectCount before being added. Example: the spec uses 100 of milk, and an option using
        // 20 is selected twice, so the result is 100 + 20 × 2 = 140.
        Intrinsics.checkNotNullParameter(specs, "specs");
        HashMap<String, Double> result = new HashMap<>();
        HashMap<String, Double> formulaMaterials = getFormulaMaterials(new ItemId(specs.getId(), null));
        if ((formulaMaterials == null || formulaMaterials.isEmpty()) == false) {
            // The amounts are copied into a new map, so the later additions never change the
            // cached map.
            result.putAll(formulaMaterials);
        }
        List<Option> optionList = PosHelper.getSelectableOptions(specs, retainDefaultCount);
        if (optionList.isEmpty() == false) {
            for (Option operation : optionList) {
                HashMap<String, Double> formulaMaterials2 = getFormulaMaterials(new ItemId(specs.getId(), operation.getId()));
                if ((formulaMaterials2 == null || formulaMaterials2.isEmpty()) == false) {
                    for (String key : formulaMaterials2.keySet()) {
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        Double orDefault = result.get(key);
                        // A material that has not been seen yet starts from 0, so option-only
                        // materials still appear in the result.
                        if (orDefault == null) {
                            orDefault = 0d;
                        }
                        double orDefault2 = (double) orDefault;
                        Double d = formulaMaterials2.get(key);
                        // A null amount in the cache counts as 0 rather than failing the unboxing.
                        if (d == null) {
                            d = 0d;
                        }
                        result.put(key, (orDefault2 + (d.doubleValue() * operation.getSelectCount())));
                    }
                }
            }
        }
        return result;
    }

    public static final void loadFormulaCache() {
        // Assigning a fresh map first means each call rebuilds the cache from scratch, and drops
        // entries for formulas that no longer exist.
        SessionState.stockCache = new HashMap<>();
        Map<ItemId, HashMap<String, Double>> map = SessionState.getStockCache();
        List<FormulaDto> formulaDtoList = BaseDao.getDaoSession().getFormulaDtoDao().loadAll();
        if ((formulaDtoList == null || formulaDtoList.isEmpty()) == false) {
            for (FormulaDto formulaDto : formulaDtoList) {
                List<FormulaMaterialMapperDto> mapperList = formulaDto.getMaterialMapperList();
                if ((mapperList == null || mapperList.isEmpty()) == false) {
                    // If one formula lists a material twice, the later row's usage amount
                    // overwrites the earlier one instead of adding to it.
                    HashMap materialAmounts = new HashMap();
                    for (FormulaMaterialMapperDto mapper : mapperList) {
                        String materialId = mapper.getMaterialId();
                        Intrinsics.checkNotNullExpressionValue(materialId, "mapper.materialId");
                        materialAmounts.put(materialId, (mapper.getUsageAmount()));
                    }
                    Intrinsics.checkNotNullExpressionValue(map, "this");
                    String specsUuid = formulaDto.getSpecsUuid();
                    Intrinsics.checkNotNullExpressionValue(specsUuid, "formulaDto.specsUuid");
                    // The key uses only the spec uuid, so two formula rows for the same spec
                    // overwrite each other, and the last one loaded wins.
                    map.put(new ItemId(specsUuid, null), materialAmounts);
                }
            }
        }

        List<OptionFormulaDto> optionFormulas = BaseDao.getDaoSession().getOptionFormulaDtoDao().loadAll();
        if ((optionFormulas == null || optionFormulas.isEmpty()) == false) {
            for (OptionFormulaDto formulaDto : optionFormulas) {
                List<OptionFormulaMaterialsMapperDto> mapperList = formulaDto.getOptionFormulaMaterialsMapperDtoList();
                if ((mapperList == null || mapperList.isEmpty()) == false) {
                    // Option formulas are loaded after spec formulas, into the same map, but under
                    // keys that carry the option id.
                    HashMap materialAmounts = new HashMap();
                    for (OptionFormulaMaterialsMapperDto mapper : mapperList) {
                        String materialId = mapper.getMaterialId();
                        Intrinsics.checkNotNullExpressionValue(materialId, "mapper.materialId");
                        materialAmounts.put(materialId, (mapper.getUsageAmount()));
                    }
                    Intrinsics.checkNotNullExpressionValue(map, "this");
                    String specsUuid = formulaDto.getSpecsUuid();
                    Intrinsics.checkNotNullExpressionValue(specsUuid, "formulaDto.specsUuid");
                    String optionUuid = formulaDto.getOptionId();
                    // The option id is not null-checked, so an option formula without an option id
                    // gets the same key as its spec's own formula and replaces it.
                    map.put(new ItemId(specsUuid, optionUuid), materialAmounts);
                }
            }
        }
    }
}
