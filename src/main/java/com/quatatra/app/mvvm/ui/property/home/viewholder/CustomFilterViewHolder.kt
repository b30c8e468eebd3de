/*
 * Binds the property-home filter row, which shows the chosen division and townships and a
 * horizontal list of property types that two tabs switch between sale and rent. Values pushed onto
 * the shared clicked subject update the city and township chips. Each type picked in the adapter
 * is sent on as a local "custom-data" broadcast that carries the current tab state. Both
 * subscriptions live in fields and are disposed before each rebind, so a recycled holder stops
 * reacting to the subjects of its earlier bind. The type list is filled from the cached
 * registration config, first for sale and then on every tab change; holders are built through
 * create.
 */
package com.quatatra.app.mvvm.ui.property.home.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout
import com.quatatra.app.R
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.Township
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyHomeFilter
import com.quatatra.app.mvvm.data.model.property.TypeValues
import com.quatatra.app.mvvm.utils.visible

import app.ui.adapter.TypeValuesAdapter

import propertyhome.PropertyViewHolder

import app.binding.ItemPropertyHomeFilterBinding

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import me.myatminsoe.mdetect.Rabbit

import app.profile.ProfileSegmentViewHolder

import com.quatatra.app.mvvm.data.repository.UserRepository

import app.settings.LoveAdManager
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CustomFilterViewHolder(private val binding: ItemPropertyHomeFilterBinding
) : PropertyViewHolder<PropertyHomeFilter>(binding) {

    private var clickedDisposable: Disposable? = null
    private var selectionDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override
    fun bind(
        item: PropertyHomeFilter,
        isMyanmar: Boolean,
        pos: Int,
        clickedSubject: PublishSubject<Any>,
        registrationConfigCache: PropertyConfig?,
        userRepository: UserRepository?,
        typeface: Typeface,
        langCode: Int,
        isMyanmarLabelPlaceHolder: Boolean,
        loveLocalStorage: LoveAdManager,
        adapter: TypeValuesAdapter,
        adapterLayoutOne: LayoutOneDataViewHolder.AdListAdapter,
        adapterLayoutTwo: LayoutTwoDataViewHolder.LayoutTwoAdapter,
        adapterLayoutThree: LayoutThreeDataViewHolder.Adapter,
        adapterProfileLayoutOne: ProfileSegmentViewHolder.ProSellerAdapter,
        adapterProfileLayoutTwo: ProfileLayoutTwoDataViewHolder.ProSellerAdapter
    ) {
        // Drops the subscription left by an earlier bind of this recycled holder before
        // subscribing again.
        clickedDisposable?.dispose()
        clickedDisposable = clickedSubject.subscribe {
            when (it) {
                is Division -> {
                    // Myanmar labels use nameMm as stored when the Zawgyi typeface is chosen and
                    // otherwise pass it through Rabbit.zg2uni; English labels use nameEn.
                    binding.chipCity.text = if (isMyanmarLabelPlaceHolder) if (langCode == PreferenceKey.TYPEFACE_ZAWGYI) it.nameMm else Rabbit.zg2uni(
                        it.nameMm
                    ) else it.nameEn
                }
                is MutableList<*> -> {
                    var chips = ""
                    var count = 0
                    // Show at most two townships; the rest are summed up in tvCount
                    for ((index, any) in it.withIndex()) {
                        any as Township
                        if (index < 2) {
                            // The comma goes only between names, never before the first one.
                            if (chips.isNotEmpty()) chips += ","
                            chips += if (isMyanmarLabelPlaceHolder) (if (langCode == PreferenceKey.TYPEFACE_ZAWGYI) any.nameMm else Rabbit.zg2uni(
                                any.nameMm
                            )) else any.nameEn
                        }
                        else {
                            // With five townships, the third element reaches this branch, so count
                            // becomes 3 and the loop stops; chips then holds only the first two
                            // names.
                            count = it.size - 2
                            break
                        }
                    }
                    binding.chipTownship.text = chips
                    // tvCount is shown only when more than two townships are chosen, and hidden
                    // otherwise.
                    if (count > 0) {
                        binding.tvCount.visible()
                        binding.tvCount.text = "+$count"
                    } else {
                        binding.tvCount.visibility = View.GONE
                    }
                }
            }
        }

        selectionDisposable?.dispose()
        // isForSale is true only while the first tab is selected.
        selectionDisposable = adapter.selectionSubject.subscribe {
            LocalBroadcastManager.getInstance(binding.root.context).sendBroadcast(
                Intent("custom-data").putExtra("event", "propertyType")
                    .putExtra("isForSale", binding.tabLayout.selectedTabPosition == 0)
                    .putExtra("propertyType", it)

            )
        }

        // The initial fill keeps only the types whose active map marks the active "for-sale"
        // subcategory as true; with no such subcategory, the adapter keeps the items it already
        // has.
        if (!registrationConfigCache?.data?.filter?.type?.values.isNullOrEmpty()) {
            val list = registrationConfigCache?.data?.filter?.subcategory?.values?.filter { it.active && it.id == "for-sale" }
            val typeValues = registrationConfigCache?.data?.filter?.type?.values
            if (typeValues != null && !list.isNullOrEmpty()) {
                val separateItem = ArrayList<TypeValues>()
                for (type in typeValues) {
                    // list was checked to be non-empty, so list[0] exists; a type with a null
                    // active map or no entry for that id is left out.
                    if (type.active?.get(list[0].id) == true) separateItem.add(type)
                }
                adapter.setItems(separateItem, null)
            }
        }

        // A new layout manager is set on every bind, and it sizes each type item to 22% of the
        // list's width, so about four and a half items fit across.
        binding.recyclerViewProperty.layoutManager = CustomFilterLayoutManager(binding.root.context)
        binding.recyclerViewProperty.setHasFixedSize(true)
        binding.recyclerViewProperty.adapter = adapter

        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#EE6055"))
        binding.tabLayout.setTabTextColors(
            Color.parseColor("#616161"),
            Color.parseColor("#EE6055")
        )

        // The tab text views get the given typeface only for Zawgyi; other languages keep the
        // tab's default font.
        if (langCode == PreferenceKey.TYPEFACE_ZAWGYI) {
            applyTabTypeface(binding.tabLayout.getTabAt(0), typeface)
            applyTabTypeface(binding.tabLayout.getTabAt(1), typeface)
        }

        // This runs before the listener is added, so selecting here does not refill the adapter;
        // the for-sale fill above already matches this tab.
        binding.tabLayout.getTabAt(0)?.select()

        binding.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab is recognised by comparing its text to the label_for_sale string; any
                // other text picks the active "for-rent" subcategory.
                val list = if (tab.text.toString() == itemView.context.getString(R.string.label_for_sale)) {
                    registrationConfigCache?.data?.filter?.subcategory?.values?.filter { it.active && it.id == "for-sale" }
                } else registrationConfigCache?.data?.filter?.subcategory?.values?.filter { it.active && it.id == "for-rent" }

                val typeValues = registrationConfigCache?.data?.filter?.type?.values
                if (typeValues != null && !list.isNullOrEmpty()) {
                    val separateItem = ArrayList<TypeValues>()
                    for (type in typeValues) {
                        if (type.active?.get(list[0].id) == true) separateItem.add(type)
                    }
                    adapter.setItems(separateItem, null)
                }
            }
            // Only a change of tab alters the list, so unselect and reselect do nothing.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * Sets the typeface on each direct TextView child of the tab's view; a null tab is ignored.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun applyTabTypeface(tab: TabLayout.Tab?, typeface: Typeface) {
        tab?.let {
            for (i in 0 until it.view.childCount) {
                if (it.view.getChildAt(i) is TextView) {
                    with(it.view.getChildAt(i) as TextView) {
                        this.typeface = typeface
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inflates the item layout without attaching it to viewGroup, since RecyclerView attaches
         * the holder's view itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): CustomFilterViewHolder{
            val binding = ItemPropertyHomeFilterBinding.inflate(inflater, viewGroup, false)
            return CustomFilterViewHolder(binding)
        }
    }
}
