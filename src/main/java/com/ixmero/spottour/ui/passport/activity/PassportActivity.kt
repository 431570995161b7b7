/*
 * Shows the user's passport: a snapping badge carousel in secondaryRecycler, and a stay-time list
 * in primaryRecycler that switches between an overview grouped by country and the detail of one
 * state. onCreate registers observers for the view model's cached passport, fresh passport,
 * badge-zip and loading LiveData before it requests the cached copy and a fresh one. A fresh
 * result whose badge zip update date matches the held passport reuses the zip path saved in shared
 * preferences. Otherwise the zip is downloaded, unzipped on the IO dispatcher, matched to badges
 * by file name, and bound on the main thread. The fields currentPassport, state,
 * isStateDetailShown, isNewAcquisition and infoShown are shared across these callbacks and decide
 * which branch each one takes.
 */
package com.ixmero.spottour.ui.passport.activity

import app.passport.ui2.PassportAdapter
import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f0_2
import clicks.setOnSingleClickListener
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.passport.layoutmanager.CenterZoomLayoutManager
import com.ixmero.spottour.ui.passport.model.Passport
import com.ixmero.spottour.ui.passport.model.State
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import app.databinding.HomeScreenBindingBase
import app.ui.decoration.ItemOffsetDecoration
import app.passport.ui.PassportInfoDialog
import images.loadImage
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixmero.spottour.ui.passport.mapper.PassportModelMapper as SingleBuilder
import locale.AppLocale
import passport.BadgeSwitchAnimationListener
import passport.PassportAnimationListener
import passport.PassportScrollListener
import app.logging2.ApiError
import storage.getBadgeFile
import app.passport3.InsuranceModule
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

