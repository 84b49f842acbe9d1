/*
 * Builds and holds one Dao per entity table for a single greenDAO session over the Database passed
 * in. The constructor works in three passes. First it makes a session-owned DaoConfig for each of
 * the 82 Dao classes from the template map and gives it an identity scope of the requested type.
 * Then it creates each Dao from its config, with this session as owner. Last it registers each Dao
 * under its entity class, so the base session's generic calls can find it. The configs are the
 * shared state: each Dao and clear() reach the same identity-scope cache through them, and the
 * getters hand out the finished Daos.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库会话,持有各实体的Dao及其配置
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned Dao configurations, 82 in all, one per entity Dao and in the same alphabetical
     * order as the Dao fields below. Each holds the identity scope its Dao caches loaded entities
     * in. That is why clear() works on these fields rather than on the Daos themselves.
     */
    private final DaoConfig attendanceRecordDtoDaoConfig;
    private final DaoConfig bargainPriceDiscountDtoDaoConfig;
    private final DaoConfig billFormatDtoDaoConfig;
    private final DaoConfig buyGiftDiscountDtoDaoConfig;
    private final DaoConfig cashPayTypeDtoDaoConfig;
    private final DaoConfig cashPaymentRecordDtoDaoConfig;
    private final DaoConfig categoryDtoDaoConfig;
    private final DaoConfig coldOrderDtoDaoConfig;
    private final DaoConfig comingTakeAwayOrderTableDaoConfig;
    private final DaoConfig commodityCategoryDtoDaoConfig;
    private final DaoConfig commodityDtoDaoConfig;
    private final DaoConfig commodityStockDtoDaoConfig;
    private final DaoConfig commodityUnitContainDtoDaoConfig;
    private final DaoConfig commodityUnitDtoDaoConfig;
    private final DaoConfig commodityUnitMaterialDtoDaoConfig;
    private final DaoConfig commonSendEmailDtoDaoConfig;
    private final DaoConfig customMenuDtoDaoConfig;
    private final DaoConfig customMenuProductDtoDaoConfig;
    private final DaoConfig dailySettlementDtoDaoConfig;
    private final DaoConfig departmentDtoDaoConfig;
    private final DaoConfig discountFromServicesDtoDaoConfig;
    /**
     * Each config field name is its Dao class name with the first letter lowered and Config
     * appended. ExceptionLogDao therefore gives exceptionLogDaoConfig, with no Dto anywhere
     * because the Dao class has none.
     */
    private final DaoConfig exceptionLogDaoConfig;
    private final DaoConfig formulaDtoDaoConfig;
    private final DaoConfig formulaMaterialMapperDtoDaoConfig;
    private final DaoConfig handoverDtoDaoConfig;
    private final DaoConfig hardwareDtoDaoConfig;
    private final DaoConfig lanDeviceDtoDaoConfig;
    private final DaoConfig lanRecordDtoDaoConfig;
    private final DaoConfig lossRecordDtoDaoConfig;
    private final DaoConfig lossRecordMaterialMapperDtoDaoConfig;
    private final DaoConfig materialCategoryDtoDaoConfig;
    private final DaoConfig materialDeptStockDtoDaoConfig;
    private final DaoConfig materialDtoDaoConfig;
    private final DaoConfig materialInStorageDetailDtoDaoConfig;
    private final DaoConfig materialOperationRecordDtoDaoConfig;
    private final DaoConfig memberCardDeviceDtoDaoConfig;
    private final DaoConfig memberCardTypeInfoDtoDaoConfig;
    private final DaoConfig operateRecordDtoDaoConfig;
    private final DaoConfig optionFormulaDtoDaoConfig;
    private final DaoConfig optionFormulaMaterialsMapperDtoDaoConfig;
    private final DaoConfig orderDeviceDtoDaoConfig;
    private final DaoConfig orderDtoDaoConfig;
    private final DaoConfig orderNumberDaoConfig;
    private final DaoConfig orderTableDaoConfig;
    private final DaoConfig orderTakeawayDtoDaoConfig;
    private final DaoConfig preOrderPreparationDtoDaoConfig;
    private final DaoConfig printTaskDaoConfig;
    private final DaoConfig productDtoDaoConfig;
    private final DaoConfig purchaseDetailDtoDaoConfig;
    private final DaoConfig rawInventoryMaterialRecordDtoDaoConfig;
    private final DaoConfig scanOrderDtoDaoConfig;
    private final DaoConfig scanTakeAwayOrderDtoDaoConfig;
    private final DaoConfig scanTakeAwayOrderTableDaoConfig;
    private final DaoConfig sellOutDtoDaoConfig;
    private final DaoConfig selloutDetailDtoDaoConfig;
    private final DaoConfig semiFinishedProductFormulaDtoDaoConfig;
    private final DaoConfig semiFinishedProductFormulaMaterialMapperDtoDaoConfig;
    private final DaoConfig semiFinishedProductMakeRecordDtoDaoConfig;
    private final DaoConfig shopTableAreaDtoDaoConfig;
    private final DaoConfig shopTableBookingRecordDtoDaoConfig;
    private final DaoConfig shopTableDtoDaoConfig;
    private final DaoConfig shopTableJobUserDtoDaoConfig;
    private final DaoConfig shopTableMergeDtoDaoConfig;
    private final DaoConfig shopTableMergeMapperDaoConfig;
    private final DaoConfig shopTablePayLockStatusDtoDaoConfig;
    private final DaoConfig softwarePosFunsDtoDaoConfig;
    private final DaoConfig splitBillInfoTempDtoDaoConfig;
    private final DaoConfig stockOperateEditDtoDaoConfig;
    private final DaoConfig takeAwayOrderRiderStatusDtoDaoConfig;
    private final DaoConfig transferProductRecordDtoDaoConfig;
    private final DaoConfig transferTableRecordDtoDaoConfig;
    private final DaoConfig userDaoDaoConfig;
    private final DaoConfig userModuleConfigDtoDaoConfig;
    private final DaoConfig vipCreditSettlementDtoDaoConfig;
    private final DaoConfig vipSettlementDtoDaoConfig;
    private final DaoConfig vipSettlementRefundDtoDaoConfig;
    private final DaoConfig vipStatementDtoDaoConfig;
    private final DaoConfig waitInventorySemiFinishedProductStockDtoDaoConfig;
    private final DaoConfig waitRawInventoryMaterialDtoDaoConfig;
    private final DaoConfig waitRawInventoryOptionMaterialDtoDaoConfig;
    private final DaoConfig waitRawInventoryOptionRecordDtoDaoConfig;
    private final DaoConfig waitRawInventoryRecordDtoDaoConfig;

    /**
     * Dao instances served by the getters. They are final and set once in the constructor, so each
     * getter returns the same object for as long as this session lives. Each field name is its
     * config field's name without the Config suffix.
     */
    private final AttendanceRecordDtoDao attendanceRecordDtoDao;
    private final BargainPriceDiscountDtoDao bargainPriceDiscountDtoDao;
    private final BillFormatDtoDao billFormatDtoDao;
    private final BuyGiftDiscountDtoDao buyGiftDiscountDtoDao;
    private final CashPayTypeDtoDao cashPayTypeDtoDao;
    private final CashPaymentRecordDtoDao cashPaymentRecordDtoDao;
    private final CategoryDtoDao categoryDtoDao;
    private final ColdOrderDtoDao coldOrderDtoDao;
    /**
     * One of the Daos whose class name ends in TableDao rather than DtoDao. It is wired exactly
     * like the others, from comingTakeAwayOrderTableDaoConfig.
     */
    private final ComingTakeAwayOrderTableDao comingTakeAwayOrderTableDao;
    private final CommodityCategoryDtoDao commodityCategoryDtoDao;
    private final CommodityDtoDao commodityDtoDao;
    private final CommodityStockDtoDao commodityStockDtoDao;
    private final CommodityUnitContainDtoDao commodityUnitContainDtoDao;
    private final CommodityUnitDtoDao commodityUnitDtoDao;
    private final CommodityUnitMaterialDtoDao commodityUnitMaterialDtoDao;
    private final CommonSendEmailDtoDao commonSendEmailDtoDao;
    private final CustomMenuDtoDao customMenuDtoDao;
    private final CustomMenuProductDtoDao customMenuProductDtoDao;
    private final DailySettlementDtoDao dailySettlementDtoDao;
    private final DepartmentDtoDao departmentDtoDao;
    private final DiscountFromServicesDtoDao discountFromServicesDtoDao;
    private final ExceptionLogDao exceptionLogDao;
    private final FormulaDtoDao formulaDtoDao;
    private final FormulaMaterialMapperDtoDao formulaMaterialMapperDtoDao;
    private final HandoverDtoDao handoverDtoDao;
    private final HardwareDtoDao hardwareDtoDao;
    private final LanDeviceDtoDao lanDeviceDtoDao;
    private final LanRecordDtoDao lanRecordDtoDao;
    private final LossRecordDtoDao lossRecordDtoDao;
    private final LossRecordMaterialMapperDtoDao lossRecordMaterialMapperDtoDao;
    private final MaterialCategoryDtoDao materialCategoryDtoDao;
    private final MaterialDeptStockDtoDao materialDeptStockDtoDao;
    private final MaterialDtoDao materialDtoDao;
    private final MaterialInStorageDetailDtoDao materialInStorageDetailDtoDao;
    private final MaterialOperationRecordDtoDao materialOperationRecordDtoDao;
    private final MemberCardDeviceDtoDao memberCardDeviceDtoDao;
    private final MemberCardTypeInfoDtoDao memberCardTypeInfoDtoDao;
    private final OperateRecordDtoDao operateRecordDtoDao;
    private final OptionFormulaDtoDao optionFormulaDtoDao;
    private final OptionFormulaMaterialsMapperDtoDao optionFormulaMaterialsMapperDtoDao;
    private final OrderDeviceDtoDao orderDeviceDtoDao;
    private final OrderDtoDao orderDtoDao;
    private final OrderNumberDao orderNumberDao;
    private final OrderTableDao orderTableDao;
    private final OrderTakeawayDtoDao orderTakeawayDtoDao;
    private final PreOrderPreparationDtoDao preOrderPreparationDtoDao;
    private final PrintTaskDao printTaskDao;
    private final ProductDtoDao productDtoDao;
    private final PurchaseDetailDtoDao purchaseDetailDtoDao;
    private final RawInventoryMaterialRecordDtoDao rawInventoryMaterialRecordDtoDao;
    private final ScanOrderDtoDao scanOrderDtoDao;
    private final ScanTakeAwayOrderDtoDao scanTakeAwayOrderDtoDao;
    private final ScanTakeAwayOrderTableDao scanTakeAwayOrderTableDao;
    private final SellOutDtoDao sellOutDtoDao;
    private final SelloutDetailDtoDao selloutDetailDtoDao;
    private final SemiFinishedProductFormulaDtoDao semiFinishedProductFormulaDtoDao;
    private final SemiFinishedProductFormulaMaterialMapperDtoDao semiFinishedProductFormulaMaterialMapperDtoDao;
    private final SemiFinishedProductMakeRecordDtoDao semiFinishedProductMakeRecordDtoDao;
    private final ShopTableAreaDtoDao shopTableAreaDtoDao;
    private final ShopTableBookingRecordDtoDao shopTableBookingRecordDtoDao;
    private final ShopTableDtoDao shopTableDtoDao;
    private final ShopTableJobUserDtoDao shopTableJobUserDtoDao;
    private final ShopTableMergeDtoDao shopTableMergeDtoDao;
    private final ShopTableMergeMapperDao shopTableMergeMapperDao;
    private final ShopTablePayLockStatusDtoDao shopTablePayLockStatusDtoDao;
    private final SoftwarePosFunsDtoDao softwarePosFunsDtoDao;
    private final SplitBillInfoTempDtoDao splitBillInfoTempDtoDao;
    private final StockOperateEditDtoDao stockOperateEditDtoDao;
    private final TakeAwayOrderRiderStatusDtoDao takeAwayOrderRiderStatusDtoDao;
    private final TransferProductRecordDtoDao transferProductRecordDtoDao;
    private final TransferTableRecordDtoDao transferTableRecordDtoDao;
    /**
     * Registered below under UserDao.class. So UserDao here is the entity class this Dao stores,
     * and userDaoDao is the Dao for it.
     */
    private final UserDaoDao userDaoDao;
    private final UserModuleConfigDtoDao userModuleConfigDtoDao;
    private final VipCreditSettlementDtoDao vipCreditSettlementDtoDao;
    private final VipSettlementDtoDao vipSettlementDtoDao;
    private final VipSettlementRefundDtoDao vipSettlementRefundDtoDao;
    private final VipStatementDtoDao vipStatementDtoDao;
    private final WaitInventorySemiFinishedProductStockDtoDao waitInventorySemiFinishedProductStockDtoDao;
    private final WaitRawInventoryMaterialDtoDao waitRawInventoryMaterialDtoDao;
    private final WaitRawInventoryOptionMaterialDtoDao waitRawInventoryOptionMaterialDtoDao;
    private final WaitRawInventoryOptionRecordDtoDao waitRawInventoryOptionRecordDtoDao;
    private final WaitRawInventoryRecordDtoDao waitRawInventoryRecordDtoDao;

    /**
     * Takes the open Database, the identity-scope mode to apply to every Dao, and a map from Dao
     * class to template DaoConfig. The map must hold an entry for each of the 82 Dao classes
     * looked up below. A new DaoConfig is built from each template, and the scope is set on that
     * new object, not on the map's entry. The three phases must keep their order: configs, then
     * Daos, then registration.
     */
    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession first, as Java requires before any field is
        // set. The base class keeps it for session-level work such as runInTx, callInTx and
        // getDatabase().
        super(db);

        // Copy-then-scope step, repeated for every entity. Look up the template by Dao class,
        // build a session-owned config from it, then give that config a scope. The keys here are
        // Dao classes, while registerDao below keys by entity class, so mixing the two up would
        // look up an entry that is not there.
        attendanceRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(AttendanceRecordDtoDao.class));
        // With IdentityScopeType.Session the config gets a cache keyed by primary key: a
        // long-keyed one for long keys, an object-keyed one otherwise. Loading the same row twice,
        // say key 5, then yields the same Java object until clear() is called. With
        // IdentityScopeType.None no cache is made, and each load builds a new object.
        attendanceRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        // Same two steps, in the same order, as for the first entity. The scope must exist before
        // bargainPriceDiscountDtoDao is built from this config further down.
        bargainPriceDiscountDtoDaoConfig = new DaoConfig(daoConfigMap.get(BargainPriceDiscountDtoDao.class));
        bargainPriceDiscountDtoDaoConfig.initIdentityScope(identityScopeType);

        billFormatDtoDaoConfig = new DaoConfig(daoConfigMap.get(BillFormatDtoDao.class));
        billFormatDtoDaoConfig.initIdentityScope(identityScopeType);

        buyGiftDiscountDtoDaoConfig = new DaoConfig(daoConfigMap.get(BuyGiftDiscountDtoDao.class));
        buyGiftDiscountDtoDaoConfig.initIdentityScope(identityScopeType);

        cashPayTypeDtoDaoConfig = new DaoConfig(daoConfigMap.get(CashPayTypeDtoDao.class));
        cashPayTypeDtoDaoConfig.initIdentityScope(identityScopeType);

        cashPaymentRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(CashPaymentRecordDtoDao.class));
        cashPaymentRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        categoryDtoDaoConfig = new DaoConfig(daoConfigMap.get(CategoryDtoDao.class));
        categoryDtoDaoConfig.initIdentityScope(identityScopeType);

        coldOrderDtoDaoConfig = new DaoConfig(daoConfigMap.get(ColdOrderDtoDao.class));
        coldOrderDtoDaoConfig.initIdentityScope(identityScopeType);

        // Looked up by ComingTakeAwayOrderTableDao.class, matching the Dao field's type exactly. A
        // lookup under a Dto-style name would miss, because this Dao class has no Dto in its name.
        comingTakeAwayOrderTableDaoConfig = new DaoConfig(daoConfigMap.get(ComingTakeAwayOrderTableDao.class));
        comingTakeAwayOrderTableDaoConfig.initIdentityScope(identityScopeType);

        commodityCategoryDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommodityCategoryDtoDao.class));
        commodityCategoryDtoDaoConfig.initIdentityScope(identityScopeType);

        commodityDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommodityDtoDao.class));
        commodityDtoDaoConfig.initIdentityScope(identityScopeType);

        commodityStockDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommodityStockDtoDao.class));
        commodityStockDtoDaoConfig.initIdentityScope(identityScopeType);

        commodityUnitContainDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommodityUnitContainDtoDao.class));
        commodityUnitContainDtoDaoConfig.initIdentityScope(identityScopeType);

        commodityUnitDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommodityUnitDtoDao.class));
        commodityUnitDtoDaoConfig.initIdentityScope(identityScopeType);

        commodityUnitMaterialDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommodityUnitMaterialDtoDao.class));
        commodityUnitMaterialDtoDaoConfig.initIdentityScope(identityScopeType);

        commonSendEmailDtoDaoConfig = new DaoConfig(daoConfigMap.get(CommonSendEmailDtoDao.class));
        commonSendEmailDtoDaoConfig.initIdentityScope(identityScopeType);

        customMenuDtoDaoConfig = new DaoConfig(daoConfigMap.get(CustomMenuDtoDao.class));
        customMenuDtoDaoConfig.initIdentityScope(identityScopeType);

        customMenuProductDtoDaoConfig = new DaoConfig(daoConfigMap.get(CustomMenuProductDtoDao.class));
        customMenuProductDtoDaoConfig.initIdentityScope(identityScopeType);

        dailySettlementDtoDaoConfig = new DaoConfig(daoConfigMap.get(DailySettlementDtoDao.class));
        dailySettlementDtoDaoConfig.initIdentityScope(identityScopeType);

        departmentDtoDaoConfig = new DaoConfig(daoConfigMap.get(DepartmentDtoDao.class));
        departmentDtoDaoConfig.initIdentityScope(identityScopeType);

        discountFromServicesDtoDaoConfig = new DaoConfig(daoConfigMap.get(DiscountFromServicesDtoDao.class));
        discountFromServicesDtoDaoConfig.initIdentityScope(identityScopeType);

        // The exception-log config follows the same pattern. Its template is keyed by
        // ExceptionLogDao.class, the same class whose constructor receives this config below.
        exceptionLogDaoConfig = new DaoConfig(daoConfigMap.get(ExceptionLogDao.class));
        exceptionLogDaoConfig.initIdentityScope(identityScopeType);

        formulaDtoDaoConfig = new DaoConfig(daoConfigMap.get(FormulaDtoDao.class));
        formulaDtoDaoConfig.initIdentityScope(identityScopeType);

        formulaMaterialMapperDtoDaoConfig = new DaoConfig(daoConfigMap.get(FormulaMaterialMapperDtoDao.class));
        formulaMaterialMapperDtoDaoConfig.initIdentityScope(identityScopeType);

        handoverDtoDaoConfig = new DaoConfig(daoConfigMap.get(HandoverDtoDao.class));
        handoverDtoDaoConfig.initIdentityScope(identityScopeType);

        hardwareDtoDaoConfig = new DaoConfig(daoConfigMap.get(HardwareDtoDao.class));
        hardwareDtoDaoConfig.initIdentityScope(identityScopeType);

        lanDeviceDtoDaoConfig = new DaoConfig(daoConfigMap.get(LanDeviceDtoDao.class));
        lanDeviceDtoDaoConfig.initIdentityScope(identityScopeType);

        lanRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(LanRecordDtoDao.class));
        lanRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        lossRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(LossRecordDtoDao.class));
        lossRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        lossRecordMaterialMapperDtoDaoConfig = new DaoConfig(daoConfigMap.get(LossRecordMaterialMapperDtoDao.class));
        lossRecordMaterialMapperDtoDaoConfig.initIdentityScope(identityScopeType);

        materialCategoryDtoDaoConfig = new DaoConfig(daoConfigMap.get(MaterialCategoryDtoDao.class));
        materialCategoryDtoDaoConfig.initIdentityScope(identityScopeType);

        materialDeptStockDtoDaoConfig = new DaoConfig(daoConfigMap.get(MaterialDeptStockDtoDao.class));
        materialDeptStockDtoDaoConfig.initIdentityScope(identityScopeType);

        materialDtoDaoConfig = new DaoConfig(daoConfigMap.get(MaterialDtoDao.class));
        materialDtoDaoConfig.initIdentityScope(identityScopeType);

        materialInStorageDetailDtoDaoConfig = new DaoConfig(daoConfigMap.get(MaterialInStorageDetailDtoDao.class));
        materialInStorageDetailDtoDaoConfig.initIdentityScope(identityScopeType);

        materialOperationRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(MaterialOperationRecordDtoDao.class));
        materialOperationRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        memberCardDeviceDtoDaoConfig = new DaoConfig(daoConfigMap.get(MemberCardDeviceDtoDao.class));
        memberCardDeviceDtoDaoConfig.initIdentityScope(identityScopeType);

        memberCardTypeInfoDtoDaoConfig = new DaoConfig(daoConfigMap.get(MemberCardTypeInfoDtoDao.class));
        memberCardTypeInfoDtoDaoConfig.initIdentityScope(identityScopeType);

        operateRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(OperateRecordDtoDao.class));
        operateRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        optionFormulaDtoDaoConfig = new DaoConfig(daoConfigMap.get(OptionFormulaDtoDao.class));
        optionFormulaDtoDaoConfig.initIdentityScope(identityScopeType);

        optionFormulaMaterialsMapperDtoDaoConfig = new DaoConfig(daoConfigMap.get(OptionFormulaMaterialsMapperDtoDao.class));
        optionFormulaMaterialsMapperDtoDaoConfig.initIdentityScope(identityScopeType);

        orderDeviceDtoDaoConfig = new DaoConfig(daoConfigMap.get(OrderDeviceDtoDao.class));
        orderDeviceDtoDaoConfig.initIdentityScope(identityScopeType);

        // AbstractDao reads the identity scope from its config when it is constructed. Setting
        // orderDtoDaoConfig's scope only after orderDtoDao is built would therefore leave that Dao
        // without the session cache.
        orderDtoDaoConfig = new DaoConfig(daoConfigMap.get(OrderDtoDao.class));
        orderDtoDaoConfig.initIdentityScope(identityScopeType);

        orderNumberDaoConfig = new DaoConfig(daoConfigMap.get(OrderNumberDao.class));
        orderNumberDaoConfig.initIdentityScope(identityScopeType);

        orderTableDaoConfig = new DaoConfig(daoConfigMap.get(OrderTableDao.class));
        orderTableDaoConfig.initIdentityScope(identityScopeType);

        orderTakeawayDtoDaoConfig = new DaoConfig(daoConfigMap.get(OrderTakeawayDtoDao.class));
        orderTakeawayDtoDaoConfig.initIdentityScope(identityScopeType);

        preOrderPreparationDtoDaoConfig = new DaoConfig(daoConfigMap.get(PreOrderPreparationDtoDao.class));
        preOrderPreparationDtoDaoConfig.initIdentityScope(identityScopeType);

        printTaskDaoConfig = new DaoConfig(daoConfigMap.get(PrintTaskDao.class));
        printTaskDaoConfig.initIdentityScope(identityScopeType);

        productDtoDaoConfig = new DaoConfig(daoConfigMap.get(ProductDtoDao.class));
        productDtoDaoConfig.initIdentityScope(identityScopeType);

        purchaseDetailDtoDaoConfig = new DaoConfig(daoConfigMap.get(PurchaseDetailDtoDao.class));
        purchaseDetailDtoDaoConfig.initIdentityScope(identityScopeType);

        rawInventoryMaterialRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(RawInventoryMaterialRecordDtoDao.class));
        rawInventoryMaterialRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        scanOrderDtoDaoConfig = new DaoConfig(daoConfigMap.get(ScanOrderDtoDao.class));
        scanOrderDtoDaoConfig.initIdentityScope(identityScopeType);

        scanTakeAwayOrderDtoDaoConfig = new DaoConfig(daoConfigMap.get(ScanTakeAwayOrderDtoDao.class));
        scanTakeAwayOrderDtoDaoConfig.initIdentityScope(identityScopeType);

        // Looked up by ScanTakeAwayOrderTableDao.class. Like the other TableDao lookups, the key
        // is the exact Dao class, with no Dto in it.
        scanTakeAwayOrderTableDaoConfig = new DaoConfig(daoConfigMap.get(ScanTakeAwayOrderTableDao.class));
        scanTakeAwayOrderTableDaoConfig.initIdentityScope(identityScopeType);

        sellOutDtoDaoConfig = new DaoConfig(daoConfigMap.get(SellOutDtoDao.class));
        sellOutDtoDaoConfig.initIdentityScope(identityScopeType);

        selloutDetailDtoDaoConfig = new DaoConfig(daoConfigMap.get(SelloutDetailDtoDao.class));
        selloutDetailDtoDaoConfig.initIdentityScope(identityScopeType);

        semiFinishedProductFormulaDtoDaoConfig = new DaoConfig(daoConfigMap.get(SemiFinishedProductFormulaDtoDao.class));
        semiFinishedProductFormulaDtoDaoConfig.initIdentityScope(identityScopeType);

        semiFinishedProductFormulaMaterialMapperDtoDaoConfig = new DaoConfig(daoConfigMap.get(SemiFinishedProductFormulaMaterialMapperDtoDao.class));
        semiFinishedProductFormulaMaterialMapperDtoDaoConfig.initIdentityScope(identityScopeType);

        semiFinishedProductMakeRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(SemiFinishedProductMakeRecordDtoDao.class));
        semiFinishedProductMakeRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        shopTableAreaDtoDaoConfig = new DaoConfig(daoConfigMap.get(ShopTableAreaDtoDao.class));
        shopTableAreaDtoDaoConfig.initIdentityScope(identityScopeType);

        shopTableBookingRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(ShopTableBookingRecordDtoDao.class));
        shopTableBookingRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        shopTableDtoDaoConfig = new DaoConfig(daoConfigMap.get(ShopTableDtoDao.class));
        shopTableDtoDaoConfig.initIdentityScope(identityScopeType);

        shopTableJobUserDtoDaoConfig = new DaoConfig(daoConfigMap.get(ShopTableJobUserDtoDao.class));
        shopTableJobUserDtoDaoConfig.initIdentityScope(identityScopeType);

        shopTableMergeDtoDaoConfig = new DaoConfig(daoConfigMap.get(ShopTableMergeDtoDao.class));
        shopTableMergeDtoDaoConfig.initIdentityScope(identityScopeType);

        shopTableMergeMapperDaoConfig = new DaoConfig(daoConfigMap.get(ShopTableMergeMapperDao.class));
        shopTableMergeMapperDaoConfig.initIdentityScope(identityScopeType);

        shopTablePayLockStatusDtoDaoConfig = new DaoConfig(daoConfigMap.get(ShopTablePayLockStatusDtoDao.class));
        shopTablePayLockStatusDtoDaoConfig.initIdentityScope(identityScopeType);

        softwarePosFunsDtoDaoConfig = new DaoConfig(daoConfigMap.get(SoftwarePosFunsDtoDao.class));
        softwarePosFunsDtoDaoConfig.initIdentityScope(identityScopeType);

        splitBillInfoTempDtoDaoConfig = new DaoConfig(daoConfigMap.get(SplitBillInfoTempDtoDao.class));
        splitBillInfoTempDtoDaoConfig.initIdentityScope(identityScopeType);

        stockOperateEditDtoDaoConfig = new DaoConfig(daoConfigMap.get(StockOperateEditDtoDao.class));
        stockOperateEditDtoDaoConfig.initIdentityScope(identityScopeType);

        takeAwayOrderRiderStatusDtoDaoConfig = new DaoConfig(daoConfigMap.get(TakeAwayOrderRiderStatusDtoDao.class));
        takeAwayOrderRiderStatusDtoDaoConfig.initIdentityScope(identityScopeType);

        transferProductRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(TransferProductRecordDtoDao.class));
        transferProductRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        transferTableRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(TransferTableRecordDtoDao.class));
        transferTableRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        // The template key here is UserDaoDao.class, the Dao. UserDao.class appears only in the
        // registration phase, as the entity key.
        userDaoDaoConfig = new DaoConfig(daoConfigMap.get(UserDaoDao.class));
        userDaoDaoConfig.initIdentityScope(identityScopeType);

        userModuleConfigDtoDaoConfig = new DaoConfig(daoConfigMap.get(UserModuleConfigDtoDao.class));
        userModuleConfigDtoDaoConfig.initIdentityScope(identityScopeType);

        vipCreditSettlementDtoDaoConfig = new DaoConfig(daoConfigMap.get(VipCreditSettlementDtoDao.class));
        vipCreditSettlementDtoDaoConfig.initIdentityScope(identityScopeType);

        vipSettlementDtoDaoConfig = new DaoConfig(daoConfigMap.get(VipSettlementDtoDao.class));
        vipSettlementDtoDaoConfig.initIdentityScope(identityScopeType);

        vipSettlementRefundDtoDaoConfig = new DaoConfig(daoConfigMap.get(VipSettlementRefundDtoDao.class));
        vipSettlementRefundDtoDaoConfig.initIdentityScope(identityScopeType);

        vipStatementDtoDaoConfig = new DaoConfig(daoConfigMap.get(VipStatementDtoDao.class));
        vipStatementDtoDaoConfig.initIdentityScope(identityScopeType);

        waitInventorySemiFinishedProductStockDtoDaoConfig = new DaoConfig(daoConfigMap.get(WaitInventorySemiFinishedProductStockDtoDao.class));
        waitInventorySemiFinishedProductStockDtoDaoConfig.initIdentityScope(identityScopeType);

        waitRawInventoryMaterialDtoDaoConfig = new DaoConfig(daoConfigMap.get(WaitRawInventoryMaterialDtoDao.class));
        waitRawInventoryMaterialDtoDaoConfig.initIdentityScope(identityScopeType);

        waitRawInventoryOptionMaterialDtoDaoConfig = new DaoConfig(daoConfigMap.get(WaitRawInventoryOptionMaterialDtoDao.class));
        waitRawInventoryOptionMaterialDtoDaoConfig.initIdentityScope(identityScopeType);

        waitRawInventoryOptionRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(WaitRawInventoryOptionRecordDtoDao.class));
        waitRawInventoryOptionRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        // Last of the 82 config blocks. A new entity needs a block here plus a Dao field, a
        // construction line, a registerDao call, a clearIdentityScope call and a getter. Without
        // all six its Dao is absent from some part of the session.
        waitRawInventoryRecordDtoDaoConfig = new DaoConfig(daoConfigMap.get(WaitRawInventoryRecordDtoDao.class));
        waitRawInventoryRecordDtoDaoConfig.initIdentityScope(identityScopeType);

        // Second phase: each Dao gets its session-owned config and a reference to this session.
        // Every config field is assigned above, so none is null here. Java's rules for final
        // fields also require each Dao field to be assigned exactly once in this constructor.
        attendanceRecordDtoDao = new AttendanceRecordDtoDao(attendanceRecordDtoDaoConfig, this);
        bargainPriceDiscountDtoDao = new BargainPriceDiscountDtoDao(bargainPriceDiscountDtoDaoConfig, this);
        billFormatDtoDao = new BillFormatDtoDao(billFormatDtoDaoConfig, this);
        buyGiftDiscountDtoDao = new BuyGiftDiscountDtoDao(buyGiftDiscountDtoDaoConfig, this);
        cashPayTypeDtoDao = new CashPayTypeDtoDao(cashPayTypeDtoDaoConfig, this);
        cashPaymentRecordDtoDao = new CashPaymentRecordDtoDao(cashPaymentRecordDtoDaoConfig, this);
        categoryDtoDao = new CategoryDtoDao(categoryDtoDaoConfig, this);
        coldOrderDtoDao = new ColdOrderDtoDao(coldOrderDtoDaoConfig, this);
        comingTakeAwayOrderTableDao = new ComingTakeAwayOrderTableDao(comingTakeAwayOrderTableDaoConfig, this);
        commodityCategoryDtoDao = new CommodityCategoryDtoDao(commodityCategoryDtoDaoConfig, this);
        commodityDtoDao = new CommodityDtoDao(commodityDtoDaoConfig, this);
        commodityStockDtoDao = new CommodityStockDtoDao(commodityStockDtoDaoConfig, this);
        commodityUnitContainDtoDao = new CommodityUnitContainDtoDao(commodityUnitContainDtoDaoConfig, this);
        commodityUnitDtoDao = new CommodityUnitDtoDao(commodityUnitDtoDaoConfig, this);
        commodityUnitMaterialDtoDao = new CommodityUnitMaterialDtoDao(commodityUnitMaterialDtoDaoConfig, this);
        commonSendEmailDtoDao = new CommonSendEmailDtoDao(commonSendEmailDtoDaoConfig, this);
        customMenuDtoDao = new CustomMenuDtoDao(customMenuDtoDaoConfig, this);
        customMenuProductDtoDao = new CustomMenuProductDtoDao(customMenuProductDtoDaoConfig, this);
        dailySettlementDtoDao = new DailySettlementDtoDao(dailySettlementDtoDaoConfig, this);
        departmentDtoDao = new DepartmentDtoDao(departmentDtoDaoConfig, this);
        discountFromServicesDtoDao = new DiscountFromServicesDtoDao(discountFromServicesDtoDaoConfig, this);
        exceptionLogDao = new ExceptionLogDao(exceptionLogDaoConfig, this);
        formulaDtoDao = new FormulaDtoDao(formulaDtoDaoConfig, this);
        formulaMaterialMapperDtoDao = new FormulaMaterialMapperDtoDao(formulaMaterialMapperDtoDaoConfig, this);
        handoverDtoDao = new HandoverDtoDao(handoverDtoDaoConfig, this);
        hardwareDtoDao = new HardwareDtoDao(hardwareDtoDaoConfig, this);
        lanDeviceDtoDao = new LanDeviceDtoDao(lanDeviceDtoDaoConfig, this);
        lanRecordDtoDao = new LanRecordDtoDao(lanRecordDtoDaoConfig, this);
        lossRecordDtoDao = new LossRecordDtoDao(lossRecordDtoDaoConfig, this);
        lossRecordMaterialMapperDtoDao = new LossRecordMaterialMapperDtoDao(lossRecordMaterialMapperDtoDaoConfig, this);
        materialCategoryDtoDao = new MaterialCategoryDtoDao(materialCategoryDtoDaoConfig, this);
        materialDeptStockDtoDao = new MaterialDeptStockDtoDao(materialDeptStockDtoDaoConfig, this);
        materialDtoDao = new MaterialDtoDao(materialDtoDaoConfig, this);
        materialInStorageDetailDtoDao = new MaterialInStorageDetailDtoDao(materialInStorageDetailDtoDaoConfig, this);
        materialOperationRecordDtoDao = new MaterialOperationRecordDtoDao(materialOperationRecordDtoDaoConfig, this);
        memberCardDeviceDtoDao = new MemberCardDeviceDtoDao(memberCardDeviceDtoDaoConfig, this);
        memberCardTypeInfoDtoDao = new MemberCardTypeInfoDtoDao(memberCardTypeInfoDtoDaoConfig, this);
        operateRecordDtoDao = new OperateRecordDtoDao(operateRecordDtoDaoConfig, this);
        optionFormulaDtoDao = new OptionFormulaDtoDao(optionFormulaDtoDaoConfig, this);
        optionFormulaMaterialsMapperDtoDao = new OptionFormulaMaterialsMapperDtoDao(optionFormulaMaterialsMapperDtoDaoConfig, this);
        orderDeviceDtoDao = new OrderDeviceDtoDao(orderDeviceDtoDaoConfig, this);
        // orderDtoDao picks up the identity scope created for orderDtoDaoConfig above. Loads
        // through it are cached there until clear() runs.
        orderDtoDao = new OrderDtoDao(orderDtoDaoConfig, this);
        orderNumberDao = new OrderNumberDao(orderNumberDaoConfig, this);
        orderTableDao = new OrderTableDao(orderTableDaoConfig, this);
        orderTakeawayDtoDao = new OrderTakeawayDtoDao(orderTakeawayDtoDaoConfig, this);
        preOrderPreparationDtoDao = new PreOrderPreparationDtoDao(preOrderPreparationDtoDaoConfig, this);
        // printTaskDao gets printTaskDaoConfig. As with every Dao here, it is paired with the
        // config of the matching name, so swapping two arguments would make a Dao run on another
        // entity's table description.
        printTaskDao = new PrintTaskDao(printTaskDaoConfig, this);
        productDtoDao = new ProductDtoDao(productDtoDaoConfig, this);
        purchaseDetailDtoDao = new PurchaseDetailDtoDao(purchaseDetailDtoDaoConfig, this);
        rawInventoryMaterialRecordDtoDao = new RawInventoryMaterialRecordDtoDao(rawInventoryMaterialRecordDtoDaoConfig, this);
        scanOrderDtoDao = new ScanOrderDtoDao(scanOrderDtoDaoConfig, this);
        scanTakeAwayOrderDtoDao = new ScanTakeAwayOrderDtoDao(scanTakeAwayOrderDtoDaoConfig, this);
        scanTakeAwayOrderTableDao = new ScanTakeAwayOrderTableDao(scanTakeAwayOrderTableDaoConfig, this);
        sellOutDtoDao = new SellOutDtoDao(sellOutDtoDaoConfig, this);
        selloutDetailDtoDao = new SelloutDetailDtoDao(selloutDetailDtoDaoConfig, this);
        semiFinishedProductFormulaDtoDao = new SemiFinishedProductFormulaDtoDao(semiFinishedProductFormulaDtoDaoConfig, this);
        semiFinishedProductFormulaMaterialMapperDtoDao = new SemiFinishedProductFormulaMaterialMapperDtoDao(semiFinishedProductFormulaMaterialMapperDtoDaoConfig, this);
        semiFinishedProductMakeRecordDtoDao = new SemiFinishedProductMakeRecordDtoDao(semiFinishedProductMakeRecordDtoDaoConfig, this);
        shopTableAreaDtoDao = new ShopTableAreaDtoDao(shopTableAreaDtoDaoConfig, this);
        shopTableBookingRecordDtoDao = new ShopTableBookingRecordDtoDao(shopTableBookingRecordDtoDaoConfig, this);
        shopTableDtoDao = new ShopTableDtoDao(shopTableDtoDaoConfig, this);
        shopTableJobUserDtoDao = new ShopTableJobUserDtoDao(shopTableJobUserDtoDaoConfig, this);
        shopTableMergeDtoDao = new ShopTableMergeDtoDao(shopTableMergeDtoDaoConfig, this);
        shopTableMergeMapperDao = new ShopTableMergeMapperDao(shopTableMergeMapperDaoConfig, this);
        shopTablePayLockStatusDtoDao = new ShopTablePayLockStatusDtoDao(shopTablePayLockStatusDtoDaoConfig, this);
        softwarePosFunsDtoDao = new SoftwarePosFunsDtoDao(softwarePosFunsDtoDaoConfig, this);
        splitBillInfoTempDtoDao = new SplitBillInfoTempDtoDao(splitBillInfoTempDtoDaoConfig, this);
        stockOperateEditDtoDao = new StockOperateEditDtoDao(stockOperateEditDtoDaoConfig, this);
        takeAwayOrderRiderStatusDtoDao = new TakeAwayOrderRiderStatusDtoDao(takeAwayOrderRiderStatusDtoDaoConfig, this);
        transferProductRecordDtoDao = new TransferProductRecordDtoDao(transferProductRecordDtoDaoConfig, this);
        transferTableRecordDtoDao = new TransferTableRecordDtoDao(transferTableRecordDtoDaoConfig, this);
        // Built from userDaoDaoConfig like the rest. Nothing in this session treats this Dao
        // differently from the other 81.
        userDaoDao = new UserDaoDao(userDaoDaoConfig, this);
        userModuleConfigDtoDao = new UserModuleConfigDtoDao(userModuleConfigDtoDaoConfig, this);
        vipCreditSettlementDtoDao = new VipCreditSettlementDtoDao(vipCreditSettlementDtoDaoConfig, this);
        vipSettlementDtoDao = new VipSettlementDtoDao(vipSettlementDtoDaoConfig, this);
        vipSettlementRefundDtoDao = new VipSettlementRefundDtoDao(vipSettlementRefundDtoDaoConfig, this);
        vipStatementDtoDao = new VipStatementDtoDao(vipStatementDtoDaoConfig, this);
        waitInventorySemiFinishedProductStockDtoDao = new WaitInventorySemiFinishedProductStockDtoDao(waitInventorySemiFinishedProductStockDtoDaoConfig, this);
        waitRawInventoryMaterialDtoDao = new WaitRawInventoryMaterialDtoDao(waitRawInventoryMaterialDtoDaoConfig, this);
        waitRawInventoryOptionMaterialDtoDao = new WaitRawInventoryOptionMaterialDtoDao(waitRawInventoryOptionMaterialDtoDaoConfig, this);
        waitRawInventoryOptionRecordDtoDao = new WaitRawInventoryOptionRecordDtoDao(waitRawInventoryOptionRecordDtoDaoConfig, this);
        // Last Dao built. All 82 now exist, but none can be reached through the base session's
        // generic calls until it is registered below.
        waitRawInventoryRecordDtoDao = new WaitRawInventoryRecordDtoDao(waitRawInventoryRecordDtoDaoConfig, this);

        // Third phase: maps each entity class to its Dao in the base session. Generic calls such
        // as insert(entity), update(entity), delete(entity) or load(Class, key) then find the
        // right Dao from the entity's class. An entity class left unregistered cannot go through
        // those calls. Registering the same class twice leaves only the later Dao in the base
        // session's map.
        registerDao(AttendanceRecordDto.class, attendanceRecordDtoDao);
        registerDao(BargainPriceDiscountDto.class, bargainPriceDiscountDtoDao);
        registerDao(BillFormatDto.class, billFormatDtoDao);
        registerDao(BuyGiftDiscountDto.class, buyGiftDiscountDtoDao);
        registerDao(CashPayTypeDto.class, cashPayTypeDtoDao);
        registerDao(CashPaymentRecordDto.class, cashPaymentRecordDtoDao);
        registerDao(CategoryDto.class, categoryDtoDao);
        registerDao(ColdOrderDto.class, coldOrderDtoDao);
        // Not every entity class ends in Dto. ComingTakeAwayOrderTable, ExceptionLog, OrderNumber,
        // OrderTable, PrintTask, ScanTakeAwayOrderTable, ShopTableMergeMapper and UserDao are
        // registered under these names.
        registerDao(ComingTakeAwayOrderTable.class, comingTakeAwayOrderTableDao);
        registerDao(CommodityCategoryDto.class, commodityCategoryDtoDao);
        registerDao(CommodityDto.class, commodityDtoDao);
        registerDao(CommodityStockDto.class, commodityStockDtoDao);
        registerDao(CommodityUnitContainDto.class, commodityUnitContainDtoDao);
        registerDao(CommodityUnitDto.class, commodityUnitDtoDao);
        registerDao(CommodityUnitMaterialDto.class, commodityUnitMaterialDtoDao);
        registerDao(CommonSendEmailDto.class, commonSendEmailDtoDao);
        registerDao(CustomMenuDto.class, customMenuDtoDao);
        registerDao(CustomMenuProductDto.class, customMenuProductDtoDao);
        registerDao(DailySettlementDto.class, dailySettlementDtoDao);
        registerDao(DepartmentDto.class, departmentDtoDao);
        registerDao(DiscountFromServicesDto.class, discountFromServicesDtoDao);
        registerDao(ExceptionLog.class, exceptionLogDao);
        registerDao(FormulaDto.class, formulaDtoDao);
        registerDao(FormulaMaterialMapperDto.class, formulaMaterialMapperDtoDao);
        registerDao(HandoverDto.class, handoverDtoDao);
        registerDao(HardwareDto.class, hardwareDtoDao);
        registerDao(LanDeviceDto.class, lanDeviceDtoDao);
        registerDao(LanRecordDto.class, lanRecordDtoDao);
        registerDao(LossRecordDto.class, lossRecordDtoDao);
        registerDao(LossRecordMaterialMapperDto.class, lossRecordMaterialMapperDtoDao);
        registerDao(MaterialCategoryDto.class, materialCategoryDtoDao);
        registerDao(MaterialDeptStockDto.class, materialDeptStockDtoDao);
        registerDao(MaterialDto.class, materialDtoDao);
        registerDao(MaterialInStorageDetailDto.class, materialInStorageDetailDtoDao);
        registerDao(MaterialOperationRecordDto.class, materialOperationRecordDtoDao);
        registerDao(MemberCardDeviceDto.class, memberCardDeviceDtoDao);
        registerDao(MemberCardTypeInfoDto.class, memberCardTypeInfoDtoDao);
        registerDao(OperateRecordDto.class, operateRecordDtoDao);
        registerDao(OptionFormulaDto.class, optionFormulaDtoDao);
        registerDao(OptionFormulaMaterialsMapperDto.class, optionFormulaMaterialsMapperDtoDao);
        registerDao(OrderDeviceDto.class, orderDeviceDtoDao);
        registerDao(OrderDto.class, orderDtoDao);
        // OrderNumber.class is the entity key for orderNumberDao. A session-level
        // load(OrderNumber.class, key) is routed through this entry.
        registerDao(OrderNumber.class, orderNumberDao);
        registerDao(OrderTable.class, orderTableDao);
        registerDao(OrderTakeawayDto.class, orderTakeawayDtoDao);
        registerDao(PreOrderPreparationDto.class, preOrderPreparationDtoDao);
        registerDao(PrintTask.class, printTaskDao);
        registerDao(ProductDto.class, productDtoDao);
        registerDao(PurchaseDetailDto.class, purchaseDetailDtoDao);
        registerDao(RawInventoryMaterialRecordDto.class, rawInventoryMaterialRecordDtoDao);
        registerDao(ScanOrderDto.class, scanOrderDtoDao);
        registerDao(ScanTakeAwayOrderDto.class, scanTakeAwayOrderDtoDao);
        registerDao(ScanTakeAwayOrderTable.class, scanTakeAwayOrderTableDao);
        registerDao(SellOutDto.class, sellOutDtoDao);
        registerDao(SelloutDetailDto.class, selloutDetailDtoDao);
        registerDao(SemiFinishedProductFormulaDto.class, semiFinishedProductFormulaDtoDao);
        registerDao(SemiFinishedProductFormulaMaterialMapperDto.class, semiFinishedProductFormulaMaterialMapperDtoDao);
        registerDao(SemiFinishedProductMakeRecordDto.class, semiFinishedProductMakeRecordDtoDao);
        registerDao(ShopTableAreaDto.class, shopTableAreaDtoDao);
        registerDao(ShopTableBookingRecordDto.class, shopTableBookingRecordDtoDao);
        registerDao(ShopTableDto.class, shopTableDtoDao);
        registerDao(ShopTableJobUserDto.class, shopTableJobUserDtoDao);
        registerDao(ShopTableMergeDto.class, shopTableMergeDtoDao);
        registerDao(ShopTableMergeMapper.class, shopTableMergeMapperDao);
        registerDao(ShopTablePayLockStatusDto.class, shopTablePayLockStatusDtoDao);
        registerDao(SoftwarePosFunsDto.class, softwarePosFunsDtoDao);
        registerDao(SplitBillInfoTempDto.class, splitBillInfoTempDtoDao);
        registerDao(StockOperateEditDto.class, stockOperateEditDtoDao);
        registerDao(TakeAwayOrderRiderStatusDto.class, takeAwayOrderRiderStatusDtoDao);
        registerDao(TransferProductRecordDto.class, transferProductRecordDtoDao);
        registerDao(TransferTableRecordDto.class, transferTableRecordDtoDao);
        // Keyed by UserDao.class, so session-level calls with a UserDao instance are routed to
        // userDaoDao.
        registerDao(UserDao.class, userDaoDao);
        registerDao(UserModuleConfigDto.class, userModuleConfigDtoDao);
        registerDao(VipCreditSettlementDto.class, vipCreditSettlementDtoDao);
        registerDao(VipSettlementDto.class, vipSettlementDtoDao);
        registerDao(VipSettlementRefundDto.class, vipSettlementRefundDtoDao);
        registerDao(VipStatementDto.class, vipStatementDtoDao);
        registerDao(WaitInventorySemiFinishedProductStockDto.class, waitInventorySemiFinishedProductStockDtoDao);
        registerDao(WaitRawInventoryMaterialDto.class, waitRawInventoryMaterialDtoDao);
        registerDao(WaitRawInventoryOptionMaterialDto.class, waitRawInventoryOptionMaterialDtoDao);
        registerDao(WaitRawInventoryOptionRecordDto.class, waitRawInventoryOptionRecordDtoDao);
        // Final registration; only from here on is the session fully usable. The getters work only
        // after construction in any case, since the fields are final.
        registerDao(WaitRawInventoryRecordDto.class, waitRawInventoryRecordDtoDao);
    }

    /**
     * Empties the identity-scope cache of each of the 82 configs, and with them the caches the
     * Daos read. The next load of any row then rereads the database and builds a fresh object.
     * Under IdentityScopeType.Session, loading key 5 before and after clear() gives two distinct
     * objects. Database rows are not touched. Under IdentityScopeType.None no config has a scope,
     * so each call here does nothing.
     */
    public void clear() {
        // Clears through the config rather than the Dao. The config owns the scope object, which
        // is the same one attendanceRecordDtoDao was given at construction.
        attendanceRecordDtoDaoConfig.clearIdentityScope();
        bargainPriceDiscountDtoDaoConfig.clearIdentityScope();
        billFormatDtoDaoConfig.clearIdentityScope();
        buyGiftDiscountDtoDaoConfig.clearIdentityScope();
        cashPayTypeDtoDaoConfig.clearIdentityScope();
        cashPaymentRecordDtoDaoConfig.clearIdentityScope();
        categoryDtoDaoConfig.clearIdentityScope();
        coldOrderDtoDaoConfig.clearIdentityScope();
        comingTakeAwayOrderTableDaoConfig.clearIdentityScope();
        commodityCategoryDtoDaoConfig.clearIdentityScope();
        commodityDtoDaoConfig.clearIdentityScope();
        commodityStockDtoDaoConfig.clearIdentityScope();
        commodityUnitContainDtoDaoConfig.clearIdentityScope();
        commodityUnitDtoDaoConfig.clearIdentityScope();
        commodityUnitMaterialDtoDaoConfig.clearIdentityScope();
        commonSendEmailDtoDaoConfig.clearIdentityScope();
        customMenuDtoDaoConfig.clearIdentityScope();
        customMenuProductDtoDaoConfig.clearIdentityScope();
        dailySettlementDtoDaoConfig.clearIdentityScope();
        departmentDtoDaoConfig.clearIdentityScope();
        discountFromServicesDtoDaoConfig.clearIdentityScope();
        exceptionLogDaoConfig.clearIdentityScope();
        formulaDtoDaoConfig.clearIdentityScope();
        formulaMaterialMapperDtoDaoConfig.clearIdentityScope();
        handoverDtoDaoConfig.clearIdentityScope();
        hardwareDtoDaoConfig.clearIdentityScope();
        lanDeviceDtoDaoConfig.clearIdentityScope();
        lanRecordDtoDaoConfig.clearIdentityScope();
        lossRecordDtoDaoConfig.clearIdentityScope();
        lossRecordMaterialMapperDtoDaoConfig.clearIdentityScope();
        materialCategoryDtoDaoConfig.clearIdentityScope();
        materialDeptStockDtoDaoConfig.clearIdentityScope();
        materialDtoDaoConfig.clearIdentityScope();
        materialInStorageDetailDtoDaoConfig.clearIdentityScope();
        materialOperationRecordDtoDaoConfig.clearIdentityScope();
        memberCardDeviceDtoDaoConfig.clearIdentityScope();
        memberCardTypeInfoDtoDaoConfig.clearIdentityScope();
        operateRecordDtoDaoConfig.clearIdentityScope();
        optionFormulaDtoDaoConfig.clearIdentityScope();
        optionFormulaMaterialsMapperDtoDaoConfig.clearIdentityScope();
        orderDeviceDtoDaoConfig.clearIdentityScope();
        orderDtoDaoConfig.clearIdentityScope();
        // Order numbers loaded earlier are dropped from the cache here. The next load for the same
        // key reads the stored row again instead of returning the cached object.
        orderNumberDaoConfig.clearIdentityScope();
        orderTableDaoConfig.clearIdentityScope();
        orderTakeawayDtoDaoConfig.clearIdentityScope();
        preOrderPreparationDtoDaoConfig.clearIdentityScope();
        printTaskDaoConfig.clearIdentityScope();
        productDtoDaoConfig.clearIdentityScope();
        purchaseDetailDtoDaoConfig.clearIdentityScope();
        rawInventoryMaterialRecordDtoDaoConfig.clearIdentityScope();
        scanOrderDtoDaoConfig.clearIdentityScope();
        scanTakeAwayOrderDtoDaoConfig.clearIdentityScope();
        scanTakeAwayOrderTableDaoConfig.clearIdentityScope();
        sellOutDtoDaoConfig.clearIdentityScope();
        selloutDetailDtoDaoConfig.clearIdentityScope();
        semiFinishedProductFormulaDtoDaoConfig.clearIdentityScope();
        semiFinishedProductFormulaMaterialMapperDtoDaoConfig.clearIdentityScope();
        semiFinishedProductMakeRecordDtoDaoConfig.clearIdentityScope();
        shopTableAreaDtoDaoConfig.clearIdentityScope();
        shopTableBookingRecordDtoDaoConfig.clearIdentityScope();
        shopTableDtoDaoConfig.clearIdentityScope();
        shopTableJobUserDtoDaoConfig.clearIdentityScope();
        shopTableMergeDtoDaoConfig.clearIdentityScope();
        shopTableMergeMapperDaoConfig.clearIdentityScope();
        shopTablePayLockStatusDtoDaoConfig.clearIdentityScope();
        softwarePosFunsDtoDaoConfig.clearIdentityScope();
        splitBillInfoTempDtoDaoConfig.clearIdentityScope();
        stockOperateEditDtoDaoConfig.clearIdentityScope();
        takeAwayOrderRiderStatusDtoDaoConfig.clearIdentityScope();
        transferProductRecordDtoDaoConfig.clearIdentityScope();
        transferTableRecordDtoDaoConfig.clearIdentityScope();
        userDaoDaoConfig.clearIdentityScope();
        userModuleConfigDtoDaoConfig.clearIdentityScope();
        vipCreditSettlementDtoDaoConfig.clearIdentityScope();
        vipSettlementDtoDaoConfig.clearIdentityScope();
        vipSettlementRefundDtoDaoConfig.clearIdentityScope();
        vipStatementDtoDaoConfig.clearIdentityScope();
        waitInventorySemiFinishedProductStockDtoDaoConfig.clearIdentityScope();
        waitRawInventoryMaterialDtoDaoConfig.clearIdentityScope();
        waitRawInventoryOptionMaterialDtoDaoConfig.clearIdentityScope();
        waitRawInventoryOptionRecordDtoDaoConfig.clearIdentityScope();
        // Last of the 82 clears; the list mirrors the config fields one for one. A config missing
        // from this list would keep its cached entities across clear().
        waitRawInventoryRecordDtoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the Dao made in the constructor. It shares its identity scope with
     * attendanceRecordDtoDaoConfig, so clear() also drops whatever this Dao has cached.
     */
    public AttendanceRecordDtoDao getAttendanceRecordDtoDao() {
        return attendanceRecordDtoDao;
    }

    /**
     * Same instance on every call. It is also the Dao that session-level calls with a
     * BargainPriceDiscountDto reach through the registration.
     */
    public BargainPriceDiscountDtoDao getBargainPriceDiscountDtoDao() {
        return bargainPriceDiscountDtoDao;
    }

    public BillFormatDtoDao getBillFormatDtoDao() {
        return billFormatDtoDao;
    }

    public BuyGiftDiscountDtoDao getBuyGiftDiscountDtoDao() {
        return buyGiftDiscountDtoDao;
    }

    /**
     * Returns cashPayTypeDtoDao, built from cashPayTypeDtoDaoConfig and registered for
     * CashPayTypeDto.class.
     */
    public CashPayTypeDtoDao getCashPayTypeDtoDao() {
        return cashPayTypeDtoDao;
    }

    /**
     * Returns cashPaymentRecordDtoDao. Its entity key is CashPaymentRecordDto.class, not the
     * CashPayTypeDto entry above it.
     */
    public CashPaymentRecordDtoDao getCashPaymentRecordDtoDao() {
        return cashPaymentRecordDtoDao;
    }

    public CategoryDtoDao getCategoryDtoDao() {
        return categoryDtoDao;
    }

    public ColdOrderDtoDao getColdOrderDtoDao() {
        return coldOrderDtoDao;
    }

    /**
     * Returns the Dao registered for ComingTakeAwayOrderTable.class. Its cache is the one held by
     * comingTakeAwayOrderTableDaoConfig.
     */
    public ComingTakeAwayOrderTableDao getComingTakeAwayOrderTableDao() {
        return comingTakeAwayOrderTableDao;
    }

    public CommodityCategoryDtoDao getCommodityCategoryDtoDao() {
        return commodityCategoryDtoDao;
    }

    /**
     * Returns commodityDtoDao. Calls on it and session-level calls with a CommodityDto use the
     * same identity scope, so both see the same cached objects.
     */
    public CommodityDtoDao getCommodityDtoDao() {
        return commodityDtoDao;
    }

    public CommodityStockDtoDao getCommodityStockDtoDao() {
        return commodityStockDtoDao;
    }

    public CommodityUnitContainDtoDao getCommodityUnitContainDtoDao() {
        return commodityUnitContainDtoDao;
    }

    public CommodityUnitDtoDao getCommodityUnitDtoDao() {
        return commodityUnitDtoDao;
    }

    public CommodityUnitMaterialDtoDao getCommodityUnitMaterialDtoDao() {
        return commodityUnitMaterialDtoDao;
    }

    public CommonSendEmailDtoDao getCommonSendEmailDtoDao() {
        return commonSendEmailDtoDao;
    }

    /**
     * Returns customMenuDtoDao, one of the two custom-menu Daos here. The other, for
     * CustomMenuProductDto, has its own config and its own cache.
     */
    public CustomMenuDtoDao getCustomMenuDtoDao() {
        return customMenuDtoDao;
    }

    public CustomMenuProductDtoDao getCustomMenuProductDtoDao() {
        return customMenuProductDtoDao;
    }

    /**
     * Returns dailySettlementDtoDao. Its cache is emptied by clear() along with every other Dao's.
     */
    public DailySettlementDtoDao getDailySettlementDtoDao() {
        return dailySettlementDtoDao;
    }

    public DepartmentDtoDao getDepartmentDtoDao() {
        return departmentDtoDao;
    }

    public DiscountFromServicesDtoDao getDiscountFromServicesDtoDao() {
        return discountFromServicesDtoDao;
    }

    /**
     * Returns exceptionLogDao, the Dao registered for ExceptionLog.class.
     */
    public ExceptionLogDao getExceptionLogDao() {
        return exceptionLogDao;
    }

    public FormulaDtoDao getFormulaDtoDao() {
        return formulaDtoDao;
    }

    public FormulaMaterialMapperDtoDao getFormulaMaterialMapperDtoDao() {
        return formulaMaterialMapperDtoDao;
    }

    /**
     * Returns handoverDtoDao, fixed at construction from handoverDtoDaoConfig.
     */
    public HandoverDtoDao getHandoverDtoDao() {
        return handoverDtoDao;
    }

    public HardwareDtoDao getHardwareDtoDao() {
        return hardwareDtoDao;
    }

    public LanDeviceDtoDao getLanDeviceDtoDao() {
        return lanDeviceDtoDao;
    }

    public LanRecordDtoDao getLanRecordDtoDao() {
        return lanRecordDtoDao;
    }

    /**
     * Returns lossRecordDtoDao. LossRecordMaterialMapperDto has a separate Dao, config and cache,
     * reached through the next getter.
     */
    public LossRecordDtoDao getLossRecordDtoDao() {
        return lossRecordDtoDao;
    }

    public LossRecordMaterialMapperDtoDao getLossRecordMaterialMapperDtoDao() {
        return lossRecordMaterialMapperDtoDao;
    }

    public MaterialCategoryDtoDao getMaterialCategoryDtoDao() {
        return materialCategoryDtoDao;
    }

    public MaterialDeptStockDtoDao getMaterialDeptStockDtoDao() {
        return materialDeptStockDtoDao;
    }

    /**
     * Returns materialDtoDao, registered for MaterialDto.class. It is distinct from the category,
     * department-stock, in-storage-detail and operation-record Daos around it.
     */
    public MaterialDtoDao getMaterialDtoDao() {
        return materialDtoDao;
    }

    public MaterialInStorageDetailDtoDao getMaterialInStorageDetailDtoDao() {
        return materialInStorageDetailDtoDao;
    }

    public MaterialOperationRecordDtoDao getMaterialOperationRecordDtoDao() {
        return materialOperationRecordDtoDao;
    }

    public MemberCardDeviceDtoDao getMemberCardDeviceDtoDao() {
        return memberCardDeviceDtoDao;
    }

    public MemberCardTypeInfoDtoDao getMemberCardTypeInfoDtoDao() {
        return memberCardTypeInfoDtoDao;
    }

    /**
     * Returns operateRecordDtoDao, created with this session as owner like all the others.
     */
    public OperateRecordDtoDao getOperateRecordDtoDao() {
        return operateRecordDtoDao;
    }

    public OptionFormulaDtoDao getOptionFormulaDtoDao() {
        return optionFormulaDtoDao;
    }

    public OptionFormulaMaterialsMapperDtoDao getOptionFormulaMaterialsMapperDtoDao() {
        return optionFormulaMaterialsMapperDtoDao;
    }

    public OrderDeviceDtoDao getOrderDeviceDtoDao() {
        return orderDeviceDtoDao;
    }

    /**
     * Returns orderDtoDao. Under IdentityScopeType.Session, two loads of the same OrderDto key
     * through it give the same object until clear().
     */
    public OrderDtoDao getOrderDtoDao() {
        return orderDtoDao;
    }

    /**
     * Returns orderNumberDao, the Dao whose entity key is OrderNumber.class.
     */
    public OrderNumberDao getOrderNumberDao() {
        return orderNumberDao;
    }

    /**
     * Returns orderTableDao, registered for OrderTable.class and built from orderTableDaoConfig.
     */
    public OrderTableDao getOrderTableDao() {
        return orderTableDao;
    }

    public OrderTakeawayDtoDao getOrderTakeawayDtoDao() {
        return orderTakeawayDtoDao;
    }

    public PreOrderPreparationDtoDao getPreOrderPreparationDtoDao() {
        return preOrderPreparationDtoDao;
    }

    /**
     * Returns printTaskDao. Its entity key is PrintTask.class, with no Dto suffix.
     */
    public PrintTaskDao getPrintTaskDao() {
        return printTaskDao;
    }

    /**
     * Returns productDtoDao, registered for ProductDto.class.
     */
    public ProductDtoDao getProductDtoDao() {
        return productDtoDao;
    }

    public PurchaseDetailDtoDao getPurchaseDetailDtoDao() {
        return purchaseDetailDtoDao;
    }

    public RawInventoryMaterialRecordDtoDao getRawInventoryMaterialRecordDtoDao() {
        return rawInventoryMaterialRecordDtoDao;
    }

    /**
     * Returns scanOrderDtoDao. ScanTakeAwayOrderDto and ScanTakeAwayOrderTable each have their own
     * Dao, reached through the next two getters.
     */
    public ScanOrderDtoDao getScanOrderDtoDao() {
        return scanOrderDtoDao;
    }

    public ScanTakeAwayOrderDtoDao getScanTakeAwayOrderDtoDao() {
        return scanTakeAwayOrderDtoDao;
    }

    /**
     * Returns the Dao registered for ScanTakeAwayOrderTable.class, built from
     * scanTakeAwayOrderTableDaoConfig.
     */
    public ScanTakeAwayOrderTableDao getScanTakeAwayOrderTableDao() {
        return scanTakeAwayOrderTableDao;
    }

    public SellOutDtoDao getSellOutDtoDao() {
        return sellOutDtoDao;
    }

    /**
     * Returns selloutDetailDtoDao; note the lower-case o. It is separate from sellOutDtoDao, which
     * the getter above returns.
     */
    public SelloutDetailDtoDao getSelloutDetailDtoDao() {
        return selloutDetailDtoDao;
    }

    public SemiFinishedProductFormulaDtoDao getSemiFinishedProductFormulaDtoDao() {
        return semiFinishedProductFormulaDtoDao;
    }

    public SemiFinishedProductFormulaMaterialMapperDtoDao getSemiFinishedProductFormulaMaterialMapperDtoDao() {
        return semiFinishedProductFormulaMaterialMapperDtoDao;
    }

    public SemiFinishedProductMakeRecordDtoDao getSemiFinishedProductMakeRecordDtoDao() {
        return semiFinishedProductMakeRecordDtoDao;
    }

    public ShopTableAreaDtoDao getShopTableAreaDtoDao() {
        return shopTableAreaDtoDao;
    }

    public ShopTableBookingRecordDtoDao getShopTableBookingRecordDtoDao() {
        return shopTableBookingRecordDtoDao;
    }

    /**
     * Returns shopTableDtoDao. The area, booking-record, job-user, merge, merge-mapper and
     * pay-lock-status Daos around it each keep their own cache.
     */
    public ShopTableDtoDao getShopTableDtoDao() {
        return shopTableDtoDao;
    }

    public ShopTableJobUserDtoDao getShopTableJobUserDtoDao() {
        return shopTableJobUserDtoDao;
    }

    public ShopTableMergeDtoDao getShopTableMergeDtoDao() {
        return shopTableMergeDtoDao;
    }

    /**
     * Returns shopTableMergeMapperDao, whose entity key is ShopTableMergeMapper.class rather than
     * a Dto class.
     */
    public ShopTableMergeMapperDao getShopTableMergeMapperDao() {
        return shopTableMergeMapperDao;
    }

    /**
     * Returns shopTablePayLockStatusDtoDao, built from shopTablePayLockStatusDtoDaoConfig.
     */
    public ShopTablePayLockStatusDtoDao getShopTablePayLockStatusDtoDao() {
        return shopTablePayLockStatusDtoDao;
    }

    public SoftwarePosFunsDtoDao getSoftwarePosFunsDtoDao() {
        return softwarePosFunsDtoDao;
    }

    public SplitBillInfoTempDtoDao getSplitBillInfoTempDtoDao() {
        return splitBillInfoTempDtoDao;
    }

    public StockOperateEditDtoDao getStockOperateEditDtoDao() {
        return stockOperateEditDtoDao;
    }

    /**
     * Returns takeAwayOrderRiderStatusDtoDao, registered for TakeAwayOrderRiderStatusDto.class.
     */
    public TakeAwayOrderRiderStatusDtoDao getTakeAwayOrderRiderStatusDtoDao() {
        return takeAwayOrderRiderStatusDtoDao;
    }

    public TransferProductRecordDtoDao getTransferProductRecordDtoDao() {
        return transferProductRecordDtoDao;
    }

    public TransferTableRecordDtoDao getTransferTableRecordDtoDao() {
        return transferTableRecordDtoDao;
    }

    /**
     * Returns userDaoDao. Session-level calls with a UserDao entity are routed to this same
     * instance.
     */
    public UserDaoDao getUserDaoDao() {
        return userDaoDao;
    }

    public UserModuleConfigDtoDao getUserModuleConfigDtoDao() {
        return userModuleConfigDtoDao;
    }

    public VipCreditSettlementDtoDao getVipCreditSettlementDtoDao() {
        return vipCreditSettlementDtoDao;
    }

    /**
     * Returns vipSettlementDtoDao. The credit-settlement, refund and statement Daos next to it
     * have separate configs and caches.
     */
    public VipSettlementDtoDao getVipSettlementDtoDao() {
        return vipSettlementDtoDao;
    }

    public VipSettlementRefundDtoDao getVipSettlementRefundDtoDao() {
        return vipSettlementRefundDtoDao;
    }

    public VipStatementDtoDao getVipStatementDtoDao() {
        return vipStatementDtoDao;
    }

    /**
     * Returns the Dao registered for WaitInventorySemiFinishedProductStockDto.class, fixed for the
     * session's lifetime.
     */
    public WaitInventorySemiFinishedProductStockDtoDao getWaitInventorySemiFinishedProductStockDtoDao() {
        return waitInventorySemiFinishedProductStockDtoDao;
    }

    public WaitRawInventoryMaterialDtoDao getWaitRawInventoryMaterialDtoDao() {
        return waitRawInventoryMaterialDtoDao;
    }

    public WaitRawInventoryOptionMaterialDtoDao getWaitRawInventoryOptionMaterialDtoDao() {
        return waitRawInventoryOptionMaterialDtoDao;
    }

    public WaitRawInventoryOptionRecordDtoDao getWaitRawInventoryOptionRecordDtoDao() {
        return waitRawInventoryOptionRecordDtoDao;
    }

    /**
     * Returns waitRawInventoryRecordDtoDao, the last of the 82 Daos. Like every getter here it
     * returns the field set in the constructor and builds nothing itself.
     */
    public WaitRawInventoryRecordDtoDao getWaitRawInventoryRecordDtoDao() {
        return waitRawInventoryRecordDtoDao;
    }
}
