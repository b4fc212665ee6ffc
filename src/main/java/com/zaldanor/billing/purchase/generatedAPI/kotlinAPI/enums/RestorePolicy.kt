package com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums

// The restore policies are one enum; this package names the same type.
typealias RestorePolicy = com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
