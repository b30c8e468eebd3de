package com.prirovel.mobile.verification;

/**
 * Represents an HTTP response.
 * The content is stored as a String for easy access.
 */
final class HttpResponse {
    final String entityString;
    final int httpStatusCode;
    final String message;
    final String summary;

    HttpResponse(int httpStatusCode,
        String entityString,
        String message) {
        this.httpStatusCode = httpStatusCode;
        this.entityString = entityString;
        this.message = message;
        // The summary is built once at construction and omits message.
        this.summary = "httpStatusCode: " + httpStatusCode + "\n" +
            "httpEntityString: " + entityString + "\n";
    }

    @Override
    public final String toString() {
        return this.summary;
    }
}
