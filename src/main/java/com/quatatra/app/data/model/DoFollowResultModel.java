/*
 * Reads a follow status out of an untyped "result" value by turning it back into JSON and looking
 * up the entry under a post id.
 */
package com.quatatra.app.data.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DoFollowResultModel extends BaseModel
{
    @SerializedName("result")
    private Object resultObject;

    public boolean isFollowing(String postId)
    {
        String json = new Gson().toJson(resultObject);
        try
        {
            // A missing post id, a missing isFollowing key or a null or non-object result all end
            // in the catch and return false.
            return new JSONObject(json).getJSONObject(postId).getBoolean("isFollowing");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
}
