/*
 * After a user is authorized, marks the fragment's order product as given. It zeroes the revision
 * price and recomputes the final price with PosHelper. It clears the discount, sets the give flag
 * and cause, and records the authorizing user and the current user. It then posts an edit event
 * carrying the product and its position, shows a success toast and closes the hosting activity.
 */
package app.ui.listener3;

import android.content.Context;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.PermissionChecker;
import app.state.ProductPosition;
import app.util.ToastUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductGiveFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The permission check calls onAuthorized only once access is granted.
 */
public final class ProductGiveCallback implements PermissionChecker.PermissionCallback {
    public final EditOrderProductGiveFragment fragment;

    @Override
    public final void onAuthorized(String userId) {
        EditOrderProductGiveFragment fragment = this.fragment;

        String id = userId;
        int defaultIndex = EditOrderProductGiveFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The product field is read again before every step. If it is still null, an
        // uninitialized-property exception for "product" is thrown and no later step runs. Steps
        // already applied to the product stay applied.
        Product product = fragment.product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        } else {
            // The revision price is zeroed before the final price is computed, so the helper sees
            // 0 if it reads that field.
            product.setRevisionPrice(0.0);
            product = fragment.product;
            if (product == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            } else {
                // The final price is recomputed with PosHelper.getProductTotalPrice for this
                // product.
                product.setFinalPrice(PosHelper.getProductTotalPrice(product));
                product = fragment.product;
                if (product == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    throw null;
                } else {
                    // The discount flag and the rate are both reset, so a product that was
                    // discounted is given at no discount.
                    product.setIsDiscount(0);
                    product = fragment.product;
                    if (product == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                    } else {
                        product.setDiscountRate(0);
                        product = fragment.product;
                        if (product == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("product");
                            throw null;
                        } else {
                            product.setIsGive(1);
                            product = fragment.product;
                            if (product == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("product");
                                throw null;
                            } else {
                                // The cause is trimmed, so "  staff meal " is stored as "staff
                                // meal". A blank input is stored as "".
                                String cause = fragment.binding.giveCauseInput.getText().toString();
                                product.setGiveCause(StringsKt.trim(cause).toString());
                                product = fragment.product;
                                if (product == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("product");
                                    throw null;
                                } else {
                                    // A null authorized user id is stored as an empty string and
                                    // never as null.
                                    if (id == null) {
                                        id = "";
                                    }

                                    product.setAuthorizedUserId(id);
                                    product = fragment.product;
                                    if (product == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("product");
                                        throw null;
                                    } else {
                                        // SessionState.currentUser must be set, because its id is
                                        // read here.
                                        product.setUserId(SessionState.currentUser.getId());
                                        Product givenProduct = fragment.product;
                                        if (givenProduct == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("product");
                                            throw null;
                                        } else {
                                            String eventName = "Order_Product_Edit_Give";
                                            int eventCode = 34952;
                                            int position = fragment.position;
                                            // The event wraps the product together with the
                                            // fragment's position, so a receiver can find which
                                            // line of the order changed.
                                            AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(givenProduct, position), eventCode, eventName));
                                            Context context = BaseApplication.appContext;
                                            // The toast and finish() run only after the event has
                                            // been posted.
                                            ToastUtils.showShortToast(fragment.getString(R.string.assign_success));
                                            fragment.requireActivity().finish();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public ProductGiveCallback(EditOrderProductGiveFragment self) {
        this.fragment = self;
    }
}
