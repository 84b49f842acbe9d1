/*
 * Loads the shop's point-of-sale data into memory and rewrites the local database from a
 * downloaded sync package. initShop puts the stored shop into SessionState. initCacheData then
 * fills SessionState caches and live data from the local tables, and it reads
 * SessionState.getShop(), so initShop must have succeeded first. applySyncPackage merges the
 * package's shop with the local one and replaces or reconciles each local table. It calls
 * saveFormulas for materials and recipes, then starts many follow-up uploads and downloads.
 * clearLocalData is separate: it wipes preferences and non-log files.
 */
package app.report.settlement;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.dramelio.recopos.mvvm.model.bean.BuyGiftDiscount;
import com.dramelio.recopos.mvvm.model.bean.CustomMenu;
import com.dramelio.recopos.mvvm.model.bean.Department;
import com.dramelio.recopos.mvvm.model.bean.DifferenceData;
import com.dramelio.recopos.mvvm.model.bean.DifferenceResult;
import com.dramelio.recopos.mvvm.model.bean.Formula;
import com.dramelio.recopos.mvvm.model.bean.FormulaMaterial;
import com.dramelio.recopos.mvvm.model.bean.Material;
import com.dramelio.recopos.mvvm.model.bean.MaterialCategory;
import com.dramelio.recopos.mvvm.model.bean.MemberCardTypeInfo;
import com.dramelio.recopos.mvvm.model.bean.OptionFormula;
import com.dramelio.recopos.mvvm.model.bean.OptionFormulaMaterials;
import com.dramelio.recopos.mvvm.model.bean.Package;
import com.dramelio.recopos.mvvm.model.bean.RetailCashRegister;
import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductFormula;
import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductFormulaMaterials;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscount;
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.model.bean.ShopSettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.ShopTableInfo;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.User;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SoftwarePosFunsDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.RecoPosOrderModel;
import com.dramelio.recopos.mvvm.model.livedata.SupermarketQuickReturnEnableLiveData;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvitix.tool.bean.Bean;

