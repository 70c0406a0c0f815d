package unnamed

import java.util.UUID

/**
 * Each call returns a different random UUID.
 */
public class RandomUuidSupplier : () -> UUID {
    /**
     * @return A new random [UUID] from [UUID.randomUUID].
     */
    public override fun invoke(): UUID {
        return UUID.randomUUID()
    }

    public companion object {
        public val RANDOM_UUID: RandomUuidSupplier = RandomUuidSupplier()
    }
}
