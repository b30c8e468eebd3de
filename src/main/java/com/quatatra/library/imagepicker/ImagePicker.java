package com.quatatra.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.quatatra.library.imagepicker.activity.SelectImageActivity;

import java.util.List;

/**
 * Starts SelectImageActivity with the picker's settings and reads back the picked image paths.
 * The keys are the ones SelectImageActivity reads and writes.
 */
public class ImagePicker {

    private static final String ARGUMENT_MAX_NUMBER_OF_IMAGES =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_MAX_NUMBER_OF_IMAGES";
    private static final String ARGUMENT_IS_SINGLE_CHOICE =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_IS_SINGLE_CHOICE";
    private static final String ARGUMENT_SELECTED_IMAGE_LIST =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_SELECTED_IMAGE_LIST";
    private static final String ARGUMENT_TOAST_MESSAGE_FOR_OVER_MAXIMUM_CHOOSE =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_TOAST_MESSAGE_FOR_OVER_MAXIMUM_CHOOSE";
    private static final String ARGUMENT_CAMERA_BUTTON_STYLE =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_CAMERA_BUTTON_STYLE";

    private int maxNumber = -1;
    private boolean singleChoice;
    private int cameraButtonStyle = 1;
    private CharSequence toastMessageForOverMaximumChoose;

    /**
     * -1 (the default) means no maximum.
     */
    public ImagePicker setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        return this;
    }

    /**
     * In single choice mode the first picked image ends the picker.
     */
    public ImagePicker setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
        return this;
    }

    /**
     * 1 shows the camera in the toolbar menu, 2 inside the image grid.
     */
    public ImagePicker setCameraButtonStyle(int cameraButtonStyle) {
        this.cameraButtonStyle = cameraButtonStyle;
        return this;
    }

    public ImagePicker setToastMessageForOverMaximumChoose(CharSequence message) {
        this.toastMessageForOverMaximumChoose = message;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectImageActivity.class);
        intent.putExtra(ARGUMENT_MAX_NUMBER_OF_IMAGES, maxNumber);
        intent.putExtra(ARGUMENT_IS_SINGLE_CHOICE, singleChoice);
        intent.putExtra(ARGUMENT_CAMERA_BUTTON_STYLE, cameraButtonStyle);
        intent.putExtra(ARGUMENT_TOAST_MESSAGE_FOR_OVER_MAXIMUM_CHOOSE, toastMessageForOverMaximumChoose);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The paths of the picked images, or null when the result holds none.
     */
    public static List<String> getImagePaths(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(ARGUMENT_SELECTED_IMAGE_LIST);
    }
}
