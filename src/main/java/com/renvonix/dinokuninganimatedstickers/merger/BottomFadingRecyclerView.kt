/*
 * Subclass of CustomRecyclerView that forwards the context and XML attributes and adds nothing
 * else.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import android.content.Context
import android.util.AttributeSet
import com.renvonix.dinokuninganimatedstickers.utils.view.CustomRecyclerView

class BottomFadingRecyclerView(context: Context, attributes: AttributeSet?) : CustomRecyclerView(context, attributes)
