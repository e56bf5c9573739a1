package com.renvonix.dinokuninganimatedstickers.view.detail

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ActivityDetailBinding
import com.renvonix.dinokuninganimatedstickers.di.ViewModelFactory
import com.renvonix.dinokuninganimatedstickers.utils.getColorResource
import com.renvonix.dinokuninganimatedstickers.utils.gone
import com.renvonix.dinokuninganimatedstickers.utils.invisible
import com.renvonix.dinokuninganimatedstickers.utils.response.Sticker
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.sticker.AddStickerPackActivity
import com.renvonix.dinokuninganimatedstickers.utils.sticker.WhitelistCheck
import com.renvonix.dinokuninganimatedstickers.utils.visible
import com.valviza.ad.banner.TimingBannerDetail
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Extends AddStickerPackActivity for addStickerPackToWhatsApp and for the onSuccessAddedSticker
 * hook, which this screen overrides with an empty body.
 */
class DetailActivity : AddStickerPackActivity() {

    companion object {
        const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
    }

    private lateinit var binding: ActivityDetailBinding
    /**
     * Set once from the intent in getBundleData. When it is null, the header stays empty, no
     * adapter is built, setupRv never runs, and updateAddUI returns at once.
     */
    private var stickerPack: StickerPack? = null
    private var mAdapter: DetailAdapter? = null
    private var divider: View? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var viewModel: DetailViewModel
    /**
     * Starts at 0, so the first layout pass sets spanCount and replaces the 4 columns given in
     * setupRv.
     */
    private var numColumns = 0

