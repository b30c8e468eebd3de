/*
 * Shows a seller's about text, unique username and location in a fragment. The arguments carry
 * either a ready UserModel or a user id. onViewCreated binds the passed model directly, or asks
 * UserViewModel to load the user, and observeUser binds the loaded result. bindUser looks up the
 * city name through loadCityName, which reads regions from the local cache or from the network and
 * returns LiveData that bindUser observes. The view binding only exists between onCreateView and
 * onDestroyView, and every observer uses viewLifecycleOwner so none of them fires outside that
 * window.
 */
package com.quatatra.app.mvvm.ui.home.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.AboutSellerBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.ui.signup.UserViewModel
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.data.repository.CommonRepositoryImpl
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LocalRepoCache
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class AboutSellerAdFragment : Hilt_AboutSellerAdFragment() {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws a NullPointerException
     * if it is read outside that span.
     */
    private var binding: AboutSellerBinding? = null
    private var userModel: UserModel? = null
    private var userId: String? = null

    private val viewModel by viewModels<UserViewModel>()

    private val getBinding get() = binding!!

    // When a city id appears in several regions, the last matching region is used
    private fun findLocationLabel(regionsModel: RegionsModel, cityId: Int): String?{
        // Stays null when regionModels is null or no city id matches, and that null is still
        // returned to the caller.
        var label: String? = null
        if (regionsModel.regionModels != null) {
            for (region in regionsModel.regionModels) {
                if (region.cities != null) {
                    for (city in region.cities) {
                        if (cityId == city.cityId) {
                            // For Burmese, the Zawgyi typeface setting picks name and any other
                            // setting picks nameMmUnicode; other languages use enName. In every
                            // case the same format string receives the region first and the city
                            // second.
                            label = if (localRepository.isBurmeseLanguage()) {
                                getString(
                                    R.string.activity_view_profile_label_location,
                                    if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) region.name else region.nameMmUnicode,
                                    if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) city.name else city.nameMmUnicode
                                )
                            } else {
                                getString(
                                    R.string.activity_view_profile_label_location,
                                    region.enName,
                                    city.enName
                                )
                            }
                            // Exits only the inner city loop, so the outer loop continues and a
                            // later matching region overwrites label.
                            break
                        }
                    }
                }
            }
        }
        return label
    }

    private fun bindUser(user: UserModel?){
        if (user != null) {
            getBinding.tvAbout.typeface = typeface
            getBinding.ivAbout.visibility = View.VISIBLE
            // With Zawgyi only about is used; otherwise aboutUnicode is preferred and about is the
            // fallback. For example, aboutUnicode null and about "Hi" yields "Hi".
            var about: String? = null
            if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
                if (user.about != null) {
                    about = user.about
                }
            } else {
                if (user.aboutUnicode != null) {
                    about = user.aboutUnicode
                } else if (user.about != null) {
                    about = user.about
                }
            }
            // A null or empty text hides both the text and the icon, undoing the visibility set
            // just above.
            if (about != null && about.isNotEmpty()) {
                // Stored "<br>" tags become real line breaks, so "a<br>b" shows on two lines.
                getBinding.tvAbout.text = about.replace("<br>", "\n")
                getBinding.tvAbout.visibility = View.VISIBLE
            } else {
                getBinding.tvAbout.visibility = View.GONE
                getBinding.ivAbout.visibility = View.GONE
            }

            getBinding.ivUniqueName.visibility = View.VISIBLE
            getBinding.tvUniqueName.text = getString(R.string.common_label_profile_name, user.uniqueUsername)

            val cityId = user.cityId
            if (cityId != null) {
                // Every call creates a new LiveData and subscription. A null label still reaches
                // this observer, so the location icon shows next to empty text.
                loadCityName(cityId.toInt())
                    .observe(viewLifecycleOwner) { cityName ->
                        getBinding.ivLocation.visibility = View.VISIBLE
                        getBinding.tvLocation.text = cityName
                        getBinding.tvLocation.typeface = typeface
                    }
            }
        }
    }

    private fun loadCityName(cityId: Int) : LiveData<String>{
        val cityName = MutableLiveData<String>()
        // A null cached stream means there are no cached regions, so the regions are requested
        // from the network instead.
        val regionsLoader = LocalRepoCache.getInstance(context).getRegions()
        if (regionsLoader == null) {
            disposables.add(
                CommonRepositoryImpl.getInstance()
                    .regions
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { regionsModel ->
                            if (regionsModel != null){
                                // Only status 200 sets a value; any other status leaves the
                                // LiveData empty, so the location observer never runs.
                                if (regionsModel.status == 200) {
                                    amplitudeEventTracker.trackAPIResponse(
                                        "GET /regions",
                                        "success",
                                        "200",
                                        regionsModel.status.toString(),
                                        regionsModel.message
                                    )
                                    cityName.value = findLocationLabel(regionsModel, cityId)
                                }
                            }
                        },
                        { throwable ->
                            if (throwable != null) {
                                // A failure is only tracked; the location row is left untouched.
                                val errorResult = ErrorResult.error(throwable)
                                amplitudeEventTracker.trackAPIResponse(
                                    "GET /regions",
                                    "fail",
                                    errorResult.httpResponseCode,
                                    errorResult.status?.toString(),
                                    errorResult.message
                                )
                            }
                        }
                    )
            )
        } else {
            // Cached path: results are delivered on the main thread, and errors are neither
            // tracked nor shown.
            this.disposables.add(
                regionsLoader
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { regionsModel ->
                            cityName.value = findLocationLabel(regionsModel, cityId)                    },
                        {
                            //Not Handling Error here
                        }
                    )
            )
        }

        // Returned before any value arrives; the value is set later on the main thread when the
        // subscription emits.
        return cityName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set; newInstance always sets both keys,
        // though either value may be null.
        userModel = requireArguments().getParcelable("user_profile")
        userId = requireArguments().getString("user_id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AboutSellerBinding.inflate(layoutInflater, container,false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any load is started, so the response from loadUser below reaches
        // bindUser.
        observeUser()

        // When a user was passed in, it is bound as passed.
        if (userModel != null) {
            bindUser(userModel)
        } else if (userId != null){
            // The session token is null when userRepository has no current user; the call is made
            // either way.
            viewModel.loadUser(userId!!, userRepository.getCurrentUser()?.sessionToken)
        }
    }

    private fun observeUser() {
        viewModel.userResponse.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    resource.error?.let { throwable ->
                        val errorResult = ErrorResult.error(throwable)
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /users/{userId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                    }
                }
                Status.SUCCESS -> resource.data?.let { responseModel ->
                    if (responseModel.status == 0) {
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /users/{userId}",
                            "success",
                            "200",
                            responseModel.status.toString(),
                            responseModel.message
                        )
                        // Kept in userModel so that a recreated view binds it directly instead of
                        // loading again.
                        userModel = UserModel(responseModel)
                        bindUser(userModel)
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * If both user and userId are null, onViewCreated neither binds nor loads anything.
         */
        fun newInstance(user: UserModel?, userId: String?): AboutSellerAdFragment {
            return AboutSellerAdFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("user_profile", user)
                    putString("user_id", userId)
                }
            }
        }
    }
}
