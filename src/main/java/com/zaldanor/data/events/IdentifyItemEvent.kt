/*
 * Event holding a SimpleItem that stays null unless the sender passes one.
 */
package com.zaldanor.data.events

import com.component.generatedAPI.kotlinAPI.item.SimpleItem

class IdentifyItemEvent(val item: SimpleItem? = null)
