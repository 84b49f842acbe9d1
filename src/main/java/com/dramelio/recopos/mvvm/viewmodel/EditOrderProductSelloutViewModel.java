/*
 * Loads sell-out details for a set of ids and turns the user's edits into stock-change records.
 * buildSelloutDetails reads each id's detail from session state, or makes a default one for ids
 * that have none. submitStockUpdates takes the edited details held by three adapters (specs,
 * options, materials) and compares each with the cached detail from SelloutUtils. From that it
 * builds one list of change records per category. It then saves every edited detail, writes a log
 * entry with the three lists, and enqueues the sell-out upload. The two methods meet only through
 * the adapters' details maps, which hold the map that buildSelloutDetails returns.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.StockUpdateParams;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.model.sync.upload.UploadSelloutQueue;
import app.report.settlement.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.vip.model.SelloutUtils;

/**
 * 编辑商品售罄 ViewModel
 */
public final class EditOrderProductSelloutViewModel extends AndroidViewModel {

    /**
     * Holds the same singleton that the submit logic reaches through SelloutUtils.INSTANCE, so
     * both refer to one cache.
     */
    public final SelloutUtils dataManager;

    // ==================== Init ====================
    public EditOrderProductSelloutViewModel(Application application) {
        super(application);
        dataManager = SelloutUtils.INSTANCE;

        // 获取原料相关 DAO（结果未使用）
        BaseDao.getDaoSession().getMaterialDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();

    }

    // ---------------------------------------------------------------
    // 公共接口
    // ---------------------------------------------------------------

    /** 按 id 取售罄详情，没有记录的创建默认（可售）详情 */
    public final HashMap<String, SelloutDetailDto> buildSelloutDetails(List<String> ids, int type) {
        // Ids are the map keys, so a duplicate id in the list gives one entry, and an empty list
        // gives an empty map.
        HashMap<String, SelloutDetailDto> details = new HashMap<>();

        SessionState.getSelloutDetails();
        for (String id : ids) {
            // The detail is looked up from the session's sell-out map by id. The type argument is
            // used only when an id has no cached detail.
            SelloutDetailDto selloutDetailDto = (SelloutDetailDto) SessionState.getSelloutDetails().get(id);
            // A default detail gets the caller's type and the current time as its update time.
            if (selloutDetailDto == null) {
                // 之前从未设置过售罄，创建一个默认状态（可售）
                selloutDetailDto = new SelloutDetailDto(id, type, 0, 0, 0.0, 0.0, System.currentTimeMillis(), 0);
            }
            details.put(id, selloutDetailDto);
        }

        return details;
    }


