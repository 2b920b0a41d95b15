/*
 * Custom layout showing the selected user's name, school line and avatar. Its switch button either
 * jumps to another user or opens a drop-down list of all users. updateData must be called first:
 * it fills the header, stores the current user id, builds the adapter and list items, and attaches
 * the switch listener. A list-row click or a forced switch updates mCurrentUserId, refreshes the
 * header and tells the IChangeListener. Tapping the name or school line toggles extra school
 * details (address, site, email) held in mAdditionalText.
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;
import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.menu.adapters.ItemUserListViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.menu.adapters.UserListAdapter;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

/**
 * Компонент нижнего списка
 */
public class UserComponent extends RelativeLayout {

    @BindView(R.id.switch_button_view)
    ImageView switchButtonView;

    @BindView(R.id.user_avatar)
    UserAvatar userAvatar;

    @BindView(R.id.fio_text_view)
    TextView fioTextView;

    @BindView(R.id.school_text_view)
    TextView schoolTextView;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.dashed_line)
    DashedLineView dashedLine;

    private Unbinder unBinder;

    /**
     * With fewer than three users, the switch button jumps straight to another user; with three or
     * more, it opens or closes the list.
     */
    private static final int MIN_USER_COUNT_TO_SHOW = 3;

    /**
     * флаг для показа всех пользователей
     * в списке
     */
    private boolean mShowUsers = false;
    /**
     * флаг для показа информации о школе
     **/
    private boolean mShowSchool;

    /**
     * Set by updateData, onClick and the forced switch. While it is null, the forced switch only
     * shows the not-selected toast.
     */
    private Integer mCurrentUserId;
    private String mSchoolInfoString;
    private String mAdditionalText;
    private List<ChildsDBModel> mModels;
    private IChangeListener mIChangeListener;
    /**
     * Delay in milliseconds between making the list visible and filling it.
     */
    private static final long ANIMATION_TIME = 150L;

    /**
     * Items the list shows when opened. They are rebuilt on each list selection, so the
     * current-user flag follows the choice.
     */
    private List<IComparableItem> userDataArray;
    private DiffUtilCompositeAdapter mAdapter;

    public UserComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void onSwitchClick(View clickView) {
        // A null mModels also takes the forced path. Since updateData sets mCurrentUserId just
        // before mModels, that path then ends in the toast.
        if (mModels == null || mModels.size() < MIN_USER_COUNT_TO_SHOW) {
            //делаем переключение вне зависимости от того что отображается
            //если отображение дабл клик то работает переключение нормально
            //если режим "радио кнопка" отработает переход на следующего
            selectOtherUserForce();
        } else {
            showHideUsersDropDown();
        }
    }

    /**
     * Принудительно делаем проверку переключения на следующего
     * в случае если на форме данные не видны
     */
    private void selectOtherUserForce() {
        if (mCurrentUserId != null) {
            // With two users, this alternates: the first user whose id differs from the current
            // one is picked, so A leads to B and B leads back to A.
            ChildsDBModel model = getOtherUserId(mModels, mCurrentUserId);
            mCurrentUserId = model.userId;
            updateSelectedUserAvatar(model);
            notifyOnUserChanged(model);
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.error_user_not_selected), Toast.LENGTH_SHORT).show();
        }
    }

    private void showHideUsersDropDown() {
        // Flips the open state. switchVisibleRecycler then stores the same value again.
        mShowUsers = !mShowUsers;
        switchVisibleRecycler(mShowUsers);
    }

    private ChildsDBModel getOtherUserId(List<ChildsDBModel> childsDBModelList, Integer currentUser) {
        for (ChildsDBModel model : childsDBModelList) {
            if (model.userId != currentUser) {
                return model;
            }
        }
        // Returns null when no user in the list has a different id.
        return null;
    }

    private void init(Context context, AttributeSet attributeSet) {
        View rootView = inflate(context, R.layout.ui_user_component, this);
        unBinder = ButterKnife.bind(this, rootView);

        // The list starts hidden and opens only through the switch button.
        recycler.setVisibility(GONE);

    }

    /**
     * Выдвигение списка пользователей
     *
     * @param show - флаг для загрузки или нет
     */
    private void switchVisibleRecycler(boolean show) {
        if (show) {
            recycler.setVisibility(View.VISIBLE);
            // The lambda reads userDataArray when it runs, so a selection made during the 150 ms
            // delay is what gets shown.
            recycler.postDelayed(() ->
                    {
                        if (mAdapter != null) {
                            mAdapter.swapData(userDataArray);
                        }
                    }
                    , ANIMATION_TIME); //задержка что бы анимация загрузки не дергалась
            dashedLine.setVisibility(View.VISIBLE);
        } else {
            if (mAdapter != null) {
                // Clearing the rows on close means the next open fills them again from
                // userDataArray.
                mAdapter.swapData(new ArrayList<>());
            }
            dashedLine.setVisibility(GONE);
            recycler.setVisibility(GONE);
        }
        // Keeps mShowUsers in step when this is called directly, as onClick and resetAll do.
        mShowUsers = show;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // This runs whenever any child is removed from this layout. The unbinder throws if called
        // a second time, and the bound view fields are null afterwards.
        unBinder.unbind();
    }

    public void updateData(List<ChildsDBModel> models, ChildsDBModel currentUser) {
        // If the list check fails or currentUser is null, nothing is updated and the earlier data
        // stays.
        if (ArrayUtils.isNotEmptyOrNull(models) && currentUser != null) {
            //показать иконку с текущим именем
            //заполняю текущее имя, тип учителя/класс
            updateSelectedUserAvatar(currentUser);
            //сохраняем текущего юзера
            mCurrentUserId = currentUser.userId;
            //инициализация списка
            initRecycler(models, currentUser);
        }
    }

    /**
     * заполнение данными компонента для отображения
     *
     * @param models      - список данных
     * @param currentUser - текущий пользователь
     */
    private void initRecycler(List<ChildsDBModel> models, ChildsDBModel currentUser) {
        mModels = models;
        // A new adapter is built on each updateData call and set on the list below, replacing the
        // previous one. Its rows send clicks to onClick.
        mAdapter = new DiffUtilCompositeAdapter.Builder()
                .add(new UserListAdapter(this::onClick))
                .build();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // These items are prepared but not shown: the list receives them only when it is opened.
        userDataArray = prepareUserData(mModels, currentUser.userId);

        recycler.setLayoutManager(llm);
        recycler.setAdapter(mAdapter);

        // The button is visible only when there is more than one user.
        if (models.size() > 1) {
            switchButtonView.setVisibility(VISIBLE);
        } else {
            //использую тут инвизибл, что бы сохранить отступ
            switchButtonView.setVisibility(INVISIBLE);
        }
        //вешаем обработчик нажатия на иконку в любом случае,
        //если слушка на одного ученика или учитель будет использоваться как радио-кнопка
        switchButtonView.setOnClickListener(this::onSwitchClick);
    }

    /**
     * Подготовка данных
     *
     * @param childsDBModels - дети
     * @param currentUser    - тек пользователь
     */
    private List<IComparableItem> prepareUserData(List<ChildsDBModel> childsDBModels, Integer currentUser) {
        List<IComparableItem> result = new ArrayList<>();
        int index = 0;
        for (ChildsDBModel item : childsDBModels) {
            // The null check keeps the id comparison from running against a null id, and then no
            // row is marked. Example: ids 5, 7 and 9 with current id 7 give items indexed 0, 1 and
            // 2, with only index 1 flagged.
            boolean isCurrentUser = currentUser != null ? item.userId == currentUser : false;
            result.add(new ItemUserListViewModel(index++, item, isCurrentUser));
        }
        return result;
    }

    /**
     * Нажатие на элемент списка
     */
    private void onClick(View view) {
        // Relies on the clicked view's tag holding a ChildsDBModel; a tag of any other type throws
        // ClassCastException.
        ChildsDBModel model = (ChildsDBModel) view.getTag();
        mCurrentUserId = model.userId;
        //показать иконку с текущим именем
        updateSelectedUserAvatar(model);
        //вызов слушка для обновления тек данных
        userDataArray = prepareUserData(mModels, model.userId);
        notifyOnUserChanged(model);
        //закрываем список всегда
        switchVisibleRecycler(false);

    }

    /**
     * Уведомить о изменении текущего пользователя
     *
     * @param userModel - пользователь
     */
    private void notifyOnUserChanged(ChildsDBModel userModel) {
        if (mIChangeListener != null) {
            mIChangeListener.onChangeUser(userModel);
        }
    }

    /**
     * Public so callers can refresh the header. A null model is ignored. Unlike updateData, this
     * does not change mCurrentUserId or the list.
     */
    public void updateSelectedUserAvatar(ChildsDBModel childsDBModel) {
        if (childsDBModel != null) {
            fioTextView.setText(String.format("%s %s", childsDBModel.mFirstname, childsDBModel.mSurname));
            // Example: institution "School 5" and group "7A" give "School 5, 7A". With both empty,
            // the result is a single space.
            mSchoolInfoString = String.format("%s %s",
                    StringUtils.isNotEmpty(childsDBModel.mInstitutionName) ? childsDBModel.mInstitutionName + "," : "",
                    StringUtils.isNotEmpty(childsDBModel.mGroupName) ? childsDBModel.mGroupName : "");
            mAdditionalText = "";

            if (childsDBModel.mSchool != null) {
                // Each present part ends in a space and a newline. The leading newline puts the
                // details on their own lines when they are appended to the school line.
                mAdditionalText = String.format("\n%s%s%s",
                        childsDBModel.mSchool.mAdress != null ? String.format("Адрес: %s \n", childsDBModel.mSchool.mAdress) : "",
                        getString(childsDBModel.mSchool.mSite),
                        getString(childsDBModel.mSchool.mEmail));
            }
            // Each new header collapses the details again and re-attaches both toggle listeners,
            // which share the single mShowSchool flag.
            mShowSchool = false;
            updateSchoolInfo(mSchoolInfoString, mShowSchool);
            //показать название школы
            schoolTextView.setText(mSchoolInfoString);
            schoolTextView.setAllCaps(false);
            //дополнительная информация о школе
            schoolTextView.setOnClickListener(v -> {
                mShowSchool = !mShowSchool;
                updateSchoolInfo(mSchoolInfoString, mShowSchool);
            });

            // The same toggle as on the school line, so tapping either the name or the school
            // flips one shared flag.
            fioTextView.setOnClickListener(v -> {
                mShowSchool = !mShowSchool;
                updateSchoolInfo(mSchoolInfoString, mShowSchool);

            });

            userAvatar.updateAvatarOrLetters(childsDBModel);

        }
    }

    /**
     * Returns "first: second" followed by a space and a newline, or an empty string when the pair
     * is null or either part is empty. Example: ("Email", "info") gives "Email: info \n".
     */
    private String getString(Pair<String, String> site) {
        String sReturn = "";
        if (site != null && StringUtils.isNotEmpty(site.first) && StringUtils.isNotEmpty(site.second)) {
            sReturn = String.format("%s: %s \n", site.first, site.second);
        }

        return sReturn;


    }

    /**
     * The parameter shadows the field of the same name, and callers pass that field.
     */
    private void updateSchoolInfo(String mSchoolInfoString, boolean additionalInfo) {
        if (additionalInfo) {
            schoolTextView.setText(mSchoolInfoString + mAdditionalText);
        } else {
            schoolTextView.setText(mSchoolInfoString);
        }
    }

    /**
     * вешаем слушатель
     *
     * @param iChangeListener listener
     */
    public void setOnChangeUserListener(IChangeListener iChangeListener) {
        // A null listener turns off change notifications, since notifyOnUserChanged checks for it.
        mIChangeListener = iChangeListener;
    }

    /**
     * Collapses the school details and closes the list, clearing its rows. The selected user is
     * kept.
     */
    public void resetAll() {
        //отображение о школе
        mShowSchool = false;
        updateSchoolInfo(mSchoolInfoString, mShowSchool);
        //показываю список
        mShowUsers = false;
        switchVisibleRecycler(mShowUsers);

    }

    /**
     * Called only from a list click or a forced switch, never from updateData or
     * updateSelectedUserAvatar.
     */
    public interface IChangeListener {

        /**
         * Событие на изменения выбранного пользователя
         */
        void onChangeUser(ChildsDBModel model);
    }
}
