package com.zaldanor.android.core.proguard

/** Marks a class whose names must survive shrinking (it is reached by name). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class NotProguard
