/*
 * Plain holder; items keep their list order, and PlatformLocale holds an untyped value that
 * readers must cast.
 */
package intl

/**
 * An ordered list of locales for text styling (ui.locale.LocaleSpanApi); each item carries the
 * platform's locale object (a java.util.Locale) in platformLocale.value.
 */
class LocaleListCompat(val items: List<Item>) {
    class Item(val platformLocale: PlatformLocale)

    class PlatformLocale(val value: Any)
}
