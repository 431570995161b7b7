/*
 * Six plain constants with no data; a when over them must cover all six or add an else branch.
 */
package app.ralrerix

/**
 * What a CustomEditTextView holds, picked from its input-type attribute: the search text watcher
 * checks coupon and zip codes as they are typed; NONE keeps the layout's own input type.
 */
enum class SearchCodeType {
    NONE,
    COUPON_CODE,
    ZIP_CODE,
    FIRST_NAME,
    LAST_NAME,
    PHONE_NUMBER,
}
