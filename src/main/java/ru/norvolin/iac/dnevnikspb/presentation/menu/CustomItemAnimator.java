/*
 * Fades list items in and out for a RecyclerView. Appearing views go from transparent to opaque
 * and disappearing ones the reverse, each over 300 ms, and each later fade of the same kind in one
 * pass starts 100 ms after the one before. Persistence and change animations are declined by
 * returning false, so items that move or update are not animated here. Each fade reports its end
 * to RecyclerView through an animation listener. endAnimation does nothing, and isRunning always
 * reports false.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

//Анимация появления и исчезновения элементов списка
class CustomItemAnimator extends RecyclerView.ItemAnimator {

    /**
     * These counters stagger successive animations by 100 ms each. addCount drives disappearances
     * and removeCount drives appearances. Both reset after each layout pass and in endAnimations().
     */
    private int addCount = 0;
    private int removeCount = 0;

    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder,
                                        @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
                                        @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        View view = viewHolder.itemView;
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(300);
        // Post-increment gives the first disappearance offset 0, the second 100 ms and the third
        // 200 ms, so the third one ends at 500 ms.
        anim.setStartOffset(addCount++ * 100);
        dispatchFinishedOnEnd(anim, viewHolder);
        view.startAnimation(anim);
        // Returning true asks RecyclerView for a later runPendingAnimations call, and that call
        // resets the stagger counters.
        return true;
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder,
                                     @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
                                     @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        View view = viewHolder.itemView;
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300);
        // The appearance counter runs separately from the disappearance one, so the first item
        // fading in and the first item fading out both start at once.
        anim.setStartOffset(removeCount++ * 100);
        dispatchFinishedOnEnd(anim, viewHolder);
        view.startAnimation(anim);
        return true;
    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder,
                                      @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
                                      @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        // No animation is started for items that stay in the list.
        return false;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder,
                                 @NonNull RecyclerView.ViewHolder newHolder,
                                 @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
                                 @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        // Changed items get no animation here.
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // The animations of this pass have started; the next pass staggers from zero again.
        removeCount = 0;
        addCount = 0;
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        // Ignore
    }

    @Override
    public void endAnimations() {
        // This is the same reset as after a layout pass, so a cancelled batch does not leave later
        // items delayed.
        removeCount = 0;
        addCount = 0;
    }

    // Tells RecyclerView when the fade is over, so that a removed view is released then.
    private void dispatchFinishedOnEnd(Animation anim, RecyclerView.ViewHolder viewHolder) {
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This runs once per fade, after its start offset plus 300 ms.
                dispatchAnimationFinished(viewHolder);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public boolean isRunning() {
        return false;
    }

}
