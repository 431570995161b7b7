/*
 * Runs the incoming list through the owner's listMapping transform and returns it as a list; both
 * kind branches call the same transform.
 */
package app.tour

import callback.ActionCallback

class ListTransformer(val owner: SettingsStore, val kind: Int) : ActionCallback {
    override fun invoke(p: Any?): Any? {
        val list = p as List<*>
        val result = when (kind) {
            0 -> owner.listMapping.transform.invoke(list)
            else -> owner.listMapping.transform.invoke(list)
        }
        return result as List<*>
    }
}
