/*
 * Glide FactoryPools factory that builds each new PoolEntry from the provider and pool fields of
 * its PoolConfig.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

public final class PoolFactory implements FactoryPools.Factory<PoolEntry> {

    public final PoolConfig source;

    public PoolFactory(PoolConfig source) {
        this.source = source;
    }

    @Override
    public PoolEntry create() {
        return new PoolEntry(source.provider, source.pool);
    }
}
