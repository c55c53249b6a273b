// Stand-in for Google Play services Tasks, which no registry here serves: a result that listeners
// hear on the main looper once it is set.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result);
    }
}
