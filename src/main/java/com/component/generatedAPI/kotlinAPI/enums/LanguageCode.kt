package com.component.generatedAPI.kotlinAPI.enums

// The language codes are one enum; this package names the same type.
typealias LanguageCode = com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
