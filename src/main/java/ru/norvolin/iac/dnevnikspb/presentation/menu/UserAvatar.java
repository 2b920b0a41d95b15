/*
 * Custom layout that shows a user's picture in a circular image. When the user has no picture, it
 * shows the upper-cased first letters of the first name and surname instead. The constructor
 * inflates the layout into this view and binds the child views with ButterKnife, so the update
 * methods work only after construction. updateAvatarOrLetters picks one of the two displays and
 * always clears the other, and setIndicatorCurrentUser shows or hides the current-user mark.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

public class UserAvatar extends ConstraintLayout {

    @BindView(R.id.user_avatar)
    ConstraintLayout userAvatar;

    @BindView(R.id.user_letters_avatar)
    TextView userLettersAvatar;

    @BindView(R.id.circle_logo)
    CircleImageView circleLogo;

    @BindView(R.id.current_user_indicator)
    ImageView currentUserIndicator;

    private final Context mContext;

    private View view;
    private Unbinder unBinder;

    public UserAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        view = inflate(context, R.layout.userpick_circle_avatar, this);
        unBinder = ButterKnife.bind(this, view);

    }

    public void updateAvatarOrLetters(ChildsDBModel currentUser) {
        // With no picture, the letters are shown and the image is cleared, so a previous user's
        // picture does not stay on screen.
        if (currentUser.avatarPicture == null) {
            userLettersAvatar.setText(getFirstLetters(currentUser));
            loadAvatar(null);
        } else {
            userLettersAvatar.setText("");
            loadAvatar(currentUser.avatarPicture);
        }
    }

    /**
     * Example: first name "ivan" and surname "petrov" give "IP". An empty part is skipped, so an
     * empty first name gives just "P". Both names must be non-null, because isEmpty is called on
     * them.
     */
    private String getFirstLetters(ChildsDBModel model) {
        String firstLetterNameSurname = "";
        String sFirstName = model.mFirstname;
        String sSurName = model.mSurname;
        if (!sFirstName.isEmpty()) {
            firstLetterNameSurname = sFirstName.substring(0, 1).toUpperCase();
        }
        if (!sSurName.isEmpty()) {
            firstLetterNameSurname += sSurName.substring(0, 1).toUpperCase();
        }

        return firstLetterNameSurname;
    }

    public void loadAvatar(Uri avatarImageUri) {
        // Picasso loads the image asynchronously into the circle view. A null Uri instead clears
        // the view at once.
        if (avatarImageUri != null) {
            Picasso.get()
                    .load(avatarImageUri)
                    .into(circleLogo);
        } else {
            circleLogo.setImageBitmap(null);
        }
    }

    public void setIndicatorCurrentUser(final boolean isBold) {
        if (isBold) {
            currentUserIndicator.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE frees the indicator's space while it is hidden.
            currentUserIndicator.setVisibility(View.GONE);
        }
    }
}
