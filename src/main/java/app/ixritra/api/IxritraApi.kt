package app.ixritra.api

/** app/di3/DefinitionFactory's name for the stamp use cases' store (one class: app.ixritra.IxritraApi). */
typealias IxritraApi = app.ixritra.IxritraApi
