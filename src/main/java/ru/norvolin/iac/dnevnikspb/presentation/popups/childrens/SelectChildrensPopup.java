/*
 * Full-screen dialog that lists ChildsDBModel entries and hands the tapped one to a shared view
 * model. onCreateView inflates the layout, binds the views and obtains two view models. The
 * popup's own view model feeds its children result into the recycler. The activity-scoped
 * SharedMainMenuViewModel receives the chosen child through updateUser. Tapping a row or the
 * background dismisses the dialog.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.domain.popups.childrens.SelectChildrenPopupViewModel;

import timber.log.Timber;

@AndroidEntryPoint
public class SelectChildrensPopup extends Hilt_SelectChildrensPopup
{
    public static final String TAG = "FoodTransactionsPopup";
    private static final String PARAMS_ITEM = "items_args";
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private View mView;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.ic_close_btn)
    ImageView icCloseBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    ViewModelFactory mViewModelFactory;
    private SelectChildrenPopupViewModel mMViewModel;
    /**
     * Obtained from the activity's ViewModel store, so every holder of that activity's
     * SharedMainMenuViewModel gets this same instance, and it outlives the dialog.
     */
    private SharedMainMenuViewModel sharedViewModel;

    public static SelectChildrensPopup newInstance() {
        return new SelectChildrensPopup();
    }


    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dialog_seect_childrens, container, false);
        ButterKnife.bind(this, mView);
        getViewModels();

        return mView;
    }

    private void getViewModels() {
        mMViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(SelectChildrenPopupViewModel.class);
        // The observer is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed. It is registered before getChildren requests the load.
        mMViewModel.getResultChildren().observe(getViewLifecycleOwner(), this::onLoadChildrens);
        sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory)
                .get(SharedMainMenuViewModel.class);
        mMViewModel.getChildren();
    }

    private void onLoadChildrens(List<SelectChildItemViewModel> models) {
        initEventsRecycler(models);
    }

    /**
     * Each result builds a new adapter and layout manager and replaces the old ones wholesale. The
     * items are copied into a fresh ArrayList before swapData.
     */
    private void initEventsRecycler(List<SelectChildItemViewModel> items) {
        DiffUtilCompositeAdapter adapter = new DiffUtilCompositeAdapter.Builder()
                .add(new SelectChildItemAdapter(this::onItemClick))
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter.swapData(new ArrayList<>(items));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }



    /**
     * Dismisses first, then passes the child on. sharedViewModel is only set in getViewModels, so
     * this depends on onCreateView having run.
     */
    private void onItemClick(ChildsDBModel model) {
        closeDialog();
        sharedViewModel.updateUser(model);
    }

    /**
     * Any Throwable from dismiss is only logged, so a failing dismiss leaves the dialog open
     * instead of crashing the tap handler.
     */
    private void closeDialog(){
        try{
            this.dismiss();
        }catch (Throwable throwable){
            Timber.d(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog; in that case the
        // window setup and the background tap are skipped.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The window is stretched to full screen with a transparent background, so the
            // inflated root covers the screen and a tap on it closes the popup.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mView.setOnClickListener(v->{
                closeDialog();
            });
        }

    }

    /**
     * Shows the dialog under TAG in the given transaction, which show commits itself.
     */
    public void show(FragmentTransaction ft){
        super.show(ft, TAG);
    }

}
