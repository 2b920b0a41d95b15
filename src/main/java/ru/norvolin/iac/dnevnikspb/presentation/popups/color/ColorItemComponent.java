/*
 * Custom view showing one palette color as a swatch, with a marker when it is the currently
 * selected color. Both constructors inflate the swatch layout into this view and bind its
 * children. fillData tints the swatch and shows the marker only when the two colors are equal. For
 * the default subject color it replaces the tint with a fixed drawable.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;

public class ColorItemComponent extends CoordinatorLayout
{

    private int mColor;

    private int mCurrentColor;

    private View view;

    private Unbinder unBinder;

    @BindView(R.id.subject_color_image_view)
    ImageView subjectColorImageView;

    @BindView(R.id.current_color_indicator)
    ImageView currentColorIndicator;

    @BindView(R.id.user_avatar)
    ConstraintLayout userAvatar;


    public ColorItemComponent(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorItemComponent(Context context)
    {
        super(context);
        init(context, null);
    }


    private void init(Context context, AttributeSet attrs)
    {


        // Inflating with this view as root attaches the layout as its children and returns this
        // view, so binding against it finds the child ids.
        view = inflate(context, R.layout.item_subject_color, this);

        unBinder=ButterKnife.bind(this,view);

    }

    public void fillData(int color, int currentColor){
        mColor = color;
        mCurrentColor = currentColor;
        subjectColorImageView.setColorFilter(color);
        // The marker is hidden before the comparison, so a component that is filled again does not
        // keep the marker from an earlier color.
        currentColorIndicator.setVisibility(GONE);

        if (color == currentColor ){
            currentColorIndicator.setVisibility(VISIBLE);
        }
        // For the default color the tint is removed and a drawable is shown instead of a tinted
        // swatch.
        if(color== ContextCompat.getColor(getContext(),R.color.default_subject_color)){
            subjectColorImageView.setColorFilter(null);
            subjectColorImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.bg_color_subject));
        }


    }
}
