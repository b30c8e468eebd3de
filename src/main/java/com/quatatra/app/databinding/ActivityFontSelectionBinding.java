/*
 * Wraps an inflated font-selection layout whose root is a ConstraintLayout and exposes fourteen of
 * its child views as typed, final fields, so callers need no lookups of their own. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves every child by ID in a fixed
 * order and builds the instance only when all of them are found. The constructor is private, so
 * instances come only from these static factories, and the fields never change afterwards.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityFontSelectionBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the narrower type; bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyAppCompatButton;

  @NonNull
  public final CardView cardViewUnicode;

  @NonNull
  public final CardView cardViewZawgyi;

  @NonNull
  public final AppCompatCheckBox chkUnicode;

  @NonNull
  public final AppCompatCheckBox chkZawgyi;

  @NonNull
  public final ImageView ivFontSelection;

  @NonNull
  public final RelativeLayout rlChooseFont;

  @NonNull
  public final RelativeLayout rlUnicode;

  @NonNull
  public final RelativeLayout rlZawgyi;

  @NonNull
  public final TextView tvChooseFont;

  @NonNull
  public final TextView tvUnicode;

  @NonNull
  public final TextView tvUnicodeText;

  @NonNull
  public final TextView tvZawgyi;

  @NonNull
  public final TextView tvZawgyiText;

  /**
   * Private so that every instance comes from bind, which has already found each argument under
   * the same root; the constructor only stores references and checks nothing itself.
   */
  private ActivityFontSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyAppCompatButton, @NonNull CardView cardViewUnicode,
      @NonNull CardView cardViewZawgyi, @NonNull AppCompatCheckBox chkUnicode,
      @NonNull AppCompatCheckBox chkZawgyi, @NonNull ImageView ivFontSelection,
      @NonNull RelativeLayout rlChooseFont, @NonNull RelativeLayout rlUnicode,
      @NonNull RelativeLayout rlZawgyi, @NonNull TextView tvChooseFont, @NonNull TextView tvUnicode,
      @NonNull TextView tvUnicodeText, @NonNull TextView tvZawgyi, @NonNull TextView tvZawgyiText) {
    this.rootView = rootView;
    this.applyAppCompatButton = applyAppCompatButton;
    this.cardViewUnicode = cardViewUnicode;
    this.cardViewZawgyi = cardViewZawgyi;
    this.chkUnicode = chkUnicode;
    this.chkZawgyi = chkZawgyi;
    this.ivFontSelection = ivFontSelection;
    this.rlChooseFont = rlChooseFont;
    this.rlUnicode = rlUnicode;
    this.rlZawgyi = rlZawgyi;
    this.tvChooseFont = tvChooseFont;
    this.tvUnicode = tvUnicode;
    this.tvUnicodeText = tvUnicodeText;
    this.tvZawgyi = tvZawgyi;
    this.tvZawgyiText = tvZawgyiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout gets no parent layout params and is not attached; the
   * caller has to place getRoot itself.
   */
  @NonNull
  public static ActivityFontSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout params, then
   * adds the root by hand when asked. This keeps the returned root equal to the inflated layout
   * rather than the parent. When attachToParent is true, parent must be non-null or the addView
   * call fails.
   */
  @NonNull
  public static ActivityFontSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_font_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. If a view is found but is of a class other
   * than the declared type, the assignment fails with a ClassCastException rather than the
   * NullPointerException reported below.
   */
  @NonNull
  public static ActivityFontSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // id is reassigned before each lookup, so at any break it still holds the ID that failed. For
    // example, if chk_unicode is absent, the block stops after three successful lookups and the
    // error names chk_unicode.
    missingId: {
      id = R.id.apply_app_compat_button;
      AppCompatButton applyAppCompatButton = rootView.findViewById(id);
      if (applyAppCompatButton == null) {
        break missingId;
      }

      id = R.id.card_view_unicode;
      CardView cardViewUnicode = rootView.findViewById(id);
      if (cardViewUnicode == null) {
        break missingId;
      }

      id = R.id.card_view_zawgyi;
      CardView cardViewZawgyi = rootView.findViewById(id);
      if (cardViewZawgyi == null) {
        break missingId;
      }

      id = R.id.chk_unicode;
      AppCompatCheckBox chkUnicode = rootView.findViewById(id);
      if (chkUnicode == null) {
        break missingId;
      }

      id = R.id.chk_zawgyi;
      AppCompatCheckBox chkZawgyi = rootView.findViewById(id);
      if (chkZawgyi == null) {
        break missingId;
      }

      id = R.id.iv_font_selection;
      ImageView ivFontSelection = rootView.findViewById(id);
      if (ivFontSelection == null) {
        break missingId;
      }

      id = R.id.rl_choose_font;
      RelativeLayout rlChooseFont = rootView.findViewById(id);
      if (rlChooseFont == null) {
        break missingId;
      }

      id = R.id.rl_unicode;
      RelativeLayout rlUnicode = rootView.findViewById(id);
      if (rlUnicode == null) {
        break missingId;
      }

      id = R.id.rl_zawgyi;
      RelativeLayout rlZawgyi = rootView.findViewById(id);
      if (rlZawgyi == null) {
        break missingId;
      }

      id = R.id.tv_choose_font;
      TextView tvChooseFont = rootView.findViewById(id);
      if (tvChooseFont == null) {
        break missingId;
      }

      id = R.id.tv_unicode;
      TextView tvUnicode = rootView.findViewById(id);
      if (tvUnicode == null) {
        break missingId;
      }

      id = R.id.tv_unicode_text;
      TextView tvUnicodeText = rootView.findViewById(id);
      if (tvUnicodeText == null) {
        break missingId;
      }

      id = R.id.tv_zawgyi;
      TextView tvZawgyi = rootView.findViewById(id);
      if (tvZawgyi == null) {
        break missingId;
      }

      id = R.id.tv_zawgyi_text;
      TextView tvZawgyiText = rootView.findViewById(id);
      if (tvZawgyiText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFontSelectionBinding((ConstraintLayout) rootView, applyAppCompatButton,
          cardViewUnicode, cardViewZawgyi, chkUnicode, chkZawgyi, ivFontSelection, rlChooseFont,
          rlUnicode, rlZawgyi, tvChooseFont, tvUnicode, tvUnicodeText, tvZawgyi, tvZawgyiText);
    }
    // Only the first missing ID is reported, and later IDs are never checked; getResourceName
    // turns it into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
