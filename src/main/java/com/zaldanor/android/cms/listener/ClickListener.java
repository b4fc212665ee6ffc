package com.zaldanor.android.cms.listener;

import android.view.View;

/**
 * A click on a CMS item or on an element of a CMS web page, with the data that was clicked.
 */
public interface ClickListener<T> {
    void onClick(View view, T data);
}
