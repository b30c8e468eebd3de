/*
 * Reads the boolean under "result"; a missing key leaves it false, Java's default.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class CheckFeedbackEligibilityResultModel extends BaseModel {

    @SerializedName("result")
    private boolean eligibile;

    public boolean isEligibile() {
        return eligibile;
    }

}
