/*
 * Renders a list of sticker categories in a RecyclerView, using one row layout for the whole list,
 * chosen by a global setting. onCreateViewHolder picks the layout binding from
 * Constant.CATEGORY_TYPE, and Holder.bind checks that binding's type to decide which fields to
 * fill. Each row reports taps through the onItemClick callback it was given. Images load through
 * Glide from the item's base URL plus its image name, and the outlined layouts draw a rounded
 * border in the category's own color.
 */
package com.renvonix.dinokuninganimatedstickers.view.dashboard.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ItemCategory1Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemCategory2Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemCategory3Binding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemCategoryCustomBinding
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponseItem
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class CategoryAdapter(private val items: List<CategoryResponseItem>, private val onItemClick: (CategoryResponseItem) -> Unit): RecyclerView.Adapter<CategoryAdapter.Holder>() {

    /**
     * Holds the binding as the ViewBinding supertype, so bind must check its concrete class to
     * reach the layout's views.
     */
    class Holder(private val binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryResponseItem, onItemClick: (CategoryResponseItem) -> Unit) {
            // The when is keyed on the binding class created in onCreateViewHolder; a binding type
            // not listed here would get only the click listener.
            when (binding) {
                is ItemCategory1Binding -> {
                    // The URL is plain concatenation with no separator added, so baseUrl must end
                    // with one: "img/" + "cat.png" gives "img/cat.png". The sticker_error drawable
                    // shows while loading and again on failure.
                    Glide.with(binding.ivCategory)
                        .load("${item.baseUrl}${item.categoryImage}")
                        .placeholder(R.drawable.sticker_error)
                        .error(R.drawable.sticker_error)
                        .into(binding.ivCategory)
                }
                is ItemCategory2Binding -> {
                    val shapeAppearanceModel = ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 16f)
                        .build()
                    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                        // Color.parseColor throws IllegalArgumentException if categoryColor is not
                        // a color string it accepts, such as "#FF8800", so a bad value fails the
                        // whole bind.
                        setStroke(2f, Color.parseColor(item.categoryColor))
                        fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    }
                    ViewCompat.setBackground(binding.tvCategory, shapeDrawable)
                    binding.tvCategory.text = item.categoryName
                }
                is ItemCategory3Binding -> {
                    Glide.with(binding.ivCategory)
                        .load("${item.baseUrl}${item.categoryImage}")
                        .placeholder(R.drawable.sticker_error)
                        .error(R.drawable.sticker_error)
                        .into(binding.ivCategory)

                    val shapeAppearanceModel = ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 16f)
                        .build()
                    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                        setStroke(2f, Color.parseColor(item.categoryColor))
                        fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    }
                    ViewCompat.setBackground(binding.tvCategory, shapeDrawable)
                    binding.tvCategory.text = item.categoryName
                }
                is ItemCategoryCustomBinding -> {
                    Glide.with(binding.ivCategory)
                        .load("${item.baseUrl}${item.categoryImage}")
                        .placeholder(R.drawable.sticker_error)
                        .error(R.drawable.sticker_error)
                        .into(binding.ivCategory)
                    binding.tvCategory.text = item.categoryName
                }
            }
            // Set after the when so that every layout is clickable; rebinding a recycled row
            // replaces the listener with one for the new item.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The layout ignores viewType and depends only on the constant, so all rows share one
        // layout. A value of 2 gives a text-only outlined chip, 3 adds the image, -1 uses the
        // custom layout, and any other value, including 1, uses ItemCategory1.
        return when (Constant.CATEGORY_TYPE) {
            1 -> {
                val binding = ItemCategory1Binding.inflate(layoutInflater, parent, false)
                Holder(binding)
            }
            2 -> {
                val binding = ItemCategory2Binding.inflate(layoutInflater, parent, false)
                Holder(binding)
            }
            3 -> {
                val binding = ItemCategory3Binding.inflate(layoutInflater, parent, false)
                Holder(binding)
            }
            -1 -> {
                val binding = ItemCategoryCustomBinding.inflate(layoutInflater, parent, false)
                Holder(binding)
            }
            else -> {
                val binding = ItemCategory1Binding.inflate(layoutInflater, parent, false)
                Holder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Passes the same callback to every row; bind ties it to the item at this position.
        holder.bind(items[position], onItemClick)
    }

    override fun getItemCount(): Int = items.size
}
