/*
 * Saves a corrected name to local history, then on the main thread confirms the item through the
 * view model and shows progress. The confirmation runs only when the view model's uuid is nonzero.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CmsInfoFragmentAfterCorrectName(
    private val uid: String,
    private val name: String,
    private val fragment: CmsInfoFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The local save starts on the caller's dispatcher before any work moves to Main.
        fragment.saveToHistory(uid, name)
        withContext(Dispatchers.Main) {
            // A uuid of 0 skips both confirmation and progress, but the history save above has
            // already run.
            if (fragment.coreVM.uuid != 0L) {
                fragment.coreVM.confirmItem(fragment.coreVM.uuid, uid, name)
                fragment.showProgress()
            }
        }
    }
}
