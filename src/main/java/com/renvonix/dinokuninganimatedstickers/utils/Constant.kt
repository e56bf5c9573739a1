package com.renvonix.dinokuninganimatedstickers.utils

object Constant {
    /** category_mode of the content JSON: 0 hides the category row, 1, 2, 3 and -1 pick its item layout */
    var CATEGORY_TYPE: Int = 0
}
