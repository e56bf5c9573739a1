/*
 * A FrameLayout measured with the width's spec for both sides, so with an exact 300 px width the
 * view and its frame come out 300 by 300 px.
 */
package com.valviza.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareByWidth extends FrameLayout {

    public SquareByWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The height follows the width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
