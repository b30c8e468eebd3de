/*
 * Turns an InAppMessage model into a shown dialog: it picks the origin image URL, decides
 * image-only mode from the message type, chooses plain or Unicode text, and passes everything to
 * an InAppMessageDialogBuilder. The builder's show() runs before it is returned, so the caller
 * gets a builder whose LiveData reports what the user does.
 */
package com.quatatra.app.mvvm.utils;

import android.app.Activity;
import android.graphics.Typeface;

import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.ImageTypeList;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.mvvm.data.model.InAppMessage;
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

public final class InAppMessageSingleton {
    public static final InAppMessageSingleton INSTANCE = new InAppMessageSingleton();

    private InAppMessageSingleton() {
    }

    /**
     * Builds and immediately shows the dialog. In non-Unicode mode the plain title, body and label
     * are used.
     */
    public final InAppMessageDialogBuilder getInAppMessage(Activity activity, Typeface typeface, boolean nonUnicode, InAppMessage inAppMessage, AmplitudeEventTracker analyticsTracker) {
        // Stays null when there are no images or no origin variant, which leaves the dialog
        // without an image.
        String imageUrl = null;
        // inAppMessage must be non-null, since its fields are read directly.
        List<InAppMessageButtonType> buttons = inAppMessage.getButtons();
        List<ImageTypeList> images = inAppMessage.getImages();
        // Matches the type exactly against "image-only"; any other or null type gets the text
        // layout.
        boolean isImageOnly = Objects.equals(inAppMessage.getType(), InAppMessageType.IMAGE_ONLY.getType());
        if (images != null && !images.isEmpty()) {
            // Use the first image variant whose field is "origin"
            Iterator<ImageType> it = images.get(0).iterator();
            while (it.hasNext()) {
                ImageType imageType = it.next();
                if (StringsKt.equals("origin", imageType.getField(), true)) {
                    imageUrl = SushiHandler.getImageUrl(imageType);
                    break;
                }
            }
        }
        if (nonUnicode) {
            // The OK label comes from the first button only; with no buttons it is null and the
            // layout's default button text stays.
            return new InAppMessageDialogBuilder().buildActivity(activity).setTitle(inAppMessage.getTitle()).setMessage(inAppMessage.getBody()).setImageOnly(isImageOnly).setInAppMessage(inAppMessage).setImage(imageUrl).setOkText((buttons == null || buttons.isEmpty()) ? null : buttons.get(0).getLabel()).setTypeface(typeface).setAmplitudeTracker(analyticsTracker).show();
        }
        return new InAppMessageDialogBuilder().buildActivity(activity).setTitle(inAppMessage.getTitleUnicode()).setMessage(inAppMessage.getBodyUnicode()).setImageOnly(isImageOnly).setInAppMessage(inAppMessage).setImage(imageUrl).setOkText((buttons == null || buttons.isEmpty()) ? null : buttons.get(0).getLabelUnicode()).setTypeface(typeface).setAmplitudeTracker(analyticsTracker).show();
    }
}
