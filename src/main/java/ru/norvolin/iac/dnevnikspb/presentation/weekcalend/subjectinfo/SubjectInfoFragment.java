/*
 * Shows one lesson read from the fragment arguments. onCreateView inflates the layout, binds the
 * ButterKnife fields to the same root as the view binding, unwraps the lesson and fills each
 * section from it. The subject colour comes from the injected colour manager, and tapping the
 * colour row opens SelectColorPopup as a child dialog. updateColor, the popup's listener method,
 * tints the swatch.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.databinding.FragmentSubjectInfoBinding;
import ru.norvolin.iac.dnevnikspb.databinding.SubjectInfoSectionBinding;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.popups.color.SelectColorPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;
import ru.terrakok.cicerone.Router;

/**
 * Details of one lesson: time, topic, homework with its files, grades, absence and remark. Sections
 * without data are hidden. The subject colour can be changed through SelectColorPopup.
 */
@AndroidEntryPoint
public class SubjectInfoFragment extends Hilt_SubjectInfoFragment implements SelectColorPopup.IColorListener {

    /**
     * Argument key under which newInstance stores the wrapped lesson and onCreateView reads it
     * back.
     */
    private static final String PARAMS_ITEM = "params_item";

    /**
     * Filled during onAttach by the base class's inject, so they are ready before onCreateView.
     */
    @Inject
    IColorManager mIColorManager;
    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView; outside that
     * span they are null.
     */
    @BindView(R.id.color_image_view)
    ImageView colorImageView;
    @BindView(R.id.subject_color_layout)
    RelativeLayout subjectColorLayout;

    private Unbinder unbinder;
    private FragmentSubjectInfoBinding binding;
    /**
     * Unwrapped again on each onCreateView, so a recreated view shows the lesson from the
     * arguments.
     */
    private TableWeekHWDBModel mItem;

    /**
     * The lesson travels in the arguments wrapped with Parceler.
     */
    public static SubjectInfoFragment newInstance(TableWeekHWDBModel item) {
        SubjectInfoFragment fragment = new SubjectInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_ITEM, Parcels.wrap(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubjectInfoBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        // Needs the arguments set by newInstance; a fragment built any other way has none and
        // fails here.
        mItem = Parcels.unwrap(getArguments().getParcelable(PARAMS_ITEM));
        fillData();
        return binding.getRoot();
    }

    private void fillData() {
        updateTitleText(mItem.mSubjectName);
        changeToBackButton();
        binding.icImageView.setImageResource(UIUtils.getIconForSubject(mItem.mSubjectName));
        updateColor(mIColorManager.getColorBySubjectID(mItem.mSubjectId));
        // The colour is looked up at click time, so the popup opens with the one stored last, not
        // the one read when the view was filled.
        subjectColorLayout.setOnClickListener(v -> ActivityUtils.showDialog(getChildFragmentManager(),
                SelectColorPopup.TAG,
                SelectColorPopup.newInstance(mItem.mSubjectId, mIColorManager.getColorBySubjectID(mItem.mSubjectId))));

        // Both times are cut from "dd.MM.yyyy HH:mm:ss" to "HH:mm", e.g. a from time of 08:30:00
        // becomes 08:30.
        String time = String.format(getString(R.string.lond_dash_pattern),
                DateUtils.convertDateFormat(mItem.mDatetimeFrom, "dd.MM.yyyy HH:mm:ss", "HH:mm"),
                DateUtils.convertDateFormat(mItem.mDatetimeTo, "dd.MM.yyyy HH:mm:ss", "HH:mm"));
        // The text always holds at least the space, so the empty-text rule never hides this
        // section.
        fillSection(binding.sectionTitle, R.drawable.ic_clock, mItem.mSubjectName, mItem.getDateOnlyFrom() + " " + time);
        fillSection(binding.sectionTheme, R.drawable.list_svg_blue, "Тема урока", mItem.mContentName);
        fillSection(binding.sectionTask, R.drawable.ic_homework_check, getString(R.string.grid_hw_header_text), mItem.getTaskTitle());
        binding.filesComponent.fillData(mItem.mTasks);
        // Without a grade the text is empty, which hides the section.
        fillSection(binding.sectionGrade, R.drawable.table_svg_blue, "Оценки",
                mItem.isGrade() ? mItem.getEstimationTitle() : "");
        // The first absence, if there is one, gives the status; with none the text is empty and
        // the section hidden. The remark below works the same way with the first warning's
        // comment.
        fillSection(binding.sectionAbsent, R.drawable.ic_cross, "Отсутствие",
                mItem.getFirstAbsent() != null ? mItem.getFirstAbsent().getAbsentStatus() : "");
        fillSection(binding.sectionInfo, R.drawable.ic_info_blue_32dp, "Замечание",
                mItem.getFirstWarning() != null ? mItem.getFirstWarning().mEstimateComment : "");
    }

    /**
     * A section with empty text is hidden.
     */
    private void fillSection(SubjectInfoSectionBinding section, int icon, String title, String text) {
        // Visibility is set on every call, so a refill can show a section hidden earlier; the
        // views are filled either way.
        section.getRoot().setVisibility(StringUtils.isNotEmpty(text) ? View.VISIBLE : View.GONE);
        section.icImageView.setImageResource(icon);
        section.titleTextView.setText(title);
        section.dateTextView.setText(text);
    }

    @Override
    public void updateColor(int color) {
        colorImageView.setColorFilter(color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields once the view is gone; the view binding field stays set.
        unbinder.unbind();
    }
}
