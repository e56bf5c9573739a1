/*
 * Shows sticker packs in a list inside a fragment, optionally narrowed to one category. It reads
 * its data from static fields on MainActivityMerger (data and dataCategory) and makes no network
 * call of its own. onCreateView inflates the layout, initView attaches the adapters and refresh
 * listeners, and getDataSticker then fills the visible list. When categoryId is 0,
 * loadDataFromServer copies every pack into stickerTempItems. A category tap stores that
 * category's id and filters the copy again. Sticker taps are passed to the onClick callback given
 * to the constructor.
 */
package com.renvonix.dinokuninganimatedstickers.merger.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvonix.dinokuninganimatedstickers.databinding.ActivityMainBinding
import com.renvonix.dinokuninganimatedstickers.merger.MainActivityMerger
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.gone
import com.renvonix.dinokuninganimatedstickers.utils.invisible
import com.renvonix.dinokuninganimatedstickers.utils.visible
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponseItem
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter.CategoryAdapter
import com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter.StickerAdapter
import java.io.File
import java.util.Collections

class OnlineFragmentListKotlin(val onClick: (Any) -> Unit) : Fragment() {


    private lateinit var binding: ActivityMainBinding


    /**
     * A value of 0 means no category is chosen, and getDataSticker then reloads every pack.
     */
    private var categoryId = 0

    private var categoryItems: MutableList<CategoryResponseItem> = mutableListOf()
    /**
     * The adapter is built over categoryItems when the field is set up. That list must therefore
     * be changed in place and then notified, never replaced.
     */
    private var categoryAdapter: CategoryAdapter = CategoryAdapter(categoryItems) {
        categoryId = it.categoryId
        getDataSticker()

    }
    /**
     * stickerTempItems keeps the full unfiltered set, and stickerItems holds only what the sticker
     * adapter is currently showing.
     */
    private val stickerTempItems: MutableList<StickerPack> = mutableListOf()
    private val stickerItems: MutableList<Any> = mutableListOf()
    private var stickerAdapter: StickerAdapter = StickerAdapter(stickerItems) {
        (onClick(it))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainBinding.inflate(inflater, container, false)
        initView()
        // This runs after initView, so both adapters are already attached when the lists are
        // filled.
        getDataSticker()
        return binding.root
    }

    private fun initView() {
        createRootDirectory()

        if (Constant.CATEGORY_TYPE != 0) {
            getDataCategory()
            setupCategory()
        } else {
            binding.tvCategoryTitle.gone()
            binding.rvCategory.gone()
            binding.divCategory.gone()
        }
        // Resetting to 0 makes the first getDataSticker call load every pack.
        categoryId = 0
        setupSticker()
        setupOnClickButton()
    }

    private fun setupOnClickButton() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared right away, because the reload only copies static data and
            // does not wait on anything.
            binding.swipeRefresh.isRefreshing = false
            getDataCategory()
            getDataSticker()
        }
        binding.btnRefresh.setOnClickListener {
            getDataCategory()
            getDataSticker()
        }
        binding.tvEmpty.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=${activity?.packageName}"
                    )
                )
            )
        }
    }

    /**
     * Creates filesDir/stickers_asset. The result of mkdirs is ignored, so a folder that already
     * exists is not treated as an error.
     */
    private fun createRootDirectory() {
        File(
            activity?.filesDir,
            "stickers_asset"
        ).mkdirs()
    }

    private fun setupCategory() {
        binding.rvCategory.adapter = categoryAdapter
    }

    private fun getDataSticker() {

        // When hideAllSticker is set, the list never stays on "all". For example, categoryId 0
        // loads every pack, switches categoryId to 1, and stickerItems then keeps only the packs
        // whose categoryId is 1.
        if (MainActivityMerger.hideAllSticker){
            if (categoryId == 0){
                loadDataFromServer()
            }
            if (categoryId == 0){
                categoryId = 1
            }
            stickerItems.clear()
            stickerItems.addAll(stickerTempItems.filter { it.categoryId == categoryId })

            if (stickerItems.isEmpty()) {
                binding.tvEmpty.visible()
            } else {
                binding.tvEmpty.invisible()
            }
        }else{
            // Otherwise, category 0 shows the whole shuffled list, and any other id shows that
            // category's packs filtered from stickerTempItems.
            stickerItems.clear()
            if (categoryId == 0) {
                loadDataFromServer()
            } else {
                stickerItems.clear()
                stickerItems.addAll(stickerTempItems.filter { it.categoryId == categoryId })

                if (stickerItems.isEmpty()) {
                    binding.tvEmpty.visible()
                } else {
                    binding.tvEmpty.invisible()
                }
            }
        }

        // The title changes only when some category's id equals categoryId, so it can stay
        // unchanged while no category is selected.
        categoryItems.forEach {
            if (it.categoryId == categoryId) {
                binding.tvStickerTitle.text = "${it.categoryName} (${stickerItems.size} items)"
            }
        }

        stickerAdapter.notifyDataSetChanged()

    }

    private fun getDataCategory() {
        // With no category data, the list and its views are left as they are.
        if (MainActivityMerger.dataCategory == null) {
            return
        }

        if (Constant.CATEGORY_TYPE != 0) {
            binding.tvCategoryTitle.gone()
            binding.divCategory.gone()
        }
        if (Constant.CATEGORY_TYPE != 0) {
            binding.tvCategoryTitle.visible()
            binding.divCategory.visible()
        }
        categoryItems.clear()
        MainActivityMerger.dataCategory?.let {
            categoryItems.addAll(it)
            categoryAdapter.notifyDataSetChanged()

            // With a single category, the shared CATEGORY_TYPE is set to 0. The category section
            // is hidden, and later initView calls skip it too.
            if (categoryItems.size == 1) {
                Constant.CATEGORY_TYPE = 0
                binding.tvCategoryTitle.gone()
                binding.rvCategory.gone()
                binding.divCategory.gone()
            }
        }
    }

    private fun loadDataFromServer() {

        // Without pack data, the method returns before any view or list changes.
        if (MainActivityMerger.data == null){
            return
        }

        binding.progressCircular.visible()
        binding.tvEmpty.gone()
        binding.lnOffline.gone()
        binding.rvItem.gone()
        binding.tvStickerTitle.gone()
        binding.divSticker.gone()

        binding.rvItem.visible()
        binding.progressCircular.gone()
        binding.tvStickerTitle.visible()
        binding.divSticker.visible()

        // stickerTempItems receives every pack. stickerItems receives every pack except those
        // whose categoryId is 99881, and is shuffled, so the order changes on each load.
        MainActivityMerger.data?.let {
            binding.tvEmpty.invisible()
            stickerTempItems.clear()
            stickerItems.clear()
            stickerTempItems.addAll(it.stickerPacks)
            stickerItems.addAll(it.stickerPacks)

            stickerItems.clear()
            stickerItems.addAll(stickerTempItems.filter { it.categoryId != 99881 })
            Collections.shuffle(stickerItems)
        } ?: binding.tvEmpty.visible()
    }

    private fun setupSticker() {
        binding.rvItem.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        )
        // The list scrolls vertically and shows items in the order of stickerItems.
        binding.rvItem.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvItem.adapter = stickerAdapter
    }
}
