/*
 * Shows a screen of food cards for a chosen day, rendered in Compose, with the day passed in as
 * epoch-millisecond arguments. On a fresh start onCreateView runs init; after recreation
 * onViewStateRestored first reads the saved dates and then runs init. init must run in this order:
 * read the arguments, attach observers and the shared menu model, set the title, request the day's
 * data, then build the Compose content. The same two bundle keys are used for the arguments, the
 * saved state and the restore.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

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
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.databinding.FragmentNewFoodMainScreenBinding
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel
import ru.norvolin.iac.dnevnikspb.presentation.initComposeView
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.terrakok.cicerone.Router

@AndroidEntryPoint
class FoodCardsFragment : Hilt_FoodCardsFragment() {

    /**
     * Scoped to this fragment; it loads the day's data and reports loading, errors and network
     * failures through the observables subscribed in initViewModels.
     */
    private val viewModel: FoodCardsViewModel by viewModels()
    /**
     * Taken from the activity's ViewModelStore so that it is shared with the menu and other
     * fragments of the activity; assigned only inside initViewModels.
     */
    private lateinit var sharedViewModel: SharedMainMenuViewModel

    private lateinit var binding: FragmentNewFoodMainScreenBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mRouter: Router

    // этот параметр собственно и принимаем
    private var mInitialDate: Long = 0

    // параметр для получения списка задания на день. Получаем из другого фрагмента
    private var mDayDate: Long = 0L

    // параметр для хранения даты для вывода списка. Если не null, сохраняется вместо
    // mInitialDate и mDayDate при сохранении состояния
    private var mCurrentDateToSave: Long? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewFoodMainScreenBinding.inflate(inflater, container, false)
        // Skipped when there is saved state, so that init runs once, from onViewStateRestored.
        if (savedInstanceState == null) {
            init()
        }
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Both dates fall back to 0 if their keys are missing.
        if (savedInstanceState != null) {
            mInitialDate = savedInstanceState.getLong(PARAMS_CURRENT_DATE, 0)
            mDayDate = savedInstanceState.getLong(PARAMS_CURRENT_DAY_DATE, 0)
            init()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A non-null override replaces both saved dates with one value.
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

    /**
     * Called for each user emitted by the shared menu model: a user with food access gets the data
     * reloaded, otherwise a toast is shown and the navigation stack is reset to the main screen.
     */
    override fun onUserChangedFromMenu(childsDBModel: ChildsDBModel) {
        if (childsDBModel.hasFood()) {
            loadData()
        } else {
            Toast.makeText(
                context,
                "Для данного пользователя раздел 'Питание' недоступен",
                Toast.LENGTH_SHORT
            ).show()
            mRouter.newRootScreen(Screens.MainScreen())
        }
    }

    override fun showSettingButton(listener: View.OnClickListener) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, listener)
    }

    private fun init() {
        initArgs()
        initViewModels()
        setupTitle()
        loadData()
        initScreen()
    }

    private fun initScreen() {
        val composeView = binding.composeView
        composeView.initComposeView {
            CardsContentScreen()
        }
    }

    private fun setupTitle() {
        updateTitleText(R.string.title_fragment_food_cards)
        changeToBackButton()
    }

    /**
     * mDayDate is epoch milliseconds; it is converted to a dd.MM.yyyy string, which is the form
     * the view model expects.
     */
    private fun loadData() {
        val currentDate = Date(mDayDate)
        val dateStr = DateUtils.formatDate(currentDate, "dd.MM.yyyy")
        viewModel.loadData(dateStr)
    }

    /**
     * The flag means success, so the network error toast appears only for false.
     */
    private fun showCustomError(message: Boolean) {
        if (!message) {
            Toast.makeText(requireContext(), R.string.common_network_error_message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun initArgs() {
        // Arguments exist when the fragment was built by newInstance; the dates are read without
        // defaults, so a missing key gives 0.
        if (arguments != null) {
            // мы открыты из другого фрагмента с выбранной датой. Нужно использовать её при запросе
            mInitialDate = requireArguments().getLong(PARAMS_CURRENT_DATE)
            mDayDate = requireArguments().getLong(PARAMS_CURRENT_DAY_DATE)
        }
    }

    private fun initViewModels() {
        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed.
        viewModel.loadingHandling().observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.errorHandling().observe(viewLifecycleOwner) { onError(it) }
        viewModel.customErrorHandling().observe(viewLifecycleOwner) { showCustomError(it) }
        // подписываемся на модель меню
        val storeOwner = requireActivity().viewModelStore
        val provider = ViewModelProvider(storeOwner, mViewModelFactory)
        sharedViewModel = provider.get(SharedMainMenuViewModel::class.java)
        // The subscription is kept in mCompositeDisposable so it can be disposed together with the
        // fragment's other subscriptions.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe { res: ChildsDBModel ->
            onUserChangedFromMenu(
                res
            )
        })
    }

    companion object {
        private const val PARAMS_CURRENT_DATE = "current_date"
        private const val PARAMS_CURRENT_DAY_DATE = "current_date_day"
        /**
         * Stores both dates under the keys that initArgs reads, so the first load uses dayDate.
         */
        fun newInstance(
            currentDateIn: Long,
            dayDate: Long
        ): FoodCardsFragment {
            val bundle = Bundle()
            val fragment = FoodCardsFragment()
            bundle.putLong(PARAMS_CURRENT_DATE, currentDateIn)
            bundle.putLong(PARAMS_CURRENT_DAY_DATE, dayDate)
            fragment.arguments = bundle
            return fragment
        }
    }
}
