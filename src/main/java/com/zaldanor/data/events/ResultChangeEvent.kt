package com.zaldanor.data.events

/**
 * Marker event with no payload: an identification's name was corrected.
 */
class ResultChangeEvent
