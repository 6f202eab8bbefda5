/*
 * Represents a polynomial whose coefficients are elements of the GenericGF field. They are stored
 * highest degree first with leading zeros stripped, so coefficients[0] is nonzero unless the
 * polynomial is the single-element zero. Addition and subtraction are the same XOR of aligned
 * coefficients, and products combine terms through the field's multiply. Operations that produce a
 * new polynomial build it through the constructor, which normalizes the array again. Binary
 * operations require both operands to share one field.
 */
package unnamed;

public final class GenericGFPoly {
    public final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array is rejected, so a zero polynomial must be passed as {0}.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // The array is already normalized when it has one element or a nonzero leading
        // coefficient, and in that case the caller's array is kept as is.
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Skips leading zeros; for example, {0, 0, 3, 5} becomes {3, 5}, and an all-zero array
        // collapses to {0}.
        int firstNonZero = 1;
        while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[] { 0 };
            return;
        }
        int[] newCoefficients = new int[coefficientsLength - firstNonZero];
        this.coefficients = newCoefficients;
        System.arraycopy(coefficients, firstNonZero, newCoefficients, 0, newCoefficients.length);
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        GenericGF otherField = other.field;
        GenericGF thisField = this.field;
        if (!thisField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Zero is the additive identity, so the other operand is returned unchanged.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        // Aligns the shorter array to the low-degree end: the extra high terms of the longer array
        // are copied and the rest are XORed. For example, {1, 2, 3} + {4, 5} gives {1, 2^4, 3^5} =
        // {1, 6, 6}.
        int[] larger = other.coefficients;
        int[] smaller = this.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(thisField, sumDiff);
    }

    /**
     * Uses Horner's rule from the highest degree down, setting result = result*x + c for each next
     * coefficient, with field multiply and XOR.
     */
    public final int evaluateAt(int x) {
        // At x = 0 only the constant term survives.
        if (x == 0) {
            return coefficient(0);
        }
        int[] coefficients = this.coefficients;
        if (x == 1) {
            // at 1 the value is the sum of all coefficients
            int length = coefficients.length;
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum ^= coefficients[i];
            }
            return sum;
        }
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = this.field.multiply(x, result) ^ coefficients[i];
        }
        return result;
    }

    /**
     * Degree is counted from the end of the array, so degree 0 is the last element; a degree above
     * degree() indexes out of range.
     */
    public final int coefficient(int degree) {
        int[] coefficients = this.coefficients;
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    /**
     * Relies on normalization: only the {0} polynomial has a zero leading coefficient.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly multiplyScalar(int scalar) {
        GenericGF genericGF = this.field;
        // Multiplying by 0 yields the field's shared zero, and multiplying by 1 returns this same
        // instance.
        if (scalar == 0) {
            return genericGF.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = genericGF.multiply(this.coefficients[i], scalar);
        }
        return new GenericGFPoly(genericGF, product);
    }

    public final GenericGFPoly multiply(GenericGFPoly other) {
        GenericGF genericGF = this.field;
        if (!genericGF.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return genericGF.zero;
        }
        int[] thisCoefficients = this.coefficients;
        int length = thisCoefficients.length;
        int[] otherCoefficients = other.coefficients;
        // Degrees add, so the product has length m + n - 1. Each pair of terms i and j lands at
        // index i + j, and XOR accumulates the terms that collide there.
        int[] product = new int[(length + otherCoefficients.length) - 1];
        for (int i = 0; i < length; i++) {
            int thisCoefficient = thisCoefficients[i];
            for (int j = 0; j < otherCoefficients.length; j++) {
                int index = i + j;
                product[index] = product[index] ^ genericGF.multiply(thisCoefficient, otherCoefficients[j]);
            }
        }
        return new GenericGFPoly(genericGF, product);
    }

    /**
     * Multiplies every coefficient by coefficient and shifts the result up by degree, which leaves
     * the extra low-degree slots at the end as zero. For example, 3x + 1 times 2x^2 gives
     * {mul(3,2), mul(1,2), 0, 0}.
     */
    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GenericGF genericGF = this.field;
        if (coefficient == 0) {
            return genericGF.zero;
        }
        int length = this.coefficients.length;
        int[] product = new int[length + degree];
        for (int i = 0; i < length; i++) {
            product[i] = genericGF.multiply(this.coefficients[i], coefficient);
        }
        return new GenericGFPoly(genericGF, product);
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        // Writes the terms from the highest degree down. Each nonzero coefficient is shown as a
        // power of the generator a, looked up in the field's logTable, so a coefficient whose log
        // is 3 prints as a^3.
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == degree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // The coefficient is left out only when it is 1 on a nonconstant term, which gives
                // x^2 rather than 1x^2.
                if (degree == 0 || coefficient != 1) {
                    GenericGF genericGF = this.field;
                    if (coefficient == 0) {
                        genericGF.getClass();
                        throw new IllegalArgumentException();
                    }
                    int[] logTable = genericGF.logTable;
                    int alphaPower = logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(logTable[coefficient]);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
