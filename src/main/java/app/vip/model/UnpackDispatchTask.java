/*
 * Unpacks one source commodity unit into its lower-level packet units, all in the default
 * department. The source is taken from the first UnpackInfo alone, so every entry is treated as
 * unpacking that unit. For each entry, the packet unit's stock is set to its preview stock minus
 * the unpacked amount. The source stock then grows by that amount times the conversion rate, and
 * the source is written once at the end. Each changed unit id is added to dispatchUnitIds, and
 * then all edits are uploaded.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

/**
 * 在后台断开拆包的下级单品（根据拆包的多少进行计算）
 */
public final class UnpackDispatchTask implements Callable {
    public final List unpackList;
    public final List dispatchUnitIds;

    public UnpackDispatchTask(List unpackList, List dispatchUnitIds) {
        this.unpackList = unpackList;
        this.dispatchUnitIds = dispatchUnitIds;
    }

    @Override
    public final Object call() {
        List unPackList = this.unpackList;
        List dispatchUnitIds = this.dispatchUnitIds;
        // 查询拆包超市条码
        String id = ((UnpackInfo) CollectionsKt.first(unPackList)).getPreview().getSourceId();
        Intrinsics.checkNotNullParameter(id, "id");
        CommodityUnitDto unitDto = (CommodityUnitDto) ExtUtilKt.firstOrNull((CommodityModel.INSTANCE.getCommodityUnitDtoDao()).queryBuilder().where(CommodityUnitDtoDao.Properties.UnitId.eq(id), new WhereCondition[0]));
        // A missing source unit here, or a missing default department below, throws before any
        // stock is changed.
        Intrinsics.checkNotNull(unitDto);
        CommodityUnitContainDto sourceContain = (CommodityUnitContainDto) (CommodityModel.INSTANCE.getCommodityUnitContainDtoDao()).load(unitDto.getUnitId());
        // 收集所有拆包下级条码的 unitId
        ArrayList<String> packetUnitIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unPackList, 10));
        for (Object element : unPackList) {
            packetUnitIds.add(((UnpackInfo) element).getPreview().getPacketUnitId());
        }
        // All packet units are loaded with one IN query and matched back by unitId inside the
        // loop.
        List unpackUnitDtoList = ExtUtilKt.whereIn((CommodityModel.INSTANCE.getCommodityUnitDtoDao()).queryBuilder(), CommodityUnitDtoDao.Properties.UnitId.columnName, packetUnitIds).list();
        // 处理库存
        DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
        Intrinsics.checkNotNull(defaultDepartment);
        String defaultDeptId = defaultDepartment.getId();
        // The source stock is read once and summed in memory, so it is written a single time after
        // the loop.
        double sourceStockQuantity = CommodityModel.INSTANCE.getStockQuantityForDept(unitDto, defaultDeptId);
        for (Object element : unPackList) {
            UnpackInfo unpackInfo = (UnpackInfo) element;
            // 1. 更新下级库存
            double sourceTransRate = unpackInfo.getPreview().getSourceTransRate(); // 每单位下级条码增加多少源头单品库存
            if (unitDto.getCommodity().isPacket()) {
                // For a packet source, the rate is divided by the source's own contain rate. For
                // example, a preview rate of 12 with a contain rate of 6 gives 2.
                sourceTransRate /= sourceContain.getSourceTransRate();
            }
            // The amount is parsed from its string form and falls back to 0 when it cannot be
            // parsed.
            double amount = ExtUtilKt.getParseDoubleOrZero(String.valueOf(unpackInfo.getAmount().getValue()));
            // For example, a rate of 2 and an amount of 3 add 6 to the source stock.
            double addStock = sourceTransRate * amount; // 修改数量后总共增加多少源头单品库存
            CommodityUnitDto unit = null;
            for (Object candidate : unpackUnitDtoList) {
                if (Intrinsics.areEqual(((CommodityUnitDto) candidate).getUnitId(), unpackInfo.getPreview().getPacketUnitId())) {
                    unit = (CommodityUnitDto) candidate;
                    break;
                }
            }
            Intrinsics.checkNotNull(unit);
            // The new packet stock comes from the stock captured in the preview, not from a fresh
            // database read.
            CommodityModel.INSTANCE.updateStockQuantity(unit, defaultDeptId, ExtUtilKt.subtractScaled(unpackInfo.getPreview().getStock(), amount, 3, 4));
            StockModel.INSTANCE.saveUnitEdit(unit, defaultDeptId, false);
            sourceStockQuantity += addStock;
            String unitId = unit.getUnitId();
            Intrinsics.checkNotNullExpressionValue(unitId, "find.unitId");
            // dispatchUnitIds is the caller's list. It receives each packet unit id in order and
            // the source id last.
            dispatchUnitIds.add(unitId);
        }
        // 2. 更新上级库存
        CommodityModel.INSTANCE.updateStockQuantity(unitDto, defaultDeptId, ExtUtilKt.roundToScale(sourceStockQuantity, 3));
        StockModel.INSTANCE.saveUnitEdit(unitDto, defaultDeptId, false);
        String unitId = unitDto.getUnitId();
        Intrinsics.checkNotNullExpressionValue(unitId, "unitDto.unitId");
        dispatchUnitIds.add(unitId);
        // uploadAllEdit runs once, after every saveUnitEdit call, so the packet units and the
        // source are uploaded together.
        StockModel.INSTANCE.uploadAllEdit();
        return Unit.INSTANCE;
    }
}
