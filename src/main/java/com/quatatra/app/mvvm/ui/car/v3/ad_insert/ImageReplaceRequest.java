/*
 * Pairs an index with an array of ImageType values; the only check is that the array is not null,
 * and the index is not compared with its length.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import com.quatatra.app.data.model.ImageType;

import kotlin.jvm.internal.Intrinsics;

public final class ImageReplaceRequest {
    private int replaceIndex;
    /**
     * Stored as passed, not copied, so later changes to the caller's array show through
     * getReplaceImages.
     */
    private ImageType[] replaceImages;

    public ImageReplaceRequest(final int replaceIndex, final ImageType[] replaceImages) {
        Intrinsics.checkNotNullParameter(replaceImages, "replaceImages");
        this.replaceIndex = replaceIndex;
        this.replaceImages = replaceImages;
    }

    public final int getReplaceIndex() {
        return this.replaceIndex;
    }

    public final ImageType[] getReplaceImages() {
        return this.replaceImages;
    }
}