    /**
     * Runs on every global layout and fits as many fixed-size cells as the list width holds, using
     * integer division. For example, a 1080 px list with a 240 px image size gives 4 columns,
     * since 4.5 is truncated.
     */
    private val pageLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        setNumColumns(
            binding.rvSticker.width / binding.rvSticker.resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_size)
        )
    }

    private val dividerScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateDivider(recyclerView)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateDivider(recyclerView)
            }

            private fun updateDivider(recyclerView: RecyclerView) {
                // The divider shows only once the list has scrolled away from its top, and an
                // offset of 0 hides it again.
                val shouldDisplayDivider = recyclerView.computeVerticalScrollOffset() > 0
                divider?.visibility = if (shouldDisplayDivider) View.VISIBLE else View.GONE
            }
        }

    /**
     * Touches the layout manager and adapter only when the count changes, so repeated layout
     * passes at the same width cause no full rebind.
     */
    private fun setNumColumns(numColumns: Int) {
        if (this.numColumns != numColumns) {
            gridLayoutManager.spanCount = numColumns
            this.numColumns = numColumns
            if (mAdapter != null) {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Iklan Baner
        val detail = TimingBannerDetail(
            this,
            findViewById(R.id.wadahIklanDetailActivity)
        )
        detail.setKodeIklanFromAdsSettings()
        detail.load()

        title = getString(R.string.detail_sticker)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // getBundleData runs before setupViewModel, but its coroutines are dispatched on Main and
        // only reach viewModel after onCreate returns, when it has already been assigned.
        getBundleData()
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[DetailViewModel::class.java]

        // The add-state observer is attached only after the files are reported present. Until then
        // the button keeps the disabled download label.
        viewModel.isAlreadyDownload.observe(this) {
            if (it == true) {
                // Clearing first keeps a single isAlreadyAdded observer, even though
                // isAlreadyDownload turns true again on every updateAddUI pass.
                viewModel.isAlreadyAdded.removeObservers(this)
                viewModel.isAlreadyAdded.observe(this) { item ->
                    if (item) {
                        binding.btnAddWA.apply {
                            text = resources.getString(R.string.details_pack_already_added)
                            isClickable = false
                            setBackgroundColor(
                                this@DetailActivity.getColorResource(R.color.disable)
                            )
                        }
                    } else {
                        binding.btnAddWA.apply {
                            text = resources.getString(R.string.add_to_whatsapp)
                            isClickable = true
                            setBackgroundColor(
                                this@DetailActivity.getColorResource(R.color.colorPrimary)
                            )
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }

            } else {
                // Missing files: the button shows the download label and cannot be clicked.
                binding.btnAddWA.apply {
                    text = resources.getString(R.string.details_pack_download)
                    isClickable = false
                    setBackgroundColor(
                        this@DetailActivity.getColorResource(R.color.disable)
                    )
                }
            }
        }
    }

    /**
     * Routes the toolbar's up arrow through onBackPressed, so both exits run the same hook before
     * the activity finishes.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        onSuccessAddedSticker()
        super.onBackPressed()
    }


    /**
     * Shows the loading panel, waits for downloadData, then builds the grid. The grid and the add
     * button stay unset until every sticker has been handled.
     */
    private fun setupRv() {
        lifecycleScope.launch(Dispatchers.Main) {
            visible(binding.lnLoading)
            // Registered before the download starts, so each increaseProgress call updates the
            // label. The second argument is the pack's sticker count, as in 12 of 30.
            viewModel.progress.observe(this@DetailActivity) { item ->
                binding.tvProgress.text = getString(R.string.load_sticker, item, stickerPack?.stickers?.size)
            }
            // downloadData only ever resumes with true, so this branch runs whenever it returns.
            if (downloadData()) {
                gone(binding.lnLoading)

                // Four is only the starting span. The layout listener replaces it with a
                // width-based count on the next layout pass.
                gridLayoutManager = GridLayoutManager(this@DetailActivity, 4)
                binding.rvSticker.apply {
                    layoutManager = gridLayoutManager
                    // Added only after gridLayoutManager is assigned, because setNumColumns reads
                    // that lateinit field.
                    viewTreeObserver.addOnGlobalLayoutListener(pageLayoutListener)
                    addOnScrollListener(dividerScrollListener)
                    // mAdapter is built in getBundleData before this coroutine runs, so it is set
                    // whenever a pack was present.
                    if (mAdapter != null) {
                        adapter = mAdapter
                    }
                }
                // Runs once the files exist, so the button moves from the download label to the
                // add state.
                updateAddUI()
            }

        }
    }

    private fun getBundleData() {
        // Reads the pack as a Parcelable stored under the DATA key.
        stickerPack = intent.getParcelableExtra("DATA")
        // Makes sure the pack's folder exists before any download moves files into it.
        createDirectory()

        if (stickerPack != null) {
            if (stickerPack?.animatedStickerPack == true) {
                visible(binding.ivAnimatedDetails)
            } else {
                invisible(binding.ivAnimatedDetails)
            }
            binding.tvTitle.text = stickerPack?.name
            binding.tvCreator.text = stickerPack?.publisher
            binding.tvStickerDate.text = stickerPack?.lastUpdate
            binding.tvStickerSize.text = stickerPack?.stickerSize
            binding.tvStickerTotal.text = binding.root.context.getString(
                R.string.sticker_total,
                stickerPack?.stickers?.size
            )

            // This category loads the tray image as a Uri instead of a plain string
            if (stickerPack?.categoryId == 99881) {
                // submit() fetches the tray as a bitmap without a view target. The listener both
                // saves the bitmap and shows it.
                Glide.with(this).asBitmap()
                    .load(Uri.parse(stickerPack?.baseUrl + stickerPack?.identifier + "/" + stickerPack?.trayImageFile))
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource != null) {
                                // The saved copy is forced to 96 by 96 pixels whatever the aspect
                                // ratio, with filtering off. The view still gets the unscaled
                                // resource.
                                val image = Bitmap.createScaledBitmap(
                                    resource,
                                    96,
                                    96,
                                    false
                                )
                                val mFolder: File = File(
                                    filesDir,
                                    "stickers_asset/" + stickerPack?.identifier
                                )
                                mFolder.mkdirs()
                                val mFile: File =
                                    File(mFolder, stickerPack?.trayImageFile.toString())
                                // Any earlier tray file is deleted so the new PNG replaces it.
                                if (mFile.exists()) {
                                    mFile.delete()
                                }
                                // A write failure is only printed, and the tray is still shown
                                // below.
                                try {
                                    val out = FileOutputStream(mFile)
                                    // PNG is lossless, so the quality argument of 100 does not
                                    // change the output.
                                    image.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    out.flush()
                                    out.close()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Posts to the main thread because the listener may be called off it.
                            // This also runs when resource is null.
                            runOnUiThread { binding.ivTray.setImageBitmap(resource) }
                            // Returning false lets Glide deliver the result to its target as
                            // usual.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load writes no file and leaves ivTray unchanged.
                            return false
                        }

                    })
                    .submit()
            } else {
                // Same steps as the branch above, with the URL passed as a plain string.
                Glide.with(this).asBitmap()
                    .load(stickerPack?.baseUrl + stickerPack?.identifier + "/" + stickerPack?.trayImageFile)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource != null) {
                                val image = Bitmap.createScaledBitmap(
                                    resource,
                                    96,
                                    96,
                                    false
                                )
                                val mFolder: File = File(
                                    filesDir,
                                    "stickers_asset/" + stickerPack?.identifier
                                )
                                mFolder.mkdirs()
                                val mFile: File =
                                    File(mFolder, stickerPack?.trayImageFile.toString())
                                if (mFile.exists()) {
                                    mFile.delete()
                                }
                                try {
                                    val out = FileOutputStream(mFile)
                                    image.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    out.flush()
                                    out.close()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            runOnUiThread { binding.ivTray.setImageBitmap(resource) }
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                    })
                    .submit()
            }


            // identifier and name must be non-null here. The !! throws on tap if either is
            // missing.
            binding.btnAddWA.setOnClickListener {
                addStickerPackToWhatsApp(
                    stickerPack?.identifier!!,
                    stickerPack?.name!!
                )
            }

            // The adapter gets its own list holding the pack's stickers. stickers must be
            // non-null, or the !! throws.
            val stickerList: MutableList<Sticker> = ArrayList()
            stickerList.addAll(stickerPack?.stickers!!)

            // The trailing lambda is the adapter's callback and re-runs updateAddUI.
            mAdapter = DetailAdapter(
                stickerPack?.baseUrl!!,
                stickerPack?.categoryId!!,
                stickerList,
                stickerPack?.identifier!!,
                resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
                resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
                binding.expandedSticker
            ) {
                updateAddUI()
            }
            // Runs only when a pack is present, after mAdapter exists.
            setupRv()
        }
    }

    private fun createDirectory() {
        // Creates the pack folder and any missing parents, and does nothing if it already exists.
        File(filesDir, "stickers_asset/" + stickerPack?.identifier).mkdirs()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the files and the whitelist each time the screen returns to the foreground, so
        // the button reflects changes made while it was away.
        updateAddUI()
    }

    /**
     * Back navigation calls this hook, and this screen does nothing there.
     */
    override fun onSuccessAddedSticker() {}

    private fun updateAddUI() {
        lifecycleScope.launch(Dispatchers.Main) {

            // Walks the stickers in order. Each file found posts downloaded=true and a fresh
            // whitelist result, and the first missing file posts false and stops. Nothing here
            // really suspends, so every post lands before the main thread dispatches any, and
            // LiveData then delivers only the last value. For example, files 1 and 2 present with
            // file 3 missing leave isAlreadyDownload false. An empty list posts nothing.
            for (sticker in stickerPack?.stickers ?: return@launch) {
                if (File(
                        filesDir, "stickers_asset/" + stickerPack?.identifier + "/" + sticker.imageFile
                    ).exists()
                ) {
                    viewModel.isAlreadyDownload.postValue(true)
                    // Each existing file triggers another check, and only the last result survives
                    // the coalescing.
                    val result: Boolean = checkWhiteList()
                    viewModel.isAlreadyAdded.postValue(result)

                } else {
                    viewModel.isAlreadyDownload.postValue(false)
                    return@launch
                }
            }
        }

    }

    /**
     * Wraps the synchronous WhitelistCheck call. Resuming inside the block means the caller does
     * not actually suspend, and the check runs on the calling thread.
     */
    private suspend fun checkWhiteList(): Boolean = suspendCoroutine {
        it.resume(WhitelistCheck.isWhitelisted(this, stickerPack?.identifier!!))
    }

    // Resumes once every sticker in the pack is on disk or its callback has run (on Glide's threads)
    private suspend fun downloadData(): Boolean = suspendCoroutine {
        // Counts the stickers still outstanding. Take 3 stickers with one on disk: the loop brings
        // it to 2, and the two callbacks bring it to 1 and then 0. Only the call that reaches 0
        // resumes, so resume runs once.
        val left = java.util.concurrent.atomic.AtomicInteger(stickerPack?.stickers?.size ?: 0)
        for (sticker in stickerPack?.stickers ?: return@suspendCoroutine) {
            val mFile = File(
                filesDir, "stickers_asset/" + stickerPack?.identifier + "/" + sticker.imageFile
            )
            // Only missing files are fetched. A file left by an earlier run skips the network and
            // does not advance the progress count.
            if (!mFile.exists()) {
                // Same category switch as for the tray: a Uri for 99881 and a plain string
                // otherwise.
                val imageUrl: Any? = if (stickerPack?.categoryId == 99881) {
                    Uri.parse(stickerPack?.baseUrl + stickerPack?.identifier + "/" + sticker.imageFile)
                } else {
                    stickerPack?.baseUrl + stickerPack?.identifier + "/" + sticker.imageFile
                }
                // download() gives the listener a File holding the fetched data instead of a
                // decoded image.
                Glide.with(this).download(imageUrl)
                    .listener(object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed download still counts as done, so one bad URL cannot stall
                            // the loading screen. That sticker stays missing, and updateAddUI then
                            // reports the pack as not downloaded.
                            viewModel.increaseProgress()
                            if (left.decrementAndGet() == 0) {
                                it.resume(true)
                            }
                            Log.d("DetailActivity", "Glide download failed -> " + e?.message)
                            return false
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Moves Glide's file into the pack folder. b is false if the move
                            // fails, and the result is only logged.
                            val b = resource?.renameTo(mFile)
                            viewModel.increaseProgress()
                            if (left.decrementAndGet() == 0) {
                                it.resume(true)
                            }
                            Log.d("DetailActivity", "Glide download sukses -> ")
                            Log.d(
                                "DetailActivity", "$b" + "${mFile.exists()}" + mFile.absolutePath
                            )
                            // Returning true tells Glide the listener handled the result, so the
                            // target is not notified.
                            return true
                        }

                    }).submit()
            } else {
                // Files already on disk count down immediately.
                if (left.decrementAndGet() == 0) {
                    it.resume(true)
                }
            }
        }
    }

}
