/*
 * Carries no data; receivers react to the event type alone.
 */
package com.zaldanor.data.events

class ChangeLanguageEvent
