/*
 * Shows a bottom sheet with three text buttons (camera, gallery, remove) and passes each tap to a
 * listener taken from the parent fragment. onCreate looks up the listener. onCreateView inflates
 * the layout, binds the views with ButterKnife and attaches the click handlers. onDestroyView
 * releases the bindings, and onDestroy clears the listener. The listener is a static field, so
 * every instance shares it, and the parent must implement IBottomSheetListener before the sheet is
 * created.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.norvolin.iac.dnevnikspb.R;

import timber.log.Timber;

public class BottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Shared by all instances; set in getListener and reset to null in onDestroy, so a tap only
     * reaches a parent that is still registered.
     */
    private static IBottomSheetListener sBottomSheetListener;
    private Unbinder unBinder;

    /**
     * Takes no arguments and puts nothing in a Bundle, so the sheet's only input is the parent's
     * listener.
     */
    public static BottomDialogFragment getInstance() {
        return new BottomDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_list_favorites, container, false);
        // Must run before the click handlers are attached, because bind is what fills cameraBtn,
        // removeBtn and galleryBtn; the Unbinder is kept for onDestroyView.
        unBinder = ButterKnife.bind(this, v);
        cameraBtn.setOnClickListener(view -> sBottomSheetListener.onCameraClick());
        removeBtn.setOnClickListener(view -> sBottomSheetListener.onRemoveClick());
        galleryBtn.setOnClickListener(view -> sBottomSheetListener.onGalleryClick());

        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment holds no views after they are gone; a second
        // unbind on the same binding throws IllegalStateException.
        unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sBottomSheetListener = null;
    }

    /**
     * Casts the parent fragment to the listener type. If the parent does not implement it, the
     * ClassCastException is caught and logged, and the static listener keeps its previous value.
     * With no parent fragment nothing is assigned.
     */
    protected void getListener() {
        if (getParentFragment() != null) {
            try {
                sBottomSheetListener = (IBottomSheetListener) getParentFragment();
            } catch (Exception ex) {
                Timber.d("getParentFragment() has no interface IColorListener");
            }
        }
    }

    /**
     * Contract the parent fragment implements; exactly one method runs per tap, matching the
     * button pressed.
     */
    public interface IBottomSheetListener {
        void onCameraClick();

        void onRemoveClick();

        void onGalleryClick();
    }


    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.camera_btn)
    AppCompatTextView cameraBtn;

    @BindView(R.id.gallery_btn)
    AppCompatTextView galleryBtn;

    @BindView(R.id.remove_btn)
    AppCompatTextView removeBtn;

    @BindView(R.id.bottom_sheet_list_favorites)
    LinearLayout bottomSheetListFavorites;

}
