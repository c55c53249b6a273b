// Stand-in for Google Play services Tasks, which no registry here serves: a result that listeners
// hear on the main looper once it is set.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
