/*
 * Shows the transactions of one food account type, either buffet or hot meal, with a header
 * holding the type's title, total sum and average sum. newInstance puts the type and an account
 * list into the arguments. onCreateView reads them, fills the header and icon, wires FoodViewModel
 * and the activity-shared menu view model, then asks for the type's transactions. Loaded
 * transactions become numbered items in a recycler, and tapping one loads that day's sales into a
 * popup. A user change reloads the current account, which refills the header and requests the
 * transactions again.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter
import com.example.delegateadapter.delegate.diff.IComparableItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.parceler.Parcels

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.databinding.FragmentFoodTransactionTypeBinding
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodTransactionItemAdapter
import ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions.FoodTransactionsPopup
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils
import ru.norvolin.iac.dnevnikspb.utils.StringUtils
import ru.terrakok.cicerone.Router

/**
 * Фрагмент для отображения транзакций:
 * список самих транзакций
 */
@AndroidEntryPoint
class FoodTypeTransactionsFragment : Hilt_FoodTypeTransactionsFragment() {

    /**
     * Account type id read from the arguments. "2" selects the buffet icon and title, and any
     * other value selects hot meal.
     */
    private var mType: String? = null
    /**
     * Accounts passed in by newInstance, used only to fill the header before any data has loaded.
     */
    private var mItems: List<AccountsDBModel>? = null

    lateinit var mViewModel: FoodViewModel
    lateinit var binding: FragmentFoodTransactionTypeBinding

    @Inject lateinit var mRouter: Router
    @Inject lateinit var mViewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoodTransactionTypeBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /**
     * Order matters here: initArgs must run first because fillData and setIcons read mType.
     * getViewModels must run before loadData, because loadData uses the lateinit mViewModel and
     * would throw if it were not yet set.
     */
    private fun init() {
        initArgs()
        if (ArrayUtils.isNotEmptyOrNull(mItems)) {
            fillData(mItems!!)
        }
        setIcons(mType)
        getViewModels()
        loadData()
    }

    // "2" is the buffet account type
    private fun setIcons(type: String?) {
        if ("2" == type) {
            binding.icTypeImageView.setImageResource(R.drawable.muffin_svg_32dp_green)
        } else {
            binding.icTypeImageView.setImageResource(R.drawable.hotmeal_svg_32dp_green)
        }
    }

    /**
     * The title starts as the default for the type. Each account whose type id equals mType
     * overwrites the title and the total sum text, so the last match wins. If no account matches,
     * the default title is kept and titleTextView is not touched.
     */
    private fun fillData(items: List<AccountsDBModel?>) {
        var title = setDefaultText(mType!!)
        for (model in items) {
            if (model!!.mAccountTypeid == mType) {
                title = model.mAccountTypeName
                val sumText = String.format(
                    getString(R.string.money_format_rub_pattern),
                    StringUtils.stringOrEmpty(model.mTotalSumm, "#,###.##")
                )
                binding.titleTextView.text = StringUtils.getSpannableString(sumText)
            }
        }
        updateTitleText(title, R.id.menu_bottom_item_food)
    }

    private fun setDefaultText(type: String): String {
        return if ("2" == type) {
            getString(R.string.title_fragment_food_type_bufet)
        } else {
            getString(R.string.title_fragment_food_type_hot)
        }
    }

    /**
     * Clears the average-sum text so a value from an earlier load is not shown while the new
     * transactions load. onLoadTransactions sets it again when an account arrives.
     */
    private fun loadData() {
        binding.dateTextView.text = ""
        mViewModel.loadTransactions(mType)
    }

    /**
     * Parcels.unwrap reverses the Parcels.wrap done in newInstance. With no arguments, both fields
     * stay null.
     */
    private fun initArgs() {
        if (arguments != null) {
            mItems = Parcels.unwrap(requireArguments().getParcelable(PARAMS_ITEM))
            mType = requireArguments().getString(PARAM_TYPE)
        }
    }

