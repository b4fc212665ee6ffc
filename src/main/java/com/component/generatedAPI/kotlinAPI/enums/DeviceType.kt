package com.component.generatedAPI.kotlinAPI.enums

// The device types are one enum; this package names the same type.
@Suppress("DEPRECATION")
typealias DeviceType = com.mirivex.generatedAPI.api.enums.DeviceType
