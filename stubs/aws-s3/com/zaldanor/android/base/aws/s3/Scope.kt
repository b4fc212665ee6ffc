/*
 * Part of the stand-in for the cloud file storage (see AwsFileUploader): the folders uploads go to.
 */
package com.zaldanor.android.base.aws.s3

enum class Scope(val value: String) {
    COLLECTION_ORIGINAL("collection/original"),
    SUPPORT("support"),
    ITEM("item")
}
