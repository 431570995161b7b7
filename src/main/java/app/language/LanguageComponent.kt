package app.language

import app.language.mapper.LanguageMappers

/** The language remote side as SingleMapperFunction 5 reads it: [mapper].languageMapper maps the answer's list. */
class LanguageComponent(val mapper: LanguageMappers = LanguageMappers())
