/*
 * Receives either the wrapped list of bill formats from a request or the error that ended it.
 */
package app.callback;

import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * 账单格式回调
 */
public interface BillFormatCallback {
    void onBillFormats(Bean<List<BillFormatDto>> bean);
    void onFail(Throwable throwable);
}