    /**
     * A new adapter and layout manager are built on every load instead of feeding new data to the
     * old adapter. The items are copied into a list of IComparableItem, the type swapData takes.
     */
    private fun initEventsRecycler(items: List<FoodDayItemUIModel>) {
        val adapter = DiffUtilCompositeAdapter.Builder()
            .add(FoodTransactionItemAdapter(this::onItemClick))
            .build()
        val manager = LinearLayoutManager(context)
        adapter.swapData(ArrayList<IComparableItem>(items))
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    /**
     * The same date is passed as both start and end, so the sales request covers only that one
     * day.
     */
    private fun onItemClick(transId: String, date: String) {
        mViewModel.getSales(transId, date, date)
    }

    /**
     * Receives results from the getSalesData subscription. A null or empty list shows a toast
     * instead of the popup.
     */
    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES")
    internal fun onSalesLoad(salesDBModels: List<SalesDBModel>) {
        if (ArrayUtils.isNotEmptyOrNull(salesDBModels)) {
            showDialog(salesDBModels)
        } else Toast.makeText(context, R.string.empty_data_error, Toast.LENGTH_LONG).show()
    }

    private fun showDialog(salesDBModels: List<SalesDBModel>) {
        ActivityUtils.showDialog(
            childFragmentManager,
            "FoodTransactionsPopup",
            FoodTransactionsPopup.newInstance(salesDBModels)
        )
    }

    /**
     * FoodViewModel is scoped to this fragment, while SharedMainMenuViewModel is scoped to the
     * activity and so is shared with other screens. LiveData observers follow viewLifecycleOwner.
     * The Rx subscriptions are added to mCompositeDisposable.
     */
    private fun getViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[FoodViewModel::class.java]
        mViewModel.transactionsData().observe(viewLifecycleOwner, this::onLoadTransactions)
        mViewModel.updateCurrentAccount().observe(viewLifecycleOwner, this::onLoadAccount)
        mViewModel.loadingHandling().observe(viewLifecycleOwner, this::showProgress)
        mViewModel.errorHandling()
            .observe(viewLifecycleOwner, Observer { s: String -> onError(s) })
        mCompositeDisposable.add(
            mViewModel.getSalesData()
                .subscribe { salesDBModels: List<SalesDBModel> -> onSalesLoad(salesDBModels) }
        )

        mCompositeDisposable.add(
            ViewModelProviders.of(requireActivity(), mViewModelFactory)[SharedMainMenuViewModel::class.java].onUserChanged()
                .subscribe { onUserChange(it) }
        )
    }

    /**
     * The pair holds the transactions first and the matching account, possibly null, second. When
     * the account is null, the average text stays as loadData cleared it.
     */
    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES")
    internal fun onLoadTransactions(transactions: Pair<List<TransactionDBModel>, AccountsDBModel?>) {
        val account: AccountsDBModel? = transactions.second
        if (account != null) {
            // The average sum is formatted with "#,###", so it has no decimal part, unlike the
            // total in fillData.
            binding.dateTextView.text = String.format(
                requireContext().getString(R.string.average_money_pattern),
                StringUtils.stringOrEmpty(account.mAverageSum, "#,###")
            )
        }
        initEventsRecycler(mapToEntity(transactions.first))
    }

    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES")
    internal fun onLoadAccount(items: List<AccountsDBModel>) {
        binding.dateTextView.text = ""
        fillData(items)
        loadData()
    }

    /**
     * Each item gets its zero-based position, so three transactions become items 0, 1 and 2, in
     * input order.
     */
    private fun mapToEntity(items: List<TransactionDBModel>): List<FoodDayItemUIModel> {
        val foodList: MutableList<FoodDayItemUIModel> = ArrayList()
        var i = 0
        for (model in items) {
            foodList.add(FoodDayItemUIModel(i, model))
            i++
        }
        return foodList
    }

    /**
     * The changed child is not used; the call only starts loadCurrentAccount, whose result comes
     * back through onLoadAccount.
     */
    internal fun onUserChange(childsDBModel: ChildsDBModel) {
        mViewModel.loadCurrentAccount()
    }

    /**
     * Callback shape for a tapped item: a transaction id and a formatted date, the same parameters
     * onItemClick takes.
     */
    fun interface IItemListener {
        fun onItemClick(id: String, formattedDate: String)
    }

    companion object {
        private const val PARAM_TYPE = "param_type"
        private const val PARAMS_ITEM = "items"

        /**
         * The type is stored as a plain string and the account list is wrapped with Parceler, so
         * initArgs can read both back.
         */
        @JvmStatic
        fun newInstance(type: String?, items: List<AccountsDBModel?>): Fragment {
            val fragment = FoodTypeTransactionsFragment()
            val bundle = Bundle()
            bundle.putString(PARAM_TYPE, type)
            bundle.putParcelable(PARAMS_ITEM, Parcels.wrap(items))
            fragment.arguments = bundle
            return fragment
        }
    }
}
