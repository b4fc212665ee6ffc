package com.zaldanor.base.dialog;

import java.util.Map;

/**
 * Told when an {@link NPPopupDialog} closes: its result code and the content it filled.
 */
public interface PopupDismissListener {
    void onDismiss(int result, Map<String, Object> content);
}
