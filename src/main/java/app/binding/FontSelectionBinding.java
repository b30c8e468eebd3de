/*
 * Binds the activity_font_selection layout. It holds an apply button and Unicode and Zawgyi option
 * groups, each built from a CardView, a check box, a RelativeLayout and two text views. It also
 * holds an image view, the rlChooseFont RelativeLayout and the tvChooseFont text. inflate creates
 * the tree with an optional parent and passes it to bind. bind resolves all fourteen children and
 * returns a holder only when every one is present, handing the views out as public final fields.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FontSelectionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields below are all descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyAppCompatButton;

  @NonNull
  public final CardView cardViewUnicode;

  @NonNull
  public final CardView cardViewZawgyi;

  /**
   * The two check boxes are independent views; bind applies no checked state, so their starting
   * state comes from the layout.
   */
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
   * Called only from bind with already verified views. The fourteen child parameters follow the
   * lookup order, and several share a type (five TextViews, three RelativeLayouts), so a
   * misordered call would compile and mix the views up.
   */
  private FontSelectionBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FontSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_font_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FontSelectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order, so if card_view_unicode is absent the message names it even
      // when later views such as chk_zawgyi are also absent.
      id = R.id.apply_app_compat_button;
      AppCompatButton applyAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (applyAppCompatButton == null) {
        break missingId;
      }

      id = R.id.card_view_unicode;
      CardView cardViewUnicode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnicode == null) {
        break missingId;
      }

      id = R.id.card_view_zawgyi;
      CardView cardViewZawgyi = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZawgyi == null) {
        break missingId;
      }

      id = R.id.chk_unicode;
      AppCompatCheckBox chkUnicode = ViewBindings.findChildViewById(rootView, id);
      if (chkUnicode == null) {
        break missingId;
      }

      id = R.id.chk_zawgyi;
      AppCompatCheckBox chkZawgyi = ViewBindings.findChildViewById(rootView, id);
      if (chkZawgyi == null) {
        break missingId;
      }

      id = R.id.iv_font_selection;
      ImageView ivFontSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSelection == null) {
        break missingId;
      }

      id = R.id.rl_choose_font;
      RelativeLayout rlChooseFont = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseFont == null) {
        break missingId;
      }

      id = R.id.rl_unicode;
      RelativeLayout rlUnicode = ViewBindings.findChildViewById(rootView, id);
      if (rlUnicode == null) {
        break missingId;
      }

      id = R.id.rl_zawgyi;
      RelativeLayout rlZawgyi = ViewBindings.findChildViewById(rootView, id);
      if (rlZawgyi == null) {
        break missingId;
      }

      id = R.id.tv_choose_font;
      TextView tvChooseFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFont == null) {
        break missingId;
      }

      id = R.id.tv_unicode;
      TextView tvUnicode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnicode == null) {
        break missingId;
      }

      id = R.id.tv_unicode_text;
      TextView tvUnicodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnicodeText == null) {
        break missingId;
      }

      id = R.id.tv_zawgyi;
      TextView tvZawgyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZawgyi == null) {
        break missingId;
      }

      id = R.id.tv_zawgyi_text;
      TextView tvZawgyiText = ViewBindings.findChildViewById(rootView, id);
      if (tvZawgyiText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new FontSelectionBinding((ConstraintLayout) rootView, applyAppCompatButton,
          cardViewUnicode, cardViewZawgyi, chkUnicode, chkZawgyi, ivFontSelection, rlChooseFont,
          rlUnicode, rlZawgyi, tvChooseFont, tvUnicode, tvUnicodeText, tvZawgyi, tvZawgyiText);
    }
    // id still holds the last value assigned, the one whose lookup returned null, and
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
