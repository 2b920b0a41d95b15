/*
 * Delegate adapter for PortfolioItemViewModel items: it shows each item's name in titleTextView
 * and its result in numTextView. isForViewType claims a position by the item's runtime type.
 * createViewHolder wraps the view inflated from item_setting_portfolio, whose two fields
 * ButterKnife fills in the holder's constructor. onBindViewHolder then writes the item's values
 * into those fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings.portfolioAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Portfolio row of the settings screen: the achievement's name and its result.
 */
public class PortfolioItemAdapter extends BaseDelegateAdapter<PortfolioItemAdapter.ViewHolder, PortfolioItemViewModel> {

    @Override
    protected void onBindViewHolder(View view, PortfolioItemViewModel item, ViewHolder vh) {
        vh.titleTextView.setText(item.getName());
        vh.numTextView.setText(item.getResult());
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // A null entry or any other type fails instanceof, so another delegate must handle that
        // position.
        return items.get(position) instanceof PortfolioItemViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_setting_portfolio;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.num_text_view)
        TextView numTextView;

        public ViewHolder(View view) {
            super(view);
            // Binds through PortfolioItemAdapter$ViewHolder_ViewBinding, so the row layout must
            // contain title_text_view and num_text_view.
            ButterKnife.bind(this, view);
        }
    }
}
