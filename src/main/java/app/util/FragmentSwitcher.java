/*
 * Shows one fragment from a fixed list in a container by hiding the current one and adding or
 * showing the target, so hidden fragments keep their views and state.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentSwitcher {

    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    public int containerId;
    public Fragment currentFragment;

    public FragmentSwitcher(FragmentManager fragmentManager, List<Fragment> fragments, int containerId) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
    }

    public void switchTo(int position) {
        Fragment targetFragment = fragments.get(position);
        if (targetFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // On the first switch, a target that is already added is neither shown nor committed;
            // it only becomes current.
            if (currentFragment == null) {
                if (!targetFragment.isAdded()) {
                    // commitAllowingStateLoss lets the switch run after state has been saved, at
                    // the cost of losing that change if the activity is recreated.
                    transaction.add(containerId, targetFragment).commitAllowingStateLoss();
                }
            } else {
                // Switching to the current fragment commits nothing.
                if (targetFragment != currentFragment) {
                    transaction.hide(currentFragment);
                    if (!targetFragment.isAdded()) {
                        transaction.add(containerId, targetFragment).commitAllowingStateLoss();
                    } else {
                        transaction.show(targetFragment).commitAllowingStateLoss();
                    }
                }
            }
        }
        currentFragment = targetFragment;
    }
}
