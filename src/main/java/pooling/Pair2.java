/*
 * Immutable pair whose equality compares both members with null-safe equals. hashCode XORs the
 * members' hashes, treating null as 0.
 */
package pooling;

public final class Pair2 {
	public final Object first, second;

	public Pair2(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public final boolean equals(Object v2) {
		if(!(v2 instanceof Pair2)) {
			return false;
		}
		Pair2 that = (Pair2) v2;
		return ObjectUtils.equal(that.first, first) && ObjectUtils.equal(that.second, second);
	}

	public final int hashCode() {
		// XOR is symmetric, so (a, b) and (b, a) share a hash even though they are unequal unless
		// a equals b.
		return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
	}

	public final String toString() {
		return "Pair{" + first + " " + second + "}";
	}
}
