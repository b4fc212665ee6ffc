package com.zaldanor.android.picturexx.splash.vm.notice

/** The comments others left on the user's items: the dynamic message list. */
class CommentsViewModel : BaseNoticesViewModel(true)
