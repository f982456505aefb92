package playreview;

import android.app.Activity;

import tasks.PendingTask;

/**
 * Stand-in for the store's review manager (Play review cannot be had): requestReviewFlow() asks for the review
 * flow and launchReviewFlow shows it; here both tasks complete at once, with no review info and
 * nothing shown.
 */
public final class ReviewManager {
    public final ReviewRequester requester;

    public ReviewManager(ReviewRequester requester) {
        this.requester = requester;
    }

    public final PendingTask requestReviewFlow() {
        return new PendingTask(null);
    }

    public final PendingTask launchReviewFlow(Activity activity, Object reviewInfo) {
        return new PendingTask(null);
    }
}
