/*
 * Shows the food transfer screen: it inflates a layout, mounts a Compose view and asks its view
 * model to load data when the view is created and again whenever the shared menu reports a new
 * user. The loading, error and custom error streams from the view model are observed with the view
 * lifecycle. The user-change stream comes from an activity-scoped shared view model. init
 * registers all of these observers and the subscription before calling loadData and mounting the
 * Compose content.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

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
class FoodTransferFragment : Hilt_FoodTransferFragment() {

    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentNewFoodMainScreenBinding

    /**
     * Scoped to this fragment, unlike sharedViewModel, which is taken from the activity.
     */
    private val viewModel: FoodTransferViewModel by viewModels()

    private lateinit var sharedViewModel: SharedMainMenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentNewFoodMainScreenBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideTitleButtons()
    }

    override fun onUserChangedFromMenu(childsDBModel: ChildsDBModel) {
        // A user who has food access triggers a reload in place. Any other user gets a toast and
        // is sent to the main screen.
        if (childsDBModel.hasFood())
            loadData()
        else {
            Toast.makeText(context, "Для данного пользователя раздел 'Питание' недоступен", Toast.LENGTH_SHORT).show()
            // Cicerone's newRootScreen replaces the whole navigation chain, so back cannot return
            // to this screen for that user.
            mRouter.newRootScreen(Screens.MainScreen())
        }
    }

    private fun init() {
        initViewModels()
        setupTitle()
        loadData()
        initScreen()
    }

    override fun showSettingButton(listener: View.OnClickListener) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, listener)
    }

    private fun initScreen() {
        // Mounts the screen's single Compose lambda into the composeView from the binding, so
        // binding must already be inflated.
        initComposeView(binding.composeView, `ComposableSingletons$FoodTransferFragmentKt`.lambda_1)
    }

    //------------------------------------------------------------------------------------------------------------------
    //  Работа с заголовком
    //------------------------------------------------------------------------------------------------------------------
    private fun setupTitle() {
        updateTitleText(R.string.title_fragment_food_transfer)
        changeToBackButton()
    }

    private fun loadData() {
        viewModel.loadData()
    }

    /**
     * When alreadyShown is true the toast is skipped, so the network error message is not repeated
     * for a signal that was already reported.
     */
    fun showCustomError(alreadyShown: Boolean) {
        if (!alreadyShown) {
            Toast.makeText(requireContext(), R.string.common_network_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initViewModels() {
        viewModel.loadingHandling().observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.errorHandling().observe(viewLifecycleOwner) { onError(it) }
        viewModel.customErrorHandling().observe(viewLifecycleOwner) { showCustomError(it) }
        // Built through the activity's ViewModelStore with the injected factory, so every fragment
        // of that activity gets the same instance and its user-change stream.
        sharedViewModel = ViewModelProvider(requireActivity().viewModelStore, mViewModelFactory).get(SharedMainMenuViewModel::class.java)
        // Each user picked from the menu is handled by onUserChangedFromMenu, and the subscription
        // is held in mCompositeDisposable.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe { onUserChangedFromMenu(it) })
    }

    companion object {
        /**
         * The argument bundle is empty, because the screen reads no arguments.
         */
        fun newInstance(): FoodTransferFragment {
            val args = Bundle()
            val fragment = FoodTransferFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
