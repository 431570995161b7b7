package app.search

/** The search keyword store and its mappers under the name app/di3's definitions resolve them by. */
typealias SearchKeywordRepository = app.search.bundle.SearchKeywordBundle
