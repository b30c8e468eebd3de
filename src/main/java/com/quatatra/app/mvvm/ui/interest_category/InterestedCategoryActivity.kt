/*
 * Shows every category as a tappable chip and lets the user pick up to five interests, then
 * returns the choice to the caller. On creation it reads the stored selection, subscribes to the
 * cached category list, and draws one chip per category from that list. Each tap changes
 * `selectedCategories` and redraws all chips from the same list. The selection is written to
 * `localStore` on finish and on reset. On finish it is also returned as JSON in the result intent.
 */
package com.quatatra.app.mvvm.ui.interest_category

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.misc.Utils

import com.google.android.gms.analytics.HitBuilders
import app.settings.LocalRepoCache
import app.binding.InterestedCategoryBinding
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class InterestedCategoryActivity : InterestCategoryActivityBase() {
    /**
     * Current selection. It starts as the stored list, and null means nothing is selected. Chips
     * compare against it with `contains`, so highlighting depends on `CategoryModel` equality.
     */
    private var selectedCategories: MutableList<CategoryModel>? = null

    private lateinit var binding: InterestedCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InterestedCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        binding.toolbar.title = getString(R.string.label_my_interests)
        setSupportActionBar(binding.toolbar)
        // Reads the stored selection before `loadCategories`, so the first drawing of the chips
        // already highlights stored interests.
        selectedCategories = localStore.getInterestedCategories() as MutableList<CategoryModel>?
        loadCategories()
        binding.chooseCategoryButton.setOnClickListener { v -> onDoneClicked(v) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen sends another screen view.
        trackScreen()
    }

    private fun trackScreen() {
        // Sends the same screen name to the Analytics tracker and to Firebase, once as the current
        // screen and once as a `VIEW_ITEM` event.
        var t = (application as AppController).getDefaultTracker()
        t.enableAdvertisingIdCollection(true)
        t.setScreenName("User Favourite Categories Screen")
        t.send(HitBuilders.ScreenViewBuilder().build())

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setCurrentScreen(this, "User Favourite Categories Screen", null /* class override */);
        var bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "User Favourite Categories Screen");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

    }

    private fun onCategoriesLoaded(categoryModels: Array<CategoryModel>) {
        showCategories(listOf(*categoryModels))
    }

    /**
     * Rebuilds the whole chip set from scratch. An empty list leaves any chips already shown
     * untouched, because `removeAllViews` only runs when there is something to draw.
     */
    private fun showCategories(categoryModelList: List<CategoryModel>) {
        if (categoryModelList.isNotEmpty()) {
            binding.categoryFlow.removeAllViews()
            for (categoryModel in categoryModelList) {
                val categoryChipView = layoutInflater.inflate(R.layout.item_category_chip, null, false)
                val linearLayout = categoryChipView.findViewById<LinearLayout>(R.id.linear_layout)!!
                val categoryText = categoryChipView.findViewById<TextView>(R.id.category_name_text_view)!!
                val categoryIcon = categoryChipView.findViewById<ImageView>(R.id.category_icon_image_view)!!
                categoryIcon.visibility = View.VISIBLE
                if (categoryModel.image != null) {
                    Utils.Image.setImage(this, categoryModel.image, categoryIcon, RequestOptions.placeholderOf(R.drawable.others_black))
                } else {
                    Glide.with(this).load(R.drawable.others_black).into(categoryIcon)
                }
                // Picks the label by locale. The Myanmar locale uses `name` when the stored
                // typeface is Zawgyi and `nameMmUnicode` otherwise. Every other locale uses
                // `enName`.
                val categoryName = if (localStore.isMyanmarLocale()) {
                    if (localStore.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) categoryModel.name else categoryModel.nameMmUnicode
                } else {
                    categoryModel.enName
                }

                categoryText.text = categoryName
                categoryText.setTypeface(appTypeface)
                // Selected chips get the green background with white text and icon tint. All other
                // chips, and every chip when the selection is null, get the plain background with
                // dark grey text and a black icon.
                if (selectedCategories != null) {
                    if (selectedCategories!!.contains(categoryModel)) {
                        linearLayout.setBackgroundResource(R.drawable.background_category_chip_green)
                        categoryText.setTextColor(Color.WHITE)
                        ImageViewCompat.setImageTintList(categoryIcon, ColorStateList.valueOf(Color.WHITE))
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_category_chip)
                        categoryText.setTextColor(Color.parseColor("#333333"))
                        ImageViewCompat.setImageTintList(categoryIcon, ColorStateList.valueOf(Color.BLACK))
                    }
                } else {
                    linearLayout.setBackgroundResource(R.drawable.background_category_chip)
                    categoryText.setTextColor(Color.parseColor("#333333"))
                    ImageViewCompat.setImageTintList(categoryIcon, ColorStateList.valueOf(Color.BLACK))
                }
                binding.categoryFlow.addView(categoryChipView)
                // The click handler keeps the full list so that `toggleCategory` can redraw every
                // chip after changing the selection.
                linearLayout.setOnClickListener { v ->
                    toggleCategory(categoryModel, categoryModelList, v)
                }
            }
        }
    }

    /**
     * Adds a category that is not yet selected, subject to the limit, or removes one that is. A
     * null selection is first replaced by a new list that holds only the tapped category.
     */
    private fun toggleCategory(categoryModel: CategoryModel, categoryModelList: List<CategoryModel>, v: View?) {
        if (selectedCategories != null) {
            if (selectedCategories!!.isEmpty()) {
                selectedCategories!!.add(categoryModel)
            } else if (selectedCategories!!.contains(categoryModel)) {
                // Walks backwards so `removeAt` does not shift entries not yet checked. Every
                // entry with the same `categoryId` goes. For example, with [A(1), B(2), A(1)],
                // removing id 1 drops index 2 and then index 0, which leaves [B].
                for (i in selectedCategories!!.size - 1 downTo 0) {
                    if (selectedCategories!![i].categoryId == categoryModel.categoryId) {
                        selectedCategories!!.removeAt(i)
                    }
                }
            } else {
                // at most five categories can be selected
                if (selectedCategories!!.size < 5)
                    // A sixth tap while five are selected is silently ignored, and the redraw
                    // below shows no change.
                    selectedCategories!!.add(categoryModel)
            }
        } else {
            selectedCategories = mutableListOf()
            selectedCategories!!.add(categoryModel)
        }
        showCategories(categoryModelList)
    }

    private fun onCategoriesError(t: Throwable) {
        Log.e("InterestedCategory", "Failed to load categories", t)
        Toast.makeText(this, R.string.error_default_try_again_later, Toast.LENGTH_SHORT).show()
    }

    fun loadCategories() {
        // If the cache has no category stream, nothing is drawn and no error is shown. The
        // subscription is kept in `compositeDisposable`.
        LocalRepoCache.getInstance(this).categories?.let {
            compositeDisposable.add(it.subscribe(::onCategoriesLoaded, ::onCategoriesError))
        }
    }

    private fun onDoneClicked(v: View) {
        finishWithSelection()
    }

    /**
     * Persists the selection and then returns it as a Gson JSON string under the `selected
     * categories` extra with `RESULT_OK`. A null selection is stored as null and serialised by
     * Gson as the text `null`.
     */
    fun finishWithSelection() {
        localStore.setInterestedCategory(selectedCategories)
        val gson = Gson()
        val intent = Intent()
        intent.putExtra("selected categories", gson.toJson(selectedCategories))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_interest_category, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Reset clears the selection in memory and in storage, then reloads the categories so
            // every chip is drawn unselected.
            R.id.acton_reset -> {
                selectedCategories = null
                localStore.setInterestedCategory(null)
                loadCategories()
            }
            // The close icon in the toolbar also saves and returns the selection; it does not
            // discard changes.
            android.R.id.home -> {
                finishWithSelection()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    companion object {

    }
}
