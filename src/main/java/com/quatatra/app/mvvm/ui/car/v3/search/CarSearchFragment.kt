/*
 * Shows saved search keywords as tappable rows, split into two groups by each keyword's
 * searchType, and lets the user delete one row or the whole group. newInstance packs a tab
 * position, a category id and a flag into the arguments, and onCreate reads them back. The flag
 * decides which view-model LiveData onViewCreated observes. Each emission rebuilds both lists and
 * redraws the one that matches the position, and showKeywords wires per-row listeners. Deletions
 * go to removeKeywords, and taps are posted to the LiveData returned by getSelectedKeywords.
 */
package com.quatatra.app.mvvm.ui.car.v3.search

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.binding.FragmentCarSearchBinding
import app.repository.AppPreferences
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.SearchKeyword
import com.quatatra.app.mvvm.ui.search.SearchViewModel
import com.quatatra.app.ui.activity.BaseAppActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CarSearchFragment : Hilt_CarSearchFragment() {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsTracker: AmplitudeEventTracker

    private lateinit var binding: FragmentCarSearchBinding

    /**
     * Receives the keyword of a tapped row; other code reads it through getSelectedKeywords.
     */
    private val selectedKeywords = MutableLiveData<SearchKeyword>()

    /**
     * Stays null unless the host activity is a BaseAppActivity; it is applied to every keyword
     * TextView.
     */
    private var typeface: Typeface? = null
    private val viewModel: SearchViewModel by viewModels()

    /**
     * A value of 0 selects recentKeywords and 1 selects relatedKeywords; with any other value
     * these methods neither show nor change a list.
     */
    private var currentPosition = 0
    private var categoryId = 0
    /**
     * Defaults to true only when there are no arguments; it picks the observed LiveData and is
     * passed, with its negation, to every removeKeywords call.
     */
    private var selectedSearch = true

    private val recentKeywords = mutableListOf<SearchKeyword>()
    private val relatedKeywords = mutableListOf<SearchKeyword>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments present, a missing key reads as 0 or false, not as the field's default.
        arguments?.let {
            currentPosition = it.getInt(ARGUMENT_CURRENT_POSITION)
            categoryId = it.getInt(ARGUMENT_SELECTED_CATEGORY_ID)
            selectedSearch = it.getBoolean(ARGUMENT_SELECTED_SEARCH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCarSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Redraws from the in-memory lists; before the first emission both are empty, so the section
     * stays hidden.
     */
    override fun onResume() {
        super.onResume()
        if (currentPosition == 0) {
            showKeywords(recentKeywords)
        } else if (currentPosition == 1) {
            showKeywords(relatedKeywords)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is BaseAppActivity) {
            typeface = (activity as BaseAppActivity).getAppTypeface()
        }
        // Exactly one source is observed for the fragment's lifetime, and both handlers fill the
        // same two lists.
        if (selectedSearch) {
            viewModel.recentKeywords.observe(viewLifecycleOwner) {
                return@observe onRecentKeywordsLoaded(it)
            }
        } else {
            viewModel.adKeywords.observe(viewLifecycleOwner) {
                return@observe onRelatedKeywordsLoaded(it)
            }
        }
        binding.clearRecentSearches.setOnClickListener { onClearClicked(it) }
    }

    fun getSelectedKeywords(): MutableLiveData<SearchKeyword> {
        return selectedKeywords
    }

    /**
     * Keywords are routed by searchType, and types other than 0 and 1 are dropped; for example,
     * types [0, 1, 0, 2] give two recent entries and one related entry.
     */
    private fun onRecentKeywordsLoaded(keywords: Array<SearchKeyword?>?) {
        recentKeywords.clear()
        relatedKeywords.clear()
        if (!keywords.isNullOrEmpty()) {
            // Each emission replaces what the lists held, so a re-delivered value is not added
            // twice.
            for (keyword in keywords) {
                if (keyword == null) {
                    continue
                }
                when (keyword.searchType) {
                    0 -> recentKeywords.add(keyword)
                    1 -> relatedKeywords.add(keyword)
                }
            }
        }
        if (currentPosition == 0) {
            showKeywords(recentKeywords)
        } else if (currentPosition == 1) {
            showKeywords(relatedKeywords)
        }
    }

    /**
     * Follows the same steps as onRecentKeywordsLoaded but is fed by adKeywords.
     */
    private fun onRelatedKeywordsLoaded(keywords: Array<SearchKeyword?>?) {
        recentKeywords.clear()
        relatedKeywords.clear()
        if (!keywords.isNullOrEmpty()) {
            for (keyword in keywords) {
                if (keyword == null) {
                    continue
                }
                when (keyword.searchType) {
                    0 -> recentKeywords.add(keyword)
                    1 -> relatedKeywords.add(keyword)
                }
            }
        }
        if (currentPosition == 0) {
            showKeywords(recentKeywords)
        } else if (currentPosition == 1) {
            showKeywords(relatedKeywords)
        }
    }

    private fun onClearClicked(view: View) {
        if (currentPosition == 0) {
            recentKeywords.clear()
            // The list is emptied first, so removeKeywords receives an empty array; single deletes
            // use the same call with whatever remains.
            viewModel.removeKeywords(recentKeywords.toTypedArray(), selectedSearch, !selectedSearch)
            showKeywords(recentKeywords)
        } else if (currentPosition == 1) {
            relatedKeywords.clear()
            viewModel.removeKeywords(relatedKeywords.toTypedArray(), selectedSearch, !selectedSearch)
            showKeywords(relatedKeywords)
        }
    }

    /**
     * Every call rebuilds all rows, and removeAllViews keeps repeated calls from stacking
     * duplicates; an empty list only hides the section, leaving the old rows in the layout.
     */
    private fun showKeywords(list: MutableList<SearchKeyword>) {
        if (list.isNotEmpty()) {
            binding.recentSearchView.visibility = View.VISIBLE
            binding.recentSearchKeywordsLayout.removeAllViews()

            for (keyword in list) {
                val inflater = LayoutInflater.from(context)
                val v = inflater.inflate(
                    R.layout.item_car_recent_search_keyword,
                    binding.recentSearchKeywordsLayout,
                    false
                )

                // Throws if the row layout lacks either id.
                val tv = v.findViewById<TextView>(R.id.keyword_text_view)!!
                val img = v.findViewById<ImageView>(R.id.delete_keyword_image_view)!!

                v.setOnClickListener { view -> onKeywordClicked(keyword, view) }
                // The lambda captures the list instance being drawn, which is one of the two
                // fields.
                img.setOnClickListener { view -> onDeleteKeywordClicked(list, keyword, view) }

                tv.text = keyword.keyword
                tv.typeface = typeface
                binding.recentSearchKeywordsLayout.addView(v)
            }
        } else {
            binding.recentSearchView.visibility = View.GONE
        }
    }

    private fun onDeleteKeywordClicked(list: MutableList<SearchKeyword>, keyword: SearchKeyword, view: View) {
        // indexOf finds the first equal entry. For example, deleting b from [a, b, c] gives index
        // 1, leaves [a, c], sends [a, c] to removeKeywords and redraws two rows.
        val index = list.indexOf(keyword)
        if (currentPosition == 0) {
            recentKeywords.removeAt(index)
            viewModel.removeKeywords(recentKeywords.toTypedArray(), selectedSearch, !selectedSearch)
            showKeywords(recentKeywords)
        } else if (currentPosition == 1) {
            relatedKeywords.removeAt(index)
            viewModel.removeKeywords(relatedKeywords.toTypedArray(), selectedSearch, !selectedSearch)
            showKeywords(relatedKeywords)
        }
    }

    private fun onKeywordClicked(keyword: SearchKeyword, view: View) {
        // postValue delivers later on the main thread, so rapid taps before delivery may surface
        // only the last keyword.
        selectedKeywords.postValue(keyword)
    }

    companion object {
        const val ARGUMENT_CURRENT_POSITION = "com.quatatra.app.mvvm.ui.search.SearchFragment.ARGUMENT_CURRENT_POSITION"
        const val ARGUMENT_SELECTED_CATEGORY_ID = "com.quatatra.app.mvvm.ui.search.SearchFragment.ARGUMENT_SELECTED_CATEGORY_ID"
        const val ARGUMENT_SELECTED_SEARCH = "com.quatatra.app.mvvm.ui.search.SearchFragment.ARGUMENT_SELECTED_SEARCH"

        /**
         * The position, category id and flag stored here are read back under the same keys in
         * onCreate.
         */
        fun newInstance(position: Int, categoryId: Int, selectedSearch: Boolean): CarSearchFragment {
            val args = Bundle()
            args.putInt(ARGUMENT_CURRENT_POSITION, position)
            args.putInt(ARGUMENT_SELECTED_CATEGORY_ID, categoryId)
            args.putBoolean(ARGUMENT_SELECTED_SEARCH, selectedSearch)
            val fragment = CarSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
