package com.component.generatedAPI.kotlinAPI.enums

// The photo sources are one enum; this package names the same type.
typealias PhotoFrom = com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
