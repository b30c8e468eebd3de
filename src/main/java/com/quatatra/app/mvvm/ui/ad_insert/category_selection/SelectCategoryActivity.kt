/*
 * Lets the seller pick a category, and optionally a subcategory, for a new ad, and returns the
 * choice through setResult. onCreate reads any earlier choice from the intent, wires the adapter's
 * click LiveData to the handlers here, and starts loadCategories, whose result is cut into rows
 * and passed to the adapter. Tapping a category either finishes with it or redraws the list to
 * show its subcategories. Tapping a subcategory finishes with both values. The same extra keys are
 * used for input and result.
 */
package com.quatatra.app.mvvm.ui.ad_insert.category_selection

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategorySelectBinding
import app.settings.LocalRepoCache
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.CategoriesModel.SubCategoryModel
import com.quatatra.app.data.model.fashion.CommonCategories
import com.quatatra.app.misc.Conts
import javax.inject.Inject

class SelectCategoryActivity : AdCategorySelectionBaseActivity() {

    @Inject
    lateinit var adapter: CategoryAdapter

    /**
     * Built once when categories load and reused by every later submitData call.
     */
    private var categoryRows: MutableList<CommonCategories> = mutableListOf()

    private var selectedCategory: CategoryModel? = null
    private var selectedSubCategory: SubCategoryModel? = null
    lateinit var binding: CategorySelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategorySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.selectedCategoryToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        setSupportActionBar(binding.selectedCategoryToolbar)
        title = getString(R.string.category)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The keys match those written to the result intent; if an extra is absent the value is
        // null and nothing starts highlighted.
        selectedCategory = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY")
        selectedSubCategory = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_SUB_CATEGORY")
        binding.selectCategoryRecyclerView.layoutManager = layoutManager
        binding.selectCategoryRecyclerView.adapter = adapter

        // Observing with this activity as owner delivers taps only while it is at least started
        // and drops the observers on destroy.
        adapter.categoryClicks.observe(this) { categoryModel: CategoryModel? ->
            onCategoryClicked(this, categoryModel)
        }

        adapter.subCategoryClicks.observe(this) { subCategoryModel: SubCategoryModel? ->
            onSubCategoryClicked(this, subCategoryModel)
        }

        loadCategories()
    }

    /**
     * Home goes back but still falls through to the superclass handler for its return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tracking runs on every resume, so returning to this screen from another counts as a new
     * view.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    fun loadCategories() {
        // If the cache returns no observable, nothing is subscribed, the list stays empty and no
        // error is shown.
        val categoryModelObservable = LocalRepoCache.getInstance(this).categories
        if (categoryModelObservable != null) {
            // The subscription is kept in disposables; an error is shown as a toast instead of
            // filling the list.
            disposables.add(categoryModelObservable.subscribe(
                { categoryModels: Array<CategoryModel>? -> onCategoriesLoaded(this, categoryModels) },
                { throwable: Throwable -> showError(this, throwable) }
            ))
        }
    }

    /**
     * Sends the same screen name to both the Google Analytics tracker and Firebase Analytics,
     * enabling advertising ID collection first.
     */
    fun trackScreenView() {
        val application = application as AppController
        val tracker = application.defaultTracker
        tracker.enableAdvertisingIdCollection(true)
        tracker.setScreenName("Screen Seller Select Category")
        tracker.send(HitBuilders.ScreenViewBuilder().build())

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setCurrentScreen(this, "Screen Seller Select Category", null)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Screen Seller Select Category")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    private fun onCategoriesLoaded(activity: SelectCategoryActivity, categoryModels: Array<CategoryModel>?) {
        // A null or empty result leaves the adapter untouched.
        if (categoryModels != null && categoryModels.isNotEmpty()) {
            // Groups the categories into rows of three; the last row may be shorter.
            var buffer: MutableList<CategoryModel?> = ArrayList()
            for (model in categoryModels) {
                buffer.add(model)
                if (buffer.size == 3) {
                    activity.categoryRows.add(CommonCategories(buffer))
                    buffer = ArrayList()
                } else {
                    // A short row closes once the model's ID matches the last model's ID. Example
                    // with 7 categories: the 3rd and 6th fill rows, and the 7th closes a row of
                    // one. With 6, the last model lands in the size-3 branch, so no empty row is
                    // added.
                    if (model.getCategoryId() == categoryModels[categoryModels.size - 1].getCategoryId()) {
                        activity.categoryRows.add(CommonCategories(buffer))
                        buffer = ArrayList()
                    }
                }
            }
            // The initial highlight comes from the intent extras read in onCreate.
            activity.adapter.submitData(activity.categoryRows, activity.selectedCategory, activity.selectedSubCategory)
        }
    }

    private fun onCategoryClicked(activity: SelectCategoryActivity, categoryModel: CategoryModel?) {
        // Taps are ignored until rows have loaded.
        if (activity.categoryRows.size > 0) {
            activity.selectedCategory = categoryModel

            if (categoryModel != null && categoryModel.subCategoryModels != null && categoryModel.subCategoryModels!!.isNotEmpty()) {
                // The car category returns at once without offering subcategories, which matches
                // the adapter keeping its chips hidden.
                if (categoryModel.getCategoryId() == Conts.Category.CAR_CATEGORY) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY", categoryModel)
                    activity.setResult(RESULT_OK, returnIntent)
                    activity.finish()
                } else {
                    // The subcategory is cleared so that a chip chosen under the previous category
                    // is not highlighted under the new one.
                    activity.adapter.submitData(activity.categoryRows, categoryModel, null)
                }
            } else {
                // A category with no subcategories is final and is returned at once.
                val returnIntent = Intent()
                returnIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY", categoryModel)
                activity.setResult(RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }

    private fun onSubCategoryClicked(activity: SelectCategoryActivity, subCategoryModel: SubCategoryModel?) {
        // A subcategory result needs the parent category too, which is set by a category tap or
        // taken from the intent.
        if (subCategoryModel != null && activity.selectedCategory != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_SUB_CATEGORY", subCategoryModel)
            returnIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY", activity.selectedCategory)
            activity.setResult(RESULT_OK, returnIntent)
            activity.finish()
        }
    }

    private fun showError(activity: SelectCategoryActivity, throwable: Throwable) {
        Toast.makeText(activity, throwable.localizedMessage, Toast.LENGTH_LONG).show()
    }
}
