/*
 * Lists sticker packs in a fragment, taking them from the in-memory MainActivityMerger.data rather
 * than a network call. onCreateView inflates the layout, initView wires the adapters and
 * listeners, then getDataSticker fills the list. stickerTempItems holds every pack from the last
 * load, while stickerItems is the list the sticker adapter shows. categoryId picks the mode: 0
 * reloads from MainActivityMerger.data, and any other value filters the cached packs. Taps on a
 * pack are passed to the onClick lambda.
 */
package com.renvonix.dinokuninganimatedstickers.merger.fragment

import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ActivityMainBinding
import com.renvonix.dinokuninganimatedstickers.merger.MainActivityMerger
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.gone
import com.renvonix.dinokuninganimatedstickers.utils.visible
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponseItem
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter.CategoryAdapter
import com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter.StickerAdapter
import java.io.File

/**
 * onClick receives whatever item StickerAdapter reports when a row is tapped.
 */
class OfflineFragmentKotlin(val onClick: (Any) -> Unit) : Fragment() {
    private var categoryId: Int = 0
    private val categoryItems: MutableList<CategoryResponseItem> = mutableListOf()
    /**
     * Choosing a category stores its id and rebuilds the list from the packs already cached in
     * stickerTempItems.
     */
    private var categoryAdapter: CategoryAdapter = CategoryAdapter(categoryItems,) {
        categoryId = it.categoryId
        getDataSticker()
    }

    private val stickerTempItems: MutableList<StickerPack> = mutableListOf()
    private val stickerItems: MutableList<Any> = mutableListOf()
    private var stickerAdapter: StickerAdapter = StickerAdapter(stickerItems,) {
        onClick.invoke(it)
    }
    private lateinit var binding: ActivityMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityMainBinding.inflate(inflater, container, false)

        binding.tvCategoryTitle.gone()
        binding.divCategory.gone()
        binding.rvCategory.gone()

        // The title shows the app name until a category is chosen and its name replaces it.
        binding.tvStickerTitle.text = binding.root.context.getString(R.string.app_name)
        binding.divSticker.gone()

        initView()
        getDataSticker()

        return binding.root
    }

    private fun initView() {
        createRootDirectory()

        if (Constant.CATEGORY_TYPE != 0) {
            setupCategory()
        } else {
            binding.tvCategoryTitle.gone()
            binding.rvCategory.gone()
            binding.divCategory.gone()
        }

        // Resetting to 0 makes the first getDataSticker call load packs from
        // MainActivityMerger.data instead of filtering an empty cache.
        categoryId = 0

        setupSticker()

        setupOnClickButton()

    }

    private fun setupOnClickButton() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once because the reload reads memory synchronously.
            binding.swipeRefresh.isRefreshing = false
            getDataSticker()
        }

        binding.btnRefresh.setOnClickListener {
            getDataSticker()
        }

        // Opens the store page built from this app's package name.
        binding.tvEmpty.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}")))
        }

    }

    private fun createRootDirectory() {
        val directory = File(activity?.filesDir, "stickers_asset")
        // mkdirs also creates missing parents, and its result is ignored, so an existing folder is
        // not an error.
        directory.mkdirs()
    }

    private fun setupCategory() {
        binding.rvCategory.adapter = categoryAdapter
    }

    private fun getDataSticker() {
        stickerItems.clear()

        // For a nonzero id, e.g. 3, the title becomes the name of the category whose id is 3. The
        // list then shows only cached packs with categoryId 3, and tvEmpty appears when none
        // match.
        if (categoryId != 0){
            for (it in categoryItems) {
                if (it.categoryId == categoryId) {
                    binding.tvStickerTitle.text = it.categoryName
                }
            }
            stickerItems.clear()
            stickerItems.addAll(stickerTempItems.filter { it.categoryId == categoryId })

            if (stickerItems.isEmpty()) binding.tvEmpty.visible()
        } else { loadDataFromServer() }

        // This runs after either branch because loadDataFromServer does not notify the adapter
        // itself.
        stickerAdapter.notifyDataSetChanged()
    }

    private fun AssetManager.readAssetsFile(fileName: String): String {
        return open(fileName).bufferedReader().use { it.readText() }
    }

    private fun loadDataFromServer() {
        val data = MainActivityMerger.data
        binding.apply {
            progressCircular.visible()
            tvEmpty.gone()
            lnOffline.gone()
            rvItem.gone()
            tvStickerTitle.gone()
            divSticker.gone()

            rvItem.visible()
            progressCircular.gone()
            tvStickerTitle.visible()
            divSticker.visible()
        }

        stickerTempItems.clear()
        stickerItems.clear()

        // data!! throws if MainActivityMerger.data has not been set before this fragment loads.
        stickerTempItems.addAll(data!!.stickerPacks)
        stickerItems.addAll(data.stickerPacks)

        stickerItems.clear()
        // Of packs with categoryId 99881 and 5, only the first is shown. Every pack stays in
        // stickerTempItems, so a later category pick can filter for it.
        stickerItems.addAll(stickerTempItems.filter { it.categoryId == 99881 })
    }

    private fun setupSticker() {
        binding.rvItem.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.rvItem.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvItem.adapter = stickerAdapter
    }

}
