/*
 * Delegate adapter that draws ItemUserListViewModel items in the user menu list. isForViewType
 * claims positions holding that type, and createViewHolder wraps the user_item_menu layout in a
 * holder whose fields ButterKnife fills. onBindViewHolder writes the name, school line,
 * current-user mark and avatar from the item's record, tags the row view with that record and
 * wires the shared click listener. Each bind also restarts a fade-in that is delayed by the item's
 * id.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu.adapters;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public class UserListAdapter extends BaseDelegateAdapter<UserListAdapter.UserListViewHolder, ItemUserListViewModel> {

    private IClickListener mClickListener;

    /**
     * clickListener must be non-null, because the method reference built in onBindViewHolder
     * throws on a null receiver.
     */
    public UserListAdapter(IClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(View view, ItemUserListViewModel data, UserListViewHolder holder) {

        // The name reads "first surname", e.g. "Anna Ivanova"; the school line below reads
        // "institution, group".
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(data.content().mFirstname);
        nameBuilder.append(" ");
        nameBuilder.append(data.content().mSurname);

        holder.fioTextView.setText(nameBuilder.toString());

        StringBuilder schoolBuilder = new StringBuilder();
        schoolBuilder.append(data.content().mInstitutionName);
        schoolBuilder.append(", ");
        schoolBuilder.append(data.content().mGroupName);
        holder.schoolTextView.setText(schoolBuilder.toString());

        // Reset first because a recycled row keeps the visibility from its last item.
        holder.currentUserIndicator.setVisibility(View.INVISIBLE);
        if (data.isCurrentUserFlag()) {
            holder.currentUserIndicator.setVisibility(View.VISIBLE);
        }

        holder.userAvatar.updateAvatarOrLetters(data.content());

        // The tag carries the record so the listener can tell from the view which child was
        // tapped.
        view.setTag(data.content());

        view.setOnClickListener(mClickListener::onClick);

        setFadeAnimation(view, data.id());
    }

    @Override
    protected UserListViewHolder createViewHolder(View view) {
        return new UserListViewHolder(view);
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof ItemUserListViewModel;
    }

    private void setFadeAnimation(View view, Integer pos) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300);
        // The delay grows with the item's id, not its adapter position: id 3 waits 300 ms and then
        // fades in over 300 ms.
        anim.setStartOffset(pos * 100);
        view.startAnimation(anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_item_menu;
    }

    public interface IClickListener {
        void onClick(View view);
    }

    public class UserListViewHolder extends BaseViewHolder {

        @BindView(R.id.fio_text_view)
        TextView fioTextView;
        @BindView(R.id.school_text_view)
        TextView schoolTextView;
        @BindView(R.id.circle_logo)
        CircleImageView circleLogo;
        @BindView(R.id.current_user_indicator)
        ImageView currentUserIndicator;
        @BindView(R.id.user_avatar)
        UserAvatar userAvatar;

        public UserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