    /** 提交更改 */
    public final void submitStockUpdates(EditOrderProductSelloutSpecAdapter specAdapter, EditOrderProductSelloutOptionAdapter optionSpecAdapter, EditOrderProductSelloutMaterialAdapter materialAdapter) {
        // Each record gets a change code: 2 when the surplus rose or an item became sold out, 1
        // when the surplus fell or stayed the same, and 3 when a sell-out was cancelled.
        List<StockUpdateParams.StockUpdateProduct> productStocks = new ArrayList<>();
        List<StockUpdateParams.StockUpdateOption> flavorStocks = new ArrayList<>();
        List<StockUpdateParams.StockUpdateMaterial> ingredientStocks = new ArrayList<>();

        // Every edited detail from all three adapters is collected here for saving, even when it
        // produced no change record.
        List<SelloutDetailDto> selloutDetailDtoList = new ArrayList<>();

        // 处理商品规格售罄上报
        if (!specAdapter.details.values().isEmpty()) {
            selloutDetailDtoList.addAll(specAdapter.details.values());
            // 新增、售罄 和 变更情况
            for (SelloutDetailDto selloutDetail : specAdapter.details.values()) {
                // 对比缓存中的售罄详情与编辑后的售罄详情
                SelloutDetailDto histDBQueryDetail = SelloutUtils.INSTANCE.getOrCreateDetail(selloutDetail.getTypeId(), 1);
                // When an item was not sold out before and is still not sold out, no record is
                // added.
                if (histDBQueryDetail.getIsSellout() == 1) {
                    // @1 变更后仍是售罄
                    if (selloutDetail.getIsSellout() == 1) {
                        // Worked example: cached surplus 5 and edited surplus 8 give var 3 and
                        // code 2; an edited surplus of 3 gives var -2 and code 1; an equal surplus
                        // gives var 0, which also takes code 1.
                        double var = selloutDetail.getSurplus() - histDBQueryDetail.getSurplus();
                        // A record is added only when the update time changed. If both times
                        // match, nothing is reported, even when the surplus values differ.
                        if(selloutDetail.getUpdateTime()!=histDBQueryDetail.getUpdateTime()) {
                            // 时间不一样就算
                            productStocks.add(new StockUpdateParams.StockUpdateProduct("", selloutDetail.getTypeId(), var, selloutDetail.getSurplus(), var > 0 ? 2 : 1, selloutDetail.getUpdateTime()));
                        }
                    }
                    //@2 变更后取消
                    else {
                        // Moving from sold out to not sold out is reported with zero delta, zero
                        // surplus and code 3.
                        productStocks.add(new StockUpdateParams.StockUpdateProduct("", selloutDetail.getTypeId(), 0.0, 0.0, 3, selloutDetail.getUpdateTime()));
                    }
                }
                //@3 未售罄
                else {
                    //@3.1 新增售罄
                    if (selloutDetail.getIsSellout() == 1) {
                        // A new sell-out reports its whole surplus as the delta, so a surplus of 4
                        // gives delta 4, surplus 4 and code 2.
                        productStocks.add(new StockUpdateParams.StockUpdateProduct("", selloutDetail.getTypeId(), selloutDetail.getSurplus(), selloutDetail.getSurplus(), 2, selloutDetail.getUpdateTime()));
                    }
                }
            }
        }


        // 规格选项
        if (!optionSpecAdapter.details.values().isEmpty()) {
            // Options follow the same three cases as specs, but produce StockUpdateOption records
            // and look up the cached detail with type 2.
            selloutDetailDtoList.addAll(optionSpecAdapter.details.values()); // 获取并保存商品选项售罄信息
            for (SelloutDetailDto selloutDetail : optionSpecAdapter.details.values()) {
                SelloutDetailDto selloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(selloutDetail.getTypeId(), 2);
                if (selloutDetailDto.getIsSellout() == 1) {
                    if (selloutDetail.getIsSellout() == 1) {
                        double var = selloutDetail.getSurplus() - selloutDetailDto.getSurplus();
                        // 时间不一样就算
                        if(selloutDetail.getUpdateTime() != selloutDetailDto.getUpdateTime()) {
                            flavorStocks.add(new StockUpdateParams.StockUpdateOption("", selloutDetail.getTypeId(), var, selloutDetail.getSurplus(), var > 0 ? 2 : 1, selloutDetail.getUpdateTime()));
                        }
                    } else {
                        flavorStocks.add(new StockUpdateParams.StockUpdateOption("", selloutDetail.getTypeId(), 0.0, 0.0, 3, selloutDetail.getUpdateTime()));
                    }
                } else if (selloutDetail.getIsSellout() == 1) {
                    flavorStocks.add(new StockUpdateParams.StockUpdateOption("", selloutDetail.getTypeId(), selloutDetail.getSurplus(), selloutDetail.getSurplus(), 2, selloutDetail.getUpdateTime()));
                }
            }
        }

        // 原料
        if (!materialAdapter.details.values().isEmpty()) {
            // Materials follow the same rules. Their records are built without the leading
            // empty-string argument that product and option records take.
            selloutDetailDtoList.addAll(materialAdapter.details.values()); // 获取并保存原料售罄信息
            for (SelloutDetailDto selloutDetail : materialAdapter.details.values()) {
                SelloutDetailDto selloutDetailDto = SelloutUtils.INSTANCE.getOrCreateDetail(selloutDetail.getTypeId(), 2);
                if (selloutDetailDto.getIsSellout() == 1) {
                    if (selloutDetail.getIsSellout() == 1) {
                        double var = selloutDetail.getSurplus() - selloutDetailDto.getSurplus();
                        // 时间不一样就算
                        if(selloutDetail.getUpdateTime() != selloutDetailDto.getUpdateTime()) {
                            ingredientStocks.add(new StockUpdateParams.StockUpdateMaterial(selloutDetail.getTypeId(), var, selloutDetail.getSurplus(), var > 0 ? 2 : 1, selloutDetail.getUpdateTime()));
                        }
                    } else {
                        ingredientStocks.add(new StockUpdateParams.StockUpdateMaterial(selloutDetail.getTypeId(), 0.0, 0.0, 3, selloutDetail.getUpdateTime()));
                    }
                } else if (selloutDetail.getIsSellout() == 1) {
                    ingredientStocks.add(new StockUpdateParams.StockUpdateMaterial(selloutDetail.getTypeId(), selloutDetail.getSurplus(), selloutDetail.getSurplus(), 2, selloutDetail.getUpdateTime()));
                }
            }
        }

        // 保存售罄详情
        SelloutUtils.INSTANCE.saveDetails(selloutDetailDtoList);

        // Logging sits inside the try block, so a failure while building the message or its JSON
        // is only printed and does not stop the upload from being enqueued. A missing user or shop
        // is logged as null.
        try {
            UserDao user = SessionState.currentUser;
            Shop shop = SessionState.getShop();
            AppLogger.logMessageList("沽清:手动设置了沽清 \n操作人: " + (user != null ? user.getNickName() : null) + " \n时间: " + PosHelper.formatDateTime(System.currentTimeMillis())
                    + " \n是否自动恢复沽清: " + (shop != null ? shop.isClearSellout() : null) + " \n更新数据(type:1 :增加 2:减少 3:取消沽清 0:沽清数据上传):"
                    + "\n    规格数据:" + ExtUtilKt.toJson2(productStocks)
                    + " \n    选项数据:" + ExtUtilKt.toJson2(flavorStocks)
                    + " \n    原料数据:" + ExtUtilKt.toJson2(ingredientStocks)
                    + " \n ", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after the details are saved, whether or not the log entry succeeded.
        UploadSelloutQueue.enqueueAfterInit(0);

    }

}
