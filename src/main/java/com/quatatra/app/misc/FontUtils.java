/*
 * Provides typeface helpers through a lazily created singleton. One wraps a string in a span that
 * draws it with a given Typeface. Another replaces a static Typeface field by reflection, so a
 * font loaded from assets becomes a default. The inner span applies its typeface to the paint
 * during both measuring and drawing.
 */
package com.quatatra.app.misc;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import java.lang.reflect.Field;

public class FontUtils {

	private static FontUtils instance;

	public static FontUtils getInstance() {
		if (instance == null) {
			instance = new FontUtils();
		}
		return instance;
	}

	public SpannableStringBuilder getSpannableStringBuilder(Typeface customTypeFace, String text) {
		// Null text gives an empty builder and a null typeface gives unstyled text, so callers may
		// pass either without checking.
		if (text == null) return new SpannableStringBuilder();
		if (customTypeFace == null) return new SpannableStringBuilder(text);
		SpannableStringBuilder SS = new SpannableStringBuilder(text);
		// The span is inclusive at both ends, so text inserted at the start or end inherits it.
		SS.setSpan (new CustomTypefaceSpan("Zawgyi-One", customTypeFace), 0, SS.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		return SS;
	}



	public void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface)
	{
		try {
			// Looks up the field by name on Typeface. A missing name or blocked access only prints
			// a stack trace and leaves the font unchanged.
			final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
			staticField.setAccessible(true);
			staticField.set(null, newTypeface);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}


	public void setDefaultFont(Context context,
									  String staticTypefaceFieldName, String fontAssetName)
	{
		final Typeface regular = Typeface.createFromAsset(context.getAssets(),
				fontAssetName);
		replaceFont(staticTypefaceFieldName, regular);
	}

	private class CustomTypefaceSpan extends TypefaceSpan {
		private final Typeface typeface;

		CustomTypefaceSpan(String family, Typeface customTypeface) {
			super(family);
			this.typeface = customTypeface;
		}

		private void applyCustomTypeFace(Paint paint, Typeface customTypeface) {
			Typeface oldTypeFace = paint.getTypeface();
			int oldStyle = oldTypeFace == null ? 0 : oldTypeFace.getStyle();
			// Style bits that the old paint had but the new typeface lacks are synthesized. For
			// example, old BOLD_ITALIC (3) with a plain typeface (0) gives fake 3, so both fake
			// bold and skew apply, while a bold typeface (1) gives 3 & ~1 = 2, italic only.
			int fake = oldStyle & ~customTypeface.getStyle();
			if ((fake & Typeface.BOLD) != 0) {
				paint.setFakeBoldText(true);
			}
			if ((fake & Typeface.ITALIC) != 0) {
				paint.setTextSkewX(-0.25f);
			}
			paint.setTypeface(customTypeface);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			applyCustomTypeFace(ds, typeface);
		}

		@Override
		public void updateMeasureState(TextPaint paint) {
			applyCustomTypeFace(paint, typeface);
		}
	}
	private FontUtils(){
	}
}
