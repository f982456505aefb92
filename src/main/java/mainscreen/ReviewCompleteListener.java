/*
 * Holds the review manager and activity given at construction; invoke is its only action.
 */
package mainscreen;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.beldatix.vetmemoddx.ui.main.MainActivity;

import logging.ExceptionLogger;

import playreview.ReviewManager;

import tasks.PendingTask;

/** Called when the review request completes: launches the review flow with its answer. */
public final class ReviewCompleteListener implements Function1 {
    public final ReviewManager reviewManager;
    public final MainActivity activity;

    public ReviewCompleteListener(int mode, ReviewManager reviewManager, MainActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object task) {
        try {
            // A failure, including a wrong argument type in the cast, is logged and swallowed, and
            // Unit is returned either way.
            reviewManager.launchReviewFlow(activity, ((PendingTask) task).result);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return Unit.INSTANCE;
    }
}
