/*
 * Holds the department for the semi-finished product making details screen.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;

/**
 * 半成品制作明细
 */
public final class SemiFinishedProductMakingDetailsViewModel extends ViewModel {
    public DepartmentDto department;
}
