/*
 * Computes how many units of a dish can still be sold and applies count changes against those
 * limits. It keeps two static HashMaps shared by all callers: a cache of sell-out details keyed by
 * id, used for both dishes (type 2) and materials (type 3), and a material stock map.
 * getOrCreateDetail copies the session's entry into the cache on first access, so later deductions
 * change the cached copy and not the session object. getAvailableQuantity picks a limit from the
 * option flags, with 99999999 meaning no limit. adjustOptionCount checks that limit and material
 * stock, then changes the option count and deducts usage from the cached surplus or the stock map.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * 沽清库存计算工具类，集中管理与沽清相关的库存/剩余量计算逻辑。
 */
public final class SelloutStockHelper {

    public static final SelloutStockHelper INSTANCE = null;

    /**
     * 内存层沽清详情缓存：typeId -> SelloutDetailDto
     */
    public static final HashMap<String, SelloutDetailDto> detailCache = new HashMap<>();

    /**
     * 用于按 id 批量查询材料。
     */
    public static final MaterialModel materialModel = new MaterialModel();

    /**
     * 材料库存 Map：materialId -> stockNumber，用于剩余量计算。
     */
    public static final HashMap<String, Double> stockMap = new HashMap<>();

    /**
     * 复制当前会话中的沽清详情，不存在时新建一个。
     */
    public static SelloutDetailDto copyOrCreateDetail(String typeId, int type) {
        // Looks up the session's sell-out entry by type id; type is used only when no entry
        // exists.
        SelloutDetailDto current = SessionState.getSelloutDetails().get(typeId);
        if (current == null) {
            // A missing entry yields a detail that is not sold out, with zero counts and surplus,
            // stamped with the current time.
            return new SelloutDetailDto(
                    typeId,
                    type,
                    0, // isSellout
                    0, // sellOutCount
                    0, // compatSellOutCount
                    0, // surplus
                    System.currentTimeMillis(), // updateTime
                    0 // uploadStatus
            );
        }
        // Builds a new object field by field, so setters on the result never touch the session's
        // entry.
        return new SelloutDetailDto(
                current.getTypeId(),
                current.getType(),
                current.getIsSellout(),
                current.getSellOutCount(),
                current.getCompatSellOutCount(),
                current.getSurplus(),
                current.getUpdateTime(),
                current.getUploadStatus()
        );
    }

