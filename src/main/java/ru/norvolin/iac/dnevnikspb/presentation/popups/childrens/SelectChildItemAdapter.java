/*
 * Delegate adapter that draws each SelectChildItemViewModel as a row with the child's first name,
 * surname and avatar, and reports taps to the IItemListener given at construction. isForViewType
 * claims list entries of that view-model type, and createViewHolder binds the row's views.
 * onBindViewHolder fills those views and stores the child as the row's tag for the click handler.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public class SelectChildItemAdapter extends BaseDelegateAdapter<SelectChildItemAdapter.ViewHolder
        , SelectChildItemViewModel> {
    private IItemListener mListener;

    public SelectChildItemAdapter(IItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(View view, SelectChildItemViewModel item, ViewHolder vh) {
        ChildsDBModel child = item.content();
        vh.fioTextView.setText(String.format("%s %s", child.mFirstname, child.mSurname));
        // The child's active flag switches the avatar's current-user indicator on or off.
        vh.userAvatar.setIndicatorCurrentUser(child.active);
        vh.userAvatar.updateAvatarOrLetters(child);
        // The click lambda reads the child back from the tag instead of capturing it. When a row
        // is rebound for another item, a tap therefore reports the newest child, not the one bound
        // first.
        view.setTag(child);
        view.setOnClickListener(v->{
            mListener.onItemClick((ChildsDBModel)v.getTag());
        });
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> list, int position) {
        return list.get(position) instanceof SelectChildItemViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_children;
    }

    public class ViewHolder extends BaseViewHolder{

        @BindView(R.id.user_avatar)
        UserAvatar userAvatar;
        @BindView(R.id.fio_text_view)
        TextView fioTextView;

        public ViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
        }
    }


    public interface IItemListener{
        void onItemClick(ChildsDBModel model);
    }
}
