/*
 * Shows one subject's details for the period picked with the period buttons. Arguments fix the
 * education id, subject id, name, period list and starting period index. The SubjectsViewModel is
 * then asked for the subject with its teacher, and for the grades and lesson plan of the chosen
 * period's date range. Results come back through LiveData observers that fill the teacher section,
 * the grades line and the plan list. mPeriodNum and mSummObject are the shared state: each period
 * switch updates the index, rewrites the period result from the stored subject data, and reloads
 * both period queries.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.delegateadapter.delegate.diff.DiffUtilCompositeAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.databinding.FragmentSubjectsInfoBinding;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.subjects.PlanModelEntity;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectsViewModel;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SummObject;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.popups.color.SelectColorPopup;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.PartButtonsComponent;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo.adapter.HomeWorkPlanAdapter;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;
import ru.terrakok.cicerone.Router;

/**
 * Details of one subject: its teacher, the grade of the chosen period, the grades of that period
 * and the lesson plan. Period buttons switch the period; the subject colour can be changed through
 * SelectColorPopup.
 */
@AndroidEntryPoint
public class InfoFragment extends Hilt_InfoFragment implements SelectColorPopup.IColorListener {

    /**
     * Bundle keys used by newInstance and read back in initArgs.
     */
    private static final String PARAMS_EDUCATION_ID = "params_education_id";
    private static final String PARAMS_SUBJECT_ID = "params_subject_id";
    private static final String PARAMS_SUBJECT_NAME = "params_subject_name";
    private static final String PARAMS_PERIODS = "params_periods";
    private static final String PARAMS_PERIOD_NUM = "params_period_num";

    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    IColorManager mIColorManager;
    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.results_title_text_view)
    TextView resultsTitleTextView;
    @BindView(R.id.part_buttons)
    PartButtonsComponent partButtons;
    @BindView(R.id.nums_text_view)
    TextView numsTextView;
    @BindView(R.id.color_image_view)
    ImageView colorImageView;
    @BindView(R.id.subject_color_layout)
    RelativeLayout subjectColorLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.section_plan)
    RelativeLayout sectionPlan;

    /**
     * Releases the ButterKnife fields in onDestroyView.
     */
    private Unbinder unbinder;
    private FragmentSubjectsInfoBinding binding;
    private SubjectsViewModel mViewModel;
    /**
     * Null until the subject with its teacher has loaded. Until then fillPeriodResult writes
     * nothing, so a period picked earlier shows its result only once this arrives.
     */
    private SummObject mSummObject;

    private int mEducationId;
    private int mSubjectId;
    private String mSubjectName;
    private List<PeriodsDBModel> mPeriodsList;
    /**
     * Position in mPeriodsList of the displayed period. The same number is passed to
     * getPeriodText.
     */
    private int mPeriodNum;

    /**
     * The period list travels wrapped with Parceler; periodNum is its index of the period shown
     * first.
     */
    public static InfoFragment newInstance(int educationId, int subjectId, String subjectName, List<PeriodsDBModel> periods, int periodNum) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putInt(PARAMS_EDUCATION_ID, educationId);
        args.putInt(PARAMS_SUBJECT_ID, subjectId);
        args.putString(PARAMS_SUBJECT_NAME, subjectName);
        args.putParcelable(PARAMS_PERIODS, Parcels.wrap(periods));
        args.putInt(PARAMS_PERIOD_NUM, periodNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound before initViews touches them, arguments are read before
        // initViews uses the name and periods, and the view model exists before loadData calls it.
        binding = FragmentSubjectsInfoBinding.inflate(inflater, container, false);
        // ButterKnife fields and the view-binding object point into the same inflated tree.
        unbinder = ButterKnife.bind(this, binding.getRoot());
        initArgs();
        initViews();
        getViewModels();
        loadData();
        return binding.getRoot();
    }

    private void initArgs() {
        mEducationId = getArguments().getInt(PARAMS_EDUCATION_ID);
        mSubjectId = getArguments().getInt(PARAMS_SUBJECT_ID);
        mSubjectName = getArguments().getString(PARAMS_SUBJECT_NAME);
        // Reverses the Parcels.wrap done in newInstance.
        mPeriodsList = Parcels.unwrap(getArguments().getParcelable(PARAMS_PERIODS));
        // Defaults to the first period when the key is absent.
        mPeriodNum = getArguments().getInt(PARAMS_PERIOD_NUM, 0);
    }

    private void initViews() {
        updateTitleText(mSubjectName);
        changeToBackButton();
        binding.icImageView.setImageResource(UIUtils.getIconForSubject(mSubjectName));
        // Starts with the colour the colour manager already holds for this subject.
        updateColor(mIColorManager.getColorBySubjectID(mSubjectId));
        // The popup gets the subject id and its current colour.
        subjectColorLayout.setOnClickListener(v -> ActivityUtils.showDialog(getChildFragmentManager(),
                SelectColorPopup.TAG,
                SelectColorPopup.newInstance(mSubjectId, mIColorManager.getColorBySubjectID(mSubjectId))));

        binding.sectionSubject.icImageView.setImageResource(R.drawable.table_svg_blue);
        binding.sectionSubject.titleTextView.setText(mSubjectName);
        // The teacher and plan sections stay hidden until their data arrives and proves non-empty.
        binding.sectionTeacher.getRoot().setVisibility(View.GONE);
        sectionPlan.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);

        partButtons.hideAll();
        // Button titles are the periods' numbers, and a tapped title is matched back to its
        // period, whose index becomes mPeriodNum. For example, tapping "2" finds the period whose
        // number is "2", takes its index, and reloads that period. A title with no match does
        // nothing.
        partButtons.setup(getTitles(mPeriodsList), s -> {
            for (PeriodsDBModel model : mPeriodsList) {
                if (model.getPeriodNum().equals(s)) {
                    mPeriodNum = model.index;
                    loadPeriod();
                    break;
                }
            }
        });
    }

    /**
     * A null list yields no titles rather than failing.
     */
    private List<String> getTitles(List<PeriodsDBModel> periodsList) {
        List<String> list = new ArrayList<>();
        if (periodsList != null) {
            for (PeriodsDBModel periodsDBModel : periodsList) {
                list.add(periodsDBModel.getPeriodNum());
            }
        }
        return list;
    }

    private void getViewModels() {
        // Scoped to this fragment, so the view model lives as long as the fragment, not just its
        // view.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SubjectsViewModel.class);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.getSubjTeacherMutableData().observe(getViewLifecycleOwner(), this::onSubjectLoaded);
        mViewModel.getProgressListMutableData().observe(getViewLifecycleOwner(), this::onGradesLoaded);
        // A clear event goes through the empty-grades path, which shows the no-data text.
        mViewModel.getClearSingleLiveEvent().observe(getViewLifecycleOwner(), clear -> onGradesLoaded(""));
        mViewModel.getHomeWorkPlan().observe(getViewLifecycleOwner(), this::onPlanLoaded);
    }

    private void loadData() {
        mViewModel.loadSubjectWithTeachers(mEducationId, mSubjectId, mSubjectName);
        // The subject and teacher load always. Period data loads only when there is at least one
        // period.
        if (ArrayUtils.isNotEmptyOrNull(mPeriodsList)) {
            // The same fallback as the subjects screen: past the end means the last period.
            if (mPeriodNum >= mPeriodsList.size()) {
                mPeriodNum = mPeriodsList.size() - 1;
            }
            // Highlights the button without going through the tap callback, so loadPeriod is
            // called explicitly next.
            partButtons.select(mPeriodNum);
            loadPeriod();
        }
    }

    private void loadPeriod() {
        // Assumes mPeriodNum is a valid position, which loadData's clamp and the button callback
        // supply.
        PeriodsDBModel period = mPeriodsList.get(mPeriodNum);
        fillPeriodResult();
        // Grades and plan are requested for the same date range, so both lists describe the same
        // period.
        mViewModel.loadProgressTableData(mSubjectId, period.mDateFrom, period.mDateTo);
        mViewModel.loadHomeWorkPlanData(mSubjectId, period.mDateFrom, period.mDateTo);
    }

    private void onSubjectLoaded(SummObject summObject) {
        // Kept so that later period switches can redraw the period result without reloading the
        // subject.
        mSummObject = summObject;
        fillPeriodResult();
        TeachersDBModel teacher = summObject.getTeachersDBModels();
        // With no teacher, the teacher section stays hidden.
        if (teacher != null) {
            binding.sectionTeacher.getRoot().setVisibility(View.VISIBLE);
            binding.sectionTeacher.icImageView.setImageResource(R.drawable.books_svg_32dp_blue);
            // Surname, first name and middle name fill the pattern's slots in that order.
            binding.sectionTeacher.titleTextView.setText(String.format(getString(R.string.fio_pattern),
                    teacher.mSurname, teacher.mFirstname, teacher.mMiddlename));
            binding.sectionTeacher.dateTextView.setText(teacher.mPositionName);
        }
    }

    /**
     * Shows the grade of the chosen period and the final grade, once the subject results are in.
     */
    private void fillPeriodResult() {
        if (mSummObject == null || mSummObject.getResultModelNew() == null) {
            return;
        }
        // The period text and a non-empty final grade are joined with a slash. For example, "4"
        // and "5" give "4 / 5". With no final grade, the period text stands alone.
        String text = mSummObject.getResultModelNew().getPeriodText(mPeriodNum);
        String finalGrade = mSummObject.getResultModelNew().getSetFinalGrade();
        if (StringUtils.isNotEmpty(finalGrade)) {
            text += " / " + finalGrade;
        }
        binding.sectionSubject.dateTextView.setText(text);
    }

    private void onGradesLoaded(String grades) {
        // Null or empty grades show the no-data string instead of a blank line.
        numsTextView.setText(StringUtils.isNotEmpty(grades) ? grades : getString(R.string.no_data_text));
    }

    private void onPlanLoaded(List<PlanModelEntity> plan) {
        // A fresh adapter is built on every plan result and replaces the previous one.
        DiffUtilCompositeAdapter adapter = new DiffUtilCompositeAdapter.Builder()
                .add(new HomeWorkPlanAdapter())
                .build();
        // Copied into a new list so the adapter gets its own ArrayList.
        adapter.swapData(new ArrayList<>(plan));
        recyclerView.setAdapter(adapter);
        // The plan section appears only when the plan has items.
        sectionPlan.setVisibility(ArrayUtils.isNotEmptyOrNull(plan) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateColor(int color) {
        colorImageView.setColorFilter(color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields after the superclass has torn down the view.
        unbinder.unbind();
    }
}
