/*
 * Wraps either a value or a RepositoryThrowable as one repository result. Each factory leaves the
 * other side null, so callers tell the two apart by checking getError() for non-null, and
 * success(null) leaves both null.
 */
package com.quatatra.app.data.repository_implementaion.model;

public class RepositoryLiveDataResult<T> {
    private final T result;
    private final RepositoryThrowable error;


    private RepositoryLiveDataResult(T result, RepositoryThrowable error) {
        this.result = result;
        this.error = error;
    }

    public static <T> RepositoryLiveDataResult<T> error(RepositoryThrowable repositoryThrowable) {
        return new RepositoryLiveDataResult<>(null, repositoryThrowable);
    }

    public static <T> RepositoryLiveDataResult<T> success(T result) {
        return new RepositoryLiveDataResult<>(result, null);
    }

    public RepositoryThrowable getError() {
        return error;
    }

    public T getResult() {
        return result;
    }
}
