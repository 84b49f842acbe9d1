/*
 * Subclass of BaseVipStatement that adds no fields or methods of its own.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.BaseVipStatement;

public class VipStatementSummary extends BaseVipStatement {
}
