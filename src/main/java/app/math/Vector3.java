package app.math;

public final class Vector3 {

    public float x;
    public float y;
    public float z;

    public static final Vector3 ZERO = new Vector3(0, 0, 0);
    public static final Vector3 UNIT_X = new Vector3(1, 0, 0);
    public static final Vector3 UNIT_Y = new Vector3(0, 1, 0);
    public static final Vector3 UNIT_Z = new Vector3(0, 0, 1);

    // Adds the given components to this vector.
    public final void add(float x, float y, float z) {
        this.x += x;
        this.y += y;
        this.z += z;
    }

    /**
     * Adds the given vector to this vector.
     *
     * @param v Vector3 to be added.
     */
    public final void add(Vector3 v) {
        x += v.x;
        y += v.y;
        z += v.z;
    }
    /**
     * Computes the cross product of this vector and the given vector:
     * this CROSS v.
     *
     * @param v Right hand side vector for the cross product operation.
     * @return Result of the cross product of the two vectors.
     */
    public final Vector3 cross(Vector3 v) {
        // Returns a new vector and leaves both operands unchanged; order matters, e.g.
        // UNIT_X.cross(UNIT_Y) is (0, 0, 1), the reverse (0, 0, -1).
        return new Vector3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }
    /**
     * Computes the squared distance between this vector and the given vector.
     *
     * @param v Vector3 to compute the squared distance to.
     * @return Squared distance between this vector and the input.
     */
    public final float distanceSquared(Vector3 v) {
        return (x - v.x) * (x - v.x) + (y - v.y) * (y - v.y) + (z - v.z) * (z - v.z);
    }

    public final void divide(float divisor) {
        // A zero divisor leaves the vector unchanged instead of producing infinities or NaN.
        if (divisor == 0)
            return;

        x /= divisor;
        y /= divisor;
        z /= divisor;
    }

    /**
     * Computes the dot product of this vector and the given vector.
     *
     * @param v Right hand side vector.
     * @return Dot product of this vector and the given vector.
     */
    public final float dot(Vector3 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    /**
     * Computes the magnitude of the vector.
     *
     * @return Magnitude of the vector.
     */
    public final float length() {
        return (float) Math.sqrt(lengthSquared());
    }

    /**
     * Computes the squared magnitude of the vector.
     *
     * @return Squared magnitude of the vector.
     */
    public final float lengthSquared() {
        // Float result; components above about 1.8e19 overflow to infinity here and in length().
        return x * x + y * y + z * z;
    }
    /**
     * Scales the vector by the given scale.
     *
     * @param scale Value used in the scaling operation.
     */
    public final void scale(float scale) {
        x *= scale;
        y *= scale;
        z *= scale;
    }
    /**
     * Component-wise product, e.g. (1, 2, 3) times (2, 0, -1) gives (2, 0, -3).
     */
    public final void multiply(Vector3 v){
        x*=v.x;
        y*=v.y;
        z*=v.z;
    }

    /**
     * Normalizes this vector in place.
     * If the vector has a length of 0, it is left unchanged.
     *
     * @return Length of the vector before normalizing.
     */
    public final float normalize() {
        float length = length();
        // e.g. (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0).
        if (length != 0) {
            x /= length;
            y /= length;
            z /= length;
        }
        return length;
    }

    /**
     * Strictly positive, so perpendicular vectors and the zero vector give false.
     */
    public final boolean hasPositiveDot(Vector3 v){
        return dot(v)>0;
    }

    /**
     * Sets the components of this vector.
     *
     * @param x x-component that the vector should be set to.
     * @param y y-component that the vector should be set to.
     * @param z z-component that the vector should be set to.
     */
    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Sets the vector to have the values of the given vector.
     *
     * @param v Vector whose values will be copied into this vector.
     */
    public final void set(Vector3 v) {
        x = v.x;
        y = v.y;
        z = v.z;
    }

    /**
     * Computes this vector's value subtracted by the given vector.
     *
     * @param v Vector to subtract.
     */
    public final void subtract(Vector3 v) {
        x = x - v.x;
        y = y - v.y;
        z = z - v.z;
    }

    /**
     * Subtracts v times scale, leaving v untouched, e.g. (5, 5, 5) minus (1, 2, 0) scaled by 2
     * gives (3, 1, 5).
     */
    public final void subtractScaled(Vector3 v,float scale) {
        x = x - v.x*scale;
        y = y - v.y*scale;
        z = z - v.z*scale;
    }


    /**
     * Sets all components of the vector to zero.
     */
    public final void zero() {
        set(0, 0, 0);
    }

    /**
     * Constructs a new vector.
     */
    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3(Vector3 source) {
        set(source);
    }

    /**
     * Reads the first three elements; a shorter array throws, and extra elements are ignored.
     */
    public Vector3(float[] source) {
        set(source[0], source[1], source[2]);
    }
}
