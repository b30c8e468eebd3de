/*
 * Mutable pair of a URL string and a deferred flag, both set at construction and changeable
 * through setters; the class is final, so it cannot be subclassed.
 */
package com.quatatra.app.data.model;

public final class DeepLink {

    private String url;
    private boolean isDeferredDeepLink;

    public DeepLink(String url, boolean isDeferredDeepLink) {
        this.url = url;
        this.isDeferredDeepLink = isDeferredDeepLink;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final boolean isDeferredDeepLink() {
        return this.isDeferredDeepLink;
    }

    public final void setDeferredDeepLink(boolean isDeferredDeepLink) {
        this.isDeferredDeepLink = isDeferredDeepLink;
    }
}
