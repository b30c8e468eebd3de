/*
 * Shows one onboarding page: an image, a title and a text, picked by the section_number argument
 * from three parallel four-entry lists. Instances come from Companion.newInstance, which puts the
 * section in the arguments Bundle. It also stores the typeface in a static field that every page
 * reads when its view is created. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quatatra.app.R;

import app.binding.OnboardingBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingFragment extends Fragment {

    /**
     * Assigned in onCreateView and nulled in onDestroyView; getBinding throws NullPointerException
     * outside that window.
     */
    private OnboardingBinding binding;

    // Typeface applied to the title and text of every page
    private static Typeface sharedTypeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = OnboardingBinding.inflate(getLayoutInflater(), container, false);

        getArguments();

        // requireArguments throws IllegalStateException when no arguments were set. The value
        // indexes all three arrays below, so it must be 0 to 3, and anything else throws
        // ArrayIndexOutOfBoundsException. For example, section 2 shows the third title, text and
        // image.
        int sectionNumber = requireArguments().getInt("section_number");

        String[] array_on_boarding_title = {getString(R.string.label_on_boarding_title_1),
                getString(R.string.label_on_boarding_title_2), getString(R.string.label_on_boarding_title_3),
                getString(R.string.label_on_boarding_title_4)};

        String[] array_on_boarding_text = {getString(R.string.label_on_boarding_text_1),
                getString(R.string.label_on_boarding_text_2), getString(R.string.label_on_boarding_text_3),
                getString(R.string.label_on_boarding_text_4)};

        int[] array_on_boarding_image = {R.drawable.on_boarding_sell, R.drawable.on_boarding_search_and_buy,
                R.drawable.on_boarding_chat, R.drawable.on_boarding_call_to_seller};

        // Glide loads the drawable resource id into the image view and ties the request to this
        // fragment's lifecycle.
        Glide.with(this).load(array_on_boarding_image[sectionNumber])
                .into(getBinding().sliderImage);
        getBinding().onBoardingTitle.setText(array_on_boarding_title[sectionNumber]);
        getBinding().onBoardingText.setText(array_on_boarding_text[sectionNumber]);
        // A null typeface leaves whatever typeface the layout already sets.
        if (sharedTypeface != null) {
            getBinding().onBoardingTitle.setTypeface(sharedTypeface);
            getBinding().onBoardingText.setTypeface(sharedTypeface);
        }

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance may stay alive.
        binding = null;
        super.onDestroyView();
    }

    private final OnboardingBinding getBinding() {
        OnboardingBinding onboardingBinding = binding;
        Intrinsics.checkNotNull(onboardingBinding);
        return onboardingBinding;
    }

    public static final void setSharedTypeface(Typeface value) {
        sharedTypeface = value;
    }

    public static final class OnBoardingFragmentCompanion {

        private OnBoardingFragmentCompanion() {
        }

        public OnBoardingFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The typeface is static, so the last call wins. Every page whose view is created
         * afterwards uses it, and passing null makes those pages keep the layout's typeface.
         */
        public final OnBoardingFragment newInstance(int sectionNumber, Typeface typeface) {
            OnBoardingFragment fragment = new OnBoardingFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);

            setSharedTypeface(typeface);

            return fragment;
        }

        public final void setSharedTypeface(Typeface value) {
            OnBoardingFragment.setSharedTypeface(value);
        }
    }

    public static final OnBoardingFragmentCompanion Companion = new OnBoardingFragmentCompanion(null);
}
