/*
 * Shows the message carried by a download result bean as a short toast, whatever the outcome.
 */
package app.vip.model

import app.util.ToastUtils
import com.dramelio.recopos.mvvm.model.bean.InStorageRecordUploadData
import com.melvitix.tool.bean.Bean

class DownloadResultToast(private val bean: Bean<List<InStorageRecordUploadData>>) {
    operator fun invoke() {
        ToastUtils.showShortToast(bean.msg)
    }
}
