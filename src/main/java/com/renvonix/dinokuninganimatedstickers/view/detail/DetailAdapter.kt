/*
 * Shows a grid of stickers as square cells and opens an enlarged animated preview of the one that
 * is tapped. Each cell takes its image from a local file under
 * filesDir/stickers_asset/<identifier> when that file exists. Otherwise Glide loads the image from
 * baseUrl and, in a second request, downloads the file, moves it into that local path and calls
 * onLoadCallback. The preview view belongs to the caller: tapping a cell centres it over that
 * cell, keeps it inside the RecyclerView and dims the list. Tapping the preview or any scroll
 * hides it again, and onAttachedToRecyclerView must run before any tap because it stores the
 * RecyclerView.
 */
package com.renvonix.dinokuninganimatedstickers.view.detail

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ItemStickerDetailBinding
import com.renvonix.dinokuninganimatedstickers.utils.response.Sticker
import com.renvonix.dinokuninganimatedstickers.utils.sticker.StickerPackLoader

import java.io.File

class DetailAdapter(
    private val baseUrl: String,
    private val idCategory: Int,
    private val items: List<Sticker>,
    private val identifier: String,
    private val cellSize:Int,
    private val cellPadding:Int,
    private val expandedStickerPreview: SimpleDraweeView,
    private val onLoadCallback: () -> Unit,
) : RecyclerView.Adapter<DetailAdapter.Holder>() {

    /**
     * A value of zero or less shows every item; a positive value caps the count in getItemCount,
     * so 30 stickers with a limit of 9 show 9 cells.
     */
    var cellLimit: Int = 0


    class Holder(private val binding: ItemStickerDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the binding so onBindViewHolder can attach the click handler to the same views
         * it just filled.
         */
        fun bind(
            baseUrl: String,
            idCategory: Int,
            item: Sticker,
            identifier: String,
            cellSize: Int,
            cellPadding: Int,
            onLoadCallback: () -> Unit,
        ): ItemStickerDetailBinding {
            // The preview is forced to a square of cellSize on both sides, and the padding then
            // insets the image inside that square.
            val layoutParams = binding.stickerPreview.layoutParams
            layoutParams.height = (cellSize)
            layoutParams.width = (cellSize)
            binding.stickerPreview.layoutParams = layoutParams

            binding.stickerPreview.setPadding(cellPadding, cellPadding, cellPadding, cellPadding)

            // The canonical containment check keeps a path whose imageFile resolves outside
            // stickers_asset, for example through "..", away from the local branch and from the
            // rename target.
            val stickerDir = File(binding.root.context.filesDir, "stickers_asset")
            val file = File(binding.root.context.filesDir, "stickers_asset/$identifier/${item.imageFile}")
            val isInStickerDir = isInsideDir(stickerDir, file)

            if (isInStickerDir && file.exists()) {
                Log.d("deded", "exist")
                binding.stickerPreview.setImageURI(StickerPackLoader.getStickerAssetUri(identifier,
                    item.imageFile
                ))

            } else if(idCategory == 99881){
                // With disk and memory caching both off, every bind fetches this image again from
                // the network.
                Glide.with(binding.root.context).load("${baseUrl}$identifier/${item.imageFile}".toUri())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.sticker_error)
                    .error(R.drawable.sticker_error).into(binding.stickerPreview)
                Log.d("deded", "not exist")
                // This second request fetches the raw file separately from the displayed image;
                // its result only feeds the local copy and the callback.
                Glide.with(binding.root.context)
                    .download("${baseUrl}${identifier}/${item.imageFile}".toUri())
                    .listener(object : RequestListener<File> {
                        // Returning false lets Glide go on with its normal failure handling, and
                        // onLoadCallback is not called on failure.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>?,
                            isFirstResource: Boolean,
                        ): Boolean { return false }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // renameTo returns false when the move fails, and that result is only
                            // logged; onLoadCallback runs either way.
                            Log.d("deded", "${if (isInStickerDir) resource?.renameTo(file) else false}")
                            onLoadCallback()
                            // Returning true marks the result as handled by this listener.
                            return true
                        }
                    })
                    .submit()

            } else {
                Log.d("deded", "not exist")
                // Unlike the branch above, this load keeps Glide's default caching and passes the
                // URL as a String.
                Glide.with(binding.root.context).load("$baseUrl$identifier/${item.imageFile}")
                    .placeholder(R.drawable.sticker_error)
                    .error(R.drawable.sticker_error).into(binding.stickerPreview)
                Glide.with(binding.root.context)
                    .download("${baseUrl}${identifier}/${item.imageFile}")
                    .listener(object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.d("deded", "download sukses from adapter")
                            if (isInStickerDir) {
                                // The rename is skipped for a path outside the sticker directory;
                                // the downloaded file then stays wherever Glide put it.
                                resource?.renameTo(file)
                            }
                            onLoadCallback()
                            return true
                        }

                    })
                    .submit()
            }
            return binding
        }

        /**
         * Canonical paths resolve ".." and symlinks, and the trailing separator stops a sibling
         * such as stickers_asset2/x from matching the base stickers_asset.
         */
        private fun isInsideDir(base: File, target: File): Boolean {
            val basePath = base.canonicalPath
            return target.canonicalPath.startsWith(basePath + File.separator)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemStickerDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        // The click handler captures the position at bind time, and it goes on the cell root
        // rather than on the image.
        holder.bind(baseUrl, idCategory, items[position], identifier, cellSize, cellPadding, onLoadCallback).run {
            root.setOnClickListener {
                expandPreview(position, stickerPreview)
            }
        }

    }

    /**
     * Set in onAttachedToRecyclerView and read by the positioning and hiding code, so neither can
     * run before the adapter is attached.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Only written by expandPreview; hideExpandedSticker reads it only while the preview is
     * visible.
     */
    private lateinit var clickedStickerPreview: View
    private var expandedViewLeftX: Float = 0F
    private var expandedViewTopY: Float = 0F


    /**
     * Acts as a toggle: a tap while the preview is shown only hides it, and a tap while it is
     * hidden opens it for that position.
     */
    private fun expandPreview(position: Int, stickerPreview: SimpleDraweeView) {
        if (isStickerPreviewExpanded()) {
            hideExpandedSticker()
        } else {
            // positionExpandedStickerPreview replaces this with the whole cell view of the holder
            // it finds.
            clickedStickerPreview = stickerPreview
            // 1. Position expanded preview over the clicked sticker inside the recyclerview
            positionExpandedStickerPreview(position)
            // 2. Load the clicked sticker inside the expanded preview view

            val stickerAssetUri = StickerPackLoader.getStickerAssetUri(identifier, items[position].imageFile)
            // Fresco takes over from Glide here, with autoplay enabled so that animated stickers
            // move in the preview.
            val draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(stickerAssetUri)
                .setAutoPlayAnimations(true)
                .build()
            expandedStickerPreview.controller = draweeController

            // 3. Make the expanded preview appear
            // 4. Dim the background so that the expanded preview pops out
            expandedStickerPreview.visibility = View.VISIBLE
            // Dims the whole list to 20% opacity; hideExpandedSticker sets it back to 1.
            recyclerView.alpha = 0.2F
            expandedStickerPreview.setOnClickListener {
                hideExpandedSticker()
            }
        }
    }

    private fun positionExpandedStickerPreview(selectedPosition: Int) {
        // The cast throws unless the RecyclerView's layout params are MarginLayoutParams.
        val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        val recyclerViewLeftMargin = lp.leftMargin
        val recyclerViewRightMargin = lp.rightMargin
        val recyclerViewWidth = recyclerView.width
        val recyclerViewHeight = recyclerView.height

        // The holder is null when that position currently has no laid-out view.
        val selectedViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition) as Holder?
        if (selectedViewHolder == null) {
            // If the preview is not yet visible this call does nothing, and the preview keeps its
            // previous coordinates.
            hideExpandedSticker()
            return
        }

        clickedStickerPreview = selectedViewHolder.itemView

        // 1. Center it horizontally and vertically onto the clicked sticker
        val clickedStickerCenterFromLeftX = clickedStickerPreview.x + recyclerViewLeftMargin + clickedStickerPreview.width/2F
        // The x value adds the RecyclerView's left margin, but no top offset is added to y.
        val clickedStickerCenterFromTopY = clickedStickerPreview.y + clickedStickerPreview.height/2F
        expandedViewLeftX = clickedStickerCenterFromLeftX - expandedStickerPreview.width/2F
        expandedViewTopY = clickedStickerCenterFromTopY - expandedStickerPreview.height/2F

        // 2. Adjust position to not flow offscreen to the left and top (as a result of being centered onto the sticker)
        // 3. Adjust position to not flow offscreen to the bottom and to the right
        // 2 and 3 at the same time:
        expandedViewLeftX = Math.max(expandedViewLeftX, 0F)
        expandedViewTopY = Math.max(expandedViewTopY, 0F)
        // Example: left edge 700, preview width 400, list width 1000, right margin 20 give
        // 700+400-1000-20 = 80 of overflow, so the left edge moves to 620.
        val rightMostClobberDistance = Math.max(
            expandedViewLeftX + expandedStickerPreview.width - recyclerViewWidth - recyclerViewRightMargin,
            0F)
        // The bottom limit is the list height alone, with no margin added.
        val bottomMostClobberDistance = Math.max(expandedViewTopY + expandedStickerPreview.height - recyclerViewHeight, 0F)
        expandedViewLeftX -= rightMostClobberDistance
        expandedViewTopY -= bottomMostClobberDistance

        expandedStickerPreview.x = expandedViewLeftX
        expandedStickerPreview.y = expandedViewTopY
    }

    private fun isStickerPreviewExpanded(): Boolean {
        return expandedStickerPreview.visibility == View.VISIBLE
    }

    /**
     * The scroll listener is added on each attach and removed on each detach, so an adapter
     * attached again does not keep a duplicate listener.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(hideExpandedViewScrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(hideExpandedViewScrollListener)
    }

    private val hideExpandedViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // onScrolled also fires with 0,0 after a layout pass, and such calls leave the preview
            // open.
            if (dx != 0 || dy != 0) {
                hideExpandedSticker()
            }
        }
    }

    /**
     * Has no effect unless the preview is visible, so calling it more than once is harmless.
     */
    private fun hideExpandedSticker() {
        if (isStickerPreviewExpanded()) {
            clickedStickerPreview.visibility = View.VISIBLE
            expandedStickerPreview.visibility = View.INVISIBLE
            recyclerView.alpha = 1F
        }
    }




    override fun getItemCount(): Int {
        return if (cellLimit > 0) Math.min(items.size, cellLimit) else items.size

    }


}
