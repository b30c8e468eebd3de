/*
 * Builds a car home screen list with five fixed rows above a growing list of ads: a sub-category
 * strip, brand and body-type filters, a pro-seller section, a dynamic ad section and a loading
 * footer, with each ad shown at its index plus five. The fixed rows host shared nested adapters
 * that the owner must assign to the lateinit fields before the list creates any holder, because
 * holder init blocks attach and subscribe to them. Setter methods replace the backing lists and
 * refresh only the affected row, or the whole list for ads and typeface. Clicks from nested
 * adapters and ad rows pass through companion helpers into the public LiveData fields, which the
 * owner observes.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandAndBodyTypeListItemBinding
import app.binding.CarVirtualCategoryBinding
import app.binding.FooterViewBinding
import app.binding.ItemCarAdHomeBinding
import app.binding.ItemDynamicAdMainListingBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.DynamicAdList
import com.quatatra.app.mvvm.data.model.DynamicProSellerList
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.BuildTypes
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import me.myatminsoe.mdetect.Rabbit
import org.ocpsoft.prettytime.PrettyTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository supplies the car config read by the filter row and the typeface preference that
 * decides how ad titles are converted.
 */
class CarRecyclerViewAdapter(var localRepository: AppPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These nested adapters are each shared by every holder of their row. Holder init blocks read
     * them, so an unassigned one throws when its row is first created.
     */
    lateinit var carTypeRecyclerViewAdapter: CarSubCategoryAdapter
    lateinit var popularBrandRecyclerViewAdapter: BrandAdapter
    lateinit var dynamicAdRecyclerViewAdapter: DynamicAdListAdapter
    lateinit var carBodyTypeAdapter: CarBuildTypeAdapter
    lateinit var bannerAdapter: VirtualCategoryPagerAdapter
    lateinit var dynamicProSellerListingAdapter: ProSellerListAdapter


    /**
     * Null means the ad rows keep the typeface their views already have. It is set through
     * setTypeface2.
     */
    private var typeface: Typeface? = null

    /**
     * Set by the first bind of the sub-category row, so the shared carTypeRecyclerViewAdapter's
     * click subject gets one subscription however often that row is bound or re-created.
     */
    private var isCategoryClickSubscribed = false


    /**
     * Only the most recently created footer holder is kept, and setFooterLoading acts on it.
     */
    private var footerViewHolder: FooterViewHolder? = null

    /**
     * Index into ads of the last ad row tapped or favourited. The companion click helpers set it
     * and updateAd reads it.
     */
    private var clickedPosition = 0

    /**
     * Only updateAd reads these, to work out how many inserted rows come before the clicked ad.
     */
    private var adsEnabled = false
    private var adInterval = 20

    /**virtual category**/
    private val virtualCategoryLiveData = MutableLiveData<VirtualCategoriesModel.VirtualCategoryModel>()
    /**
     * These are outputs observed by the owner, each fed from a nested adapter's click subject
     * through a companion helper.
     */
    val carSubCategoryLiveData = MutableLiveData<CarSubCategory>()
    val brandLiveData = MutableLiveData<Brands>()
    val buildTypeLiveData = MutableLiveData<BuildTypes>()
    val proSellerIdLiveData = MutableLiveData<Int>()
    val proSellerLiveData = MutableLiveData<ProSellerModel>()


    /**Ads Interaction**/
    val adClickLiveData = MutableLiveData<AdModel>()
    /**
     * From the dynamic ad section, textLiveData receives section ids, selectedStringLiveData title
     * ids, positionLiveData positions and adDetailLiveData love taps. adClickLiveData gets taps
     * from both the ad rows and the dynamic section.
     */
    val textLiveData = MutableLiveData<String>()
    val positionLiveData = MutableLiveData<Int>()
    val selectedStringLiveData = MutableLiveData<String>()
    val adSelectLiveData = MutableLiveData<AdModel>()
    val adDetailLiveData = MutableLiveData<AdModel>()
    /** VirtualCategory Data  **/
    private val virtualCategories: MutableList<VirtualCategoriesModel.VirtualCategoryModel> = mutableListOf()

    /** CarType Data **/
    private val carTypes: MutableList<CarSubCategory> = mutableListOf()
    private val brands: MutableList<Brands> = mutableListOf()

    /**
     * Backing list for the ad rows, where ads[i] is shown at adapter position i + 5.
     */
    private val ads: MutableList<AdModel> = mutableListOf()
    private val dynamicAdLists: MutableList<DynamicAdList> = mutableListOf()
    private val dynamicProSellers: MutableList<DynamicProSellerList> = mutableListOf()


    /**
     * Counts loaded ads only, without the five fixed rows.
     */
    val adCount get() = ads.size

    /**
     * Takes effect on the next updateAd call and triggers no refresh.
     */
    fun setAdConfig(adsEnabled: Boolean, adInterval: Int) {
        this.adsEnabled = adsEnabled
        this.adInterval = adInterval
    }

    /**
     * Does nothing before the footer row has been created.
     */
    fun setFooterLoading(isLoading: Boolean) {
        if (footerViewHolder != null) {
            if (isLoading) {
                footerViewHolder!!.binding.footerProgressBar.show()
            } else {
                footerViewHolder?.binding?.footerProgressBar?.hide()
            }
        }
    }

    /**
     * Finds the ad by equality, stores the new instance in its place and refreshes one row. An ad
     * not in the list is ignored.
     */
    fun updateAd(adModel: AdModel) {
        val position = ads.indexOf(adModel)
        if (position > -1) {
            ads[position] = adModel
            if (adsEnabled) {
                // With adInterval 20 and clickedPosition 45, isAdView is false and adCount is 45 /
                // 20 = 2, so the refreshed row is position + 7. With clickedPosition 40, isAdView
                // is true and adCount is 1, giving position + 6. With clickedPosition 20 or less,
                // adCount is 0, giving position + 5.
                val isAdView = clickedPosition > adInterval && clickedPosition % adInterval == 0
                val adCount = if (clickedPosition > adInterval) clickedPosition / adInterval - if (isAdView) 1 else 0 else 0
                notifyItemChanged(position + 1 + adCount + 4)
            } else {
                // Here the clicked ad index maps straight to its adapter position by adding the
                // five fixed rows.
                notifyItemChanged(clickedPosition + 5)
            }
        }
    }

    /**
     * Both lists are cleared before the null checks. A null argument therefore throws
     * NullPointerException and leaves the lists empty or half filled. Only row 0 is refreshed.
     */
    fun setCarTypesAndBrands(carTypeList: List<CarSubCategory>?, brandList: List<Brands>?) {
        carTypes.clear()
        brands.clear()
        carTypes.addAll(carTypeList!!)
        brands.addAll(brandList!!)
        notifyItemChanged(0)
    }

    /**
     * A null list throws after the old data has been cleared. Only row 3 is refreshed.
     */
    fun setDynamicAds(dynamicAdList: List<DynamicAdList>?) {
        dynamicAdLists.clear()
        dynamicAdLists.addAll(dynamicAdList!!)
        notifyItemChanged(3)
    }

    /**
     * With clearPrevData false the new ads are appended after the current ones, and true replaces
     * the list. A null list throws, after clearing when that was requested. The whole list is
     * redrawn.
     */
    fun addAds(ads: List<AdModel>?, clearPrevData: Boolean) {
        if (clearPrevData) {
            this.ads.clear()
        }
        this.ads.addAll(ads!!)
        notifyDataSetChanged()
    }

    /**
     * Only row 2 is refreshed.
     */
    fun setProSellers(proSellerList: List<DynamicProSellerList>) {
        dynamicProSellers.clear()
        dynamicProSellers.addAll(proSellerList)
        notifyItemChanged(2)
    }

    /**
     * Redraws every row so that both the fixed rows and the ad rows pick up the new typeface.
     */
    fun setTypeface2(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }


    /**
     * Chooses the bind by position and checks the holder type, so a mismatched holder is skipped.
     * Position 4, the footer, falls into the else branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> if (holder is CarTypeViewHolder) holder.bind(carTypes, carSubCategoryLiveData, typeface)
            1 -> if (holder is FilterViewHolder) holder.bindFilters()
            2 -> if (holder is ProSellerViewHolder) holder.bind(dynamicProSellers, typeface)
            3 -> if (holder is DynamicAdViewHolder) holder.bind(dynamicAdLists, typeface)
            else -> {
                if (holder is AdViewHolder) {
                    // Adapter position 5 maps to ads[0]. The bounds check skips the bind if ads
                    // shrank without a refresh.
                    val itemPosition = position - 5
                    if (itemPosition < ads.size) {
                        val adModel = ads[itemPosition]
                        holder.bind(adModel, typeface)
                        // The listeners capture itemPosition and adModel at bind time, so they
                        // describe this row only until it is bound again.
                        holder.itemView.setOnClickListener { v -> onAdItemClicked(this, itemPosition, adModel, v) }
                        holder.binding.parentLayout.favouriteLayout.setOnClickListener { v -> onAdFavoriteClicked(this, itemPosition, adModel, v) }
                    }
                }
            }
        }

    }


    /**
     * View types come from getItemViewType. Types 1 to 4 are the fixed rows and 6 is the footer,
     * while type 5 falls to the else branch as an ad row. Types 3 and 4 share a layout but attach
     * different nested adapters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = CarVirtualCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CarTypeViewHolder(binding)
            }
            2 -> FilterViewHolder(
                BrandAndBodyTypeListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            3 -> ProSellerViewHolder(
                ItemDynamicAdMainListingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            4 -> DynamicAdViewHolder(
                ItemDynamicAdMainListingBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            6 -> {
                // Each newly created footer holder replaces the reference that setFooterLoading
                // uses.
                footerViewHolder = FooterViewHolder(
                    FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

                footerViewHolder!!
            }
            else -> AdViewHolder(
                ItemCarAdHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class CarTypeViewHolder(private val binding: CarVirtualCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bind(carTypeModels: List<CarSubCategory>, clickedCarTypeModelLiveData: MutableLiveData<CarSubCategory>, typeface: Typeface?) {
            // Every bind pushes the current list and typeface into the shared adapter, so the row
            // shows setCarTypesAndBrands data after notifyItemChanged(0).
            carTypeRecyclerViewAdapter.setTypeface(typeface)
            carTypeRecyclerViewAdapter.updateCategories(carTypeModels)
            // The subscription is added only on the first bind of this row. Clicks are forwarded to
            // carSubCategoryLiveData, and errors are passed to a handler that does nothing.
            if (!isCategoryClickSubscribed) {
                isCategoryClickSubscribed = true
                carTypeRecyclerViewAdapter.categoryClickSubject.subscribe(
                    { carTypeModel: CarSubCategory ->
                        onCarTypeSelected(
                            clickedCarTypeModelLiveData,
                            carTypeModel
                        )
                    },
                    { throwable: Throwable -> onCarTypeError(throwable) }
                )
            }

            // An empty sub-category list hides both the card and the item layout, which collapses
            // the row.
            binding.cardViewCarType.visibility = if (carTypeModels.isNotEmpty()) View.VISIBLE else View.GONE
            binding.itemLayout.visibility = if (carTypeModels.isEmpty()) View.GONE else View.VISIBLE
        }

        init {
            binding.recyclerViewCarType.setHasFixedSize(true)
            binding.recyclerViewCarType.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // The decoration adds dp20 after every item, dp20 before the first item only, and
            // view_padding_vertical below each item.
            binding.recyclerViewCarType.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val left = parent.context.resources.getDimension(R.dimen.dp20).toInt()
                    outRect.bottom = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
                    outRect.right = left
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = left //for first item
                    }
                }
            })
            // A recreated holder attaches the same adapter instance, so it shows the data that
            // adapter already holds.
            binding.recyclerViewCarType.adapter = carTypeRecyclerViewAdapter
        }
    }

    inner class FilterViewHolder(private val binding: BrandAndBodyTypeListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the car config on every bind rather than from adapter state. A brand or body-type
         * row is shown only when its config entry exists and is active.
         */
        fun bindFilters() {
            val carConfigData = localRepository.carConfig
            if (carConfigData?.data?.headerView?.homeFilterListing?.brand != null && carConfigData.data?.headerView?.homeFilterListing?.brand!!.active) {
                binding.brandRecyclerView.visible()
                // A missing or empty brand list becomes an empty list; otherwise only brands whose
                // active flag is true are kept.
                val brands = if (carConfigData.data?.headerView?.homeFilterListing?.brand?.brands == null || carConfigData.data?.headerView?.homeFilterListing?.brand?.brands!!.isEmpty()) {
                    mutableListOf()
                } else {
                    carConfigData.data?.headerView?.homeFilterListing?.brand?.brands!!.filter {
                        it.active == true
                    }
                }
                // An empty filtered list leaves the brand adapter's previous data in place, and
                // the row stays visible.
                if (brands.isNotEmpty()) popularBrandRecyclerViewAdapter.updateBrands(brands)
            } else {
                binding.brandRecyclerView.gone()
            }

            if (carConfigData?.data?.headerView?.homeFilterListing?.buildType != null && carConfigData.data?.headerView?.homeFilterListing?.buildType!!.active) {
                binding.bodyTypeRecyclerView.visible()
                val buildTypes = if (carConfigData.data?.headerView?.homeFilterListing?.buildType?.buildTypes == null || carConfigData.data?.headerView?.homeFilterListing?.buildType?.buildTypes!!.isEmpty()) {
                    mutableListOf()
                } else {
                    carConfigData.data?.headerView?.homeFilterListing?.buildType?.buildTypes!!.filter {
                        it.active == true
                    }
                }
                // As with brands, nothing is updated when no build type is active, while the row
                // stays visible.
                if (buildTypes.isNotEmpty()) carBodyTypeAdapter.setBuildTypes(buildTypes)
            } else {
                binding.bodyTypeRecyclerView.gone()
            }

        }

        init {
            val brandLinearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.brandRecyclerView.setHasFixedSize(true)
            binding.brandRecyclerView.layoutManager = brandLinearLayoutManager
            binding.brandRecyclerView.adapter = popularBrandRecyclerViewAdapter


            val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.bodyTypeRecyclerView.setHasFixedSize(true)
            binding.bodyTypeRecyclerView.layoutManager = linearLayoutManager
            binding.bodyTypeRecyclerView.adapter = carBodyTypeAdapter

            // These subscriptions are made once per created holder, without the guard the
            // sub-category row uses. A null brand click is dropped in onBrandSelected.
            popularBrandRecyclerViewAdapter.brandClickSubject.subscribe { brand: Brands? ->
                onBrandSelected(this@CarRecyclerViewAdapter, brand)
            }


            // Build-type clicks reach buildTypeLiveData, nulls included, and errors are dropped.
            carBodyTypeAdapter.clickSubject.subscribe(
                { buildType: BuildTypes? ->
                    onBuildTypeSelected(
                        this@CarRecyclerViewAdapter,
                        buildType
                    )
                },
                { throwable: Throwable ->
                    onFilterError(throwable)
                }
            )
        }
    }

    inner class ProSellerViewHolder(private val binding: ItemDynamicAdMainListingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dynamicProSellerList: List<DynamicProSellerList>?, typeface: Typeface?) {
            // A null list throws NullPointerException. A fixed screen tag is passed along with the
            // data.
            dynamicProSellerListingAdapter.updateData(dynamicProSellerList!!, typeface, "car_home_screen")

        }

        init {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = dynamicProSellerListingAdapter

            // Seller taps go to proSellerLiveData with nulls dropped, and view-all taps deliver an
            // Int to proSellerIdLiveData.
            dynamicProSellerListingAdapter.proSellerClickSubject.subscribe {
                onProSellerSelected(this@CarRecyclerViewAdapter, it)
            }

            dynamicProSellerListingAdapter.viewAllClickSubject.subscribe {
                onProSellerPositionChanged(this@CarRecyclerViewAdapter, it)
            }


        }

    }

    inner class DynamicAdViewHolder(private val binding: ItemDynamicAdMainListingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dynamicAdListModel: List<DynamicAdList>?, typeface: Typeface?) {
            // A null list keeps the adapter's previous data.
            if (dynamicAdListModel != null)
                dynamicAdRecyclerViewAdapter.setData(dynamicAdListModel, typeface, "car_home_screen")
        }


        init {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = dynamicAdRecyclerViewAdapter

            // Ad taps here feed the same adClickLiveData as the main ad rows, so observers cannot
            // tell the two sources apart.
            dynamicAdRecyclerViewAdapter.adClickSubject.subscribe(
                { adModel: AdModel ->
                    onDynamicAdSelected(
                        this@CarRecyclerViewAdapter,
                        adModel
                    )
                },
                { throwable: Throwable ->
                    onDynamicAdError(throwable)
                }
            )
            // Position taps go to positionLiveData, and errors are dropped.
            dynamicAdRecyclerViewAdapter.positionClickSubject.subscribe(
                { position: Int ->
                    onDynamicPositionChanged(
                        this@CarRecyclerViewAdapter,
                        position
                    )
                },
                { throwable: Throwable ->
                    onDynamicPositionError(throwable)
                }
            )
            // Title taps go to selectedStringLiveData and section taps to textLiveData. Love taps
            // go to adDetailLiveData, not adSelectLiveData.
            dynamicAdRecyclerViewAdapter.titleClickSubject.subscribe { id: String ->
                onDynamicTextSelected(
                    this@CarRecyclerViewAdapter,
                    id
                )
            }
            dynamicAdRecyclerViewAdapter.loveClickSubject.subscribe { adModel: AdModel ->
                onDynamicAdDetail(
                    this@CarRecyclerViewAdapter,
                    adModel
                )
            }
            dynamicAdRecyclerViewAdapter.sectionClickSubject.subscribe { id: String ->
                onDynamicTextChanged(
                    this@CarRecyclerViewAdapter,
                    id
                )
            }

        }
    }

    inner class AdViewHolder(val binding: ItemCarAdHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so any view this method updates only on some condition can keep a
         * value from the previous ad.
         */
        fun bind(ad: AdModel, typeface: Typeface?) {

            // Only the first image group is used. Every entry whose field equals origin, ignoring
            // case, loads its URL, so with several matches the last one shows. With no match the
            // group's first entry is used, and an empty group loads nothing.
            if (ad.images != null && ad.images!!.size > 0) {
                var isOrigin = false
                for (type in ad.images!![0]) {
                    if ("origin".equals(type.field, ignoreCase = true)) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(type), binding.parentLayout.imageView)
                        isOrigin = true
                    }
                }

                if (!isOrigin) {
                    if (ad.images!![0].size > 0) {
                        Utils.Image.setImage(itemView.context, SushiHandler.getImageUrl(ad.images!![0][0]), binding.parentLayout.imageView)
                    }
                }

            }

            // A null typeface leaves the recycled views with whatever typeface they already had.
            if (typeface != null) {
                binding.parentLayout.titleTextView.typeface = typeface
                binding.parentLayout.priceTextView.typeface = typeface
            }

            // With the default typeface preference, the title is titleUnicode when present, else
            // title passed through Rabbit.zg2uni. Any other preference shows the raw title.
            if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                //here check if converted title available or not
                if (ad.titleUnicode != null) binding.parentLayout.titleTextView.text = ad.titleUnicode else binding.parentLayout.titleTextView.text = Rabbit.zg2uni(ad.title)
            } else {
                binding.parentLayout.titleTextView.text = ad.title
            }

            // The creation time is parsed in the server's format and time zone before local
            // formatting. A parse failure hides the date view.
            try {
                val serverDateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
                serverDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                val dateFormat = PrettyTime()
                // The date view is made visible first, so an earlier parse failure on this
                // recycled holder does not keep it hidden. A null createdAt leaves the previous
                // text in place.
                binding.parentLayout.tvPostedDate.visibility = View.VISIBLE
                if (ad.createdAt != null) {
                    // PrettyTime turns the parsed instant into a phrase relative to the current
                    // time.
                    val date = serverDateFormat.parse(ad.createdAt)
                    binding.parentLayout.tvPostedDate.text = dateFormat.format(date)
                }
            } catch (ignored: ParseException) {
                binding.parentLayout.tvPostedDate.visibility = View.GONE
            }

            binding.parentLayout.priceTextView.text = Utils.Price.getPriceToDisplay(itemView.context, ad.listPrice, ad.currencyCd)


            // The colour int -1 is 0xFFFFFFFF, opaque white, and is used when the ad is not a
            // favourite.
            val loveTint = ColorStateList.valueOf(
                if (ad.isMyLove)
                    ContextCompat.getColor(itemView.context, R.color.color_car_primary)
                else
                    -1
            )
            ImageViewCompat.setImageTintList(binding.parentLayout.loveImageView, loveTint)

            // A badge shows its label in the listing label bar; without a badge the bar is hidden.
            if (ad.badge != null) {
                binding.parentLayout.linearLayout.visibility = View.VISIBLE
                binding.parentLayout.tvProListingLabel.text = ad.badge?.label
            } else {
                binding.parentLayout.linearLayout.visibility = View.GONE
            }
        }

    }


    inner class FooterViewHolder(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A new footer starts with its spinner showing until setFooterLoading(false) is
            // called.
            binding.footerProgressBar.show()
        }
    }

    /**
     * Five fixed rows, with the footer at position 4, always come before the ads, so an empty ad
     * list still gives five rows.
     */
    override fun getItemCount(): Int {
        return 5 + ads.size
    }

    // Positions 0-4 are fixed rows; ads follow from position 5
    override fun getItemViewType(position: Int): Int {
        // Type 6 marks the footer, and 5 is the ad type that onCreateViewHolder's else branch
        // handles.
        return when (position) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 6
            else -> 5
        }
    }


    companion object {
        /**
         * Both ad click helpers record the ad's index for updateAd before posting. setValue must
         * run on the main thread, which is where view click listeners are called.
         */
        private fun onAdItemClicked(adapter: CarRecyclerViewAdapter, position: Int, adModel: AdModel, v: View) {
            adapter.clickedPosition = position
            adapter.adClickLiveData.setValue(adModel)
        }

        private fun onAdFavoriteClicked(adapter: CarRecyclerViewAdapter, position: Int, adModel: AdModel, v: View) {
            adapter.clickedPosition = position
            adapter.adSelectLiveData.setValue(adModel)
        }

        /**
         * This helper and the others fed by nested adapter subjects post with setValue, so those
         * subjects must emit on the main thread.
         */
        private fun onCarTypeSelected(clickedCarTypeModelLiveData: MutableLiveData<CarSubCategory>, value: CarSubCategory) {
            clickedCarTypeModelLiveData.setValue(value)
        }

        /**
         * Errors from the subjects are swallowed here and in the other empty handlers.
         */
        private fun onCarTypeError(e: Throwable) {}


        /**
         * Unlike brands and pro sellers, a null value reaches observers unfiltered here.
         */
        private fun onBuildTypeSelected(adapter: CarRecyclerViewAdapter, buildTypeId: BuildTypes?) {
            adapter.buildTypeLiveData.setValue(buildTypeId)
        }

        private fun onBrandSelected(adapter: CarRecyclerViewAdapter, brandId: Brands?) {
            if (brandId != null)
                adapter.brandLiveData.setValue(brandId)
        }

        private fun onFilterError(e: Throwable) {

        }


        private fun onDynamicAdSelected(adapter: CarRecyclerViewAdapter, value: AdModel) {
            adapter.adClickLiveData.setValue(value)
        }

        private fun onDynamicAdError(e: Throwable) {}
        private fun onDynamicPositionChanged(adapter: CarRecyclerViewAdapter, value: Int) {
            adapter.positionLiveData.setValue(value)
        }

        private fun onDynamicPositionError(e: Throwable) {}
        private fun onDynamicTextSelected(adapter: CarRecyclerViewAdapter, value: String) {
            adapter.selectedStringLiveData.setValue(value)

        }

        private fun onDynamicAdDetail(adapter: CarRecyclerViewAdapter, adModel: AdModel) {
            adapter.adDetailLiveData.setValue(adModel)
        }

        private fun onDynamicTextChanged(adapter: CarRecyclerViewAdapter, value: String) {
            adapter.textLiveData.setValue(value)

        }

        /**
         * Null sellers are not posted.
         */
        private fun onProSellerSelected(adapter: CarRecyclerViewAdapter, value: ProSellerModel?) {
            if (value != null)
                adapter.proSellerLiveData.setValue(value)
        }

        /**
         * The Int from the view-all subject is posted to proSellerIdLiveData unchanged.
         */
        private fun onProSellerPositionChanged(adapter: CarRecyclerViewAdapter, value: Int) {
            adapter.proSellerIdLiveData.setValue(value)
        }

    }

}
