// Stand-in for the maker's UIMaker widget library, which can't be had here: the data-policy text of a page
// built by UIMaker.
package com.zaldanor.widget.purchase.policy;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GlBasePolicyView extends LinearLayout {
    private final TextView policyContentView;

    public GlBasePolicyView(Context context, CharSequence text) {
        super(context);
        policyContentView = new TextView(context);
        policyContentView.setText(text);
        policyContentView.setTextSize(12f);
        addView(policyContentView);
    }

    public TextView getPolicyContentView() {
        return policyContentView;
    }
}
