/*
 * Builds the profile settings screen for the current child: name, school and group, avatar, up to
 * two account balances, portfolio and message lists, and a push-notification switch. onCreateView
 * binds the views, hides every optional section, wires the SettingsViewModel LiveData and the
 * SharedMainMenuViewModel streams, and then asks the view model to load each data set. Each
 * observer reveals its section only when matching data arrives. Tapping the avatar opens a bottom
 * sheet whose callbacks check permissions and launch the cropper for camera or gallery, or remove
 * the avatar. A cropped image is shown at once, saved through the view model, and the resulting
 * user is handed to the shared view model.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.example.delegateadapter.delegate.BaseViewHolder
import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter
import com.example.delegateadapter.delegate.diff.IComparableItem
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel
import ru.norvolin.iac.dnevnikspb.domain.settings.grades.SettingsViewModel
import ru.norvolin.iac.dnevnikspb.presentation.settings.messagesAdapter.MessagesAdapter
import ru.norvolin.iac.dnevnikspb.presentation.settings.messagesAdapter.MessagesViewModel
import ru.norvolin.iac.dnevnikspb.presentation.settings.portfolioAdapter.PortfolioItemAdapter
import ru.norvolin.iac.dnevnikspb.presentation.settings.portfolioAdapter.PortfolioItemViewModel
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils
import ru.norvolin.iac.dnevnikspb.utils.StringUtils
import ru.terrakok.cicerone.Router

import timber.log.Timber

/**
 * Implements the bottom sheet listener so the avatar dialog can route camera, gallery and remove
 * taps back here.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), BottomDialogFragment.IBottomSheetListener {

    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Created in getViewModels with the injected factory. It must exist before updateData runs,
     * because loadData calls it directly.
     */
    lateinit var mViewModel: SettingsViewModel

    /**
     * Activity-scoped, so the same instance is shared with other screens under the same activity.
     * It carries user changes and forwarded activity results in both directions.
     */
    private lateinit var sharedViewModel: SharedMainMenuViewModel

    /**
     * Created once per view in initBottomSheet and reused for every avatar tap. Each listener
     * callback dismisses it after starting its action.
     */
    private lateinit var bottomSheetDialog: BottomDialogFragment

    @BindView(R.id.cropImageView)
    lateinit var cropImageView: CropImageView
    lateinit var unbinder: Unbinder

    @BindView(R.id.recycler_view_portfolio)
    lateinit var recyclerViewPortfolio: RecyclerView

    @BindView(R.id.recycler_view_messages)
    lateinit var recyclerViewMessages: RecyclerView

    @BindView(R.id.food_section)
    lateinit var foodSection: LinearLayout

    @BindView(R.id.portfolio_section)
    lateinit var portfolioSection: LinearLayout

    @BindView(R.id.messages_section)
    lateinit var messagesSection: LinearLayout

    @BindView(R.id.avatarImage)
    lateinit var avatarImage: ImageView

    @BindView(R.id.name_text_view)
    lateinit var nameTextView: TextView

    @BindView(R.id.back_button)
    lateinit var backButton: ImageView

    @BindView(R.id.circle_logo)
    lateinit var circleLogo: CircleImageView

    @BindView(R.id.school_text_view)
    lateinit var schoolTextView: TextView

    @BindView(R.id.circle_layout)
    lateinit var circleLayout: RelativeLayout

    @BindView(R.id.push_toggle)
    lateinit var pushToggle: SwitchCompat

    /**
     * Holds the two account rows from the food section. Its size caps how many accounts
     * onLoadAccount can display.
     */
    private var mViewHolderArrayList: List<ViewHolder> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // Binding must come first, because initHolders and initListener touch bound views such as
        // backButton and pushToggle.
        unbinder = ButterKnife.bind(this, view)
        // initHolders has to run before updateData, since initVisible hides rows from
        // mViewHolderArrayList and an empty list would leave them visible.
        initHolders(view)
        hideToolBar()
        initBottomSheet()
        initListener()
        // Observers are attached before updateData triggers the loads, so the results of the first
        // load are delivered to them.
        getViewModels()
        updateData()
        return view
    }

    private fun initListener() {
        // The listener runs only while the checked state actually changes. Setting isChecked from
        // onPushToggleData also fires it, which passes the loaded value back to updatePushToggle.
        pushToggle.setOnCheckedChangeListener { _, b ->
            mViewModel.updatePushToggle(b)
        }
    }

    private fun closeDialog() {
        bottomSheetDialog.dismiss()
    }

    private fun initBottomSheet() {
        bottomSheetDialog = BottomDialogFragment.getInstance()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. The same launcher serves camera, gallery and the oval
     * re-crop.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uriContent = result.uriContent
            // A successful result without a content uri opens the cropper again with an oval,
            // fixed-ratio setup instead of saving anything.
            if (uriContent != null) {
                onResult(uriContent)
            } else startCropActivity()
        } else {
            // Failed results are only logged. The avatar and the saved data stay unchanged.
            Timber.e(result.error)
        }
    }

    private fun removeAvatar() {
        // The removal runs on the io scheduler and delivers on the main thread. The returned user
        // goes to the shared view model so other screens can react.
        val subscribe = mViewModel.removeAvatar().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    sharedViewModel.updateUserCurrentUser(it)
                },
                {
                    Timber.e(it)
                }
            )
        mCompositeDisposable.add(subscribe)
    }

    private fun cameraOpen() {
        // When any permission from perms is missing, this only starts the request and returns. The
        // user has to tap camera again after granting, since the grant callback just shows a
        // toast.
        if (noPermission()) {
            askPermission()
            return
        }
        val title = getString(R.string.bottom_sheet_foto_chooser_title)
        getCameraOnly(title)
    }

    private fun askPermission() {
        // The dialog is shown only when the denied list from TedPermissionUtil passes
        // ArrayUtils.isNotEmptyOrNull, so fully granted sets skip the prompt.
        if (ArrayUtils.isNotEmptyOrNull(TedPermissionUtil.getDeniedPermissions(*perms()))) {
            TedPermission.create()
                .setPermissions(*perms())
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(
                            context,
                            R.string.permissions_granted,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                        Toast.makeText(
                            context,
                            R.string.permissions_denied,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                })
                .check()
        }
    }

    /**
     * True unless every permission in perms is granted. For example, on API 33 with camera granted
     * but READ_MEDIA_IMAGES denied, it returns true.
     */
    private fun noPermission(): Boolean {
        return !TedPermissionUtil.isGranted(*perms())
    }

    private fun perms(): Array<String> {
        // On Android 13 (TIRAMISU) and newer, image reads use READ_MEDIA_IMAGES. Older versions
        // ask for external storage read and write. Both lists include CAMERA, so the gallery path
        // also needs camera access.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        }
    }


    private fun initHolders(view: View) {
        val foodOne = view.findViewById<View>(R.id.food_one)
        val foodTwo = view.findViewById<View>(R.id.food_two)
        // The layout includes the account row food_one twice, as food_one and food_two. Each
        // ViewHolder binds its own copy.
        mViewHolderArrayList = listOf(ViewHolder(foodOne), ViewHolder(foodTwo))
        backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Resets the screen to its empty state before each reload. Data observers later turn back on
     * only the parts that receive data.
     */
    private fun initVisible() {
        circleLogo.visibility = View.INVISIBLE
        mViewHolderArrayList.getOrNull(0)?.itemView?.visibility = View.INVISIBLE
        mViewHolderArrayList.getOrNull(1)?.itemView?.visibility = View.INVISIBLE
        foodSection.visibility = View.GONE
        portfolioSection.visibility = View.GONE
        messagesSection.visibility = View.GONE
    }

    /**
     * showToolBar undoes the hideToolBar call made in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        showToolBar()
        // Disposing before unbind stops pending avatar and shared-model callbacks from running
        // against views that unbind releases.
        mCompositeDisposable.dispose()
        unbinder.unbind()
    }

    private fun getViewModels() {
        // Scoped to this fragment, so the settings state ends with the fragment. The LiveData
        // observers use viewLifecycleOwner and are dropped when the view is destroyed.
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(SettingsViewModel::class.java)
        mViewModel.getUserData().observe(viewLifecycleOwner) {
            onUserLoad(it)
        }
        mViewModel.getAccountData().observe(viewLifecycleOwner) {
            onLoadAccount(it)
        }
        mViewModel.getPortfolioData().observe(viewLifecycleOwner) {
            onLoadPortfolio(it)
        }
        mViewModel.loadingHandling().observe(viewLifecycleOwner) {
            showProgress(it)
        }
        mViewModel.errorHandling().observe(viewLifecycleOwner) {
            onError(it)
        }
        mViewModel.getMessagesData().observe(viewLifecycleOwner) {
            onLoadMessages(it)
        }
        mViewModel.getPushToggleData().observe(viewLifecycleOwner) {
            onPushToggleData(it)
        }
        sharedViewModel = ViewModelProviders.of(
            requireActivity(),
            mViewModelFactory
        ).get(SharedMainMenuViewModel::class.java)
        // These Rx subscriptions set no schedulers, so their callbacks run on whatever thread the
        // shared view model emits on.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe {
            onUserChange(it)
        })
        mCompositeDisposable.add(sharedViewModel.getResultData().subscribe {
            onResult(it)
        })
    }

    /**
     * Reflects the stored push preference in the switch.
     */
    private fun onPushToggleData(b: Boolean) {
        pushToggle.isChecked = b
    }

    /**
     * Replays a forwarded activity result through this fragment's own onActivityResult, using the
     * request code, result code and data from the shared view model.
     */
    private fun onResult(resultData: SharedMainMenuViewModel.ResultData) {
        onActivityResult(resultData.mRequestCode, resultData.mResultCode, resultData.mData)
    }

    /**
     * A null user leaves the texts unchanged, but the avatar click listener is still attached
     * below. A missing avatarPicture leaves circleLogo invisible, as set by initVisible.
     */
    private fun onUserLoad(data: ChildsDBModel?) {
        if (data != null) {
            data.avatarPicture?.let { loadAvatar(it) }
            schoolTextView.text = String.format(
                getString(R.string.institution_pattern),
                data.mInstitutionName,
                data.mGroupName
            )
            nameTextView.text = String.format(
                getString(R.string.fio_pattern),
                data.mFirstname,
                data.mMiddlename,
                data.mSurname
            )
        }
        circleLayout.setOnClickListener {
            openCropAvatar(it)
        }
    }

    /**
     * Makes the logo visible before Picasso loads into it, because initVisible hid it.
     */
    private fun loadAvatar(it: Uri) {
        circleLogo.visibility = View.VISIBLE
        Picasso
            .get()
            .load(it)
            .into(circleLogo)

    }

    /**
     * The view argument is unused. Any click on circleLayout opens the shared bottom sheet under
     * this tag in the child fragment manager.
     */
    private fun openCropAvatar(view: View) {
        bottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    private fun galleryOpen() {
        if (noPermission()) {
            askPermission()
            return
        }
        val title = getString(R.string.bottom_sheet_foto_chooser_title)
        // Gallery-only picking. Camera is excluded so the cropper skips its source chooser.
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = false,
                    activityTitle = title
                )
            )
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(): Fragment {
            val fragment = SettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        const val AUTHORITY_SUFFIX = ".cropper.fileprovider"
        const val FILE_FORMAT = ".jpg"
        const val DATE_FORMAT = "yyyyMMdd_HHmmss"
        const val FILE_NAMING_PREFIX = "JPEG_"
        const val FILE_NAMING_SUFFIX = "_"
        private const val TITLE = R.string.bottom_sheet_foto_chooser_title
    }

    fun cropImage() {
    }

    private var outputUri: Uri? = null

    /**
     * A plain holder around one account row. It is filled directly instead of through an adapter.
     */
    class ViewHolder(view: View?) : BaseViewHolder(view) {
        @BindView(R.id.num_text_view)
        lateinit var numTextView: TextView

        @BindView(R.id.title_text_view)
        lateinit var titleTextView: TextView

        init {
            ButterKnife.bind(this, view!!)
        }

        fun fill(model: AccountsDBModel) {
            titleTextView.text = model.mAccountTypeName
            // The sum is formatted with rur_format, using the value StringUtils.stringOrEmpty
            // returns for mTotalSumm with "#" passed as the fallback.
            numTextView.text = String.format(
                itemView.context.getString(R.string.rur_format),
                StringUtils.stringOrEmpty(model.mTotalSumm, "#")
            )
            numTextView.isAllCaps = false
        }
    }

    /**
     * Fills rows in list order and stops at the holder count. For example, three accounts fill two
     * rows and the third is skipped. An empty list keeps foodSection gone.
     */
    private fun onLoadAccount(data: List<AccountsDBModel>) {
        var index = 0
        for (item in data) {
            if (index >= mViewHolderArrayList.size) break
            // Showing the section inside the loop means it becomes visible only when at least one
            // account is placed.
            foodSection.visibility = View.VISIBLE
            mViewHolderArrayList[index].fill(item)
            mViewHolderArrayList[index].itemView.visibility = View.VISIBLE
            index++
        }
    }

    /**
     * Each call builds a new composite adapter and layout manager, so every reload replaces the
     * previous list completely instead of diffing against it.
     */
    private fun initEventsRecycler(list: List<PortfolioItemViewModel>) {
        val concatAdapter = DiffUtilCompositeAdapter.Builder()
            .add(PortfolioItemAdapter())
            .build()
        val layoutManager = LinearLayoutManager(context)
        concatAdapter.swapData(ArrayList<IComparableItem>(list))
        recyclerViewPortfolio.layoutManager = layoutManager
        recyclerViewPortfolio.adapter = concatAdapter
    }

    private fun initMessagesRecycler(list: List<MessagesViewModel>) {
        val concatAdapter = DiffUtilCompositeAdapter.Builder()
            .add(MessagesAdapter())
            .build()
        val layoutManager = LinearLayoutManager(context)
        concatAdapter.swapData(ArrayList<IComparableItem>(list))
        recyclerViewMessages.layoutManager = layoutManager
        recyclerViewMessages.adapter = concatAdapter
    }

    /**
     * The section is shown only for a non-empty list, but the recycler is filled either way. An
     * empty reload leaves the section hidden by initVisible.
     */
    private fun onLoadMessages(data: List<MessagesViewModel>) {
        if (ArrayUtils.isNotEmptyOrNull(data))
            messagesSection.visibility = View.VISIBLE
        initMessagesRecycler(data)
    }

    private fun onLoadPortfolio(list: List<PortfolioItemViewModel>) {
        if (ArrayUtils.isNotEmptyOrNull(list))
            portfolioSection.visibility = View.VISIBLE
        initEventsRecycler(list)
    }

    /**
     * Starts all five loads. Their results come back through the observers set up in
     * getViewModels.
     */
    private fun loadData() {
        mViewModel.loadPortfolio()
        mViewModel.loadMessages()
        mViewModel.loadAccounts()
        mViewModel.loadUser()
        mViewModel.loadToggleData()
    }

    /**
     * The emitted model is ignored. Every user change triggers a full reset and reload of all
     * sections, including the avatar.
     */
    private fun onUserChange(childsDBModel: ChildsDBModel) {
        // refresh всех данных в т.ч. аватарки
        updateData()
    }

    /**
     * Hiding comes before loading so sections from the previous user cannot stay visible when the
     * new data is empty.
     */
    private fun updateData() {
        initVisible()
        loadData()
    }

    /**
     * Camera-only capture. Gallery is excluded so the cropper opens the camera directly.
     */
    private fun getCameraOnly(title: CharSequence) {
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions(
                    imageSourceIncludeGallery = false,
                    imageSourceIncludeCamera = true,
                    activityTitle = getString(R.string.bottom_sheet_foto_chooser_title)
                )
            )
        )
    }

    // Fallback cropping when the picker returned no image uri
    private fun startCropActivity() {
        // No uri is passed, so the cropper lets the user pick a source, then crops to an oval with
        // a locked aspect ratio and rotation and flipping turned off.
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions(
                    cropShape = CropImageView.CropShape.OVAL,
                    fixAspectRatio = true,
                    activityTitle = "activityTitle",
                    allowRotation = false,
                    allowFlipping = false,
                    allowCounterRotation = false,
                    cropMenuCropButtonTitle = "asdad",
                    intentChooserTitle = "asdad"
                )
            )
        )
    }

    /**
     * Picked by the Uri parameter type, so it does not clash with the ResultData overload.
     */
    private fun onResult(resultUri: Uri) {
        // The preview appears before the save finishes. If the save fails, the error is only
        // logged and the local preview stays.
        loadAvatar(resultUri)
        // The saved user is passed to the shared view model, so other screens using that view
        // model can see the new avatar.
        val subscribe = mViewModel.saveUserAvatar(resultUri).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    sharedViewModel.updateUserCurrentUser(it)
                },
                {
                    Timber.e(it)
                }
            )
        mCompositeDisposable.add(subscribe)
    }

    /**
     * The action starts first and the dialog closes right after, whether or not the permission
     * check stopped the action.
     */
    override fun onCameraClick() {
        cameraOpen()
        closeDialog()
    }

    override fun onRemoveClick() {
        removeAvatar()
        closeDialog()

    }

    override fun onGalleryClick() {
        galleryOpen()
        closeDialog()
    }

}
