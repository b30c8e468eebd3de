/*
 * Lets the user pick one category from a three-column grid and hands it back to the caller as an
 * activity result. onCreate reads the current selection from the launching intent and attaches the
 * injected CategoryAdapter. It then observes two sources: the adapter's tap LiveData, which puts
 * the tapped category into a result intent and finishes, and the view model's categories, which
 * fill the adapter on success and report success or error to analytics. Closing from the toolbar
 * goes through onBackPressed without calling setResult here.
 */
package com.quatatra.app.mvvm.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CategoryListBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryListActivity : Hilt_CategoryListActivity() {

    private val viewModel: CategoryViewModel by viewModels()

    @Inject lateinit var categoryListAdapter: CategoryAdapter
    lateinit var binding: CategoryListBinding

    /**
     * Selection passed in by the caller under ARGUMENT_SELECTED_CATEGORY; it is null when the
     * extra is absent, which leaves every card unhighlighted.
     */
    private var selectedCategory: CategoriesModel.CategoryModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarCategoryList)
        title = getString(R.string.category)
        binding.toolbarCategoryList.setNavigationIcon(R.drawable.ic_close_white_24dp)
        // getParcelableExtra needs CategoryModel to be Parcelable, and the same key carries the
        // result back.
        selectedCategory = intent.getParcelableExtra(ARGUMENT_SELECTED_CATEGORY)
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewCategory.layoutManager = layoutManager
        binding.recyclerViewCategory.adapter = categoryListAdapter
        // The activity is the lifecycle owner, so taps are delivered only while it is started, and
        // the first delivered tap finishes it.
        categoryListAdapter.selectedCategoryLiveDataValue.observe(this) { returnSelectedCategory(this, it) }
        viewModel.categories.observe(this) { handleCategories(this, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's close icon arrives as android.R.id.home.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * One key serves both the incoming selection extra and the returned result extra.
         */
        const val ARGUMENT_SELECTED_CATEGORY = "com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY"

        /**
         * Sets RESULT_OK with the tapped category under ARGUMENT_SELECTED_CATEGORY, then closes,
         * so the caller reads the choice in its result callback.
         */
        private fun returnSelectedCategory(
            activity: CategoryListActivity,
            selectedCategory: CategoriesModel.CategoryModel?
        ) {
            val intent = Intent()
            intent.putExtra(ARGUMENT_SELECTED_CATEGORY, selectedCategory)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        private fun handleCategories(
            activity: CategoryListActivity,
            categoriesResult: Resource<Array<CategoriesModel.CategoryModel>>
        ) {
            // Only SUCCESS and ERROR are acted on; any other status does nothing.
            when (categoriesResult.status) {
                Status.SUCCESS -> {
                    // Null data or an empty array leaves the adapter unchanged and logs nothing.
                    categoriesResult.data?.let { categories ->
                        if (categories.isNotEmpty()) {
                            activity.categoryListAdapter.setData(
                                categories.toList(),
                                activity.selectedCategory
                            )
                            // Success is logged only after the data has reached the adapter, with
                            // fixed "200" code strings.
                            activity.analytics.trackAPIResponse(
                                "GET /block/users/{userId}",
                                "success",
                                "200",
                                "200",
                                "success"
                            )
                        }

                    }
                }
                Status.ERROR -> {
                    // A null error skips logging; otherwise ErrorResult.error turns it into the
                    // HTTP code, status and message that are logged. A null status is logged as
                    // null through the safe call.
                    categoriesResult.error?.let {
                        val errorResult = ErrorResult.error(it)
                        activity.analytics.trackAPIResponse(
                            "GET /block/users/{userId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
