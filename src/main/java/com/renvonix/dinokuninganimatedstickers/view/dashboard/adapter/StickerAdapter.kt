/*
 * Shows a list of items as sticker pack rows in a RecyclerView and reports row taps back through
 * the callback given at construction. The adapter picks a layout from the view type, wraps its
 * binding in Holder, and on each bind passes the item at that position, plus the callback, to
 * Holder.bind. Holder branches on the runtime binding class, fills the views from a StickerPack,
 * loads the tray image with Glide, and sets the click listener. Items that are not StickerPack
 * leave the row's views untouched.
 */
package com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ItemBanner1Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemBanner2Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemSticker1Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemSticker2Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemSticker3Binding
import com.renvonix.dinokuninganimatedstickers.utils.gone
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.visible

class StickerAdapter(
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit
) : RecyclerView.Adapter<StickerAdapter.Holder>() {

    // Every item is shown as a sticker pack row
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * A view type of 0 inflates the banner layout. Any other value, including the 1 returned by
     * getItemViewType, inflates the first sticker row layout. attachToRoot is false because
     * RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> Holder(ItemBanner1Binding.inflate(inflater, parent, false))
            else -> Holder(ItemSticker1Binding.inflate(inflater, parent, false))
        }
    }

    /**
     * The position indexes straight into items, so the list must still have the size that
     * getItemCount last reported.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    override fun getItemCount(): Int = items.size


    /**
     * Holder accepts any ViewBinding, so one holder class serves every row layout, and bind
     * decides what to fill from the binding's actual class.
     */
    class Holder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any, onItemClick: (Any) -> Unit) {
            when (binding) {
                is ItemSticker1Binding -> {
                    // Rows bound to any other item type keep whatever content and listener they
                    // had before.
                    if (item is StickerPack) {
                        // Packs with categoryId 99881 have their URL parsed into a Uri first. All
                        // other packs hand Glide the plain String. Either way the path is baseUrl
                        // + identifier + "/" + trayImageFile, so baseUrl "a/", identifier "p1" and
                        // "t.png" give "a/p1/t.png". No separator is added after baseUrl.
                        if (item.categoryId == 99881) {
                            // sticker_error is shown both while the image loads and if the load
                            // fails.
                            Glide.with(binding.ivTray)
                                .load(Uri.parse(item.baseUrl + item.identifier + "/" + item.trayImageFile))
                                .placeholder(R.drawable.sticker_error)
                                .error(R.drawable.sticker_error)
                                .into(binding.ivTray)

                        } else {
                            Glide.with(binding.ivTray)
                                .load(item.baseUrl + item.identifier + "/" + item.trayImageFile)
                                .placeholder(R.drawable.sticker_error)
                                .error(R.drawable.sticker_error)
                                .into(binding.ivTray)
                        }

                        binding.tvTitle.text = item.name
                        binding.tvCreator.text = item.publisher
                        binding.tvStickerDate.text = item.lastUpdate
                        binding.tvStickerSize.text = item.stickerSize
                        // The sticker count is passed as the format argument of sticker_total, so
                        // a pack with 30 stickers fills the string with 30.
                        binding.tvStickerTotal.text = binding.root.context.getString(R.string.sticker_total, item.stickers.size)
                        // Handle animated stickers
                        val animatedIcon = binding.ivAnimated
                        // Both branches are needed because rows are recycled. Without the gone
                        // call, an icon made visible for an animated pack would stay on a later
                        // non-animated one.
                        if (item.animatedStickerPack) {
                            visible(animatedIcon)
                        } else {
                            gone(animatedIcon)
                        }
                        // Setting the listener on every bind replaces the earlier one, so a tap
                        // reports this row's current pack.
                        binding.root.setOnClickListener { onItemClick(item) }
                    }
                }

                is ItemSticker2Binding ->{
                    if (item is StickerPack) {
                        // This layout fills the same text fields but has no animated-pack
                        // indicator.
                        Glide.with(binding.ivTray)
                            .load(item.baseUrl + item.identifier + "/" + item.trayImageFile)
                            .placeholder(R.drawable.sticker_error)
                            .error(R.drawable.sticker_error)
                            .into(binding.ivTray)
                        binding.tvTitle.text = item.name
                        binding.tvCreator.text = item.publisher
                        binding.tvStickerDate.text = item.lastUpdate
                        binding.tvStickerSize.text = item.stickerSize
                        binding.tvStickerTotal.text = binding.root.context.getString(R.string.sticker_total, item.stickers.size)
                        binding.root.setOnClickListener { onItemClick(item) }
                    }
                }

                is ItemSticker3Binding ->{
                    if (item is StickerPack) {
                        Glide.with(binding.ivTray)
                            .load(item.baseUrl + item.identifier + "/" + item.trayImageFile)
                            .placeholder(R.drawable.sticker_error)
                            .error(R.drawable.sticker_error)
                            .into(binding.ivTray)
                        binding.tvTitle.text = item.name
                        binding.tvCreator.text = item.publisher
                        binding.tvStickerDate.text = item.lastUpdate
                        binding.tvStickerSize.text = item.stickerSize
                        binding.tvStickerTotal.text = binding.root.context.getString(R.string.sticker_total, item.stickers.size)
                        // Here only the card view, not the whole row root, reacts to taps.
                        binding.cardSticker.setOnClickListener { onItemClick(item) }
                    }
                }

                is ItemBanner1Binding -> {
                }

                is ItemBanner2Binding -> {
                }
            }
        }
    }


}
