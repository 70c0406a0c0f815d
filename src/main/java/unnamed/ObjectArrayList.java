/*
 * Resizable list backed by an array that can be longer than size, the count of live elements held
 * at its front. Each mutator calls zzc() before changing anything and increments modCount
 * afterwards, while reads only check the index. EMPTY is one shared zero-length instance on which
 * zzb() is called once during class setup, and emptyList() returns it.
 */
package unnamed;

import com.google.android.gms.internal.icing.zzdg;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends AbstractProtobufList<E> implements RandomAccess {
    public static final ObjectArrayList EMPTY;
    /**
     * Slots from size up to array.length - 1 are spare capacity.
     */
    public E[] array;
    public int size;

    public static <E> ObjectArrayList<E> emptyList() {
        return EMPTY;
    }

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(new Object[0], 0);
        EMPTY = objectArrayList;
        objectArrayList.zzb();
    }

    public ObjectArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1, so when size is 0 every index fails.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return MiscHelpers.buildInterleaved(35, index, this.size, "Index:", ", Size:");
    }

    @Override
    public final void add(int index, E element) {
        int i;
        zzc();
        // Here index may equal size, which appends the element.
        if (index >= 0 && index <= (i = this.size)) {
            E[] eArr = this.array;
            if (i < eArr.length) {
                System.arraycopy(eArr, index, eArr, index + 1, i - index);
            } else {
                // When the array is full, the front and the tail are copied into a larger array
                // with a gap left at index. For example, with size 3, add(1, x) copies slot 0 to
                // slot 0 and slots 1 to 2 into slots 2 to 3.
                Object[] objArr = new Object[GeneralUtils.scaleAndOffset(i, 3, 2, 1)];
                System.arraycopy(eArr, 0, objArr, 0, index);
                System.arraycopy(this.array, index, objArr, index + 1, this.size - index);
                this.array = (E[]) objArr;
            }
            this.array[index] = element;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override // java.util.AbstractList, java.util.List
    public final E get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final E remove(int index) {
        zzc();
        checkIndex(index);
        E[] eArr = this.array;
        E e = eArr[index];
        int i = this.size;
        // Removing the last element needs no shift.
        if (index < i - 1) {
            System.arraycopy(eArr, index + 1, eArr, index, (i - index) - 1);
        }
        this.size--;
        modCount++;
        return e;
    }

    @Override
    public final E set(int index, E element) {
        zzc();
        checkIndex(index);
        E[] eArr = this.array;
        E e = eArr[index];
        eArr[index] = element;
        modCount++;
        return e;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // com.google.android.gms.internal.icing.zzdg
    public final zzdg zze(int newSize) {
        // Returns a copy with capacity newSize that holds the same elements and the same size; a
        // newSize below size throws.
        if (newSize >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.array, newSize), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean add(E e) {
        zzc();
        int i = this.size;
        E[] eArr = this.array;
        if (i == eArr.length) {
            // Grows the array to size * 3 / 2 + 1. For example, 10 becomes 16, and a zero-length
            // array becomes 1, so the empty case still gets room.
            this.array = (E[]) Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        E[] eArr2 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr2[i2] = e;
        modCount++;
        return true;
    }
}
