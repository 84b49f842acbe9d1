package app.vip.model;

import android.app.Activity;
import android.content.Intent;

import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b;

import e.d.a.d.a.h.a;

import app.crash.ExceptionLogger;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * When the review-info task succeeds, starts the Play review dialog from the activity. Otherwise
 * the task's exception is printed and reported.
 */
public final class ReviewCompleteListener implements a {
   public final e.d.a.d.a.f.a reviewManager;
   public final MainActivity activity;
   
   public ReviewCompleteListener(e.d.a.d.a.f.a reviewManager, MainActivity activity) {
      this.reviewManager = reviewManager;
      this.activity = activity;
   }
   
   @Override
   public final void a(e.d.a.d.a.h.p task) {
      e.d.a.d.a.f.a manager = this.reviewManager;
      Activity hostActivity = this.activity;
      if (task.f()) {
         Object result = task.e();
         ReviewInfo info = (ReviewInfo) result;
         Objects.requireNonNull(manager);
         Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
         // These extra keys must match what PlayCoreDialogWrapperActivity reads, or the dialog
         // gets no confirmation intent or result receiver.
         intent.putExtra("confirmation_intent", info.b());
         e.d.a.d.a.h.m_2 completion = new e.d.a.d.a.h.m_2<>();
         intent.putExtra("result_receiver", new b(manager.b, completion));
         hostActivity.startActivity(intent);
         e.d.a.d.a.h.p flowTask = completion.a;
         ReviewFlowListener listener = ReviewFlowListener.INSTANCE;
         Objects.requireNonNull(flowTask);
         Executor executor = e.d.a.d.a.h.d_2.a;
         flowTask.b.a(new e.d.a.d.a.h.f_2<>(executor, listener));
         flowTask.c();
      } else {
         Exception error = task.d();
         if (error != null) {
            error.printStackTrace();
         }
         
         // Reported even when the exception is null, which the print above guards against.
         ExceptionLogger.reportException(task.d(), "");
      }
   }
}
