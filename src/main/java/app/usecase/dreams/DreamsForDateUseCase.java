/*
 * Streams the dreams recorded on one calendar day, or all dreams when no day is given. The day
 * becomes an inclusive millisecond range in the provider's system zone, which is passed to the
 * DAO, and its rows are mapped back through ToValbeTroMapper.
 */
package app.usecase.dreams;

import app.dream.dao.DreamDaoImpl;
import app.dream.query.mapper.DreamRepository;
import app.dream.query.mapper.ToValbeTroMapper;
import app.domain.repository.DreamsRepository;
import app.core.time.TimeZoneProvider;

import fm.lucid.android.domain.model.Dream;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

public final class DreamsForDateUseCase {

    public final DreamsRepository dreamsRepository;
    public final TimeZoneProvider zoneIdProvider;

    public DreamsForDateUseCase(
            DreamsRepository dreamsRepository,
            TimeZoneProvider zoneIdProvider
    ) {
        if (dreamsRepository == null) throw new IllegalArgumentException("dreamsRepository");
        if (zoneIdProvider == null) throw new IllegalArgumentException("zoneIdProvider");

        this.dreamsRepository = dreamsRepository;
        this.zoneIdProvider = zoneIdProvider;
    }

    public final Flowable<List<Dream>> execute(org.threeten.bp.LocalDate date) {
        Flowable<List<Dream>> dreams;
        // A null date is accepted and means no date filter at all.
        if (date == null) {
            dreams = ((DreamRepository) dreamsRepository).getDreams();
        } else {
            // from the start of the date in the current zone to the last millisecond of that day
            long from = date.atStartOfDay().atZone(zoneIdProvider.systemZone()).toInstant().toEpochMilli();
            // The range always spans 86400000 ms whatever the length of that local day; for
            // example from = 0 gives to = 86399999, and the minus one keeps the next midnight out.
            long to = TimeUnit.DAYS.toMillis(1L) + from - 1L;
            DreamRepository repository = (DreamRepository) dreamsRepository;
            dreams = ((DreamDaoImpl) repository.dao).getDreamsBetween(from, to).map(new ToValbeTroMapper(repository));
        }
        return dreams;
    }
}
