package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/** Firebase transport's job service (the transport library is not on the class path). */
public abstract class JobInfoSchedulerService extends JobService {
    public static int q;
}
