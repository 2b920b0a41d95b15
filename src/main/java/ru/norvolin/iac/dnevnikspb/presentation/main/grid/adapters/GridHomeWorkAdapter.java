/*
 * Shows a homework tile that cycles through a student's tasks, switching every five seconds.
 * Binding merges the view model's task map into one list sorted newest first by start date, shows
 * the first task at once, and starts an Rx interval whose ticks, observed on the main thread, show
 * the next task. The task list, the cycle index and the running subscription are adapter fields,
 * not holder fields. For that reason each bind disposes the previous subscription and resets the
 * index. The subscription is also stored as the item view's tag, so onRecycled can stop it.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.GridAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridHomeWorkViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

import timber.log.Timber;

public class GridHomeWorkAdapter extends GridAdapter<GridHomeWorkAdapter.ItemViewHolder, ItemGridHomeWorkViewModel> {

    private IItemClick mItemClickListener;
    /**
     * Tick period in milliseconds: 5 * 1000 = 5000, so five seconds between task switches.
     */
    private static final long TIME_TO_TICK = 5 * 1000L;
    /**
     * Index of the task changeGradeInfo shows next; it wraps to 0 once it passes the last index.
     */
    private int iter = 0;
    private Disposable mDisposable;

    public GridHomeWorkAdapter(int gridSize, IItemClick listener) {
        super(gridSize);
        this.mItemClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, ItemGridHomeWorkViewModel bean, ItemViewHolder viewHolder) {
        initSize(viewHolder);
        // Every bind starts again from the newest task.
        this.iter = 0;
        resizeIcon(viewHolder.gridMainIcon);
        viewHolder.gridHwHeaderTextView.setText(R.string.grid_hw_header_text);
        viewHolder.gridHwTextView.setText(R.string.hw_status_added_text);
        // Stops the ticker from an earlier bind, which would otherwise keep writing into the
        // holder it captured.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The listener is called without a null check, so a null listener passed to the
        // constructor throws on the first tap.
        viewHolder.itemView.setOnClickListener(v -> mItemClickListener.onClick());

        // mItems is replaced before the emptiness check, so a bind with no tasks also leaves the
        // list empty for any later tick.
        mItems = getArr(bean.getStatusTasks());
        if (bean.getStatusTasks() == null || bean.getStatusTasks().size() == 0) {
            viewHolder.gridHwTextView.setText(R.string.empty_data_text);

        } else {
            // interval first emits after one full period; timeInterval wraps each tick with its
            // elapsed time, which the subscriber ignores. Errors are logged rather than rethrown.
            mDisposable = Observable.interval(TIME_TO_TICK, TimeUnit.MILLISECONDS).timeInterval()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> changeGradeInfo(viewHolder), Timber::e);
            // Fills the tile at once instead of waiting five seconds; afterwards iter is 1, so the
            // first tick shows the second task.
            changeGradeInfo(viewHolder);
            viewHolder.itemView.setTag(mDisposable);
        }
    }

    /**
     * Map keys are walked in whatever order the HashMap yields; the sort below fixes the final
     * order. A null map gives an empty list.
     */
    private List<Tasks> getArr(HashMap<String, List<Tasks>> bean) {
        List<Tasks> result = new ArrayList<>();

        if (bean != null)
            for (String key : bean.keySet())
                result.addAll(bean.get(key));

        // newest tasks first
        Collections.sort(result, (o1, o2) -> {
            // Epoch 0 is the fallback when parsing throws. Each date falls back on its own, so an
            // unparsable date sorts as the oldest.
            Date date1 = new Date(0);
            Date date2 = new Date(0);

            try {
                date1 = DateUtils.parseDate(o1.mDateFrom, "dd.MM.yyyy HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                date2 = DateUtils.parseDate(o2.mDateFrom, "dd.MM.yyyy HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reversed arguments give descending order: when o1 is later, date2.compareTo(date1)
            // is negative and o1 comes first.
            return date2.compareTo(date1);
        });

        return result;
    }

    @Override
    public void onRecycled(GridHomeWorkAdapter.ItemViewHolder holder) {
        super.onRecycled(holder);

        try {
            // This also overwrites the shared mDisposable field. The empty catch swallows every
            // failure, such as a missing or non-Disposable tag.
            mDisposable = (Disposable) holder.itemView.getTag();
            mDisposable.dispose();
        } catch (Exception e) {
        }
    }

    private List<Tasks> mItems;

    /**
     * Shows mItems[iter] as a date plus a short subject name, then advances. With three tasks,
     * iter runs 0, 1, 2; on the next call 3 > 2, so it resets to 0 before reading.
     */
    private void changeGradeInfo(GridHomeWorkAdapter.ItemViewHolder viewHolder) {
        if (ArrayUtils.isNotEmptyOrNull(mItems)) {
            // The wrap check runs before the read, so the index stays in range even after a rebind
            // with a shorter list.
            if (iter > mItems.size() - 1)
                iter = 0;
            try {
                Tasks grade = mItems.get(iter);
                viewHolder.gridHwTextView.setText(
                        DateUtils.getDateFromDateTime(grade.mDateFrom));
                viewHolder.gridHwTitleTextView.setText(
                        UIUtils.getShortNameForSubject(grade.mSubjectName));
            } catch (Exception e) {
                // A task that fails to format is only logged; iter still advances past it on the
                // next line.
                Timber.d(e);
            }
            iter++;
        }
    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(List<?> list, int position) {
        // This delegate claims only positions whose item is an ItemGridHomeWorkViewModel.
        return list.get(position) instanceof ItemGridHomeWorkViewModel;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.grid_main_icon)
        ImageView gridMainIcon;
        @BindView(R.id.grid_hw_header_text_view)
        TextView gridHwHeaderTextView;
        @BindView(R.id.grid_hw_icon_status)
        ImageView gridHwIconStatus;
        @BindView(R.id.grid_hw_text_view)
        TextView gridHwTextView;
        @BindView(R.id.grid_hw_title_text_view)
        TextView gridHwTitleTextView;

        /**
         * ButterKnife.bind fills the annotated view fields from this item view, so they are usable
         * as soon as the constructor returns.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IItemClick {
        void onClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grid_homework_view;
    }
}