    /**
     * 计算商品可售数量（按 optionFlags 分类处理）
     * <p>
     * - optionFlag∈{16,17,272,273}：取菜品沽清剩余量，未沽清返回 99999999
     * - optionFlag∈{1,257}：取关联材料的剩余量
     * - optionFlag=0 且开启材料关联商品：按各材料库存与用量取最小值
     * 其它情况返回 99999999（表示不限制）。
     */
    public static double getAvailableQuantity(Specs specs, Option option) {
        Intrinsics.checkNotNullParameter(specs, "specs");
        Intrinsics.checkNotNullParameter(option, "option");

        // The flags choose among dish-level sell-out, linked material stock and formula-based
        // stock below.
        int optionFlags = SelloutUtils.INSTANCE.computeOptionFlags(specs, option);
        double available = 99999999.0;

        // Flags 16, 17, 272 and 273 read the dish detail; 1 and 257 fall through to the linked
        // material stock; any other non-zero value returns the no-limit value.
        if (optionFlags != 0) {
            if (optionFlags != 1) {
                // 菜品级沽清：有沽清取剩余量，无沽清不限制
                if (optionFlags == 16 || optionFlags == 17) {
                    SelloutDetailDto detail = getOrCreateDetail(option.getId(), 2);
                    // A dish that is not marked sold out (isSellout != 1) has no limit, whatever
                    // surplus its cached detail holds.
                    return detail.getIsSellout() == 1 ? detail.getSurplus() : available;
                }
                if (optionFlags != 257) {
                    if (optionFlags != 272 && optionFlags != 273) {
                        return 99999999;
                    }
                    SelloutDetailDto detail = getOrCreateDetail(option.getId(), 2);
                    return detail.getIsSellout() == 1 ? detail.getSurplus() : available;
                }
            }
            // 关联材料：剩余量从材料的剩余量中取
            return AvailableStockCalculator.INSTANCE.getOptionMaterialStock(specs, option, SelloutDetailLookup.INSTANCE);
        }

        // 无任何开关：根据材料关联商品开关按库存计算剩余量
        if (SessionState.getShop().getEnableMaterialLinkProduct()) {
            FormulaCache formulaCache = FormulaCache.instance;
            String specId = specs.getId(); // 规格id
            String optionId = option.getId(); // 菜品id

            // Maps each material id to the amount one unit of this spec and option uses.
            HashMap<String, Double> materialUsage = formulaCache.getFormulaMaterials(new ItemId(specId, optionId));
            if (materialUsage != null && !materialUsage.isEmpty()) {
                Set<String> materialIds = materialUsage.keySet();
                List<Double> availableQuantities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materialIds, 10));
                for (String materialId : materialIds) {
                    // A missing or zero usage cannot limit sales, so that material counts as
                    // unlimited.
                    if (materialUsage.get(materialId) == null || Intrinsics.areEqual(materialUsage.get(materialId), 0.0)) {
                        availableQuantities.add(99999999.0);
                        continue;
                    }
                    Double stock = stockMap.get(materialId);
                    // A material absent from stockMap counts as 0 in stock, which makes this
                    // dish's limit 0.
                    if (stock == null) {
                        stock = 0.0;
                    }
                    // Units this material allows are stock divided by usage, for example 10 in
                    // stock at 2 per unit gives 5.
                    double value = ExtUtilKt.divide(stock, materialUsage.get(materialId), 2, 1);
                    availableQuantities.add(value);
                }
                // 取各材料可售数量中的最小值
                available = Collections.min(availableQuantities);
            }
        }
        return available;
    }

    /**
     * 获取或创建沽清详情，带内存缓存。
     */
    public static SelloutDetailDto getOrCreateDetail(String id, int type) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Entries are keyed by id only, so a later call with a different type returns the entry
        // first cached for that id.
        SelloutDetailDto detail = detailCache.get(id);
        if (detail == null) {
            detail = copyOrCreateDetail(id, type);
            // The cached object is returned on every later call, so surplus changes made through
            // it persist across calls.
            detailCache.put(id, detail);
        }
        return detail;
    }

    /**
     * 统一的菜品数量调整方法，负责库存校验并更新 Option、菜品与材料的剩余量。
     */
    public static boolean adjustOptionCount(
            Specs specs,
            Option option,
            int delta,
            double weight
    ) {
        Intrinsics.checkNotNullParameter(specs, "specs");
        Intrinsics.checkNotNullParameter(option, "option");

        // Passing the no-limit value as a delta is rejected without changing anything.
        if (delta == 99999999) {
            return false;
        }
        if (delta == 0) {
            // A zero delta succeeds with no change.
            return true;
        }

        // Example: delta 2 with weight 0.5 gives a total of 1.0 to deduct; a negative delta gives
        // a negative total that restores stock.
        double totalWeight = delta * weight; // 本次真实需扣减的总量（考虑件重与数量）
        // A max quantity of 0 or less means no cap; count 3 plus delta 2 against max 4 is
        // rejected.
        if (option.getCount() + delta > option.getMaxQty() && option.getMaxQty() > 0) {
            // 超出单菜最大购买数量
            return false;
        }
        boolean allow = true;
        FormulaCache formulaCache = FormulaCache.instance;
        // Loaded once and used both for the checks and for the deductions below.
        HashMap<String, Double> materialUsage = formulaCache.getFormulaMaterials(new ItemId(specs.getId(), option.getId()));
        // 判断可卖数量是否足够
        if (delta >= 0) {
            // 库存不足？
            if (getAvailableQuantity(specs, option) >= totalWeight) {
                List<MaterialDto> materials = new ArrayList<>();
                if (materialUsage != null && !materialUsage.isEmpty()) {
                    // The material list is loaded in each branch that checks it.
                    if (SelloutUtils.INSTANCE.computeSpecFlags(specs) == 1) {
                        materials = kotlin.jvm.internal.TypeIntrinsics.asMutableList(materialModel.getMaterialsByIds(new ArrayList<>(materialUsage.keySet())));
                        // 所有关联材料的剩余量都满足本次消耗量才允许
                        List<MaterialDto> enoughMaterials = new ArrayList<>();
                        for (MaterialDto materialDto : materials) {
                            double stockNumber = getOrCreateDetail(materialDto.getMaterialId(), 3).getSurplus();
                            // Example: total weight 2 with usage 0.5 needs a surplus of at least
                            // 1.
                            if (stockNumber >= ExtUtilKt.multiplyHalfUp(totalWeight, materialUsage.get(materialDto.getMaterialId()))) {
                                enoughMaterials.add(materialDto);
                            }
                        }
                        // Only materials returned by getMaterialsByIds are checked; every one of
                        // them must have enough.
                        allow = enoughMaterials.size() == materials.size();
                    } else if (SelloutUtils.INSTANCE.computeOptionFlags(specs, option) == 0
                            && SessionState.getShop().getEnableMaterialLinkProduct()) {
                        // 开启了与商品关联材料：材料库存扣除本次用量后仍大于 0 才能卖
                        materials = kotlin.jvm.internal.TypeIntrinsics.asMutableList(materialModel.getMaterialsByIds(new ArrayList<>(materialUsage.keySet())));
                        List<MaterialDto> enoughMaterials = new ArrayList<>();
                        for (MaterialDto materialDto : materials) {
                            Double stock = stockMap.get(materialDto.getMaterialId());
                            if (stock == null) {
                                stock = 0.0;
                            }
                            Double usage = materialUsage.get(materialDto.getMaterialId());
                            if (usage == null) {
                                usage = 0.0;
                            }
                            // Stock minus usage times delta must stay strictly above 0: 3 in stock
                            // with usage 1 and delta 3 leaves 0 and is rejected.
                            if (ExtUtilKt.subtractHalfUp(stock, ExtUtilKt.multiplyHalfUp(usage, delta)) > 0.0) {
                                enoughMaterials.add(materialDto);
                            }
                        }
                        allow = enoughMaterials.size() == materials.size();
                    }
                }
            } else {
                allow = false;
            }
        }
        if (allow) {
            // The count may not go below zero; a rejected decrease returns false before any stock
            // is touched.
            if (option.getCount() + delta >= 0) {
                option.setCount(option.getCount() + delta);
            } else {
                return false;
            }
            // Clamps the count to the cap when a positive max is set.
            if (option.getCount() > option.getMaxQty()
                    && option.getMaxQty() > 0) {
                // 超过最大购买数量时截断为最大值
                option.setCount(option.getMaxQty());
            }
            // In material-link mode only stockMap is adjusted, and the method returns before any
            // dish or material surplus changes.
            if (SelloutUtils.INSTANCE.computeOptionFlags(specs, option) == 0
                    && SessionState.getShop().getEnableMaterialLinkProduct()) {
                // 商品与材料关联
                if (materialUsage == null || materialUsage.isEmpty()) {
                    return allow;
                }
                // 更新材料库存 Map 中的剩余量
                for (String key : materialUsage.keySet()) {
                    Double stock = stockMap.get(key);
                    if (stock == null) {
                        stock = 0.0;
                    }
                    Double usage = materialUsage.get(key);
                    if (usage == null) {
                        usage = 0.0;
                    }
                    // Example: stock 10, usage 0.5 and total weight 2 leave 9; a negative total
                    // weight adds the usage back.
                    stockMap.put(key, ExtUtilKt.subtractHalfUp(stock, ExtUtilKt.multiplyHalfUp(usage, totalWeight)));
                }
                return allow;
            }
            // 更新菜品剩余量
            if (getAvailableQuantity(specs, option) != 99999999) {
                SelloutDetailDto detailDto = getOrCreateDetail(option.getId(), 2);
                if (detailDto.getIsSellout() == 1) {
                    detailDto.setSurplus(ExtUtilKt.subtractHalfUp(detailDto.getSurplus(), totalWeight));
                }
            }
            // The low bit is set for flags 1, 17, 257 and 273, and clear for 16 and 272.
            if ((SelloutUtils.INSTANCE.computeOptionFlags(specs, option) & 1) == 1) {
                if (materialUsage == null || materialUsage.isEmpty()) {
                    return allow;
                }
                // 更新关联材料的剩余量
                for (String key : materialUsage.keySet()) {
                    SelloutDetailDto detailDto = getOrCreateDetail(key, 3);
                    // Only material details marked sold out have their surplus reduced.
                    if (detailDto.getIsSellout() == 1) {
                        Double usage = materialUsage.get(key);
                        if (usage == null) {
                            usage = 0.0;
                        }
                        detailDto.setSurplus(ExtUtilKt.subtractHalfUp(detailDto.getSurplus(), ExtUtilKt.multiplyHalfUp(totalWeight, usage)));
                    }
                }
            }
        }
        return allow;
    }
}
