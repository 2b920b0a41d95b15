/*
 * A base delegate for fixed-size grid tiles. It stores one size in pixels and gives subclasses
 * helpers that set a tile's height to that size and an icon's width and height to a quarter of it.
 * Its own bind, view-holder creation, layout id and type check do nothing, return null or 0, or
 * match no item. Only subclasses that override them take part in a list.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.utils.UIUtils;

public class GridAdapter <ViewHolder extends BaseViewHolder, ViewModel> extends BaseDelegateAdapter<ViewHolder, ViewModel> {
    /**
     * The divisor for icon size, applied with integer division. For example, a grid size of 402
     * gives a 100 by 100 icon.
     */
    private static final int SIZE_KOEF = 4;
    protected int mGridSize;

    protected GridAdapter(int gravityInt) {
        this.mGridSize = gravityInt;
    }

    @Override
    protected void onBindViewHolder(View view, ViewModel vml, ViewHolder vhl) {
        // noop
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isForViewType(List<?> list, int i) {
        return false;
    }

    /**
     * Sets only the height; the width is left to the layout.
     */
    protected void initSize(ViewHolder vh) {
        ViewGroup.LayoutParams layoutParams = vh.itemView.getLayoutParams();
        layoutParams.height = mGridSize;
        vh.itemView.setLayoutParams(layoutParams);
    }

    protected void resizeIcon(View vh) {
        // The change is deferred until just before the view is drawn. The cast means the icon must
        // sit in a RelativeLayout, or a ClassCastException is thrown at that point.
        UIUtils.runJustBeforeBeingDrawn(vh,  () -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.getLayoutParams();
            layoutParams.width = mGridSize / SIZE_KOEF;
            layoutParams.height = mGridSize / SIZE_KOEF;
            vh.setLayoutParams(layoutParams);
        });
    }
}
