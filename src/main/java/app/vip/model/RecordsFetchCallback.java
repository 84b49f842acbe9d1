/*
 * Receives the server's make-record download, converts each record to its DAO entity and writes
 * the whole batch to the local database in one coroutine. A null response, null data or an empty
 * list writes nothing, and a failed call is ignored, so the local table keeps its earlier rows.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductMakeRecord;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.melvitix.tool.bean.Bean;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.GlobalScope;

import app.ui.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecordsFetchCallback implements ResultCallback {

    @Override
    public void onSuccess(Object response) {
        Bean bean = (Bean) response;

        if (bean != null) {
            Collection body = (Collection) bean.getData();
            if (!(body == null || body.isEmpty())) {
                SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
                Iterable records = (Iterable) bean.getData();
                // Capacity is the record count; collectionSizeOrDefault falls back to 10 only for
                // an Iterable that is not a Collection.
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
                Iterator iterator = records.iterator();

                while (iterator.hasNext()) {
                    SemiFinishedProductMakeRecord record = (SemiFinishedProductMakeRecord) iterator.next();
                    // Each server record is converted to its DAO form before the list is passed on
                    // to the save below.
                    destination.add(record.convert2Dto());
                }

                // insertOrReplaceInTx writes every row in one transaction on GlobalScope's default
                // dispatcher, replacing any row whose key already exists, so downloading the same
                // records twice leaves one copy of each.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao().insertOrReplaceInTx(destination);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void onFail(Throwable e) {
    }
}
