package app.resolver

/**
 * The value side of app.result.ResultPair (app/di5/DefinitionFactory's last branch resolves it from the scope); no caller reads a member.
 */
class ValueResolver
