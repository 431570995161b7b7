/*
 * The extra stores the constant's name, so renaming a constant changes the string the extra must
 * carry.
 */
package app.screen

/**
 * The kind of page the in-app web screen shows (extra "screen_type", by name): the card payment
 * page keeps the back key from going back inside the page; any other page is OTHER.
 */
enum class ScreenType {
    OTHER,
    CREDIT_CARD,
}
