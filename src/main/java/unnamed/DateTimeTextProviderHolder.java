/*
 * On class load, tries to place a new default DateTimeTextProvider in the library's shared atomic
 * slot, then keeps whatever provider the slot holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.format.DateTimeTextProvider;

public abstract class DateTimeTextProviderHolder {
   public static final DateTimeTextProvider provider;

   static {
      AtomicReference reference = DateTimeTextProvider.a;
      org.threeten.bp.format.a defaultProvider = new org.threeten.bp.format.a();
      // installs the default provider unless another one is already set
      while (!reference.compareAndSet(null, defaultProvider) && reference.get() == null) {
      }
      // Reading the slot back, not using defaultProvider, picks up a provider that another thread
      // installed first.
      provider = (DateTimeTextProvider) DateTimeTextProvider.a.get();
   }
}
