/*
 * Hosts the teachers screen: a header with the classroom teacher's name, a sort button, and a
 * two-tab ViewPager whose pages list teachers by subject and by teacher. onCreateView binds the
 * views and runs init. init sets the title, gets this fragment's TeachersViewModel and the
 * activity-wide SharedMainMenuViewModel, attaches the pager, requests classroom data and wires the
 * sort button. A user change reported by the shared view model reloads the classroom data, and
 * onClassroomData then shows or hides the header.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.domain.teachers.TeachersViewModel;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

/**
 * Фрагмент для преподавателей
 */
public class TeachersFragment extends Hilt_TeachersFragment {
    @Inject
    ViewModelFactory mViewModelFactory;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.teacher_fio)
    TextView teacherFio;
    @BindView(R.id.classroom_teacher_title)
    TextView classroomTeacherTitle;
    @BindView(R.id.sort_image_view)
    ImageView sortImageView;
    /**
     * Created for each view in initViewPager and cleared in onDestroyView.
     */
    private PageViewerAdapter mMAdapter;
    private Unbinder unbinder;
    private TeachersViewModel mViewModel;

    private SharedMainMenuViewModel mSharedViewModel;

    public static Fragment newInstance() {
        return new TeachersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teachers_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mMAdapter.onDestroyView();
        mMAdapter = null;
    }

    private void init() {
        updateTitleText(R.string.teachers_title);
        // getViewModels must come first: loadClassRoomData needs mViewModel, and its result
        // appears through the observer registered there.
        getViewModels();
        initViewPager();
        mViewModel.loadClassRoomData();
        // The click is only posted to the activity-scoped shared view model. ByTeachersFragment
        // subscribes to it and decides whether to show its sort popup.
        sortImageView.setOnClickListener(view -> mSharedViewModel.sortBtnClick());
    }

    private void onClassroomData(ClassRoomTeacherModel model) {
        // A null model or an empty FIO hides both the label and the name; otherwise both are
        // filled in and shown.
        if (model != null && StringUtils.isNotEmpty(model.getFIO())) {
            classroomTeacherTitle.setText(R.string.class_room_title);
            teacherFio.setText(model.getFIO());
            classroomTeacherTitle.setVisibility(View.VISIBLE);
            teacherFio.setVisibility(View.VISIBLE);
        } else {
            classroomTeacherTitle.setVisibility(View.GONE);
            teacherFio.setVisibility(View.GONE);
        }
    }

    /**
     * Инициализация вью-моделей
     */
    private void getViewModels() {
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TeachersViewModel.class);
            mViewModel.loadingHandling().observe(this, b -> showProgress(b));
            mViewModel.errorHandling().observe(this, this::onError);
            mViewModel.getClassroomData().observe(this, this::onClassroomData);
        }
        // Unlike mViewModel, this lookup and subscription run on every call, with no null check.
        mSharedViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SharedMainMenuViewModel.class);
        mCompositeDisposable.add(mSharedViewModel.onUserChanged().subscribe(this::onUserChangedFromMenu));
    }

    @Override
    protected void onUserChangedFromMenu(ChildsDBModel childsDBModel) {
        // Reloads classroom data for the newly selected child, and onClassroomData then refreshes
        // the header.
        mViewModel.loadClassRoomData();
    }

    /**
     * Инициализация ViewPager
     */
    private void initViewPager() {
        // The child fragment manager nests the two pages inside this fragment.
        mMAdapter = new PageViewerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mMAdapter);
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * Адаптер для ViewPager
     */
    private class PageViewerAdapter extends FragmentStatePagerAdapter {
        /**
         * SIZE must match TITLES, because getPageTitle indexes TITLES directly and a count above 2
         * would throw ArrayIndexOutOfBoundsException.
         */
        private static final int SIZE = 2;
        private final Integer[] TITLES = new Integer[]{
                R.string.teachers_title_by_subject,
                R.string.teachers_title_by_teacher
        };

        public PageViewerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment rez;
            // Position 0 is the by-subject page and 1 the by-teacher page. With SIZE at 2, the
            // pager never reaches the default branch.
            switch (position) {
                case 0:
                    rez = BySubjectFragment.newInstance();
                    break;
                case 1:
                    rez = ByTeachersFragment.newInstance();
                    break;
                default:
                    rez = ByTeachersFragment.newInstance();
            }
            return rez;
        }

        @Override
        public int getCount() {
            return SIZE;
        }

        public void onDestroyView() {

        }
    }

}
