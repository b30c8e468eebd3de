// Stand-in for Play Core in-app update (com.google.android.play.core, not served by the registry):
// the listener a Task hands its result to.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
