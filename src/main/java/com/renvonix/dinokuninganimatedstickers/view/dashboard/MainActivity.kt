/*
 * Shows a dashboard of sticker packs loaded through MainViewModel, with an optional category strip
 * that filters them. initView sets up the action bar, view model, adapters and click handlers, and
 * then getDataSticker loads the packs. The content LiveData fills stickerTempItems (the full
 * fetched set) and stickerItems (what the adapter shows), and also saves the response as JSON
 * through App.sessionManager. Picking a category sets categoryId and filters stickerTempItems
 * locally with no new request, while categoryId 0 means show all packs from the server. Tapping a
 * pack opens DetailActivity with that pack under the "DATA" extra.
 */
package com.renvonix.dinokuninganimatedstickers.view.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ActivityMainBinding
import com.renvonix.dinokuninganimatedstickers.di.ViewModelFactory
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.api.Resource
import com.renvonix.dinokuninganimatedstickers.utils.gone
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponseItem
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.visible
import com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter.CategoryAdapter
import com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter.StickerAdapter
import com.renvonix.dinokuninganimatedstickers.view.detail.DetailActivity
import com.google.gson.Gson
import java.io.File

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    /**
     * A value of 0 means no category filter. Any other value keeps only packs whose categoryId
     * matches it.
     */
    private var categoryId: Int = 0

    private val categoryItems = mutableListOf<CategoryResponseItem>()
    /**
     * The adapter holds this same categoryItems list, so getDataCategory changes the list in place
     * and then notifies the adapter instead of passing it a new list.
     */
    private val categoryAdapter = CategoryAdapter(categoryItems) {
        categoryId = it.categoryId
        getDataSticker()
    }

    /**
     * Holds every pack from the last successful response. Category filtering reads only from here,
     * so a chosen category finds nothing until a load has filled this list.
     */
    private val stickerTempItems = mutableListOf<StickerPack>()
    /**
     * Typed Any, but the click handler reacts only to StickerPack items and ignores anything else.
     */
    private val stickerItems = mutableListOf<Any>()
    private val stickerAdapter = StickerAdapter(stickerItems) {
        when (it) {
            is StickerPack -> {
                startActivity(
                    Intent(this, DetailActivity::class.java)
                        .putExtra("DATA", it)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // Runs after initView so that viewModel and the adapters exist. Because categoryId was
        // just reset to 0, this starts the server load.
        getDataSticker()
    }

    private fun initView() {
        setupActionBar()
        setupViewModel()
        createRootDirectory()

        // When Constant.CATEGORY_TYPE is 0, the category section is hidden and no category request
        // is made. Any other value loads and shows it.
        if (Constant.CATEGORY_TYPE != 0) {
            getDataCategory()
            setupCategory()
        } else {
            binding.tvCategoryTitle.gone()
            binding.rvCategory.gone()
            binding.divCategory.gone()
        }
        // Reset so the first load shows all packs rather than a filtered subset.
        categoryId = 0
        setupSticker()
        setupOnClickButton()
    }

    private fun setupActionBar() {
        title = getString(R.string.app_name)
        supportActionBar?.subtitle = getString(R.string.action_bar_subtitle)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.rate -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
                true
            }
            R.id.privacy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://developer.example/2022/04/privacy-policy.html")
                    )
                )
                true
            }
            R.id.help -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://developer.example/2022/04/help.html"
                        )
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Closes this activity directly instead of using the default back handling.
        finish()
    }

    private fun setupOnClickButton() {
        binding.swipeRefresh.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once, and progressCircular shows progress
            // during the reload instead.
            binding.swipeRefresh.isRefreshing = false
            getDataCategory()
            // With a category selected, this refilters the cached packs and does not fetch again.
            getDataSticker()
        }
        binding.btnRefresh.setOnClickListener {
            getDataCategory()
            getDataSticker()
        }
        // The empty-state text also works as a link to this app's store listing, built from
        // packageName.
        binding.tvEmpty.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun setupViewModel() {
        val viewModelFactory = ViewModelFactory.getInstance()
        // The factory supplies MainViewModel's dependencies. The provider scopes the instance to
        // this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
    }

    private fun createRootDirectory() {
        val stickerAssets = File(filesDir, "stickers_asset")
        // Creates stickers_asset, with any parent folders, under the app's private files
        // directory. A folder that already exists is left as it is.
        stickerAssets.mkdirs()
    }

    private fun getDataCategory() {
        viewModel.categories.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    // The category title and divider stay hidden while loading and appear on
                    // success, but only when categories are enabled.
                    if (Constant.CATEGORY_TYPE != 0) {
                        binding.tvCategoryTitle.gone()
                        binding.divCategory.gone()
                    }
                }
                is Resource.Success -> {
                    if (Constant.CATEGORY_TYPE != 0) {
                        binding.tvCategoryTitle.visible()
                        binding.divCategory.visible()
                    }

                    // The list is cleared before adding, so a repeated emission replaces it
                    // instead of adding duplicates. If data is null, the list stays empty and the
                    // adapter is not notified.
                    categoryItems.clear()
                    it.data?.let { response ->
                        categoryItems.addAll(response)
                        categoryAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun setupCategory() {
        binding.rvCategory.adapter = categoryAdapter
    }

    private fun getDataSticker() {
        stickerItems.clear()

        // Example: with categoryId 3, only packs in stickerTempItems whose categoryId is 3 are
        // copied into stickerItems. If none match, tvEmpty is shown.
        if (categoryId == 0) {
            loadDataFromServer()
        } else {
            stickerItems.clear()
            stickerItems.addAll(stickerTempItems.filter { item -> item.categoryId == categoryId })

            if (stickerItems.isEmpty()) binding.tvEmpty.visible() else binding.tvEmpty.gone()
        }

        // A full notify is needed because the list behind the adapter was changed in place.
        stickerAdapter.notifyDataSetChanged()
    }

    private fun loadDataFromServer() {
        // A request is observed when either list is empty. Otherwise the cached packs are already
        // in place and only the visibility of the views is restored.
        if (stickerTempItems.size == 0 || stickerItems.size == 0) {
            viewModel.content.observe(this) {
                when (it) {
                    is Resource.Loading -> {
                        // During loading, the list, titles, empty text and offline panel are
                        // hidden so that only the spinner shows.
                        binding.progressCircular.visible()
                        binding.tvEmpty.gone()

                        binding.lnOffline.gone()
                        binding.rvItem.gone()
                        binding.tvStickerTitle.gone()
                        binding.divSticker.gone()
                    }
                    is Resource.Success -> {
                        binding.rvItem.visible()
                        binding.progressCircular.gone()
                        binding.tvStickerTitle.visible()
                        binding.divSticker.visible()

                        // A null payload leaves both lists unchanged and shows the empty text
                        // instead.
                        it.data?.let { dataSticker ->
                            stickerTempItems.clear()
                            stickerItems.clear()

                            // The whole response is saved as JSON in the session before the lists
                            // are filled.
                            App.sessionManager.setStickerPack(Gson().toJson(dataSticker))

                            stickerTempItems.addAll(dataSticker.stickerPacks)
                            stickerItems.addAll(dataSticker.stickerPacks)
                            stickerAdapter.notifyDataSetChanged()
                        } ?: binding.tvEmpty.visible()
                    }
                    is Resource.Error -> {
                        binding.tvStickerTitle.visible()
                        binding.divSticker.visible()

                        binding.progressCircular.gone()
                        // On error the list stays hidden, as set in the loading state, and the
                        // offline panel is shown.
                        binding.lnOffline.visible()
                    }
                }
            }
        } else {
            binding.rvItem.visible()
            binding.progressCircular.gone()
            binding.tvStickerTitle.visible()
            binding.divSticker.visible()
        }
    }

    private fun setupSticker() {
        binding.rvItem.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // A vertical LinearLayoutManager together with the divider decoration above gives one pack
        // per row, separated by lines.
        binding.rvItem.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvItem.adapter = stickerAdapter
    }
}
