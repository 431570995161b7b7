package app.login

import app.repository.LoginRepository
import language.LanguageMappers

/**
 * The login part of the service module (app/config2/IndexedFactoryB kind 25): the login server
 * repository with the language mappers; no caller reads more of it.
 */
class LoginUseCase(val repository: LoginRepository, val mappers: LanguageMappers)
