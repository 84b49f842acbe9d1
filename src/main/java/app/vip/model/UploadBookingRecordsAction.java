/*
 * Function that sends a fixed list of table booking records to the LAN model for upload when
 * invoked, then returns Unit.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UploadBookingRecordsAction extends Lambda implements Function0 {

    public final List<ShopTableBookingRecordDto> needUpload;

    public UploadBookingRecordsAction(List<? extends ShopTableBookingRecordDto> list) {
        super(0);
        // The cast only narrows the generic type; the list is kept as given and is only read here.
        this.needUpload = (List<ShopTableBookingRecordDto>) list;
    }

    @Override
    public Object invoke() {
        uploadBookingRecords();
        return Unit.INSTANCE;
    }

    public final void uploadBookingRecords() {
        LanModel.INSTANCE.upLoadBookTableRecordToLan(needUpload);
    }
}
