/*
 * Shows a user's live ads in a RecyclerView, with one header row that states the listing count and
 * one footer row holding a progress bar. The host fills the list with addData, sets the count with
 * addAdTotalCount, and passes user, coin and typeface in through initAdapter. Each ad row is drawn
 * by LiveAdViewHolder from those shared fields and from settings read through localRepository.
 * Taps on a row or on its buttons go out as the tapped AdModel, through one MutableLiveData per
 * action. The host reports results back through loveAd, soldOutAd, deleteAd and liveAdToHiddenAd,
 * and because the header takes position 0, list index i sits at adapter position i + 1.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdsLimitLive
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.sushi.SushiHandler
import app.binding.FooterViewBinding
import app.binding.HeaderViewBinding
import app.binding.LiveAdBinding
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.repository.LocalRepository
import me.myatminsoe.mdetect.Rabbit
import java.text.SimpleDateFormat
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read on every ad row bind, for the typeface setting and the live ad limits,
 * so a change there shows on the next bind.
 */
class LiveAdAdapter(var localRepository: LocalRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any row that
     * is neither header nor footer is an ad row.
     */
    private val itemType = 1
    private val footerType = 2
    private val headerType = 0
    /**
     * Ads in display order; the list is public and mutable, so edits made from outside show only
     * after a notify call like the ones addData makes.
     */
    var adModelList: MutableList<AdModel> = mutableListOf()
    /**
     * Set only by initAdapter; together with userModel it decides which bump buttons an ad row
     * shows, and while either is null both bump buttons are hidden.
     */
    private var coin: Coin? = null
    private var userModel: UserModel? = null
    /**
     * One stream per row action, each carrying the tapped AdModel; the click listeners set the
     * values, and initAdapter resets every stream to null.
     */
    val onClickItemView = MutableLiveData<AdModel>()
    val onClickHideAd = MutableLiveData<AdModel>()
    val onClickMarkAsSold = MutableLiveData<AdModel>()
    val onClickFreeBump = MutableLiveData<AdModel>()
    val onClickBump = MutableLiveData<AdModel>()
    val onClickFavourite = MutableLiveData<AdModel>()
    val onClickDelete = MutableLiveData<AdModel>()
    private var typeface: Typeface? = null
    /**
     * Holds the most recently created footer holder so the loading bar can be toggled from
     * outside; it stays null until the footer row is first created.
     */
    private var footerViewHolder: FooterViewHolder? = null
    /**
     * Total shown in the header; it comes from addAdTotalCount and the removal methods, not from
     * adModelList.size, so it can exceed the number of loaded ads.
     */
    var adListingCount: Int = 0
    
    /**
     * clearExisting true replaces the list and false appends to it, which suits loading further
     * pages; the full refresh also redraws the header and footer rows.
     */
    fun addData(clearExisting: Boolean, data: List<AdModel>) {
        if (clearExisting) {
            this.adModelList.clear()
        }
        adModelList.addAll(data)
        notifyDataSetChanged()
    }
    
    /**
     * Only the header text depends on this value, but the whole list is redrawn to update it.
     */
    fun addAdTotalCount(count: Int) {
        adListingCount = count
        notifyDataSetChanged()
    }
    
    /**
     * Swaps in the given copy so the row's heart tint follows its isMyLove value; indexOf finds
     * the first element equal to adModel, and an ad that is not in the list is ignored.
     */
    fun loveAd(adModel: AdModel?) {
        if (adModel != null) {
            if (adModelList.size > 0) {
                val index = adModelList.indexOf(adModel)
                if (index > -1) {
                    adModelList[index] = adModel
                    // Plus one because the header takes position 0; list index 2 updates adapter
                    // position 3.
                    notifyItemChanged(index + 1)
                }
            }
        }
    }
    
    /**
     * Removes the row but leaves adListingCount unchanged, unlike deleteAd and liveAdToHiddenAd.
     */
    fun soldOutAd(adModel: AdModel) {
        removeAd(adModel)
    }
    
    fun deleteAd(adModel: AdModel) {
        removeAd(adModel)
        // Keeps the header total in step with the removal; notifyDataSetChanged then redraws the
        // header with the new number.
        adListingCount -= 1
        notifyDataSetChanged()
    }
    
    /**
     * Moving an ad from live to hidden takes it out of this list, so the header total drops by
     * one, the same as in deleteAd.
     */
    fun liveAdToHiddenAd(adModel: AdModel) {
        removeAd(adModel)
        adListingCount -= 1
        notifyDataSetChanged()
    }
    
    /**
     * Has no effect until a footer row has been created; hideLoadingBar below works the same way.
     */
    fun showLoadingBar() {
        footerViewHolder?.binding?.footerProgressBar?.setVisibility(View.VISIBLE)
    }
    
    fun hideLoadingBar() {
        footerViewHolder?.binding?.footerProgressBar?.setVisibility(View.GONE)
    }
    
    /**
     * Must run before any row can show bump buttons, since userModel and coin start null.
     * postValue delivers the nulls later on the main thread, so observers must accept null and
     * treat it as a reset rather than a tap.
     */
    fun initAdapter(userModel: UserModel?, coin: Coin?, typeface: Typeface?) {
        this.userModel = userModel
        this.coin = coin
        this.typeface = typeface
        onClickItemView.postValue(null)
        onClickFavourite.postValue(null)
        onClickBump.postValue(null)
        onClickFreeBump.postValue(null)
        onClickMarkAsSold.postValue(null)
        onClickHideAd.postValue(null)
        onClickDelete.postValue(null)
        notifyDataSetChanged()
    }
    
    /**
     * With 3 ads, removing index 1 reports a removal at position 2 and then rebinds from position
     * 2 onward, so the rows after it get fresh positions for their click listeners.
     */
    private fun removeAd(adModel: AdModel?) {
        if (adModel != null) {
            if (adModelList.isNotEmpty()) {
                val index = adModelList.indexOf(adModel)
                if (index > -1) {
                    adModelList.removeAt(index)
                    notifyItemRemoved(index + 1)
                    notifyItemRangeChanged(index + 1, adModelList.size)
                }
            }
        }
    }
    
    // one header row before the ads and one footer row after them
    override fun getItemCount(): Int {
        return adModelList.size + 2
    }
    
    /**
     * With two ads, position 0 is the header, 1 and 2 are ads and 3 is the footer; with no ads,
     * position 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return headerType
        } else if (position == adModelList.size + 1) {
            return footerType
        } else {
            return itemType
        }
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == footerType) {
            val binding = FooterViewBinding.inflate(
                LayoutInflater.from(parent.context), parent,
              false
            )
            // Stored so showLoadingBar and hideLoadingBar can reach it; a newer footer holder
            // replaces the older one.
            footerViewHolder = FooterViewHolder(binding)
            return footerViewHolder!!
        } else if (viewType == headerType) {
            val binding = HeaderViewBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            return HeaderViewHolder(binding)
        } else {
            val binding = LiveAdBinding.inflate(
                LayoutInflater.from(parent.context), parent,
              false
            )
            return LiveAdViewHolder(binding)
        }
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Header rows only get the count text, and footer rows are not bound at all.
        if (holder is LiveAdViewHolder) {
            if (adModelList.size > 0) {
                // Keeps position - 1 a valid index; position 0 never reaches this point because it
                // is the header type.
                if (position <= adModelList.size) {
                    holder.onBind(
                        adModelList[position - 1], userModel,
                        coin, typeface
                    )
                    // Each listener reads the list when tapped, not when bound, and repeats the
                    // bounds check, so a list that has shrunk since binding is never indexed past
                    // its end.
                    holder.itemView.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickItemView.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                    holder.binding.buttonDelete.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickDelete.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                    holder.binding.buttonHideAd.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickHideAd.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                    holder.binding.buttonSoldOut.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickMarkAsSold.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                    holder.binding.buttonFreeBump.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickFreeBump.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                    holder.binding.buttonBump.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickBump.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                    holder.binding.layoutFavourite.setOnClickListener {
                        if (adModelList.size > 0) {
                            if (position <= adModelList.size) {
                                onClickFavourite.setValue(
                                    adModelList[position - 1]
                                )
                            }
                        }
                    }
                }
            }
        } else if (holder is HeaderViewHolder) {
            // Locale.ENGLISH keeps the count in Western digits whatever the device locale is.
            holder.binding.titleText.text =
                String.format(Locale.ENGLISH, "%d Listings", adListingCount)
        }
    }
    
    /**
     * Declared inner so onBind can read localRepository from the adapter.
     */
    inner class LiveAdViewHolder(val binding: LiveAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun onBind(
            adModel: AdModel, userModel: UserModel?, coin: Coin?,
            typeface: Typeface?
        ) {
            // Only the first image group is used. Every entry whose field is large_view, in any
            // letter case, is loaded in turn, so the last such entry ends up shown; without one
            // the group's first entry is used, and an empty group loads nothing.
            if (adModel.images != null && adModel.images.size > 0) {
                val imageList = adModel.images[0]
                var hasLargeView = false
                for (imageType in imageList) {
                    if ("large_view".equals(imageType.field, true)) {
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(imageType),
                            binding.imageViewAd
                        )
                        hasLargeView = true
                    }
                }
                if (!hasLargeView) {
                    if (imageList.size > 0) {
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(imageList[0]),
                            binding.imageViewAd
                        )
                    }
                }
            }
            // In typeface mode 102, titleUnicode is shown when present; otherwise the plain title
            // goes through Rabbit.zg2uni before it is shown.
            if (localRepository.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                if(adModel.titleUnicode!=null){
                    binding.textViewAdName.text = adModel.titleUnicode
                    
                }else{
                    binding.textViewAdName.text = Rabbit.zg2uni(adModel.title)
                    
                }
            } else {
                binding.textViewAdName.text = adModel.title
            }
            
            binding.textViewAdPrice.text = Utils.Price.getPriceToDisplay(
                itemView.context, adModel.listPrice,
                adModel.currencyCd
            )
            // The tint is set on every bind in both cases, so a recycled row never keeps another
            // ad's favourite colour.
            androidx.core.widget.ImageViewCompat.setImageTintList(
                binding.imageViewLove, ColorStateList.valueOf(
                    if (adModel.isMyLove) androidx.core.content.ContextCompat.getColor(
                        itemView.context, R.color.primary
                    ) else Color.WHITE
                )
            )
            // A sold ad shows only the sold label: the action buttons, the paid and free labels
            // and the bump icon are hidden, while the delete button and the favourite layout are
            // left as they are.
            if (Conts.AdStatus.SOLD == adModel.status) {
                binding.textViewSoldOut.visibility = View.VISIBLE
                binding.textViewPaidAd.visibility = View.GONE
                binding.layoutFreeAd.visibility = View.GONE
                binding.buttonSoldOut.visibility = View.GONE
                binding.buttonHideAd.visibility = View.GONE
                binding.buttonFreeBump.visibility = View.GONE
                binding.buttonBump.visibility = View.GONE
                binding.imageViewBumpIcon.visibility = View.GONE
            } else {
                binding.textViewSoldOut.visibility = View.GONE
                binding.buttonSoldOut.visibility = View.VISIBLE
                binding.buttonHideAd.visibility = View.VISIBLE
                // Both user and coin must be known before bumping is offered. For example, an
                // enabled freeCoin with public access gives only the free bump button; a null
                // freeCoin with the user's id in accessibleUsers gives only the paid bump button.
                if (userModel != null && coin != null) {
                    if (coin.freeCoin != null) {
                        // show free bump button when it is enabled
                        if (coin.freeCoin!!.enable) {
                            binding.buttonFreeBump.visibility = View.VISIBLE
                        } else {
                            binding.buttonFreeBump.visibility = View.GONE
                        }
                    } else {
                        binding.buttonFreeBump.visibility = View.GONE
                    }
                    if (coin.isPubliclyAccessible || coin.accessibleUsers.contains(userModel.id)) {
                        // show bump button
                        if (binding.buttonFreeBump.visibility == View.VISIBLE) {
                            // hide it if free bump button is visible
                            binding.buttonBump.visibility = View.GONE
                        } else {
                            // show it if free bump button is hidden
                            binding.buttonBump.visibility = View.VISIBLE
                        }
                    } else {
                        // hide bump button
                        binding.buttonBump.visibility = View.GONE
                    }
                } else {
                    binding.buttonFreeBump.visibility = View.GONE
                    binding.buttonBump.visibility = View.GONE
                }
                // Read once per bind and cast to AdsLimitLive?; it is only used for free ads
                // below.
                val adLimitLive =
                    
                    localRepository.adLimitLive as AdsLimitLive?
                
                if (adModel.isPaid) {
                    binding.textViewPaidAd.visibility = View.VISIBLE
                    binding.layoutFreeAd.visibility = View.GONE
                } else {
                    binding.textViewPaidAd.visibility = View.GONE
                    binding.layoutFreeAd.visibility = View.VISIBLE
                    Utils.Image.setImage(
                        itemView.context,
                        adModel.categoryImageUrl, binding.imageViewCategoryIcon
                    )
                    
                    // Takes the first limit whose categoryId equals the ad's category, and only
                    // when the limit data is active and has categories. With freeAdCount 2 and
                    // maxLimit 5 the label gets 2/5; without a match it gets an empty string.
                    var categoryLive = if (adLimitLive != null &&
                        adLimitLive.active &&
                        !adLimitLive.byCategory.isNullOrEmpty()
                    ) adLimitLive.byCategory!!
                        .firstOrNull { it.categoryId == adModel.category }
                    else null
                    
                    if (categoryLive != null) {
                        binding.textViewFreeAd.text = itemView.context.getString(
                            R.string.label_free_ad, "${adModel.freeAdCount}/${categoryLive.maxLimit}"
                        )
                    } else {
                        binding.textViewFreeAd.text = itemView.context.getString(
                            R.string.label_free_ad, ""
                        )
                    }
                }
                // The bump icon shows whenever bumpedAt holds any text; the text itself is not
                // parsed.
                if (!adModel.bumpedAt.isNullOrEmpty()) {
                    binding.imageViewBumpIcon.visibility = View.VISIBLE
                } else {
                    binding.imageViewBumpIcon.visibility = View.GONE
                }
            }
            // Expiry is shown for paid ads only and is formatted without leading zeros, so day 5
            // of month 3 prints as 5/3 followed by the year.
            if (!adModel.expireAt.isNullOrEmpty() && adModel.isPaid) {
                val dateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
                val date = adModel.expireAt?.let { DateUtils.getStringToFullDate(it) }
                // If the date cannot be read, the view is hidden below so no stale text is shown.
                if (date != null) {
                    val expireDate: String = dateFormat.format(date)
                    binding.textViewExpireDate.text =
                        itemView.context.getString(
                            R.string.label_expire_date, expireDate
                        )
                }
                // A sold ad hides the expiry even when the date text was set above.
                if (Conts.AdStatus.SOLD == adModel.status || date == null) {
                    binding.textViewExpireDate.visibility = View.GONE
                } else {
                    binding.textViewExpireDate.visibility = View.VISIBLE
                }
            } else {
                binding.textViewExpireDate.visibility = View.GONE
            }
            // With a null typeface these views keep the typeface they already had, which on a
            // recycled row is the one from its previous bind.
            if (typeface != null) {
                binding.textViewAdName.typeface = typeface
                binding.textViewAdPrice.typeface = typeface
                binding.textViewExpireDate.typeface = typeface
                binding.buttonHideAd.typeface = typeface
                binding.buttonSoldOut.typeface = typeface
            }
        }
    }
    
    /**
     * Never bound in onBindViewHolder; only its progress bar changes, through footerViewHolder.
     */
    class FooterViewHolder(val binding: FooterViewBinding) :
        RecyclerView.ViewHolder(binding.root)
    
    /**
     * Its title text is set in onBindViewHolder from adListingCount.
     */
    class HeaderViewHolder(val binding: HeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root)
    
}
