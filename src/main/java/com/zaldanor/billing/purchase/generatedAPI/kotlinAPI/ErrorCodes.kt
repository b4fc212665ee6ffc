package com.zaldanor.billing.purchase.generatedAPI.kotlinAPI

// The purchase module reads the same server result codes.
typealias ErrorCodes = com.component.generatedAPI.kotlinAPI.ErrorCodes
