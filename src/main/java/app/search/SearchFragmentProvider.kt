package app.search

// Supplies the view model owner: the activity for kind 0, the fragment otherwise.
class SearchFragmentProvider(val owner: SearchFragment, private val kind: Int) : Function0<Any> {

    /**
     * The view model scope follows from this: kind 0 shares the activity's store, any other kind
     * keeps it per fragment.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return owner.requireActivity()
            else -> return owner
        }
    }
}
