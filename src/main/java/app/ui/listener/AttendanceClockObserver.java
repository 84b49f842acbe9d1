/*
 * Reacts to each emitted fragment tag by making the matching fragment the only visible one in the
 * activity's content frame. It reuses a fragment already registered under that tag, or else builds
 * a new one with an empty argument bundle. A single transaction then adds that fragment if needed
 * and hides every other fragment the manager holds.
 */
package app.ui.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.AttendanceClockActivity;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockLoginFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceClockObserver implements Observer {
    public final AttendanceClockActivity activity;

    public AttendanceClockObserver(AttendanceClockActivity attendanceClockActivity) {
        this.activity = attendanceClockActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AttendanceClockActivity activity = this.activity;
        String it = (String) obj;
        int defaultCode = AttendanceClockActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int id = activity.Binding.contentFrame.getId();
        // Looking up by tag lets a repeated emission of the same tag reuse the existing instance
        // instead of adding a second copy.
        Fragment findFragmentByTag = activity.getSupportFragmentManager().findFragmentByTag(it);
        if (findFragmentByTag == null) {
            // Any tag other than "AttendanceClockFragment" yields the login fragment, so an
            // unexpected tag still produces a login screen, registered under that unexpected tag.
            if (Intrinsics.areEqual(it, "AttendanceClockFragment")) {
                Bundle bundle = new Bundle();
                findFragmentByTag = new AttendanceClockFragment();
                findFragmentByTag.setArguments(bundle);
            } else {
                Bundle bundle = new Bundle();
                findFragmentByTag = new AttendanceClockLoginFragment();
                findFragmentByTag.setArguments(bundle);
            }
        }
        Intrinsics.checkNotNullExpressionValue(findFragmentByTag, "supportFragmentManager.f…ag(fragmentTag) ?: return");
        // The list is read before the transaction starts, so a newly created fragment is not in it
        // and is added only by the contains check before the loop.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        if (!fragments.contains(findFragmentByTag)) {
            beginTransaction.add(id, findFragmentByTag, it);
        }
        // Every other fragment is hidden rather than removed, so its state survives a later switch
        // back. The target is shown if it is already added, and the last branch adds it only when
        // it is in the list but not yet added.
        for (Fragment fragment : fragments) {
            if (!Intrinsics.areEqual(fragment, findFragmentByTag)) {
                beginTransaction.hide(fragment);
            } else if (fragment.isAdded()) {
                beginTransaction.show(fragment);
            } else {
                beginTransaction.add(id, fragment, it);
            }
        }
        // commit schedules the transaction, so the fragment changes appear after this method
        // returns.
        beginTransaction.commit();
    }
}
