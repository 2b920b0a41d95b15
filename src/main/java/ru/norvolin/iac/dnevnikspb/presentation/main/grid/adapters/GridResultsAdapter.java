/*
 * Shows a results tile. Each bind sizes the tile through the base GridAdapter, fills the text and
 * title views from the view model's content, and resizes the main icon. Taps are forwarded to the
 * listener together with the tapped item view.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.GridAdapter;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridResultsViewModel;

public class GridResultsAdapter extends GridAdapter<GridResultsAdapter.ItemViewHolder,
        ItemGridResultsViewModel> {


    private IonClickListener mClickListener;

    public GridResultsAdapter(int gridSize, IonClickListener clickListener) {
        super(gridSize);
        this.mClickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(View view, ItemGridResultsViewModel bean, ItemViewHolder
            viewHolder) {
        initSize(viewHolder);
        // Both views receive the same content() value; nothing else from the view model is shown.
        viewHolder.gridTextView.setText(bean.content());
        viewHolder.gridTitleTextView.setText(bean.content());
        // The lambda captures this holder, so the listener receives the current item view. The
        // listener is called without a null check.
        viewHolder.itemView.setOnClickListener(v -> mClickListener.onClick(viewHolder.itemView));
        resizeIcon(viewHolder.gridMainIcon);
    }

    @Override
    protected GridResultsAdapter.ItemViewHolder createViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(List<?> list, int position) {
        // This delegate claims only positions whose item is an ItemGridResultsViewModel.
        return list.get(position) instanceof ItemGridResultsViewModel;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.grid_text_view)
        TextView gridTextView;
        @BindView(R.id.grid_title_text_view)
        TextView gridTitleTextView;
        @BindView(R.id.grid_main_icon)
        ImageView gridMainIcon;

        /**
         * The annotated fields are bound here, before any bind call can reach them.
         */
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IonClickListener {
        void onClick(View view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_grid_results_view;
    }
}
