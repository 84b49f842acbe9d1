/*
 * Helpers for bill print layouts. One finds the stored format record for a bill type, and the
 * other turns that record into format rows. parseFormatRows reads the layout JSON with the shared
 * Gson instance. It prefers the custom layout, then the default one, and builds a placeholder row
 * with one cell when both are blank.
 */
package app.report.settlement;

import android.text.TextUtils;

import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BillFormatUtils {
   /**
    * Bill type codes, two of them negative. The array is public and its elements can be changed.
    */
   public static final int[] billTypes = new int[]{0,1,2,3,4,5,6,7,8,-20, -10};
    /**
     * A linear scan that returns the first DTO whose bill type matches. It returns null when
     * nothing matches or the list is empty, and throws on a null list.
     */
    public static   BillFormatDto findByBillType(List<BillFormatDto> billFormatList, int billType) {
        for (BillFormatDto dto : billFormatList) {
            if(dto.getBillType() == billType){
                return dto;
            }
        }
        return null;
    }

    public static List<FormatRow> parseFormatRows(BillFormatDto billFormatDto){
        List<FormatRow> rowList;

        if(!TextUtils.isEmpty(billFormatDto.getCustomFormat())){ //先加载自定义
            //自定义模版
            Type type = new TypeToken<List<FormatRow>>() {}.getType();
            String customFormatJson = billFormatDto.getCustomFormat();
            rowList = JsonUtil.gson.fromJson(customFormatJson, type);
        }else if(!TextUtils.isEmpty(billFormatDto.getDefaultFormat())) {  //默认模版
            Type type = new TypeToken<List<FormatRow>>() {}.getType();
            String defaultFormatJson = billFormatDto.getDefaultFormat();
            rowList = JsonUtil.gson.fromJson(defaultFormatJson, type);

        }else{ //没有就添加一个空
            // When both formats are null or empty, this builds one row holding one view with
            // weight 100. Callers on this path get a list with one entry.
            rowList = new ArrayList<>();
            FormatRow row = new FormatRow();
            List<FormatView> viewList = new ArrayList<>();
            FormatView view = new FormatView();
            view.setType(0);
            view.setGravity(1);
            view.setWeight(100.0F);
            view.setTextWidth(1);
            view.setTextHeight(1);
            viewList.add(view);
            row.setViews(viewList);
            rowList.add(row);
        }
        return rowList;
    }
}
