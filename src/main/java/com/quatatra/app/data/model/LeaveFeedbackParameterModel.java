/*
 * Request body for leaving feedback on an ad. Its five final strings, including the rating, are
 * set once in the constructor, and with no getters they can only be read through reflection, such
 * as a JSON serializer.
 */
package com.quatatra.app.data.model;

public class LeaveFeedbackParameterModel {
    private final String adId;
    private final String feedbackFrom;
    private final String feedbackTo;
    private final String rating;
    private final String message;

    public LeaveFeedbackParameterModel(String adId, String feedbackFrom, String feedbackTo, String rating, String message) {
        this.adId = adId;
        this.feedbackFrom = feedbackFrom;
        this.feedbackTo = feedbackTo;
        this.rating = rating;
        this.message = message;
    }
}
