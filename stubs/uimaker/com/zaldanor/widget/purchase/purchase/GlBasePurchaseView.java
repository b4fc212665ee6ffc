// Stand-in for the maker's UIMaker widget library, which can't be had here: the base of the views that show
// the plans of a page built by UIMaker and take their prices.
package com.zaldanor.widget.purchase.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class GlBasePurchaseView<P> extends LinearLayout {

    public GlBasePurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the price of the plan, the currency before it. */
    public abstract void setPrice(PurchaseType purchaseType, String price, String currencyCode);
}
