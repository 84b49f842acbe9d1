package com.dramelio.recopos.mvvm.viewmodel;

/**
 * Adds nothing; all state and behaviour come from AreaPickViewModel.
 */
public final class VipOperateActivateViewModel extends AreaPickViewModel {

}
