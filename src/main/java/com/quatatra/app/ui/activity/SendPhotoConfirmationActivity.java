/*
 * Reads the image path from the intent, shows it with Glide as a local file and waits:
 * onClickSendPhoto returns the path with RESULT_OK and closes, while up finishes with no result
 * set, which the caller receives as RESULT_CANCELED.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatatra.app.R;

import java.io.File;

/**
 * Shows the photo picked in chat before it is sent; the send button hands the same path back to
 * the chat screen (RESULT_OK), which uploads it. Back or up leaves without sending.
 */
public class SendPhotoConfirmationActivity extends BaseAppActivity {

    public static final String ARGUMENT_IMAGE_URI = "com.quatatra.app.ui.activity.SendPhotoConfirmationActivity.ARGUMENT_IMAGE_URI";

    /**
     * Kept from onCreate until the send click, so the result carries the same path.
     */
    private String imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_photo_confirmation);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        imageUri = getIntent().getStringExtra(ARGUMENT_IMAGE_URI);
        ImageView photoImageView = findViewById(R.id.photo_image_view);
        // A missing extra leaves the image view empty, and sending then returns a null path.
        if (imageUri != null) {
            Glide.with(this).load(new File(imageUri)).into(photoImageView);
        }
    }

    /**
     * The path is returned exactly as received, so the caller gets back the same string it passed
     * in.
     */
    void onClickSendPhoto() {
        setResult(Activity.RESULT_OK, new Intent().putExtra(ARGUMENT_IMAGE_URI, imageUri));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
