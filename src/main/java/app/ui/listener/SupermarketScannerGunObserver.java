/*
 * Keeps a supermarket scanner-gun live data as a RetryState listener; it declares no methods, so
 * it uses only what the interface itself provides.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.livedata.SupermarketScannerGunLiveData;

import app.report.settlement.RetryState;

public final class SupermarketScannerGunObserver implements RetryState.Listener {
   public final SupermarketScannerGunLiveData liveData;

   public SupermarketScannerGunObserver(SupermarketScannerGunLiveData liveData) {
      this.liveData = liveData;
   }
}
