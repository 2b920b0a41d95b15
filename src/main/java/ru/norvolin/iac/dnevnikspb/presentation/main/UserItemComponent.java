/*
 * Header card showing a child's avatar, full name, and school with class. Both constructors
 * inflate the same layout into the component and bind its three child views; after that fillData
 * can be called any number of times to replace the shown values, and getAvatar exposes the avatar
 * so the host can attach a click handler.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public class UserItemComponent extends RelativeLayout {

    @BindView(R.id.user_avatar)
    UserAvatar userAvatar;

    @BindView(R.id.fio_text_view)
    TextView fioTextView;

    @BindView(R.id.school_text_view)
    TextView schoolTextView;


    public UserItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserItemComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the inflated layout as children of this RelativeLayout, so
        // the returned view is the component itself.
        View view = inflate(context, R.layout.user_item_menu, this);
        ButterKnife.bind(this, view);
    }

    public void fillData(ChildsDBModel currentUserWithGrade) {
        // String.format writes a null field as the text null; the school line joins institution
        // and group with a comma.
        fioTextView.setText(String.format("%s %s", currentUserWithGrade.mFirstname, currentUserWithGrade.mSurname));
        String schoolAndClass = String.format("%s, %s", currentUserWithGrade.mInstitutionName, currentUserWithGrade.mGroupName);
        schoolTextView.setText(schoolAndClass);
        userAvatar.updateAvatarOrLetters(currentUserWithGrade);
    }

    public UserAvatar getAvatar() {
        return userAvatar;
    }
}
