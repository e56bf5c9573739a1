/*
 * A RecyclerView whose top fading edge strength is always zero, so no fade is drawn at the top
 * while the other edges keep their default behaviour.
 */
package com.renvonix.dinokuninganimatedstickers.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CustomRecyclerView: RecyclerView {
    constructor(context: Context): super(context)

    constructor(context: Context, attributes: AttributeSet?): super(context, attributes)

    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int) : super(context, attributeSet, defAttr)

    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}
