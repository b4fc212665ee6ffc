package com.zaldanor.base.utils

/** 1 for true, 0 for false (the form the log events carry flags in). */
fun Boolean.toInteger(): Int = if (this) 1 else 0
