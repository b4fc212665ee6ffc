// Stand-in for the maker's UIMaker widget library, which can't be had here: the plans a purchase view shows.
package com.zaldanor.widget.purchase.purchase

enum class PurchaseType {
    YEARLY_7DT,
    YEARLY_3DT,
    MONTHLY,
    WEEKLY,
}
