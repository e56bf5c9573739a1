/*
 * Gives each TabLayout tab a custom bubble view and recolours the bubbles as the ViewPager changes
 * page. addTabItem fills the tab at index tabs.size and records its binding and colour in two
 * parallel lists, so index i means the same tab in tabs, colors and the TabLayout. onPageSelected
 * hands the new page to highLightTab. The TabLayout's tabs must already exist before addTabItem
 * runs: otherwise getTabAt yields null and the view stays unattached, though it is still recorded.
 */
package com.renvonix.dinokuninganimatedstickers.merger.cofigs

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renvonix.dinokuninganimatedstickers.databinding.CustomTabBinding

class TabBubbleAnimator(private val tabLayout: TabLayout) : ViewPager.OnPageChangeListener {
    private val tabs = mutableListOf<CustomTabBinding>()
    private val colors = mutableListOf<Int>()
    private var unselectedColor = 0

    fun addTabItem(title: String, iconRes: Int, colorRes: Int) {
        val tab = CustomTabBinding.inflate(LayoutInflater.from(tabLayout.context))
        tab.tabTextView.text = title
        tab.tabImageView.setImageResource(iconRes)
        val color = ContextCompat.getColor(tabLayout.context, colorRes)
        tab.tabTextView.setTextColor(color)
        tab.bg.setBackgroundColor(color)
        // Tabs are filled in call order: the first call takes tab 0, the second tab 1, and so on.
        tabLayout.getTabAt(tabs.size)?.setCustomView(tab.root)
        tabs.add(tab)
        colors.add(color)
    }

    fun setUnselectedColorId(color: Int) {
        unselectedColor = color
    }

    // The selected tab shows its icon and title on the bubble in its colour, the others in the unselected colour
    fun highLightTab(position: Int) {
        tabs.forEachIndexed { i, tab ->
            val selected = i == position
            tab.tabImageView.setColorFilter(if (selected) colors[i] else unselectedColor)
            tab.tabTextView.setTextColor(if (selected) colors[i] else unselectedColor)
            // Only the selected tab keeps its bg visible; a position outside the list hides every
            // bubble, since no index matches.
            tab.bg.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        highLightTab(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
