/*
 * Supplies the pages of the supermarket ordering ViewPager2. The two keypad fragments, number and
 * text, are always present. A product page is added only when the session's product list has a
 * product of type 0 that is not a bundle. The list built in the constructor fixes the page count
 * and order, and createFragment uses its entries only to tell which kind of page to build.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingNumNkvFragment;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingProductFragment;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingTextNkvFragment;

import app.business.SessionState;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SupermarketOrderingPageAdapter extends FragmentStateAdapter {
   public final List<Fragment> fragments;

   public SupermarketOrderingPageAdapter(Fragment fragment) {
      super(fragment);
      List list = CollectionsKt.mutableListOf(new Fragment[]{new SupermarketOrderingNumNkvFragment(), new SupermarketOrderingTextNkvFragment()});
      boolean hasPlainProduct = false;
      LiveData categoryProducts = SessionState.productsLiveData;
      if (categoryProducts != null) {
         // The session value is a list of product groups, and these are flattened before the scan,
         // so [[a, b], [c]] becomes [a, b, c].
         Iterable value = (List) categoryProducts.getValue();
         if (value != null) {
            ArrayList flattened = new ArrayList<>();
            for (Iterable group : (Iterable<Iterable>) value) {
               CollectionsKt.addAll(flattened, group);
            }
            // The product page is only shown when there is a non-bundle product of type 0
            for (Object element : flattened) {
               ProductDto dto = (ProductDto) element;
               // The scan stops at the first type-0, non-bundle product; a null or empty list
               // leaves the product page out.
               if (dto.getType() == 0 && dto.getIsBundle() == 0) {
                  hasPlainProduct = true;
                  break;
               }
            }
         }
      }
      if (hasPlainProduct) {
         list.add(new SupermarketOrderingProductFragment());
      }
      this.fragments = list;
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }

   @Override
   public Fragment createFragment(int position) {
      // FragmentStateAdapter expects a fresh Fragment from each call, so the stored instance only
      // picks the class. Any entry that is not one of the two keypads yields a product page.
      Fragment fragment = this.fragments.get(position);
      if (fragment instanceof SupermarketOrderingNumNkvFragment) {
         return new SupermarketOrderingNumNkvFragment();
      }
      if (fragment instanceof SupermarketOrderingTextNkvFragment) {
         return new SupermarketOrderingTextNkvFragment();
      }
      return new SupermarketOrderingProductFragment();
   }
}
