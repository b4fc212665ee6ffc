/*
 * Each invoke returns a new MessageRepository, so instances are never shared.
 */
package com.zaldanor.base.repository

internal object MessageRepositoryFactory : () -> MessageRepository {
    override fun invoke(): MessageRepository {
        return MessageRepository()
    }
}
