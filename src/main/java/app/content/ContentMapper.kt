package app.content

/**
 * Koin factory of app/di5/DefinitionFactory 16 (registered as NoticeSource by app/dispatch3/ActionDispatcher case 10); built with no arguments, no caller reads a member.
 */
class ContentMapper
