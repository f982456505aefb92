package io.sentry.internal.debugmeta;

import android.app.Activity;

import playreview.ReviewRequester;

import tasks.PendingTask;

/**
 * Stand-in for the store's review manager (Play review cannot be had): y() asks for the review
 * flow and launchReviewFlow shows it; here both tasks complete at once, with no review info and
 * nothing shown.
 */
public final class c_2 {
    public final ReviewRequester requester;

    public c_2(ReviewRequester requester) {
        this.requester = requester;
    }

    public final PendingTask y() {
        return new PendingTask(null);
    }

    public final PendingTask launchReviewFlow(Activity activity, Object reviewInfo) {
        return new PendingTask(null);
    }
}
