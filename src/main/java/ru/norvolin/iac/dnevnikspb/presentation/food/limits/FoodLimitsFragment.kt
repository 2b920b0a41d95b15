/*
 * Shows the food-limits screen as Compose content and loads its data through FoodLimitsViewModel.
 * On view creation it first wires observers for loading, error and message LiveData and subscribes
 * to child changes from the activity-scoped SharedMainMenuViewModel. It then sets a title with a
 * back button, requests data and installs the Compose screen. A child switch reloads the data if
 * that child has food access; otherwise it shows a toast and resets navigation to the main screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits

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
class FoodLimitsFragment: Hilt_FoodLimitsFragment() {

    @Inject
    lateinit var mRouter: Router
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentNewFoodMainScreenBinding
    private lateinit var sharedViewModel: SharedMainMenuViewModel

    private val viewModel: FoodLimitsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewFoodMainScreenBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the title-bar buttons, such as the lock-icon button that showSettingButton may
        // place, so they do not outlive this view.
        hideTitleButtons()
    }

    override fun onUserChangedFromMenu(childsDBModel: ChildsDBModel) {
        // A child without food access cannot stay on this screen, so the navigation stack is
        // replaced with the main screen.
        if (childsDBModel.hasFood()) {
            loadData()
        } else {
            Toast.makeText(context, "Для данного пользователя раздел 'Питание' недоступен", Toast.LENGTH_SHORT).show()
            mRouter.newRootScreen(Screens.MainScreen())
        }
    }

    override fun showSettingButton(listener: View.OnClickListener) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, listener)
    }

    private fun init() {
        initViewModels()
        setupTitle()
        loadData()
        initScreen()
    }

    private fun initScreen() {
        binding.composeView.initComposeView {
            LimitsComposeScreen()
        }
    }

    private fun setupTitle() {
        updateTitleText(R.string.title_fragment_food_limits)
        changeToBackButton()
    }

    private fun loadData() {
        viewModel.loadData()
    }

    fun showCustomError(alreadyShown: Boolean) {
        // When the flag is true, no network-error toast is shown.
        if (alreadyShown) return
        Toast.makeText(requireContext(), R.string.common_network_error_message, Toast.LENGTH_SHORT).show()
    }

    fun showCustomMessage(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private fun initViewModels() {
        viewModel.loadingHandling().observe(viewLifecycleOwner, ::showProgress)
        viewModel.errorHandling().observe(viewLifecycleOwner, ::onError)
        viewModel.customErrorHandling().observe(viewLifecycleOwner, ::showCustomError)
        viewModel.getCustomMessageLiveData().observe(viewLifecycleOwner, ::showCustomMessage)

        // Using the activity's ViewModelStore means other fragments of the same activity get this
        // same instance.
        sharedViewModel = ViewModelProvider(requireActivity().viewModelStore, mViewModelFactory)[SharedMainMenuViewModel::class.java]
        // Adding the subscription to the inherited disposable container lets it be released with
        // that container.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe {
            onUserChangedFromMenu(it)
        })
    }

    companion object {

        fun newInstance(): FoodLimitsFragment {
            // The screen takes no parameters, so its arguments are an empty Bundle.
            val args = Bundle()

            val fragment = FoodLimitsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
