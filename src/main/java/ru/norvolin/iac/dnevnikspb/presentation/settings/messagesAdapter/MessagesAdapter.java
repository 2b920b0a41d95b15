/*
 * Delegate adapter that claims list items of type MessagesViewModel and shows each one as a row
 * with a title and a description. isForViewType selects this delegate for a position.
 * createViewHolder wraps the view inflated from item_messages_cell, and ButterKnife fills that
 * holder's fields. onBindViewHolder then copies the item's title and description into them.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings.messagesAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Message row of the settings screen: title and text.
 */
public class MessagesAdapter extends BaseDelegateAdapter<MessagesAdapter.ViewHolder, MessagesViewModel> {

    @Override
    protected void onBindViewHolder(View view, MessagesViewModel item, ViewHolder vh) {
        vh.titleTextView.setText(item.getTitle());
        vh.descrTextView.setText(item.getDescr());
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        // Matches by runtime type only. A null item or an item of any other class is left to
        // another delegate.
        return items.get(position) instanceof MessagesViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_messages_cell;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.descr_text_view)
        TextView descrTextView;

        public ViewHolder(View view) {
            super(view);
            // Fills titleTextView and descrTextView through
            // MessagesAdapter$ViewHolder_ViewBinding, so both ids must exist in
            // item_messages_cell.
            ButterKnife.bind(this, view);
        }
    }
}
