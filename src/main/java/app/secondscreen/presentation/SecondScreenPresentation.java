/*
 * Drives a customer-facing secondary display that shows an advertisement banner with a styled
 * clock and, while an order is being settled, a panel of item, charge and coupon lists. initViews
 * wires Glide-backed banner loading and three RecyclerViews, then picks the idle and settlement
 * adverts from the shop. onOrderUpdated switches modes: with an order it sets state to 2, queues a
 * SettlementDataLoader on a single thread and shows the panel; otherwise it hides the panel,
 * returns to the idle advert and sets state to 0. itemRows, chargeRows and the totals are written
 * by OrderSummaryBuilder and read by SettlementUpdateTask.
 */
package app.secondscreen.presentation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding;
import com.dramelio.recopos.mvvm.model.bean.Advertisement;
import com.dramelio.recopos.mvvm.view.adapter.PresentationCouponAdapter;
import com.dramelio.recopos.mvvm.view.adapter.PresentationItemAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui.BasePresentation;
import app.ui.listener2.StringTripleHolder;

import java.util.Collections;
import java.util.List;

public class SecondScreenPresentation extends BasePresentation<PresentationSecondScreenBinding> {

    /**
     * The last advert of type 0 in the shop's list; it stays null when there is none.
     */
    public Advertisement idleAdvertisement;

    /**
     * The last advert of type 1 in the shop's list; it stays null when there is none.
     */
    public Advertisement settlementAdvertisement;

    /**
     * Makes showSettlement and hideSettlement act only on a real change, so repeated order updates
     * do not restart the banner.
     */
    public boolean settlementShown = false;

    public PresentationItemAdapter itemAdapter;

    public PresentationItemAdapter chargeAdapter;

    public PresentationCouponAdapter couponAdapter;
    /**
     * Holds the advert type most recently passed to showAdvertisement.
     */
    public int adIndex;
    /**
     * This class sets state to 2 when an order arrives and back to 0 when the panel is hidden.
     */
    public int state;
    public List<StringTripleHolder> itemRows;
    public List<StringTripleHolder> chargeRows;
    public double totalAmount, totalDiscount;

    public SecondScreenPresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    public int getLayoutId() {
        return R.layout.presentation_second_screen;
    }

