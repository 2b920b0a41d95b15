/*
 * Fetches homework tasks for a date range and the schedule for one day, and joins them into a
 * single pair.
 */
package ru.norvolin.iac.dnevnikspb.domain.homework;

import android.util.Pair;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;

public class HomeWorkInteractor {

    private final IRepository mMRepository;

    public HomeWorkInteractor(IRepository pRepository) {
        this.mMRepository = pRepository;
    }

    public MaybeSource<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> getTableHomeWork(List<String> educationIdAsList,
                                                                                                  String twoWeekAgoDate, String dayPeriodFromDate,
                                                                                                  long tomorrowDate) {
        // zip waits for both repository Maybes and emits a Pair with homework first and schedule
        // second; if either completes empty or fails, no pair is emitted. tomorrowDate is both
        // bounds of the schedule, so it covers one day.
        return Maybe.zip(mMRepository.getTableHomeWork(educationIdAsList, twoWeekAgoDate, dayPeriodFromDate),
                mMRepository.getSchedule(educationIdAsList, tomorrowDate, tomorrowDate), Pair::new);

    }
}
