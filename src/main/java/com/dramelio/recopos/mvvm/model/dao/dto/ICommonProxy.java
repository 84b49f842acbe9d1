/*
 * Lets an implementor supply a CommonDiscountProxy through commonProxy().
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

public interface ICommonProxy {

    CommonDiscountProxy commonProxy();
}
