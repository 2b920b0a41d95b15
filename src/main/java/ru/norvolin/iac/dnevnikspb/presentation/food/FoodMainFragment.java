/*
 * Shows the food screen: a calendar of day pages, a dated title and two buttons for hot meal and
 * buffet accounts. On first creation onCreateView reads the two dates from the arguments and runs
 * init, and on recreation init is deferred to onViewStateRestored, which reads the dates from
 * saved state instead. init builds the view models and observers, the calendar, the title and the
 * request, so the dates must be set first. The loaded accounts decide which buttons show, and a
 * change of child from the shared menu view model either reloads the data or leaves the screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.FoodDayFragment;
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.info.RequisitesInfoPopup;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarComponentView;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.terrakok.cicerone.Router;

public class FoodMainFragment extends Hilt_FoodMainFragment {

    /**
     * The same keys serve for the arguments and for the saved state, so both sources are read the
     * same way.
     */
    private static final String PARAMS_CURRENT_DATE = "current_date";
    private static final String PARAMS_CURRENT_DAY_DATE = "current_date_day";

    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.ic_image_view)
    ImageView icImageView;
    @BindView(R.id.price_text_view)
    TextView priceTextView;
    @BindView(R.id.calend_image_view)
    ImageView calendImageView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.prev_week_image_view)
    ImageView prevWeekImageView;
    @BindView(R.id.next_week_image_view)
    ImageView nextWeekImageView;
    @BindView(R.id.calend_component)
    CalendarComponentView calendComponent;

    private Unbinder unbinder;

    private FoodViewModel mViewModel;

    /**
     * mInitialDate is the date that the calendar pages and the title count from, and mDayDate is
     * the date sent to loadAccounts.
     */
    private long mInitialDate;
    private long mDayDate;
    /**
     * mDateOffset is the current calendar page, and mCurrentDateToSave stays null until the user
     * changes page, which decides what onSaveInstanceState writes.
     */
    private int mDateOffset;
    private Long mCurrentDateToSave;
    private SharedMainMenuViewModel sharedViewModel;
    @BindView(R.id.hot_button)
    FoodButtonComponent hotButton;
    @BindView(R.id.sweet_button)
    FoodButtonComponent sweetButton;
    @BindView(R.id.calend_title_bar)
    RelativeLayout calendTitleBar;

    public static FoodMainFragment newInstance(@Nullable Long date,
                                               @Nullable Long dayDate) {
        Bundle bundle = new Bundle();
        FoodMainFragment fragment = new FoodMainFragment();
        // A null date is replaced by today's date, so the arguments always hold a start date.
        bundle.putLong(PARAMS_CURRENT_DATE, (date == null) ? DateUtils.getTodayDateOnly().getTime() : date);
        bundle.putLong(PARAMS_CURRENT_DAY_DATE, dayDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_main_screen, container, false);
        // The views are bound before initArgs and init because init touches the calendar and the
        // title views.
        unbinder = ButterKnife.bind(this, view);
        initArgs();
        // On recreation init waits for onViewStateRestored, which replaces these argument dates
        // with the saved ones.
        if (savedInstanceState == null) {
            init();
        }
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Only on recreation: reads both dates from saved state (0 when a key is absent), then
        // runs init, which onCreateView skipped.
        if (savedInstanceState != null) {
            mInitialDate = savedInstanceState.getLong(PARAMS_CURRENT_DATE, 0);
            mDayDate = savedInstanceState.getLong(PARAMS_CURRENT_DAY_DATE, 0);

            init();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        //Set current date to Bundle if it's was changed
        if (mCurrentDateToSave != null) {
            // Both keys get the paged date, so after recreation the request date follows the page
            // the user was on.
            outState.putLong(PARAMS_CURRENT_DATE, mCurrentDateToSave);
            outState.putLong(PARAMS_CURRENT_DAY_DATE, mCurrentDateToSave);
        } else {
            // When the page was never changed, the original dates are saved as they were.
            outState.putLong(PARAMS_CURRENT_DATE, mInitialDate);
            outState.putLong(PARAMS_CURRENT_DAY_DATE, mDayDate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so no code may touch them after this point until the next
        // onCreateView.
        unbinder.unbind();
        hideTitleButtons();
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel user) {
        // A null user, or one without food access, gets a toast and the navigation stack is
        // replaced with the main screen; otherwise the accounts reload for the current day date.
        if (user == null || !user.hasFood()) {
            Toast.makeText(getContext(), "Для данного пользователя раздел 'Питание' недоступен", Toast.LENGTH_SHORT).show();
            mRouter.newRootScreen(new Screens.MainScreen());
        } else {
            loadData();
        }
    }

    @Override
    protected void showSettingButton(View.OnClickListener r) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, r);
    }

    private void init() {
        // Dates must already be set because the calendar pages, the title and the request all use
        // them. The view model must exist before loadData.
        getViewModels();
        initCalendar();
        setupTitle();
        loadData();
        // The first title button opens the allergens screen and the second opens the requisites
        // popup.
        showSettingButton(view -> mRouter.navigateTo(new Screens.Food.AllergensScreen()));
        showSecondButton(R.drawable.ic_info_blue_32dp, this::showPopup);
    }

    public void showPopup(View view) {
        ActivityUtils.showDialog(getChildFragmentManager(), "FoodTransactionsPopup", RequisitesInfoPopup.newInstance());
    }

    private void setupTitle() {
        updateDateTitle(mDateOffset);
        updateTitleText(R.string.title_fragment_food_main);
        changeToBackButton();
    }

    private void loadData() {
        // The day date is sent as text with a two-digit day and month and a four-digit year,
        // separated by dots.
        String begindate = DateUtils.formatDate(new Date(mDayDate), "dd.MM.yyyy");
        mViewModel.loadAccounts(begindate);
    }

    private void showCustomError(Boolean aBoolean) {
        // Only a false flag shows the network error toast, and true shows nothing.
        if (!aBoolean) {
            Toast.makeText(requireContext(), R.string.common_network_error_message, Toast.LENGTH_SHORT).show();
        }
    }

    private void initArgs() {
        // Without arguments both dates keep their previous values, which are 0 on a fresh
        // instance.
        if (getArguments() != null) {
            mInitialDate = getArguments().getLong(PARAMS_CURRENT_DATE);
            mDayDate = getArguments().getLong(PARAMS_CURRENT_DAY_DATE);
        }
    }

    private void initCalendar() {
        // Each calendar page is built by onGetFragment from its page index and the initial date.
        calendComponent.setup(getChildFragmentManager(), this::onGetFragment);

        prevWeekImageView.setOnClickListener(view -> {
            // Both arrows clear the view model's error flag before they move the calendar.
            mViewModel.resetErrorFlag();
            calendComponent.onPrevClick(view);
        });
        nextWeekImageView.setOnClickListener(view -> {
            mViewModel.resetErrorFlag();
            calendComponent.onNextClick(view);
        });
        // Each page change updates the offset, the date to save and the title.
        calendComponent.addPositionListener(this::updatePosition);
        calendImageView.setOnClickListener(this::showDateDialog);
    }

    private void showDateDialog(View view) {
        DateUtils.showDialog(view.getContext(), (dialog, year, month, dayOfMonth) -> goToDate(year, month, dayOfMonth), Calendar.getInstance());
    }

    private void goToDate(int year, int month, int dayOfMonth) {
        // The picker gives the full year, so build the date through Calendar
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time and every other field, so the result is midnight of the
        // picked day in the default time zone.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        mInitialDate = calendar.getTimeInMillis();
        // Opens a new food screen for the picked date instead of moving this calendar, and
        // mDayDate is passed on unchanged.
        mRouter.navigateTo(new Screens.Food.FoodScreen(mInitialDate, mDayDate));
    }

    private void updatePosition(int i) {
        mDateOffset = i;
        // The date to save comes from the initial date and the page offset, and
        // onSaveInstanceState then stores it under both keys.
        mCurrentDateToSave = DateUtils.calculateCurrentDate(mInitialDate, i);
        updateDateTitle(i);
    }

    private void updateDateTitle(int i) {
        // The title shows the date that calculateWorkDayOnly derives from the initial date and the
        // offset, formatted as day.month, a dash and the short weekday name.
        String title = DateUtils.formatDate(new Date(DateUtils.calculateWorkDayOnly(mInitialDate, i)), "dd.MM — EEE");
        titleTextView.setText(title);
    }

    private Fragment onGetFragment(int page) {
        return FoodDayFragment.newInstance(page, mInitialDate);
    }

    private void getViewModels() {
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on each init.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FoodViewModel.class);
        mViewModel.accountData().observe(getViewLifecycleOwner(), this::onLoadAccounts);
        //show progress
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        //show error
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        //show custom error
        mViewModel.customErrorHandling().observe(getViewLifecycleOwner(), this::showCustomError);

        // The shared view model is scoped to the activity, so it is the same object that other
        // fragments of this activity get, and it is looked up only once per fragment instance.
        if (sharedViewModel == null) {
            sharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        }
        // A child change published by the shared view model runs onUserChangedFromMenu, which
        // either reloads the data or leaves this screen.
        mCompositeDisposable.add(
                sharedViewModel.onUserChanged()
                        .subscribe(this::onUserChangedFromMenu)
        );
    }

    private void onLoadAccounts(List<AccountsDBModel> accountsDBModels) {
        // Both buttons start hidden, so only the account types present in the list become visible
        // again.
        hotButton.setVisibility(View.GONE);
        sweetButton.setVisibility(View.GONE);
        // An empty or null list shows the empty-data error and hides the calendar and its title
        // bar, which keep their layout space as INVISIBLE.
        if(ArrayUtils.isEmptyOrNull(accountsDBModels)) {
            onError(getString(R.string.empty_data_error));
            calendComponent.setVisibility(View.INVISIBLE);
            calendTitleBar.setVisibility(View.INVISIBLE);
        } else {
            calendTitleBar.setVisibility(View.VISIBLE);
            calendComponent.setVisibility(View.VISIBLE);
        }
        if(ArrayUtils.isNotEmptyOrNull(accountsDBModels)) {
            // One account can match both checks, and if several accounts share a type, the sums
            // and the listener of the last one win.
            for(AccountsDBModel currentModel: accountsDBModels) {
                if (currentModel.isHotType()) {
                    hotButton.setVisibility(View.VISIBLE);
                    hotButton.setIcon(R.drawable.hotmeal_svg);
                    hotButton.setMainText(currentModel.mTotalSumm);
                    hotButton.averageText(currentModel.mAverageSum);
                    // The listener passes the whole list with the type id "1" for hot meals, and
                    // the buffet button below uses "2".
                    hotButton.setOnClickListener(view -> showFragment("1", accountsDBModels));
                }
                if (currentModel.isBuffetType()) {
                    sweetButton.setVisibility(View.VISIBLE);
                    sweetButton.setIcon(R.drawable.muffin_svg);
                    sweetButton.setMainText(currentModel.mTotalSumm);
                    sweetButton.averageText(currentModel.mAverageSum);
                    sweetButton.setOnClickListener(view -> showFragment("2", accountsDBModels));
                }
            }
        }
    }

    private void showFragment(String typeId, List<AccountsDBModel> accountsDBModels) {
        // Opens the per-type transactions screen with the type id and the full account list.
        mRouter.navigateTo(new Screens.Food.FoodtypeScreen(typeId, accountsDBModels));
    }

}
