/*
 * ButterKnife binding for UserComponent. The constructor resolves the six annotated child views by
 * id from the source view and stores them in the component's package-visible fields, failing if
 * any is missing or of another type. unbind nulls all six fields and drops the target, so a second
 * call throws IllegalStateException. UserComponent calls it from onViewRemoved, so removing a
 * child is what releases these references.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class UserComponent_ViewBinding implements Unbinder {
    private UserComponent target;

    @UiThread
    public UserComponent_ViewBinding(UserComponent target) {
        // Searches the component itself, which fits init, where the layout is inflated into this
        // view and bound from it.
        this(target, target);
    }

    @UiThread
    public UserComponent_ViewBinding(UserComponent target, View source) {
        this.target = target;

        target.switchButtonView = Utils.findRequiredViewAsType(source, R.id.switch_button_view, "field 'switchButtonView'", ImageView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", UserAvatar.class);
        target.fioTextView = Utils.findRequiredViewAsType(source, R.id.fio_text_view, "field 'fioTextView'", TextView.class);
        target.schoolTextView = Utils.findRequiredViewAsType(source, R.id.school_text_view, "field 'schoolTextView'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.dashedLine = Utils.findRequiredViewAsType(source, R.id.dashed_line, "field 'dashedLine'", DashedLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, and that is what makes a repeated unbind hit
        // the guard above.
        this.target = null;

        target.switchButtonView = null;
        target.userAvatar = null;
        target.fioTextView = null;
        target.schoolTextView = null;
        target.recycler = null;
        target.dashedLine = null;
    }
}
