/*
 * Shows the food section's main screen for one day, whose two epoch-millisecond dates come from
 * fragment arguments and are written back on save. init runs once per view creation: from
 * onCreateView on first creation, or from onViewStateRestored when saved state exists. It wires
 * view-model observers, subscribes to child changes from the activity-scoped menu view model, then
 * requests accounts and period sales. Sales results open a transactions popup or a toast.
 * Switching to a child without food access sends the user back to the main screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.Screens
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.databinding.FragmentNewFoodMainScreenBinding
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel
import ru.norvolin.iac.dnevnikspb.presentation.initComposeView
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions.FoodTransactionsPopup
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.terrakok.cicerone.Router

@AndroidEntryPoint
class FoodNewMainFragment : Hilt_FoodNewMainFragment() {

    private val viewModel: FoodMainViewModel by viewModels()
    private lateinit var binding: FragmentNewFoodMainScreenBinding
    /**
     * Saved and restored under PARAMS_CURRENT_DATE; stays 0 when neither arguments nor saved state
     * supply it.
     */
    private var mInitialDate:Long = 0
    /**
     * The day sent to loadAccounts, formatted by loadData as dd.MM.yyyy.
     */
    private var mDayDate:Long = 0
    /**
     * When non-null, onSaveInstanceState writes this one value under both keys, so both dates come
     * back equal after recreation.
     */
    private var mCurrentDateToSave:Long? = null

    @Inject lateinit var mRouter: Router
    @Inject lateinit var mViewModelFactory: ViewModelFactory
    private lateinit var sharedViewModel: SharedMainMenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewFoodMainScreenBinding.inflate(inflater, container, false)
        // On recreation onViewStateRestored calls init instead. Calling it here as well would
        // register the observers and the child subscription twice and load the data twice.
        if (savedInstanceState == null) init()
        return binding.root
    }

    /**
     * Runs after onCreateView; with saved state, init runs here instead of there and data is
     * requested once; a missing key reads as 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            mInitialDate = savedInstanceState.getLong(PARAMS_CURRENT_DATE, 0)
            mDayDate = savedInstanceState.getLong(PARAMS_CURRENT_DAY_DATE, 0)
            init()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Otherwise the current pair of dates is saved unchanged.
        if (mCurrentDateToSave != null) {
            outState.putLong(PARAMS_CURRENT_DATE, mCurrentDateToSave!!)
            outState.putLong(PARAMS_CURRENT_DAY_DATE, mCurrentDateToSave!!)
        } else {
            outState.putLong(PARAMS_CURRENT_DATE, mInitialDate)
            outState.putLong(PARAMS_CURRENT_DAY_DATE, mDayDate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideTitleButtons()
    }

    override fun onUserChangedFromMenu(childsDBModel: ChildsDBModel) {
        // Only a child with food access stays on this screen, and data is reloaded for that child.
        if (childsDBModel.hasFood()) {
            loadData()
        } else {
            Toast.makeText(
                context,
                "Для данного пользователя раздел 'Питание' недоступен",
                Toast.LENGTH_SHORT
            ).show()
            // newRootScreen replaces the navigation stack, so Back cannot return to the food
            // screen.
            mRouter.newRootScreen(Screens.MainScreen())
        }
    }

    override fun showSettingButton(listener: View.OnClickListener) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, listener)
    }

    /**
     * initArgs must run before loadData, which reads mDayDate. initViewModels runs before loadData
     * so the observers are attached before results arrive.
     */
    private fun init() {
        initArgs()
        initViewModels()
        setupTitle()
        loadData()
        initScreen()
    }

    private fun initScreen() {

        // use composable
        val composeViewFooter = binding.composeView
        initComposeView(composeViewFooter, `ComposableSingletons$FoodNewMainFragmentKt`.`lambda-1`)
    }

    private fun setupTitle() {
        updateTitleText(R.string.title_fragment_food_main)
        changeToBackButton()
    }

    private fun loadData() {
        // A missing date stays 0 here and is formatted as the epoch day in the device time zone.
        val date = DateUtils.formatDate(Date(mDayDate), "dd.MM.yyyy")
        viewModel.loadAccounts(date)
        // Takes no arguments; the period is chosen inside the view model. The result arrives
        // through salesData into onSales.
        viewModel.loadTransactionsAndSalesForPeriod()
    }

    /**
     * When alreadyShown is true, the toast is suppressed.
     */
    private fun showCustomError(alreadyShown: Boolean) {
        if (!alreadyShown)
            Toast.makeText(requireContext(), R.string.common_network_error_message, Toast.LENGTH_SHORT).show()
    }

    private fun initArgs() {
        if (arguments != null) {
            // getLong returns 0 for a missing key, so absent arguments leave the day at the epoch.
            mInitialDate = requireArguments().getLong(PARAMS_CURRENT_DATE)
            mDayDate = requireArguments().getLong(PARAMS_CURRENT_DAY_DATE)
        }
    }

    private fun initViewModels() {
        viewModel.loadingHandling().observe(viewLifecycleOwner, this::showProgress)
        viewModel.errorHandling().observe(viewLifecycleOwner, this::onError)
        viewModel.customErrorHandling().observe(viewLifecycleOwner, this::showCustomError)
        viewModel.salesData.observe(viewLifecycleOwner, this::onSales)

        // Uses the activity's store, so this fragment shares one SharedMainMenuViewModel with the
        // activity and its other fragments.
        sharedViewModel =ViewModelProvider(requireActivity().viewModelStore, mViewModelFactory)[SharedMainMenuViewModel::class.java]
        val d = sharedViewModel.onUserChanged().subscribe{ userChanged: ChildsDBModel -> onUserChangedFromMenu(userChanged) }
        // The subscription is kept in mCompositeDisposable with the fragment's other disposables.
        mCompositeDisposable.add(d)
    }

    private fun onSales(salesDBModels: List<SalesDBModel>) {

        // проверяем покупки. Если есть - посылаем на обработку в шоу диалог
        if (!salesDBModels.isEmpty()) {
            ActivityUtils.showDialog(
                childFragmentManager, "FoodTransactionsPopup",
                FoodTransactionsPopup.newInstance(salesDBModels)
            )
        } else Toast.makeText(context, R.string.empty_data_error, Toast.LENGTH_SHORT).show()
    }

    private fun showFragment(type: String, accountsDBModels: List<AccountsDBModel>) {
        // navigateTo pushes the food-type screen onto the stack, so Back returns here.
        mRouter.navigateTo(Screens.Food.FoodtypeScreen(type, accountsDBModels))
    }

    companion object {
        private const val PARAMS_CURRENT_DATE = "current_date"
        private const val PARAMS_CURRENT_DAY_DATE = "current_date_day"
        /**
         * Both values are epoch milliseconds and are read back by initArgs under the same keys.
         */
        fun newInstance(currentDateIn: Long, dayDate:Long): FoodNewMainFragment {
            val args = Bundle()
            val fragment = FoodNewMainFragment()
            args.putLong(PARAMS_CURRENT_DATE, currentDateIn)
            args.putLong(PARAMS_CURRENT_DAY_DATE, dayDate)
            fragment.arguments = args
            return fragment
        }
    }
}
