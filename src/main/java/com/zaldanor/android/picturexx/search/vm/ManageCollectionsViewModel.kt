/*
 * An empty view model for collections management; all its behavior comes from BaseViewModel.
 */
package com.zaldanor.android.picturexx.search.vm

import com.zaldanor.base.viewmodel.BaseViewModel

class ManageCollectionsViewModel : BaseViewModel() {
}
