/*
 * Shows today's school-presence tile. Each bind first resets the holder to a default state. If
 * there is a current subject, it then sets that subject's icon, a header of today's date with a
 * pluralised lesson count, and a tap listener. If there is an enter/exit event updated today, its
 * status picks the description pattern and may pick the icon. The chosen icon, or a default
 * drawable, is applied last and resized.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.App;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.GridAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridStatusViewModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

public class GridStatusAdapter extends GridAdapter<GridStatusAdapter.ItemViewHolder, ItemGridStatusViewModel> {

    private IItemClick mItemClickListener;

    public GridStatusAdapter(int gridSize, IItemClick listener) {
        super(gridSize);
        this.mItemClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, ItemGridStatusViewModel bean, ItemViewHolder viewHolder) {
        initSize(viewHolder);
        final EnterEventDBModel statusData = bean.getData();

        // Holders are reused, so the reset must come first; without it, a tile without a current
        // subject would keep an earlier header and click listener.
        emptyView(view, bean, viewHolder);
        TableWeekHWDBModel currentSubject = bean.getCurrentSubject();
        // Stays null until a rule below picks an icon; null falls back to ic_out_3 when the icon
        // is applied.
        Integer icon = null;
        if (currentSubject != null) {
            icon = UIUtils.getIconForSubjectOrDefault(bean.getCurrentSubject().mSubjectName,
                    R.drawable.ic_out_3);
            // The header is the day and month, a bar, the short weekday name, then the plural form
            // chosen by getSize(), which also fills its number.
            String header = DateUtils.formatDate(DateUtils.getTodayDateOnly(),
                    "dd.MM | EEE")
                    + " " + App.pluralResources.getQuantityString(R.plurals.lessons_plurals2, bean.getSize(), bean.getSize());
            viewHolder.gridTextView.setText(header);
            viewHolder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null)
                    mItemClickListener.onClick();
            });
        }
        if (statusData != null) {
            // This default pattern stays in use when the event is not from today or its status is
            // neither in nor out of school.
            String pattern = view.getContext().getString(R.string.empty_text);
            if (DateUtils.dateIsToday(statusData.getMLastUpdateDateLong())) {
                if (statusData.getStatus().equals(EnterEventDBModel.STATUS.IN_SCHOOL)) {
                    // In school keeps the subject icon if one was picked, while out of school
                    // always replaces it with ic_out_3.
                    icon = icon == null ? R.drawable.ic_in : icon;
                    pattern = view.getContext().getString(R.string.in_school_pattern);
                } else if (statusData.getStatus().equals(EnterEventDBModel.STATUS.OUT_SCHOOL)) {
                    icon = R.drawable.ic_out_3;
                    pattern = view.getContext().getString(R.string.out_school_pattern);
                }
            }

            // Only the hours and minutes of the event's timestamp go into the pattern. The
            // description is set for any event, including one from an earlier day.
            viewHolder.gridDescrTextView.setText(
                    String.format(pattern, DateUtils.convertDateFormat(
                            statusData.getMLastUpdateDate(),
                            "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")));
        }
        viewHolder.gridStatusMainIcon.setImageResource(icon != null ? icon : R.drawable.ic_out_3);

        resizeIcon(viewHolder.gridStatusMainIcon);
    }

    private void emptyView(View view, ItemGridStatusViewModel bean, ItemViewHolder viewHolder) {
        viewHolder.gridTextView.setText(R.string.empty_text);
        viewHolder.gridDescrTextView.setText(R.string.out_school);
        viewHolder.gridStatusMainIcon.setImageResource(R.drawable.ic_out_3);
        // Without a current subject, no listener is set again below, so the tile stays untappable.
        viewHolder.itemView.setOnClickListener(null);


    }

    @Override
    protected ItemViewHolder createViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(List<?> list, int position) {
        // This delegate claims only positions whose item is an ItemGridStatusViewModel.
        return list.get(position) instanceof ItemGridStatusViewModel;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.grid_header_text_view)
        TextView gridHeaderTextView;
        @BindView(R.id.grid_icon_status)
        ImageView gridIconStatus;
        @BindView(R.id.grid_status_main_icon)
        ImageView gridStatusMainIcon;
        @BindView(R.id.grid_text_view)
        TextView gridTextView;
        @BindView(R.id.grid_descr_text_view)
        TextView gridDescrTextView;

        /**
         * ButterKnife fills the annotated view fields from this view while the constructor runs.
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
        return R.layout.item_grid_status_view;
    }
}
