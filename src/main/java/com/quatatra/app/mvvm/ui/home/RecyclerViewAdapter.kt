/*
 * Builds the home feed list: five fixed section rows at positions 0 to 4, then one row per ad from
 * AD_OFFSET on, then a footer row with the loading spinner. The five sections are the
 * virtual-category pager with the category strip, pro sellers, pro ads, ads of followed users and
 * interested categories. Callers fill each section through the set and add methods, which copy
 * data into private lists and notify the matching position. onBindViewHolder then passes those
 * lists to the section holders, which feed the nested adapters, and clicks come back out through
 * the public MutableLiveData fields. The nested adapters are lateinit and must be assigned before
 * the first holder of their section is created. The pager auto-scroll runs on a java.util.Timer
 * whose state lives in the companion object, so every instance shares it, and each tick is posted
 * to a main-looper Handler.
 */
package com.quatatra.app.mvvm.ui.home

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.VirtualCategoriesModel.VirtualCategoryModel
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.ViewAllProSeller
import com.quatatra.app.mvvm.ui.car.v3.home_listing.HomeListingAdapter
import com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeProSellerListAdapter
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import app.binding.AdHomeItemBinding
import app.binding.DynamicAdListItemBinding
import com.quatatra.app.databinding.ItemFollowingUsersAdsBinding
import app.binding.ItemInterestedCategoryBinding
import app.binding.ProgressBarItemBinding
import app.binding.ProSellerBinding
import app.binding.VirtualCategoriesBinding
import app.repository.AppPreferences
import me.myatminsoe.mdetect.Rabbit
import org.json.JSONException
import com.amplitude.api.Amplitude
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read for the typeface preference, which decides whether the custom typeface
 * is applied and how ad titles are chosen.
 */
