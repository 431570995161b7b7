/*
 * Value type of four fields with field-wise equality, a matching hash and a readable toString.
 */
package home.fragment.lambda;

public final class Quadruple {
    public final String fourth; public final Integer second;
    public final String third; public final String first;
    /**
     * Argument order differs from field order: num goes to second and str to first.
     */
    public Quadruple(Integer num, String str, String str2, String str3) {this.first = str;this.second = num;this.third = str2;this.fourth = str3;}

    @Override
    public final boolean equals(Object obj) {if (this != obj) {
        if (obj instanceof Quadruple) {Quadruple quadruple = (Quadruple) obj;
            // Fields are compared with their own equals, so a null field here throws
            // NullPointerException.
            if (this.first.equals(quadruple.first) && this.second.equals(quadruple.second)) {if (this.third.equals(quadruple.third) && this.fourth.equals(quadruple.fourth)) {
                        return true;}}}
        return false;}
        return true;
    }

    @Override
    public final int hashCode() {int hc1 = this.first.hashCode();int hc2 = this.second.hashCode();
        // Folds the fields in order first, second, third, fourth: ((h1 × 31 + h2) × 31 + h3) × 31
        // + h4.
        return this.fourth.hashCode() + (((((hc1 * 31) + hc2) * 31) + this.third.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }}
