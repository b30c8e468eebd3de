/*
 * Pages through a list of image references, one cropped ImageView per page, and opens a
 * full-screen viewer at the tapped image. The list is copied in the constructor, so later changes
 * to the caller's list do not change the pages.
 */
package com.quatatra.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.FullScreenImageViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageViewAdapter extends PagerAdapter {

    private final List<String> imageUrlList = new ArrayList<>();

    public ImageViewAdapter(final List<String> imageList) {
        imageUrlList.addAll(imageList);
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is the ImageView itself, returned from instantiateItem, so an identity
        // check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        // Crops to fill the page, so the image leaves no blank bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Utils.Image.setImage(container.getContext(), imageUrlList.get(position), imageView);

        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(container.getContext(), FullScreenImageViewActivity.class);
            // The field is created as an ArrayList, so this cast holds; the whole list and the
            // tapped position travel together so the viewer can open on the same image.
            intent.putStringArrayListExtra("com.quatatra.app.ui.activity.FullScreenImageViewActivity.ARGUMENT_IMAGE_URL_LIST",
                    (ArrayList<String>) imageUrlList);
            intent.putExtra("com.quatatra.app.ui.activity.FullScreenImageViewActivity.ARGUMENT_POSITION", position);
            container.getContext().startActivity(intent);
        });

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem; without this the container would keep stale
        // pages.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrlList.size();
    }
}
