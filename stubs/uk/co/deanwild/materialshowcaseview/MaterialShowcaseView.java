// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview, not served): the
// tutorial overlay, plain. show() lays a dimmed layer over the activity with the title, the
// content and the dismiss text; a tap on it (or on the dismiss text) takes it away. A showcase
// given a singleUse id is shown once only (remembered in shared preferences).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only a flat dimmed layer covers the window. No hole is cut around the target and nothing fades
 * in, unlike the library, which highlights the target through a shaped cut-out and animates the
 * overlay.
 */
public class MaterialShowcaseView extends FrameLayout {

    private static final String PREFS_NAME = "material_showcaseview_prefs";

    private View target;
    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence dismissText;
    private boolean dismissOnTouch = false;
    private String singleUseId;
    private int contentTextColor = Color.WHITE;
    private int dismissTextColor = Color.WHITE;

    private MaterialShowcaseView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0xDD, 0x11, 0x11, 0x11));
        setClickable(true);
    }

    boolean hasFired() {
        return singleUseId != null && prefs().getBoolean("status_" + singleUseId, false);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Puts the overlay over the activity, unless its single use has been spent. */
    boolean show(Activity activity) {
        if (hasFired()) {
            return false;
        }
        if (singleUseId != null) {
            prefs().edit().putBoolean("status_" + singleUseId, true).apply();
        }
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        texts.setPadding(padding, padding, padding, padding);
        addText(texts, titleText, 20, Color.WHITE);
        addText(texts, contentText, 16, contentTextColor);
        TextView dismiss = addText(texts, dismissText, 16, dismissTextColor);
        if (dismiss != null) {
            dismiss.setOnClickListener(v -> hide());
        }
        int[] location = new int[2];
        int gravity = Gravity.CENTER_VERTICAL;
        if (target != null) {
            target.getLocationInWindow(location);
            // The target here only decides whether the texts sit at the top or the bottom, away
            // from its half of the screen, and it stays dimmed like everything else.
            gravity = location[1] > activity.getWindow().getDecorView().getHeight() / 2 ? Gravity.TOP : Gravity.BOTTOM;
        }
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        if (dismissOnTouch) {
            setOnClickListener(v -> hide());
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    private TextView addText(LinearLayout parent, CharSequence text, int sizeSp, int color) {
        if (text == null) {
            return null;
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        parent.addView(view);
        return view;
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            showcaseView.titleText = text;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.contentText = text;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.dismissText = dismissText;
            return this;
        }

        public Builder setContentTextColor(int color) {
            showcaseView.contentTextColor = color;
            return this;
        }

        public Builder setDismissTextColor(int color) {
            showcaseView.dismissTextColor = color;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            showcaseView.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            showcaseView.show(activity);
            return showcaseView;
        }
    }
}
