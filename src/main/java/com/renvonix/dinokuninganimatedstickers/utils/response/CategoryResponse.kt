/*
 * A named list type, so a JSON array of categories can be parsed straight into it.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response

class CategoryResponse : ArrayList<CategoryResponseItem>()
