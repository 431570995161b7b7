package app.beacon

/** The tree's one LanraDor SDK holder is sdk.LanradorSdk; this package's name for it. */
typealias LanradorSdk = sdk.LanradorSdk
