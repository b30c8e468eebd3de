/*
 * Lets the user pick one township of a region passed in through the DIVISION extra and returns it
 * to the caller as an activity result. onCreate fills one list with the region's townships,
 * regular ones first and extra ones after, each sorted by order. It also keeps an unsorted copy in
 * townships for searching. Text typed in the search field runs through getFilter, whose results
 * switch the screen between the full list, a search list and a no-result message. A click from
 * either adapter ends the activity with RESULT_OK and the chosen township.
 */
package com.quatatra.app.ui_kotlin.view.activity

import app.ui.location.RegionTownshipAdapter
import app.ui.location.TownshipAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.Townships
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TownshipActivityBinding
import me.myatminsoe.mdetect.Rabbit
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class TownshipActivity : Hilt_TownshipActivity(), Filterable {

    companion object {
        /**
         * Intent extra key for the Regions object; without it the title falls back to a generic
         * string and the list stays empty.
         */
        const val DIVISION: String = "com.quatatra.app.ui_kotlin.view.activity.TownshipActivity.Division"
    }

    private var division: Regions? = null

    @Inject
    lateinit var townshipAdapter: RegionTownshipAdapter
    @Inject
    lateinit var searchTownShipAdapter: TownshipAdapter

    lateinit var binding: TownshipActivityBinding

    /**
     * Only the filter reads this list. It stays empty when no region or no townships were passed,
     * so every non-empty search then shows the no-result message.
     */
    val townships: MutableList<Townships> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TownshipActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarTownship)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        division = intent.getParcelableExtra(DIVISION)

        // For Burmese, the name comes in Unicode or Zawgyi form depending on the saved typeface
        // setting; otherwise the English name is used.
        title = if (division != null) {
            if (preferences.isBurmeseLanguage()) {
                if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) division?.nameMmUnicode else division?.nameMmZawgyi
            } else {
                division?.nameEn
            }
        }else{
            getString(R.string.label_select_township)
        }

        townshipAdapter.setTypeface(getTypeface())

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        binding.townshipRecyclerView.layoutManager = linearLayoutManager
        binding.townshipRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.townshipRecyclerView.adapter = townshipAdapter

        val searchLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val searchDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        binding.searchRecyclerView.layoutManager = searchLinearLayoutManager
        binding.searchRecyclerView.addItemDecoration(searchDividerItemDecoration)
        binding.searchRecyclerView.adapter = searchTownShipAdapter

        if (division != null && !division?.townships.isNullOrEmpty()) {
            val rankAscTownshipList: MutableList<Townships> = ArrayList()
            val extraTownshipList: MutableList<Townships> = ArrayList()

            townships.addAll(division?.townships!!)

            // Each township goes to exactly one of the two lists, decided by its extra flag.
            for (township in division!!.townships!!) {
                if (township.extra) {
                    extraTownshipList.add(township)
                    continue
                }

                rankAscTownshipList.add(township)
            }

            if (rankAscTownshipList.isNotEmpty()) {
                // sortWith is stable, so townships with the same order value keep the order they
                // had in the region's list.
                rankAscTownshipList.sortWith(compareBy { it.order })
            }

            if (extraTownshipList.isNotEmpty()) {
                extraTownshipList.sortWith(compareBy { it.order })
            }

            // Starts with the full list showing; publishResults switches the views later.
            binding.townshipRecyclerView.visible()
            binding.searchRecyclerView.gone()
            townshipAdapter.updateData(rankAscTownshipList, extraTownshipList, division)
        }

        townshipAdapter.townshipClicks.observe(this) { t ->
            returnTownshipToDivision(this, t)
        }

        searchTownShipAdapter.townshipClicks.observe(this) { t ->

            returnSearchedTownshipToDivision(this, t)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With font type 102 the typed text goes through Rabbit.uni2zg first; matching
                // still checks the English, Zawgyi and Unicode names.
                if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                    val value: String = Rabbit.uni2zg(s.toString())
                    filter.filter(value)
                } else {
                    filter.filter(s)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * The toolbar's up arrow behaves like the back button, so it leaves without putting a township
     * in the result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null township is ignored and the activity stays open; otherwise the township goes under
     * the DivisionActivity township key before the activity finishes.
     */
    private fun returnTownshipToDivision(caller: Activity, townships: Townships?) {
        if (townships != null) {
            val intent = Intent(caller, DivisionActivity::class.java)
            intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township", townships)
            setResult(Activity.RESULT_OK, intent)
            caller.finish()
        }
    }

    /**
     * Gives the same result as a click in the main list, so the caller cannot tell whether the
     * pick came from a search.
     */
    private fun returnSearchedTownshipToDivision(caller: Activity, townships: Townships?) {
        if (townships != null) {
            val intent = Intent(caller, DivisionActivity::class.java)
            intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township", townships)
            setResult(Activity.RESULT_OK, intent)
            caller.finish()
        }
    }

    /**
     * Case-insensitive substring test, with both sides lowercased in Locale.ROOT: query "ba"
     * matches "Bahan". A null or empty name never matches.
     */
    private fun nameMatches(text: String?, queryLowerCase: String): Boolean {
        return !text.isNullOrEmpty() && text.lowercase(Locale.ROOT).contains(queryLowerCase)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * An empty query returns an empty list rather than all townships, and a township is
             * added once even if several of its names match.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filteredResult: MutableList<Townships?> = ArrayList()

                if (!charString.isEmpty()) {
                    val queryLowerCase = charString.lowercase(Locale.ROOT)

                    for (township in townships) {
                        if (nameMatches(township.nameEn, queryLowerCase) || nameMatches(
                                township.nameMmZawgyi, queryLowerCase
                            ) || nameMatches(township.nameMmUnicode, queryLowerCase)
                        ) {
                            filteredResult.add(township)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                return filterResults
            }

            /**
             * A non-empty query with matches shows only the search list, a non-empty query without
             * matches shows only the no-result text, and an empty query restores the full list.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                var searchTownshipList: MutableList<Townships> = ArrayList()
                if (filterResults.values != null) {
                    searchTownshipList = filterResults.values as MutableList<Townships>
                }

                if (charSequence.isNotEmpty()) {
                    if (searchTownshipList.isNotEmpty()) {
                        binding.searchRecyclerView.visible()
                        binding.townshipRecyclerView.gone()
                        binding.noResultTextView.gone()

                        // The search adapter gets the typeface with every new result set, while
                        // the main adapter gets it once in onCreate.
                        searchTownShipAdapter.setData(searchTownshipList, getTypeface())

                    } else {
                        binding.searchRecyclerView.gone()
                        binding.townshipRecyclerView.gone()
                        binding.noResultTextView.visible()
                    }
                } else {
                    binding.searchRecyclerView.gone()
                    binding.townshipRecyclerView.visible()
                    binding.noResultTextView.gone()
                }
            }
        }
    }
}
