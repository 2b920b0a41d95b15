/*
 * Renders a teacher row for a delegate list, with the position name as the header, the full name
 * as the description and a fixed books icon. getLayoutId names the row layout, and isForViewType
 * claims every TeachersItemViewModel position. createViewHolder wraps the row view in a ViewHolder
 * whose fields ButterKnife fills, and onBindViewHolder then copies the model's record into those
 * views.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter;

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

public class BySubjectAdapter extends BaseDelegateAdapter<BySubjectAdapter.ViewHolder, TeachersItemViewModel> {
  @Override
  protected void onBindViewHolder(View itemView, TeachersItemViewModel model, ViewHolder viewHolder) {
    TeachersDBModel item = model.getModel();
    // Joins the three name parts with single spaces, so surname A, first name B and middle name C
    // give "A B C"; String.format writes a null part as the text "null".
    String s = String.format("%s %s %s", item.mSurname, item.mFirstname, item.mMiddlename);
    viewHolder.descrTextView.setText(s);
    viewHolder.headerText.setText(item.mPositionName);
    viewHolder.icImageView.setImageResource(R.drawable.books_svg_32dp_blue);

  }

  @Override
  protected ViewHolder createViewHolder(View parent) {
    return new ViewHolder(parent);
  }

  @Override
  public boolean isForViewType(List<?> items, int position) {
    // ByTeachersAdapter claims the same item type with the same test.
    return items.get(position) instanceof TeachersItemViewModel;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_teachers_list;
  }


  public class ViewHolder extends BaseViewHolder {
    /**
     * Bound from the ids in the annotations when the holder is built, through the matching
     * ViewBinding class.
     */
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
