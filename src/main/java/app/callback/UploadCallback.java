/*
 * Upload hooks that each take the shop token and a mac string along with the data to send: one
 * order, a list of handovers or a list of daily settlements.
 */
package app.callback;

import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.List;

public interface UploadCallback {
    void uploadOrder(String shopToken, String mac, OrderDto orderDto);
    void uploadHandover(String shopToken, String mac, List<HandoverDto> handoverDtos);
    void uploadDailySettlement(String shopToken, String mac, List<DailySettlementDto> dailySettlements);
}