class RecyclerViewAdapter(val localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Click outputs observed by the hosting screen; as MutableLiveData requires, setValue must be
     * called on the main thread.
     */
    val virtualCategoryClickLiveData = MutableLiveData<VirtualCategoryModel?>()
    val categoryClickLiveData = MutableLiveData<CategoryModel?>()
    val adClickLiveData = MutableLiveData<AdModel?>()
    val proAdClickLiveData = MutableLiveData<AdModel?>()
    /**
     * Receives 0 from the pro ad row's own View All text, or the position emitted by the pro ad
     * adapter's view-all clicks.
     */
    val proAdPositionLiveData = MutableLiveData<Int>()
    val featuredAdClickLiveData = MutableLiveData<AdModel?>()
    val followingAdClickLiveData = MutableLiveData<AdModel?>()
    /**
     * The Void? fields carry no data: every view-more click posts null, so observers react to the
     * event itself.
     */
    val followingViewMoreLiveData = MutableLiveData<Void?>()
    val interestedViewMoreLiveData = MutableLiveData<Void?>()
    /**
     * Always receives true, from either the pro seller row's View All text or the nested pro
     * seller adapter.
     */
    val proViewMoreLiveData = MutableLiveData<Boolean>()
    val proSellerClickLiveData = MutableLiveData<ProSellerModel?>()

    /**
     * hasAdsHeader and adsPerPage only affect how updateAd maps a list index to an adapter
     * position.
     */
    private var hasAdsHeader = false
    private var adsPerPage = 20
    /**
     * Set to the list index of the ad on each ad row click or favourite click.
     */
    private var clickedAdPosition = 0

    /**
     * Each nested adapter's click stream is subscribed only once, although bind runs on every
     * rebind. Without these guards, each rebind would add another subscriber and one click would
     * set the LiveData several times. The flags belong to this adapter instance, so the LiveData
     * captured is the one passed at the first bind.
     */
    private var categoryClicksSubscribed = false
    private var virtualCategoryClicksSubscribed = false
    private var followingAdClicksSubscribed = false

    /**
     * Holds the most recently created footer holder so the progress methods can reach it. It is
     * null until the footer row is first created, and until then those methods do nothing.
     */
    private var progressBarViewHolder: ProgressBarViewHolder? = null

    /**
     * Always hides the spinner. Passing true then shows the end-of-list text, and false (the
     * default) hides it too.
     */
    fun setProgressBarVisible(show: Boolean = false) {
        if (progressBarViewHolder != null) {
            progressBarViewHolder!!.progressBar.visibility = View.GONE
            if (show) {
                progressBarViewHolder!!.emptyText.visible()
            } else {
                progressBarViewHolder!!.emptyText.gone()
            }
        }
    }

    /**
     * Only changes position mapping for later updateAd calls; nothing is redrawn here.
     */
    fun setAdsHeader(hasAdsHeader: Boolean, adsPerPage: Int) {
        this.hasAdsHeader = hasAdsHeader
        this.adsPerPage = adsPerPage
    }

    /**
     * Adds the footer row to getItemCount and makes the last position the progress bar. Nothing in
     * this class changes it.
     */
    private var isShowAdsCountHeader = true

    /**
     * Each lateinit adapter is read in the init block of its section's holder. It must therefore
     * be set before RecyclerView creates that holder, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var virtualCategoryPagerAdapter: VirtualCategoryPagerAdapter
    lateinit var categoriesRecyclerViewAdapter: CategoryAdapter
    lateinit var followingUsersAdsRecyclerViewAdapter: HomeAdsAdapter
    lateinit var interestedCategoryViewAdapter: CategoryListAdapter

    lateinit var proSellerAdapter: CarHomeProSellerListAdapter
    lateinit var proAdListingAdapter: HomeListingAdapter

    /**
     * Backing lists for the sections. The setters copy elements into them, so later changes to the
     * caller's list are not seen.
     */
    private val virtualCategories: MutableList<VirtualCategoryModel> = ArrayList()

    private val categories: MutableList<CategoryModel> = ArrayList()

    private val followingAds: MutableList<AdModel> = ArrayList()

    private val proSellers: MutableList<ProSellerModel> = ArrayList()

    private val featuredAds: MutableList<AdModel> = ArrayList()

    private val ads: MutableList<AdModel> = ArrayList()

    private val interestedCategories: MutableList<CategoryModel> = ArrayList()

    /**
     * Custom typeface passed down to the holders; they apply it only when the stored preference is
     * TYPEFACE_ZAWGYI.
     */
    private var typeface: Typeface? = null

    /**
     * Null leaves the current list untouched. No notify is sent, so row 4 shows the new data only
     * at its next bind.
     */
    fun setInterestedCategories(interestedCategoryList: List<CategoryModel>?) {
        if (interestedCategoryList != null) {
            interestedCategories.clear()
            interestedCategories.addAll(interestedCategoryList)
        }
    }

    /**
     * Shows the footer spinner again; this is a no-op before the footer exists.
     */
    fun showProgressBar() {
        if (progressBarViewHolder != null) progressBarViewHolder!!.progressBar.visibility = View.VISIBLE
    }

    /**
     * Restarts auto-scroll only after a pause, marked either by a touch on the pager or by
     * setTimerPaused. The first tick comes after 100 ms and later ones every timeoutToShow ms.
     * Each run of the runnable, however, cancels this timer and starts a new one through
     * startAutoScroll.
     */
    fun resumeAutoScroll() {
        if (timer == null && isTimerPaused) {
            isTimerPaused = false
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the timer's background thread. It therefore only posts
                    // the runnable to the main-looper handler, where the ViewPager may be changed.
                    timerRunnable?.let { timerHandler?.post(it) }
                }
            }, 100L, timeoutToShow)
        }
    }

    /**
     * Stops the timer and removes any tick already posted but not yet run. Unlike a touch, it
     * leaves isTimerPaused unchanged, so resumeAutoScroll restarts only if the pause flag was set.
     */
    fun cancelAutoScroll() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null

            if (timerRunnable != null) {
                // The handler is created here when missing so removeCallbacks has one to call.
                if (timerHandler == null) {
                    timerHandler = Handler(Looper.getMainLooper())
                }
                timerHandler!!.removeCallbacks(timerRunnable!!)
            }
        }
    }

    /**
     * Finds the ad by equals, replaces the stored copy and redraws only its row. An ad not in the
     * list is ignored.
     */
    fun updateAd(adModel: AdModel) {
        val index = ads.indexOf(adModel)

        if (index > -1) {
            ads[index] = adModel

            if (hasAdsHeader) {
                // With ads headers, the target position is the list index shifted past the fixed
                // sections, plus one native ad row (which the wrapping FBNativeAdAdapter inserts
                // from AD_OFFSET on, after every adsPerPage ads) for each full page before the ad.
                val itemPosition = index + AD_OFFSET + index / adsPerPage
                notifyItemChanged(itemPosition)
            } else {
                // update with exact position as data in ads is in the exact positoin
                notifyItemChanged(index + AD_OFFSET)
            }
        }
    }

    /**
     * Positions 0 to 4 bind only when the holder has the expected type; any other position binds
     * as an ad row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            if (holder is VirtualCategoryViewHolder) {
                // Both arrays are copies, so the nested adapters never hold these backing lists.
                holder.bindVirtualCategories(virtualCategories.toTypedArray(), virtualCategoryClickLiveData)
                holder.bindCategories(categories.toTypedArray(), categoryClickLiveData, typeface)
            }
        } else if (position == 1) {
            if (holder is ProSellerViewHolder) {
                holder.bind(proSellers)
                // Listeners are set on every bind; setting one replaces the previous one, so
                // duplicates do not build up.
                holder.binding.tvViewAllInHome.setOnClickListener(View.OnClickListener { v: View? ->
                    proViewMoreLiveData.setValue(
                        true
                    )
                })
            }
        } else if (position == 2) {
            if (holder is ProAdViewHolder) {
                holder.bind(featuredAds, typeface)
                // This View All always reports position 0.
                holder.binding.tvViewAllInHome.setOnClickListener(
                    View.OnClickListener { v: View? ->
                        proAdPositionLiveData.setValue(
                            0
                        )
                    })
            }
        } else if (position == 3) {
            if (holder is FollowingUserViewHolder) {
                holder.bind(followingAds.toTypedArray(), adClickLiveData, followingViewMoreLiveData)
            }
        } else if (position == 4) {
            if (holder is InterestedCategoryViewHolder) {
                holder.bind(interestedCategories, interestedViewMoreLiveData, typeface)
            }
        } else if (holder is AdViewHolder) {
            // Example: position 7 binds ads[2].
            val index = position - AD_OFFSET
            // An index past the list binds null, which hides the card.
            if (index < ads.size) {
                val ad = ads[index]
                holder.bind(ad, typeface)

                // The click records the list index of the clicked ad.
                holder.itemView.setOnClickListener {
                    clickedAdPosition = index
                    adClickLiveData.setValue(ad)
                }
                // The favourite area has its own listener, so tapping it sets proAdClickLiveData
                // rather than adClickLiveData.
                holder.binding.parentLayout.favouriteLayout.setOnClickListener {
                    clickedAdPosition = index
                    proAdClickLiveData.setValue(ad)
                }
            } else holder.bind(null, typeface)
        }
    }

    /**
     * Each view type inflates its own binding. Any type not matched, including VIEW_TYPE_AD, falls
     * through to an ad row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_CATEGORY) {
            viewHolder = VirtualCategoryViewHolder(
                VirtualCategoriesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_PRO_SELLER_LIST) {
            viewHolder = ProSellerViewHolder(
                ProSellerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_PRO_ADs_LIST) {
            viewHolder = ProAdViewHolder(
                DynamicAdListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_FOLLOWING_USERS_ADS) {
            viewHolder = FollowingUserViewHolder(
                ItemFollowingUsersAdsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_INTERESTED_CATEGORY) {
            viewHolder = InterestedCategoryViewHolder(
                ItemInterestedCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_PROGRESS_BAR) {
            // Kept in the field so the progress methods can change it later; each new footer
            // holder replaces the reference.
            progressBarViewHolder = ProgressBarViewHolder(
                ProgressBarItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            viewHolder = progressBarViewHolder!!
        } else {
            viewHolder = AdViewHolder(
                AdHomeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        return viewHolder
    }

    /**
     * Appends rather than replaces, so two calls hold both sets of categories. A null argument
     * throws from !!. Only row 0 is redrawn.
     */
    fun addCategories(categories: List<CategoryModel>?) {
        this.categories.addAll(categories!!)
        notifyItemChanged(0)
    }

    /**
     * Replaces the list, and a null argument throws from !!. All rows are rebound, although only
     * row 3 shows these ads.
     */
    fun setFollowingAds(followingUsersAds: List<AdModel>?) {
        followingAds.clear()
        followingAds.addAll(followingUsersAds!!)
        notifyDataSetChanged()
    }

    /**
     * Example: a first item with timeoutToShow 5 sets the shared delay to 5000 ms. A value of 0 or
     * below keeps the previous delay, which is 3000 ms at start. Only the first item is read here;
     * the runnable later reads each shown item's own value.
     */
    fun setVirtualCategories(virtualCategoryModelList: List<VirtualCategoryModel>) {
        virtualCategories.clear()
        virtualCategories.addAll(virtualCategoryModelList)

        if (virtualCategoryModelList.size > 0) {
            val timeout = virtualCategoryModelList[0].timeoutToShow

            if (timeout > 0) {
                timeoutToShow = (timeout * 1000).toLong()
            }
        }

        // Row 0 holds both the pager and the category strip, so only it is redrawn.
        notifyItemChanged(0)
    }

    /**
     * Null or empty input is ignored entirely, even with clearPrevious true, so an empty page
     * never clears the existing ads. With clearPrevious true the list is replaced; with false the
     * new page is appended.
     */
    fun setAds(ads: List<AdModel>?, clearPrevious: Boolean) {
        if (ads != null && !ads.isEmpty()) {
            if (clearPrevious) this.ads.clear()

            this.ads.addAll(ads)
            notifyDataSetChanged()
        }
    }

    /**
     * Only row 2 is redrawn.
     */
    fun setFeaturedAds(featuredAds: List<AdModel>) {
        this.featuredAds.clear()
        this.featuredAds.addAll(featuredAds)
        notifyItemChanged(2)
    }

    /**
     * Only row 1 is redrawn.
     */
    fun setProSellers(proSellers: List<ProSellerModel>) {
        this.proSellers.clear()
        this.proSellers.addAll(proSellers)
        notifyItemChanged(1)
    }

    /**
     * The typeface affects every row, so all rows rebind. The following-users adapter gets its
     * typeface only when that holder is created.
     */
    fun setTypeface3(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * Sets the shared pause flag read by resumeAutoScroll; it neither stops nor starts the timer.
     */
    fun setTimerPaused(timerPaused: Boolean) {
        isTimerPaused = timerPaused
    }

    /**
     * Example: 40 ads give 5 + 40 + 1 = 46 rows. With no ads there are still 6 rows: the five
     * sections and the footer.
     */
    override fun getItemCount(): Int {
        return AD_OFFSET + ads.size + (if (isShowAdsCountHeader) 1 else 0)
    }

    /**
     * The view type constants are not the positions: row 0 is type 1 and ads are type 6. Example
     * with 40 ads: position 45 equals itemCount - 1 and is the footer, while positions 5 to 44 are
     * ads.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_CATEGORY
        } else if (position == 1) {
            VIEW_TYPE_PRO_SELLER_LIST
        } else if (position == 2) {
            VIEW_TYPE_PRO_ADs_LIST
        } else if (position == 3) {
            VIEW_TYPE_FOLLOWING_USERS_ADS
        } else if (position == 4) {
            VIEW_TYPE_INTERESTED_CATEGORY
        } else if (position == itemCount - 1 && isShowAdsCountHeader) {
            VIEW_TYPE_PROGRESS_BAR
        } else {
            VIEW_TYPE_AD
        }
    }

    /**
     * Row 0: a pager of virtual categories that auto-scrolls on the shared timer, plus a
     * horizontal category strip with a scroll indicator that moves.
     */
    internal inner class VirtualCategoryViewHolder(val binding: VirtualCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Index of the page the next tick moves to; onPageSelected keeps it in step with the page
         * shown.
         */
        private var currentPage = 0

        init {
            // Both parts stay hidden until a bind shows whichever has data.
            binding.rootConstraint.visibility = View.GONE
            binding.virtualCategoriesViewPager.visibility = View.GONE
            binding.virtualCategoriesViewPager.adapter = virtualCategoryPagerAdapter

            // The timer starts before the handler and runnable below are set. This works because
            // the task reads the shared fields when it fires, timeoutToShow ms later. These
            // assignments overwrite the shared handler and runnable, so the last holder created
            // drives the timer.
            startAutoScroll()

            timerHandler = Handler(Looper.getMainLooper())

            timerRunnable = Runnable {
                // Wraps back to the first page after the last. Example with 3 pages: 0, 1, 2, then
                // 0.
                if (currentPage == virtualCategoryPagerAdapter.count) {
                    currentPage = 0
                }

                binding.virtualCategoriesViewPager.setCurrentItem(
                    currentPage++,
                    true
                )

                // The list is read back from the pager adapter, so it matches the pages actually
                // shown.
                val virtualCategoryList = virtualCategoryPagerAdapter.getVirtualCategories()


                // The timeout of the page now shown becomes the delay before the next tick, and
                // that page view is logged. An item without a positive timeout is not logged and
                // leaves the delay unchanged.
                if (virtualCategoryList.isNotEmpty()) {
                    val timeout =
                        virtualCategoryList[binding.virtualCategoriesViewPager.currentItem]
                            .timeoutToShow

                    if (timeout > 0) {
                        showVirtualCategory(
                            virtualCategoryList[binding.virtualCategoriesViewPager.currentItem]
                                .id
                        )
                        timeoutToShow = (timeout * 1000).toLong()
                    }
                }

                // Restarting is what makes a new timeoutToShow take effect, since a scheduled
                // Timer keeps its original delay. If a touch has already stopped the timer, it
                // stays stopped until resumeAutoScroll.
                if (timer != null) {
                    timer?.cancel()
                    timer?.purge()
                    timer = null

                    startAutoScroll()
                }
            }

            // A touch marks the timer paused and stops it. Returning false lets the ViewPager
            // still handle the swipe.
            binding.virtualCategoriesViewPager.setOnTouchListener { _: View?, _: MotionEvent? ->
                isTimerPaused = true
                stopAutoScroll()
                false
            }

            binding.virtualCategoriesViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                // Keeps currentPage in step with user swipes as well as with auto-scroll.
                override fun onPageSelected(position: Int) {
                    setCurrentPage(position)
                }
            })

            val categoryRecyclerViewScrollIndicatorParams =
                binding.categoriesRecyclerViewScrollIndicatorView.layoutParams as RelativeLayout.LayoutParams
            // The indicator's end margin from the layout sets how far its start margin can travel.
            val pixel = categoryRecyclerViewScrollIndicatorParams.marginEnd
            ViewCompat.setBackground(
                binding.categoriesRecyclerViewScrollIndicatorView, Utils.View.getDrawableFromXml(
                    itemView.context, R.drawable.item_horizontal_recycler_view_indicator
                )
            )
            binding.categoriesRecyclerView.setHasFixedSize(true)
            binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.categoriesRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            binding.categoriesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // moves the indicator along with the horizontal scroll position
                    val scrollRange = recyclerView.computeHorizontalScrollRange() -
                            recyclerView.computeHorizontalScrollExtent()
                    // scrollRange is 0 when all categories fit, and skipping that case avoids
                    // division by zero. Example: pixel 100, offset 150 and scrollRange 300 give a
                    // start margin of 50.
                    if (scrollRange > 0) {
                        val offset = recyclerView.computeHorizontalScrollOffset()
                        categoryRecyclerViewScrollIndicatorParams.marginStart = pixel * offset / scrollRange
                        binding.categoriesRecyclerViewScrollIndicatorView.layoutParams =
                            categoryRecyclerViewScrollIndicatorParams
                    }
                }
            })
            binding.categoriesRecyclerView.adapter = categoriesRecyclerViewAdapter
        }

        /**
         * Gives the categories and typeface to the strip's adapter on every bind, subscribes to
         * its clicks once, and hides the strip card when there are no categories.
         */
        @SuppressLint("CheckResult")
        fun bindCategories(
            categoryModels: Array<CategoryModel>,
            categoryClickListener: MutableLiveData<CategoryModel?>,
            typeface: Typeface?
        ) {
            categoriesRecyclerViewAdapter.setTypeface(typeface)
            categoriesRecyclerViewAdapter.setCategories(listOf(*categoryModels))
            if (!categoryClicksSubscribed) {
                categoryClicksSubscribed = true
                categoriesRecyclerViewAdapter.getCategoryClickSubject()
                    .subscribe({ categoryModel: CategoryModel ->
                        categoryClickListener.setValue(
                            categoryModel
                        )
                    }) { throwable: Throwable? -> }
            }

            // The custom typeface is applied only under the Zawgyi preference.
            if (typeface != null && localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.categoryLabelTextView.setTypeface(typeface)
            }

            binding.categoriesCardView.visibility =
                if (categoryModels.isEmpty()) View.GONE else View.VISIBLE

            // Runs after the card's visibility is set, so the whole row reflects both parts.
            updateIndicatorVisibility()
        }

        @SuppressLint("CheckResult")
        fun bindVirtualCategories(
            virtualCategoryModels: Array<VirtualCategoryModel>,
            listenerLiveData: MutableLiveData<VirtualCategoryModel?>
        ) {
            virtualCategoryPagerAdapter.setVirtualCategories(listOf(*virtualCategoryModels))
            // Same once-only subscription as bindCategories, here for pager clicks.
            if (!virtualCategoryClicksSubscribed) {
                virtualCategoryClicksSubscribed = true
                virtualCategoryPagerAdapter.getVirtualCategoryClickSubject().subscribe(
                    { virtualCategoryModel: VirtualCategoryModel ->
                        listenerLiveData.value = virtualCategoryModel
                    }) { throwable: Throwable? -> }
            }

            // An empty list hides the pager, but the timer keeps running.
            binding.virtualCategoriesViewPager.visibility =
                if (virtualCategoryModels.isEmpty()) View.GONE else View.VISIBLE

            updateIndicatorVisibility()
        }

        /**
         * Reuses an existing timer. A cancelled timer is never kept here, because every cancel in
         * this class also sets timer to null. The first tick comes after timeoutToShow ms and then
         * every 100 ms, until a run of the runnable cancels the timer and calls this method again.
         */
        fun startAutoScroll() {
            if (timer == null) {
                timer = Timer()
            }

            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    timerRunnable?.let { timerHandler?.post(it) }
                }
            }, timeoutToShow, 100L)
        }

        /**
         * Same steps as cancelAutoScroll, called from inside the holder on touch.
         */
        fun stopAutoScroll() {
            if (timer != null) {
                timer!!.cancel()
                timer!!.purge()
                timer = null

                if (timerRunnable != null) {
                    if (timerHandler == null) {
                        timerHandler = Handler(Looper.getMainLooper())
                    }
                    timerHandler!!.removeCallbacks(timerRunnable!!)
                }
            }
        }

        /**
         * Logs an Amplitude event carrying the virtual category ID. A JSONException from put is
         * dropped, and nothing is logged then.
         */
        fun showVirtualCategory(virtualCategoryID: String?) {
            val data = JSONObject()
            try {
                data.put("Virtual Category ID", virtualCategoryID)

                Amplitude.getInstance().logEvent("Show Virtual Category", data)
            } catch (e: JSONException) {
            }
        }

        /**
         * The whole row is hidden only when both the pager and the category card are hidden.
         */
        private fun updateIndicatorVisibility() {
            binding.rootConstraint.visibility =
                if (binding.virtualCategoriesViewPager.visibility != View.VISIBLE && binding.categoriesCardView.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        }

        fun setCurrentPage(currentPage: Int) {
            this.currentPage = currentPage
        }
    }

    /**
     * Row 1: a horizontal list of pro sellers with a View All link.
     */
    internal inner class ProSellerViewHolder(val binding: ProSellerBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.proSellerRecyclerView.setHasFixedSize(true)
            binding.proSellerRecyclerView.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.proSellerRecyclerView.adapter = proSellerAdapter
            binding.ivDescription.gone()
            binding.tvViewAllInHome.visible()
            binding.tvLabel.text =
                itemView.context.getString(R.string.label_pro_seller_listing_title)

            // Seller clicks are forwarded only when the seller is not null. Clicks on the nested
            // view-all set proViewMoreLiveData to true, like the View All text.
            proSellerAdapter.itemClicks
                .subscribe { proSellerModel: ProSellerModel? ->
                    if (proSellerModel != null) {
                        proSellerClickLiveData.setValue(
                            proSellerModel
                        )
                    }
                }
            proSellerAdapter.viewAllClicks
                .subscribe { viewAllClicked: Boolean? ->
                    proViewMoreLiveData.setValue(
                        true
                    )
                }
        }

        /**
         * A null or empty list hides the row with 0 x 0 layout params so it takes no space.
         * Otherwise the row is restored to match_parent width and wrap_content height (-1, -2).
         */
        fun bind(proSellers: List<ProSellerModel>?) {
            val sellers = ArrayList<ProSellerModel>()
            if (proSellers != null && proSellers.isNotEmpty()) {
                itemView.visible()
                itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
                //limit in home
                if (proSellers.size >= 12) {
                    var startBuyingUrl: ProSellerModel? = null
                    var viewAllProSellersUrl: ProSellerModel? = null
                    // Counts from 1 so i matches the item's rank in the list.
                    var i = 1

                    for (currentItem in proSellers) {
                        if (i <= 10) {
                            sellers.add(currentItem)
                        } else if (i < 12) {
                            startBuyingUrl = currentItem
                        } else if (i == 12) {
                            viewAllProSellersUrl = currentItem
                        }
                        i++
                    }

                    if (!sellers.isEmpty()) {
                        proSellerAdapter.setSellers(sellers)
                    }
                    // Both extra items are needed, and with 12 or more sellers both are always
                    // found.
                    if (startBuyingUrl != null && viewAllProSellersUrl != null) {
                        val viewAllSeller =
                            ViewAllProSeller(startBuyingUrl, viewAllProSellersUrl)
                        proSellerAdapter.setViewAllSeller(viewAllSeller)
                    }
                } else {
                    proSellerAdapter.setSellers(proSellers)
                }
            } else {
                itemView.gone()
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    /**
     * Row 2: a horizontal list of featured pro ads on a white background.
     */
    internal inner class ProAdViewHolder(val binding: DynamicAdListItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            binding.recyclerView.adapter = proAdListingAdapter
            //change background to white in home
            binding.container.setBackgroundColor(Color.WHITE)
            binding.aboutTitleImage.gone()
            binding.tvViewAllInHome.visible()
            binding.tvTitle.text =
                itemView.context.getString(R.string.label_quatatra_pro_listing)
            proAdListingAdapter.setPrimaryTheme(true)

            // Ad clicks share adClickLiveData with the ad rows, and love clicks go to
            // followingAdClickLiveData.
            proAdListingAdapter.getAdClicks().subscribe(
                { ad: AdModel -> adClickLiveData.setValue(ad) })
            { throwable: Throwable? -> }
            proAdListingAdapter.getViewAllClicks().subscribe(
                { position: Int ->
                    proAdPositionLiveData.setValue(position)
                }) { throwable: Throwable? -> }
            proAdListingAdapter.getLoveClicks()
                .subscribe { loveClicks: AdModel -> followingAdClickLiveData.setValue(loveClicks) }
        }

        /**
         * An empty list hides the row with 0 x 0 layout params. A non-empty one restores it and
         * refreshes the nested adapter.
         */
        fun bind(proAdList: List<AdModel>, typeface: Typeface?) {
            if (proAdList.isNotEmpty()) {
                itemView.visible()
                itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
                proAdListingAdapter.updateAds(proAdList, typeface, 1, 10)
            } else {
                itemView.gone()
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    /**
     * Row 3: a vertical list of ads from followed users, nested inside the home list.
     */
    inner class FollowingUserViewHolder(private val binding: ItemFollowingUsersAdsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.followingUsersAdsRecyclerView.setHasFixedSize(true)
            val context = itemView.context
            binding.followingUsersAdsRecyclerView.layoutManager = object : LinearLayoutManager(context) {
                // nested list, scrolling is left to the parent
                override fun canScrollVertically(): Boolean = false
            }
            binding.followingUsersAdsRecyclerView.adapter = followingUsersAdsRecyclerViewAdapter
            // Uses the outer typeface value at the time the holder is created; bind does not apply
            // it again.
            followingUsersAdsRecyclerViewAdapter.setTypeface(typeface)
        }

        @SuppressLint("CheckResult")
        fun bind(
            ads: Array<AdModel>,
            clickedAdLiveData: MutableLiveData<AdModel?>,
            clickedViewMoreLiveData: MutableLiveData<Void?>
        ) {
            followingUsersAdsRecyclerViewAdapter.setAds(listOf(*ads))
            if (!followingAdClicksSubscribed) {
                followingAdClicksSubscribed = true
                followingUsersAdsRecyclerViewAdapter.adClickSubject
                    .subscribe { adModel: AdModel ->
                        clickedAdLiveData.setValue(
                            adModel
                        )
                    }
                // Both the nested show-more event and the View More layout post null to the same
                // LiveData.
                followingUsersAdsRecyclerViewAdapter.showMoreSubject
                    .subscribe { showMore: Boolean? ->
                        clickedViewMoreLiveData.setValue(
                            null
                        )
                    }
            }
            // An empty list collapses the row to 0 x 0 so it takes no space.
            if (ads.isNotEmpty()) {
                itemView.visible()
                itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else {
                itemView.gone()
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            binding.layoutViewMore.setOnClickListener { v: View? ->
                clickedViewMoreLiveData.value = null
            }
        }
    }

    /**
     * Row 4: shows the chosen interested categories, or a prompt to choose some when there are
     * none.
     */
    internal inner class InterestedCategoryViewHolder(private val binding: ItemInterestedCategoryBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        init {
            binding.categoriesRecycler.setHasFixedSize(true)
            binding.categoriesRecycler.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.categoriesRecycler.adapter = interestedCategoryViewAdapter
        }

        fun bind(
            interestedCategories: List<CategoryModel>,
            clickedInterestedCategoryView: MutableLiveData<Void?>,
            typeface: Typeface?
        ) {
            // All five labels get the custom typeface only under the Zawgyi preference.
            if (typeface != null && localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.selectedCategoryLabel.setTypeface(typeface)
                binding.interestedLabel1.setTypeface(typeface)
                binding.interestedLabel2.setTypeface(typeface)
                binding.interestedLabel3.setTypeface(typeface)
                binding.reChooseText.setTypeface(typeface)
            }

            // With categories, the prompt is hidden and the re-choose text posts the view-more
            // event. Without them, the prompt itself is clickable and posts the same event.
            if (interestedCategories.isNotEmpty()) {
                binding.contentLayout.visibility = View.GONE
                binding.selectedCategoryCard.visibility = View.VISIBLE

                interestedCategoryViewAdapter.setData(
                    itemView.context, interestedCategories,
                    typeface
                )

                binding.reChooseText.setOnClickListener { v: View? ->
                    clickedInterestedCategoryView.value = null
                }
            } else {
                binding.contentLayout.setOnClickListener { v: View? ->
                    clickedInterestedCategoryView.value = null
                }
                binding.contentLayout.visibility = View.VISIBLE
                binding.selectedCategoryCard.visibility = View.GONE
            }
        }
    }

    /**
     * Footer row; it starts with the spinner shown and the end-of-list text hidden, which
     * setProgressBarVisible later swaps.
     */
    internal class ProgressBarViewHolder(private val binding: ProgressBarItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val progressBar: ContentLoadingProgressBar
        val emptyText: TextView

        init {
            progressBar = binding.progressBar
            emptyText = binding.tvDisplayedAll

            progressBar.visible()
            emptyText.gone()
        }
    }

    /**
     * One ad card in the main list; the name text is hidden for every card.
     */
    internal inner class AdViewHolder(val binding: AdHomeItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.parentLayout.nameTextView.visibility = View.GONE
        }

        fun bind(adModel: AdModel?, typeface: Typeface?) {
            // Null hides the card and skips the rest of the bind.
            binding.rootCard.visibility = if (adModel == null) View.GONE else View.VISIBLE
            if (adModel == null) return

            val images = adModel.images

            if (images != null && images.size > 0) {
                // The first entry of images is cast to ImageTypeList, which holds the image
                // variants; an entry of another type throws ClassCastException.
                val imageTypes = (images[0] as ImageTypeList)
                var hasImage = false
                // Each variant whose field is origin, in any letter case, is passed to setImage.
                for (imageType in imageTypes) {
                    if ("origin".equals(imageType.field, ignoreCase = true)) {
                        val imageUrl = SushiHandler.getImageUrl(imageType)

                        Utils.Image.setImage(itemView.context, imageUrl, binding.parentLayout.imageView)
                        hasImage = true
                    }
                }

                // Without an origin variant, the first variant is loaded instead; an empty variant
                // list loads nothing.
                if (!hasImage && imageTypes.size > 0) {
                    val imageType = imageTypes[0]
                    val image =
                        SushiHandler.getImageUrl(imageType)

                    Utils.Image.setImage(itemView.context, image, binding.parentLayout.imageView)
                }
            }
            if (typeface != null && localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.parentLayout.titleTextView.setTypeface(typeface)
                binding.parentLayout.priceTextView.setTypeface(typeface)
            }
            // Under the default preference the title is shown in Unicode: titleUnicode when
            // present, otherwise the title converted by Rabbit.zg2uni. Any other preference shows
            // getTitle unchanged.
            if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.titleUnicode != null) {
                    binding.parentLayout.titleTextView.text = adModel.titleUnicode
                } else {
                    binding.parentLayout.titleTextView.text = Rabbit.zg2uni(adModel.getTitle())
                }
            } else {
                binding.parentLayout.titleTextView.text = adModel.getTitle()
            }
            binding.parentLayout.priceTextView.text = Utils.Price.getPriceToDisplay(
                itemView.context, adModel.listPrice,
                adModel.currencyCd
            )

            val badge = adModel.badge

            // The badge shows only when the ad has one. Its background colour, when given, is
            // drawn with CarUtils.getDrawableWithRadius at alpha 0.8.
            if (badge != null) {
                binding.parentLayout.layoutProListing.visibility = View.VISIBLE

                val bgColor = badge.backgroundColor

                if (bgColor != null) {
                    val linearLayout = binding.parentLayout.layoutProListing
                    linearLayout.background = CarUtils.getDrawableWithRadius(bgColor)

                    linearLayout.alpha = 0.8f
                }

                binding.parentLayout.tvProListingLabel.text = badge.label
            } else {
                binding.parentLayout.layoutProListing.visibility = View.GONE
            }

            // The heart is tinted with the primary colour for ads the user loves and white
            // otherwise. It is set on every bind so a recycled card never keeps an old tint.
            ImageViewCompat.setImageTintList(
                binding.parentLayout.loveImageView,
                ColorStateList.valueOf(
                    if (adModel.isMyLove) ContextCompat.getColor(
                        itemView.context,
                        R.color.primary
                    ) else Color.WHITE
                )
            )
        }
    }

    companion object {
        /**
         * Number of fixed section rows before the first ad; ads occupy positions AD_OFFSET to
         * AD_OFFSET + ads.size - 1.
         */
        private const val AD_OFFSET = 5

        private const val VIEW_TYPE_CATEGORY = 1
        private const val VIEW_TYPE_AD = 6

        private const val VIEW_TYPE_PRO_SELLER_LIST = 2
        private const val VIEW_TYPE_PRO_ADs_LIST = 3
        private const val VIEW_TYPE_FOLLOWING_USERS_ADS = 4
        private const val VIEW_TYPE_INTERESTED_CATEGORY = 5
        private const val VIEW_TYPE_PROGRESS_BAR = 7
        /**
         * Auto-scroll state lives in the companion object, so it is shared by all adapter
         * instances and outlives any one of them.
         */
        private var timer: Timer? = null
        private var timerRunnable: Runnable? = null

        private var timerHandler: Handler? = null
        private var isTimerPaused = false
        /**
         * Delay in milliseconds before the next pager tick, replaced from virtual category
         * timeouts given in seconds.
         */
        private var timeoutToShow = 3000L
    }
}
