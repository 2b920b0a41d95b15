/*
 * Shows the food top-up screen. onCreateView inflates the binding, and its compose view hosts
 * TopUpContentScreen, while FoodTopUpViewModel loads the instructions. init first wires LiveData
 * observers for loading, errors and custom errors, then sets the title and back button, requests
 * the data and sets the content. An activity-scoped shared view model emits user changes. For each
 * change the screen either reloads the instructions or, when the child has no food access, shows a
 * toast and resets navigation to the main screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.Screens
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.databinding.FragmentNewFoodMainScreenBinding
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel
import ru.norvolin.iac.dnevnikspb.presentation.initComposeView
import ru.terrakok.cicerone.Router

@AndroidEntryPoint
class FoodTopUpFragment : Hilt_FoodTopUpFragment() {
    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Scoped to the fragment through viewModels, so it is a different instance from the
     * activity-scoped shared model below.
     */
    private val viewModel by viewModels<FoodTopUpViewModel>()

    private lateinit var sharedViewModel: SharedMainMenuViewModel

    private lateinit var binding: FragmentNewFoodMainScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewFoodMainScreenBinding.inflate(inflater, container, false)
        // Runs only after binding is assigned, because initScreen reads binding.composeView and
        // the observers use viewLifecycleOwner.
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the title buttons shown with this screen, such as the one added by
        // showSettingButton.
        hideTitleButtons()
    }

    /**
     * Receives the shared model's user changes. hasFood decides between reloading the data and
     * leaving this screen.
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
            // newRootScreen replaces the navigation stack, so going back cannot return to a screen
            // this user may not open.
            mRouter.newRootScreen(Screens.MainScreen())
        }
    }

    override fun showSettingButton(listener: View.OnClickListener) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, listener)
    }

    private fun init() {
        // The observers are registered before loadData so that the first request's loading state
        // and errors reach the UI.
        initViewModels()
        setupTitle()
        loadData()
        initScreen()
    }

    private fun initScreen() {
        val composeView = binding.composeView
        initComposeView(composeView) {
            TopUpContentScreen()
        }
    }

    private fun setupTitle() {
        updateTitleText(R.string.title_fragment_food_topup)
        changeToBackButton()
    }

    private fun loadData() {
        viewModel.loadInstructions()
    }

    /**
     * Shows the generic network error toast only when the emitted flag is false. A true value does
     * nothing.
     */
    fun showCustomError(isShowed: Boolean) {
        if (!isShowed) {
            Toast.makeText(
                requireContext(),
                R.string.common_network_error_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun initViewModels() {
        viewModel.loadingHandling().observe(viewLifecycleOwner, ::showProgress)
        viewModel.errorHandling().observe(viewLifecycleOwner, ::onError)
        viewModel.customErrorHandling().observe(viewLifecycleOwner, ::showCustomError)
        // Keyed by the activity's viewModelStore, so all fragments of that activity get the same
        // SharedMainMenuViewModel.
        sharedViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            mViewModelFactory
        )[SharedMainMenuViewModel::class.java]

        // The subscription is added to mCompositeDisposable and is not disposed anywhere in this
        // class.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe(::onUserChangedFromMenu))
    }

    companion object {

        fun newInstance(): FoodTopUpFragment {
            // The bundle stays empty because the screen takes no parameters.
            val arguments = Bundle()
            val fragment = FoodTopUpFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
