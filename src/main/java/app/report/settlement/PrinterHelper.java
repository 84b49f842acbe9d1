/*
 * Supplies static printer setup data and lookups: the printable bill types with their title
 * strings, the receipt and label paper presets, and searches over the session hardware list and
 * the product table. Bill types are the keys of typeStringIds, so createBill, allBills and
 * getTypeName agree on which types exist. Paper presets are rebuilt as new objects on each call
 * from parallel arrays.
 */
package app.report.settlement;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.core.util.SparseIntArrayKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import app.business.SessionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrinterHelper {
    /**
     * The label arrays are parallel: index i of rows, columns, textHeights, widths and heights
     * belongs to labelSizes[i]. Only "40mm*30mm" at index 1 has non-zero values, e.g. 25 rows and
     * 8 columns.
     */
    public static String[] labelSizes = {"50mm*40mm", "40mm*30mm", "30mm*20mm", "60mm*40mm", "70mm*50mm"};
    public static int[] rows = {0, 25, 0, 0, 0};
    public static int[] columns = {0, 8, 0, 0, 0};
    public static int[] textHeights = {0, 25, 0, 0, 0};
    public static int[] widths = {0, 40, 0, 0, 0};
    public static int[] heights = {0, 30, 0, 0, 0};
    /**
     * paperRows[i] is the row count for paperTitles[i]: 58mm gives 32 and 80mm gives 48.
     */
    public static String[] paperTitles = {"58mm", "80mm"};
    public static int[] paperRows = {32, 48};
    public static final SparseIntArray typeStringIds = new SparseIntArray();

    static {
        SparseIntArray sparseIntArray = typeStringIds;
        // Keys go in ascending order, which is the cheap case for SparseIntArray.append. As a
        // result, keyAt yields -20, -10, then 0 through 8.
        sparseIntArray.append(-20, R.string.title_receipt_cancel);
        sparseIntArray.append(-10, R.string.title_receipt_clear);
        sparseIntArray.append(0, R.string.title_receipt);
        sparseIntArray.append(1, R.string.title_receipt_take);
        sparseIntArray.append(2, R.string.title_receipt_kitchen);
        sparseIntArray.append(3, R.string.title_receipt_bankbook);
        sparseIntArray.append(4, R.string.title_receipt_exchange);
        sparseIntArray.append(5, R.string.title_receipt_withdraw);
        sparseIntArray.append(6, R.string.title_receipt_cash);
        sparseIntArray.append(7, R.string.title_receipt_check_out);
        sparseIntArray.append(8, R.string.title_receipt_check_out_zero);
    }

    public static Bill createBill(int type) {
        // An unknown type gets null rather than a Bill, so callers must check the result.
        if (!SparseIntArrayKt.containsKey(typeStringIds, type)) {
            return null;
        }
        Bill bill = new Bill();
        bill.setType(type);
        bill.setCount(1);
        return bill;
    }

    /**
     * Produces one Bill per registered type, eleven in all, each with count 1, ordered by type
     * from -20 up to 8.
     */
    public static List<Bill> allBills() {
        ArrayList<Bill> list = new ArrayList<>();
        int count = typeStringIds.size();
        for (int i = 0; i < count; i++) {
            Bill bill = new Bill();
            bill.setType(typeStringIds.keyAt(i));
            bill.setCount(1);
            list.add(bill);
        }
        return list;
    }

    public static String getTypeName(Context context, int type) {
        // SparseIntArray.get returns 0 for a missing key. An unknown type therefore yields an
        // empty string instead of a lookup of resource 0.
        return typeStringIds.get(type) == 0 ? "" : context.getString(typeStringIds.get(type));
    }

    public static Paper findCheckedPaper(List<Paper> list) {
        if (list != null) {
            for (Paper paper : list) {
                if (paper.getChecked() == 1) {
                    return paper;
                }
            }
        }
        return null;
    }

    public static HardwareDto findHardwareById(String usbDeviceId) {
        for (HardwareDto hardwareDto : SessionState.hardwareList) {
            // A record matches only when its hardware device ID equals the given id and it belongs
            // to the current shop's device. Setting the loop variable to null just moves on to the
            // next record, and the first match is returned.
            if (!TextUtils.equals(hardwareDto.getHardwareDeviceID(), usbDeviceId) || !hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId())) {
                hardwareDto = null;
            }
            if (hardwareDto != null) {
                return hardwareDto;
            }
        }
        return null;
    }

    public static HardwareDto findHardwareByName(String hardwareName) {
        for (HardwareDto hardwareDto : SessionState.hardwareList) {
            // Same rule as findHardwareById, but the match is on the hardware name.
            if (!hardwareDto.getName().equals(hardwareName) || !hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId())) {
                hardwareDto = null;
            }
            if (hardwareDto != null) {
                return hardwareDto;
            }
        }
        return null;
    }

    public static int countFinishedBills(List<Bill> bills) {
        int count = 0;
        for (Bill b : bills) {
            // Counts the bills with status 1; an empty list gives 0.
            if (b.getStatus() == 1) {
                count++;
            }
        }
        return count;
    }

    public static List<Paper> getReceiptPapers() {
        ArrayList<Paper> list = new ArrayList<>();
        for (int i = 0; i < paperTitles.length; i++) {
            Paper p = new Paper();
            p.setTitle(paperTitles[i]);
            p.setRows(paperRows[i]);
            list.add(p);
        }
        return list;
    }

    public static List<Paper> getLabelPapers() {
        ArrayList<Paper> list = new ArrayList<>();
        for (int i = 0; i < labelSizes.length; i++) {
            Paper p = new Paper();
            p.setTitle(labelSizes[i]);
            p.setRows(rows[i]);
            p.setColumns(columns[i]);
            p.setTextHeight(textHeights[i]);
            p.setWidth(widths[i]);
            p.setHeight(heights[i]);
            list.add(p);
        }
        return list;
    }

    public static List<String> getProductIds() {
        ArrayList<String> list = new ArrayList<>();
        List<ProductDto> allProducts = BaseDao.findAll(BaseDao.getDaoSession().getProductDtoDao());
        if (allProducts != null) {
            Iterator<ProductDto> it = allProducts.iterator();
            while (it.hasNext()) {
                ProductDto dto = it.next();
                // Products whose category id is "0" are left out. All others contribute their id,
                // in the order findAll returns them.
                if (!dto.getCategoryId().equals("0")) {
                    list.add(dto.getId());
                }
            }
        }
        return list;
    }

    public static String getUsbProductId(UsbDevice device) {
        // The USB product ID is returned in decimal, e.g. 0x0202 becomes "514".
        return String.valueOf(device.getProductId());
    }
}
