/*
 * Holds a nullable id and an int state as a value type: two instances are equal when both fields
 * match, and toString names the state through FileUtils.stateName.
 */
package app.state2

import enums.EnumOrdinals
import util.FileUtils

class IdAndState {
    @JvmField
    var id: String? = null

    @JvmField
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is IdAndState) {
                if (id == other.id && state == other.state) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as zero, since equals accepts null ids.
        val hash = (id?.hashCode() ?: 0) * 31
        // The id part is multiplied by 31 and EnumOrdinals.ordinalOf(state) is added, so an id
        // hash of 2 and an ordinal of 1 give 63.
        return EnumOrdinals.ordinalOf(state) + hash
    }

    override fun toString(): String {
        return "IdAndState(id=" + id + ", state=" + FileUtils.stateName(state) + ")"
    }
}
