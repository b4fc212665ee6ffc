/*
 * Event that carries one integer page index to its receivers.
 */
package com.zaldanor.data.events

class RefreshMePageEvent(val pageIndex: Int)
