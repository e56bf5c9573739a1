package com.renvonix.dinokuninganimatedstickers.utils

import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

// the same helpers called as gone(view); the JvmName keeps them apart from the extensions on the JVM
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

fun log(message: String) {
    Log.d("DinoKuning", message)
}

fun Context.getColorResource(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
