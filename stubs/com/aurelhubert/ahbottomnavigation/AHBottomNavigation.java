// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation; the registry's 2.1.0/2.2.0
// are built on the pre-AndroidX support library): the bottom bar of the home and listing screens.
// One tab per item (icon over title), the current one in the accent colour; a tap selects a tab
// through the tab-selected listener, which may refuse it; disabled tabs take no taps; a badge
// (AHNotification) shows over a tab's icon; the bar can slide out of sight and back.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This stub is itself the LinearLayout of tabs, so getChildAt(position) returns the tab view,
 * unlike the library's FrameLayout-based bar. Each setter here rebuilds every child through
 * refresh, so a tab view taken earlier is detached after any change.
 */
public class AHBottomNavigation extends LinearLayout {

    /**
     * Only ALWAYS_SHOW exists here; the library's enum has other states, such as SHOW_WHEN_ACTIVE
     * and ALWAYS_HIDE.
     */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final Set<Integer> disabledPositions = new HashSet<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = Color.parseColor("#F63D2B");
    private int inactiveColor = Color.parseColor("#747474");
    private Typeface titleTypeface;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private boolean hidden = false;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void addItem(AHBottomNavigationItem item) {
        item.parent = this;
        items.add(item);
        notifications.add(new AHNotification());
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects a tab as a tap would: the listener is told, and a false answer keeps the old tab. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public void disableItemAtPosition(int position) {
        disabledPositions.add(position);
        refresh();
    }

    public void setNotification(AHNotification notification, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        notifications.set(position, notification == null ? new AHNotification() : notification);
        refresh();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        refresh();
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public void setTitleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        refresh();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    /**
     * The state is only stored; refresh shows every title whatever the state.
     */
    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public boolean isHidden() {
        return hidden;
    }

    public void hideBottomNavigation(boolean withAnimation) {
        hidden = true;
        slide(getHeight(), withAnimation);
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        hidden = false;
        slide(0, withAnimation);
    }

    private void slide(float translationY, boolean withAnimation) {
        if (withAnimation) {
            animate().translationY(translationY).setDuration(300).start();
        } else {
            setTranslationY(translationY);
        }
    }

    /** Builds the tabs anew from the items, the selection, the badges and the colours. */
    void refresh() {
        removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            int color = i == currentItem ? accentColor : inactiveColor;

            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int padding = dp(6);
            tab.setPadding(0, padding, 0, padding);

            FrameLayout iconFrame = new FrameLayout(context);
            ImageView icon = new ImageView(context);
            if (item.getDrawableRes() != 0) {
                icon.setImageResource(item.getDrawableRes());
            }
            icon.setColorFilter(color);
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            AHNotification notification = notifications.get(i);
            if (!notification.isEmpty()) {
                TextView badge = new TextView(context);
                badge.setText(notification.getText());
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                badge.setTextColor(notification.getTextColor() != 0 ? notification.getTextColor() : Color.WHITE);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(8));
                background.setColor(notification.getBackgroundColor() != 0 ? notification.getBackgroundColor() : Color.RED);
                badge.setBackground(background);
                badge.setPadding(dp(4), 0, dp(4), 0);
                iconFrame.addView(badge, new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            tab.addView(iconFrame, new LayoutParams(dp(40), dp(28)));

            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(color);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            if (titleTypeface != null) {
                title.setTypeface(titleTypeface);
            }
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            final int position = i;
            boolean enabled = !disabledPositions.contains(i);
            tab.setEnabled(enabled);
            tab.setOnClickListener(enabled ? (View v) -> setCurrentItem(position) : null);
            tab.setClickable(enabled);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
