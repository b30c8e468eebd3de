/*
 * Turns a failure from a call into a RepositoryThrowable, reading a JSON error body with Gson when
 * the throwable is an HttpException. error keeps the text of code() along with the body's status,
 * code and message. extractError keeps only the status and message. Both fall back to the
 * throwable's own message when the body is missing or fails to parse.
 */
package com.quatatra.app.data.repository_implementaion.common;

import com.google.gson.Gson;
import retrofit2.HttpException;
import com.quatatra.app.data.repository_implementaion.model.BaseErrorModel;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class ErrorResult {
    /**
     * The single shared instance, reached as ErrorResult.Companion, through which callers use both
     * helpers.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, and the field above passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * For any HttpException, the last argument of the result is the text of code(), even when the
         * body is absent or unreadable. For other throwables it is null.
         */
        public final RepositoryThrowable error(Throwable throwable) {
            String httpCode;
            if (throwable instanceof HttpException) {
                // Captured before any body parsing, so it is still available in both the no-body
                // path and the catch path.
                String statusCode = String.valueOf(((HttpException) throwable).code());
                try {
                    if (((HttpException) throwable).response().errorBody() != null) {
                        ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        Object parsed = new Gson().fromJson(errorBody.string(), BaseErrorModel.class);
                        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       \u2026seErrorModel::class.java)");
                        BaseErrorModel baseErrorModel = (BaseErrorModel) parsed;
                        return new RepositoryThrowable(baseErrorModel.getStatus(), baseErrorModel.getCode(), baseErrorModel.getMessage(), statusCode);
                    }
                    httpCode = statusCode;
                } catch (Exception e) {
                    httpCode = statusCode;
                }
            } else {
                httpCode = null;
            }
            Intrinsics.checkNotNull(throwable);
            // Status and code stay null here. For example, an HttpException whose code() yields 404
            // and which has no body gives (null, null, its message, "404").
            return new RepositoryThrowable(null, null, throwable.getMessage(), httpCode);
        }

        /**
         * Builds the two-argument RepositoryThrowable: status and message from the body, or null
         * and the throwable's message otherwise. The code() text and the body's code are not kept.
         */
        public final RepositoryThrowable extractError(Throwable throwable) {
            if (throwable instanceof HttpException) {
                try {
                    if (((HttpException) throwable).response().errorBody() != null) {
                        ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        Object parsed = new Gson().fromJson(errorBody.string(), BaseErrorModel.class);
                        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson<BaseErro\u2026seErrorModel::class.java)");
                        BaseErrorModel baseErrorModel = (BaseErrorModel) parsed;
                        return new RepositoryThrowable(baseErrorModel.getStatus(), baseErrorModel.getMessage());
                    }
                } catch (Exception e) {
                }
            }
            // Reached for non-HttpException throwables, for a missing body, and after a parse
            // failure, which the empty catch absorbs.
            Intrinsics.checkNotNull(throwable);
            return new RepositoryThrowable(null, throwable.getMessage());
        }
    }

    /**
     * Lets Kotlin callers write ErrorResult.error(throwable), as they would for a companion object.
     */
    public static RepositoryThrowable error(Throwable throwable) {
        return Companion.error(throwable);
    }
}
