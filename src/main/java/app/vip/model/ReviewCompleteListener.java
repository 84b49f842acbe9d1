/*
 * Handles the result of asking Play's in-app review API for review info. On success it launches
 * the review flow on the given activity with the returned ReviewInfo. On failure it prints the
 * stack trace and reports the exception through ExceptionLogger with an empty message.
 */
package app.vip.model;

import android.app.Activity;

import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import app.crash.ExceptionLogger;

import java.util.Objects;

public final class ReviewCompleteListener implements OnCompleteListener {
   public final com.google.android.play.core.review.ReviewManager reviewManager;
   public final MainActivity activity;
   
   public ReviewCompleteListener(com.google.android.play.core.review.ReviewManager reviewManager, MainActivity activity) {
      this.reviewManager = reviewManager;
      this.activity = activity;
   }
   
   @Override
   public final void onComplete(Task task) {
      com.google.android.play.core.review.ReviewManager manager = this.reviewManager;
      Activity hostActivity = this.activity;
      if (task.isSuccessful()) {
         Object result = task.getResult();
         ReviewInfo info = (ReviewInfo) result;
         Objects.requireNonNull(manager);
         Task flowTask = manager.launchReviewFlow(hostActivity, info);
         Objects.requireNonNull(flowTask);
         // The flow's outcome is not examined; this main-thread listener is empty.
         flowTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, flowResult -> { });
      } else {
         Exception error = task.getException();
         if (error != null) {
            error.printStackTrace();
         }
         
         // Reporting happens even when getException returns null.
         ExceptionLogger.reportException(task.getException(), "");
      }
   }
}
