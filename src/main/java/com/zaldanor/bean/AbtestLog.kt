package com.zaldanor.bean

/**
 * One A/B log entry kept in AbtestLogLocalRecord until it is sent. Nothing in the app writes
 * entries yet, so the record stays empty.
 */
class AbtestLog
