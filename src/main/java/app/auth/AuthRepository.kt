package app.auth

import app.executor.ActionCallback
import app.executor.ErrorHandler

/**
 * The auth use case app/di3/ServiceFactory kind 17 builds: the auth server repository
 * (app.repository.AuthRepository) with the use cases' executors. Nothing reads a member of it;
 * held as built.
 */
class AuthRepository(
    val repository: app.repository.AuthRepository,
    val threadExecutor: ActionCallback,
    val postExecutionThread: ErrorHandler,
)
