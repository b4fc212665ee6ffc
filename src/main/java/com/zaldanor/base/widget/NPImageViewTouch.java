/*
 * Zoomable image view that hands its parent a viewport shifted to start at x = 0, decides
 * horizontal scrollability by comparing the bitmap rectangle with the view's on-screen bounds, and
 * swallows any error thrown while drawing.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class NPImageViewTouch extends ImageViewTouch {
    public NPImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onViewPortChanged(float l, float t, float r, float b) {
        // Keeps the width r - l and moves the left edge to 0; for example, l = 100 and r = 500
        // become 0 to 400.
        super.onViewPortChanged(0, t, r - l, b);
    }

    @Override
    public boolean canScroll(int direction) {
        RectF rectF = getBitmapRect();
        updateRect(rectF, mScrollPoint);
        Rect globalRect = new Rect();
        getGlobalVisibleRect(globalRect);
        if (rectF == null) {
            return false;
        }

        // The bitmap fits horizontally inside the visible bounds, so there is nothing to scroll.
        if (rectF.left >= globalRect.left && rectF.right <= globalRect.right) {
            return false;
        }

        if (rectF.right >= globalRect.right && direction < 0) {
            return Math.abs(rectF.right - globalRect.right) > 1;
        }

        if (rectF.left <= 0 && direction > 0) {
            return Math.abs(rectF.left - globalRect.left) > 1;
        }

        return Math.abs(rectF.left - mScrollPoint.x) > 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable ignore) {
        }
    }
}
