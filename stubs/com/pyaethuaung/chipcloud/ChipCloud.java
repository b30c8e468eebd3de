// Stand-in for the ChipCloud library's chip view (com.pyaethuaung chipcloud, not served): a
// rounded text label that shows a ChipCloudModel's name.
package com.pyaethuaung.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ChipCloud extends AppCompatTextView {

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int horizontal = Math.round(12 * density);
        int vertical = Math.round(6 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * density);
        background.setStroke(Math.max(1, Math.round(density)), Color.LTGRAY);
        setBackground(background);
    }

    public void setChipCloudModel(ChipCloudModel chipCloudModel) {
        setText(chipCloudModel == null ? null : chipCloudModel.getName());
        setTag(chipCloudModel == null ? null : chipCloudModel.getId());
    }
}
