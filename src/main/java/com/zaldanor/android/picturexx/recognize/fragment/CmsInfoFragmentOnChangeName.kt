/*
 * Adapts the fragment's change-name result handler into a one-argument function that passes each
 * Resource through unchanged.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.network.model.Resource

internal class CmsInfoFragmentOnChangeName(private val fragment: CmsInfoFragment) :
    Function1<Resource<ChangeItemCmsNameMessage>, Unit> {
    override fun invoke(p1: Resource<ChangeItemCmsNameMessage>) {
        fragment.onChangeItemCmsNameMessageReceived(p1)
    }
}
