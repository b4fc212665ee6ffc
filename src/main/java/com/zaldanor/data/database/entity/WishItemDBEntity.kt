package com.zaldanor.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import java.io.Serializable
import java.util.Date

/**
 * A wish kept on the device. Rows are keyed by the server's wishId, so saving a wish again
 * replaces the stored one.
 */
@Entity
class WishItemDBEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var wishId: Int? = null
    var uid: String? = null
    var name: String? = null
    var itemId: Long? = null
    var createdAt: Date? = null
    var originalImageUrl: String? = null
    var typeDescription: String? = null
    var formula: String? = null

    companion object {
        fun convert2WishesDBItem(wishes: Wishes): WishItemDBEntity {
            val entity = WishItemDBEntity()
            entity.wishId = wishes.wishId.toInt()
            entity.uid = wishes.uid
            entity.name = wishes.name
            entity.createdAt = wishes.createdAt
            entity.originalImageUrl = wishes.originalImageUrl
            entity.typeDescription = wishes.typeDescription
            entity.formula = wishes.formula
            return entity
        }
    }
}
