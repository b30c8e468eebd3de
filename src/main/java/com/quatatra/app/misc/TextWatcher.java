/*
 * Hides the TextView it holds as soon as the watched text changes; the other two callbacks do
 * nothing.
 */
package com.quatatra.app.misc;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public final class TextWatcher implements android.text.TextWatcher {

	private TextView textView;

	public TextWatcher(TextView textView) {
		this.textView =  textView;
	}

	public final TextView getTextView() {
		return textView;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		textView.setVisibility(View.GONE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Swapping the view redirects later hiding, and the previous view keeps its current
	 * visibility.
	 */
	public final void setTextView(TextView textView) {
		this.textView = textView;
	}

}
