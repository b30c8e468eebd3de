// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): the full-screen image
// page (item_fullscreen_image, FullScreenImageViewActivity) shows its image in it; an ImageView
// that fits the image to the view, without the library's pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
