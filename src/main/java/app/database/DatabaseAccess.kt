package app.database

import app.language2.LanguageStore

/** The stored-language access as DataLoadSource reads it: [database] is the language DAO. */
class DatabaseAccess(@JvmField val database: LanguageStore)
