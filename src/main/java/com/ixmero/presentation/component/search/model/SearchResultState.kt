/*
 * Gives four fixed search result states; ordinals follow declaration order, so IS_EMPTY is 0.
 */
package com.ixmero.presentation.component.search.model

enum class SearchResultState {
    IS_EMPTY, FOUND_DATA, WAITING, IDLE
}
