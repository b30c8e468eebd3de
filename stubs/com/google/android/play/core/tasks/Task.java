// Stand-in for Play Core in-app update (com.google.android.play.core, not served by the registry):
// a task that is complete from the start and hands its result to each success listener.
package com.google.android.play.core.tasks;

public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
