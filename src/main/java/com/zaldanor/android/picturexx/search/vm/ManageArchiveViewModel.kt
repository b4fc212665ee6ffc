package com.zaldanor.android.picturexx.search.vm

import androidx.lifecycle.MutableLiveData
import com.zaldanor.base.viewmodel.BaseViewModel

/** The archive search screen's state shared by its pages: the keyword typed (empty: no search). */
class ManageArchiveViewModel : BaseViewModel() {
    val keyword = MutableLiveData<String>()
}
