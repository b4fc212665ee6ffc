/*
 * Sends one blocking request for the definitions, tagged with this product's id, through appServer
 * and hands back the resulting Resource; a single lazily built instance serves every caller.
 */
package com.zaldanor.abtest.repository

import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.network.model.Resource

/**
 * Asks the app's server for the A/B definitions of this product.
 */
class AbtestRepository : BaseRepository() {

    fun getAbtestingDefinitionsMethodBlocking(tags: Map<String, Any>): Resource<GetAbtestingDefinitionsMessage> {
        return appServer.sendMessageBlocking(GetAbtestingDefinitionsMessage(tags, PRODUCT_ID))
    }

    companion object {
        const val PRODUCT_ID = "rockid"

        /**
         * Created on first use only, and the synchronized lazy makes concurrent first callers
         * share that one instance.
         */
        val instance: AbtestRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AbtestRepository()
        }
    }
}