    @Override
    public void initViews() {
        ((PresentationSecondScreenBinding) this.binding).banner.setBannerStyle(0);
        // banner images are loaded through Glide with a disk cache strategy
        ((PresentationSecondScreenBinding) this.binding).banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object obj, ImageView imageView) {
                // obj is whatever was given to setImages: a string from an advert's image list, or
                // the fallback Drawable. Glide's load accepts both.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(SecondScreenPresentation.this.getContext());
                com.bumptech.glide.RequestBuilder requestBuilder = requestManager.as(Drawable.class);
                requestBuilder.load(obj);
                requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC));
                requestBuilder.into(imageView);
            }
        });
        this.itemAdapter = new PresentationItemAdapter();
        ((PresentationSecondScreenBinding) this.binding).itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((PresentationSecondScreenBinding) this.binding).itemList.setAdapter(this.itemAdapter);
        ((PresentationSecondScreenBinding) this.binding).itemList.setItemAnimator(null);
        this.chargeAdapter = new PresentationItemAdapter();
        ((PresentationSecondScreenBinding) this.binding).chargeList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((PresentationSecondScreenBinding) this.binding).chargeList.setAdapter(this.chargeAdapter);
        ((PresentationSecondScreenBinding) this.binding).chargeList.setItemAnimator(null);
        this.couponAdapter = new PresentationCouponAdapter();
        ((PresentationSecondScreenBinding) this.binding).couponList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((PresentationSecondScreenBinding) this.binding).couponList.setAdapter(this.couponAdapter);
        ((PresentationSecondScreenBinding) this.binding).couponList.setItemAnimator(null);
        // The adverts are read here so that showAdvertisement can use them.
        loadAdvertisements();
    }

    // ad type 0 is shown while idle, ad type 1 while a settlement is displayed
    public final void loadAdvertisements() {
        // With no ad list, both adverts stay null and showAdvertisement falls back to the built-in
        // picture. Types other than 0 and 1 are ignored, and a later advert of the same type
        // overwrites an earlier one.
        if (SessionState.getShop().getAd() != null) {
            for (Advertisement advertisement : SessionState.getShop().getAd()) {
                int adType = advertisement.getAdType();
                if (adType != 0) {
                    if (adType == 1) {
                        this.settlementAdvertisement = advertisement;
                    }
                } else {
                    this.idleAdvertisement = advertisement;
                }
            }
        }
    }

    /**
     * timeColor 0 gives dark text with a white shadow, and 1 gives white text with a dark shadow;
     * any other value leaves the colours as they were. timePosition 0 hides the clock; 1, 2, 3 and
     * 4 show it at bottom-end, bottom, end and start. Other values leave the clock's visibility
     * and gravity unchanged.
     */
    public final void applyTimeStyle(int timeColor, int timePosition) {
        if (timeColor != 0) {
            if (timeColor == 1) {
                ((PresentationSecondScreenBinding) this.binding).timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sec_white));
                ((PresentationSecondScreenBinding) this.binding).timeText.setShadowLayer(1.0f, 1.0f, 1.0f, ContextCompat.getColor(getContext(), R.color.color_sec_time_black));
                ((PresentationSecondScreenBinding) this.binding).dateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sec_white));
                ((PresentationSecondScreenBinding) this.binding).dateText.setShadowLayer(1.0f, 1.0f, 1.0f, ContextCompat.getColor(getContext(), R.color.color_sec_time_black));
            }
        } else {
            ((PresentationSecondScreenBinding) this.binding).timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sec_time_black));
            ((PresentationSecondScreenBinding) this.binding).timeText.setShadowLayer(1.0f, 1.0f, 1.0f, ContextCompat.getColor(getContext(), R.color.color_sec_white));
            ((PresentationSecondScreenBinding) this.binding).dateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_sec_time_black));
            ((PresentationSecondScreenBinding) this.binding).dateText.setShadowLayer(1.0f, 1.0f, 1.0f, ContextCompat.getColor(getContext(), R.color.color_sec_white));
        }
        android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) ((PresentationSecondScreenBinding) this.binding).timeLayout.getLayoutParams();
        if (timePosition != 0) {
            if (timePosition == 1) {
                ((PresentationSecondScreenBinding) this.binding).timeLayout.setVisibility(View.VISIBLE);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            } else if (timePosition == 2) {
                ((PresentationSecondScreenBinding) this.binding).timeLayout.setVisibility(View.VISIBLE);
                layoutParams.gravity = Gravity.BOTTOM;
            } else if (timePosition == 3) {
                ((PresentationSecondScreenBinding) this.binding).timeLayout.setVisibility(View.VISIBLE);
                layoutParams.gravity = Gravity.END;
            } else if (timePosition == 4) {
                ((PresentationSecondScreenBinding) this.binding).timeLayout.setVisibility(View.VISIBLE);
                layoutParams.gravity = Gravity.START;
            }
        } else {
            ((PresentationSecondScreenBinding) this.binding).timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first call after the panel was hidden shows it and switches the banner to the
     * settlement advert.
     */
    public void showSettlement() {
        if (!this.settlementShown) {
            ((PresentationSecondScreenBinding) this.binding).settlementLayout.setVisibility(View.VISIBLE);
            this.settlementShown = true;
            showAdvertisement(1);
        }
    }

    /** The display starts idle, with the idle advert (or the built-in picture). */
    @Override
    public void initData() {
        showAdvertisement(0);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The idle advert and state 0 are restored only when the panel was showing.
     */
    public void hideSettlement() {
        if (this.settlementShown) {
            ((PresentationSecondScreenBinding) this.binding).settlementLayout.setVisibility(View.GONE);
            this.settlementShown = false;
            showAdvertisement(0);
            state = 0;
        }
    }

    /**
     * The panel is shown at once, while its contents are filled later by the queued loader.
     * Synchronized so that concurrent updates set state and visibility one at a time.
     */
    public synchronized void onOrderUpdated(OrderSettlementViewModel orderPresenter, boolean isPrintOrder) {
        if (AppUtils.isNotEmpty(orderPresenter)) {
            this.state = 2;
            ExtUtilKt.runOnSingleThread(null, new SettlementDataLoader(this, orderPresenter, isPrintOrder));
            showSettlement();
        } else {
            hideSettlement();
        }
    }

    /**
     * Type 1 uses the settlement advert and type 0 the idle one. A missing advert, an empty image
     * list or any other type falls back to the built-in picture. For example, a settlement advert
     * with an empty image list still applies its clock style but shows pic_bg_start. With no
     * advert at all, the clock keeps its previous style.
     */
    public void showAdvertisement(int adType) {
        List<String> imgList = null;
        this.adIndex = adType;
        ((PresentationSecondScreenBinding) this.binding).banner.releaseBanner();
        if (adType != 0) {
            if (adType == 1 && settlementAdvertisement != null) {
                applyTimeStyle(settlementAdvertisement.getTimeColor(), settlementAdvertisement.getTimePosition());
                if (settlementAdvertisement.getImgList() != null && settlementAdvertisement.getImgList().size() > 0) {
                    ((PresentationSecondScreenBinding) this.binding).banner.setDelayTime((int) settlementAdvertisement.getTimeInterval());
                    ((PresentationSecondScreenBinding) this.binding).banner.setImages(settlementAdvertisement.getImgList());
                    imgList = settlementAdvertisement.getImgList();
                }
            }
        } else if (idleAdvertisement != null) {
            applyTimeStyle(idleAdvertisement.getTimeColor(), idleAdvertisement.getTimePosition());
            if (idleAdvertisement.getImgList() != null && idleAdvertisement.getImgList().size() > 0) {
                ((PresentationSecondScreenBinding) this.binding).banner.setDelayTime((int) idleAdvertisement.getTimeInterval());
                ((PresentationSecondScreenBinding) this.binding).banner.setImages(idleAdvertisement.getImgList());
                imgList = idleAdvertisement.getImgList();
            }
        }
        // fall back to the built-in image when no advertisement images are set
        if (imgList == null) {
            ((PresentationSecondScreenBinding) this.binding).banner.setImages(Collections.singletonList(ContextCompat.getDrawable(getContext(), R.mipmap.pic_bg_start)));
        }
        ((PresentationSecondScreenBinding) this.binding).banner.start();
    }
}
