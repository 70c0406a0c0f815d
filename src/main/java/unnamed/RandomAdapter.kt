/*
 * Lets a Kotlin Random be used wherever a java.util.Random is needed. Every generator call is
 * passed on to impl, so the seed state of the base class never drives any output.
 */
package unnamed

import java.util.Random

class RandomAdapter(val impl: kotlin.random.Random) : Random() {
    @JvmField
    var seedSet: Boolean = false

    /**
     * Inherited methods that are not overridden here draw their bits through this method, so they
     * too come from impl.
     */
    public override fun next(bits: Int): Int {
        return impl.nextBits(bits)
    }

    override fun nextBoolean(): Boolean {
        return impl.nextBoolean()
    }

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    override fun nextDouble(): Double {
        return impl.nextDouble()
    }

    override fun nextFloat(): Float {
        return impl.nextFloat()
    }

    override fun nextInt(): Int {
        return impl.nextInt()
    }

    /**
     * Like the Java method, Kotlin's nextInt throws IllegalArgumentException when bound is zero or
     * negative.
     */
    override fun nextInt(bound: Int): Int {
        return impl.nextInt(bound)
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }

    // The Random constructor sets the seed once; any later call is rejected.
    override fun setSeed(seed: Long) {
        // Only the first call passes; it changes nothing in impl and only records that a seed was
        // set.
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
        seedSet = true
    }
}
