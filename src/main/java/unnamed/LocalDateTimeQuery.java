/*
 * Temporal query that converts any temporal object through LocalDateTime.from, which throws
 * DateTimeException when no date and time can be obtained.
 */
package unnamed;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class LocalDateTimeQuery implements TemporalQuery {
    @Override
    public LocalDateTime queryFrom(TemporalAccessor temporalAccessor) {
        return LocalDateTime.from(temporalAccessor);
    }
}
