/*
 * A grid tile that cycles through grade entries. On bind, it flattens the view model's map into a
 * list of grades sorted newest first and shows the first one at once. It then starts an RxJava
 * timer that advances to the next entry every five seconds on the main thread, wrapping at the
 * end. The tile keeps the timer's Disposable as a view tag so that onRecycled can stop it, and a
 * click reports the timestamp of the entry shown. The entry list, the position counter and the
 * current Disposable are adapter fields shared by every tile this delegate binds.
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
import ru.norvolin.iac.dnevnikspb.data.models.db.Estimates;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.GridAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridGradeViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

import timber.log.Timber;

public class GridGradeAdapter extends GridAdapter<GridGradeAdapter.ItemViewHolder, ItemGridGradeViewModel> {
    /**
     * 5000 ms between ticks. Observable.interval also waits one full period before its first
     * emission.
     */
    private static final long TIME_TO_TICK = 5 * 1000L;
    private IItemClick mItemClickListener;
    public GridGradeAdapter(int gridSize, IItemClick gradeClickListener) {
        super(gridSize);
        this.mItemClickListener = gradeClickListener;
    }

    private List<Estimates> mEstimatesList;
    private Disposable mDisposable;
    /**
     * The position of the next entry to show; it wraps to 0 once it passes the end of the list.
     */
    private int iter = 0;

    @Override
    protected void onBindViewHolder(View view, ItemGridGradeViewModel gradeModel, ItemViewHolder vh) {
        initSize(vh);

        // Stops the timer from the most recent bind through this adapter before a new one can be
        // created.
        if(mDisposable!= null) mDisposable.dispose();

        resizeIcon(vh.gridGradeMainIcon);

        vh.gridGradeHeaderTextView.setText(R.string.grades_grid_titles);

        // Replaces the adapter-wide list, which every running timer tick reads through
        // changeGradeInfo.
        mEstimatesList = getArr(gradeModel.getStatusGrade());

        if (ArrayUtils.isNotEmptyOrNull(mEstimatesList)) {

            vh.gridGradeMainIcon.setVisibility(View.VISIBLE);

            // timeInterval wraps each tick with its elapsed time, and that value is ignored. Ticks
            // are scheduled on io but delivered on the main thread, so view updates happen on the
            // UI thread, and errors are only logged.
            mDisposable = Observable.interval(TIME_TO_TICK, TimeUnit.MILLISECONDS)
                    .timeInterval()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> changeGradeInfo(vh), Timber::e);
            // Stored under the main icon's id as the key, so it stays separate from the untyped
            // tag that fillItem uses for the timestamp.
            vh.itemView.setTag(R.id.grid_grade_main_icon, mDisposable);

            // Shows the first entry right away, because the timer's first tick comes only after
            // TIME_TO_TICK.
            changeGradeInfo(vh);
        }else hideEmpty(vh);
    }

    /**
     * Keeps only entries whose isGrade is true, skipping null or empty lists. HashMap iteration
     * order does not matter because the result is sorted afterwards.
     */
    private List<Estimates> getArr(HashMap<String, List<Estimates>> statusGrade) {
        List<Estimates> reArr = new ArrayList<>();

        for(String key : statusGrade.keySet()){
            List<Estimates> arr = statusGrade.get(key);
            if (ArrayUtils.isNotEmptyOrNull(arr)) {
                for (Estimates estimates : arr) {
                    if(estimates.isGrade()) reArr.add(estimates);
                }
            }
        }

        // Sorts newest first. A date that fails to parse stays at the epoch (0 ms) and compares as
        // the oldest.
        Collections.sort(reArr, (estimates1, estimates2) -> {
            Date date1 = new Date(0L);
            Date date2 = new Date(0L);
            try {
                date1 = DateUtils.parseDate(estimates1.mDate, "dd.MM.yyyy HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                date2 = DateUtils.parseDate(estimates2.mDate, "dd.MM.yyyy HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return date2.compareTo(date1);
        });

        return reArr;
    }

    private void hideEmpty(ItemViewHolder vh) {
        vh.gridGradeTextView.setText(R.string.empty_data_text);

        vh.gridGradeMainIcon.setVisibility(View.INVISIBLE);
        vh.gridGradeTitleTextView.setText(null);
        // Clears the timestamp tag and the click listener, so tapping an empty tile does nothing.
        // The Disposable tag keyed by the main icon id is not touched here.
        vh.itemView.setTag(null);
        vh.itemView.setOnClickListener(null);
    }

    private void changeGradeInfo(ItemViewHolder vh) {
        if(ArrayUtils.isNotEmptyOrNull(mEstimatesList)){
            // Wraps the position and also covers a list that shrank on rebind. For example, with 3
            // entries iter goes 0, 1, 2, then 3 > 2 resets it to 0.
            if(iter > mEstimatesList.size()-1) iter = 0;
            try {
                fillItem(vh, mEstimatesList.get(iter));
            }catch (Exception e){
                Timber.d(e);
            }
            iter++;
        }
    }

    private void fillItem(ItemViewHolder vh, Estimates estimates) {
        vh.gridGradeMainIcon.setText(estimates.getSmartGrade());
        // The grade goes into the main icon, the subject into the title in short form, and the
        // date part of the timestamp into the text view.
        vh.gridGradeTitleTextView.setText(UIUtils.getShortNameForSubject(estimates.mSubjectName));
        vh.gridGradeTextView.setText(DateUtils.getDateFromDateTime(estimates.mDate));



        try{
            Date date = DateUtils.parseDate(estimates.mDate, "dd.MM.yyyy HH:mm:ss");
            // The click listener reads this timestamp back from the tag as a Long in milliseconds.
            // If parsing fails, the listener is removed rather than left reporting an earlier
            // entry's time.
            vh.itemView.setTag(date.getTime());
            vh.itemView.setOnClickListener(v -> mItemClickListener.onClick((Long) v.getTag()));
        }catch (Exception e) {
            vh.itemView.setOnClickListener(null);
            Timber.e(e);
        }
    }

    @Override
    public void onRecycled(ItemViewHolder holder) {
        super.onRecycled(holder);

        try{
            // Reads this tile's own Disposable from its tag. A tile that was bound empty has no
            // such tag, so dispose throws on null and the empty catch ignores it.
            mDisposable = (Disposable) holder.itemView.getTag(R.id.grid_grade_main_icon);
            mDisposable.dispose();
        }catch (Exception e){
            //noop
        }
    }

    @Override
    protected ItemViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof ItemGridGradeViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grid_grade_view;
    }

    /**
     * The five fields are filled by ButterKnife.bind in the constructor and must not be private.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.grid_grade_header_text_view)
        TextView gridGradeHeaderTextView;
        @BindView(R.id.grid_grade_icon_status)
        ImageView gridGradeIconStatus;
        @BindView(R.id.grid_grade_main_icon)
        TextView gridGradeMainIcon;
        @BindView(R.id.grid_grade_text_view)
        TextView gridGradeTextView;
        @BindView(R.id.grid_grade_title_text_view)
        TextView gridGradeTitleTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IItemClick{
        /**
         * Receives the shown entry's timestamp in epoch milliseconds.
         */
        void onClick(long date);
    }
}