class PassportActivity :  BaseActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Gives code outside the class, such as the animation and scroll listeners it creates,
         * access to the private binding.
         */
        fun getBinding(activity: PassportActivity): HomeScreenBindingBase = activity.binding

        /** The passport request's result, as the screen's passportLive observer handles it (app.logging2.ObserverDispatcher). */
        fun handleApiError(activity: PassportActivity, result: ApiError) = activity.onPassportResult(result)

        /**
         * A stay-time row picked in the overview (passport.PassportStateAction, any mode but 0): the
         * overview slides out to the left and the detail of [state] is bound from [passport].
         */
        fun applyState(activity: PassportActivity, passport: Passport, state: State?) {
            // The flag is set before bindStayTimes so that it takes the detail branch. A null
            // state keeps the previously selected one.
            activity.isStateDetailShown = true
            val slideToLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_to_left)
            // Mode 1 is the same listener mode that a tapped state row uses in bindStayTimes.
            slideToLeft.setAnimationListener(PassportAnimationListener(activity, 1))
            activity.binding.bottomContainer.startAnimation(slideToLeft)
            if (state != null) {
                activity.state = state
            }
            activity.bindStayTimes(passport)
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. With no synchronization it
     * must only be touched from the main thread.
     */
    private val binding: HomeScreenBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        HomeScreenBindingBase.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity, so it outlives configuration changes. It runs every request made
     * here and owns the LiveData observed in onCreate.
     */
    private val passportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[InsuranceModule::class.java]
    }

    /**
     * Turns response bodies from both the cached and the fresh request into Passport objects.
     */
    private val passportMapper = SingleBuilder()

    /**
     * The last fresh result. It is lateinit, so onBackPressed checks isInitialized before using
     * it.
     */
    lateinit var passport : Passport
    /**
     * The passport whose badges receive unzipped file paths, set from the cache or a fresh result.
     * It stays null until one arrives, and extractBadgeFiles returns false while it does.
     */
    private var currentPassport : Passport? = null
    @SuppressLint("NonConstantResourceId")

    private lateinit var adapter: PassportAdapter
    private lateinit var stayTimeAdapter: PassportAdapter

    /**
     * Attached to secondaryRecycler in onCreate. getCurrentPosition asks it for the snapped view.
     */
    val snapHelper: f0_2 = f0_2(0)

    private var selectedPosition = -1

    /**
     * True only when a fresh, non-local passport reports a new acquisition. loadPassport clears it
     * before every request.
     */
    private var isNewAcquisition = false
    /**
     * Set by the first tap on the toolbar's refresh image and not cleared afterwards.
     */
    private var infoShown = false
    /**
     * Snapshot of isNewAcquisition taken at the first refresh tap, before the reload clears it.
     * updateBadgeView uses it to keep passport_badge instead of falling back to passport_count.
     */
    private var wasNewAcquisition = false
    /**
     * True while one state's detail is shown. It steers bindPassport, bindStayTimes and
     * onBackPressed.
     */
    private var isStateDetailShown = false
    /**
     * Makes the pop animation play at most once per activity instance. Later calls only fade the
     * views back in.
     */
    private var congratulationShown = false
    /**
     * The state whose detail is shown. bindStayTimes replaces it with the matching object from
     * fresher data.
     */
    private lateinit var state: State

    /**
     * Fixed at -1, so bindPassport scrolls to acquiredBadgeIndex.
     */
    private val initialPosition = -1
    /**
     * Computed in matchBadgeFiles as the number of badges with an acquisition date minus one. For
     * example, badges with dates [set, set, null] give 1.
     */
    private var acquiredBadgeIndex = -1
    /**
     * The resource last passed to switchBadgeRes. Starting at -1 means the first call always
     * differs and fades.
     */
    private var currentBadgeRes = -1

    /**
     * Started in onCreate and exposed through getMyTrace.
     */
    private val performanceTrace = FirebasePerformance.getInstance().newTrace("passport")

    /**
     * One listener is shared by the back button, the refresh image and the help icon, and it
     * dispatches on the clicked view's id.
     */
    private val clickListener: (View) -> Unit = { view ->
        if (view.id == binding.toolbar.btnLeft.id) {
            onBackPressed()
        }
        if (view.id == binding.toolbar.imageRight.id) {
            // Only the first refresh tap records the snapshot, because every later load has
            // already reset isNewAcquisition to false.
            if (!infoShown) {
                wasNewAcquisition = isNewAcquisition
            }
            infoShown = true
            loadPassport()
        }
        if (view.id == binding.imgHelp.id) {
            val dialog = PassportInfoDialog()
            // Marks this dialog as user-opened, as opposed to the automatic one shown from
            // onCreate.
            dialog.isFromHelpButton = true
            dialog.show(supportFragmentManager, "guidance_dialog")
        }
    }

    /** Whether a state's detail is shown, so the next tap goes back to the overview (passport.PassportStateAction 0). */
    var isReloadPending: Boolean
        get() = isStateDetailShown
        set(value) {
            isStateDetailShown = value
        }

    /** The passport last received, cached or fresh (passport.passportShowCoroutine). */
    val updatedPassport: Passport?
        get() = currentPassport

    /** The overview's return after the stay times were bound again (passport.PassportStateAction 0). */
    fun refreshView() = slideOutRight()

    /**
     * Binds [passport]; [isUpdated] is true for a passport whose badge zip was just fetched, which
     * may show the new-acquisition badge, false for the stored one (passport.passport*Coroutine).
     */
    fun showPassport(passport: Passport, isUpdated: Boolean) {
        // isFromLocal is the inverse of isUpdated, so only an updated passport can set
        // isNewAcquisition.
        bindPassport(passport, !isUpdated)
        if (isUpdated) {
            updateBadgeView()
        }
    }

    /**
     * Unpacks the badge zip at [zipFilePath] and points the current passport's badges at its files;
     * false when there is no passport yet (passport.passportShowBlock / passportHideBlock).
     */
    fun extractBadgeFiles(zipFilePath: String): Boolean {
        // The zip is unpacked before currentPassport is checked, so files are written even when
        // false is returned.
        val badgeFiles = unzipBadgeFiles(zipFilePath)
        val current = currentPassport ?: return false
        matchBadgeFiles(current, badgeFiles)
        return true
    }

    // The badge position PassportScrollListener last saw snapped.
    var lastSnapPosition = RecyclerView.NO_POSITION

    /**
     * Fades the congratulation and message views in without replaying the pop animation or
     * touching the flags.
     */
    fun showNewBadge() {
        binding.congratulationView.fadeInView()
        binding.layoutMessage.fadeInView()
    }

    fun hideNewBadge() {
        hideBadgeViews()
    }

    fun getCurrentPosition(): Int {
        // findSnapView on secondaryRecycler's layout manager gives the centred badge view. Its
        // holder's bindingAdapterPosition is the result.
        val view = snapHelper.findSnapView(binding.secondaryRecycler.layoutManager)
        val holder = binding.secondaryRecycler.getChildViewHolder(view!!)
        return holder?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
    }

    fun switchBadgeRes(resourceId: Int) {
        // label1 fades out over 200 ms only when the resource changes.
        // BadgeSwitchAnimationListener receives the new resourceId.
        if (currentBadgeRes != resourceId) {
            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 200
                setAnimationListener(BadgeSwitchAnimationListener(this@PassportActivity, resourceId))
            }
            binding.label1.startAnimation(fadeOut)
        }
        // Updated at once, so a repeated call for the same resource during the fade does not start
        // a second fade.
        currentBadgeRes = resourceId
    }

    /**
     * Fades in over 300 ms. Visibility becomes VISIBLE at the start so the fade is drawn. Nothing
     * is reset when it ends.
     */
    private fun View.fadeInView() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    this@fadeInView.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        startAnimation(fadeIn)
    }

    private fun getBadgeFilePath() {
        // The path is stored by the badgeFileLive observer after a successful download, and the
        // empty default means none is stored.
        val filePath = getAppSharedPreferences().getString("passport_badge_file_path","")

        if (filePath != "") {
            // Unzipping runs on the IO dispatcher. Binding has to switch back to Main because it
            // touches views.
            lifecycleScope.launch(Dispatchers.IO) {
                unzipBadgeFiles(filePath).let { badgeFiles ->
                    currentPassport?.let { current ->
                        matchBadgeFiles(current, badgeFiles)
                        withContext(Dispatchers.Main) {
                            // Bound as local (true), so a reused zip cannot raise the
                            // new-acquisition badge by itself.
                            bindPassport(current, true)
                        }
                    }
                }
            }
        } else {
            // With no stored path, the zip is requested from the passport's URL. If there is no
            // URL either, nothing happens.
            currentPassport?.badgeImage?.zipFileUrl?.let { bindImage ->
                downloadBadgeFile(bindImage)
            }
        }
    }

    private fun getCacheData() {
        // The result arrives through localPassportLive, observed in onCreate.
        passportViewModel.getPassportFromCache()
    }

    fun getMyTrace(): Trace {
        return performanceTrace
    }

    fun updateBadgeView() {
        // A new acquisition keeps passport_badge. The congratulation views get the full pop
        // sequence the first time and only a fade-in afterwards.
        if (isNewAcquisition) {
            if (congratulationShown) {
                // The views can be hidden by hideBadgeViews, so they are faded back in only when
                // not visible.
                if (binding.congratulationView.visibility != View.VISIBLE) {
                    binding.congratulationView.fadeInView()
                    binding.layoutMessage.fadeInView()
                }
            } else {
                congratulationShown = true

                // Clears any leftover fade-out from hideBadgeViews before fading in.
                binding.congratulationView.clearAnimation()
                binding.congratulationView.invalidate()
                binding.congratulationView.fadeInView()
                binding.layoutMessage.fadeInView()

                binding.label2.text = this.getLocalizedString(R.string.json_passport, R.string.json_passport_title_badge_new).trim()

                var isAnimationEnded = false

                // Loads the passport_pop raw animation into congratulationView and plays it.
                binding.congratulationView.setAnimation(R.raw.passport_pop)
                binding.congratulationView.playAnimation()
                binding.congratulationView.addAnimatorListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            if (!isAnimationEnded) {
                                isAnimationEnded = true
                            }
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                )
                binding.label1.visibility = View.VISIBLE
                binding.iconImage.visibility = View.GONE
            }

            congratulationShown = true

            switchBadgeRes(R.raw.passport_badge)


        } else {
            // Without a new acquisition, the congratulation views fade out. The resource is
            // passport_badge only if a refresh was tapped while a new acquisition was active. For
            // example, infoShown true with wasNewAcquisition false gives passport_count.
            hideBadgeViews()

            if (infoShown && wasNewAcquisition) {
                switchBadgeRes(R.raw.passport_badge)
            } else {
                switchBadgeRes(R.raw.passport_count)
            }
        }

        // Runs after both branches, so the in_use preference overrides the label1 and iconImage
        // visibility set in the first-time branch.
        if (getAppSharedPreferences().getBoolean("in_use")) {
            binding.label1.visibility = View.VISIBLE
            binding.iconImage.visibility = View.GONE
        } else {
            binding.label1.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
        }
    }

    fun loadPassport() {

        // Reset before the request, so only the fresh answer's bindPassport can set it again.
        isNewAcquisition = false

        binding.infoView.showLoading(true)
        val params = AppLocale.createRequestParams()
        params["stamprally_user_id"] = AppLocale.getUserId()
        // The result is delivered to passportLive and handled by onPassportResult.
        passportViewModel.getPassport(params)
    }

    @SuppressLint("SetTextI18n")
    fun bindPassport(passport : Passport, isFromLocal: Boolean) {
        // New only when the flag converts to 1 and the data is not local. For example, flag 1 from
        // the network gives true, and the same passport rebound from the stored zip gives false.
        isNewAcquisition = passport.is_new_acquisition?.toInt() == 1 && !isFromLocal

        adapter.setItems(passport.data?.badge)

        if (initialPosition != -1) {
            binding.secondaryRecycler.scrollToPosition(initialPosition)
        } else {
            binding.secondaryRecycler.scrollToPosition(acquiredBadgeIndex)
        }

        // In detail mode, the time shown is the selected state's staytime, not the passport total.
        if (isStateDetailShown) {
        binding.bottomContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_right))

            val staytime = state.staytime
            if (staytime != null) {
                // staytime must contain a colon, because destructuring needs two parts.
                val (hours, minutes) = staytime.split(":")

                val hourTextWidth = 6

                // Pads the hours to six digits, with the zeros shown separately in label5. For
                // example, "12:34" gives label5 "0000", label4 "12" plus the hour unit and label6
                // "34" plus the minute unit.
                val zerosToAdd = "0".repeat(hourTextWidth - hours.length)
                binding.label5.text = zerosToAdd

                binding.label4.text = "${hours}${getLocalizedString(R.string.json_passport, R.string.json_passport_hour_count_unit)}"
                binding.label6.text = "$minutes${getLocalizedString(R.string.json_passport, R.string.json_passport_min_count_unit)}"
            } else {
                // Five zeros here plus the "0" in label4 make the same six-digit width.
                binding.label5.text = "00000"
                binding.label4.text = "0${getLocalizedString(R.string.json_passport, R.string.json_passport_hour_count_unit)}"
                binding.label6.text = "0${getLocalizedString(R.string.json_passport, R.string.json_passport_min_count_unit)}"
            }
        } else {
            binding.totalTimeLayout.visibility = View.VISIBLE

            // An empty total_staytime is turned into null by takeIf, so it takes the zero branch
            // like a missing value.
            val parts = passport.data?.total_staytime?.takeIf { passport.data.total_staytime !="" }?.split(":")
            if (parts != null) {
                val (hours, minutes) = parts

                val hourTextWidth = 6 // 文字数

                val zerosToAdd = "0".repeat(hourTextWidth - hours.length)
                binding.label5.text = zerosToAdd

                binding.label4.text = "${hours}${getLocalizedString(R.string.json_passport, R.string.json_passport_hour_count_unit)}"
                binding.label6.text = "$minutes${getLocalizedString(R.string.json_passport, R.string.json_passport_min_count_unit)}"
                } else {
                binding.label5.text = "00000"
                binding.label4.text = "0${getLocalizedString(R.string.json_passport, R.string.json_passport_hour_count_unit)}"
                binding.label6.text = "0${getLocalizedString(R.string.json_passport, R.string.json_passport_min_count_unit)}"
            }
        }

        binding.label3.text = getLocalizedString(R.string.json_passport, R.string.json_passport_nodata)
        // The no-data label stays in the layout but is hidden while any stay-time group exists.
        if (!passport.data?.staytime.isNullOrEmpty()) {
            binding.label3.visibility = View.INVISIBLE
        } else {
            binding.label3.visibility = View.VISIBLE
        }

        // Rebuilds the stay-time list after every bind, in whichever mode isStateDetailShown
        // selects.
        bindStayTimes(passport)
    }

    fun bindStayTimes(passport: Passport) {

        if (isStateDetailShown) {
            // map is used only for its side effects. It swaps state for the object with the same
            // state_cd from this passport and copies that object's country name onto it.
            passport.data?.staytime?.map { message ->
                message.state?.map { item ->
                    if (state.state_cd == item.state_cd) {
                        state = item
                        item.country_nm = message.country_nm
                    }
                }
            }
            val temp : ArrayList<Any> = arrayListOf()
            // If no state was ever selected, the title is blanked and the list stays empty.
            if (::state.isInitialized) {
                binding.label7.text =  state.state_nm + " - " + state.country_nm
                // The selected state's city list must be non-null. Its cities come first, then a
                // header row built from the state with the final argument true is inserted at
                // index 0.
                temp.addAll(state.city!!)
                temp.add(0, State.from(state.state_cd,
                    state.state_nm,
                    state.staytime,
                    state.country_nm,
                    true))
            } else {
                binding.label7.text =  ""
            }

            // A tap in detail mode leaves it: the flag is cleared, the overview list is rebuilt
            // and the panel slides out to the right.
            stayTimeAdapter = PassportAdapter(this, temp) { _ ->
                isStateDetailShown = false
                bindStayTimes(passport)
                slideOutRight()
            }

            // Each rebind installs a new layout manager and adapter instead of updating the old
            // ones.
            binding.primaryRecycler.layoutManager = LinearLayoutManager(this)
            binding.primaryRecycler.adapter = stayTimeAdapter
            return
        }

        binding.label7.text =  getLocalizedString(R.string.json_passport, R.string.json_passport_title_time)
        val temp : ArrayList<Any> = arrayListOf()
        // Flattens the data into country rows, each followed by its states, and tags every state
        // with its country name. For example, country A with states x and y gives [A, x, y, …].
        passport.data?.staytime?.map { message ->
            temp.add(message)
            message.state?.map { item ->
                item.country_nm = message.country_nm
                temp.add(item)
            }
        }

        // A tapped state row enters detail mode the same way applyState does.
        stayTimeAdapter = PassportAdapter(this, temp) { state ->
            isStateDetailShown = true
            val slideToLeft = AnimationUtils.loadAnimation(this, R.anim.slide_to_left)
            slideToLeft.setAnimationListener(PassportAnimationListener(this, 1))
            binding.bottomContainer.startAnimation(slideToLeft)
            this.state = state
            bindStayTimes(passport)
        }

        binding.primaryRecycler.layoutManager = LinearLayoutManager(this)
        binding.primaryRecycler.adapter = stayTimeAdapter
    }

    fun downloadBadgeFile(zipFileUrl: String) {
        // The file name is the text after the last '/'. For example, ".../b/badges.zip" gives
        // "badges.zip". A URL with no '/' gives lastIndexOf -1, plus 1, so the whole string.
        val fileName = zipFileUrl.substring(zipFileUrl.lastIndexOf('/') + 1)

        val outputFile = getBadgeFile(fileName)

        // A null target file means no request is made. A successful download comes back through
        // badgeFileLive.
        if (outputFile != null) {
            val params = AppLocale.createRequestParams()
            params["stamprally_user_id"] = AppLocale.getUserId()
            params["badge_file_url"] = zipFileUrl
            params["badge_file_path"] = outputFile.path

            passportViewModel.getBadgeFiles(params)
        }
    }

    /**
     * Returns the paths written, in entry order. Any FileNotFoundException or IOException ends
     * extraction and keeps the paths written so far, so a missing zip yields an empty list.
     */
    private fun unzipBadgeFiles(zipFileName: String): ArrayList<String> {
        val filePaths = arrayListOf<String>()

        var zipInputStream: ZipInputStream? = null
        var fileOutputStream: FileOutputStream? = null

        try {
            zipInputStream = ZipInputStream(FileInputStream(zipFileName))

            while (true) {
                val nextEntry = zipInputStream.nextEntry ?: break

                // Entries with absolute names or ".." segments are skipped, so each output file is
                // named only by a relative entry name.
                if (!isRelativeEntryName(nextEntry.name)) {
                    zipInputStream.closeEntry()
                    continue
                }

                val outputFile = applicationContext.getBadgeFile(nextEntry.name)

                fileOutputStream = FileOutputStream(outputFile)
                val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                val buffer = ByteArray(1024)

                // Copies the entry in 1 KB chunks until read returns -1 at the end of the entry.
                while (true) {
                    val bytesRead = zipInputStream.read(buffer)
                    if (bytesRead == -1) break
                    bufferedOutputStream.write(buffer, 0, bytesRead)
                }

                zipInputStream.closeEntry()
                // Closing the buffered stream flushes it and closes the underlying file stream.
                bufferedOutputStream.close()

                filePaths.add(outputFile!!.path)
            }
        } catch (_: FileNotFoundException) {
        } catch (_: IOException) {
        } finally {
            // Closes the streams on every path, including after a caught exception.
            zipInputStream?.close()
            fileOutputStream?.close()
        }

        return filePaths
    }

    private fun isRelativeEntryName(entryName: String): Boolean {
        // Rejects absolute names and names starting with either slash. Otherwise it rejects any
        // ".." segment split on '/' or '\\'. For example, "img/a.png" passes, while "img/../a.png"
        // and "\\a.png" fail.
        if (File(entryName).isAbsolute || entryName.startsWith("/") || entryName.startsWith("\\")) {
            return false
        }
        return entryName.split('/', '\\').none { it == ".." }
    }

    private fun matchBadgeFiles(passport: Passport, unzippedBadgeFiles: ArrayList<String>) {
        // Starts at -1 and is incremented once per badge with an acquisition date.
        acquiredBadgeIndex = -1
        passport.data?.badge?.forEach { badge ->
            badge.acquisition_dt?.let {
                acquiredBadgeIndex++
            }
            // Each badge's badge_file must be non-null. When several unzipped paths end with it,
            // the last one in the list wins.
            unzippedBadgeFiles.forEach {
                if (it.endsWith(badge.badge_file!!)) {
                    badge.path = it
                }
            }
        }
    }

    /**
     * slideToRight, slideFromRight and slideOutRight all animate bottomContainer and differ only
     * in the animation resource and the mode passed to PassportAnimationListener: 2, 3 and 4.
     */
    fun slideToRight() {
        val slideToRight = AnimationUtils.loadAnimation(this, R.anim.slide_to_right)
        slideToRight.setAnimationListener(PassportAnimationListener(this, 2))
        binding.bottomContainer.startAnimation(slideToRight)
    }

    fun slideFromRight() {
        val slideFromRight = AnimationUtils.loadAnimation(this, R.anim.slide_from_right)
        slideFromRight.setAnimationListener(PassportAnimationListener(this, 3))
        binding.bottomContainer.startAnimation(slideFromRight)
    }

    fun hideBadgeViews() {
        // Both views share one 300 ms fade-out with listener mode 0. It runs only when
        // layoutMessage is not INVISIBLE.
        binding.congratulationView.clearAnimation()
        val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 300
            setAnimationListener(PassportAnimationListener(this@PassportActivity, 0))
        }
        if (binding.layoutMessage.visibility != View.INVISIBLE) {
            binding.layoutMessage.startAnimation(fadeOut)
            binding.congratulationView.startAnimation(fadeOut)
        }
    }

    fun slideOutRight() {
        val slideOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
        slideOutRight.setAnimationListener(PassportAnimationListener(this, 4))
        binding.bottomContainer.startAnimation(slideOutRight)
    }

    override fun onBackPressed() {
        // From detail mode, back returns to the overview instead of closing. The list is rebuilt
        // only if a fresh passport has arrived.
        if (isStateDetailShown) {
            isStateDetailShown = false
            if (::passport.isInitialized) {
                bindStayTimes(passport)
            }
            slideOutRight()
            return
        }
        super.onBackPressed()
        finish()
    }

    /** The passport request's result (passportLive's observer; app.logging2.ObserverDispatcher via handleApiError). */
    private fun onPassportResult(result: ApiError) {
            when (result) {
                is app.logging2.DefaultApiError -> {
                    // A DefaultApiError carrying a body is the path that maps and binds a
                    // passport.
                    val data = result.body
                    if (data != null) {
                        passport = passportMapper.toPassport(data)
                        val current = currentPassport
                        // String?.equals is true when both dates are null, so two passports
                        // without an update date count as matching. On a match, the stored zip is
                        // reused and the passport is bound as fresh right away.
                        if (current != null && current.badgeImage?.zipFileUpdateDt.equals(passport.badgeImage?.zipFileUpdateDt)) {
                            currentPassport = passport
                            getBadgeFilePath()
                            if (::passport.isInitialized) {
                                bindPassport(passport, false)
                            }
                            updateBadgeView()
                            return
                        }
                        // A new or changed zip is downloaded first. Binding then happens in the
                        // badgeFileLive observer once it is unzipped.
                        currentPassport = passport
                        passport.badgeImage?.zipFileUrl?.let { bindImage ->
                            downloadBadgeFile(bindImage)
                        }
                    } else if (currentPassport == null) {
                        showConnectionErrorDialog({
                            binding.infoView.hideAll()
                        }, {
                            finish()
                        })
                    }
                }
                else -> {
                    // Any other result shows the error dialog even when a cached passport is
                    // shown.
                    showConnectionErrorDialog({
                        binding.infoView.hideAll()
                    }, {
                        finish()
                    })
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any binding use, since it triggers the lazy inflation.
        setContentView(binding.root)

        performanceTrace.start()

        binding.toolbar.setVisibilities(isLeftVisible = true, isRightVisible = true, isRightTextVisible = false)
        binding.toolbar.imageRight.loadImage(R.drawable.ic_update)
        binding.toolbar.setToolBarTitle(this.getLocalizedString(R.string.json_passport, R.string.json_passport_theader_itle_01))

        binding.label2.text = this.getLocalizedString(R.string.json_passport, R.string.json_passport_title_badge_new)
        binding.dialogMessage.text = this.getLocalizedString(R.string.json_passport, R.string.json_passport_dialog_text_03)

        // A tap handled by the carousel adapter goes through onBackPressed.
        adapter = PassportAdapter {
            onBackPressed()
        }

        binding.secondaryRecycler.layoutManager = CenterZoomLayoutManager(this)
        val screenWidth = getSizeManager().screenWidth

        binding.secondaryRecycler.addItemDecoration(ItemOffsetDecoration())
        binding.secondaryRecycler.adapter = adapter
        // Makes the carousel settle on one badge. getCurrentPosition relies on this to find the
        // snapped view.
        snapHelper.attachToRecyclerView(binding.secondaryRecycler)

        binding.toolbar.btnLeft.setOnSingleClickListener(clickListener)
        binding.toolbar.imageRight.setOnSingleClickListener(clickListener)
        binding.imgHelp.setOnSingleClickListener(clickListener)

        // The same listener class is used for both lists, told apart by mode 0 for the carousel
        // and 1 for the stay-time list.
        binding.secondaryRecycler.addOnScrollListener(PassportScrollListener(this, 0))
        binding.primaryRecycler.addOnScrollListener(PassportScrollListener(this, 1))

        // The cached passport only becomes currentPassport and, if it has badges, triggers
        // getBadgeFilePath. Binding happens after its zip is unzipped or downloaded.
        passportViewModel.localPassportLive.observe(this) {
            it?.body?.let { model ->
                val cachedPassport = passportMapper.toPassport(model)
                currentPassport = cachedPassport
                if (cachedPassport.data?.badge.isNullOrEmpty()) {
                    return@observe
                }
                getBadgeFilePath()
            }
        }

        passportViewModel.passportLive.observe(this) { onPassportResult(it) }

        passportViewModel.badgeFileLive.observe(this) {
            ((it as? app.logging2.DefaultApiError)?.body as? String)?.let { filePath ->
                lifecycleScope.launch(Dispatchers.IO) {
                    unzipBadgeFiles(filePath).let { badgeFiles ->
                        currentPassport?.let { current ->
                            matchBadgeFiles(current, badgeFiles)
                            withContext(Dispatchers.Main) {
                                getAppSharedPreferences().put("passport_badge_file_path", filePath)
                                bindPassport(current, false)
                                updateBadgeView()
                            }
                        }
                    }
                }
            }
        }

        passportViewModel.loading.observe(this) { isLoading ->
            binding.infoView.showLoading(isLoading)
        }

        // The observers above are registered first, so both answers are handled. Whichever arrives
        // last sets currentPassport.
        getCacheData()
        loadPassport()

        // The guidance dialog opens automatically unless its never-show-again preference is set.
        if (!getAppSharedPreferences().getBoolean("guidance_never_show_again")) {
            val dialog = PassportInfoDialog()
            dialog.isFromHelpButton = false
            dialog.show(supportFragmentManager, "guidance_dialog")
        }
        setPaddingBottom(jp.lanrador.spotstamprally.R.id.main_content)
    }
}
