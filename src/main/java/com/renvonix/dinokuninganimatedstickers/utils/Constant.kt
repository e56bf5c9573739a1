package com.renvonix.dinokuninganimatedstickers.utils

object Constant {
    /**
     * category_mode of the content JSON: 0 hides the category row, 1, 2, 3 and -1 pick its item layout.
     * Starts at 1, the first layout, for the dashboard (MainActivity), which reads no settings
     */
    var CATEGORY_TYPE: Int = 1
}
