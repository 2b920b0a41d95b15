/*
 * Supplies the row type for ShowAllEventsViewModel items in a delegate-based list. isForViewType
 * claims those items, getLayoutId and createViewHolder inflate and wrap the row, and
 * onBindViewHolder sends taps on the row's button to the IItemClick passed to the constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.events.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.main.events.ShowAllEventsViewModel;

/**
 * The "show all" button closing the home screen's event timeline.
 */
public class ShowAllItemAdapter extends BaseDelegateAdapter<ShowAllItemAdapter.ViewHolder, ShowAllEventsViewModel> {

    private final IItemClick mListener;

    public ShowAllItemAdapter(IItemClick listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, ShowAllEventsViewModel item, ViewHolder vh) {
        // A new click listener is set on every bind, which replaces whatever a recycled holder
        // carried before; with a null listener, taps do nothing.
        vh.loginButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Only the item's class decides the match; the item's contents play no part.
        return items.get(position) instanceof ShowAllEventsViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_show_all_button;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.login_button)
        AppCompatButton loginButton;

        public ViewHolder(View view) {
            super(view);
            // Fills loginButton by its id before the holder is ever bound, so onBindViewHolder can
            // rely on it.
            ButterKnife.bind(this, view);
        }
    }

    public interface IItemClick {
        void onClick();
    }
}
