/*
 * Shows the food statements screen, which draws its content in a Compose view and gets loading,
 * error and sales results from FoodStatementsViewModel. Creating the view inflates the binding and
 * then, in order, registers observers, sets the title and back button, starts the load for the
 * period and mounts the Compose content. A non-empty sales result opens a transactions popup, and
 * an empty one shows a toast. An activity-scoped shared menu view model reports user changes,
 * which either reload the data or send the router back to the main screen.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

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
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.databinding.FragmentNewFoodMainScreenBinding
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel
import ru.norvolin.iac.dnevnikspb.presentation.initComposeView
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions.FoodTransactionsPopup
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils
import ru.terrakok.cicerone.Router

/**
 * Hilt injects mRouter and mViewModelFactory, and both are lateinit, so they cannot be read before
 * injection.
 */
@AndroidEntryPoint
class FoodStatementsFragment: Hilt_FoodStatementsFragment() {

    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var sharedViewModel: SharedMainMenuViewModel

    companion object{
        fun newInstance(
        ): FoodStatementsFragment {
            val fragment = FoodStatementsFragment()
            // The Bundle is empty because the screen takes no parameters.
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: FragmentNewFoodMainScreenBinding
    /**
     * This view model is scoped to the fragment, unlike sharedViewModel.
     */
    private val viewModel : FoodStatementsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewFoodMainScreenBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the title buttons together with this view.
        hideTitleButtons()
    }

    /**
     * Runs for each user change emitted by the shared view model. If hasFood is false, a toast
     * says the food section is unavailable and the router replaces the stack with the main screen.
     */
    override fun onUserChangedFromMenu(childsDBModel: ChildsDBModel) {
        if(childsDBModel.hasFood()){
            loadData()
        } else {
            Toast.makeText(context, "Для данного пользователя раздел 'Питание' недоступен", Toast.LENGTH_SHORT).show()
            mRouter.newRootScreen(Screens.MainScreen())
        }
    }

    override fun showSettingButton(listener: View.OnClickListener) {
        showFirstButton(R.drawable.lock_svg_32dp_blue, listener)
    }

    private fun init(){
        // Observers are attached before loadData, so loading, error and sales results reach this
        // view.
        initViewModels()
        setupTitle()
        loadData()
        initScreen()
    }

    private fun initScreen(){
        initComposeView(binding.composeView){
            StatementContentScreen()
        }
    }

    private fun setupTitle(){
        updateTitleText(R.string.title_fragment_food_statements)
        changeToBackButton()
    }

    private fun loadData(){
        viewModel.loadTransactionsAndSalesForPeriod()
    }

    fun showCustomError(alreadyShown: Boolean) {
        // When alreadyShown is true, nothing is shown. When it is false, the common network error
        // toast appears.
        if (!alreadyShown) {
            Toast.makeText(requireContext(), R.string.common_network_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initViewModels(){
        viewModel.loadingHandling().observe(viewLifecycleOwner, this::showProgress)
        viewModel.errorHandling().observe(viewLifecycleOwner, this::onError)
        viewModel.customErrorHandling().observe(viewLifecycleOwner, this::showCustomError)

        viewModel.salesData.observe(viewLifecycleOwner, this::onSales)

        // Taking the view model from the activity's viewModelStore gives other fragments of the
        // activity the same instance.
        sharedViewModel = ViewModelProvider(requireActivity().viewModelStore, mViewModelFactory)[SharedMainMenuViewModel::class.java]
        // The subscription is kept in mCompositeDisposable together with the fragment's other
        // disposables.
        mCompositeDisposable.add(sharedViewModel.onUserChanged()
            .subscribe(this::onUserChangedFromMenu))
    }

    fun onSales(salesDBModels: List<SalesDBModel>){
        if(salesDBModels.isNotEmpty()){
            ActivityUtils.showDialog(childFragmentManager,
                "FoodTransactionsPopup", FoodTransactionsPopup.newInstance(salesDBModels))
        } else {
            Toast.makeText(context, R.string.empty_data_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showFragment(
        type: String,
        accountsDBModels: List<AccountsDBModel>
    ) {
        mRouter.navigateTo(
            Screens.Food.FoodtypeScreen(
                type,
                accountsDBModels
            )
        )
    }

}
