/*
 * Kotlin no-argument factory that holds a type parameter descriptor, a storage manager and a
 * supertype loop checker, and passes all three to a new TypeParameterConstructor on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class TypeConstructorFactory implements Function0<TypeConstructor> {

    public final AbstractTypeParameterDescriptor typeParameter;
    public final StorageManager storage;
    public final SupertypeLoopChecker loopChecker;

    public TypeConstructorFactory(AbstractTypeParameterDescriptor typeParameter, StorageManager storage, SupertypeLoopChecker loopChecker) {
        this.typeParameter = typeParameter;
        this.storage = storage;
        this.loopChecker = loopChecker;
    }

    @Override
    public TypeConstructor invoke() {
        // Each call builds a fresh constructor; nothing here caches the result, so calling invoke
        // twice gives two distinct objects.
        return new TypeParameterConstructor(typeParameter, storage, loopChecker);
    }
}