import app.vip.model.BargainDiscountHelper;
import app.vip.model.BookingShopTableModel;
import app.vip.model.BuyGiftDiscountUtil;
import app.vip.model.CustomMenuDaoHolder;
import app.vip.model.DepartmentQueries;
import app.vip.model.ErrorLogger;
import app.vip.model.FormulaCache;
import app.vip.model.FunsCache;
import app.vip.model.LanDeviceManager;
import app.vip.model.LanDeviceSyncCallback;
import app.vip.model.LoadWaitInventoryKt;
import app.vip.model.LossRecordSync;
import app.vip.model.MaterialModel;
import app.vip.model.MemberCardDownloadTask;
import app.vip.model.ModuleConfigLoader;
import app.vip.model.OperateRecordModel;
import app.vip.model.OptionFormulaDaos;
import app.vip.model.OptionWaitInventoryLoader;
import app.vip.pos.mvvm.model.PreOrderModel;
import app.vip.model.BrabeViaModel;
import app.vip.model.SemiFinishedProductRepository;
import app.vip.model.SemiFinishedStockSyncCallback;
import app.vip.model.SemiFinishedStockUploader;
import app.vip.model.ServiceDiscountManager;
import app.vip.model.SelloutUtils;
import app.vip.model.ShopTableRepository;
import app.vip.model.SoundPlayMode;
import app.vip.model.StockModel;
import app.vip.model.SyncCustomMenusTask;
import app.vip.model.TakeawayModel;
import app.vip.model.TakeawayUpdateDataCoroutineKt;
import app.vip.model.ProductCacheManager;
import app.vip.model.CommodityModel;
import app.vip.model.UploadLogModel;
import app.vip.model.ConfigUploadTask;
import app.vip.model.ShopSettingModel;
import app.model.email.api.PosApi2.ScanCodeApi;
import app.model.email.api.PosApi2.SemiFinishedApi;
import app.model.sync.upload.UploadSelloutQueue;
import app.business.SessionState;
import app.business.AppHelper;
import app.business.StoragePaths;
import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.ui.ResultCallback;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.util.DeviceUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ShopSyncHelper {
    /**
     * Shared table repository; applySyncPackage uses its DAO to upsert and prune tables and its
     * live data to announce that tables changed.
     */
    public static ShopTableRepository shopTableRepo = ShopTableRepository.getInstance();
    /**
     * Retrofit service built once when the class loads. applySyncPackage uses it to push the local
     * scan-code settings back when they are newer than the downloaded ones.
     */
    public static ScanCodeApi scanCodeApi = BaseApplication.getRetrofit().create(ScanCodeApi.class);

    /**
     * Rebuilds the in-memory caches from the local database: categories, products grouped by
     * category, sell-out details, formulas and a material map keyed by material id. It then
     * publishes categories and products to live data and tags crash reports with the shop
     * identity. It reads SessionState.getShop() without a null check, so the shop must already be
     * installed.
     */
    public static void initCacheData() {
        // Categories come back ordered by their Sort column, descending; the product lists below
        // follow this same category order.
        List<CategoryDto> categoryList = BaseDao.findListOrderDesc(BaseDao.getDaoSession().getCategoryDtoDao(),
                CategoryDtoDao.Properties.Sort);

        // Produces one product list per category, in the category order above, which is the shape
        // productsLiveData carries.
        List<List<ProductDto>> productList = PosHelper.getProductsByCategory(categoryList);

        SelloutUtils.INSTANCE.reloadDetailCache();

        FormulaCache.loadFormulaCache();

        BaseDao.getDaoSession().getMaterialDtoDao();

        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        // A fresh map replaces the previous cache on every call, so materials deleted from the
        // database since the last call do not remain. With LinkedHashMap, iteration follows
        // loadAll order; a repeated material id keeps the later row.
        SessionState.materialCache = new LinkedHashMap<>();
        Map<String, MaterialDto> materialCache = SessionState.getMaterialCache();
        List<MaterialDto> materialDtos = BaseDao.getDaoSession().getMaterialDtoDao().loadAll();
        if (materialDtos != null && !materialDtos.isEmpty()) {
            for (MaterialDto materialDto : materialDtos) {
                materialCache.put(materialDto.getMaterialId(), materialDto);
            }
        }

        // When the first read returned an empty list, categories are read once more, and the
        // product lists are rebuilt below from whichever category list is current.
        if (AppUtils.isEmptyValue(categoryList)) {
            categoryList = BaseDao.findListOrderDesc(BaseDao.getDaoSession().getCategoryDtoDao(),
                    CategoryDtoDao.Properties.Sort);
        }
        if (AppUtils.isEmptyValue(productList)) {
            productList = PosHelper.getProductsByCategory(categoryList);
        }
        // postValue is used so this can run off the main thread; observers get the value later on
        // the main thread, and only the latest posted value is delivered if several arrive before
        // it runs.
        if (categoryList != null) {
            SessionState.categoriesLiveData.postValue(categoryList);
        }
        if (productList != null) {
            SessionState.productsLiveData.postValue(productList);
            // The same grouped lists are also cached in PosHelper, so lookups there match what the
            // UI shows.
            PosHelper.cacheProductLists(productList);
        }
        // Crash reports are tagged with the shop id as user id plus custom keys for device serial,
        // shop number, IP address and a fixed build-type label. This throws if no shop is set in
        // SessionState.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(SessionState.getShop().getId());
        crashlytics.setCustomKey("recopos_sn", DeviceSerial.loadSerial());
        crashlytics.setCustomKey("recopos_shopNum", SessionState.getShop().getShopNumber());
        crashlytics.setCustomKey("recopos_ip", DeviceUtils.getIpAddress());
        crashlytics.setCustomKey("recopos_build_type", "release");
    }

    /**
     * Returns false and changes nothing when no shop is stored. Otherwise it installs the shop as
     * SessionState.shop and decodes its logo.
     */
    public static boolean initShop() {
        Shop shop = ShopInfoStore.getShop();
        if (shop != null) {
            SessionState.shop = shop;
            // The bitmap cache is cleared even when the new shop has no logo or decoding fails.
            // SessionState.bitmap is replaced only on a successful decode, so it may still hold an
            // earlier logo.
            SessionState.bitmapCache.clear();
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(SessionState.getShop().getShopLogo())) {
                // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input,
                // which this method does not catch. decodeByteArray returns null when the bytes
                // are not a decodable image, which leaves the cache empty.
                byte[] decode = Base64.decode(SessionState.getShop().getShopLogo(), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                if (bitmap != null) {
                    // The decoded logo goes into both bitmapCache and SessionState.bitmap, so both
                    // refer to the same Bitmap object.
                    SessionState.bitmapCache.add(bitmap);
                    SessionState.bitmap = bitmap;
                }
            }
            return true;
        } else {
            // A missing stored shop is logged and reported through the false return; callers
            // decide whether to continue.
            AppLogger.logMessageList("店铺相关: DataUtil initShop, shop is null", null);
            return false;
        }
    }

    /**
     * 清空本地数据
     */
    public static void clearLocalData(Context context) {
        try {
            // The parent of the cache directory is the app's private data directory. The first
            // entry whose name contains "shared_prefs" is deleted recursively, and the loop stops
            // there.
            File dir = context.getCacheDir().getParentFile();
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.getName().contains("shared_prefs")) {
                    AppUtils.deleteRecursively(file.getAbsolutePath());
                    break;
                }
            }
            // In StoragePaths.activeDir, every entry whose name does not end in "log" is deleted.
            // File.delete returns false without throwing for a non-empty directory, so such
            // directories stay. If either listFiles returns null, the resulting exception is
            // caught and logged, and any step after it is skipped.
            File file = new File(StoragePaths.activeDir);
            File[] logFiles = file.listFiles();
            for (File f : logFiles) {
                if (!f.getName().endsWith("log")) {
                    f.delete();
                }
            }
        } catch (Exception e) {
            AppLogger.logMessageList("恢复出厂设置异常:" + e, null);
        }
    }

    /**
     * 应用同步的店铺数据包
     * 
     * @param syncPack 店铺同步包
     * @param shop 原店铺数据
     */
    public static void applySyncPackage(Package syncPack, Shop shop) {
        // One settings model serves the whole sync: defaults and upload in the merge branches, and
        // fetchSettingFromServer at the very end.
        ShopSettingModel settingModel = new ShopSettingModel();
        Shop newShop = syncPack.getShopInfo();
        // The local shop wins only when its update time is strictly later. For example, local 200
        // and cloud 150 copy the local switches below onto the downloaded shop. Equal times, such
        // as both 150, take the cloud branch.
        if (shop.getUpdateTime() > newShop.getUpdateTime()) {
            /* 保留原数据 */
            newShop.setHandoverEnable(shop.getHandoverEnable());
            newShop.setEnableSafeHandover(shop.getEnableSafeHandover());
            newShop.setEnableHandoverByOthers(shop.getEnableHandoverByOthers());
            newShop.setClearSellout(shop.getClearSellout());
            newShop.setMergeProduct(shop.getMergeProduct());
            newShop.setAutoClearWhenReverse(shop.getAutoClearWhenReverse());
            newShop.setEnableScanTakeAway(shop.getEnableScanTakeAway());
            newShop.setEnableDidiTakeAway(shop.getEnableDidiTakeAway());
            newShop.setEnableRappiTakeAway(shop.getEnableRappiTakeAway());
            newShop.setEnableGrabTakeAway(shop.getEnableGrabTakeAway());
            newShop.setDidiPlatformExtraction(shop.getDidiPlatformExtraction());
            newShop.setRappiPlatformExtraction(shop.getRappiPlatformExtraction());
            newShop.setGrabPlatformExtraction(shop.getGrabPlatformExtraction());
            newShop.setTaxesIsEnable(shop.getTaxesIsEnable());
            // ID 强制关闭含税模式
            if (LanguageCountry.isInId()) {
                newShop.setPriceIncludesTax(false);
            } else {
                newShop.setPriceIncludesTax(shop.getPriceIncludesTax());
            }
            newShop.setOrderTable(shop.getOrderTable());
            newShop.setEnableMaterialLinkProduct(shop.getEnableMaterialLinkProduct());
            newShop.setEnableTips(shop.getEnableTips());
            newShop.setEnableUserJobs(shop.getEnableUserJobs());
            newShop.setOrderEmployeeAsPerfEmp(shop.getOrderEmployeeAsPerfEmp());
            newShop.setAttendanceSetting(shop.getAttendanceSetting());
            newShop.setRounding(shop.getRounding());
            newShop.setExchangeRate(shop.getExchangeRate());

            // 保留本地订单计数
            newShop.setOrderTable(AppHelper.getOrCreateOrderTable());

            // Keeping the local timestamp means the stored shop still compares as newer than the
            // cloud copy that was just rejected.
            newShop.setUpdateTime(shop.getUpdateTime()); // 更新同步时间戳

            settingModel.ensureShopDefaults(newShop);
            // 上传配置
            settingModel.uploadSetting(newShop, shop);
        } else {
            /* 使用云端数据 */
            OrderTable orderTable = newShop.getOrderTable();
            Handler mainHandler = ExtUtilKt.mainHandler;
            if (AppUtils.isEmptyValue(orderTable)) {
                // 订单计数表为空
                newShop.setOrderTable(AppHelper.getOrCreateOrderTable());
            } else {
                // 将当前的订单计数写入同步数据包中
                newShop.getOrderTable().setNum(AppHelper.getOrCreateOrderTable().getNum());
                newShop.getOrderTable().setResetTime(AppHelper.getOrCreateOrderTable().getResetTime());
                AppHelper.saveOrderTable(newShop.getOrderTable());
            }

            // 云端没有汇率配置时沿用本地的
            if (AppUtils.isEmptyValue(newShop.getExchangeRate())) {
                newShop.setExchangeRate(shop.getExchangeRate());
            }

            // Rounding follows the same rule as the exchange rate: an empty cloud value falls back
            // to the local one.
            if (AppUtils.isEmptyValue(newShop.getRounding())) {
                newShop.setRounding(shop.getRounding());
            }

            settingModel.ensureShopDefaults(newShop);
        }

        // The quick-return flag is true only when the value is exactly 1. A missing retail
        // register leaves the live data as it was.
        RetailCashRegister retailCashRegister = newShop.getRetailCashRegister();
        if (retailCashRegister != null) {
            SupermarketQuickReturnEnableLiveData.INSTANCE.postValue(retailCashRegister.getQuickReturn() == 1);
        }

        ModuleConfigLoader moduleController = new ModuleConfigLoader();

        ShopSettingModuleConfig newModuleConfig = newShop.getShopModuleAuthorityList();
        Handler mainHandler = ExtUtilKt.mainHandler;
        // 将本地的模块权限上传到服务器
        if (!AppUtils.isEmptyValue(newModuleConfig) &&
                (AppUtils.isNotEmpty(SessionState.getShop()) &&
                        AppUtils.isNotEmpty(SessionState.getShop().getShopModuleAuthorityList()) &&
                        SessionState.getShop().getShopModuleAuthorityList().getUpdateTime() >
                                newModuleConfig.getUpdateTime())){
            List<SettingModuleConfig> newConfigList = newShop.getShopModuleAuthorityList().getConfigList();

            for (SettingModuleConfig localConfig : SessionState.getShop().getShopModuleAuthorityList().getConfigList()) {
               SettingModuleConfig newConfig = null;
               for (SettingModuleConfig config : newConfigList) {
                  if (config.getId() == localConfig.getId()){
                      newConfig = config;
                      break;
                  }
               }
               if (newConfig != null) {
                   newConfig.setDisplayConfig(localConfig.getDisplayConfig());
                   newConfig.setDisplayButtonFlag(localConfig.getDisplayButtonFlag());
                   newConfig.setSort(localConfig.getSort());
               }
            }
            // Stamping the merged list with the current time makes it newer than the server copy.
            // The upload then runs in GlobalScope and is not awaited.
            newShop.getShopModuleAuthorityList().setUpdateTime(System.currentTimeMillis());
            BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (coroutineScope, continuation) -> ConfigUploadTask.INSTANCE.uploadConfig(continuation));
        }

        // ID 关闭含税模式
        if (LanguageCountry.isInId()) {
            newShop.setPriceIncludesTax(false);
        }

        DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
        List<Department> deptList = syncPack.getDeptList();
        // Departments are cleared before the null check, so a missing or empty list leaves the
        // table empty.
        BaseDao.deleteAll(DepartmentQueries.departmentDtoDao);
        if (deptList != null && !deptList.isEmpty()) {
            // collectionSizeOrDefault returns the list's size, used as the initial capacity; 10 is
            // only the fallback for non-collections.
            ArrayList departmentDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deptList, 10));
            for (Department department : deptList) {
                departmentDtos.add(department.convert2Dto());
            }
            BaseDao.insertList(DepartmentQueries.departmentDtoDao, departmentDtos);
        }

        List<User> userList = syncPack.getUserList();
        List<CategoryDto> categoryList = syncPack.getCategoryList();
        List<CashPayTypeDto> cashBoxTypeList = syncPack.getCashBoxType();
        List<ProductDto> productDtoList = syncPack.getProductList();
        // Each spec gets the id of its owning product before storage. The package's product list
        // must be non-null, because it is iterated here without a check.
        for (ProductDto productDto : productDtoList) {
            List<Specs> specsList = productDto.getSpecs();
            if (specsList != null) {
                for (Specs specs : specsList) {
                    specs.setProductId(productDto.getId());
                }
            }
        }

        List<Payment> paymentList = syncPack.getPaymentScene();

        // Local products are read before the product table is cleared further down, so their
        // sell-out state can be copied onto the downloaded specs.
        List<ProductDto> localProductDtoList = BaseDao.findAll(BaseDao.getDaoSession().getProductDtoDao());

        ShopScanCode scanCode = shop.getScanCode(); // 本地的扫码信息
        ShopScanCode newScanCode = newShop.getScanCode(); // 同步下来的扫码信息

        // With no local scan-code settings, the local time counts as 0, so any downloaded
        // scan-code settings are kept.
        long scanTime = (scanCode == null) ? 0 : scanCode.getUpdateTime();

        // Applies only when the cloud scan-code settings exist and are strictly older. The local
        // settings then replace them in newShop and are uploaded; both callbacks ignore the
        // result.
        if (newScanCode != null && newScanCode.getUpdateTime() < scanTime) {
            // 本地扫码配置较新时，保留本地配置并上传
            newShop.setScanCode(scanCode);
            AppUtils.loadWithConnectionCheck(scanCodeApi.updateScanCode(PosHelper.wrapBean(Collections.singletonList(scanCode))),
                    new ResultCallback<Bean<Object>>() {
                        @Override
                        public void onSuccess(Bean<Object> result) {
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }

        // 强制使用本地的licence
        newShop.setLicence(shop.getLicence());
        // The token, like the licence, always stays the device's own, so every later call with
        // shop.getToken() or newShop's token sends the same value.
        newShop.setToken(shop.getToken());
        // Payment methods are replaced only when the package carries a list; otherwise newShop
        // keeps whatever it came with.
        if (paymentList != null) {
            newShop.setPayments(paymentList);
        }

        // 保存剩余使用天数
        AppUtils.setLocalSharedInt(ActivityStack.getCurrentContext(), "due_time", newShop.getDueDays() == null ? -99 : newShop.getDueDays());
        // 保存更新时间
        AppUtils.setSharedString(ActivityStack.getCurrentContext(), "update_due_time_date", DateUtils.formatDate(new Date()));

        // Service charges merge only when both lists are non-empty. Each downloaded charge first
        // gets its value from the double form. The inner loop marks it for upload (status 1) for
        // every local charge it passes. For example, with new A and local [B, newer A], B sets 1,
        // then A copies its status, sets the time to now and status 0, and stops. With no newer
        // local match, it ends at 1.
        List<ServiceCharge> newCharges = newShop.getServiceCharge();
        List<ServiceCharge> oldCharges = shop.getServiceCharge();
        if (newCharges != null && newCharges.size() > 0 && oldCharges != null && oldCharges.size() > 0) {
            for (ServiceCharge newCharge : newCharges) {
                newCharge.setServiceChargeValue(newCharge.getServiceChargeDoubleValue());
                for (ServiceCharge oldCharge : oldCharges) {
                    if (newCharge.getId().equals(oldCharge.getId()) && oldCharge.getUpdateTime() > newCharge.getUpdateTime()) {
                        // 本地的同一条数据较新时，沿用本地的状态
                        newCharge.setStatus(oldCharge.getStatus());
                        newCharge.setUpdateTime(System.currentTimeMillis());
                        newCharge.setUpLoadStatus(0);
                        break;
                    } else {
                        newCharge.setUpLoadStatus(1);
                    }
                }

            }
        }
        // The merged shop is saved before the table rewrites, so it is stored even if a later step
        // throws.
        ShopInfoStore.saveShop(newShop);
        // Users, categories, products and cash-box pay types are cleared unconditionally; each is
        // refilled only when the package supplies that list.
        BaseDao.deleteAll(BaseDao.getDaoSession().getUserDaoDao());
        BaseDao.deleteAll(BaseDao.getDaoSession().getCategoryDtoDao());
        BaseDao.deleteAll(BaseDao.getDaoSession().getProductDtoDao());
        BaseDao.deleteAll(BaseDao.getDaoSession().getCashPayTypeDtoDao());
        if (AppUtils.isNotEmpty(cashBoxTypeList)) {
            BaseDao.insertList(BaseDao.getDaoSession().getCashPayTypeDtoDao(), cashBoxTypeList);
        }
        if (userList != null) {
            // Each downloaded user is converted to its database form through getUserDao before
            // insertion.
            BaseDao.insertList(BaseDao.getDaoSession().getUserDaoDao(), CollectionsKt.map(userList, User::getUserDao));
        }
        if (categoryList != null) {
            BaseDao.insertList(BaseDao.getDaoSession().getCategoryDtoDao(), categoryList);
        }
        // When both product lists are non-empty, the local products are cached first so
        // getProductById finds the old versions. For each downloaded spec with a matching old spec
        // id, sell-out flag, count, surplus and update time come from the old spec's sell-out
        // detail, which must be non-null.
        if (localProductDtoList != null) {
            if (productDtoList.size() > 0 && localProductDtoList.size() > 0) {
                // 以本地的卖罄数据覆盖同步下来的规格
                PosHelper.cacheProducts(localProductDtoList);
                for (ProductDto newProduct : productDtoList) {
                    ProductDto oldProduct = PosHelper.getProductById(newProduct.getId());
                    if (oldProduct != null) {
                        List<Specs> newSpecList = newProduct.getSpecs();
                        if (newSpecList != null) {
                            for (Specs newSpecs : newSpecList) {
                                List<Specs> oldSpecList = oldProduct.getSpecs();

                                if (oldSpecList != null) {
                                    for (Specs oldSpecs : oldSpecList) {
                                        if (newSpecs.getId().equals(oldSpecs.getId())) {
                                            SelloutDetailDto detailDto = oldSpecs.getSelloutDetail();
                                            newSpecs.setIsSellOut(detailDto.getIsSellout());
                                            newSpecs.setSellOutCount(detailDto.getCompatSellOutCount());
                                            newSpecs.setSurplus(detailDto.getSurplus());
                                            newSpecs.setUpdateTime(detailDto.getUpdateTime());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The cache is then replaced with the downloaded products. When the local list is
            // null, neither cache step runs.
            PosHelper.cacheProducts(productDtoList);
        }

        // Products are inserted after the sell-out carry-over, so the stored rows hold the
        // device's sell-out state.
        BaseDao.insertList(BaseDao.getDaoSession().getProductDtoDao(), productDtoList);

        // Each difference record becomes a result with the shop id. Type "1" is a cold order, "2"
        // a daily settlement and "3" a handover. A record is inserted when absent, otherwise
        // updated. Status "1" means written and "2" means the update threw, with its message kept.
        // An unknown type still yields a result carrying only the shop id.
        try {
            List<DifferenceData> differenceDataList = syncPack.getDifferenceData();
            if (differenceDataList != null && differenceDataList.size() > 0) {
                ArrayList<DifferenceResult> differenceResults = new ArrayList<>();
                for (DifferenceData differenceData : differenceDataList) {
                    DifferenceResult differenceResult = new DifferenceResult();
                    differenceResult.setShopId(differenceData.getShopId());
                    if ("1".equals(differenceData.getType())) {
                        ColdOrderDto orderDto = (ColdOrderDto) differenceData.getOrderData();
                        differenceResult.setId(orderDto.getId());
                        differenceResult.setType("1");
                        ColdOrderDto coldOrderDto = GreenDaoUtil.queryColdOrderByIdFromColdData(orderDto.getId());
                        if (coldOrderDto == null) {
                            BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), orderDto);
                            differenceResult.setStatus("1");
                        } else {
                            try {
                                BaseDao.updateAndReturnException(BaseDao.getDaoSession().getColdOrderDtoDao(), orderDto);
                                differenceResult.setStatus("1");
                            } catch (Exception e) {
                                differenceResult.setStatus("2");
                                differenceResult.setFailureCause(e.getMessage());
                            }
                        }
                    } else if ("2".equals(differenceData.getType())) {
                        DailySettlementDto dailySettlementDto = (DailySettlementDto) differenceData.getOrderData();
                        differenceResult.setId(dailySettlementDto.getId());
                        differenceResult.setType("2");
                        DailySettlementDto daily = GreenDaoUtil.queryDailySettlementById(dailySettlementDto.getId());
                        if (daily == null) {
                            BaseDao.insert(BaseDao.getDaoSession().getDailySettlementDtoDao(), dailySettlementDto);
                            differenceResult.setStatus("1");
                        } else {
                            try {
                                BaseDao.updateAndReturnException(BaseDao.getDaoSession().getDailySettlementDtoDao(), dailySettlementDto);
                                differenceResult.setStatus("1");
                            } catch (Exception e) {
                                differenceResult.setStatus("2");
                                differenceResult.setFailureCause(e.getMessage());
                                ExceptionLogger.reportException(e, "");
                            }
                        }

                    } else if ("3".equals(differenceData.getType())) {
                        HandoverDto handoverDto = (HandoverDto) differenceData.getOrderData();
                        differenceResult.setId(handoverDto.getId());
                        differenceResult.setType("3");
                        HandoverDto handover = GreenDaoUtil.queryHandoverById(handoverDto.getId());
                        if (handover == null) {
                            BaseDao.insert(BaseDao.getDaoSession().getHandoverDtoDao(), handoverDto);
                            differenceResult.setStatus("1");
                        } else {
                            try {
                                BaseDao.updateAndReturnException(BaseDao.getDaoSession().getHandoverDtoDao(), handoverDto);
                                differenceResult.setStatus("1");
                            } catch (Exception e) {
                                differenceResult.setStatus("2");
                                differenceResult.setFailureCause(e.getMessage());
                                ExceptionLogger.reportException(e, "");
                            }
                        }
                    }
                    differenceResults.add(differenceResult);
                }
                // Results are published only when the package had difference records. If any
                // record throws outside the inner update try, the outer catch skips publishing and
                // the earlier value stays.
                SessionState.differenceResults = differenceResults;
            }
        } catch (Exception e) {
            ExceptionLogger.reportException(e, "");
        }

        // Only the filtered menus are used for table assignment below. The background task gets
        // the full downloaded list and the product list and runs through Anko doAsync, with
        // ErrorLogger handling its exceptions. When the package has no menus, the empty list
        // clears every table's menu id.
        List<CustomMenu> customMenus;
        if (syncPack.getCustomMenuList() != null) {
            customMenus = CollectionsKt.filter(syncPack.getCustomMenuList(), MenuTypeTwoPredicate.INSTANCE);
            CustomMenuDaoHolder customDaoHolder = new CustomMenuDaoHolder();
            org.jetbrains.anko.AsyncKt.doAsync(customDaoHolder, ErrorLogger.INSTANCE,
                    new SyncCustomMenusTask(syncPack.getCustomMenuList(),
                            customDaoHolder, syncPack.getProductList()));

        } else {
            customMenus = new ArrayList<>();
        }

        // 保存桌台区域及桌台
        ShopTableRepository shopTableRepository = shopTableRepo;
        // For each area, an area row is queued, and each of its tables is inserted when its uuid
        // is new or updated in place when the uuid exists. Existing rows are updated rather than
        // replaced, so their other columns stay as they are.
        List<ShopTableInfo> shopTableInfoList = syncPack.getShopTableInfo();
        if (shopTableInfoList != null) {
            ArrayList<ShopTableAreaDto> areaDtos = new ArrayList<>();
            for (ShopTableInfo info : shopTableInfoList) {
                areaDtos.add(new ShopTableAreaDto(info.getAreaUuid(), info.getAreaName(), info.getSort()));
                List<ShopTableInfo.ShopTable> tables = info.getTables();
                String areaUuid = info.getAreaUuid();
                AbstractDao shopTableDtoDao = shopTableRepository.shopTableDtoDao;
                shopTableDtoDao.getDatabase();
                // The update sets table name, min, max, area uuid, sort and custom menu id, keyed
                // by table uuid. The six set values bind to positions 1 to 6 and the uuid binds to
                // 7, so any change to this column list must change the binds below.
                String updateSql = SqlUtils.createSqlUpdate("SHOP_TABLE_DTO",
                        new String[]{ShopTableDtoDao.Properties.TableName.columnName, ShopTableDtoDao.Properties.MinNum.columnName,
                        ShopTableDtoDao.Properties.MaxNum.columnName, ShopTableDtoDao.Properties.AreaUuid.columnName,
                        ShopTableDtoDao.Properties.Sort.columnName, ShopTableDtoDao.Properties.CustomMenuId.columnName},
                        new String[]{ShopTableDtoDao.Properties.TableUuid.columnName});
                // The try wraps one area's tables: a failing table stops the rest of that area,
                // but later areas are still processed and the area rows are still written.
                try {
                    for (ShopTableInfo.ShopTable table : tables) {
                        ShopTableDto tableDto = new ShopTableDto();
                        tableDto.setTableUuid(table.getTableUuid());
                        tableDto.setTableName(table.getTableName());
                        tableDto.setMinNum(table.getMinNum());
                        tableDto.setMaxNum(table.getMaxNum());
                        tableDto.setAreaUuid(areaUuid);
                        tableDto.setSort(table.getSort());
                        boolean hasCustomMenu = false;
                        // A table gets a menu's uuid when that menu lists the table and has type 2
                        // and scene 3. If several menus match, the last one wins.
                        for (CustomMenu menu : customMenus) {
                            if (menu.getTableList().indexOf(table.getTableUuid()) != -1
                                    && (menu.getMenuType() == 2 && menu.getMenuScene() == 3)) {
                                tableDto.setCustomMenuId(menu.getUuid());
                                hasCustomMenu = true;
                            }
                        }
                        if (!hasCustomMenu) {
                            tableDto.setCustomMenuId(null);
                        }
                        QueryBuilder queryBuilder = shopTableDtoDao.queryBuilder();
                        queryBuilder.where(ShopTableDtoDao.Properties.TableUuid.eq(table.getTableUuid()));
                        // A count of zero for this uuid means a new table, which is inserted with
                        // its menu id left null when unassigned.
                        if (queryBuilder.buildCount().count() == 0L) {
                            BaseDao.insert(shopTableDtoDao, tableDto);
                        } else {
                            // A statement is compiled for each updated table and closed in
                            // finally, even when execute throws.
                            DatabaseStatement statement = shopTableDtoDao.getDatabase().compileStatement(updateSql);
                            try {
                            statement.bindString(1, tableDto.getTableName());
                            statement.bindLong(2, tableDto.getMinNum());
                            statement.bindLong(3, tableDto.getMaxNum());
                            statement.bindString(4, tableDto.getAreaUuid());
                            statement.bindLong(5, tableDto.getSort());
                            // A null menu id is written as an empty string on update, whereas an
                            // inserted table keeps null.
                            statement.bindString(6, tableDto.getCustomMenuId() == null ? "" : tableDto.getCustomMenuId());
                            statement.bindString(7, tableDto.getTableUuid());
                            statement.execute();
                            } finally {
                                statement.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionLogger.reportException(e, "");
                }
            }
            // Area rows are written in one batch after all tables of every area have been handled.
            BaseDao.insertList(BaseDao.getDaoSession().getShopTableAreaDtoDao(), areaDtos);
            ArrayList allTables = new ArrayList<>();
            for (ShopTableInfo info : shopTableInfoList) {
                CollectionsKt.addAll(allTables, info.getTables());
            }
            // 删除云端已不存在的桌台和区域
            List tableUuids = CollectionsKt.map(allTables, ShopTableInfo.ShopTable::getTableUuid);
            QueryBuilder tableQuery = shopTableRepository.shopTableDtoDao.queryBuilder();
            tableQuery.where(ShopTableDtoDao.Properties.Virtual.eq(Boolean.FALSE));
            ExtUtilKt.whereNotIn(tableQuery, ShopTableDtoDao.Properties.TableUuid.columnName, tableUuids)
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            List areaUuids = CollectionsKt.map(shopTableInfoList, ShopTableInfo::getAreaUuid);
            ExtUtilKt.whereNotIn(BaseDao.getDaoSession().getShopTableAreaDtoDao().queryBuilder(),
                    ShopTableAreaDtoDao.Properties.AreaUuid.columnName, areaUuids)
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            // Posting the current time tells observers of the repository that table data changed.
            shopTableRepository.sourceChangedTimeLiveData.postValue(System.currentTimeMillis());
        }

        List softwarePosFuns = syncPack.getSoftwarePosFuns();
        String posFunsLog = "savePosFuns:" + softwarePosFuns;
        // The function list is stored under the fixed id "softwarePosFuns", so the table holds a
        // single row for it.
        SoftwarePosFunsDto posFunsDto = new SoftwarePosFunsDto();
        posFunsDto.setId("softwarePosFuns");
        posFunsDto.setUpdateTime(new Date().getTime());
        // A null function list in the package stores FunsCache.defaultFuns instead.
        posFunsDto.setFunsList(softwarePosFuns == null ? FunsCache.defaultFuns : softwarePosFuns);
        AbstractDao posFunsDao = FunsCache.softwarePosFunsDtoDao;
        BaseDao.insert(posFunsDao, posFunsDto);
        // Detaching entities and clearing currentFuns make the next read load the row just
        // written rather than a stale copy. Observers of softWarePosFunsUri are then notified.
        posFunsDao.detachAll();
        FunsCache.currentFuns = null;
        BaseApplication.instance.getContentResolver().notifyChange(FunsCache.softWarePosFunsUri, null);

        // Service discounts are rebuilt from the package. Start and end strings are parsed into
        // long times. The used coupon count is taken from the existing row with the same id, or 0
        // for a new discount. An empty or missing list clears the table.
        ServiceDiscountManager discountManager = ServiceDiscountManager.INSTANCE;
        List<ServiceDiscount> discountList = syncPack.getDiscountList();
        if (AppUtils.isNotEmpty(discountList)) {
            ArrayList<DiscountFromServicesDto> discountDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discountList, 10));
            for (ServiceDiscount discount : discountList) {
                DiscountFromServicesDto discountDto = new DiscountFromServicesDto();
                discountDto.setId(discount.getId());
                discountDto.setMenuType(discount.getMenuType());
                discountDto.setType(discount.getType());
                discountDto.setDiscountName(discount.getDiscountName());
                discountDto.setDiscountModeType(discount.getDiscountModeType());
                discountDto.setShopId(discount.getShopId());
                discountDto.setOrderUseQuantity(discount.getOrderUseQuantity());
                discountDto.setValidityType(discount.getValidityType());
                discountDto.setValidityDay(discount.getValidityDay());
                discountDto.setStartTime(discount.getStartTime());
                discountDto.setEndTime(discount.getEndTime());
                discountDto.setStartLongTime(ServiceDiscountManager.parseStartTime(discount.getStartTime()));
                discountDto.setEndLongTime(ServiceDiscountManager.parseEndTime(discount.getEndTime()));
                discountDto.setDiscountType(discount.getDiscountType());
                discountDto.setCouponQuantity(discount.getCouponQuantity());
                discountDto.setDiscountCouponQuantity(discount.getDiscountCouponQuantity());
                // This lookup must run before the table is cleared below; after the clear, every
                // used coupon count would read as 0.
                DiscountFromServicesDto existDto = ServiceDiscountManager.discountDao.load(discount.getId());
                discountDto.setAlreadyUseCouponQuanity(existDto != null ? existDto.getAlreadyUseCouponQuanity() : 0);
                discountDto.setUseScope(discount.getUseScope());
                discountDto.setIsDiscountCommodityJoinRebate(discount.isDiscountCommodityJoinRebate());
                discountDto.setIsDiscountCouponShare(discount.isDiscountCouponShare());
                discountDto.setDiscountStatus(discount.getDiscountStatus());
                discountDto.setCreateBy(discount.getCreateBy());
                discountDto.setCreateTime(discount.getCreateTime());
                discountDto.setUpdateBy(discount.getUpdateBy());
                discountDto.setUpdateTime(discount.getUpdateTime());
                discountDto.setRemoveDiscountProductList(discount.getRemoveDiscountProductList());
                discountDto.setBuyDiscountProductList(discount.getBuyDiscountProductList());
                discountDto.setDiscountModeList(discount.getDiscountModeList());
                discountDto.setDiscountUserList(discount.getDiscountUserList());
                discountDto.setSupplyTime(discount.getSupplyTime());
                discountDtos.add(discountDto);
            }
            DiscountFromServicesDtoDao discountDao = ServiceDiscountManager.discountDao;
            // The table is cleared and refilled so discounts removed on the server disappear
            // locally.
            BaseDao.deleteAll(discountDao);
            BaseDao.insertList(discountDao, discountDtos);
        } else {
            BaseDao.deleteAll(ServiceDiscountManager.discountDao);
        }

        // Buy-gift discounts follow the same rebuild as service discounts, including carrying over
        // the used coupon count by id and clearing the table when the list is empty. They also
        // carry the same-day-use flag.
        BuyGiftDiscountUtil buyGiftDiscountUtil = BuyGiftDiscountUtil.INSTANCE;
        List<BuyGiftDiscount> buyGiftDiscountList = syncPack.getBuyGiftDiscountList();
        if (AppUtils.isNotEmpty(buyGiftDiscountList)) {
            ArrayList<BuyGiftDiscountDto> buyGiftDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyGiftDiscountList, 10));
            for (BuyGiftDiscount discount : buyGiftDiscountList) {
                BuyGiftDiscountDto discountDto = new BuyGiftDiscountDto();
                discountDto.setId(discount.getId());
                discountDto.setMenuType(discount.getMenuType());
                discountDto.setType(discount.getType());
                discountDto.setDiscountName(discount.getDiscountName());
                discountDto.setDiscountModeType(discount.getDiscountModeType());
                discountDto.setShopId(discount.getShopId());
                discountDto.setOrderUseQuantity(discount.getOrderUseQuantity());
                discountDto.setValidityType(discount.getValidityType());
                discountDto.setValidityDay(discount.getValidityDay());
                discountDto.setStartTime(discount.getStartTime());
                discountDto.setEndTime(discount.getEndTime());
                discountDto.setStartLongTime(BuyGiftDiscountUtil.getStartTimestamp(discount.getStartTime()));
                discountDto.setEndLongTime(BuyGiftDiscountUtil.getEndTimestamp(discount.getEndTime()));
                discountDto.setDiscountType(discount.getDiscountType());
                discountDto.setCouponQuantity(discount.getCouponQuantity());
                discountDto.setDiscountCouponQuantity(discount.getDiscountCouponQuantity());
                // As with service discounts, this read has to come before deleteAll so the used
                // count survives the rebuild.
                BuyGiftDiscountDto existDto = BuyGiftDiscountUtil.buyGiftDiscountDao.load(discount.getId());
                discountDto.setAlreadyUseCouponQuanity(existDto != null ? existDto.getAlreadyUseCouponQuanity() : 0);
                discountDto.setUseScope(discount.getUseScope());
                discountDto.setIsDiscountCommodityJoinRebate(discount.isDiscountCommodityJoinRebate());
                discountDto.setIsDiscountCouponShare(discount.isDiscountCouponShare());
                discountDto.setDiscountStatus(discount.getDiscountStatus());
                discountDto.setIsDiscountSameDayUse(discount.isDiscountSameDayUse());
                discountDto.setCreateTime(discount.getCreateTime());
                discountDto.setUpdateTime(discount.getUpdateTime());
                discountDto.setBuyGiftDiscountProductList(discount.getBuyGiftDiscountProductList());
                discountDto.setDiscountProductList(discount.getDiscountProductList());
                discountDto.setBuyDiscountProductList(discount.getBuyDiscountProductList());
                discountDto.setDiscountModeList(discount.getDiscountModeList());
                discountDto.setDiscountUserList(discount.getDiscountUserList());
                discountDto.setSupplyTime(discount.getSupplyTime());
                buyGiftDtos.add(discountDto);
            }
            BuyGiftDiscountDtoDao buyGiftDiscountDao = BuyGiftDiscountUtil.buyGiftDiscountDao;
            BaseDao.deleteAll(buyGiftDiscountDao);
            BaseDao.insertList(buyGiftDiscountDao, buyGiftDtos);
        } else {
            BaseDao.deleteAll(BuyGiftDiscountUtil.buyGiftDiscountDao);
        }

        // Bargain-price discounts are passed straight to their helper, which does its own storage.
        BargainDiscountHelper.saveDiscounts(syncPack.getBargainPriceDiscountList());

        List<MemberCardTypeInfo> memberCardTypeList = syncPack.getMemberCardTypeList();
        // Local member card types are loaded only to decide whether to clear the table; the
        // downloaded types are then inserted after conversion.
        List<MemberCardTypeInfoDto> localMemberCardTypes = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().loadAll();
        Handler handler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(localMemberCardTypes)) {
            BaseDao.deleteAll(BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao());
        }
        if (memberCardTypeList != null && !memberCardTypeList.isEmpty()) {
            ArrayList memberCardTypeDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberCardTypeList, 10));
            for (MemberCardTypeInfo memberCardTypeInfo : memberCardTypeList) {
                memberCardTypeDtos.add(memberCardTypeInfo.convert2Dto());
            }
            BaseDao.insertList(BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao(), memberCardTypeDtos);
        }

        RecoPosOrderModel recoPosOrderModel = RecoPosOrderModel.INSTANCE;
        // The LAN order model refreshes its version information and then fetches the device list
        // from the service.
        recoPosOrderModel.updateRecoPosOrderVersionInfo();
        recoPosOrderModel.getAllRecoPosOrderDeviceFromService();

        // The five package lists go to saveFormulas, which iterates the material, formula, option
        // and semi-finished lists without null checks.
        saveFormulas(syncPack.getFormulaList(), syncPack.getMaterialList(), syncPack.getMaterialCategories(),
                syncPack.getOptionMaterialList(), syncPack.getSemiFinishedFormulaList());

        ProductCacheManager.INSTANCE.normalizeRecords();
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        // Pending inventory is loaded with the shop parameter's token, which equals newShop's
        // since the token was copied above.
        LoadWaitInventoryKt.getWaitInventory(shop.getToken());
        new OptionWaitInventoryLoader(shop.getToken()).load();

        List<Takeaway> takeaways = syncPack.getTakeaway();
        TakeawayModel model = TakeawayModel.INSTANCE;
        // Takeaway data is applied in a coroutine on the IO dispatcher, and only when the package
        // carries a takeaway list.
        if (takeaways != null) {
            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> TakeawayUpdateDataCoroutineKt.TakeawayUpdateDataCoroutine(takeaways, continuation));
        }

        // 同步店铺历史操作记录
        OperateRecordModel.Companion.getINSTANCE().syncOperateRecord();

        // 上传本机信息
        LanDeviceManager lanDeviceManager = LanDeviceManager.instance;
        // The LAN device list is fetched with the shop token, and LanDeviceSyncCallback handles
        // the response.
        AppUtils.loadWithConnectionCheck(LanDeviceManager.lanDeviceService.getDevices(shop.getToken()),
                new LanDeviceSyncCallback());

        // 卖罄队列消费
        UploadSelloutQueue.enqueueDefault();

        // 上传半成品盘点
        SemiFinishedStockUploader semiFinishedStockUploader = SemiFinishedStockUploader.INSTANCE;
        // A new Retrofit service is created on each sync for the semi-finished inventory request.
        SemiFinishedApi semiFinishedService = BaseApplication.getRetrofit().create(SemiFinishedApi.class);
        // The token here is read from SessionState.getShop(), not from newShop or shop.
        AppUtils.loadWithConnectionCheck(semiFinishedService.getWaitInventorySemiFinished(SessionState.getShop().getToken()),
                new SemiFinishedStockSyncCallback());

        // 重新下载半成品加工 成品加工单
        SemiFinishedProductRepository.INSTANCE.downloadRecords();

        // 处理报损
        LossRecordSync lossRecordSync = LossRecordSync.INSTANCE;
        // Pending loss records are uploaded in batches of 500, then the server's records fetched.
        lossRecordSync.uploadLossRecords(500);
        lossRecordSync.fetchLossRecords();

        // 更新会员卡模板列表
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new MemberCardDownloadTask().execute(continuation));

        // Material stock per department comes straight from the package and is saved after
        // saveFormulas has reconciled the material table.
        new MaterialModel().saveMaterialDeptStocks(syncPack.getMaterialDeptStockList());

        // The remaining steps start commodity, stock-operation, booking, sound, reason, pre-order
        // and settings fetches in the order written, after all local tables above are rewritten.
        CommodityModel.INSTANCE.launchSync();

        // 同步盘点记录
        StockModel.INSTANCE.downloadAndDealWithStockOperate();
        /* 获取订台信息 */
        BookingShopTableModel.INSTANCE.syncBookRecordsFromServer();

        /*获取声音配置*/
        SoundPlayMode.INSTANCE.getSoundPlaySettingFromServer();
        /* 缓存快速原因 */
        new BrabeViaModel().getBrabeViaFromServer();
        PreOrderModel preOrderModel = PreOrderModel.INSTANCE;
        preOrderModel.getPreOrderSettingFormServer();
        preOrderModel.getPreOrderPrepareFromServer(true);
        settingModel.fetchSettingFromServer();
        // Log upload uses the shop parameter's token, the same value written into newShop.
        UploadLogModel.INSTANCE.upload(shop.getToken());
    }

    /**
     * Reconciles local materials, material categories and three kinds of recipe with the package.
     * Rows absent from the package are deleted, then package rows are inserted or updated. Each
     * table group has its own try block, so a failure in one is reported and the later groups
     * still run. Every list argument is iterated and must be non-null.
     */
    public static void saveFormulas(List<Formula> formulaList, List<Material> materialList,
            List<MaterialCategory> materialCategoryList, List<OptionFormula> optionFormulaList,
            List<SemiFinishedProductFormula> semiFinishedProductFormulaList
    ) {
        MaterialDtoDao materialDtoDao = BaseDao.getDaoSession().getMaterialDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        // Ids of the downloaded materials. List.contains is a linear scan, so pruning costs local
        // count times package count comparisons.
        List<String> materialIdList = CollectionsKt.map(materialList, Material::getMaterialId);
        try {
            List<MaterialDto> materialDtoList = materialDtoDao.loadAll();
            ArrayList<MaterialDto> removedMaterials = new ArrayList<>();

            for (MaterialDto materialDto : materialDtoList) {
                String value = materialDto.getMaterialId();
                if (!materialIdList.contains(value)) {
                    removedMaterials.add(materialDto);
                }
            }
            // Missing materials are deleted in one transaction. If pruning fails, the insert and
            // update loop below still runs.
            BaseDao.deleteInTx(materialDtoDao, removedMaterials);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
        // New materials are inserted. An existing one is updated when the package copy is newer or
        // is type 1 with measure 0.0. For example, stored 100 and package 120 updates; stored 200
        // and package 120 updates only in the type-1, zero-measure case.
        for (Material material : materialList) {
            MaterialDto materialDto = material.convert2Dto();

            MaterialDto existDto = materialDtoDao.load(materialDto.getMaterialId());

            if (existDto == null) {
                BaseDao.insert(materialDtoDao, materialDto);
                continue;
            }

            boolean needUpdate = existDto.getUpdateTime() < materialDto.getUpdateTime() ||
                    (materialDto.getMaterialType() == 1 && materialDto.getMeasureValue() == 0.0);

            if (needUpdate) {
                // The stored update time becomes the device's current time, not the package's, so
                // later comparisons use the device clock.
                materialDto.setUpdateTime(System.currentTimeMillis());
                BaseDao.update(materialDtoDao,materialDto);
            }
        }

        // 同步物品类目dto
        List<String> materialCategoryIdList = CollectionsKt.map(materialCategoryList, MaterialCategory::getMaterialCategoryId);
        try {
            List<MaterialCategoryDto> materialCategoryDtoList = BaseDao.getDaoSession().getMaterialCategoryDtoDao().loadAll();
            ArrayList<MaterialCategoryDto> removedCategories = new ArrayList<>();

            for (MaterialCategoryDto categoryDto : materialCategoryDtoList) {
                String value = categoryDto.getMaterialCategoryId();
                if (!materialCategoryIdList.contains(value)) {
                    removedCategories.add(categoryDto);
                }
            }
            BaseDao.deleteInTx(BaseDao.getDaoSession().getMaterialCategoryDtoDao(), removedCategories);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
        BaseDao.insertList(BaseDao.getDaoSession().getMaterialCategoryDtoDao(),
                CollectionsKt.map(materialCategoryList, MaterialCategory::convert2Dto));

        // 同步原物料配方
        try {
            // All ingredient ids across every formula are collected first. A stored ingredient row
            // whose id is not in this set is removed, whichever formula it belongs to.
            ArrayList<String> formulaMaterialsIds = new ArrayList<>();
            for (Formula formula : formulaList) {
                List<FormulaMaterial> formulaMaterials = formula.getFormulaMaterials();
                ArrayList<String> materialIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formulaMaterials, 10));
                for (FormulaMaterial material : formulaMaterials) {
                    materialIds.add(material.getFormulaMaterialId());
                }
                CollectionsKt.addAll(formulaMaterialsIds, materialIds);
            }
            List<FormulaMaterialMapperDto> allMapper = FormulaCache.formulaMaterialMapperDao.loadAll();
            ArrayList<FormulaMaterialMapperDto> removedMappers = new ArrayList<>();
            for (FormulaMaterialMapperDto mapperDto : allMapper) {
                if (!formulaMaterialsIds.contains(mapperDto.getId())) {
                    removedMappers.add(mapperDto);
                }
            }
            if (!removedMappers.isEmpty()) {
                BaseDao.deleteInTx(FormulaCache.formulaMaterialMapperDao, removedMappers);
            }
            // Stored formulas are pruned by formula id before the package formulas are written.
            ArrayList<String> formulaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formulaList, 10));
            for (Formula formula : formulaList) {
                formulaIds.add(formula.getFormulaId());
            }
            List<FormulaDto> allFormula = FormulaCache.formulaDao.loadAll();
            ArrayList<FormulaDto> removedFormulas = new ArrayList<>();
            for (FormulaDto formulaDto : allFormula) {
                if (!formulaIds.contains(formulaDto.getFormulaId())) {
                    removedFormulas.add(formulaDto);
                }
            }
            if (!removedFormulas.isEmpty()) {
                BaseDao.deleteInTx(FormulaCache.formulaDao, removedFormulas);
            }
            // Each formula's ingredient rows are written with the formula id attached, then the
            // formula row itself. An exception stops the remaining formulas of this group only.
            for (Formula formula : formulaList) {
                List<FormulaMaterial> formulaMaterials = formula.getFormulaMaterials();
                ArrayList mapperDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formulaMaterials, 10));
                for (FormulaMaterial material : formulaMaterials) {
                    mapperDtos.add(material.convert2Dto(formula.getFormulaId()));
                }
                BaseDao.insertList(FormulaCache.formulaMaterialMapperDao, mapperDtos);
                BaseDao.insert(FormulaCache.formulaDao, formula.convert2Dto());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }

        // 同步辅加工品配方
        try {
            // Option formulas follow the same prune-then-write steps. Stored formulas are matched
            // through getOptionFormulaId against the package's getFormulaId.
            ArrayList<String> formulaMaterialsIds = new ArrayList<>();
            for (OptionFormula formula : optionFormulaList) {
                List<OptionFormulaMaterials> formulaMaterials = formula.getFormulaMaterials();
                ArrayList<String> materialIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formulaMaterials, 10));
                for (OptionFormulaMaterials materials : formulaMaterials) {
                    materialIds.add(materials.getFormulaMaterialId());
                }
                CollectionsKt.addAll(formulaMaterialsIds, materialIds);
            }
            List<OptionFormulaMaterialsMapperDto> allMapper = OptionFormulaDaos.optionFormulaMaterialsMapperDao.loadAll();
            ArrayList<OptionFormulaMaterialsMapperDto> removedMappers = new ArrayList<>();
            for (OptionFormulaMaterialsMapperDto mapperDto : allMapper) {
                if (!formulaMaterialsIds.contains(mapperDto.getId())) {
                    removedMappers.add(mapperDto);
                }
            }
            if (!removedMappers.isEmpty()) {
                BaseDao.deleteInTx(OptionFormulaDaos.optionFormulaMaterialsMapperDao, removedMappers);
            }
            ArrayList<String> formulaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionFormulaList, 10));
            for (OptionFormula formula : optionFormulaList) {
                formulaIds.add(formula.getFormulaId());
            }
            List<OptionFormulaDto> allOptionFormula = OptionFormulaDaos.optionFormulaDao.loadAll();
            ArrayList<OptionFormulaDto> removedFormulas = new ArrayList<>();
            for (OptionFormulaDto formulaDto : allOptionFormula) {
                if (!formulaIds.contains(formulaDto.getOptionFormulaId())) {
                    removedFormulas.add(formulaDto);
                }
            }
            if (!removedFormulas.isEmpty()) {
                BaseDao.deleteInTx(OptionFormulaDaos.optionFormulaDao, removedFormulas);
            }
            for (OptionFormula formula : optionFormulaList) {
                List<OptionFormulaMaterials> formulaMaterials = formula.getFormulaMaterials();
                ArrayList mapperDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formulaMaterials, 10));
                for (OptionFormulaMaterials materials : formulaMaterials) {
                    mapperDtos.add(materials.convert2Dto(formula.getFormulaId()));
                }
                BaseDao.insertList(OptionFormulaDaos.optionFormulaMaterialsMapperDao, mapperDtos);
                BaseDao.insert(OptionFormulaDaos.optionFormulaDao, formula.convert2Dto());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }

        // 同步半成品加工配方
        try {
            // Semi-finished formulas repeat the pattern, with ingredients taken from getMaterials.
            ArrayList<String> formulaMaterialsIds = new ArrayList<>();
            //先记下这些配方所有物料的id，方便比对清理垃圾数据
            for (SemiFinishedProductFormula formula : semiFinishedProductFormulaList) {
                List<SemiFinishedProductFormulaMaterials> materials = formula.getMaterials();
                ArrayList<String> materialIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materials, 10));
                for (SemiFinishedProductFormulaMaterials material : materials) {
                    materialIds.add(material.getFormulaMaterialId());
                }
                CollectionsKt.addAll(formulaMaterialsIds, materialIds);
            }
            //清理垃圾数据
            List<SemiFinishedProductFormulaMaterialMapperDto> allMapper =
                    BaseDao.getDaoSession().getSemiFinishedProductFormulaMaterialMapperDtoDao().loadAll();
            ArrayList<SemiFinishedProductFormulaMaterialMapperDto> removedMappers = new ArrayList<>();
            for (SemiFinishedProductFormulaMaterialMapperDto mapperDto : allMapper) {
                if (!formulaMaterialsIds.contains(mapperDto.getId())) {
                    removedMappers.add(mapperDto);
                }
            }
            if (!removedMappers.isEmpty()) {
                BaseDao.deleteInTx(BaseDao.getDaoSession().getSemiFinishedProductFormulaMaterialMapperDtoDao(), removedMappers);
            }

            ArrayList<String> formulaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(semiFinishedProductFormulaList, 10));
            for (SemiFinishedProductFormula formula : semiFinishedProductFormulaList) {
                formulaIds.add(formula.getFormulaId());
            }
            //清理垃圾数据
            List<SemiFinishedProductFormulaDto> allFormula =
                    BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao().loadAll();
            ArrayList<SemiFinishedProductFormulaDto> removedFormulas = new ArrayList<>();
            for (SemiFinishedProductFormulaDto formulaDto : allFormula) {
                // Here the stored formula's getId is compared with the package's getFormulaId, so
                // the two must hold the same value for a formula to survive pruning.
                if (!formulaIds.contains(formulaDto.getId())) {
                    removedFormulas.add(formulaDto);
                }
            }
            if (!removedFormulas.isEmpty()) {
                BaseDao.deleteInTx(BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao(), removedFormulas);
            }

            // Ingredient rows carry their formula id from covert2Dto, and each formula row is
            // written after its ingredients.
            for (SemiFinishedProductFormula formula : semiFinishedProductFormulaList) {
                List<SemiFinishedProductFormulaMaterials> materials = formula.getMaterials();
                ArrayList mapperDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materials, 10));
                for (SemiFinishedProductFormulaMaterials material : materials) {
                    mapperDtos.add(material.covert2Dto(formula.getFormulaId()));
                }
                BaseDao.insertList(BaseDao.getDaoSession().getSemiFinishedProductFormulaMaterialMapperDtoDao(), mapperDtos);
                BaseDao.insert(BaseDao.getDaoSession().getSemiFinishedProductFormulaDtoDao(),formula.covert2Dto());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
    }
}
