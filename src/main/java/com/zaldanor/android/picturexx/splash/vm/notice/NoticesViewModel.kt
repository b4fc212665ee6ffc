package com.zaldanor.android.picturexx.splash.vm.notice

/** The notices (collections, suggestions, system news): the message list that is not dynamic. */
class NoticesViewModel : BaseNoticesViewModel(false)
