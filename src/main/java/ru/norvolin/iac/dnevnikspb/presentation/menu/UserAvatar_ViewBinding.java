/*
 * ButterKnife binding for UserAvatar. The constructor looks up each of the four annotated views by
 * id in the source view and assigns them to the target's fields, failing if one is missing or of
 * another type. unbind nulls those fields and drops the stored target, so it can run only once,
 * and a second call throws IllegalStateException.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.norvolin.iac.dnevnikspb.R;

public class UserAvatar_ViewBinding implements Unbinder {
    private UserAvatar target;

    @UiThread
    public UserAvatar_ViewBinding(UserAvatar target) {
        // Searches the avatar itself, which fits init, where the layout is inflated into the view.
        this(target, target);
    }

    @UiThread
    public UserAvatar_ViewBinding(UserAvatar target, View source) {
        this.target = target;

        target.circleLogo = Utils.findRequiredViewAsType(source, R.id.circle_logo, "field 'circleLogo'", CircleImageView.class);
        target.userLettersAvatar = Utils.findRequiredViewAsType(source, R.id.user_letters_avatar, "field 'userLettersAvatar'", TextView.class);
        target.currentUserIndicator = Utils.findRequiredViewAsType(source, R.id.current_user_indicator, "field 'currentUserIndicator'", ImageView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAvatar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, and that is what makes a repeated unbind hit
        // the guard above.
        this.target = null;

        target.circleLogo = null;
        target.userLettersAvatar = null;
        target.currentUserIndicator = null;
        target.userAvatar = null;
    }
}
