/*
 * Ordinals follow declaration order, so reordering the constants changes the values callers
 * receive.
 */
package ixritra

/**
 * Kind of a page in the ixritra edit list. TYPE_DUMMY (ordinal 0) is an empty page that is filled
 * from the gallery; the other ordinals are handed on to the page editor as the photo type.
 */
enum class PageType {
    TYPE_DUMMY,
    TYPE_COVER,
    TYPE_PAGE,
    TYPE_COURSE
}
