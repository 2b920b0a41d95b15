/*
 * Renders a teacher row with the full name as the header and the teacher's subjects, one per line,
 * as the description. The same layout and model type are used as in BySubjectAdapter, but the text
 * is arranged differently, and this adapter never sets the icon, so the icon stays as the layout
 * defines it. Views reach onBindViewHolder through a ViewHolder that ButterKnife binds in its
 * constructor.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.delegateadapter.delegate.BaseDelegateAdapter;
import com.example.delegateadapter.delegate.BaseViewHolder;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class ByTeachersAdapter extends BaseDelegateAdapter<ByTeachersAdapter.ViewHolder, TeachersItemViewModel> {
  @Override
  protected void onBindViewHolder(View itemView, TeachersItemViewModel model, ViewHolder viewHolder) {
    TeachersDBModel item = model.getModel();
    // Surname, first name and middle name are joined with spaces, for example "A B C"; a null part
    // appears as "null".
    String s = String.format("%s %s %s", item.mSurname, item.mFirstname, item.mMiddlename);
    viewHolder.headerText.setText(s);
    // Only the value at index 0 of each subject's SparseArray is used, and each value is followed
    // by a newline, so two subjects X and Y give "X\nY\n" with a trailing line break.
    if(ArrayUtils.isNotEmptyOrNull(item.mSubjects)){
      StringBuilder sb = new StringBuilder();
      for (SparseArray<String> textItem : item.mSubjects) {
        sb.append(textItem.valueAt(0));
        sb.append("\n");
      }
      viewHolder.descrTextView.setText(sb);
    } else {
      // Clearing the text matters because the holder is recycled and could still show the subjects
      // of an earlier row.
      viewHolder.descrTextView.setText("");
    }

  }

  @Override
  protected ViewHolder createViewHolder(View parent) {
    return new ViewHolder(parent);
  }

  @Override
  public boolean isForViewType(List<?> items, int position) {
    return items.get(position) instanceof TeachersItemViewModel;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_teachers_list;
  }


  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.ic_image_view)
    ImageView icImageView;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.descr_text_view)
    TextView descrTextView;

    public ViewHolder(View rootView) {
      super(rootView);
      ButterKnife.bind(this, rootView);
    }
  }
}
