/*
 * Keeps the objects that screens pass to one another between calls, and four getters that fill a
 * cache the first time it is read. getStockCache and getSelloutDetails call a loader and then
 * return whatever the field holds, so they return null unless that loader assigns the field.
 * getMaterialCache builds its map itself from the material DAO, and getShop asks ShopInfoStore.
 * Once a cache is non-null, each getter returns it as it is until some code sets the field back to
 * null.
 */
package app.business;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;

import com.dramelio.recopos.mvvm.model.bean.DifferenceResult;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.livedata.BaseLiveData;

import app.report.settlement.ShopInfoStore;
import app.vip.model.FormulaCache;
import app.vip.model.ItemId;
import app.vip.model.SelloutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Process-wide holder for shift and session state: the shop, the logged-in user, the orders and
 * products being worked on, the printers and the caches. Every field is a plain static with no
 * locking, so all threads read and write one shared copy.
 */
public class SessionState {
    public static List<OrderDto> orderList;
    public static OrderDto lastOrder;
    public static OrderDto currentOrder;
    public static List<ShopTableRefundProductProxy> refundProducts;
    public static Product selectedProduct;
    public static Product secondaryProduct;
    public static OrderDto heldOrder;
    public static OrderDto draftOrder;
    public static BluetoothDevice bluetoothDevice;
    public static Shop shop;
    public static UserDao currentUser;
    /**
     * Read through getStockCache, which leaves the loading to FormulaCache. Each ItemId maps to an
     * inner map of Double values under String keys.
     */
    public static HashMap<ItemId, HashMap<String, Double>> stockCache;
    /**
     * Material id to dto, in the order loadAll returned the rows; getMaterialCache builds it.
     */
    public static LinkedHashMap<String, MaterialDto> materialCache;
    public static HashMap<String, SelloutDetailDto> selloutDetails;
    @Deprecated public static List<Bitmap> bitmapCache = new ArrayList<>();
    public static Bitmap bitmap = null;

    /**
     * Created when the class loads, so observers can register before any list is posted.
     * productsLiveData carries a list of product lists.
     */
    public static BaseLiveData<List<CategoryDto>> categoriesLiveData = new BaseLiveData<>();
    public static BaseLiveData<List<List<ProductDto>>> productsLiveData = new BaseLiveData<>();

    public static HardwareDto printerHardware;
    public static HardwareDto scannerHardware;
    public static PrintTask printTask;
    /** Screen of the order line being edited: 1 ShopTableOrderFragment, 0 another ordering one. */
    public static int orderFragmentType = 0;

    public static HandoverDto handoverRecord;
    public static BillFormatDto billFormat;
    public static List<HardwareDto> hardwareList = new ArrayList<>();
    public static List<DifferenceResult> differenceResults;
    public static int syncCounter = 0;
    /** Table whose orders are being settled on this device; the LAN server reports it as paying. */
    public static String currentTableUuid;

    public static List<BrabeVia.Scene> brabeViaScenes = new ArrayList<>();

    //region buffer
    public static String textBuffer = "";
    /**
     * The buffers start as empty strings and empty lists rather than null, so callers can read or
     * add to them without a null check.
     */
    public static String textBufferAlt = "";
    public static List<OrderDto> orderBuffer = new ArrayList<>();
    public static List<Product> productBuffer = new ArrayList<>();
    public static List<OrderDto> orderBufferAlt = new ArrayList<>();
    //endregion

    public static HashMap<ItemId, HashMap<String, Double>> getStockCache() {
        // Only null triggers a load. An empty map counts as loaded and is returned as it is.
        if (stockCache == null) {
            FormulaCache.instance.loadFormulaCache();
        }
        return stockCache;
    }

    public static LinkedHashMap<String, MaterialDto> getMaterialCache() {
        if (materialCache == null) {
            BaseDao.getDaoSession().getMaterialDtoDao();
            BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
            BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
            // The map is assigned before the rows are read. An empty material table therefore
            // still leaves a non-null, empty cache, and later calls do not query again.
            materialCache = new LinkedHashMap<>();
            List<MaterialDto> allMaterial = BaseDao.getDaoSession().getMaterialDtoDao().loadAll();
            if (allMaterial != null && !allMaterial.isEmpty()) {
                for (MaterialDto dto : allMaterial) {
                    // A repeated material id replaces the earlier dto but keeps the position of
                    // its first entry, as LinkedHashMap does on re-insert.
                    materialCache.put(dto.getMaterialId(), dto);
                }
            }
        }
        return materialCache;
    }

    public static HashMap<String, SelloutDetailDto> getSelloutDetails() {
        if (selloutDetails == null) {
            // Same rule as getStockCache: SelloutUtils does the loading, and the field is returned
            // whatever it holds afterwards.
            SelloutUtils.INSTANCE.reloadDetailCache();
        }
        return selloutDetails;
    }

    /**
     * Only a non-null shop is kept. A null from ShopInfoStore is fetched again on the next call.
     */
    public static Shop getShop() {
        if (shop == null) shop = ShopInfoStore.getShop();
        return shop;
    }

}
