/*
 * Holds one Facebook page's id, name and access token, plus a mutable checked flag.
 */
package com.quatatra.app.data.model;

public class FBPage {
    public final String id;
    public final String name;
    public boolean checked;
    public final String accessToken;
    
    public FBPage(String id, String name, String accessToken) {
        this.id = id;
        this.name = name;
        this.accessToken = accessToken;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Equality uses only id; a page whose id is null equals nothing, not even itself.
        if(obj != null && obj instanceof FBPage) {
            if(this.id != null) {
                return this.id.equals(((FBPage) obj).id);
            }
        }
        return false;
    }
}
